// Stand-in for Minecraft's CommandSourceStack: a permission level, and where messages go.
package net.minecraft.commands;

import java.io.PrintStream;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(int permissionLevel, PrintStream out) {
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public void m_81352_(Component message) { out.println(message); }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { out.println(message.get()); }
}
