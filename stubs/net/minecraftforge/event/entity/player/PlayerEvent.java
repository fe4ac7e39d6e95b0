// Stand-in for Forge's PlayerEvent; the stand-in's one player is not carried.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.item.ItemStack;

public class PlayerEvent extends net.minecraftforge.eventbus.api.Event {
    public static class ItemCraftedEvent extends PlayerEvent {
        private final ItemStack crafting;

        public ItemCraftedEvent(ItemStack crafting) { this.crafting = crafting; }

        public ItemStack getCrafting() { return crafting; }
    }
}
