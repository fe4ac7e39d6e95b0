// Stand-in for Minecraft's Inventory: slots 0-8 hotbar, 9-35 main, 36-39 armour, 40 offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory() { Arrays.fill(slots, ItemStack.f_41583_); }

    public int m_6643_() { return slots.length; }

    public ItemStack m_8020_(int slot) { return slots[slot]; }

    public void m_6836_(int slot, ItemStack stack) { slots[slot] = stack; }

    /**
     * Fills the first empty slot 0-35; Minecraft merges into matching stacks first.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < 36; slot++) {
            if (slots[slot].m_41619_()) {
                slots[slot] = stack;
                return true;
            }
        }
        return false;
    }
}
