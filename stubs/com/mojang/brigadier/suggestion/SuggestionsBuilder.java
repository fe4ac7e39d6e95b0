// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public record SuggestionsBuilder(String input, int start, List<String> result) {
    public SuggestionsBuilder(String input, int start) { this(input, start, new ArrayList<>()); }

    public String getRemaining() { return input.substring(start); }

    /**
     * Keeps only the text; Brigadier also records the range to replace.
     */
    public SuggestionsBuilder suggest(String text) { result.add(text); return this; }

    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(result)); }
}
