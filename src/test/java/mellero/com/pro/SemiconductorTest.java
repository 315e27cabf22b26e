/*
 * Measures gated semiconductor parts in small grid circuits and compares meter readings with
 * expected device values. The cases are a forward diode drop, a diode on 20 V, a reversed zener, a
 * transistor switching an LED, six two-input gates and an NMOS drain current. Each test starts
 * from the same grounded DC source built in the @Before method. That method sets
 * LevelStore.autoSave so gated parts can be placed, and the flag is cleared after each test.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SemiconductorTest {
    private Harness app;

    /** A DC source at (60, 72) with its minus terminal grounded; every part here is gated. */
    @Before
    public void purchasedAndSource() throws Exception {
        app = new Harness();
        app.openEditor();
        // Without this flag, SimulationTest shows that a gated part is not added.
        LevelStore.autoSave = true;
        app.place(5, 60, 72);
        app.place(4, 61, 75);
        app.wire(61, 72, 61, 74);
    }

    @After
    public void unpaid() {
        // LevelStore fields are static, so the flag is reset here rather than left for a later
        // test.
        LevelStore.autoSave = false;
    }

    /** A second DC source at (60, 78), minus grounded, plus terminal at (59, 78). */
    private void secondSource() {
        app.place(5, 60, 78);
        app.place(4, 61, 81);
        app.wire(61, 78, 61, 80);
    }

    @Test
    public void diodeDropsAboutSevenTenthsOfAVolt() throws Exception {
        app.values(5, 5);
        app.wire(59, 72, 59, 68, 63, 68);
        app.place(21, 64, 68);
        app.place(0, 68, 68);
        app.wire(65, 68, 67, 68);
        app.wire(69, 68, 69, 72, 61, 72);
        app.place(10, 68, 64);
        app.wire(67, 64, 67, 68);
        app.wire(69, 64, 69, 68);
        app.run(1);
        // With 5 V in, the resistor is expected to get about 4.3 V, which leaves a drop near 0.7 V
        // across the diode.
        assertEquals(4.3, app.reading(10, 0), 0.1);
    }

    @Test
    public void stepLimitLetsADiodeOnTwentyVoltsConverge() throws Exception {
        app.values(5, 20);
        app.wire(59, 72, 59, 68, 63, 68);
        app.place(21, 64, 68);
        app.place(11, 68, 68);
        app.wire(65, 68, 67, 68);
        app.place(0, 72, 68);
        // This resistor is set to 1 ohm, so the current in amperes equals the volts across it.
        app.values(0, 1);
        app.wire(69, 68, 71, 68);
        app.wire(73, 68, 73, 72, 61, 72);
        app.place(10, 64, 64);
        app.wire(63, 64, 63, 68);
        app.wire(65, 64, 65, 68);
        app.run(1);
        assertTrue(CircuitBoard.running);
        double current = app.reading(11, 0), drop = app.reading(10, 0);
        assertEquals(20 - drop, current, 1e-3);
        // Both checks must hold, to 1e-3 and 1e-6, so the diode's operating point must satisfy the
        // resistor and the exponential law together. They meet near 0.967 V and 19.033 A.
        assertEquals(0.0258 * Math.log(current / 1e-15 + 1), drop, 1e-6);
    }

    @Test
    public void zenerHoldsItsVoltageInReverse() throws Exception {
        app.values(5, 10);
        app.wire(59, 72, 59, 68, 63, 68);
        app.place(0, 64, 68);
        app.place(36, 68, 68);
        // This wire reaches the far terminal of the zener, so the zener is reverse biased and the
        // meter reads negative.
        app.wire(65, 68, 65, 66, 71, 66, 71, 68, 69, 68);
        app.wire(67, 68, 67, 72, 61, 72);
        app.place(10, 68, 76);
        app.wire(67, 76, 67, 72);
        app.wire(69, 76, 69, 68);
        app.run(2);
        assertEquals(-3.9, app.reading(10, 0), 0.1);
    }

    @Test
    public void transistorSwitchesTheLedOnAndOff() throws Exception {
        app.values(5, 5);
        app.wire(59, 72, 59, 66, 63, 66);
        app.place(0, 64, 66);
        app.values(0, 330);
        app.place(22, 68, 66);
        app.wire(65, 66, 67, 66);
        app.place(25, 80, 70);
        app.wire(69, 66, 81, 66, 81, 69);
        app.place(4, 81, 73);
        app.wire(81, 71, 81, 72);
        secondSource();
        app.values(5, 5);
        app.place(0, 76, 70);
        app.values(0, 10000);
        app.wire(77, 70, 79, 70);
        app.wire(59, 78, 59, 76, 73, 76, 73, 70, 75, 70);
        app.run(2);
        app.shot("target/led-on.png");
        assertEquals(ElementBase.LED_COLOR[0], app.frames(1).getPixel((int) Harness.x(67), (int) Harness.y(66)));
        // Setting the second source (index 1) to 0 V should turn the LED back to gray after two
        // frames.
        app.valuesAt(5, 1, 0);
        app.frames(2);
        assertEquals(LevelStore.colorGray, app.frames(1).getPixel((int) Harness.x(67), (int) Harness.y(66)));
    }

    @Test
    public void gatesFollowTheirTruthTables() throws Exception {
        secondSource();
        app.wire(59, 72, 59, 69, 69, 69);
        app.wire(59, 78, 59, 76, 67, 76, 67, 71, 69, 71);
        app.place(10, 74, 70);
        app.wire(73, 70, 71, 70);
        app.place(4, 75, 72);
        app.wire(75, 70, 75, 71);
        int[] codes = {27, 28, 29, 30, 34, 35};
        String[] tables = {"0001", "0111", "1110", "1000", "0110", "1001"};
        for (int g = 0; g < codes.length; g++) {
            app.place(codes[g], 70, 70);
            for (int input = 0; input < 4; input++) {
                // Bit 2 of input drives the first source and bit 1 drives the second. Input 2
                // gives 5 V and 0 V, and character 2 of the table is the expected output.
                app.valuesAt(5, 0, (input & 2) == 0 ? 0 : 5);
                app.valuesAt(5, 1, (input & 1) == 0 ? 0 : 5);
                // A stopped run is restarted before the reading is taken.
                if (!CircuitBoard.running) app.run(1);
                app.frames(1);
                assertEquals(codes[g] + " " + input, tables[g].charAt(input) == '1' ? 5 : 0, app.reading(10, 0), 1e-3);
            }
            app.tap(1840, 285);
            app.tap(1840, 770);
            app.tap(Harness.x(70), Harness.y(70));
            app.tap(1840, 770);
        }
    }

    @Test
    public void nmosCarriesTheSquareLawCurrent() throws Exception {
        app.values(5, 10);
        app.wire(59, 72, 59, 66, 63, 66);
        app.place(0, 64, 66);
        app.place(11, 68, 66);
        app.wire(65, 66, 67, 66);
        app.place(23, 70, 70);
        app.values(23, 1, 1e-3, 0.65, 1e-6);
        app.wire(69, 66, 71, 66, 71, 69);
        app.place(4, 71, 73);
        app.wire(71, 71, 71, 72);
        secondSource();
        app.values(5, 3);
        app.wire(59, 78, 59, 76, 66, 76, 66, 70, 69, 70);
        app.run(2);
        double id = app.reading(11, 0);
        // A 3 V gate minus 0.65 gives a 2.35 V overdrive. With 1 kΩ between the 10 V source and
        // the drain, Id ≈ 2.76e-3 A and Vds ≈ 7.24 V.
        assertEquals(1e-3 / 2 * 2.35 * 2.35 * (1 + 1e-6 * (10 - 1000 * id)), id, 1e-7);
    }
}
