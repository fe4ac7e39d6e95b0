// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int count = 1;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public void m_41764_(int count) { this.count = count; }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.item == b.item; }

    /**
     * Gives only the id, as minecraft:tnt; Minecraft's version puts the count before the item.
     */
    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(item)); }
}
