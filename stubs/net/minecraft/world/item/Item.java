// Stand-in for Minecraft's Item: an item is known by its registry id alone.
package net.minecraft.world.item;

public class Item {
}
