package mellero.com.pro;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

/**
 * The board engine: holds the screen's statics, takes the touches CircuitView forwards, updates
 * the state each frame and draws the screen that LevelStore.noSelection names.
 */
public class CircuitBoard {
    public static int viewWidth = 0, viewHeight = 0;
    // Sizes in the files are pixels at scale 2 on a 1080-pixel-high screen.
    public static float scale = 2, density = 2;
    // Side of the square board.
    public static int width = 0;
    public static Toast messenger = new Toast();
    public static SharedPreferences prefs;
    public static MenuState menuState = new MenuState();
    public static Viewport viewport = new Viewport();
    // The open circuit list.
    public static CircuitListView backdrop;
    public static boolean running = false, helpShown = false, busy = false, animating = false, isLoading = false;
    // Horizontal shift of the home screen's icons.
    public static float scrollX = 0;
    public static double timeStep2 = 0.00001, timeStep = timeStep2;
    public static String timePerDivision = "";
    public static int ch1MeterType = 0, ch1MeterNumber = 0, ch2MeterType = 0, ch2MeterNumber = 0,
            ch3MeterType = 0, ch3MeterNumber = 0;

    private static final String[] LANGUAGES = {"English", "Español", "Français", "Italiano",
            "Nederlands", "Русский", "Deutsch", "Indonesia"};
    private static final int[] TWO = {-1, 0, 1, 0}, GATE = {-1, -1, -1, 1, 1, 0},
            FOUR = {-1, -1, -1, 1, 1, -1, 1, 1}, TRANSISTOR = {-1, 0, 1, -1, 1, 1};
    /**
     * The terminal dots that drawShape draws for each part code, in terminal order, as (column,
     * row) steps of the board's node grid from the part's centre node.
     */
    static final int[][] TERMINALS = {TWO, TWO, TWO, TWO, {0, -1}, TWO, TWO, TWO, TWO, GATE,
            TWO, TWO, TWO, TWO, null, FOUR, FOUR, FOUR, FOUR, FOUR, TWO, TWO, TWO, TRANSISTOR,
            TRANSISTOR, TRANSISTOR, TRANSISTOR, GATE, GATE, GATE, GATE, TRANSISTOR, TWO,
            {-1, 1, 0, -1, 1, 1}, GATE, GATE, TWO};
    private Context context;
    private Ruler ruler;
    private TabButton languageButton;
    private float downX = 0, lastX = 0;
    private boolean dragged = false;

    public CircuitBoard(int longSide, int shortSide, Context context) {
        this.context = context;
        viewWidth = longSide;
        viewHeight = shortSide;
        scale = viewHeight / 540f;
        density = scale;
        width = 2 * viewWidth;
        LevelStore.positionOffsetX = viewWidth / 2f;
        LevelStore.positionOffsetY = viewHeight / 2f;
        viewport.setX(-width / 2f);
        viewport.setY(-width / 2f);
        viewport.setOffsetX(viewport.getX() + LevelStore.positionOffsetX);
        viewport.setOffsetY(viewport.getY() + LevelStore.positionOffsetY);
        messenger = new Toast("");
        // Two icons, each a square half the screen high; the first one starts centred.
        float side = viewHeight / 2f;
        ruler = new Ruler(viewWidth / 2f - side / 2, viewHeight / 2f - side / 2,
                viewWidth / 2f + side * 1.5f, viewHeight / 2f + side / 2);
        languageButton = new TabButton(scale * 10, viewHeight - scale * 80, scale * 110, scale * 50,
                LANGUAGES[0]);
    }

    /**
     * The palette part of a part code, built with its centre at (x, y); null for the wire (3).
     */
    public static ColorableButton newPart(int code, float x, float y) {
        switch (code) {
            case 0: return new Tile0(x, y);
            case 1: return new Capacitor(x, y);
            case 2: return new Tile2(x, y);
            case 4: return new Tile4(x, y);
            case 5: return new DCVoltageSource(x, y);
            case 6: return new ACVoltageSource(x, y);
            case 7: return new DCCurrentSource(x, y);
            case 8: return new ACCurrentSource(x, y);
            case 9: return new Tile9(x, y);
            case 10: return new Tile10(x, y);
            case 11: return new Ground(x, y);
            case 12: return new Tile12(x, y);
            case 13: return new Tile13(x, y);
            case 15: return new Tile15(x, y);
            case 16: return new Tile16(x, y);
            case 17: return new CCCSource(x, y);
            case 18: return new CCVSource(x, y);
            case 19: return new Tile19(x, y);
            case 20: return new Tile20(x, y);
            case 21: return new Diode(x, y);
            case 22: return new Tile22(x, y);
            case 23: return new Tile23(x, y);
            case 24: return new Tile24(x, y);
            case 25: return new Tile25(x, y);
            case 26: return new Tile26(x, y);
            case 27: return new ANDGate(x, y);
            case 28: return new Tile28(x, y);
            case 29: return new Tile29(x, y);
            case 30: return new Tile30(x, y);
            case 31: return new Tile31(x, y);
            case 32: return new Tile32(x, y);
            case 33: return new Tile33(x, y);
            case 34: return new Tile34(x, y);
            case 35: return new Tile35(x, y);
            case 36: return new Tile36(x, y);
        }
        return null;
    }

    public static void setPreferences(SharedPreferences preferences) {
        prefs = preferences;
    }

    private float dp(float value) {
        return value / 2f * scale;
    }

    public void onTouchDown(float x, float y) {
        downX = x;
        lastX = x;
        dragged = false;
        if (LevelStore.noSelection == 4) {
            backdrop.setTouchHeld(true);
        }
    }

    public void onTouchMove(float x, float y) {
        if (Math.abs(x - downX) > dp(10)) {
            dragged = true;
        }
        if (LevelStore.noSelection == 2) {
            scrollX = ruler.clampOffset(scrollX + x - lastX);
        }
        lastX = x;
    }

    public void onTouchUp(float x, float y) {
        if (LevelStore.noSelection == 2) {
            if (dragged) {
                ruler.snapToCenter();
            } else if (languageButton.hitTest(x, y)) {
                LevelStore.defaultMode = LevelStore.defaultMode % 8 + 1;
                if (prefs != null) {
                    prefs.edit().putInt("LANGUAGEOPT", LevelStore.defaultMode).apply();
                }
            } else if (ruler.contains(x, y)) {
                if (ruler.getSelectedIndex() == 0) {
                    openList(2);
                } else if (ruler.getSelectedIndex() == 2) {
                    LevelStore.revision = 3;
                    LevelStore.noSelection = 3;
                }
            }
        } else if (LevelStore.noSelection == 4 || LevelStore.noSelection == 14) {
            touchList(x, y);
        }
    }

    private void openList(int from) {
        LevelStore.totalCount = from;
        backdrop = new CircuitListView(readCircuitNames());
        LevelStore.revision = 4;
        LevelStore.noSelection = 4;
    }

    /**
     * The names in the saved-circuit list file that CircuitSaveView writes.
     */
    private ArrayList<CsvCell> readCircuitNames() {
        ArrayList<CsvCell> names = new ArrayList<CsvCell>();
        File list = new File(new ContextWrapper(context).getDir("LISTOFCIRCUITS", 0), "MYCIRCUITLIST");
        String all = "";
        try (BufferedReader reader = new BufferedReader(new FileReader(list))) {
            String line;
            while ((line = reader.readLine()) != null) {
                all += line;
            }
        } catch (Exception e) {
            // No list file yet: no saved circuits.
        }
        for (String name : all.split(";")) {
            if (!name.trim().equals("")) {
                names.add(new CsvCell(name));
            }
        }
        return names;
    }

    private void touchList(float x, float y) {
        backdrop.setTouchHeld(false);
        if (LevelStore.noSelection == 14) {
            if (!backdrop.confirmDelete(x, y, context, false)) {
                backdrop.cancelDelete(x, y, false);
            }
        } else if (backdrop.getBackRect().contains(x, y)) {
            MainActivity.advanceState();
        } else if (!backdrop.toggleColorMode(x, y, false) && !backdrop.tapPrevPage(x, y, false)
                && !backdrop.tapNextPage(x, y, false)) {
            backdrop.touchItem(x, y, false, context);
        }
    }

    public static void clearSelection() {
    }

    public static void dispatchKey() {
    }

    public static void startTracking(int index) {
    }

    public static void stopTracking(int index) {
    }

    public void advanceState() {
        isLoading = false;
    }

    public void drawFrame(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (LevelStore.noSelection == 2) {
            ruler.draw(canvas, scrollX, context);
            if (!languageButton.getTitle().equals(LANGUAGES[LevelStore.defaultMode - 1])) {
                languageButton = new TabButton(scale * 10, viewHeight - scale * 80, scale * 110,
                        scale * 50, LANGUAGES[LevelStore.defaultMode - 1]);
            }
            languageButton.draw(canvas);
        } else if (LevelStore.noSelection == 4 || LevelStore.noSelection == 14) {
            backdrop.draw(canvas, context);
        }
        messenger.draw(canvas);
    }
}
