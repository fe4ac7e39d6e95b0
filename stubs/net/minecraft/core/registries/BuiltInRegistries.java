// Stand-in for Minecraft's BuiltInRegistries: a dozen vanilla items.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>(new LinkedHashMap<>());

    static {
        // Air is a plain Item here, so air stacks aren't empty, unlike in Minecraft.
        for (String id : "air stone dirt cobblestone oak_planks stick apple iron_ingot diamond diamond_sword tnt bedrock".split(" ")) {
            f_257033_.values().put(new ResourceLocation("minecraft", id), new Item());
        }
    }
}
