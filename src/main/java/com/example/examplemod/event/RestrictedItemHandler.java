package com.example.examplemod.event;

import com.example.examplemod.config.IllegalConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Restricted items cannot be crafted: the crafted stack is emptied, so nothing reaches the player.
 */
public class RestrictedItemHandler {

    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        ItemStack result = event.getCrafting();
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(result.m_41720_());
        if (itemId != null && IllegalConfig.isRestricted(itemId.toString())) result.m_41764_(0);
    }
}
