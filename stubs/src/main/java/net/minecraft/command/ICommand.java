// Stand-in for Minecraft's ICommand.
package net.minecraft.command;

import java.util.List;

/**
 * This lacks the game's tab-completion methods.
 */
public interface ICommand {

    String func_71517_b();

    List<String> func_71514_a();

    String func_71518_a(ICommandSender sender);

    void func_71515_b(ICommandSender sender, String[] args) throws CommandException;

    boolean func_71519_b(ICommandSender sender);
}
