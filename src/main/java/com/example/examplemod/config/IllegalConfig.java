/*
 * Builds a Forge config spec with three lists of item id strings (banned, illegal, restricted)
 * under an "items" section, each empty by default and accepting only String entries. The static
 * helpers read the current list and test for an exact match, and getStatus combines the three
 * checks into one label.
 */
package com.example.examplemod.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class IllegalConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BANNED_ITEMS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ILLEGAL_ITEMS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> RESTRICTED_ITEMS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // push opens the "items" section, so the lists are stored as items.banned, items.illegal
        // and items.restricted; the pop before build closes it.
        builder.comment("Illegal Mod Configuration")
               .push("items");

        BANNED_ITEMS = builder
            .comment("Completely banned items. Removed from inventory and chests instantly.")
            .defineList("banned",
                new ArrayList<>(),
                o -> o instanceof String);

        ILLEGAL_ITEMS = builder
            .comment("Illegal items. Cannot be held in hotbar or offhand. Moved to inventory.")
            .defineList("illegal",
                new ArrayList<>(),
                o -> o instanceof String);

        RESTRICTED_ITEMS = builder
            .comment("Restricted items. Cannot be crafted. Recipe hidden in JEI.")
            .defineList("restricted",
                new ArrayList<>(),
                o -> o instanceof String);

        builder.pop();

        SPEC = builder.build();
    }

    /**
     * Linear scan with exact, case-sensitive equality, so entries must be written in the same
     * namespace:path form the caller passes in.
     */
    public static boolean isBanned(String itemId) {
        return BANNED_ITEMS.get().stream().anyMatch(s -> s.equals(itemId));
    }

    public static boolean isIllegal(String itemId) {
        return ILLEGAL_ITEMS.get().stream().anyMatch(s -> s.equals(itemId));
    }

    public static boolean isRestricted(String itemId) {
        return RESTRICTED_ITEMS.get().stream().anyMatch(s -> s.equals(itemId));
    }

    /**
     * Checks run in this order, so an id that is both banned and restricted reports "BANNED"; an
     * unlisted id, or null, gives "NONE".
     */
    public static String getStatus(String itemId) {
        if (isBanned(itemId))     return "BANNED";
        if (isIllegal(itemId))    return "ILLEGAL";
        if (isRestricted(itemId)) return "RESTRICTED";
        return "NONE";
    }
}
