package pw.solvoria.rendering.ingamesettings;

import pw.solvoria.rendering.Renderable;

/**
 * A widget that reacts to a press inside its box.
 */
public abstract class Button extends Renderable {

    public Button(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public abstract void onPress();

    public boolean isWithin(int x, int y) {
        // Both edges count, so a 10-wide box at x 0 reacts from 0 to 10, which is 11 pixels.
        return this.baseX <= x && x <= this.baseX + this.width
                && this.baseY <= y && y <= this.baseY + this.height;
    }
}
