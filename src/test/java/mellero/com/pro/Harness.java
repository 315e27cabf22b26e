package mellero.com.pro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Starts MainActivity under Robolectric, stops its drawing thread and drives the board frame by
 * frame: touches go through CircuitView's own handler, back through MainActivity's.
 */
public class Harness {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final CircuitBoard board;

    /**
     * These statics survive between tests in one process. They must be reset before setup, so that
     * MainActivity starts on the home screen (2) with empty lists.
     */
    public Harness() throws Exception {
        LevelStore.noSelection = 2;
        LevelStore.revision = 2;
        CircuitBoard.scrollX = 0;
        CircuitBoard.running = false;
        CircuitBoard.busy = false;
        CircuitBoard.timeStep = CircuitBoard.timeStep2;
        LevelStore.defaultTitle = "untitled";
        CircuitBoard.animating = false;
        CircuitBoard.menuState = new MenuState();
        for (java.util.ArrayList<CsvCell> list : CircuitBoard.lists()) {
            if (list != null) list.clear();
        }
        // Brings every shapeCount back to the emptied lists' sizes.
        CircuitBoard.countParts();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // With the thread stopped, the board only advances inside frames(), which makes each step
        // deterministic.
        activity.gameView.stopThread();
        // The engine field is static, hence get(null).
        Field engine = CircuitView.class.getDeclaredField("engine");
        engine.setAccessible(true);
        board = (CircuitBoard) engine.get(null);
    }

    public void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        activity.gameView.onTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // The single frame lets the touch take effect before the test checks state.
        frames(1);
    }

    /** Swipes the Build icon to the centre and opens the editor. */
    public void openEditor() {
        // This 600-pixel swipe to the left brings the Build icon to the centre, where the tap
        // opens it.
        touch(MotionEvent.ACTION_DOWN, 1500, 540);
        touch(MotionEvent.ACTION_MOVE, 1200, 540);
        touch(MotionEvent.ACTION_MOVE, 900, 540);
        touch(MotionEvent.ACTION_UP, 900, 540);
        frames(1);
        tap(960, 540);
    }

    public void drag(float... xy) {
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
        frames(1);
    }

    /** Screen point of board node (column, row) while the board is centred. */
    public static float x(int column) {
        // This is the inverse of EditorTest's node mapping: column 72 gives 840 and row 68 gives
        // 320.
        return 25 * column - 960;
    }

    public static float y(int row) {
        return 25 * row - 1380;
    }

    /** Places a part from the parts strip with its centre at node (column, row). */
    public void place(int code, int column, int row) {
        tap(1840, 170);
        tap(1590, 50);
        tap(1590, 50);
        // The index skips the buttonless codes 3 and 14. For example, code 23 gives index 21,
        // which is page 1, slot 9, tapped at x = 80 + 9 * 125 = 1205.
        int i = code - (code > 14 ? 2 : code > 3 ? 1 : 0);
        for (int page = 0; page < i / 12; page++) tap(1710, 50);
        tap(80 + (i % 12) * 125, 55);
        tap(x(column), y(row));
    }

    /** Drags a wire through the given nodes, as (column, row) pairs. */
    public void wire(int... nodes) {
        float[] points = new float[nodes.length];
        for (int i = 0; i < nodes.length; i += 2) {
            points[i] = x(nodes[i]);
            points[i + 1] = y(nodes[i + 1]);
        }
        drag(points);
    }

    /** Sets the value rows of the last part of a code, as its values panel stores them. */
    public void values(int code, double... rows) {
        valuesAt(code, CircuitBoard.listOf(code).size() - 1, rows);
    }

    public void valuesAt(int code, int index, double... rows) {
        String[] f = CircuitBoard.fields(CircuitBoard.listOf(code).get(index));
        // Passes the part's own nodes (fields 19 to 22) and centre node (field 47), so only its
        // values change.
        CircuitBoard.writeRecord(code, index, rows, new int[] {Integer.parseInt(f[19]),
                Integer.parseInt(f[20]), Integer.parseInt(f[21]), Integer.parseInt(f[22])}, Integer.parseInt(f[47]));
    }

    /** Taps run: that frame and the ones after it, frames in all, simulate the circuit. */
    public void run(int frames) {
        // The tap itself advances one frame, hence frames - 1 more.
        tap(1840, 285);
        frames(frames - 1);
    }

    /** The reading of the n-th meter of a code (10, 11, 12) in the netlist. */
    public double reading(int code, int n) {
        for (ElementBase element : board.netlist) {
            // n is decremented only for matching codes, because && short-circuits, so n = 0
            // returns the first match.
            if (element.code == code && n-- == 0) return element.reading;
        }
        throw new AssertionError("no meter " + code);
    }

    public void back() {
        activity.onBackPressed();
    }

    public Bitmap frames(int count) {
        // Only the last frame is returned, drawn into this one bitmap.
        Bitmap bitmap = Bitmap.createBitmap(CircuitBoard.viewWidth, CircuitBoard.viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < count; i++) {
            // The state advances before drawing, so the bitmap shows the board after count steps.
            board.advanceState();
            board.drawFrame(canvas);
        }
        return bitmap;
    }

    public void shot(String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            frames(1).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
