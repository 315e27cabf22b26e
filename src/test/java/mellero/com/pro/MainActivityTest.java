/*
 * Starts the app in two stored languages and checks the home state, the screen size and the scale.
 * It also checks that the caption under the centred icon is drawn and differs between the two
 * languages. The language is written to shared preferences before each Harness is built, so it is
 * in place when the app starts.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Pixels of the caption under the centred icon, in the icons' cyan. */
    private static boolean[] caption(Bitmap frame) {
        // Holds one flag per pixel of a 400x60 box from (760, 730), centred on x 960; the index is
        // x * 60 + y.
        boolean[] cyan = new boolean[400 * 60];
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 60; y++) {
                cyan[x * 60 + y] = frame.getPixel(760 + x, 730 + y) == LevelStore.colorCyanAlt2;
            }
        }
        return cyan;
    }

    private static int count(boolean[] pixels) {
        int n = 0;
        for (boolean p : pixels) n += p ? 1 : 0;
        return n;
    }

    private static void language(int mode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("DataStorage", Context.MODE_PRIVATE)
                .edit().putInt("LANGUAGEOPT", mode).commit();
    }

    @Test
    public void startsOnHomeScreenInTheStoredLanguage() throws Exception {
        language(1);
        Harness english = new Harness();
        assertEquals(2, LevelStore.noSelection);
        assertEquals(1, LevelStore.defaultMode);
        assertEquals(1080, CircuitBoard.viewHeight);
        assertEquals(2f, CircuitBoard.scale, 0.001f);
        boolean[] englishCaption = caption(english.frames(1));
        // More than 200 matching pixels means a caption was drawn. The two arrays are later
        // compared pixel by pixel to show that the text changed.
        assertTrue(count(englishCaption) > 200);

        language(7);
        Harness german = new Harness();
        assertEquals(7, LevelStore.defaultMode);
        boolean[] germanCaption = caption(german.frames(1));
        assertTrue(count(germanCaption) > 200);
        assertFalse(java.util.Arrays.equals(englishCaption, germanCaption));
    }
}
