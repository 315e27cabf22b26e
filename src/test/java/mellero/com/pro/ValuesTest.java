/*
 * Drives the editor through Harness taps at fixed screen coordinates. It then checks the static
 * state those taps leave in LevelStore (the noSelection mode and the first stored record) and in
 * CircuitBoard. resistorPanel places a shape and opens its value panel as the shared starting
 * point. One test checks SiFormatter directly, with no taps.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The qualifiers fix a 1920x1080 landscape screen, which the hard-coded tap coordinates depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ValuesTest {
    // Keys of the values keyboard and the panel's row and close button on a 1920x1080 screen.
    private static final float[] BACKSPACE = {1796, 551}, ENTER = {1737, 787}, ROW = {960, 575},
            CLOSE = {1142, 438};

    private static void press(Harness app, float[]... keys) {
        // Each key is an {x, y} pair, tapped in the order given.
        for (float[] key : keys) app.tap(key[0], key[1]);
    }

    private static double resistance() {
        // The stored value is comma-separated, and the first field holds the number.
        return Double.parseDouble(LevelStore.shapeList1.get(0).getValue().split(",")[0]);
    }

    private static Harness resistorPanel() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.place(0, 72, 68);
        app.tap(840, 320);
        // Stops here if the tap did not reach mode 7, so later coordinate taps never hit the wrong
        // screen.
        assertEquals(7, LevelStore.noSelection);
        return app;
    }

    @Test
    public void typedValueGoesIntoTheRecordAndComesBack() throws Exception {
        Harness app = resistorPanel();
        LevelStore.gridVisible = false;
        press(app, ROW);
        assertEquals(12, LevelStore.noSelection);
        press(app, BACKSPACE, BACKSPACE, new float[] {670, 551}, new float[] {1340, 905},
                new float[] {1035, 551}, new float[] {1157, 787}, ENTER);
        assertEquals(11, LevelStore.noSelection);
        press(app, CLOSE);
        assertEquals(3, LevelStore.noSelection);
        // The typed 4.7k is stored as 4700, so the k prefix counts as 1000.
        assertEquals(4700, resistance(), 1e-9);
        assertTrue(LevelStore.gridVisible);
        app.tap(840, 320);
        assertEquals(7, LevelStore.noSelection);
        assertEquals("4.7k", CircuitBoard.editValues[0]);
    }

    @Test
    public void valuesBeyondThePrefixesAndExponentsAreWrittenAndReadWhole() {
        // 2.5e19 lies past the P prefix, so its mantissa stays whole as 25000.
        assertEquals("25000P", SiFormatter.format(2.5e19));
        assertEquals("0", SiFormatter.format(1.5e-20));
        assertEquals(4700, SiFormatter.parseValue("4.7k"), 1e-9);
        assertEquals(1000, SiFormatter.parseValue("1E3"), 1e-9);
        // The tolerance is 1e-30 because 1e-9 would accept any tiny value.
        assertEquals(2e-20, SiFormatter.parseValue("2E-20"), 1e-30);
    }

    @Test
    public void outOfRangeValueIsRefusedAndBackDropsTheEdit() throws Exception {
        Harness app = resistorPanel();
        press(app, ROW, BACKSPACE, BACKSPACE, new float[] {305, 551}, new float[] {1402, 551},
                new float[] {1402, 551}, new float[] {1402, 551}, new float[] {152, 905},
                new float[] {1340, 670}, ENTER);
        // ENTER leaves mode 12 because the value is refused.
        assertEquals(12, LevelStore.noSelection);
        app.back();
        assertEquals(11, LevelStore.noSelection);
        app.back();
        assertEquals(3, LevelStore.noSelection);
        // The record keeps 1000, so the dropped edit never reached it.
        assertEquals(1000, resistance(), 1e-9);
    }

    @Test
    public void switchPositionCyclesOnATap() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.place(13, 72, 75);
        app.tap(840, 495);
        press(app, ROW);
        assertEquals(11, LevelStore.noSelection);
        app.back();
        // A tolerance of zero requires exactly 1 after a single tap.
        assertEquals(1, Double.parseDouble(LevelStore.shapeList16.get(0).getValue().split(",")[0]), 0);
    }
}
