// Stand-in for a Minecraft server with Forge and JEI, and the start: the README lists its console lines.
package standin;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.compat.JeiCompat;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Server {
    public static void main(String[] args) throws IOException {
        new ExampleMod();
        // Only common setup is posted; Forge also posts other lifecycle events, such as dedicated
        // server setup.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        CommandSourceStack console = new CommandSourceStack(4, System.out);
        Player player = new Player();
        Inventory inventory = player.m_150109_();
        System.out.println("Server started");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split(" +");
            try {
                if (line.startsWith("/")) dispatcher.execute(line.substring(1), console);
                else if (line.startsWith("suggest /")) dispatcher.getCompletionSuggestions(line.substring(9), console).forEach(System.out::println);
                else switch (words[0]) {
                    case "give" -> {
                        if (words.length > 2) inventory.m_6836_(Integer.parseInt(words[2]), stack(words[1]));
                        else inventory.m_36054_(stack(words[1]));
                    }
                    case "inv" -> {
                        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
                            if (!inventory.m_8020_(slot).m_41619_()) System.out.println(slot + ": " + inventory.m_8020_(slot));
                        }
                    }
                    case "chest" -> {
                        AbstractContainerMenu chest = new AbstractContainerMenu() {};
                        for (int i = 1; i < words.length; i++) chest.f_38839_.add(new Slot(stack(words[i])));
                        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(chest));
                        System.out.println("Chest: " + chest.f_38839_.stream().map(Slot::m_7993_).filter(s -> !s.m_41619_()).toList());
                    }
                    case "craft" -> {
                        ItemStack result = stack(words[1]);
                        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(result));
                        if (!result.m_41619_()) inventory.m_36054_(result);
                    }
                    case "tooltip" -> {
                        // The tooltip starts with one line built from the typed id, where the game
                        // starts with the item's name and may add more lines.
                        List<Component> tooltip = new ArrayList<>(List.of(Component.m_237113_(words[1])));
                        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack(words[1]), tooltip));
                        tooltip.forEach(System.out::println);
                    }
                    case "jei" -> {
                        // A new runtime for each jei line, so earlier hiding is lost; JEI builds
                        // its runtime once per world join.
                        JeiRuntime jei = new JeiRuntime();
                        new JeiCompat().onRuntimeAvailable(jei);
                        System.out.println("Ingredients: " + jei.ingredients);
                        System.out.println("Recipes making: " + jei.recipes.stream().map(r -> r.m_8043_(RegistryAccess.f_243945_)).toList());
                    }
                    default -> System.out.println("Unknown line: " + line);
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
            // One end-phase player tick per console line; the game posts start and end phases
            // every tick, twenty ticks a second.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            player.dropped.forEach(stack -> System.out.println("Dropped: " + stack));
            player.dropped.clear();
        }
    }

    private static ItemStack stack(String id) {
        ResourceLocation key = ResourceLocation.m_135820_(id);
        Item item = key == null ? null : ForgeRegistries.ITEMS.getValue(key);
        if (item == null) throw new IllegalArgumentException("Unknown item: " + id);
        return new ItemStack(item);
    }
}
