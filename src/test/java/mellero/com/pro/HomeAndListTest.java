/*
 * Checks home-screen navigation, deleting from the saved list, and the back key. It drives a
 * Harness with taps, swipes and back presses, then reads the static state left in LevelStore and
 * CircuitBoard. LevelStore.noSelection serves as the current screen: 2 is home, 3 the screen the
 * swiped-to icon opens, 4 the list and 14 a pending delete.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAndListTest {

    /**
     * Drags along y 540 in four equal moves, then draws one frame; 1500 to 900 moves through 1350,
     * 1200, 1050 and 900.
     */
    private static void swipe(Harness app, float from, float to) {
        app.touch(MotionEvent.ACTION_DOWN, from, 540);
        for (int i = 1; i <= 4; i++) {
            app.touch(MotionEvent.ACTION_MOVE, from + (to - from) * i / 4, 540);
        }
        app.touch(MotionEvent.ACTION_UP, to, 540);
        app.frames(1);
    }

    @Test
    public void theCentredIconOpensItsScreenAndBackReturnsHome() throws Exception {
        Harness app = new Harness();
        app.frames(1);
        swipe(app, 1500, 900);
        // A 600 px drag to the left is expected to leave the scroll at -540, within 1 px.
        assertEquals(-540f, CircuitBoard.scrollX, 1f);
        app.tap(960, 540);
        assertEquals(3, LevelStore.noSelection);
        app.back();
        assertEquals(2, LevelStore.noSelection);
        swipe(app, 700, 1100);
        assertEquals(0f, CircuitBoard.scrollX, 1f);
        app.tap(960, 540);
        assertEquals(4, LevelStore.noSelection);
        // With no list file written by this test, the list reports 2 entries.
        assertEquals(2, LevelStore.totalCount);
        app.tap(100, 1050);
        assertEquals(2, LevelStore.noSelection);
    }

    @Test
    public void deletingFromTheListAsksFirstAndRemovesNameAndFile() throws Exception {
        Harness app = new Harness();
        ContextWrapper files = new ContextWrapper(app.activity);
        File list = new File(files.getDir("LISTOFCIRCUITS", 0), "MYCIRCUITLIST");
        File alpha = new File(files.getDir("MYCIRCUITS", 0), "alpha");
        // Both files exist before the first frame. The list file keeps names split by ';', as the
        // later check for "beta" shows.
        try (FileWriter w = new FileWriter(list)) { w.write("alpha;beta"); }
        try (FileWriter w = new FileWriter(alpha)) { w.write("alpha;"); }
        app.frames(1);
        app.tap(960, 540);
        assertEquals(4, LevelStore.noSelection);
        // After the tap at (1800, 1050), tapping the row at y 755 asks first (state 14) instead of
        // opening the circuit.
        app.tap(1800, 1050);
        app.tap(154, 755);
        assertEquals(14, LevelStore.noSelection);
        // Answering at (1050, 620) keeps both the name and the file; answering at (870, 620)
        // further down deletes both.
        app.tap(1050, 620);
        assertEquals(4, LevelStore.noSelection);
        assertEquals("alpha;beta", new String(Files.readAllBytes(list.toPath())));
        app.tap(154, 755);
        app.back();
        assertEquals(4, LevelStore.noSelection);
        app.tap(154, 755);
        app.tap(870, 620);
        assertEquals(4, LevelStore.noSelection);
        assertEquals("beta", new String(Files.readAllBytes(list.toPath())));
        assertFalse(alpha.exists());
        app.back();
        assertEquals(2, LevelStore.noSelection);
    }

    @Test
    public void backKeyUnwindsEachState() throws Exception {
        Harness app = new Harness();
        // Each pair is {state before back, state after}. Revision is reset to 3 so every case
        // starts alike.
        int[][] cases = {{3, 2}, {5, 3}, {6, 3}, {7, 3}, {9, 3}, {10, 3}, {13, 3}};
        for (int[] c : cases) {
            LevelStore.noSelection = c[0];
            LevelStore.revision = 3;
            app.back();
            assertEquals("from " + c[0], c[1], LevelStore.noSelection);
        }
        LevelStore.noSelection = 4;
        LevelStore.totalCount = 3;
        app.back();
        assertEquals(3, LevelStore.noSelection);
        // Back while running stops the run and lowers the revision set in the loop from 3 to 2.
        CircuitBoard.running = true;
        app.back();
        assertFalse(CircuitBoard.running);
        assertEquals(2, LevelStore.revision);
        LevelStore.noSelection = 2;
        app.back();
        assertTrue(app.activity.isFinishing());
    }
}
