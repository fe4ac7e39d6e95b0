// Stand-in for Forge's ModConfig: only server configs exist here.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { SERVER }
}
