/*
 * Exercises the editor menu: saving a circuit under a typed name and opening it again, opening an
 * example, refusing empty or "untitled" names, and saving a PNG of the board. A tap at (1840, 620)
 * opens the menu (state 10) and a second tap picks an item. Names are typed on the on-screen
 * keyboard whose key centres are listed in the constants. Records are compared as the string
 * values CircuitBoard.records returns, so a reopened circuit must match what was saved, in order.
 */
package mellero.com.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    // Keys of the name keyboard on a 1920x1080 screen.
    private static final float[] BACKSPACE = {1796, 551}, ENTER = {1737, 787}, A = {305, 787},
            B = {852, 905}, C = {609, 905}, D = {548, 787}, E = {487, 670}, I = {1096, 670},
            L = {1279, 787}, N = {974, 905}, T = {730, 670}, U = {974, 670};

    private static void press(Harness app, float[]... keys) {
        for (float[] key : keys) app.tap(key[0], key[1]);
    }

    private static ArrayList<String> allRecords() {
        ArrayList<String> all = new ArrayList<String>();
        // Collects the value of every record that CircuitBoard.records returns when given an empty
        // list.
        for (CsvCell record : CircuitBoard.records(new ArrayList<Integer>())) all.add(record.getValue());
        return all;
    }

    private static void menu(Harness app, float x, float y) {
        app.tap(1840, 620);
        assertEquals(10, LevelStore.noSelection);
        app.tap(x, y);
    }

    private static void eraseUntitled(Harness app) {
        // Eight backspaces, as many as the letters of "untitled", clear the name field before a
        // new name is typed.
        for (int i = 0; i < 8; i++) press(app, BACKSPACE);
    }

    @Test
    public void savedCircuitOpensWithTheSameRecordsAndView() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.place(0, 72, 68);
        app.place(5, 67, 72);
        app.drag(865, 320, 890, 320, 890, 345);
        app.drag(300, 800, 200, 700);
        ArrayList<String> saved = allRecords();
        // The viewport position is read after both drags and must come back exactly (delta 0) when
        // the saved circuit is reopened.
        float x = CircuitBoard.viewport.getX(), y = CircuitBoard.viewport.getY();
        menu(app, 860, 505);
        assertEquals(9, LevelStore.noSelection);
        eraseUntitled(app);
        // Item (860, 505) opened the name keyboard (state 9); Enter saves the typed name "abc".
        press(app, A, B, C, ENTER);
        app.back();
        assertEquals(3, LevelStore.noSelection);
        menu(app, 1050, 600);
        assertEquals(2, LevelStore.noSelection);
        app.openEditor();
        // A new part is placed so the board differs from the saved one before that circuit is
        // loaded back.
        app.place(0, 62, 79);
        menu(app, 1050, 505);
        assertEquals(4, LevelStore.noSelection);
        // The list now holds 3 entries, one more than on a fresh start, and the row at y 755 is
        // the saved "abc".
        assertEquals(3, LevelStore.totalCount);
        app.tap(154, 755);
        assertEquals(3, LevelStore.noSelection);
        assertEquals(saved, allRecords());
        assertEquals(1, LevelStore.shapeCount1);
        assertEquals(2, LevelStore.shapeCount6);
        assertEquals("abc", LevelStore.defaultTitle);
        assertEquals(x, CircuitBoard.viewport.getX(), 0);
        assertEquals(y, CircuitBoard.viewport.getY(), 0);
    }

    @Test
    public void anExampleOpensFromTheList() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        menu(app, 1050, 505);
        app.tap(154, 470);
        assertEquals(3, LevelStore.noSelection);
        assertEquals("voltage_divider", LevelStore.defaultTitle);
        assertEquals(2, LevelStore.shapeList1.size());
        assertEquals(1, LevelStore.shapeList4.size());
        assertEquals(1, LevelStore.shapeList13.size());
        assertEquals(1, LevelStore.shapeList17.size());
        assertEquals(10, Double.parseDouble(CircuitBoard.fields(LevelStore.shapeList4.get(0))[0]), 0);
    }

    @Test
    public void emptyAndUntitledNamesAreRefused() throws Exception {
        Harness app = new Harness();
        File circuits = new ContextWrapper(app.activity).getDir("MYCIRCUITS", 0);
        int before = circuits.list().length;
        app.openEditor();
        menu(app, 860, 505);
        eraseUntitled(app);
        press(app, ENTER);
        assertEquals(9, LevelStore.noSelection);
        press(app, U, N, T, I, T, L, E, D, ENTER);
        assertEquals(before, circuits.list().length);
        assertFalse(new File(circuits, "untitled").exists());
        // The bottom-centre pixel, which SimulationTest also checks after an unsolvable run, must
        // not be black here.
        assertNotEquals(Color.BLACK, app.frames(1).getPixel(960, 1040));
    }

    @Test
    public void saveImageWritesAPngOfTheBoard() throws Exception {
        Harness app = new Harness();
        app.openEditor();
        app.place(0, 72, 68);
        menu(app, 860, 600);
        press(app, B, ENTER);
        // Item (860, 600) saves an image under the typed name: "b" becomes b.png in the files
        // directory, as wide as the screen.
        File png = new File(app.activity.getFilesDir(), "b.png");
        assertTrue(png.exists());
        byte[] bytes = java.nio.file.Files.readAllBytes(png.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(1920, image.getWidth());
        assertEquals(LevelStore.colorGray, image.getPixel(815, 320));
        assertEquals(Color.BLACK, image.getPixel(1850, 180));
    }
}
