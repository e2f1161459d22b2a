// Stand-in for Forge's MouseEvent: one mouse move or button change (button -1 for a move).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class MouseEvent extends Event {

    public final int x, y, dx, dy, dwheel, button;
    public final boolean buttonstate;
    public final long nanoseconds;

    public MouseEvent(int x, int y, int dx, int dy, int button, boolean buttonstate) {
        this.x = x;
        this.y = y;
        this.dx = dx;
        this.dy = dy;
        // Wheel is always 0 here; the game reads it from LWJGL.
        this.dwheel = 0;
        this.button = button;
        this.buttonstate = buttonstate;
        this.nanoseconds = System.nanoTime();
    }
}
