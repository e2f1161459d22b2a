// Stand-in for Forge's ClientCommandHandler: runs "/name args" for a registered client command.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.StatCollector;

public class ClientCommandHandler {

    public static final ClientCommandHandler instance = new ClientCommandHandler();
    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        // An alias overwrites any entry here; the game keeps a command whose own name equals the
        // alias.
        for (String alias : command.func_71514_a()) commands.put(alias, command);
        return command;
    }

    public int func_71556_a(ICommandSender sender, String message) {
        String[] words = message.trim().replaceFirst("^/", "").split(" ");
        ICommand command = commands.get(words[0]);
        if (command == null) return 0;
        try {
            // No Forge CommandEvent is posted first, unlike the game's handler.
            if (command.func_71519_b(sender)) {
                command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
            } else {
                System.out.println("You do not have permission to use this command.");
            }
        } catch (CommandException e) {
            String text = String.format(StatCollector.func_74838_a(e.getMessage()), e.func_74844_a());
            System.out.println(e instanceof WrongUsageException ? "Usage: " + text : text);
        }
        return 1;
    }
}
