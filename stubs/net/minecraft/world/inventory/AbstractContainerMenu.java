// Stand-in for Minecraft's AbstractContainerMenu: the slots of an open container.
package net.minecraft.world.inventory;

import java.util.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
}
