/*
 * Sets up the mod when Forge loads the class named in @Mod. The constructor hooks common setup
 * onto the mod event bus and registers the IllegalConfig spec as a SERVER config under a fixed
 * file name. It then puts this instance and four item handlers on the global Forge event bus.
 * Commands reach IllegalCommands only through the RegisterCommandsEvent listener below, not from
 * the constructor.
 */
package com.example.examplemod;

import com.example.examplemod.command.IllegalCommands;
import com.example.examplemod.config.IllegalConfig;
import com.example.examplemod.event.BannedItemHandler;
import com.example.examplemod.event.IllegalItemHandler;
import com.example.examplemod.event.RestrictedItemHandler;
import com.example.examplemod.event.TooltipHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ExampleMod.MOD_ID)
public class ExampleMod {
    public static final String MOD_ID = "itemmanager";

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the setup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the config with the file name
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, IllegalConfig.SPEC, "itemmanager-server.toml");

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
        // Each handler is registered as an object, so Forge calls that instance's @SubscribeEvent
        // methods.
        MinecraftForge.EVENT_BUS.register(new BannedItemHandler());
        MinecraftForge.EVENT_BUS.register(new IllegalItemHandler());
        MinecraftForge.EVENT_BUS.register(new RestrictedItemHandler());
        MinecraftForge.EVENT_BUS.register(new TooltipHandler());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Runs whenever the event fires, building the whole /itemmanager tree into the dispatcher
        // that the event supplies.
        IllegalCommands.register(event.getDispatcher());
    }
}
