/*
 * Holds the app's shared, mutable state as static fields that the board, its views and the tests
 * read and write directly. Each value lasts for the life of the process, so it carries over
 * between activities and tests unless it is reset by hand, as Harness does for the screen codes,
 * the title and the part lists. Each shapeList holds one CsvCell per placed part, and its value is
 * a comma-separated record of fields. Each shapeCount field mirrors the size of the matching list
 * and is recomputed by CircuitBoard.countParts.
 */
package mellero.com.pro;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Global state shared by the board and its views: the screen state codes, the language, the
 * circuit's part records and the fields read back from a saved circuit.
 */
public class LevelStore {
    // Screen shown (noSelection) and the base screen it returns to (revision); see MainActivity.
    public static int noSelection = 2;
    /**
     * Both codes start at 2. In the editor tests, opening the parts strip sets noSelection to 6
     * and picking the first part sets it to 3. Picking a gated part sets it to 13, and going back
     * from there returns it to 3.
     */
    public static int revision = 2;
    // Language 1..8: US, ES, FR, IT, DU, RU, GE, IN.
    public static int defaultMode = 1;
    public static boolean snapEnabled = false;
    // Purchase flag: nothing in the app sets it.
    public static boolean autoSave = false;
    // Set when a part's value changed, so the netlist is rebuilt.
    public static boolean gridVisible = false;
    // Where the circuit list was opened from: 2 home, 3 editor.
    public static int totalCount = 2;
    // Shorter and longer screen side in pixels.
    public static int hoverIndex = 0;
    public static int selectedIndex = 0;
    /**
     * Stroke colour of an untinted part symbol: a resistor drawn without a tint shows this colour
     * at its first terminal, one node left of its centre.
     */
    public static int colorGray = 0xFFC8C8C8;
    public static int colorCyanAlt2 = 0xFF00E5FF;
    public static float zoomScale = 1;
    public static double formatVersion = 1.0;
    public static float positionOffsetX = 0;
    public static float positionOffsetY = 0;
    /**
     * Both titles start as "untitled"; Harness resets only defaultTitle between tests.
     */
    public static String title = "untitled";
    public static String defaultTitle = "untitled";
    public static PointF position = new PointF();
    /**
     * After a pan, its x equals the viewport's x, as EditorTest checks.
     */
    public static PointF lastTouchPoint = new PointF();
    /**
     * Resistors (code 0) go here. Placing one adds a 49-field record with the value in field 0
     * (1000 by default), the two terminal nodes in 19 and 20, -1 in 21, the code in 26, "true" in
     * 29 and the centre node in 47. A node number is row * 154 + column.
     */
    public static ArrayList<CsvCell> shapeList1 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList2 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList3 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList4 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList5 = new ArrayList<CsvCell>();
    /**
     * Wire segments (code 3) go here, one record per segment, with 3 in field 26 and the two
     * joined nodes in fields 19 and 20. Dragging from x 865 out to 940 and back to 915 leaves two
     * segments, and the second one joins the nodes at 890 and 915.
     */
    public static ArrayList<CsvCell> shapeList6 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList7 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList8 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList9 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList10 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList11 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList12 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList13 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList14 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList15 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList16 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList17 = new ArrayList<CsvCell>();
    /**
     * Stays empty when a gated part is tapped onto the board while autoSave is false, as
     * EditorTest checks.
     */
    public static ArrayList<CsvCell> shapeList18 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList19 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList20 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList21 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList22 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList23 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList24 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList25 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList26 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList27 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList28 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList29 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList30 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList31 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList32 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList33 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList34 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList35 = new ArrayList<CsvCell>();
    public static ArrayList<CsvCell> shapeList36 = new ArrayList<CsvCell>();
    /**
     * Each shapeCountN equals the size of shapeListN once CircuitBoard.countParts has run. For
     * example, placing and then deleting a resistor moves shapeCount1 from 0 to 1 and back to 0.
     */
    public static int shapeCount1 = 0;
    public static int shapeCount2 = 0;
    public static int shapeCount3 = 0;
    public static int shapeCount4 = 0;
    public static int shapeCount5 = 0;
    public static int shapeCount6 = 0;
    public static int shapeCount7 = 0;
    public static int shapeCount8 = 0;
    public static int shapeCount9 = 0;
    public static int shapeCount10 = 0;
    public static int shapeCount11 = 0;
    public static int shapeCount12 = 0;
    public static int shapeCount13 = 0;
    public static int shapeCount14 = 0;
    public static int shapeCount15 = 0;
    public static int shapeCount16 = 0;
    public static int shapeCount17 = 0;
    public static int shapeCount18 = 0;
    public static int shapeCount19 = 0;
    public static int shapeCount20 = 0;
    public static int shapeCount21 = 0;
    public static int shapeCount22 = 0;
    public static int shapeCount23 = 0;
    public static int shapeCount24 = 0;
    public static int shapeCount25 = 0;
    public static int shapeCount26 = 0;
    public static int shapeCount27 = 0;
    public static int shapeCount28 = 0;
    public static int shapeCount29 = 0;
    public static int shapeCount30 = 0;
    public static int shapeCount31 = 0;
    public static int shapeCount32 = 0;
    public static int shapeCount33 = 0;
    public static int shapeCount34 = 0;
    public static int shapeCount35 = 0;
    public static int shapeCount36 = 0;
    public static int savedColumn1 = 0;
    public static int savedColumn2 = 0;
    public static int savedColumn3 = 0;
    public static int savedColumn4 = 0;
    public static int savedColumn5 = 0;
    public static int savedColumn6 = 0;
    public static int savedColumn7 = 0;
    public static int savedColumn8 = 0;
    public static int savedColumn9 = 0;
    public static int savedColumn10 = 0;
    public static int savedColumn11 = 0;
    public static int savedColumn12 = 0;
    public static int savedColumn13 = 0;
    public static int savedColumn14 = 0;
    public static int savedColumn15 = 0;
    public static int savedColumn16 = 0;
    public static int savedColumn17 = 0;
    public static int savedColumn18 = 0;
    public static int savedColumn19 = 0;
    public static int savedColumn20 = 0;
    public static int savedColumn21 = 0;
    public static int savedColumn22 = 0;
    public static int savedColumn23 = 0;
    public static int savedColumn24 = 0;
    public static int savedColumn25 = 0;
    public static int savedColumn26 = 0;
    public static int savedColumn27 = 0;
    public static int savedColumn28 = 0;
    public static int savedColumn29 = 0;
    public static int savedColumn30 = 0;
    public static int savedColumn31 = 0;
    public static int savedColumn34 = 0;
    public static int savedColumn35 = 0;
    public static int savedColumn36 = 0;
    public static int savedColumn37 = 0;
    public static int savedColumn38 = 0;
}
