// Stand-in for Minecraft's Component and MutableComponent: text; no style is rendered.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text) {
    public static Component m_237119_() { return new Component(""); }

    public static Component m_237113_(String text) { return new Component(text); }

    public Component m_130944_(ChatFormatting... formats) { return this; }

    public Component m_130940_(ChatFormatting format) { return this; }

    @Override
    public String toString() { return text; }
}
