/*
 * Full-screen surface that owns the game board and the thread that draws it. The constructor
 * builds a new CircuitBoard from LevelStore's two display sizes and stores it in a static field,
 * so each new view replaces the board for the whole class. Drawing runs on a DrawThread that the
 * activity starts in onResume and stops in onPause; the surface callbacks do nothing. Touches
 * reach the board only when LevelStore.revision is 2, 3 or 4.
 */
package mellero.com.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Contains the game engine!
 */
public class CircuitView extends SurfaceView implements SurfaceHolder.Callback {
    private static CircuitBoard engine;
    private DrawThread thread;
    private Context context;
    public CircuitView(Context context) {
        super(context);
        // adding the callback (this) to the surface holder to intercept events
        getHolder().addCallback(this);
        this.setFocusable(true);
        this.context = context;
        engine =  new CircuitBoard(LevelStore.selectedIndex, LevelStore.hoverIndex, this.context);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) { }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) { }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { }
    /**
     * Builds a fresh DrawThread on every call because a finished Java thread cannot be started
     * again. It must run before stopThread, which uses this field.
     */
    public void startThread(){
        thread = new DrawThread(getHolder(),engine);
        thread.setRunning(true);
        thread.start();
    }
    public void stopThread()
    {
        boolean retry = true;
        thread.setRunning(false);
        // Keeps joining until the draw thread has really ended, so nothing draws on the surface
        // after this returns; an interrupt is only logged and the wait is retried.
        while (retry) {
            try {
                thread.join();
                retry = false;
            }
            catch (InterruptedException e) {
            	e.printStackTrace();
            }
        }
    }

    /**
     * handle touch event actions.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Other revision values drop the event but still return true, so the gesture stays
        // consumed. Only down, up and move are forwarded, and exceptions from the board are logged
        // so a touch cannot crash the view.
        if (LevelStore.revision == 4|| LevelStore.revision == 3 || LevelStore.revision == 2){
            try {
                //Get the event type.
                switch(event.getActionMasked()){
                    case MotionEvent.ACTION_DOWN:
                        engine.onTouchDown(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_UP:
                        engine.onTouchUp(event.getX(), event.getY());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        engine.onTouchMove(event.getX(), event.getY());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;

    }
}
