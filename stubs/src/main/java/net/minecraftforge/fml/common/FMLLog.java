// Stand-in for FML's FMLLog: prints "[channel] LEVEL: message".
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog {

    public static void log(String channel, Level level, String format, Object... data) {
        // Prints to stdout; FML logs through log4j.
        System.out.println("[" + channel + "] " + level + ": " + String.format(format, data));
    }
}
