// Stand-in for Minecraft's ICommandSender: the player.
package net.minecraft.command;

/**
 * Empty here; the game's sender has many methods, such as getName.
 */
public interface ICommandSender {
}
