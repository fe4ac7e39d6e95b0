// Stand-in for Minecraft's Registry, which ForgeRegistries hands on too.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public record Registry<T>(Map<ResourceLocation, T> values) implements Iterable<T>, IForgeRegistry<T> {
    public ResourceLocation m_7981_(T value) { return getKey(value); }

    @Override
    public ResourceLocation getKey(T value) {
        // Searches by identity; a value under two keys gives the first key the map yields.
        return values.keySet().stream().filter(key -> values.get(key) == value).findFirst().orElse(null);
    }

    @Override
    public T getValue(ResourceLocation key) { return values.get(key); }

    @Override
    public Iterator<T> iterator() { return values.values().iterator(); }
}
