// Stand-in for Forge's TickEvent: the start or end of a tick, on a logical side.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Phase { START, END }

    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(LogicalSide side, Phase phase) { this.side = side; this.phase = phase; }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        // The stand-in has no client, so every player tick is on the server side.
        public PlayerTickEvent(Phase phase, Player player) { super(LogicalSide.SERVER, phase); this.player = player; }
    }
}
