package mellero.com.pro;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Thread responsible for refreshing the scene being animated as well as the scene itself
 * <p>This is a non-UI-thread class responsible for computing and drawing all objects currently in the scene.</p>
 * @see CircuitBoard
 * Parent class = Thread
 */
public class DrawThread extends Thread
{
    private SurfaceHolder holder;
    private CircuitBoard scene;
    /**
     * Volatile so a stop requested from another thread is seen by this loop without locking.
     */
    private volatile boolean running;
    private long startTime;
    private long elapsed;
    private int delay;
    private int lagFrames;

    /**
     *
     * @param holder: the surfaceView holder that manages the canvas for our thread
     * @param scene:  the scene to be managed by thread
     */
    public DrawThread(SurfaceHolder holder, CircuitBoard scene) {
        this.holder = holder;
        this.scene = scene;

    }

    /**
     * Setting false lets the current frame finish, then the loop exits and run returns.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Our main run loop
     * <p>We use a timing algorithm that throttles our thread and keeps it looping at 50fps, which is fast enough for
     * almost instantaneous feel, but not so fast that it draws needlessly. See comments for details
     */
    @Override
    public void run()
    {
        Canvas c ;

        delay = 0;

        // Our loop flag: set when our main stops it
        while (running)
        {
            // Reset each pass so the finally block only posts a canvas locked in this same pass.
            c = null;
            try
            {
                // Get the canvas supplied by holder - anything we paint will get delivered with this
                c = holder.lockCanvas(null);
                // Holding the holder lock keeps the state update and drawing from interleaving
                // with other code synchronized on the same holder.
                synchronized (holder)
                {
                    // Start frame timing. NOTE: Timing will vary due to system load
                    startTime = System.currentTimeMillis();

                    lagFrames = 0;

                    // Refresh scene (move physics elements)
                    scene.advanceState();

                    if (c != null)
                    {
                        // Draw scene to empty canvas
                        try {
                            // Catching here lets the canvas still be posted and the loop continue
                            // after a drawing failure.
                            scene.drawFrame(c);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Elapsed time in ms
                    elapsed = System.currentTimeMillis() - startTime;

                    // Throttle loop rate to be 20ms
                    delay = (int) (20 - elapsed);

                    // Add throttle delay if neccesary
                    if (LevelStore.revision > 1 && delay > 0) {
                        try {
                            // Sleeps only when the frame finished early and LevelStore.revision is
                            // above 1; e.g. a 7 ms frame sleeps 13 ms, giving about 20 ms per
                            // frame.
                            Thread.sleep(Math.abs(delay));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                    // Get refresh timing back on track without changing FPS
                    while (delay < 0  &&  lagFrames < 0)
                    {
                        delay += 20;
                        ++lagFrames;
                    }

                } //end synchronized block
            } // end big try
            catch (Exception ex) {
                ex.printStackTrace();
            }
            finally
            {
                // Drawing completed NO UNSYNCRONIZED BLOCKS BELOW!
                if (c != null)
                {
                    try {
                        // Every canvas from lockCanvas must be posted back, even after an
                        // exception, or the surface stays locked.
                        holder.unlockCanvasAndPost(c);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
