/*
 * Robolectric tests that drive the editor with Harness taps and drags on a 1920 by 1080 landscape
 * screen and then inspect LevelStore. They cover placing a resistor and the record it writes, and
 * dragging from a terminal, which lays wire segments, versus dragging from an empty node, which
 * pans. They also cover deleting parts, and a gated part, whose tap opens an upgrade panel instead
 * of placing anything; that panel's button starts a view intent to MainActivity.storeUrl.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    // The board starts centred: screen (x, y) is board (x + 960, y + 1380), nodes every 25 pixels
    // in rows of 154.
    private static int node(float x, float y) {
        // Example: screen (840, 320) is board (1800, 1700), which is column 72 and row 68, so the
        // node is 68 * 154 + 72 = 10544.
        return Math.round((y + 1380) / 25) * 154 + Math.round((x + 960) / 25);
    }

    private static String[] record(java.util.ArrayList<CsvCell> list, int i) {
        // The record is split on commas; the indexes in the asserts are field positions.
        return list.get(i).getValue().split(",");
    }

    @Test
    public void placesPartsJoinsThemWithWiresAndDeletes() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.tap(1840, 170);
        assertEquals(6, LevelStore.noSelection);
        app.tap(80, 55);
        assertEquals(3, LevelStore.noSelection);
        // The resistor is centred on the tapped node, with its terminals one node to either side,
        // at x 815 and 865.
        app.tap(840, 320);
        assertEquals(1, LevelStore.shapeList1.size());
        assertEquals(1, LevelStore.shapeCount1);
        String[] resistor = record(LevelStore.shapeList1, 0);
        assertEquals(49, resistor.length);
        assertEquals("0", resistor[26]);
        assertEquals(1000, Double.parseDouble(resistor[0]), 0);
        assertEquals("" + node(840, 320), resistor[47]);
        assertEquals("" + node(815, 320), resistor[19]);
        assertEquals("" + node(865, 320), resistor[20]);
        assertEquals("-1", resistor[21]);
        assertEquals("true", resistor[29]);

        // The drag goes out from the right terminal to 940 and comes back to 915, which leaves two
        // segments; the second one joins 890 and 915.
        app.drag(865, 320, 890, 320, 915, 320, 940, 320, 915, 320);
        assertEquals(2, LevelStore.shapeList6.size());
        assertEquals(2, LevelStore.shapeCount6);
        String[] wire = record(LevelStore.shapeList6, 1);
        assertEquals("3", wire[26]);
        assertEquals("" + node(890, 320), wire[19]);
        assertEquals("" + node(915, 320), wire[20]);

        // A drag from an empty node pans instead of drawing a wire.
        app.drag(300, 800, 250, 800, 200, 800);
        assertEquals(2, LevelStore.shapeList6.size());
        // The viewport starts at -1920, minus the board x at the screen centre, so a 100-pixel
        // drag to the left moves it to -2020; the next drag moves it back.
        assertEquals(-1920 - 100, CircuitBoard.viewport.getX(), 1);
        assertEquals(CircuitBoard.viewport.getX(), LevelStore.lastTouchPoint.x, 0);
        app.drag(200, 800, 300, 800);

        // After this toolbar tap, tapping mid-segment at x 903 removes one wire, and tapping the
        // resistor's centre removes the resistor.
        app.tap(1840, 770);
        app.tap(903, 320);
        assertEquals(1, LevelStore.shapeList6.size());
        app.tap(840, 320);
        assertEquals(0, LevelStore.shapeList1.size());
        assertEquals(0, LevelStore.shapeCount1);
    }

    @Test
    public void gatedPartOpensTheUpgradePanel() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.tap(1840, 170);
        // x 1080 is slot 8 of the strip (80 + 8 * 125), which Harness.place maps to gated code 9.
        app.tap(1080, 55);
        assertEquals(13, LevelStore.noSelection);
        assertFalse(LevelStore.autoSave);
        // With autoSave false, this tap places nothing; the next tap, at 960, 580, starts the
        // store activity.
        app.tap(840, 320);
        assertEquals(0, LevelStore.shapeList18.size());
        app.tap(960, 580);
        Intent store = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MainActivity.storeUrl, store.getDataString());
        // Back returns to part placement, yet tapping the board still places nothing.
        app.back();
        assertEquals(3, LevelStore.noSelection);
        app.tap(840, 320);
        assertTrue(LevelStore.shapeList18.isEmpty());
    }
}
