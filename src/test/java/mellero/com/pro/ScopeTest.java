/*
 * Checks that tapping meters on a running circuit assigns them to scope channels and that tapping
 * them again removes them. It also checks that each channel's samples are drawn in their own
 * colour: green for the voltmeter on channel 1 and cyan for the ammeter on channel 2. Counts of
 * those colours in the lower-left area measure what is drawn.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScopeTest {

    /** Pixels of a channel's trace colour inside the scope, below its header, between two rows. */
    private static int tracePixels(Bitmap frame, int color, int top, int bottom) {
        int n = 0;
        // Samples every second column and row, so a count is about a quarter of the matching
        // pixels.
        for (int x = 0; x < 700; x += 2) {
            for (int y = top; y < bottom; y += 2) {
                if (frame.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    @Test
    public void metersGoOnAndOffChannelsAndTheirSamplesAreDrawn() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.place(6, 60, 72);
        app.place(4, 61, 75);
        app.wire(61, 72, 61, 74);
        app.place(11, 64, 68);
        app.place(0, 68, 68);
        app.wire(59, 72, 59, 68, 63, 68);
        app.wire(65, 68, 67, 68);
        app.wire(69, 68, 71, 68, 71, 72, 61, 72);
        app.place(10, 56, 76);
        app.wire(55, 76, 55, 70, 59, 70);
        app.wire(57, 76, 57, 78, 61, 78, 61, 74);
        app.run(1);
        // The first meter tapped takes channel 1 and the second takes channel 2, each recorded
        // with its type and number.
        app.tap(Harness.x(56), Harness.y(76));
        app.tap(Harness.x(64), Harness.y(68));
        assertEquals(10, CircuitBoard.ch1MeterType);
        assertEquals(1, CircuitBoard.ch1MeterNumber);
        assertEquals(11, CircuitBoard.ch2MeterType);
        assertEquals(1, CircuitBoard.ch2MeterNumber);
        assertEquals(0, CircuitBoard.ch3MeterType);
        Bitmap frame = app.frames(60);
        assertEquals("2m", CircuitBoard.timePerDivision);
        assertTrue(tracePixels(frame, 0xff00ffff, 760, 1070) > 100);

        // Tapping an assigned meter again frees its channel, which leaves channel 1 drawn alone.
        app.tap(Harness.x(64), Harness.y(68));
        assertEquals(0, CircuitBoard.ch2MeterType);
        frame = app.frames(1);
        assertEquals(0, tracePixels(frame, 0xff00ffff, 760, 1070));
        assertTrue(tracePixels(frame, 0xff00ff00, 760, 1070) > 100);

        app.tap(Harness.x(64), Harness.y(68));
        assertEquals(11, CircuitBoard.ch2MeterType);
        // The tap at (1840, 285) clears both channels at once.
        app.tap(1840, 285);
        assertEquals(0, CircuitBoard.ch1MeterType + CircuitBoard.ch2MeterType);

        // A constant positive reading (5 V DC on a voltmeter) is drawn above the centre line (y 910).
        app.place(5, 80, 72);
        app.place(4, 84, 73);
        app.place(10, 80, 76);
        app.wire(79, 76, 79, 72);
        app.wire(84, 72, 81, 72, 81, 76);
        app.run(1);
        app.tap(Harness.x(80), Harness.y(76));
        frame = app.frames(60);
        // Index 1 is the second voltmeter placed, the one tapped just before.
        assertEquals(5, app.reading(10, 1), 1e-3);
        assertTrue(tracePixels(frame, 0xff00ff00, 760, 900) > 100);
        // Rows 900 to 920, around the centre line, are left out of both counts.
        assertEquals(0, tracePixels(frame, 0xff00ff00, 920, 1070));
    }
}
