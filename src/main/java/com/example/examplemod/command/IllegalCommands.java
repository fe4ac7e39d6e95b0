/*
 * Builds the /itemmanager command tree for editing and inspecting three item-id lists held in
 * IllegalConfig: banned, illegal and restricted. Each executing branch lowercases and trims its
 * arguments and passes them to one of four static helpers. To add or remove, a helper copies the
 * chosen list into an ArrayList, edits it, then calls set and save on the config value. The check
 * branch leaves classification to IllegalConfig.getStatus, and the list branch prints all three
 * lists. Add and remove return 1 on success and 0 on any rejection, and that number becomes the
 * command's result.
 */
package com.example.examplemod.command;

import com.example.examplemod.config.IllegalConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class IllegalCommands {

    /**
     * Expects the dispatcher from RegisterCommandsEvent. Every subcommand hangs under one root
     * literal, so the permission requirement on that root gates add, remove, list and check alike.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> mainCommand = Commands
                .m_82127_("itemmanager")
                .requires(cs -> cs.m_6761_(2)) // OP level 2

                // /itemmanager add <category> <item>
                .then(Commands.m_82127_("add")
                        .then(Commands.m_82129_("category", StringArgumentType.word())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(
                                        List.of("banned", "illegal", "restricted"), builder))
                                .then(Commands.m_82129_("item", StringArgumentType.greedyString())
                                        .suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(
                                                StreamSupport.stream(BuiltInRegistries.f_257033_.spliterator(), false)
                                                        .map(i -> BuiltInRegistries.f_257033_.m_7981_(i).toString())
                                                        .collect(Collectors.toList()), 
                                                builder))
                                        .executes(ctx -> {
                                            var category = StringArgumentType.getString(ctx, "category").toLowerCase();
                                            // Lowercasing and trimming turn "Minecraft:TNT " into
                                            // "minecraft:tnt". Because the later contains check is
                                            // an exact match, this keeps ids added here comparable
                                            // no matter how they were typed.
                                            var id = StringArgumentType.getString(ctx, "item").toLowerCase().trim();
                                            return addItem(ctx.getSource(), category, id);
                                        })
                                ))
                )

                // /itemmanager remove <category> <item>
                .then(Commands.m_82127_("remove")
                        .then(Commands.m_82129_("category", StringArgumentType.word())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(
                                        List.of("banned", "illegal", "restricted"), builder))
                                .then(Commands.m_82129_("item", StringArgumentType.greedyString())
                                        .suggests((ctx, builder) -> {
                                            String cat;
                                            // While the category is still being typed it may be
                                            // absent from the context, and getString then throws.
                                            // Returning the builder's empty future gives no
                                            // suggestions instead of an error.
                                            try { cat = StringArgumentType.getString(ctx, "category").toLowerCase(); }
                                            catch (Exception e) { return builder.buildFuture(); }
                                            
                                            // Only ids already in the chosen list are offered, so
                                            // removal completes to stored values. An unrecognised
                                            // category yields an empty list and therefore no
                                            // suggestions.
                                            List<String> items = switch(cat) {
                                                case "banned" -> IllegalConfig.BANNED_ITEMS.get().stream().map(Object::toString).toList();
                                                case "illegal" -> IllegalConfig.ILLEGAL_ITEMS.get().stream().map(Object::toString).toList();
                                                case "restricted" -> IllegalConfig.RESTRICTED_ITEMS.get().stream().map(Object::toString).toList();
                                                default -> List.of();
                                            };
                                            
                                            return SharedSuggestionProvider.m_82970_(items, builder);
                                        })
                                        .executes(ctx -> {
                                            // Uses the same normalisation as add, so an id added
                                            // as "Minecraft:TNT" can be removed by typing it in
                                            // any case.
                                            var category = StringArgumentType.getString(ctx, "category").toLowerCase();
                                            var id = StringArgumentType.getString(ctx, "item").toLowerCase().trim();
                                            return removeItem(ctx.getSource(), category, id);
                                        })
                                ))
                )

                // /itemmanager list
                .then(Commands.m_82127_("list")
                        .executes(ctx -> listItems(ctx.getSource()))
                )
                
                // /itemmanager check <itemid>
                .then(Commands.m_82127_("check")
                        .then(Commands.m_82129_("item", StringArgumentType.greedyString())
                                .suggests((ctx, builder) -> SharedSuggestionProvider.m_82970_(
                                        StreamSupport.stream(BuiltInRegistries.f_257033_.spliterator(), false)
                                                .map(i -> BuiltInRegistries.f_257033_.m_7981_(i).toString())
                                                .collect(Collectors.toList()), 
                                        builder))
                                .executes(ctx -> {
                                    // Uses the same lowercase and trim as add and remove before
                                    // the id is passed to getStatus.
                                    var id = StringArgumentType.getString(ctx, "item").toLowerCase().trim();
                                    return checkItem(ctx.getSource(), id);
                                })
                        )
                );

        dispatcher.register(mainCommand);
    }

    /**
     * Rejects ids without a colon, ids already present and unknown categories, returning 0 and
     * sending a message for each. On success it writes the list back with set, saves it and
     * returns 1. Any exception raised while reading or writing the config is caught and reported
     * with its message.
     */
    private static int addItem(CommandSourceStack source, String category, String item) {
        // Checks only for a colon: "tnt" fails here, while "foo:bar" passes even if the registry
        // has no such entry.
        if (!item.contains(":")) {
            source.m_81352_(Component.m_237113_("\u00a7cInvalid format. Use: \u00a7eminecraft:tnt"));
            return 0;
        }

        try {
            switch (category) {
                case "banned" -> {
                    // Copies each entry's string form into a new ArrayList, so the edit happens on
                    // a mutable local list and the config value changes only through set.
                    var list = new ArrayList<>(IllegalConfig.BANNED_ITEMS.get().stream().map(Object::toString).toList());
                    // An exact string match; an id already present is refused rather than added a
                    // second time.
                    if (list.contains(item)) {
                        source.m_81352_(Component.m_237113_("\u00a7e" + item + " \u00a7fis already banned."));
                        return 0;
                    }
                    list.add(item);
                    // set replaces the stored value and save comes after it, so what gets saved is
                    // the list that already contains the new id.
                    IllegalConfig.BANNED_ITEMS.set(list);
                    IllegalConfig.BANNED_ITEMS.save();
                    source.m_288197_(() -> Component.m_237113_("\u00a7a[+] \u00a7fAdded \u00a7e" + item + " \u00a7fto \u00a7cBANNED\u00a7f."), true);
                    return 1;
                }
                case "illegal" -> {
                    var list = new ArrayList<>(IllegalConfig.ILLEGAL_ITEMS.get().stream().map(Object::toString).toList());
                    if (list.contains(item)) {
                        source.m_81352_(Component.m_237113_("\u00a7e" + item + " \u00a7fis already illegal."));
                        return 0;
                    }
                    list.add(item);
                    IllegalConfig.ILLEGAL_ITEMS.set(list);
                    IllegalConfig.ILLEGAL_ITEMS.save();
                    source.m_288197_(() -> Component.m_237113_("\u00a7a[+] \u00a7fAdded \u00a7e" + item + " \u00a7fto \u00a76ILLEGAL\u00a7f."), true);
                    return 1;
                }
                case "restricted" -> {
                    var list = new ArrayList<>(IllegalConfig.RESTRICTED_ITEMS.get().stream().map(Object::toString).toList());
                    if (list.contains(item)) {
                        source.m_81352_(Component.m_237113_("\u00a7e" + item + " \u00a7fis already restricted."));
                        return 0;
                    }
                    list.add(item);
                    IllegalConfig.RESTRICTED_ITEMS.set(list);
                    IllegalConfig.RESTRICTED_ITEMS.save();
                    source.m_288197_(() -> Component.m_237113_("\u00a7a[+] \u00a7fAdded \u00a7e" + item + " \u00a7fto \u00a7eRESTRICTED\u00a7f."), true);
                    return 1;
                }
                // Reached by any category other than the three. For example, "Banned" matches
                // because it was lowercased earlier, but "ban" lands here.
                default -> {
                    source.m_81352_(Component.m_237113_("\u00a7cUnknown category. Use: banned, illegal, restricted"));
                    return 0;
                }
            }
        } catch (Exception e) {
            // Covers failures from get, set or save alike and returns 0, so the command counts as
            // failed.
            source.m_81352_(Component.m_237113_("\u00a7cError: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * Mirrors addItem but skips the colon check, so an id of any shape is looked up. An id missing
     * from the list returns 0 and leaves the config untouched.
     */
    private static int removeItem(CommandSourceStack source, String category, String item) {
        try {
            switch (category) {
                case "banned" -> {
                    var list = new ArrayList<>(IllegalConfig.BANNED_ITEMS.get().stream().map(Object::toString).toList());
                    // ArrayList.remove(Object) drops only the first equal entry and returns false
                    // when nothing matched. If a list held "minecraft:tnt" twice, one copy would
                    // remain after this.
                    if (!list.remove(item)) {
                        source.m_81352_(Component.m_237113_("\u00a7e" + item + " \u00a7fnot found in banned list."));
                        return 0;
                    }
                    // The list is written back only after a successful removal, with set before
                    // save, just as in addItem.
                    IllegalConfig.BANNED_ITEMS.set(list);
                    IllegalConfig.BANNED_ITEMS.save();
                    source.m_288197_(() -> Component.m_237113_("\u00a7c[-] \u00a7fRemoved \u00a7e" + item + " \u00a7ffrom \u00a7cBANNED\u00a7f."), true);
                    return 1;
                }
                case "illegal" -> {
                    var list = new ArrayList<>(IllegalConfig.ILLEGAL_ITEMS.get().stream().map(Object::toString).toList());
                    if (!list.remove(item)) {
                        source.m_81352_(Component.m_237113_("\u00a7e" + item + " \u00a7fnot found in illegal list."));
                        return 0;
                    }
                    IllegalConfig.ILLEGAL_ITEMS.set(list);
                    IllegalConfig.ILLEGAL_ITEMS.save();
                    source.m_288197_(() -> Component.m_237113_("\u00a7c[-] \u00a7fRemoved \u00a7e" + item + " \u00a7ffrom \u00a76ILLEGAL\u00a7f."), true);
                    return 1;
                }
                case "restricted" -> {
                    var list = new ArrayList<>(IllegalConfig.RESTRICTED_ITEMS.get().stream().map(Object::toString).toList());
                    if (!list.remove(item)) {
                        source.m_81352_(Component.m_237113_("\u00a7e" + item + " \u00a7fnot found in restricted list."));
                        return 0;
                    }
                    IllegalConfig.RESTRICTED_ITEMS.set(list);
                    IllegalConfig.RESTRICTED_ITEMS.save();
                    source.m_288197_(() -> Component.m_237113_("\u00a7c[-] \u00a7fRemoved \u00a7e" + item + " \u00a7ffrom \u00a7eRESTRICTED\u00a7f."), true);
                    return 1;
                }
                default -> {
                    source.m_81352_(Component.m_237113_("\u00a7cUnknown category. Use: banned, illegal, restricted"));
                    return 0;
                }
            }
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("\u00a7cError: " + e.getMessage()));
            return 0;
        }
    }

    /**
     * Prints each list's string form on its own line, in the order banned, illegal, restricted.
     * The config values are read inside the message suppliers, and the method returns 1 even when
     * every list is empty.
     */
    private static int listItems(CommandSourceStack source) {
        source.m_288197_(() -> Component.m_237113_("\u00a7c\u00a7lBANNED: \u00a7r" + IllegalConfig.BANNED_ITEMS.get()), true);
        source.m_288197_(() -> Component.m_237113_("\u00a76\u00a7lILLEGAL: \u00a7r" + IllegalConfig.ILLEGAL_ITEMS.get()), true);
        source.m_288197_(() -> Component.m_237113_("\u00a7e\u00a7lRESTRICTED: \u00a7r" + IllegalConfig.RESTRICTED_ITEMS.get()), true);
        return 1;
    }

    /**
     * Whatever getStatus returns is printed as is. Only the three category names get their own
     * prefix code, and any other status falls to the default one. Always returns 1, even for an id
     * listed nowhere.
     */
    private static int checkItem(CommandSourceStack source, String item) {
        String status = IllegalConfig.getStatus(item);
        String color = switch (status) {
            case "BANNED" -> "\u00a7c";
            case "ILLEGAL" -> "\u00a76";
            case "RESTRICTED" -> "\u00a7e";
            default -> "\u00a7a";
        };
        source.m_288197_(() -> Component.m_237113_("\u00a7fItem \u00a7e" + item + " \u00a7fstatus: " + color + status), false);
        return 1;
    }
}
