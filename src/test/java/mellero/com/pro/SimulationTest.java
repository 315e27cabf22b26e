/*
 * Checks the circuit solver on linear parts and sources, including dividers, RC and RL steps, an
 * ohmmeter, timed waveforms, switches and a potentiometer. It also covers an inverting amplifier
 * from a gated part, two-port parts, a square wave, a circuit with no solution and the time-step
 * editor. The helpers build on a fixed grid: source() grounds a source at (60, 72) and series()
 * loops parts along row 68 from its plus terminal back to its minus terminal. Expected times
 * assume each frame advances 1e-4 s, so run(3) gives t = 3e-4.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimulationTest {

    @After
    public void unpaid() {
        // autoSave is static; clearing it keeps a test that set it from affecting the next test.
        LevelStore.autoSave = false;
    }

    /** A DC source of v volts at (60, 72), minus terminal grounded, plus terminal at (59, 72). */
    private static Harness source(int code, double... rows) throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.place(code, 60, 72);
        // Values are set only when given, so source(code) alone keeps the part's defaults.
        if (rows.length > 0) app.values(code, rows);
        app.place(4, 61, 75);
        app.wire(61, 72, 61, 74);
        return app;
    }

    /** Parts in series from the source's plus terminal back to its minus terminal, at row 68. */
    private static void series(Harness app, int... codes) {
        app.wire(59, 72, 59, 68, 63, 68);
        for (int i = 0; i < codes.length; i++) {
            // Part i sits at column 64 + 4i with terminals at 63 + 4i and 65 + 4i; the wire joins
            // it to the next part's left terminal.
            app.place(codes[i], 64 + 4 * i, 68);
            app.wire(65 + 4 * i, 68, 67 + 4 * i, 68);
        }
        // For three parts the loop closes at column 75, the last part's right terminal.
        int end = 63 + 4 * codes.length;
        app.wire(end, 68, end, 72, 61, 72);
    }

    /** A voltmeter at row 64 across the part of series() at place i. */
    private static void voltmeterAcross(Harness app, int i) {
        app.place(10, 64 + 4 * i, 64);
        app.wire(63 + 4 * i, 64, 63 + 4 * i, 68);
        app.wire(65 + 4 * i, 64, 65 + 4 * i, 68);
    }

    @Test
    public void dividerReadsHalfTheSourceAndItsCurrent() throws Exception {
        Harness app = source(5, 10);
        series(app, 0, 11, 0);
        voltmeterAcross(app, 2);
        app.run(2);
        assertEquals(5, app.reading(10, 0), 1e-3);
        // 5e-3 A from 10 V implies 2 kΩ in the loop, so each resistor defaults to 1 kΩ.
        assertEquals(5e-3, app.reading(11, 0), 1e-6);
    }

    @Test
    public void capacitorChargesTo63PercentInOneTimeConstant() throws Exception {
        Harness app = source(5, 10);
        series(app, 13, 0, 1);
        // Value 1 closes part 13, as the switch test below shows with the same call.
        app.values(13, 1);
        voltmeterAcross(app, 2);
        app.run(10);
        // Ten frames are taken as one time constant, so the expected value is 10(1 - e^-1) ≈ 6.32
        // V, within 0.02.
        assertEquals(10 * (1 - Math.exp(-1)), app.reading(10, 0), 0.02);
    }

    @Test
    public void inductorCurrentRisesTowardItsFinalValue() throws Exception {
        Harness app = source(5, 5);
        series(app, 0, 2, 11);
        app.values(0, 100);
        app.values(2, 0.01, 0);
        app.run(10);
        // The final current is 5 V / 100 Ω = 0.05 A. At t = 1e-3 s the exponent is -10, so the
        // expected value is about 0.049998 A.
        assertEquals(0.05 * (1 - Math.exp(-1e-3 * 100 / 0.01)), app.reading(11, 0), 2e-4);
    }

    @Test
    public void ohmmeterReadsSeriesResistance() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.place(12, 60, 72);
        series(app, 0, 0);
        app.values(0, 2000);
        app.run(1);
        // One resistor set to 2 kΩ plus one at its 1 kΩ default gives 3000.
        assertEquals(3000, app.reading(12, 0), 1);
    }

    @Test
    public void sourcesFollowTheirWaveforms() throws Exception {
        // These values give amplitude 5, 60 Hz, a 30-degree phase (π/6) and offset 1, as the
        // expected formula uses them.
        Harness app = source(6, 5, 60, 30, 1);
        series(app, 0);
        voltmeterAcross(app, 0);
        app.run(3);
        double t = 30 * 1e-5;
        assertEquals(5 * Math.sin(2 * Math.PI * 60 * t + Math.PI / 6) + 1, app.reading(10, 0), 1e-3);
        app.frames(10);
        t = 130 * 1e-5;
        assertEquals(5 * Math.sin(2 * Math.PI * 60 * t + Math.PI / 6) + 1, app.reading(10, 0), 1e-3);

        app = source(7, 2e-3);
        series(app, 0);
        voltmeterAcross(app, 0);
        app.run(1);
        // 2 V across the default 1 kΩ resistor means 2 mA flows from source 7, which is set to
        // 2e-3.
        assertEquals(2, app.reading(10, 0), 1e-3);
    }

    @Test
    public void switchesAndPotentiometerRouteTheCurrent() throws Exception {
        Harness app = source(5, 10);
        series(app, 0, 13);
        voltmeterAcross(app, 0);
        app.run(1);
        assertEquals(0, app.reading(10, 0), 1e-3);
        app.values(13, 1);
        app.frames(1);
        assertEquals(10, app.reading(10, 0), 0.02);

        app = source(5, 10);
        LevelStore.autoSave = true;
        app.place(33, 66, 71);
        app.values(33, 10000, 25);
        app.wire(59, 72, 59, 69, 62, 69, 62, 72, 65, 72);
        app.wire(67, 72, 67, 74, 61, 74);
        app.place(10, 70, 70);
        app.wire(66, 70, 69, 70);
        app.wire(71, 70, 71, 74, 67, 74);
        app.run(1);
        // With values 10000 and 25, the wiper reads 7.5 V above ground, three quarters of the 10 V
        // source.
        assertEquals(7.5, app.reading(10, 0), 1e-2);
    }

    @Test
    public void gatedPartsWorkOnceTheTestSetsThePurchase() throws Exception {
        Harness app = source(5, 1);
        app.place(9, 70, 69);
        // Before autoSave is set the placement is refused and shapeList18 stays empty.
        assertTrue(LevelStore.shapeList18.isEmpty());
        app.back();
        LevelStore.autoSave = true;
        // Inverting amplifier: 1k in, 2k feedback, plus input grounded, rails 15 V.
        app.place(9, 70, 69);
        app.place(0, 64, 70);
        app.wire(59, 72, 59, 70, 63, 70);
        app.wire(65, 70, 69, 70);
        app.place(0, 70, 74);
        app.values(0, 2000);
        app.wire(69, 70, 69, 74);
        app.wire(71, 74, 71, 69);
        app.place(4, 69, 69);
        app.place(10, 74, 69);
        app.wire(71, 69, 73, 69);
        app.place(4, 75, 70);
        app.run(2);
        // A gain of -2k/1k on 1 V gives -2 V; with 10 V in, the -20 V result is limited to -15 V.
        assertEquals(-2, app.reading(10, 0), 1e-3);
        app.values(5, 10);
        app.frames(2);
        assertEquals(-15, app.reading(10, 0), 1e-3);
    }

    /** A two-port part at (66, 70) fed through 1k from a 1 V source, its output across 1k. */
    private static double twoPort(int code, double... rows) throws Exception {
        Harness app = source(5, 1);
        LevelStore.autoSave = true;
        app.place(0, 62, 69);
        app.wire(59, 72, 59, 69, 61, 69);
        app.place(code, 66, 70);
        app.values(code, rows);
        app.wire(63, 69, 65, 69);
        app.wire(65, 71, 63, 71, 63, 72, 61, 72);
        app.place(0, 70, 69);
        app.wire(67, 69, 69, 69);
        app.wire(71, 69, 71, 71, 67, 71, 65, 71);
        app.place(10, 70, 66);
        app.wire(69, 66, 69, 69);
        app.wire(71, 66, 71, 69);
        app.run(1);
        return app.reading(10, 0);
    }

    @Test
    public void controlledSourcesAndTransformerFollowTheirGain() throws Exception {
        // Each call builds a fresh board, so one part's result does not depend on the previous
        // call.
        assertEquals(2, twoPort(15, 2), 1e-3);
        assertEquals(-1, twoPort(16, 1e-3), 1e-3);
        assertEquals(-1, twoPort(17, 1), 1e-3);
        assertEquals(1, twoPort(18, 1000), 1e-3);
        assertEquals(0.4, twoPort(19, 2), 1e-3);
    }

    @Test
    public void squareWaveSwitchesSignEachHalfPeriod() throws Exception {
        Harness app = source(5, 1);
        LevelStore.autoSave = true;
        app.place(20, 60, 76);
        app.values(20, 5, 1000, 1);
        app.place(0, 64, 78);
        app.wire(59, 76, 59, 78, 63, 78);
        app.wire(65, 78, 65, 74, 61, 74);
        app.wire(61, 76, 61, 74);
        app.place(10, 64, 82);
        app.wire(63, 82, 63, 78);
        app.wire(65, 82, 65, 78);
        app.run(2);
        // The DC source's 1 V and the 5 V square wave add, giving 1 + 5 = 6 during the first half
        // period.
        assertEquals(6, app.reading(10, 0), 1e-3);
        app.frames(4);
        // Four more frames put t at 6e-4 s, past the 5e-4 s half period of 1000 Hz, so the reading
        // is 1 - 5 = -4.
        assertEquals(-4, app.reading(10, 0), 1e-3);
    }

    @Test
    public void unsolvableCircuitStopsTheRunWithAMessage() throws Exception {
        Harness app = source(5, 10);
        app.place(5, 60, 76);
        // These wires put a second source directly across the first, which the run is expected to
        // reject.
        app.wire(59, 72, 59, 76);
        app.wire(61, 74, 61, 76);
        app.run(1);
        assertFalse(CircuitBoard.running);
        assertNotEquals(android.graphics.Color.BLACK, app.frames(1).getPixel(960, 1040));
    }

    @Test
    public void timeStepEditorSetsTheStepOrFallsBack() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.tap(1840, 470);
        assertEquals(5, LevelStore.noSelection);
        for (int i = 0; i < 3; i++) app.tap(1796, 551);
        app.tap(790, 551);
        app.tap(974, 670);
        app.tap(1737, 787);
        // The keys typed after clearing are expected to set a step of 5e-6 s.
        assertEquals(5e-6, CircuitBoard.timeStep, 1e-12);
        app.tap(1796, 551);
        app.tap(1796, 551);
        app.tap(1737, 787);
        // An entry the editor rejects leaves timeStep equal to timeStep2.
        assertEquals(CircuitBoard.timeStep2, CircuitBoard.timeStep, 0);
        app.tap(323 * 1.3187f, 551);
        app.tap(152, 905);
        app.tap(791, 787);
        app.tap(1737, 787);
        assertEquals(CircuitBoard.timeStep2, CircuitBoard.timeStep, 0);
        app.back();
        assertEquals(3, LevelStore.noSelection);
        assertFalse(CircuitBoard.animating);
    }
}
