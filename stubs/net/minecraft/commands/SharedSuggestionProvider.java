// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> m_82970_(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase();
        // Matches prefixes only; Minecraft also matches after an underscore.
        for (String candidate : candidates) if (candidate.toLowerCase().startsWith(typed)) builder.suggest(candidate);
        return builder.buildFuture();
    }
}
