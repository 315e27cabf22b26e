/*
 * The circuit lives as records in the 36 LevelStore shape lists, one list per part code through
 * LIST_OF_CODE. Editing touches add, rewrite or remove records through writeRecord and
 * removeRecord, and both set LevelStore.gridVisible. While running, advanceState rebuilds the
 * netlist whenever that flag is set or the netlist is null, then runs STEPS_PER_FRAME
 * Newton-solved time steps and queues meter readings for the scope. The touch handlers and
 * drawFrame branch on the same LevelStore.noSelection value: 2 home, 3 editor, 4 and 14 circuit
 * list, 5 time step, 6 palette, 7, 11 and 12 values panel, 9 save, 10 menu, 13 upgrade. Much of
 * the state is static, so the static clearSelection and dispatchKey work only while a values panel
 * is open.
 */
package mellero.com.pro;

import android.content.Context;
import android.content.Intent;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The board engine: holds the screen's statics, takes the touches CircuitView forwards, updates
 * the state each frame and draws the screen that LevelStore.noSelection names.
 */
public class CircuitBoard {
    /**
     * Set by the constructor to the long and the short screen side, so the layout treats the long
     * side as the width.
     */
    public static int viewWidth = 0, viewHeight = 0;
    // Sizes in the files are pixels at scale 2 on a 1080-pixel-high screen.
    public static float scale = 2, density = 2;
    // Side of the square board.
    public static int width = 0;
    /**
     * The constructor replaces this with a Toast of empty text; step and touchSave report through
     * it, and drawFrame draws it last on every screen.
     */
    public static Toast messenger = new Toast();
    /**
     * Stays null until setPreferences is called, and the language choice is written only once it
     * is set.
     */
    public static SharedPreferences prefs;
    /**
     * Flags for the overlays that drawFrame draws; its toolbar flag also decides whether onToolbar
     * claims touches at the right edge.
     */
    public static MenuState menuState = new MenuState();
    /**
     * X and Y place the board's top-left corner relative to the screen centre, and the offsets add
     * half a screen to give screen pixels. At 1920 wide the board is 3840, X starts at -1920 and
     * the X offset at -960, so the board's centre sits at the screen's centre.
     */
    public static Viewport viewport = new Viewport();
    // The open circuit list.
    public static CircuitListView backdrop;
    /**
     * busy shows the save or image dialog, animating shows the time-step editor, and advanceState
     * clears isLoading on every frame.
     */
    public static boolean running = false, helpShown = false, busy = false, animating = false, isLoading = false;
    // Horizontal shift of the home screen's icons.
    public static float scrollX = 0;
    /**
     * The time step starts at 1e-5; the time-step editor replaces timeStep, and each running frame
     * advances the simulation by STEPS_PER_FRAME of these steps.
     */
    public static double timeStep2 = 0.00001, timeStep = timeStep2;
    public static String timePerDivision = "";
    /**
     * The meter on each scope channel: its part code (10 or 11, or 0 for a free channel) and its
     * 1-based position in that code's list.
     */
    public static int ch1MeterType = 0, ch1MeterNumber = 0, ch2MeterType = 0, ch2MeterNumber = 0,
            ch3MeterType = 0, ch3MeterNumber = 0;

    /**
     * Kept in the same order as the suffixes in text(), so LevelStore.defaultMode minus 1 indexes
     * both.
     */
    private static final String[] LANGUAGES = {"English", "Español", "Français", "Italiano",
            "Nederlands", "Русский", "Deutsch", "Indonesia"};
    /**
     * Terminal offsets as (column, row) pairs: TWO puts terminal one a node to the left and
     * terminal two a node to the right, and GATE has two inputs on the left and one output on the
     * right.
     */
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
    // The list that stores each part code's records (0: none), as SettingsStore.pushToTarget maps it.
    private static final int[] LIST_OF_CODE = {1, 3, 5, 6, 17, 4, 10, 11, 12, 18, 13, 14, 15, 16, 0,
            26, 27, 28, 29, 30, 31, 7, 8, 32, 33, 34, 35, 20, 23, 21, 22, 36, 2, 19, 24, 25, 9};
    // A new part's value rows, in ElementPanel order.
    private static final double[][] NEW_VALUES = {{1000}, {1e-6, 0}, {1e-3, 0}, {}, {}, {5},
            {5, 60, 0, 0}, {1e-3}, {1e-3, 60, 0, 0}, {15, 15}, {}, {}, {}, {0}, {}, {1}, {1}, {1},
            {1}, {1}, {5, 1000, 0}, {1, 1e-15}, {0}, {1, 5e-6, 0.65, 1e-6}, {1, 5e-6, 0.65, 1e-6},
            {100, 1, 1e-15}, {100, 1, 1e-15}, {5}, {5}, {5}, {5}, {0}, {5}, {10000, 50}, {5}, {5},
            {3.9}};
    /**
     * The constructor skips codes 3 and 14, so the palette holds 35 parts on pages 0, 1 and 2 (12,
     * 12 and 11 parts).
     */
    private static final int PAGE_SIZE = 12;
    // Time steps simulated each frame while running.
    private static final int STEPS_PER_FRAME = 10;
    // Index of the wire being dragged while it marks the board, else -1.
    private static int trackedIndex = -1;
    // The values panel that is open, the record and part code it edits, and its values.
    private static ElementView valuePanel;
    /**
     * The record and code stay set after the panel closes; dispatchKey writes the edited rows back
     * to this same record.
     */
    private static CsvCell editRecord;
    private static int editCode;
    /**
     * The entries can change while the panel is in use: touchValues notices an edit by comparing
     * them with a copy taken before hitRow.
     */
    static String[] editValues;
    /**
     * Used for string resources, assets, private files and starting the store activity.
     */
    private Context context;
    /**
     * The home screen's strip of icons: a tap on the first opens the circuit list and a tap on the
     * third opens the editor.
     */
    private Ruler ruler;
    private TabButton languageButton;
    /**
     * The down point is kept for the drag threshold, and the last point gives the deltas for
     * panning and scrolling.
     */
    private float downX = 0, downY = 0, lastX = 0, lastY = 0;
    /**
     * dragged turns true after more than dp(10) of movement, panning means the touch started on
     * the board away from a connectable node, and deleteMode is toggled by the Delete button.
     */
    private boolean dragged = false, panning = false, deleteMode = false;
    // Node spacing (the lead length of a part at setting 1) and nodes per board row.
    private float grid;
    /**
     * The board is square, so columns is also the number of rows, and a node's number is row *
     * columns + column. At scale 2 on a 1920-wide screen the grid is 25 and columns = 3840 / 25 +
     * 1 = 154, so node 155 is column 1, row 1.
     */
    private int columns;
    /**
     * Parallel lists: paletteCodes holds the part code of the palette entry at the same index.
     */
    private ArrayList<ColorableButton> palette = new ArrayList<ColorableButton>();
    private ArrayList<Integer> paletteCodes = new ArrayList<Integer>();
    /**
     * selectedCode is the palette part that waits for a tap on the board to place it, or -1.
     */
    private int palettePage = 0, selectedCode = -1;
    private TabButton prevPage, nextPage, partsButton, runButton, stopButton, timeButton, menuButton,
            deleteButton, storeButton;
    /**
     * The wire being drawn by a drag, from the touch-down on a connectable node to the touch-up.
     */
    private TouchTrack track;
    private TimeStepEditor timeEditor;
    private ScopeView scope;
    // The netlist: one ElementBase per part record, the parasitic capacitance of each node, the
    // unknowns of the last step and the simulated time.
    ArrayList<ElementBase> netlist;
    /**
     * Parallel to netlist, so netRecords.get(i) is the record behind netlist.get(i); wires and
     * grounds have no element.
     */
    private ArrayList<CsvCell> netRecords = new ArrayList<CsvCell>();
    /**
     * One per non-reference node row, each acting as a capacitance from its node to the reference.
     */
    private RandomDecay[] parasitics;
    /**
     * Node rows come first, then the branch current rows that buildNetlist numbers after them; the
     * next step starts from these values.
     */
    private double[] solution;
    // False until the first step after a rebuild, which sets the parasitics' starting charge.
    private boolean charged;
    /**
     * Reset to zero when Run is toggled, then advanced by timeStep on each step.
     */
    private double time = 0;
    private ExitMenu exitMenu;
    private CircuitSaveView saveView;
    private TextInputView imageInput;
    /**
     * Filled by pan when the board's edge stops the view, and cleared at the next pan or touch-up.
     */
    private ArrayList<EdgeLine> edgeLines = new ArrayList<EdgeLine>();
    /**
     * Drawn shapes cached by record, so a part is built only once; removeRecord and openCircuit
     * remove the stale ones.
     */
    private HashMap<CsvCell, ColorableButton> drawn = new HashMap<CsvCell, ColorableButton>();
    private Paint wirePaint = new Paint(), trackPaint = new Paint(), dotPaint = new Paint(),
            panelPaint = new Paint(), textPaint = new Paint(), readingPaint = new Paint();

    public CircuitBoard(int longSide, int shortSide, Context context) {
        this.context = context;
        viewWidth = longSide;
        viewHeight = shortSide;
        // A 1080-pixel-high screen gives scale 2, the scale the sizes in the files are written
        // for.
        scale = viewHeight / 540f;
        density = scale;
        // The board is twice the long side in both directions.
        width = 2 * viewWidth;
        LevelStore.positionOffsetX = viewWidth / 2f;
        LevelStore.positionOffsetY = viewHeight / 2f;
        // Starting at minus half the board width puts the board's centre at the screen centre once
        // the half-screen offset is added.
        viewport.setX(-width / 2f);
        viewport.setY(-width / 2f);
        viewport.setOffsetX(viewport.getX() + LevelStore.positionOffsetX);
        viewport.setOffsetY(viewport.getY() + LevelStore.positionOffsetY);
        LevelStore.lastTouchPoint = new PointF(viewport.getX(), viewport.getY());
        messenger = new Toast("");
        // Two icons, each a square half the screen high; the first one starts centred.
        float side = viewHeight / 2f;
        ruler = new Ruler(viewWidth / 2f - side / 2, viewHeight / 2f - side / 2,
                viewWidth / 2f + side * 1.5f, viewHeight / 2f + side / 2);
        // Starts with the first language, and drawFrame rebuilds it when LevelStore.defaultMode
        // names another.
        languageButton = new TabButton(scale * 10, viewHeight - scale * 80, scale * 110, scale * 50,
                LANGUAGES[0]);
        // Nodes are 25 pixels apart at scale 2, and dp(25) keeps that spacing at other scales.
        grid = dp(25);
        // The added node gives the board's far edge its own column.
        columns = (int) (width / grid) + 1;
        // Codes 3 (the wire, drawn by dragging) and 14 (no part) are left out. Position i sets the
        // x within the page and the mode the page: i = 13 lands on page 1 at dp(80) + dp(125).
        for (int code = 0; code <= 36; code++) {
            if (code != 3 && code != 14) {
                int i = palette.size();
                ColorableButton part = newPart(code, dp(80) + (i % PAGE_SIZE) * dp(125), dp(55));
                part.setMode(i / PAGE_SIZE);
                palette.add(part);
                paletteCodes.add(code);
            }
        }
        prevPage = new TabButton(dp(1530), dp(10), dp(120), dp(60), "<");
        nextPage = new TabButton(dp(1650), dp(10), dp(120), dp(60), ">");
        // Run and Stop share place 1, and drawFrame shows one of them, depending on running.
        partsButton = toolButton(0, "Parts");
        runButton = toolButton(1, "Run");
        stopButton = toolButton(1, "Stop");
        timeButton = toolButton(2, "Time step");
        menuButton = toolButton(3, "Menu");
        deleteButton = toolButton(4, "Delete");
        // The scope sits in the bottom-left corner (its traces start at x = 0), its header above it.
        scope = new ScopeView(0, viewHeight - dp(330), dp(700), viewHeight - dp(10));
        storeButton = new TabButton(viewWidth / 2f - dp(100), viewHeight / 2f, dp(200), dp(100), "Store");
        // The track paint copies the wire paint's width, cap and anti-aliasing, then takes its own
        // colour and stroke style.
        wirePaint.setColor(LevelStore.colorGray);
        wirePaint.setStrokeWidth(dp(2.5f));
        wirePaint.setStrokeCap(Paint.Cap.ROUND);
        wirePaint.setAntiAlias(true);
        trackPaint.set(wirePaint);
        trackPaint.setColor(LevelStore.colorCyanAlt2);
        trackPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(Color.DKGRAY);
        dotPaint.setStrokeWidth(dp(2));
        panelPaint.setColor(0xFF2A2A2A);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dp(30));
        textPaint.setAntiAlias(true);
        readingPaint.setColor(LevelStore.colorCyanAlt2);
        readingPaint.setTextSize(dp(22));
        readingPaint.setAntiAlias(true);
    }

    private TabButton toolButton(int place, String word) {
        // A right-edge column of 150-dp buttons spaced 150 dp apart from dp(130) down; place 4
        // starts at dp(730).
        return new TabButton(viewWidth - dp(150), dp(130) + place * dp(150), dp(150), dp(80), word);
    }

    /**
     * The palette part of a part code, built with its centre at (x, y); null for the wire (3).
     */
    public static ColorableButton newPart(int code, float x, float y) {
        // The default null also covers code 14 and any unknown code; the palette loop never asks
        // for 3 or 14.
        switch (code) {
            case 0: return new Resistor(x, y);
            case 1: return new Capacitor(x, y);
            case 2: return new Inductor(x, y);
            case 4: return new GroundSymbol(x, y);
            case 5: return new DCVoltageSource(x, y);
            case 6: return new ACVoltageSource(x, y);
            case 7: return new DCCurrentSource(x, y);
            case 8: return new ACCurrentSource(x, y);
            case 9: return new OpAmp(x, y);
            case 10: return new Voltmeter(x, y);
            case 11: return new Ground(x, y);
            case 12: return new Ohmmeter(x, y);
            case 13: return new SPSTSwitch(x, y);
            case 15: return new VCVSource(x, y);
            case 16: return new VCCSource(x, y);
            case 17: return new CCCSource(x, y);
            case 18: return new CCVSource(x, y);
            case 19: return new Transformer(x, y);
            case 20: return new SquareWaveSource(x, y);
            case 21: return new Diode(x, y);
            case 22: return new LED(x, y);
            case 23: return new NMOSTransistor(x, y);
            case 24: return new PMOSTransistor(x, y);
            case 25: return new NPNTransistor(x, y);
            case 26: return new PNPTransistor(x, y);
            case 27: return new ANDGate(x, y);
            case 28: return new ORGate(x, y);
            case 29: return new NANDGate(x, y);
            case 30: return new NORGate(x, y);
            case 31: return new SPDTSwitch(x, y);
            case 32: return new Inverter(x, y);
            case 33: return new Potentiometer(x, y);
            case 34: return new XORGate(x, y);
            case 35: return new XNORGate(x, y);
            case 36: return new ZenerDiode(x, y);
        }
        return null;
    }

    public static void setPreferences(SharedPreferences preferences) {
        prefs = preferences;
    }

    /**
     * Turns a size written for scale 2 into pixels: at scale 1.5 (a 720-high screen) dp(25) is
     * 18.75.
     */
    private float dp(float value) {
        return value / 2f * scale;
    }

    /**
     * A text resource in the current language, by its name without the language suffix.
     */
    private String text(String name) {
        // defaultMode runs from 1 to 8 as onTouchUp cycles it, so mode 2 and the name SAVECIRC
        // look up SAVECIRC_ES.
        String[] suffix = {"US", "ES", "FR", "IT", "DU", "RU", "GE", "IN"};
        return context.getString(context.getResources().getIdentifier(
                name + "_" + suffix[LevelStore.defaultMode - 1], "string", context.getPackageName()));
    }

    /**
     * The lists of part records by list number; index 0 is unused.
     */
    @SuppressWarnings("unchecked")
    static ArrayList<CsvCell>[] lists() {
        // Each call builds a new array over the live LevelStore lists, so adding to or removing
        // from an entry changes the list itself; index N matches shapeCountN.
        return new ArrayList[] {null, LevelStore.shapeList1, LevelStore.shapeList2,
                LevelStore.shapeList3, LevelStore.shapeList4, LevelStore.shapeList5,
                LevelStore.shapeList6, LevelStore.shapeList7, LevelStore.shapeList8,
                LevelStore.shapeList9, LevelStore.shapeList10, LevelStore.shapeList11,
                LevelStore.shapeList12, LevelStore.shapeList13, LevelStore.shapeList14,
                LevelStore.shapeList15, LevelStore.shapeList16, LevelStore.shapeList17,
                LevelStore.shapeList18, LevelStore.shapeList19, LevelStore.shapeList20,
                LevelStore.shapeList21, LevelStore.shapeList22, LevelStore.shapeList23,
                LevelStore.shapeList24, LevelStore.shapeList25, LevelStore.shapeList26,
                LevelStore.shapeList27, LevelStore.shapeList28, LevelStore.shapeList29,
                LevelStore.shapeList30, LevelStore.shapeList31, LevelStore.shapeList32,
                LevelStore.shapeList33, LevelStore.shapeList34, LevelStore.shapeList35,
                LevelStore.shapeList36};
    }

    static ArrayList<CsvCell> listOf(int code) {
        // Code 3 maps to 6, which is why wires are read from shapeList6; code 14 maps to 0 and
        // gives null.
        return lists()[LIST_OF_CODE[code]];
    }

    /**
     * Every part and wire record, with the part code of each in the same order.
     */
    static ArrayList<CsvCell> records(ArrayList<Integer> codes) {
        // Records come grouped by part code in ascending order and in list order within each code;
        // code 14 is skipped because its list slot is null.
        ArrayList<CsvCell> all = new ArrayList<CsvCell>();
        for (int code = 0; code <= 36; code++) {
            if (code != 14) {
                for (CsvCell record : listOf(code)) {
                    all.add(record);
                    codes.add(code);
                }
            }
        }
        return all;
    }

    static String[] fields(CsvCell record) {
        // The fields used here are 0 to 3 for values, 19 to 22 for terminal nodes (-1 when
        // unused), 26 for the part code, 44 for the element's thermal value and 47 for the centre
        // node.
        return record.getValue().split(",");
    }

    /**
     * Keeps every shapeCountN equal to the size of its list.
     */
    static void countParts() {
        // Called after every add, rewrite, removal and load, so the counts match the lists.
        ArrayList<CsvCell>[] l = lists();
        LevelStore.shapeCount1 = l[1].size(); LevelStore.shapeCount2 = l[2].size();
        LevelStore.shapeCount3 = l[3].size(); LevelStore.shapeCount4 = l[4].size();
        LevelStore.shapeCount5 = l[5].size(); LevelStore.shapeCount6 = l[6].size();
        LevelStore.shapeCount7 = l[7].size(); LevelStore.shapeCount8 = l[8].size();
        LevelStore.shapeCount9 = l[9].size(); LevelStore.shapeCount10 = l[10].size();
        LevelStore.shapeCount11 = l[11].size(); LevelStore.shapeCount12 = l[12].size();
        LevelStore.shapeCount13 = l[13].size(); LevelStore.shapeCount14 = l[14].size();
        LevelStore.shapeCount15 = l[15].size(); LevelStore.shapeCount16 = l[16].size();
        LevelStore.shapeCount17 = l[17].size(); LevelStore.shapeCount18 = l[18].size();
        LevelStore.shapeCount19 = l[19].size(); LevelStore.shapeCount20 = l[20].size();
        LevelStore.shapeCount21 = l[21].size(); LevelStore.shapeCount22 = l[22].size();
        LevelStore.shapeCount23 = l[23].size(); LevelStore.shapeCount24 = l[24].size();
        LevelStore.shapeCount25 = l[25].size(); LevelStore.shapeCount26 = l[26].size();
        LevelStore.shapeCount27 = l[27].size(); LevelStore.shapeCount28 = l[28].size();
        LevelStore.shapeCount29 = l[29].size(); LevelStore.shapeCount30 = l[30].size();
        LevelStore.shapeCount31 = l[31].size(); LevelStore.shapeCount32 = l[32].size();
        LevelStore.shapeCount33 = l[33].size(); LevelStore.shapeCount34 = l[34].size();
        LevelStore.shapeCount35 = l[35].size(); LevelStore.shapeCount36 = l[36].size();
    }

    private float nodeX(int node) {
        // Board pixels from the board's top-left corner; add the viewport offset to get screen
        // pixels. With 154 columns, node 155 sits at (25, 25).
        return (node % columns) * grid;
    }

    private float nodeY(int node) {
        return (node / columns) * grid;
    }

    /**
     * The node nearest a screen point, kept at least one node inside the board's edge.
     */
    private int nodeAt(float x, float y) {
        // Subtracting the offset gives board pixels, and rounding picks the nearest node.
        int column = Math.round((x - viewport.getOffsetX()) / grid);
        int row = Math.round((y - viewport.getOffsetY()) / grid);
        // The clamp to 1 .. columns - 2 keeps the ±1 terminal offsets of a part placed here on the
        // board.
        column = Math.max(1, Math.min(columns - 2, column));
        row = Math.max(1, Math.min(columns - 2, row));
        return row * columns + column;
    }

    /**
     * Builds a part's record with SettingsStore, from its value rows, terminal nodes and centre
     * node, and stores it at index in its list (a new record at the end when index is -1).
     */
    static void writeRecord(int code, int index, double[] rows, int[] nodes, int centre) {
        // Only as many value rows as given are set; nodes must hold four entries, -1 for unused
        // terminals.
        SettingsStore settings = new SettingsStore();
        if (rows.length > 0) settings.setScale(rows[0]);
        if (rows.length > 1) settings.setRatio(rows[1]);
        if (rows.length > 2) settings.setTolerance(rows[2]);
        if (rows.length > 3) settings.setOffset(rows[3]);
        settings.setCount(nodes[0]);
        settings.setMinCount(nodes[1]);
        settings.setMaxCount(nodes[2]);
        settings.setPreviousCount(nodes[3]);
        settings.setLevel(centre);
        settings.setTargetType(code);
        settings.setVisible(true);
        // A blank cell is appended first so that pushToTarget has a slot to fill at the new last
        // index.
        if (index == -1) {
            listOf(code).add(new CsvCell());
            index = listOf(code).size() - 1;
        }
        settings.pushToTarget(index);
        // Setting gridVisible tells advanceState to rebuild the netlist on the next running frame.
        countParts();
        LevelStore.gridVisible = true;
    }

    private void placePart(int code, int centre) {
        int[] t = TERMINALS[code];
        int[] nodes = {-1, -1, -1, -1};
        // Each pair adds its row step times columns and its column step to the centre. A resistor
        // (TWO) at node 155 gets terminals 154 and 156; the ground code 4 ({0, -1}) with 154
        // columns gets node 1.
        for (int i = 0; i < t.length; i += 2) {
            nodes[i / 2] = centre + t[i + 1] * columns + t[i];
        }
        writeRecord(code, -1, NEW_VALUES[code], nodes, centre);
    }

    private void addWire(int from, int to) {
        // A wire that joins the same two nodes, in either direction, is not added again.
        for (CsvCell wire : LevelStore.shapeList6) {
            String[] f = fields(wire);
            int a = Integer.parseInt(f[19]), b = Integer.parseInt(f[20]);
            if ((a == from && b == to) || (a == to && b == from)) return;
        }
        // A wire has no value rows, and its first end is used as its centre.
        writeRecord(3, -1, new double[0], new int[] {from, to, -1, -1}, from);
    }

    /**
     * Whether a wire may start at the node: a part's terminal or a wire's end is there.
     */
    private boolean isConnectable(int node) {
        // All four slots of every record are checked, wire ends included; unused slots hold -1,
        // which nodeAt never returns.
        for (CsvCell record : records(new ArrayList<Integer>())) {
            String[] f = fields(record);
            for (int slot = 19; slot <= 22; slot++) {
                if (Integer.parseInt(f[slot]) == node) return true;
            }
        }
        return false;
    }

    private ColorableButton drawnPart(CsvCell record, int code) {
        // The shape is built at the record's centre node in board pixels and then reused, so later
        // changes to field 47 don't move it.
        ColorableButton part = drawn.get(record);
        if (part == null) {
            int centre = Integer.parseInt(fields(record)[47]);
            part = newPart(code, nodeX(centre), nodeY(centre));
            drawn.put(record, part);
        }
        return part;
    }

    /**
     * The part or wire record under a screen point, or null.
     */
    private CsvCell recordAt(float x, float y) {
        ArrayList<Integer> codes = new ArrayList<Integer>();
        ArrayList<CsvCell> all = records(codes);
        float bx = x - viewport.getOffsetX(), by = y - viewport.getOffsetY();
        // Parts are checked first, so a part wins over a wire that runs beneath it.
        for (int i = 0; i < all.size(); i++) {
            if (codes.get(i) != 3 && drawnPart(all.get(i), codes.get(i)).getBounds().contains(bx, by)) {
                return all.get(i);
            }
        }
        for (CsvCell wire : LevelStore.shapeList6) {
            String[] f = fields(wire);
            int a = Integer.parseInt(f[19]), b = Integer.parseInt(f[20]);
            float ax = nodeX(a), ay = nodeY(a), dx = nodeX(b) - ax, dy = nodeY(b) - ay;
            // t is the point's projection onto the wire, clamped to its ends. For a wire from (0,
            // 0) to (100, 0) and a point at (50, 5), t = 0.5 and the distance is 5, under a third
            // of the grid (8.3 at grid 25), so the wire is hit.
            float t = Math.max(0, Math.min(1, ((bx - ax) * dx + (by - ay) * dy) / (dx * dx + dy * dy)));
            if (Math.hypot(ax + t * dx - bx, ay + t * dy - by) < grid / 3) return wire;
        }
        return null;
    }

    private void removeRecord(CsvCell record) {
        // The record sits in one list; remove does nothing on the others, and the null slot 0 is
        // skipped.
        for (ArrayList<CsvCell> list : lists()) {
            if (list != null) list.remove(record);
        }
        drawn.remove(record);
        countParts();
        LevelStore.gridVisible = true;
    }

    /**
     * Moves the view by (dx, dy) pixels, stopped where the board's edge reaches the screen's; an
     * EdgeLine marks each side that stopped it.
     */
    private void pan(float dx, float dy) {
        edgeLines.clear();
        float x = viewport.getX() + dx, y = viewport.getY() + dy;
        // x = -viewWidth / 2 puts the board's left edge at the screen's left edge; the next test
        // keeps the right edge from coming inside the right of the screen. EdgeLine 3 marks the
        // left side, 1 the right, 0 the top and 2 the bottom.
        if (x > -viewWidth / 2f) { x = -viewWidth / 2f; edgeLines.add(new EdgeLine(3)); }
        if (x < viewWidth / 2f - width) { x = viewWidth / 2f - width; edgeLines.add(new EdgeLine(1)); }
        if (y > -viewHeight / 2f) { y = -viewHeight / 2f; edgeLines.add(new EdgeLine(0)); }
        if (y < viewHeight / 2f - width) { y = viewHeight / 2f - width; edgeLines.add(new EdgeLine(2)); }
        viewport.setX(x);
        viewport.setY(y);
        viewport.setOffsetX(x + LevelStore.positionOffsetX);
        viewport.setOffsetY(y + LevelStore.positionOffsetY);
        LevelStore.lastTouchPoint = new PointF(x, y);
    }

    public void onTouchDown(float x, float y) {
        downX = x;
        downY = y;
        lastX = x;
        lastY = y;
        dragged = false;
        panning = false;
        if (LevelStore.noSelection == 4) {
            backdrop.setTouchHeld(true);
        } else if (LevelStore.noSelection == 3 && !onToolbar(x, y) && selectedCode < 0 && !deleteMode) {
            // Outside the toolbar, with no part waiting to be placed and delete mode off, a touch
            // starts a wire only within half a grid of a terminal or a wire end; anywhere else it
            // pans.
            int node = nodeAt(x, y);
            if (isConnectable(node) && Math.hypot(nodeX(node) + viewport.getOffsetX() - x,
                    nodeY(node) + viewport.getOffsetY() - y) < grid / 2) {
                // The track's index is the list position the first new wire would take, and
                // onTouchUp passes it to stopTracking.
                track = new TouchTrack(x, y, LevelStore.shapeList6.size());
                // Cells are added as (column, row); below, getIndex gives the column and getColumn
                // the row.
                track.addCell(node % columns, node / columns);
            } else {
                panning = true;
            }
        }
    }

    public void onTouchMove(float x, float y) {
        if (Math.hypot(x - downX, y - downY) > dp(10)) {
            dragged = true;
        }
        if (LevelStore.noSelection == 2) {
            scrollX = ruler.clampOffset(scrollX + x - lastX);
        } else if (track != null) {
            int target = nodeAt(x, y);
            ArrayList<KeyRef> cells = track.getCells();
            KeyRef last = cells.get(cells.size() - 1);
            // The path walks one node at a time toward the target, moving by the sign in each
            // axis, so diagonal steps are allowed: from (5, 5) to (8, 6) it adds (6, 6), (7, 6)
            // and (8, 6). The loop re-reads the last cell after each addCell or removeCell, so it
            // ends only once the list reflects those calls.
            while (last.getIndex() != target % columns || last.getColumn() != target / columns) {
                int column = last.getIndex() + Integer.signum(target % columns - last.getIndex());
                int row = last.getColumn() + Integer.signum(target / columns - last.getColumn());
                KeyRef before = cells.size() > 1 ? cells.get(cells.size() - 2) : null;
                // A step back onto the cell before the last removes the last cell, so retracing
                // shortens the path: from (5, 5), (6, 5) back to (5, 5) leaves only (5, 5).
                if (before != null && before.getIndex() == column && before.getColumn() == row) {
                    track.removeCell(last.getIndex(), last.getColumn());
                } else {
                    track.addCell(column, row);
                }
                last = cells.get(cells.size() - 1);
            }
        } else if (panning) {
            // Panning uses the delta since the previous move, not since touch-down.
            pan(x - lastX, y - lastY);
        }
        lastX = x;
        lastY = y;
    }

    public void onTouchUp(float x, float y) {
        // Cleared here so the edge marks show only while the board is being dragged.
        edgeLines.clear();
        if (LevelStore.noSelection == 2) {
            if (dragged) {
                // A drag on the home screen snaps the strip back to an icon instead of acting as a
                // tap.
                ruler.snapToCenter();
            } else if (languageButton.hitTest(x, y)) {
                // Cycles through 1 to 8: mode 8 gives 8 % 8 + 1 = 1.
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
        } else if (LevelStore.noSelection == 6) {
            touchPalette(x, y);
        } else if (LevelStore.noSelection == 7 || LevelStore.noSelection == 11 || LevelStore.noSelection == 12) {
            touchValues(x, y);
        } else if (LevelStore.noSelection == 10) {
            touchMenu(x, y);
        } else if (LevelStore.noSelection == 5) {
            if (timeEditor.contains(x, y)) {
                MainActivity.advanceState();
            } else if (timeEditor.commitValue(x, y, context)) {
                timeStep = timeEditor.getTimeStep();
                LevelStore.gridVisible = true;
            } else {
                timeEditor.handleTouch(x, y);
            }
        } else if (LevelStore.noSelection == 9) {
            touchSave(x, y);
        } else if (LevelStore.noSelection == 13) {
            if (storeButton.hitTest(x, y) && !MainActivity.storeUrl.equals("")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.storeUrl)));
            }
        } else if (LevelStore.noSelection == 3) {
            if (track != null) {
                ArrayList<KeyRef> cells = track.getCells();
                // Each pair of neighbouring cells becomes one wire between the nodes row * columns
                // + column.
                for (int i = 1; i < cells.size(); i++) {
                    addWire(cells.get(i - 1).getColumn() * columns + cells.get(i - 1).getIndex(),
                            cells.get(i).getColumn() * columns + cells.get(i).getIndex());
                }
                stopTracking(track.getIndex());
                track = null;
                // A path of two or more cells consumes the touch; a single-cell track falls
                // through to the tap handling when the finger didn't move.
                if (cells.size() > 1) return;
            }
            if (!dragged) {
                tapEditor(x, y);
            }
        }
    }

    private boolean onToolbar(float x, float y) {
        // Only the x is tested, so the whole right-hand strip counts as toolbar while it is shown.
        return menuState.isToolbarVisible() && x > viewWidth - dp(150);
    }

    private void tapEditor(float x, float y) {
        if (onToolbar(x, y)) {
            if (partsButton.hitTest(x, y)) {
                menuState.setPartsMenuVisible(true);
                LevelStore.noSelection = 6;
            } else if (runButton.hitTest(x, y)) {
                running = !running;
                menuState.setSimulationVisible(running);
                // Dropping the netlist makes the next running frame rebuild it, and the time
                // restarts from zero.
                netlist = null;
                time = 0;
            } else if (timeButton.hitTest(x, y)) {
                timeEditor = new TimeStepEditor(SiFormatter.format(timeStep));
                timeEditor.setText(SiFormatter.format(timeStep));
                animating = true;
                LevelStore.noSelection = 5;
            } else if (menuButton.hitTest(x, y)) {
                exitMenu = new ExitMenu(text("SAVECIRC"), text("DOCUMENTS"), text("SAVEIMG"));
                menuState.setSettingsVisible(true);
                LevelStore.noSelection = 10;
            } else if (deleteButton.hitTest(x, y)) {
                deleteMode = !deleteMode;
            }
        } else if (selectedCode >= 0) {
            // The part is placed at the nearest node to the tap, and the selection is used up.
            placePart(selectedCode, nodeAt(x, y));
            selectedCode = -1;
        } else if (deleteMode) {
            CsvCell record = recordAt(x, y);
            if (record != null) removeRecord(record);
        } else {
            CsvCell record = recordAt(x, y);
            int code = record == null ? -1 : Integer.parseInt(fields(record)[26]);
            // While running, a tap on a code 10 or 11 part puts it on or takes it off a scope
            // channel, numbered from 1 in its list, instead of opening its values.
            if (running && (code == 10 || code == 11)) {
                toggleChannel(code, listOf(code).indexOf(record) + 1);
            } else if (record != null) {
                openValues(record);
            }
        }
    }

    /**
     * Takes a meter off the scope channel it is on, or puts it on the first free channel.
     */
    private void toggleChannel(int type, int number) {
        // A meter that is already on a channel is taken off first. Otherwise it takes the first
        // free channel, and with all three in use nothing changes. Tapping meter 10/#2 on channel
        // 2 a second time frees channel 2.
        if (ch1MeterType == type && ch1MeterNumber == number) {
            ch1MeterType = ch1MeterNumber = 0;
            scope.clearCh1();
        } else if (ch2MeterType == type && ch2MeterNumber == number) {
            ch2MeterType = ch2MeterNumber = 0;
            scope.clearCh2();
        } else if (ch3MeterType == type && ch3MeterNumber == number) {
            ch3MeterType = ch3MeterNumber = 0;
            scope.clearCh3();
        } else if (ch1MeterType == 0) {
            ch1MeterType = type;
            ch1MeterNumber = number;
        } else if (ch2MeterType == 0) {
            ch2MeterType = type;
            ch2MeterNumber = number;
        } else if (ch3MeterType == 0) {
            ch3MeterType = type;
            ch3MeterNumber = number;
        }
    }

    /**
     * The reading of the meter on a scope channel, or NaN when that meter is gone.
     */
    private double channelReading(int type, int number) {
        ArrayList<CsvCell> meters = listOf(type);
        // The 1-based number picks the record, and netRecords finds its element; a number past the
        // list's end or a record outside the netlist gives NaN.
        int i = number <= meters.size() ? netRecords.indexOf(meters.get(number - 1)) : -1;
        return i < 0 ? Double.NaN : netlist.get(i).reading;
    }

    /**
     * Opens the values panel of a part that has values (not a wire, ground or meter).
     */
    private void openValues(CsvCell record) {
        String[] f = fields(record);
        int code = Integer.parseInt(f[26]);
        // The length of the new-part value row decides how many fields are shown, so parts with no
        // rows (wire, grounds, codes 10 to 12) open no panel.
        if (NEW_VALUES[code].length == 0) return;
        editRecord = record;
        editCode = code;
        editValues = new String[NEW_VALUES[code].length];
        for (int i = 0; i < editValues.length; i++) {
            // Fields 0 up to the row count hold the values, shown in SI form.
            editValues[i] = SiFormatter.format(Double.parseDouble(f[i]));
        }
        valuePanel = new ElementView(code, listOf(code).indexOf(record) + 1, editValues);
        menuState.setValueMenuVisible(true);
        LevelStore.noSelection = 7;
    }

    private void touchValues(float x, float y) {
        // State 12 sends every touch to the panel itself.
        if (LevelStore.noSelection == 12) {
            valuePanel.onTouch(x, y);
        } else if (valuePanel.getButtonBounds().contains(x, y)) {
            dispatchKey();
        } else {
            String[] before = editValues.clone();
            valuePanel.hitRow(x, y);
            // An edited row moves the state to 11, unless hitRow has already switched it to 12.
            if (LevelStore.noSelection != 12 && !java.util.Arrays.equals(before, editValues)) {
                LevelStore.noSelection = 11;
            }
        }
    }

    private void touchPalette(float x, float y) {
        if (prevPage.hitTest(x, y)) {
            palettePage = Math.max(0, palettePage - 1);
        } else if (nextPage.hitTest(x, y)) {
            // With 35 parts the last page is (35 - 1) / 12 = 2.
            palettePage = Math.min((palette.size() - 1) / PAGE_SIZE, palettePage + 1);
        } else {
            for (ColorableButton part : palette) {
                if (part.getMode() == palettePage && part.getBounds().contains(x, y)) {
                    // The parts menu closes on any hit part, whether it can be placed or leads to
                    // the upgrade screen.
                    menuState.setPartsMenuVisible(false);
                    if (part.checkPremiumTouch(x, y, palettePage, context)) {
                        selectedCode = paletteCodes.get(palette.indexOf(part));
                        LevelStore.noSelection = 3;
                    } else {
                        menuState.setToolbarVisible(false);
                        menuState.setUpgradeMenuVisible(true);
                        LevelStore.noSelection = 13;
                    }
                    return;
                }
            }
        }
    }

    private void touchMenu(float x, float y) {
        // The four corners are save circuit, circuit list, save image and leave the menu. The two
        // save choices set exactly one of saveView and imageInput, which touchSave and drawFrame
        // use to tell them apart.
        if (exitMenu.hitTopLeft(x, y)) {
            menuState.setSettingsVisible(false);
            imageInput = null;
            saveView = new CircuitSaveView(LevelStore.defaultTitle);
            saveView.setText(LevelStore.defaultTitle);
            busy = true;
            LevelStore.noSelection = 9;
        } else if (exitMenu.hitTopRight(x, y)) {
            menuState.setSettingsVisible(false);
            openList(3);
        } else if (exitMenu.hitBottomLeft(x, y)) {
            menuState.setSettingsVisible(false);
            saveView = null;
            imageInput = new TextInputView("");
            busy = true;
            LevelStore.noSelection = 9;
        } else if (exitMenu.hitBottomRight(x, y)) {
            menuState.setSettingsVisible(false);
            LevelStore.noSelection = 3;
            MainActivity.advanceState();
        }
    }

    private void touchSave(float x, float y) {
        if (saveView != null) {
            if (saveView.isButtonTouched(x, y)) {
                MainActivity.advanceState();
            } else if (!saveView.handleSaveTap(x, y, context)) {
                saveView.handleTouch(x, y);
            }
        } else if (imageInput.isOverCircle(x, y)) {
            MainActivity.advanceState();
        } else if (imageInput.isOverTextArea(x, y)) {
            String name = imageInput.getText();
            // An empty or invalid name shows the VALID message, and nothing is written.
            if (name.equals("") || !imageInput.isValidText(name)) {
                messenger.showMessage(text("VALID"));
            } else {
                // Images go to the app's files directory as name.png.
                saveImage(new File(context.getFilesDir(), name + ".png"));
                messenger.showMessage(name + " " + text("SAVED"));
            }
        } else {
            imageInput.onTouch(x, y);
        }
    }

    /**
     * Writes a PNG of the board as drawn, without the toolbar and overlays.
     */
    private void saveImage(File file) {
        // The bitmap has the screen's size and holds only drawBoard's output, so overlays and the
        // toolbar are left out.
        Bitmap image = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.BLACK);
        drawBoard(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a saved circuit, or an example shipped in the assets, in the editor: its title and
     * view position through CsvCell.parsePositioned, and each record into its part code's list.
     */
    private void openCircuit(String name) {
        String saved = "";
        // Names that start with ~EXAMPLE come from the assets, and any other name from the private
        // MYCIRCUITS directory.
        try (Reader reader = name.startsWith("~EXAMPLE") ? new InputStreamReader(context.getAssets().open(name))
                : new FileReader(new File(new ContextWrapper(context).getDir("MYCIRCUITS", 0), name))) {
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                saved += new String(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure returns before anything is cleared, so the current board stays as it
            // was.
            return;
        }
        // Every list and the shape cache are emptied before loading, so no part of the previous
        // circuit is left.
        for (ArrayList<CsvCell> list : lists()) {
            if (list != null) list.clear();
        }
        drawn.clear();
        CsvCell circuit = new CsvCell(saved.trim());
        circuit.parsePositioned(";");
        for (CsvCell record : circuit.split(";")) {
            // Only entries that contain a comma are part records; the others are skipped.
            if (record.getValue().contains(",")) {
                listOf(Integer.parseInt(fields(record)[26])).add(record);
            }
        }
        countParts();
        LevelStore.defaultTitle = LevelStore.title;
        LevelStore.lastTouchPoint = new PointF(viewport.getX(), viewport.getY());
        // gridVisible makes a running simulation rebuild its netlist from the loaded records.
        LevelStore.gridVisible = true;
        LevelStore.revision = 3;
        LevelStore.noSelection = 3;
    }

    private void openList(int from) {
        // Records which screen opened the list: 2 for the home screen, 3 for the menu.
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
        // The five examples come first, ahead of the saved names.
        for (int i = 1; i <= 5; i++) {
            names.add(new CsvCell("~EXAMPLE_" + i));
        }
        File list = new File(new ContextWrapper(context).getDir("LISTOFCIRCUITS", 0), "MYCIRCUITLIST");
        String all = "";
        try (BufferedReader reader = new BufferedReader(new FileReader(list))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so only the semicolons split the names.
                all += line;
            }
        } catch (Exception e) {
            // No list file yet: no saved circuits.
        }
        // A missing list file leaves the text empty, so only the examples are listed; blank
        // entries are skipped.
        for (String name : all.split(";")) {
            if (!name.trim().equals("")) {
                names.add(new CsvCell(name));
            }
        }
        return names;
    }

    private void touchList(float x, float y) {
        backdrop.setTouchHeld(false);
        // State 14 is the delete confirmation: a tap that doesn't confirm goes to cancelDelete.
        if (LevelStore.noSelection == 14) {
            if (!backdrop.confirmDelete(x, y, context, false)) {
                backdrop.cancelDelete(x, y, false);
            }
        } else if (backdrop.getBackRect().contains(x, y)) {
            MainActivity.advanceState();
        } else if (!backdrop.toggleColorMode(x, y, false) && !backdrop.tapPrevPage(x, y, false)
                && !backdrop.tapNextPage(x, y, false)) {
            String name = backdrop.touchItem(x, y, false, context);
            // touchItem returns an empty string or $$$ when no circuit should open.
            if (!name.equals("") && !name.equals("$$$")) {
                openCircuit(name);
            }
        }
    }

    /**
     * Drops the value being typed and closes the keyboard, back to the values panel.
     */
    public static void clearSelection() {
        valuePanel.reset();
        valuePanel.setHighlighted(false);
    }

    /**
     * Writes the values panel's rows into the part's record, marks the netlist for a rebuild and
     * closes the panel.
     */
    public static void dispatchKey() {
        String[] f = fields(editRecord);
        // Each row is parsed from SI text, so the record takes the values as typed.
        double[] rows = new double[editValues.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = SiFormatter.parseValue(editValues[i]);
        }
        // The record is rewritten at the same index, keeping its four terminal nodes and centre
        // from the old fields.
        writeRecord(editCode, listOf(editCode).indexOf(editRecord), rows, new int[] {Integer.parseInt(f[19]),
                Integer.parseInt(f[20]), Integer.parseInt(f[21]), Integer.parseInt(f[22])}, Integer.parseInt(f[47]));
        LevelStore.gridVisible = true;
        menuState.setValueMenuVisible(false);
        LevelStore.revision = 3;
        LevelStore.noSelection = 3;
    }

    public static void startTracking(int index) {
        trackedIndex = index;
    }

    public static void stopTracking(int index) {
        // Clears the mark only when it belongs to this index, so a stop for another track leaves
        // it alone.
        if (trackedIndex == index) trackedIndex = -1;
    }

    public void advanceState() {
        isLoading = false;
        if (running) {
            // Any edit sets gridVisible, so the netlist always matches the records before
            // stepping.
            if (netlist == null || LevelStore.gridVisible) {
                buildNetlist();
                LevelStore.gridVisible = false;
            }
            // Testing running inside the loop stops the frame's remaining steps once step has
            // given up on an unsolvable circuit.
            for (int i = 0; i < STEPS_PER_FRAME && running; i++) {
                step();
            }
            // One sample a channel a frame; a division is 20 samples. ScopeView draws a sample at
            // centre + y, screen y growing downward, so a reading is queued negated to stand upright.
            timePerDivision = SiFormatter.format(20 * STEPS_PER_FRAME * timeStep);
            if (ch1MeterType != 0) scope.queueCh1Pending(-channelReading(ch1MeterType, ch1MeterNumber), time);
            if (ch2MeterType != 0) scope.queueCh2Pending(-channelReading(ch2MeterType, ch2MeterNumber), time);
            if (ch3MeterType != 0) scope.queueCh3Pending(-channelReading(ch3MeterType, ch3MeterNumber), time);
        }
        // After a stop, the channels are freed and the scope cleared once; the sum test skips this
        // on later frames.
        if (!running && ch1MeterType + ch2MeterType + ch3MeterType > 0) {
            ch1MeterType = ch1MeterNumber = ch2MeterType = ch2MeterNumber = ch3MeterType = ch3MeterNumber = 0;
            scope.clearAll();
        }
    }

    /**
     * r holds four values; only codes 6, 8 and 20 pass rows 1 and 2 as well. buildNetlist never
     * asks for codes 3 and 4, and any code without a case, such as 36, falls to the default.
     */
    private static ElementBase newElement(int code, double[] r, int a, int b) {
        switch (code) {
            case 0: return new ResistorElement(r[0], a, b, false);
            case 1: return new CapacitorElement(r[0], a, b, false);
            case 2: return new InductorElement(r[0], a, b, false);
            case 3: return new Contactor(r[0], a, b, false);
            case 4: return new GroundElement(r[0], a, b, false);
            case 5: return new SourceElement(r[0], a, b, false);
            case 6: return new SourceBreaker(r[0], a, b, r[1], r[2], false);
            case 7: return new LoadElement(r[0], a, b, false);
            case 8: return new LoadBreaker(r[0], a, b, r[1], r[2], false);
            case 9: return new OpAmpElement(r[0], a, b, false);
            case 10: return new MeterElement(r[0], a, b, false);
            case 11: return new ProbeElement(r[0], a, b, false);
            case 12: return new BreakerElement(r[0], a, b, false);
            case 13: return new SwitchElement(r[0], a, b, false);
            case 15: return new VCVSElement(r[0], a, b, false);
            case 16: return new VCCSElement(r[0], a, b, false);
            case 17: return new CCCSElement(r[0], a, b, false);
            case 18: return new CCVSElement(r[0], a, b, false);
            case 19: return new TransformerElement(r[0], a, b, false);
            case 20: return new ScaledNumber(r[0], a, b, r[1], r[2], false);
            case 21: return new DiodeElement(r[0], a, b, false);
            case 22: return new LampElement(r[0], a, b, false);
            case 23: return new NMOSElement(r[0], a, b, false);
            case 24: return new PMOSElement(r[0], a, b, false);
            case 25: return new NPNElement(r[0], a, b, false);
            case 26: return new PNPElement(r[0], a, b, false);
            case 27: return new ANDGateElement(r[0], a, b, false);
            case 28: return new ORGateElement(r[0], a, b, false);
            case 29: return new NANDGateElement(r[0], a, b, false);
            case 30: return new NORGateElement(r[0], a, b, false);
            case 31: return new Switch(r[0], a, b, false);
            case 32: return new InverterElement(r[0], a, b, false);
            case 33: return new MotorElement(r[0], a, b, false);
            case 34: return new Fuse(r[0], a, b, false);
            case 35: return new FuseElement(r[0], a, b, false);
        }
        return new Relay(r[0], a, b, false);
    }

    /**
     * Builds the netlist from the records: wires join nodes into groups (TagSet, the smallest id
     * standing for each), ground's group is the reference (else the smallest group), every other
     * group gets a matrix row with a parasitic capacitance to the reference, then each part its
     * ElementBase and the rows of its branch currents.
     */
    private void buildNetlist() {
        ArrayList<Integer> codes = new ArrayList<Integer>();
        ArrayList<CsvCell> all = records(codes);
        ArrayList<TagSet> groups = new ArrayList<TagSet>();
        // Each wire starts a group of its two nodes and absorbs every existing group that shares a
        // node, so groups stay disjoint. Wires 10-11, 12-13 and 11-12 end as one group {10, 11,
        // 12, 13}.
        for (CsvCell wire : LevelStore.shapeList6) {
            String[] f = fields(wire);
            TagSet joined = new TagSet(Integer.parseInt(f[19]), Integer.parseInt(f[20]));
            for (int i = groups.size() - 1; i >= 0; i--) {
                if (groups.get(i).containsAnyId(joined.getTags())) {
                    joined.mergeTags(groups.remove(i).getTags());
                }
            }
            groups.add(joined);
        }
        // Every ground's group is the reference; without a ground, the smallest group is.
        ArrayList<Integer> reference = new ArrayList<Integer>();
        int smallest = Integer.MAX_VALUE;
        for (int i = 0; i < all.size(); i++) {
            String[] f = fields(all.get(i));
            // The loop condition skips wires, and unused terminals (-1) are passed over.
            for (int slot = 19; slot <= 22 && codes.get(i) != 3; slot++) {
                int node = Integer.parseInt(f[slot]);
                if (node < 0) continue;
                if (codes.get(i) == 4) reference.add(group(groups, node));
                smallest = Math.min(smallest, group(groups, node));
            }
        }
        // With no ground, the smallest group among part terminals becomes the reference.
        if (reference.isEmpty()) reference.add(smallest);
        // Non-reference groups get matrix rows in the order parts first touch them.
        HashMap<Integer, Integer> rows = new HashMap<Integer, Integer>();
        netlist = new ArrayList<ElementBase>();
        netRecords = new ArrayList<CsvCell>();
        for (int i = 0; i < all.size(); i++) {
            // Wires only join nodes and grounds only mark the reference, so neither gets an
            // element.
            if (codes.get(i) == 3 || codes.get(i) == 4) continue;
            String[] f = fields(all.get(i));
            double[] r = new double[4];
            for (int k = 0; k < 4; k++) r[k] = Double.parseDouble(f[k]);
            ElementBase element = newElement(codes.get(i), r, Integer.parseInt(f[19]), Integer.parseInt(f[20]));
            element.code = codes.get(i);
            element.rows = r;
            element.thermal = Double.parseDouble(f[44]);
            for (int k = 0; k < 4; k++) {
                int node = Integer.parseInt(f[19 + k]);
                // Unused slots and terminals on the reference get no row, so their entries in
                // terminals stay as ElementBase set them.
                if (node < 0 || reference.contains(group(groups, node))) continue;
                if (!rows.containsKey(group(groups, node))) rows.put(group(groups, node), rows.size());
                element.terminals[k] = rows.get(group(groups, node));
            }
            // Called only after the code, rows, thermal value and terminal rows are set.
            element.start();
            netlist.add(element);
            netRecords.add(all.get(i));
        }
        int size = rows.size();
        parasitics = new RandomDecay[size];
        for (int i = 0; i < size; i++) {
            parasitics[i] = new RandomDecay();
            parasitics[i].configure(100);
        }
        // Branch rows are numbered after the node rows: with 3 node rows, a part with one branch
        // gets row 3 and a part with two branches gets rows 4 and 5.
        for (ElementBase element : netlist) {
            if (element.branchCount() > 0) element.branch = size++;
            if (element.branchCount() > 1) element.branch2 = size++;
        }
        solution = new double[size];
        charged = false;
    }

    private static int group(ArrayList<TagSet> groups, int node) {
        for (TagSet set : groups) {
            // A node that isn't in any wire group is its own group.
            if (set.containsId(node)) return set.resolve(node);
        }
        return node;
    }

    /**
     * One time step of modified nodal analysis, iterated as Newton steps until the unknowns settle;
     * a circuit that can't be solved stops the run with a message.
     */
    private void step() {
        int n = solution.length;
        // Newton starts from the last step's unknowns, and these updated values are kept even if
        // 100 iterations pass without settling.
        double[] x = solution.clone();
        // A netlist with no unknowns skips the solve, and time still advances.
        for (int iteration = 0; iteration < 100 && n > 0; iteration++) {
            double[][] a = new double[n][n];
            double[] b = new double[n];
            for (int i = 0; i < parasitics.length; i++) {
                // Each parasitic adds a conductance of 1 / getDrag on its node's diagonal and its
                // history current through getThreshold.
                a[i][i] += 1 / parasitics[i].getDrag();
                b[i] -= parasitics[i].getThreshold();
            }
            for (ElementBase element : netlist) {
                // Elements stamp for the end of the step, time + timeStep.
                element.stamp(a, b, x, time + timeStep, timeStep);
            }
            double[][] solved = LuSolver.solve(a, LuSolver.toColumn(b));
            double change = 0;
            for (int i = 0; i < n; i++) {
                if (solved == null || Double.isNaN(solved[i][0]) || Double.isInfinite(solved[i][0])) {
                    running = false;
                    menuState.setSimulationVisible(false);
                    messenger.showMessage("The circuit can't be solved");
                    return;
                }
                // The change is measured relative to the larger of 1 and the old value: going from
                // 5 to 5.0000001 gives 2e-8, which is not yet below 1e-9.
                change = Math.max(change, Math.abs(solved[i][0] - x[i]) / Math.max(1, Math.abs(x[i])));
                x[i] = solved[i][0];
            }
            if (change < 1e-9) break;
        }
        for (int i = 0; i < parasitics.length; i++) {
            // The first step charges each node's parasitic to its starting voltage; counting that
            // as a current would leave the trapezoidal companion ringing on every later step.
            double current = charged ? x[i] / parasitics[i].getDrag() + parasitics[i].getThreshold() : 0;
            parasitics[i].setOffset(x[i]);
            parasitics[i].setSlope(current);
            // The new threshold carries this step's voltage and current into the next step's
            // right-hand side.
            parasitics[i].setThreshold(-x[i] / parasitics[i].getDrag() - current);
        }
        for (ElementBase element : netlist) {
            // Elements take the settled unknowns only after the Newton loop, so their stored state
            // changes once per step.
            element.accept(x, timeStep);
        }
        solution = x;
        charged = true;
        time += timeStep;
    }

    public void drawFrame(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (LevelStore.noSelection == 2) {
            ruler.draw(canvas, scrollX, context);
            // The button is rebuilt only when its title no longer matches the current language.
            if (!languageButton.getTitle().equals(LANGUAGES[LevelStore.defaultMode - 1])) {
                languageButton = new TabButton(scale * 10, viewHeight - scale * 80, scale * 110,
                        scale * 50, LANGUAGES[LevelStore.defaultMode - 1]);
            }
            languageButton.draw(canvas);
        } else if (LevelStore.noSelection == 4 || LevelStore.noSelection == 14) {
            backdrop.draw(canvas, context);
        } else {
            drawBoard(canvas);
            if (menuState.isSimulationVisible()) {
                scope.draw(canvas, true);
            }
            if (menuState.isPartsMenuVisible()) {
                canvas.drawRect(0, 0, viewWidth, dp(110), panelPaint);
                for (ColorableButton part : palette) part.drawShape(canvas, 0, 0, palettePage);
                prevPage.draw(canvas);
                nextPage.draw(canvas);
            }
            if (menuState.isToolbarVisible()) {
                canvas.drawRect(viewWidth - dp(150), dp(110), viewWidth, viewHeight, panelPaint);
                for (TabButton button : new TabButton[] {partsButton, running ? stopButton : runButton, timeButton, menuButton, deleteButton}) {
                    button.draw(canvas);
                }
                if (deleteMode) {
                    // The frame surrounds the Delete button (place 4, which starts at dp(730))
                    // while delete mode is on.
                    canvas.drawRect(viewWidth - dp(150), dp(120) + 4 * dp(150), viewWidth, dp(260) + 4 * dp(150), trackPaint);
                }
            }
            for (EdgeLine edge : edgeLines) edge.draw(canvas);
            if (animating) {
                timeEditor.draw(canvas, context);
            }
            if (menuState.isSettingsVisible()) {
                exitMenu.draw(canvas, context);
            }
            if (busy) {
                if (saveView != null) saveView.draw(canvas, context);
                else imageInput.draw(canvas, context);
            }
            if (menuState.isValueMenuVisible()) {
                valuePanel.draw(canvas, context);
            }
            if (menuState.isUpgradeMenuVisible()) {
                // The upgrade screen is drawn last of the overlays, so its dimming covers
                // everything beneath it.
                canvas.drawColor(0x82000000);
                String premium = text("PREMIUM");
                canvas.drawText(premium, (viewWidth - textPaint.measureText(premium)) / 2, viewHeight / 2f - dp(60), textPaint);
                storeButton.draw(canvas);
            }
        }
        messenger.draw(canvas);
    }

    /**
     * An LED is drawn in its colour while the circuit runs and it carries more than 1 mA.
     */
    private int ledColor(CsvCell record) {
        int i = running && netlist != null ? netRecords.indexOf(record) : -1;
        // A part outside the netlist, a stopped run, or 1 mA or less gives gray; the colour index
        // is row 0 clamped to 0 .. 4.
        if (i < 0 || netlist.get(i).lastCurrent <= 1e-3) return LevelStore.colorGray;
        return ElementBase.LED_COLOR[(int) Math.max(0, Math.min(4, netlist.get(i).rows[0]))];
    }

    /**
     * The board, translated by the viewport's offsets: the node grid, wires, parts and the wire
     * being dragged.
     */
    private void drawBoard(Canvas canvas) {
        canvas.save();
        canvas.translate(viewport.getOffsetX(), viewport.getOffsetY());
        // The pan clamp keeps the offsets at or below zero, so the first visible column and row
        // are never negative.
        int left = (int) (-viewport.getOffsetX() / grid), top = (int) (-viewport.getOffsetY() / grid);
        float[] points = new float[2 * ((int) (viewWidth / grid) + 2) * ((int) (viewHeight / grid) + 2)];
        int n = 0;
        for (int c = left; c < left + viewWidth / grid + 2; c++) {
            // Two extra columns and rows cover cells that the screen edges cut, and the length
            // test keeps the points inside the array.
            for (int r = top; r < top + viewHeight / grid + 2 && n < points.length; r++) {
                points[n++] = c * grid;
                points[n++] = r * grid;
            }
        }
        canvas.drawPoints(points, 0, n, dotPaint);
        ArrayList<Integer> codes = new ArrayList<Integer>();
        ArrayList<CsvCell> all = records(codes);
        for (int i = 0; i < all.size(); i++) {
            if (codes.get(i) == 3) {
                String[] f = fields(all.get(i));
                int a = Integer.parseInt(f[19]), b = Integer.parseInt(f[20]);
                canvas.drawLine(nodeX(a), nodeY(a), nodeX(b), nodeY(b), wirePaint);
            } else {
                ColorableButton part = drawnPart(all.get(i), codes.get(i));
                // The LED tint is reset on every frame, so it follows the current reading.
                if (codes.get(i) == 22) part.setTint(ledColor(all.get(i)));
                // Zero offsets because the canvas is already translated to board pixels.
                part.drawShape(canvas, 0, 0, 0);
            }
        }
        if (running && netlist != null) {
            for (int i = 0; i < netlist.size(); i++) {
                int code = netlist.get(i).code;
                if (code >= 10 && code <= 12) {
                    int centre = Integer.parseInt(fields(netRecords.get(i))[47]);
                    // Codes 10, 11 and 12 show their reading dp(45) below the centre, with the
                    // unit V, A or Ω.
                    String reading = SiFormatter.format(netlist.get(i).reading) + (code == 10 ? "V" : code == 11 ? "A" : "\u03A9");
                    canvas.drawText(reading, nodeX(centre) - readingPaint.measureText(reading) / 2, nodeY(centre) + dp(45), readingPaint);
                }
            }
        }
        // The drag path is drawn only while trackedIndex matches the current track.
        if (track != null && trackedIndex == track.getIndex()) {
            ArrayList<KeyRef> cells = track.getCells();
            for (int i = 1; i < cells.size(); i++) {
                canvas.drawLine(cells.get(i - 1).getIndex() * grid, cells.get(i - 1).getColumn() * grid,
                        cells.get(i).getIndex() * grid, cells.get(i).getColumn() * grid, trackPaint);
            }
        }
        // Restoring undoes the translation, so the overlays in drawFrame draw in screen pixels.
        canvas.restore();
    }
}
