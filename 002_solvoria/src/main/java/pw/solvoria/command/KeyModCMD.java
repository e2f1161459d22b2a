/*
 * A client command. With no argument it toggles the overlay flag. With an argument it builds the
 * settings or move screen, stores it in the Settings holder, marks the overlay as being edited,
 * and defers opening the screen through a one-shot tick subscription. Any other first argument
 * throws the usage error; extra arguments are ignored.
 */
package pw.solvoria.command;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import pw.solvoria.Main;
import pw.solvoria.rendering.MoveGUI;
import pw.solvoria.rendering.SettingsGUI;
import pw.solvoria.rendering.ingamesettings.Settings;

/**
 * /keymod switches the overlay on and off; /keymod settings and /keymod move open its screens.
 */
public class KeyModCMD extends CommandBase {

    /**
     * The screen the next tick opens; the settings or move branch sets it just before the command
     * subscribes to ticks.
     */
    private GuiScreen toOpen;

    @Override
    public String func_71517_b() {
        return "keymod";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/keymod [settings|move]";
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 0) {
            Main.ENABLED = !Main.ENABLED;
            return;
        }
        // Matching ignores case, so SETTINGS or Move also work.
        if (args[0].equalsIgnoreCase("settings")) {
            toOpen = Settings.settingsGUI = new SettingsGUI();
        } else if (args[0].equalsIgnoreCase("move")) {
            toOpen = Settings.moveGUI = new MoveGUI();
        } else {
            throw new WrongUsageException(func_71518_a(sender));
        }
        // Set before the screen opens so the renderer draws the overlay over it; the close handler
        // of SettingsGUI clears it again.
        Main.EDITING = true;
        // The chat closes after the command, so the screen opens on the next tick.
        FMLCommonHandler.instance().bus().register(this);
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        // Unregistering at once makes this a one-shot listener. It acts on the first client tick
        // event in either phase, since it does not check for END.
        FMLCommonHandler.instance().bus().unregister(this);
        Minecraft.func_71410_x().func_147108_a(toOpen);
    }
}
