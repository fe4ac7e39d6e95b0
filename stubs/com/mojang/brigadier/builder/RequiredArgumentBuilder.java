// Stand-in for Brigadier's RequiredArgumentBuilder: a node that reads an argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
    /**
     * Brigadier's constructor is private and accepts any ArgumentType.
     */
    public RequiredArgumentBuilder(String name, StringArgumentType type) { super(name, type); }

    public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) { suggestions = provider; return this; }
}
