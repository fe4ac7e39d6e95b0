/*
 * Deletes banned items through two Forge listeners that share isBanned. One sweeps every slot of a
 * player's inventory once per server tick. The other sweeps every slot of a menu as it opens. A
 * match is swapped for the shared empty stack, so the whole stack goes whatever its count.
 */
package com.example.examplemod.event;

import com.example.examplemod.config.IllegalConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Banned items are deleted from the player's inventory on every tick, and from any container the
 * player opens.
 */
public class BannedItemHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The event fires in both phases and on both logical sides; only the server's END phase
        // gets past here, giving one sweep per tick.
        if (event.phase != TickEvent.Phase.END || event.side != LogicalSide.SERVER) return;

        // Main inventory, hotbar, armour and offhand.
        Inventory inventory = event.player.m_150109_();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            if (isBanned(inventory.m_8020_(slot))) inventory.m_6836_(slot, ItemStack.f_41583_);
        }
    }

    @SubscribeEvent
    public void onContainerOpen(PlayerContainerEvent.Open event) {
        for (Slot slot : event.getContainer().f_38839_) {
            if (isBanned(slot.m_7993_())) slot.m_5852_(ItemStack.f_41583_);
        }
    }

    private static boolean isBanned(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // An item the registry has no key for yields null and counts as not banned.
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return itemId != null && IllegalConfig.isBanned(itemId.toString());
    }
}
