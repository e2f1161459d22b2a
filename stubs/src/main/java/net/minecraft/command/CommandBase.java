// Stand-in for Minecraft's CommandBase: no aliases, permission level 4, which the single-player
// player (level 0) does not have.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

public abstract class CommandBase implements ICommand {

    public int func_82362_a() {
        return 4;
    }

    public List<String> func_71514_a() {
        return Collections.<String>emptyList();
    }

    public boolean func_71519_b(ICommandSender sender) {
        // Sender ignored; the game asks the sender for its permission level.
        return func_82362_a() <= 0;
    }
}
