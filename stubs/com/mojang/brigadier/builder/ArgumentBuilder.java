// Stand-in for Brigadier's ArgumentBuilder: one node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final StringArgumentType type; // null for a literal
    /**
     * The builders themselves form the tree here; Brigadier builds CommandNode objects and walks
     * those.
     */
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;
    public SuggestionProvider<S> suggestions;

    protected ArgumentBuilder(String name, StringArgumentType type) { this.name = name; this.type = type; }

    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }

    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }

    public T executes(Command<S> command) { this.command = command; return (T) this; }
}
