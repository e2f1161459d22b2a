package net.minecraft.client.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the game stand-in as the README does, in its own JVM, and feeds it the player's lines. */
public final class Game {

    /**
     * Returns what the game printed: [0] while loading, [i] after the i-th line (from 1).
     */
    public static String[] play(File gameDir, String[] args, String... lines) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), Main.class.getName(), "--gameDir", gameDir.getPath()));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        OutputStream stdin = process.getOutputStream();
        for (String line : lines) stdin.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        stdin.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream stdout = process.getInputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stdout.read(buffer)) > 0; ) out.write(buffer, 0, n);
        process.waitFor();

        String[] sections = new String[lines.length + 1];
        Arrays.fill(sections, "");
        int section = 0;
        for (String printed : out.toString("UTF-8").split("\n")) {
            if (section < lines.length && printed.equals("> " + lines[section])) section++;
            else sections[section] += printed + "\n";
        }
        return sections;
    }
}
