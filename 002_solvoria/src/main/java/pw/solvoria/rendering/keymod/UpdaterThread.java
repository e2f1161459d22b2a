/*
 * Starts a background thread on construction that calls Assembler.update at a fixed rate while
 * running stays true.
 */
package pw.solvoria.rendering.keymod;

public class UpdaterThread implements Runnable {

    private Thread thread;
    private boolean running = true;

    public UpdaterThread() {
        this.thread = new Thread(this,"KeyMod Update Thread");
        this.thread.start();
    }

    @Override
    public void run() {
        //will be running about 150 times a second
        long lastTime = System.nanoTime();
        // Nanoseconds per update: 1,000,000,000 / 6,666,666 gives about 150 updates a second.
        double dUpdates = 6666666.0;
        double d = 0;

        while (this.running) {
            long now = System.nanoTime();
            long diff = now - lastTime;
            d += (diff) / dUpdates;
            lastTime = now;

            // Elapsed time accumulates in d, so after a delay several updates run back to back to
            // catch up; the outer loop polls without sleeping.
            while (d >= 1) {
                Assembler.update();
                d--;
            }
        }
    }
}
