package com.example.examplemod.event;

import com.example.examplemod.config.IllegalConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Illegal items may only sit in the main inventory (slots 9-35). On every tick one found in the
 * hotbar (0-8), an armour slot (36-39) or the offhand (40) is moved to the first empty main slot,
 * or dropped when there is none.
 */
public class IllegalItemHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.side != LogicalSide.SERVER) return;

        Inventory inventory = event.player.m_150109_();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            if (slot == 9) slot = 36;
            ItemStack stack = inventory.m_8020_(slot);
            if (!isIllegal(stack)) continue;

            inventory.m_6836_(slot, ItemStack.f_41583_);
            int free = 9;
            while (free < 36 && !inventory.m_8020_(free).m_41619_()) free++;
            if (free < 36) inventory.m_6836_(free, stack);
            else event.player.m_36176_(stack, false);
        }
    }

    private static boolean isIllegal(ItemStack stack) {
        if (stack.m_41619_()) return false;
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return itemId != null && IllegalConfig.isIllegal(itemId.toString());
    }
}
