package pw.solvoria.rendering;

/**
 * Base of the settings widgets: a box at baseX, baseY that updates and renders itself.
 */
public abstract class Renderable {

    public int baseX;
    public int baseY;
    public int width;
    public int height;
    public boolean shouldRender = true;

    /**
     * x and y are the left and top edges; Button.isWithin counts the box from baseX to baseX +
     * width inclusive.
     */
    public Renderable(int x, int y, int width, int height) {
        this.baseX = x;
        this.baseY = y;
        this.width = width;
        this.height = height;
    }

    public abstract void update();

    public abstract void render();
}
