// Stand-in for LWJGL's GL11, the graphics card: each glBegin...glEnd batch is recorded on the frame
// (mode, vertex count, bounds, the colour at glEnd, and the line width of line batches); as in
// OpenGL, a width or size set between glBegin and glEnd is ignored.
package org.lwjgl.opengl;

import net.minecraft.client.main.Main;

public class GL11 {

    public static final int GL_POINTS = 0, GL_LINES = 1, GL_LINE_LOOP = 2, GL_QUADS = 7, GL_POLYGON = 9;
    public static final int GL_LINE_WIDTH = 0x0B21;
    private static final String[] MODES = {"POINTS", "LINES", "LINE_LOOP", "LINE_STRIP", "TRIANGLES",
            "TRIANGLE_STRIP", "TRIANGLE_FAN", "QUADS", "QUAD_STRIP", "POLYGON"};

    private static float lineWidth = 1;
    private static int color = 0xFFFFFFFF;
    private static int mode = -1, vertices;
    private static double minX, maxX, minY, maxY;

    public static void glLineWidth(float width) {
        if (mode < 0) lineWidth = width;
    }

    /**
     * Ignored here; OpenGL sets the size of points.
     */
    public static void glPointSize(float size) {
    }

    public static float glGetFloat(int pname) {
        // Any other pname gives 0.
        return pname == GL_LINE_WIDTH ? lineWidth : 0;
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
        color = channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0, Math.min(1, value)) * 255);
    }

    public static void glBegin(int drawMode) {
        mode = drawMode;
        vertices = 0;
        minX = minY = Double.MAX_VALUE;
        maxX = maxY = -Double.MAX_VALUE;
    }

    public static void glVertex2d(double x, double y) {
        vertices++;
        minX = Math.min(minX, x);
        maxX = Math.max(maxX, x);
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
    }

    public static void glEnd() {
        String width = mode == GL_LINES || mode == GL_LINE_LOOP ? " width " + Main.num(lineWidth) : "";
        Main.draw(String.format("gl %s %d %s..%s %s..%s #%08X%s", MODES[mode], vertices, Main.num(minX),
                Main.num(maxX), Main.num(minY), Main.num(maxY), color, width));
        mode = -1;
    }

    /** The stand-in's own shorthand for the screens' rectangles: one GL_QUADS batch. */
    public static void rect(double x, double y, double width, double height) {
        glBegin(GL_QUADS);
        glVertex2d(x, y);
        glVertex2d(x, y + height);
        glVertex2d(x + width, y + height);
        glVertex2d(x + width, y);
        glEnd();
    }
}
