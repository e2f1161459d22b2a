// Stand-in for Minecraft's WrongUsageException.
package net.minecraft.command;

/**
 * Extends CommandException directly; the game's extends SyntaxErrorException.
 */
public class WrongUsageException extends CommandException {

    public WrongUsageException(String message, Object... objects) {
        super(message, objects);
    }
}
