// Stand-in for Forge's PlayerContainerEvent: the player opens a container.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class PlayerContainerEvent extends PlayerEvent {
    private final AbstractContainerMenu container;

    public PlayerContainerEvent(AbstractContainerMenu container) { this.container = container; }

    public AbstractContainerMenu getContainer() { return container; }

    /**
     * Forge also has Close; this stub has only Open.
     */
    public static class Open extends PlayerContainerEvent {
        public Open(AbstractContainerMenu container) { super(container); }
    }
}
