/*
 * Robolectric tests that draw part symbols into 1000-pixel bitmaps with native graphics and check
 * their pixels. They check that every part's terminal dots sit on the 25-pixel node grid at the
 * offsets given in CircuitBoard.TERMINALS, and that a part draws nothing when the last drawShape
 * argument is 1. They also check that setTint changes the stroke colour, and that
 * checkPremiumTouch refuses a gated part until LevelStore.autoSave is set. Each test first builds
 * a Harness so that the activity and CircuitBoard's shared state exist.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorableButtonTest {
    /**
     * G is the node spacing in pixels; X and Y put the part's centre in the middle of the bitmap,
     * so terminals a few nodes out stay inside it.
     */
    private static final float G = 25, X = 500, Y = 500;

    private static boolean lit(Bitmap b, int x, int y) {
        // Each bitmap is cleared to black first, so any other colour counts as drawn.
        return b.getPixel(x, y) != Color.BLACK;
    }

    /** A filled dot: lit at its centre and two pixels out in all four directions. */
    private static boolean dotNear(Bitmap b, float cx, float cy) {
        // Scans a square one node wide around the expected point, from cx - 12.5 to cx + 12.5,
        // because the dot's centre can round to any pixel within half a spacing.
        for (int x = (int) (cx - G / 2); x <= cx + G / 2; x++) {
            for (int y = (int) (cy - G / 2); y <= cy + G / 2; y++) {
                // Requiring all four neighbours two pixels away rejects a thin line passing
                // through, which is lit along only one axis.
                if (lit(b, x, y) && lit(b, x - 2, y) && lit(b, x + 2, y) && lit(b, x, y - 2) && lit(b, x, y + 2)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Bitmap draw(ColorableButton part) {
        Bitmap b = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.BLACK);
        part.drawShape(c, 0, 0, 0);
        return b;
    }

    @Test
    public void everyPartDrawsItsTerminalDotsOnTheNodeGrid() throws Exception {
        new Harness();
        for (int code = 0; code <= 36; code++) {
            // Codes 3 and 14 are skipped, so 35 codes are checked.
            if (code == 3 || code == 14) continue;
            Bitmap b = draw(CircuitBoard.newPart(code, X, Y));
            // Offsets come as x, y pairs in nodes: for example, a resistor's terminal at -1, 0 is
            // expected near pixel (475, 500).
            int[] t = CircuitBoard.TERMINALS[code];
            for (int i = 0; i < t.length; i += 2) {
                assertTrue("code " + code + " terminal " + i / 2,
                        dotNear(b, X + t[i] * G, Y + t[i + 1] * G));
            }
            // Nothing is drawn for another page.
            Bitmap other = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
            CircuitBoard.newPart(code, X, Y).drawShape(new Canvas(other), 0, 0, 1);
            // This bitmap is never cleared, so it starts at 0; a 0 at the first terminal shows
            // that nothing was drawn there.
            assertEquals(0, other.getPixel((int) (X + t[0] * G), (int) (Y + t[1] * G)));
        }
    }

    @Test
    public void setTintRecoloursTheSymbol() throws Exception {
        new Harness();
        ColorableButton resistor = CircuitBoard.newPart(0, X, Y);
        // The first terminal, one node left of centre, is drawn in colorGray until a tint is set.
        assertEquals(LevelStore.colorGray, draw(resistor).getPixel((int) (X - G), (int) Y));
        resistor.setTint(Color.RED);
        assertEquals(Color.RED, draw(resistor).getPixel((int) (X - G), (int) Y));
    }

    @Test
    public void premiumPartsAreRefusedWithoutThePurchase() throws Exception {
        Harness app = new Harness();
        LevelStore.autoSave = false;
        ColorableButton opAmp = CircuitBoard.newPart(9, X, Y);
        ColorableButton resistor = CircuitBoard.newPart(0, X, Y);
        // Refusing gated code 9 also puts something on screen near the bottom centre by the next
        // frame.
        assertFalse(opAmp.checkPremiumTouch(X, Y, 0, app.activity));
        Bitmap frame = app.frames(1);
        assertNotEquals(Color.BLACK, frame.getPixel(CircuitBoard.viewWidth / 2, CircuitBoard.viewHeight - 40));
        // An ungated resistor accepts a touch at its centre, but not one 100 pixels away or one
        // with last argument 1.
        assertTrue(resistor.checkPremiumTouch(X, Y, 0, app.activity));
        assertFalse(resistor.checkPremiumTouch(X + 100, Y, 0, app.activity));
        assertFalse(resistor.checkPremiumTouch(X, Y, 1, app.activity));
        LevelStore.autoSave = true;
        try {
            assertTrue(opAmp.checkPremiumTouch(X, Y, 0, app.activity));
        } finally {
            // Reset in finally because LevelStore is static, so the flag would otherwise leak into
            // later tests.
            LevelStore.autoSave = false;
        }
    }
}
