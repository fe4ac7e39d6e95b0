// Stand-in for Minecraft's Player: what it drops is kept in a list.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();

    public Inventory m_150109_() { return inventory; }

    public void m_36176_(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }
}
