/*
 * Tracks mouse input from Forge mouse events: every event stores its movement deltas and position
 * in static fields and updates the last-event time, and left-button presses are recorded with an
 * expiry one second ahead. getCPS counts the unexpired presses as clicks per second. get() returns
 * the most recently constructed instance, or null before any has been built.
 */
package pw.solvoria.tools;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pw.solvoria.rendering.keymod.Assembler;

public class MouseUtil {
    private static MouseUtil inst;

    /**
     * Expiry times in milliseconds of recent left clicks, pruned only when getCPS runs.
     */
    private List<Long> clicks = new ArrayList<>();
    /**
     * Scratch list so expired entries are removed after the loop rather than during it, which
     * would throw ConcurrentModificationException.
     */
    private List<Long> toRemove = new ArrayList<>();

    private static long lastEvent;

    public static int dx;
    public static int dy;

    public static int mX;
    public static int mY;

    @SubscribeEvent
    public void onClick(MouseEvent e)
    {
        dx = e.dx;
        dy = e.dy;

        mX = e.x;
        mY = e.y;

        // Only left-button presses count; releases and other buttons just update position and
        // timing.
        if(e.button == 0 && e.buttonstate)
        {
            addClick();
            Assembler.click();
        }
        lastEvent = System.currentTimeMillis();
    }

    public static long timeSinceLastEvent()
    {
        return System.currentTimeMillis() - lastEvent;
    }

    public MouseUtil()
    {
        inst = this;
    }

    public static MouseUtil get() { return inst; }

    public void addClick()
    {
        // Store the moment the click stops counting toward the CPS value
        clicks.add(System.currentTimeMillis() + 1000);
    }

    /**
     * With clicks at t=0 and t=500 stored as 1000 and 1500, a call at t=1200 drops the first and
     * returns 1.
     */
    public int getCPS()
    {
        for(long l : clicks)
        {
            if(System.currentTimeMillis() > l) toRemove.add(l);
        }
        clicks.removeAll(toRemove);
        toRemove.clear();
        return clicks.size();
    }

}
