// Stand-in for the game's launcher (Minecraft 1.8.9 with Forge): loads the given @Mod classes as
// FML does, then plays a single-player world on the client, one line of standard input per thing
// the player does (see the README); with --server it loads the mods on a dedicated server and quits.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.command.ICommandSender;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {

    /** What the frame drew, the player's held keys, their potion effect and the language files. */
    private static final List<String> drawn = new ArrayList<String>();
    public static final Set<Integer> held = new HashSet<Integer>();
    public static boolean effect;
    public static final Map<String, String> translations = new HashMap<String, String>();

    private static final Map<String, Mod> mods = new LinkedHashMap<String, Mod>();
    private static final Map<String, Integer> NAMED_KEYS = new HashMap<String, Integer>();
    private static final String[] KEY_ROWS = {"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final int[] KEY_ROW_CODES = {2, 16, 30, 44};
    private static final ICommandSender player = new ICommandSender() {
    };
    private static int mouseX, mouseY;

    static {
        String[] names = {"ESCAPE", "BACK", "DELETE", "RETURN", "TAB", "LCONTROL"};
        int[] codes = {1, 14, 211, 28, 15, 29};
        for (int i = 0; i < names.length; i++) NAMED_KEYS.put(names[i], codes[i]);
    }

    public static void main(String[] args) throws Exception {
        File gameDir = new File("run");
        boolean server = false;
        int first = 0;
        for (; first < args.length && args[first].startsWith("--"); first++) {
            if (args[first].equals("--server")) server = true;
            if (args[first].equals("--gameDir")) gameDir = new File(args[++first]);
        }
        load(Arrays.copyOfRange(args, first, args.length), new File(gameDir, "config"), server);
        if (!server) {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                System.out.println("> " + line);
                play(line);
            }
        }
        System.exit(0);
    }

    private static void load(String[] modClasses, File configDir, boolean server) throws Exception {
        configDir.mkdirs();
        Map<Object, Mod> loaded = new LinkedHashMap<Object, Mod>();
        for (String className : modClasses) {
            Class<?> modClass = Class.forName(className);
            Mod mod = modClass.getAnnotation(Mod.class);
            Object instance = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
                if (proxy != null) field.set(null, Class.forName(server ? proxy.serverSide() : proxy.clientSide()).newInstance());
            }
            InputStream lang = modClass.getClassLoader().getResourceAsStream("assets/" + mod.modid().toLowerCase() + "/lang/en_US.lang");
            if (lang != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.contains("=")) translations.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                }
            }
            mods.put(mod.modid(), mod);
            loaded.put(instance, mod);
        }
        for (Map.Entry<Object, Mod> mod : loaded.entrySet()) call(mod.getKey(), new FMLPreInitializationEvent(configDir, mod.getValue().modid()));
        for (Object mod : loaded.keySet()) call(mod, new FMLInitializationEvent());
        for (Object mod : loaded.keySet()) call(mod, new FMLPostInitializationEvent());
    }

    private static void call(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    private static void play(String line) throws Exception {
        String[] words = line.trim().split(" ");
        String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen screen = mc.field_71462_r;
        EventBus fml = FMLCommonHandler.instance().bus();
        if (words[0].equals("tick")) {
            for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
                fml.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                if (mc.field_71462_r != null) mc.field_71462_r.func_73876_c();
                fml.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            }
        } else if (words[0].equals("frame")) {
            drawn.clear();
            // Partial ticks are always 0 here; the game passes the fraction of a tick that has
            // elapsed.
            fml.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0));
            if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
            fml.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0));
            for (String item : drawn) System.out.println(item);
        } else if (words[0].equals("screen")) {
            System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
            if (screen instanceof GuiContainer) {
                System.out.println("gui " + field(screen, GuiContainer.class, "field_147003_i") + " " + field(screen, GuiContainer.class, "field_147009_r"));
            }
            if (screen != null) {
                for (GuiButton b : buttons(screen)) {
                    System.out.println("button " + b.field_146127_k + " " + b.field_146128_h + " " + b.field_146129_i + " \"" + b.field_146126_j + "\"");
                }
            }
            if (mc.field_71460_t.func_147702_a()) System.out.println("shader " + mc.field_71460_t.shader);
        } else if (words[0].equals("chat")) {
            // Plain text, and commands that no client handler knows, go no further here; the game
            // sends them to the server, which answers an unknown command.
            if (rest.startsWith("/") && ClientCommandHandler.instance.func_71556_a(player, rest) == 0) System.out.println("Unknown command");
            mc.func_147108_a(null);
        } else if (words[0].equals("inventory")) {
            mc.func_147108_a(new GuiInventory());
        } else if (words[0].equals("effect")) {
            effect = words[1].equals("on");
        } else if (words[0].equals("button")) {
            buttons(screen).add(new GuiButton(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), 20, 20, words[1]));
        } else if (words[0].equals("mods")) {
            String factoryClass = mods.get(words[2]).guiFactory();
            if (factoryClass.isEmpty()) {
                System.out.println("No config screen");
                return;
            }
            // A new factory is made and initialised on each request here; FML makes one per mod
            // while loading.
            IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryClass).newInstance();
            factory.initialize(mc);
            mc.func_147108_a(factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(screen));
        } else if (words[0].equals("mouse")) {
            MinecraftForge.EVENT_BUS.post(new MouseEvent(mouseX, mouseY, Integer.parseInt(words[1]), Integer.parseInt(words[2]), -1, false));
        } else if (words[0].equals("click") || words[0].equals("drag") || words[0].equals("release")) {
            mouseX = Integer.parseInt(words[1]);
            mouseY = Integer.parseInt(words[2]);
            boolean click = words[0].equals("click");
            // Drags post no MouseEvent here, though the game posts one for each mouse movement; a
            // cancelled click or release skips the screen, as in the game.
            if (!words[0].equals("drag") && MinecraftForge.EVENT_BUS.post(new MouseEvent(mouseX, mouseY, 0, 0, 0, click))) return;
            if (screen == null) return;
            // Drags pass a fixed 100 ms since the click; the game passes the time that has really
            // elapsed.
            if (click) input(screen, "func_73864_a", mouseX, mouseY, 0);
            else if (words[0].equals("drag")) input(screen, "func_146273_a", mouseX, mouseY, 0, 100L);
            else input(screen, "func_146286_b", mouseX, mouseY, 0);
        } else if (words[0].equals("key")) {
            key(rest);
        } else if (words[0].equals("type")) {
            for (char c : rest.toCharArray()) key(String.valueOf(c));
        } else if (words[0].equals("hold") || words[0].equals("let")) {
            int code = NAMED_KEYS.containsKey(words[1]) ? NAMED_KEYS.get(words[1]) : code(words[1].charAt(0));
            if (words[0].equals("hold")) held.add(code);
            else held.remove(code);
        } else if (words[0].equals("wait")) {
            Thread.sleep(Long.parseLong(words[1]));
        } else if (!line.trim().isEmpty()) {
            System.out.println("Unknown input: " + line);
        }
    }

    private static void key(String key) throws Exception {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen == null) return;
        // Named keys carry character 0 here, though LWJGL reports a character, such as a carriage
        // return or backspace, for some of them.
        if (NAMED_KEYS.containsKey(key)) input(screen, "func_73869_a", (char) 0, NAMED_KEYS.get(key));
        else input(screen, "func_73869_a", key.charAt(0), code(key.charAt(0)));
    }

    /** LWJGL's key code of a character; 0 where the stand-in knows none. */
    private static int code(char c) {
        for (int row = 0; row < KEY_ROWS.length; row++) {
            int index = KEY_ROWS[row].indexOf(Character.toLowerCase(c));
            if (index >= 0) return KEY_ROW_CODES[row] + index;
        }
        return c == ' ' ? 57 : c == '.' ? 52 : 0;
    }

    /** Calls one of the screen's protected input methods, as the game's input loop does. */
    private static void input(GuiScreen screen, String name, Object... args) throws Exception {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    method.setAccessible(true);
                    method.invoke(screen, args);
                    return;
                }
            }
        }
    }

    private static Object field(Object owner, Class<?> c, String name) throws Exception {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @SuppressWarnings("unchecked")
    private static List<GuiButton> buttons(GuiScreen screen) throws Exception {
        return (List<GuiButton>) field(screen, GuiScreen.class, "field_146292_n");
    }

    /** Records one thing the frame drew. */
    public static void draw(String item) {
        drawn.add(item);
    }

    /** A coordinate as the frame prints it: whole numbers plain, others to one decimal. */
    public static String num(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
