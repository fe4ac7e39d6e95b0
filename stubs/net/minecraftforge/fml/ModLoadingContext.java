// Stand-in for Forge's ModLoadingContext: a server config is in serverconfig/ of run/ or of -Dserver.dir.
package net.minecraftforge.fml;

import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        spec.setConfig(Path.of(System.getProperty("server.dir", "run"), "serverconfig", fileName));
    }
}
