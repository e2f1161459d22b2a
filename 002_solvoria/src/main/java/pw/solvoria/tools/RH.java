/*
 * Immediate-mode GL batch helper. The shape setters only choose the primitive mode, and the first
 * vertex of a batch calls glBegin with whatever mode is then current. So the mode must be set
 * before the first draw call after start(). finish() calls glEnd only if a vertex opened the
 * batch, so an empty batch makes no GL calls. The other methods wrap colour, line width, blend,
 * texture and matrix state.
 */
package pw.solvoria.tools;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

/**
 * Render helper: start() and finish() bracket one batch of the shape chosen by quads(), lines(),
 * points(), poly() or circle(). glBegin waits for the batch's first vertex, so a line width set
 * after start() still reaches GL, which ignores state changes between glBegin and glEnd.
 */
public class RH {

    private static int mode = GL11.GL_QUADS;
    /**
     * True from a batch's first vertex until finish(); it decides whether vertex() must call
     * glBegin and whether finish() must call glEnd.
     */
    private static boolean begun;
    /**
     * Holds the width read by saveLineWidth; until the first save it is 1, GL's initial line
     * width.
     */
    private static float savedLineWidth = 1;

    public static void start() {
        begun = false;
    }

    public static void finish() {
        if (begun) GL11.glEnd();
        begun = false;
    }

    public static void quads() {
        mode = GL11.GL_QUADS;
    }

    public static void lines() {
        mode = GL11.GL_LINES;
    }

    public static void points() {
        mode = GL11.GL_POINTS;
    }

    public static void poly() {
        mode = GL11.GL_POLYGON;
    }

    public static void circle(boolean filled) {
        // A filled circle is drawn as a convex polygon, and an outline as a closed loop of line
        // segments.
        mode = filled ? GL11.GL_POLYGON : GL11.GL_LINE_LOOP;
    }

    private static void vertex(double x, double y) {
        // Only the first vertex opens the batch, and the mode in force at that moment holds for
        // every later vertex until finish().
        if (!begun) {
            GL11.glBegin(mode);
            begun = true;
        }
        GL11.glVertex2d(x, y);
    }

    public static void color(int red, int green, int blue, int alpha) {
        // Components run from 0 to 255 and map to 0.0 to 1.0, so an alpha of 120 becomes about
        // 0.47.
        GL11.glColor4f(red / 255f, green / 255f, blue / 255f, alpha / 255f);
    }

    public static void color(MutableColor color) {
        color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    public static void drawQuad(double x, double y, double width, double height) {
        // Corners go top-left, bottom-left, bottom-right, top-right, one winding order around the
        // box, as a quad needs.
        vertex(x, y);
        vertex(x, y + height);
        vertex(x + width, y + height);
        vertex(x + width, y);
    }

    public static void drawLine(double x1, double y1, double x2, double y2) {
        vertex(x1, y1);
        vertex(x2, y2);
    }

    public static void drawPoint(double x, double y) {
        vertex(x, y);
    }

    /**
     * Takes x, y pairs.
     */
    public static void drawPolygon(int[] points) {
        // An odd trailing value is ignored, since each vertex needs both x and y.
        for (int i = 0; i + 1 < points.length; i += 2) vertex(points[i], points[i + 1]);
    }

    /**
     * Sets the mode itself, so it must be the first draw call of its batch. The 36 vertices are
     * pi/18 apart: i of 9 gives pi/2 and the point x, y plus radius.
     */
    public static void drawCircle(double x, double y, double radius, boolean filled) {
        circle(filled);
        for (int i = 0; i < 36; i++) {
            double angle = Math.PI * i / 18;
            vertex(x + Math.cos(angle) * radius, y + Math.sin(angle) * radius);
        }
    }

    public static void lineWidth(float width) {
        GL11.glLineWidth(width);
    }

    /**
     * Pair this with resetLineWidth around a batch that changes the width, so later drawing gets
     * the old width back.
     */
    public static void saveLineWidth() {
        savedLineWidth = GL11.glGetFloat(GL11.GL_LINE_WIDTH);
    }

    public static void resetLineWidth() {
        GL11.glLineWidth(savedLineWidth);
    }

    public static void enableTexture() {
        GlStateManager.func_179098_w();
    }

    public static void disableTexture() {
        GlStateManager.func_179090_x();
    }

    public static void enableBlend() {
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(770, 771, 1, 0);
    }

    public static void disableBlend() {
        GlStateManager.func_179084_k();
    }

    public static void pushMatrix() {
        GlStateManager.func_179094_E();
    }

    public static void popMatrix() {
        GlStateManager.func_179121_F();
    }

    public static void translate(double x, double y, double z) {
        GlStateManager.func_179137_b(x, y, z);
    }
}
