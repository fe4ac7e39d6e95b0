/*
 * On each item tooltip event, resolves the stack's registry id, asks IllegalConfig.getStatus for
 * its label and appends a coloured notice block in Spanish and English to the tooltip; items with
 * no label are left unchanged. The handler is an instance method, so an instance of this class
 * must be registered on the event bus for it to run.
 */
package com.example.examplemod.event;

import com.example.examplemod.config.IllegalConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class TooltipHandler {

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack           = event.getItemStack();
        ResourceLocation itemId   = ForgeRegistries.ITEMS.getKey(stack.m_41720_());

        // An item without a registry key gets no extra lines.
        if (itemId == null) return;

        // At most one block is shown, because getStatus returns only the first matching list: an
        // item that is both illegal and restricted shows just the ILLEGAL notice.
        String status  = IllegalConfig.getStatus(itemId.toString());
        List<Component> tooltip = event.getToolTip();

        // Case labels must match getStatus's return strings exactly; "NONE" falls to default and
        // adds nothing. Each block appends four entries in the same order: a leading entry, a bold
        // heading, the Spanish line, then its English counterpart.
        switch (status) {
            case "BANNED" -> {
                tooltip.add(Component.m_237119_());
                tooltip.add(Component.m_237113_("✖ BANNED ITEM")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
                tooltip.add(Component.m_237113_("⚠ Eliminado automáticamente del inventario")
                    .m_130940_(ChatFormatting.DARK_RED));
                tooltip.add(Component.m_237113_("⚠ Automatically removed from inventory")
                    .m_130940_(ChatFormatting.RED));
            }
            case "ILLEGAL" -> {
                tooltip.add(Component.m_237119_());
                tooltip.add(Component.m_237113_("⚠ ILLEGAL ITEM")
                    .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
                tooltip.add(Component.m_237113_("↩ No puede estar en la barra rápida ni equipado")
                    .m_130940_(ChatFormatting.YELLOW));
                tooltip.add(Component.m_237113_("↩ Cannot be in hotbar or equipped")
                    .m_130940_(ChatFormatting.GOLD));
            }
            case "RESTRICTED" -> {
                tooltip.add(Component.m_237119_());
                tooltip.add(Component.m_237113_("⚠ RESTRICTED ITEM")
                    .m_130944_(ChatFormatting.YELLOW, ChatFormatting.BOLD));
                tooltip.add(Component.m_237113_("✖ No se puede fabricar en este servidor")
                    .m_130940_(ChatFormatting.YELLOW));
                tooltip.add(Component.m_237113_("✖ Cannot be crafted on this server")
                    .m_130940_(ChatFormatting.GOLD));
            }
            default -> {}
        }
    }
}
