/*
 * Posts tick, container-open, crafting and tooltip events on Forge's event bus. It then checks
 * what the item handlers did to a player's inventory, a container's slots, crafted stacks and
 * tooltip lines. Before each test the config is reset, with tnt banned, diamond_sword illegal and
 * diamond restricted; stone, stick and bedrock are in no list.
 */
package com.example.examplemod.event;

import static com.example.examplemod.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class HandlersTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty inventory and
     * nothing dropped.
     */
    private final Player player = new Player();

    @BeforeEach
    void lists() throws Exception {
        load(true);
        op("itemmanager add banned minecraft:tnt");
        op("itemmanager add illegal minecraft:diamond_sword");
        op("itemmanager add restricted minecraft:diamond");
    }

    static ItemStack stack(String id) {
        // A bare name such as tnt parses into the minecraft namespace.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id)));
    }

    /** Puts each item in its slot ("slot=item"), ticks, and returns the slots that hold something then. */
    String tick(String... items) {
        Inventory inventory = player.m_150109_();
        for (String item : items) inventory.m_6836_(Integer.parseInt(item.split("=")[0]), stack(item.split("=")[1]));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        String held = "";
        // All 41 slots are read. Each held slot adds slot=id followed by a space, so expected
        // strings end in a space.
        for (int slot = 0; slot < 41; slot++) if (!inventory.m_8020_(slot).m_41619_()) held += slot + "=" + inventory.m_8020_(slot) + " ";
        return held;
    }

    @Test
    void bannedItemsLeaveInventoryAndChests() {
        assertEquals("", tick("0=tnt", "20=tnt", "38=tnt", "40=tnt"));
        AbstractContainerMenu chest = new AbstractContainerMenu() {};
        chest.f_38839_.add(new Slot(stack("tnt")));
        chest.f_38839_.add(new Slot(stack("stone")));
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(chest));
        assertTrue(chest.f_38839_.get(0).m_7993_().m_41619_() && !chest.f_38839_.get(1).m_7993_().m_41619_());
    }

    @Test
    void illegalItemsMoveToTheFirstFreeMainSlots() {
        // Slot 9 holds stone, so the sword from slot 0 lands in 10, the one from 37 in 11 and the
        // one from 40 in 12. Slot 9 itself is never scanned, since the sweep jumps from 9 to 36.
        assertEquals("9=minecraft:stone 10=minecraft:diamond_sword 11=minecraft:diamond_sword 12=minecraft:diamond_sword ",
                tick("0=diamond_sword", "9=stone", "37=diamond_sword", "40=diamond_sword"));
    }

    @Test
    void illegalItemIsDroppedWithNoFreeMainSlot() {
        // Twenty-seven ticks fill main slots 9-35 with stone, which no list holds, leaving no free
        // main slot for the sword.
        for (int slot = 9; slot < 36; slot++) tick(slot + "=stone");
        assertFalse(tick("4=diamond_sword").contains("sword"));
        assertEquals("[minecraft:diamond_sword]", player.dropped.toString());
    }

    @Test
    void itemsInNoListStayWhereTheyAre() {
        assertEquals("0=minecraft:stone 36=minecraft:bedrock ", tick("0=stone", "36=bedrock"));
    }

    @Test
    void restrictedItemsCannotBeCrafted() {
        ItemStack diamond = stack("diamond");
        ItemStack stick = stack("stick");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(diamond));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(stick));
        // The handler zeroes the crafted stack's count in place, so the same diamond object now
        // reads as empty.
        assertTrue(diamond.m_41619_() && !stick.m_41619_());
    }

    @Test
    void tooltipsTellEachStatusInFourLines() {
        Map<String, String> headings = Map.of("tnt", "✖ BANNED ITEM", "diamond_sword", "⚠ ILLEGAL ITEM", "diamond", "⚠ RESTRICTED ITEM", "stone", "");
        headings.forEach((id, heading) -> {
            List<Component> tooltip = new ArrayList<>(List.of(Component.m_237113_(id)));
            MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack(id), tooltip));
            // A listed item gains four lines after its name, five in all, with the heading at
            // index 2; stone gains none.
            assertEquals(heading.isEmpty() ? 1 : 5, tooltip.size());
            if (!heading.isEmpty()) assertEquals(heading, tooltip.get(2).toString());
        });
    }
}
