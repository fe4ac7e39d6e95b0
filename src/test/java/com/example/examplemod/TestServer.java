package com.example.examplemod;

import com.example.examplemod.config.IllegalConfig;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/** Joins the mod as the stand-in server does, once for all tests, in a temporary server folder. */
public class TestServer {
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    public static final Path CONFIG = Path.of(System.getProperty("java.io.tmpdir"), "itemmanager-test/serverconfig/itemmanager-server.toml");

    static {
        System.setProperty("server.dir", CONFIG.getParent().getParent().toString());
        new ExampleMod();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    /** Loads the config file again; with reset, from a new file with empty lists. */
    public static void load(boolean reset) throws IOException {
        if (reset) Files.delete(CONFIG);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, IllegalConfig.SPEC, "itemmanager-server.toml");
    }

    /** Runs a command line at a permission level; returns what it printed. */
    public static String run(int level, String command) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DISPATCHER.execute(command, new CommandSourceStack(level, new PrintStream(out, true)));
        return out.toString();
    }

    public static String op(String command) throws Exception {
        return run(2, command);
    }

    public static List<String> suggest(int level, String command) throws Exception {
        return DISPATCHER.getCompletionSuggestions(command, new CommandSourceStack(level, System.out));
    }
}
