// Stand-in for Brigadier's CommandDispatcher: runs and completes command lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        int[] pos = {0};
        ArgumentBuilder<S, ?> node = walk(input, source, arguments, pos, true);
        // Brigadier throws its built-in unknown-command or unknown-argument errors here rather
        // than one plain message.
        if (pos[0] < input.length() || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    /**
     * This stub takes the raw line and returns plain strings at once. Brigadier's version takes
     * ParseResults and returns a CompletableFuture of Suggestions.
     */
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        int[] pos = {0};
        List<String> completions = new ArrayList<>();
        for (ArgumentBuilder<S, ?> child : walk(input, source, arguments, pos, false).children) {
            if (!child.requirement.test(source)) continue;
            if (child.type == null && child.name.startsWith(input.substring(pos[0]))) completions.add(child.name);
            if (child.suggestions != null) completions.addAll(child.suggestions.getSuggestions(
                    new CommandContext<>(source, arguments), new SuggestionsBuilder(input, pos[0])).join().list());
        }
        return completions;
    }

    // Follows the words down the tree to the last node reached; pos[0] is then where the unread input starts.
    private ArgumentBuilder<S, ?> walk(String input, S source, Map<String, Object> arguments, int[] pos, boolean whole) {
        ArgumentBuilder<S, ?> node = root;
        next:
        while (pos[0] < input.length()) {
            int space = input.indexOf(' ', pos[0]);
            for (ArgumentBuilder<S, ?> child : node.children) {
                int end = space < 0 || child.type != null && child.type.greedy ? input.length() : space;
                String word = input.substring(pos[0], end);
                if (!child.requirement.test(source) || word.isEmpty() || child.type == null && !word.equals(child.name)) continue;
                if (!whole && end == input.length()) break next; // the last word is left to complete
                if (child.type != null) arguments.put(child.name, word);
                node = child;
                pos[0] = Math.min(end + 1, input.length());
                continue next;
            }
            break;
        }
        return node;
    }
}
