/*
 * Sets up the client-side overlay mod in two Forge stages. Pre-initialisation builds and loads the
 * configuration, and initialisation then builds the overlay, starts the updater, registers the
 * event handlers and adds the client command. Config must come first, because its load writes the
 * overlay position into Assembler and the rest reads Config.get().
 */
package pw.solvoria;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pw.solvoria.cfg.Config;
import pw.solvoria.command.KeyModCMD;
import pw.solvoria.rendering.KeymodRenderer;
import pw.solvoria.rendering.RenderFilter;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.UpdaterThread;
import pw.solvoria.tools.MouseUtil;

@Mod(modid = "keymod", name = "KeyMod", version = "1.0", acceptedMinecraftVersions = "[1.8.9]")
public class Main {

    public static boolean ENABLED = false;
    public static boolean EDITING = false;

    private UpdaterThread updaterThread;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        // The Config constructor stores itself as the shared instance and loads at once, so
        // Config.get() is ready for everything set up in init.
        new Config(e.getModConfigurationDirectory());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        new MouseUtil();
        Assembler.init();
        updaterThread = new UpdaterThread();
        MinecraftForge.EVENT_BUS.register(new MouseUtil());
        MinecraftForge.EVENT_BUS.register(new RenderFilter());
        FMLCommonHandler.instance().bus().register(new KeymodRenderer());
        ClientCommandHandler.instance.func_71560_a(new KeyModCMD());
    }
}
