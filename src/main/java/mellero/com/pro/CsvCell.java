/*
 * Splits a delimited text line into fields and reads a level header from it: a title, numbered
 * integer columns and, in one variant, a float view position. Both parse methods find the first
 * field containing a comma and treat every field before it as the header. They write the results
 * into static fields of LevelStore, and parsePositioned also moves CircuitBoard.viewport, so
 * callers share that global state rather than getting a return value. The split method returns the
 * other part of the line: the fields from that comma-containing field to the end, each wrapped in
 * a new CsvCell.
 */
package mellero.com.pro;

import android.graphics.PointF;

import java.util.ArrayList;

public class CsvCell {
    /**
     * Raw text that parseSettings, parsePositioned and split all read; it starts as "" so the
     * no-argument and int constructors leave a non-null string to split.
     */
    private String value = "";
    private int number = 0;

    public CsvCell(){
        this.value = "";
        this.number = 0;
    }

    /**
     * Only number is set here, so value stays "" and any parse of this cell sees a single empty
     * field.
     */
    public CsvCell(int value) {
        this.number = value;
    }

    /**
     * A null argument is stored as is; split would then throw a NullPointerException on
     * value.split, while the two parse methods catch it and print it.
     */
    public CsvCell(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The parse methods read value when they run, so the text must be set before calling them.
     */
    public void setData(String value) {
        this.value = value;
    }

    /**
     * Each column k from 1 to 31 and from 34 to 38 comes from field k only when the
     * comma-containing field is further right than k; otherwise it is reset to 0, so a short
     * header clears values left by an earlier call. Columns 32 and 33 are never read here.
     */
    public void parseSettings(String delimiter) {
        try {
            // String.split treats the delimiter as a regular expression, so characters such as "."
            // or "|" must be escaped to split literally, and trailing empty fields are dropped.
            String[] temp = value.split(delimiter);
            ArrayList<CsvCell> cols = new ArrayList<>();
            // Stays 0 both when no field contains a comma and when the very first field does; both
            // cases therefore give the title "untitled" and all columns 0.
            int isPositionStart = 0;

            for (int colIndex = 0; colIndex < temp.length; colIndex++) {
                /* The first field containing ',' ends the settings part; without one only the first field is read.*/
                if (temp[colIndex].contains(",") == true) {
                    isPositionStart = colIndex;
                    break;
                }
            }

            /* Add cells up to and including the first field containing ','*/
            for (int colIndex = 0; colIndex < isPositionStart + 1; colIndex++) {
                cols.add(new CsvCell(temp[colIndex]));
            }

            // At this point cols holds isPositionStart + 1 cells, so each guard "isPositionStart >
            // k" keeps get(k) in range and also keeps the comma field itself from being parsed as
            // an integer.
            if (cols.size() > 0){

                /*Save title */
                if (isPositionStart > 0){
                    // Example with ";" as delimiter: "Level;3;7;1,2" gives fields [Level, 3, 7,
                    // "1,2"], isPositionStart 3, so title becomes "Level", savedColumn1 3,
                    // savedColumn2 7 and every later column 0.
                    LevelStore.title = cols.get(0).getValue();
                }
                else {
                    LevelStore.title = "untitled";
                }

                if (isPositionStart > 1){
                    // Integer.parseInt throws NumberFormatException on text such as "3.5" or " 3";
                    // the method then jumps to the catch, so columns assigned before the bad field
                    // hold their new values and those after it keep whatever LevelStore held
                    // before.
                    LevelStore.savedColumn1 = Integer.parseInt(cols.get(1).getValue());
                }
                else {
                    LevelStore.savedColumn1 = 0;
                }

                if (isPositionStart > 2){
                    LevelStore.savedColumn2 = Integer.parseInt(cols.get(2).getValue());
                }
                else {
                    LevelStore.savedColumn2 = 0;
                }

                if (isPositionStart > 3){
                    LevelStore.savedColumn3 = Integer.parseInt(cols.get(3).getValue());
                }
                else {
                    LevelStore.savedColumn3 = 0;
                }

                if (isPositionStart > 4){
                    LevelStore.savedColumn4 = Integer.parseInt(cols.get(4).getValue());
                }
                else {
                    LevelStore.savedColumn4 = 0;
                }

                if (isPositionStart > 5){
                    LevelStore.savedColumn5 = Integer.parseInt(cols.get(5).getValue());
                }
                else {
                    LevelStore.savedColumn5 = 0;
                }

                if (isPositionStart > 6){ LevelStore.savedColumn6 = Integer.parseInt(cols.get(6).getValue());}
                else {LevelStore.savedColumn6 = 0;}


                if (isPositionStart > 7){ LevelStore.savedColumn7 = Integer.parseInt(cols.get(7).getValue());}
                else {LevelStore.savedColumn7 = 0;}


                if (isPositionStart > 8){ LevelStore.savedColumn8 = Integer.parseInt(cols.get(8).getValue());}
                else {LevelStore.savedColumn8 = 0;}

                if (isPositionStart > 9){ LevelStore.savedColumn9 = Integer.parseInt(cols.get(9).getValue());}
                else {LevelStore.savedColumn9 = 0;}

                if (isPositionStart > 10){ LevelStore.savedColumn10 = Integer.parseInt(cols.get(10).getValue());}
                else {LevelStore.savedColumn10 = 0;}

                if (isPositionStart > 11){ LevelStore.savedColumn11 = Integer.parseInt(cols.get(11).getValue());}
                else {LevelStore.savedColumn11 = 0;}

                if (isPositionStart > 12){ LevelStore.savedColumn12 = Integer.parseInt(cols.get(12).getValue());}
                else {LevelStore.savedColumn12 = 0;}

                if (isPositionStart > 13){ LevelStore.savedColumn13 = Integer.parseInt(cols.get(13).getValue());}
                else {LevelStore.savedColumn13 = 0;}

                if (isPositionStart > 14){ LevelStore.savedColumn14 = Integer.parseInt(cols.get(14).getValue());}
                else {LevelStore.savedColumn14 = 0;}

                if (isPositionStart > 15){ LevelStore.savedColumn15 = Integer.parseInt(cols.get(15).getValue());}
                else {LevelStore.savedColumn15 = 0;}

                if (isPositionStart > 16){ LevelStore.savedColumn16 = Integer.parseInt(cols.get(16).getValue());}
                else {LevelStore.savedColumn16 = 0;}

                if (isPositionStart > 17){ LevelStore.savedColumn17 = Integer.parseInt(cols.get(17).getValue());}
                else {LevelStore.savedColumn17 = 0;}

                if (isPositionStart > 18){ LevelStore.savedColumn18 = Integer.parseInt(cols.get(18).getValue());}
                else {LevelStore.savedColumn18 = 0;}

                if (isPositionStart > 19){ LevelStore.savedColumn19 = Integer.parseInt(cols.get(19).getValue());}
                else {LevelStore.savedColumn19 = 0;}

                if (isPositionStart > 20){ LevelStore.savedColumn20 = Integer.parseInt(cols.get(20).getValue());}
                else {LevelStore.savedColumn20 = 0;}

                if (isPositionStart > 21){ LevelStore.savedColumn21 = Integer.parseInt(cols.get(21).getValue());}
                else {LevelStore.savedColumn21 = 0;}

                if (isPositionStart > 22){ LevelStore.savedColumn22 = Integer.parseInt(cols.get(22).getValue());}
                else {LevelStore.savedColumn22 = 0;}

                if (isPositionStart > 23){ LevelStore.savedColumn23 = Integer.parseInt(cols.get(23).getValue());}
                else {LevelStore.savedColumn23 = 0;}

                if (isPositionStart > 24){ LevelStore.savedColumn24 = Integer.parseInt(cols.get(24).getValue());}
                else {LevelStore.savedColumn24 = 0;}

                if (isPositionStart > 25){ LevelStore.savedColumn25 = Integer.parseInt(cols.get(25).getValue());}
                else {LevelStore.savedColumn25 = 0;}

                if (isPositionStart > 26){ LevelStore.savedColumn26 = Integer.parseInt(cols.get(26).getValue());}
                else {LevelStore.savedColumn26 = 0;}

                if (isPositionStart > 27){ LevelStore.savedColumn27 = Integer.parseInt(cols.get(27).getValue());}
                else {LevelStore.savedColumn27 = 0;}

                if (isPositionStart > 28){ LevelStore.savedColumn28 = Integer.parseInt(cols.get(28).getValue());}
                else {LevelStore.savedColumn28 = 0;}

                if (isPositionStart > 29){ LevelStore.savedColumn29 = Integer.parseInt(cols.get(29).getValue());}
                else {LevelStore.savedColumn29 = 0;}

                if (isPositionStart > 30){ LevelStore.savedColumn30 = Integer.parseInt(cols.get(30).getValue());}
                else {LevelStore.savedColumn30 = 0;}

                if (isPositionStart > 31){ LevelStore.savedColumn31 = Integer.parseInt(cols.get(31).getValue());}
                else {LevelStore.savedColumn31 = 0;}

                // Indexes 32 and 33 are stepped over, so savedColumn34 still reads field 34; the
                // fields at 32 and 33 are ignored by this method.
                if (isPositionStart > 34){LevelStore.savedColumn34 = Integer.parseInt(cols.get(34).getValue());}
                else {LevelStore.savedColumn34 = 0;}

                if (isPositionStart > 35){LevelStore.savedColumn35 = Integer.parseInt(cols.get(35).getValue());}
                else {LevelStore.savedColumn35 = 0;}

                if (isPositionStart > 36){LevelStore.savedColumn36 = Integer.parseInt(cols.get(36).getValue());}
                else {LevelStore.savedColumn36 = 0;}

                if (isPositionStart > 37){LevelStore.savedColumn37 = Integer.parseInt(cols.get(37).getValue());}
                else {LevelStore.savedColumn37 = 0;}

                if (isPositionStart > 38){LevelStore.savedColumn38 = Integer.parseInt(cols.get(38).getValue());}
                else {LevelStore.savedColumn38 = 0;}
            }
        }
        catch (Exception ex){
            // Failures are only printed; the caller gets no signal and LevelStore may be left
            // partly updated, as described above.
            ex.printStackTrace();
        }
    }

    /**
     * Reads the same header as parseSettings, and also reads fields 32 and 33 as the view position
     * when the format allows it. That position is pushed into CircuitBoard.viewport before columns
     * 34 to 38 are read.
     */
    public void parsePositioned(String delimiter) {
        try {
            String[] temp = value.split(delimiter);
            ArrayList<CsvCell> cols = new ArrayList<>();
            int isPositionStart = 0;

            // The same search as in parseSettings: isPositionStart ends as the index of the first
            // comma-containing field, or 0.
            for (int colIndex = 0; colIndex < temp.length; colIndex++) {
                // The first field containing ',' ends the settings part; without one only the first field is read.
                if (temp[colIndex].contains(",") == true) {
                    isPositionStart = colIndex;
                    break;
                }
            }

            // Add cells up to and including the first field containing ','
            for (int colIndex = 0; colIndex < isPositionStart + 1; colIndex++) {
                cols.add(new CsvCell(temp[colIndex]));
            }

            if (cols.size() > 0){

                //Save title
                if (isPositionStart > 0){
                    LevelStore.title = cols.get(0).getValue();
                }
                else {
                    LevelStore.title = "untitled";
                }

                // Column fields are read in index order; a non-integer field stops the method at
                // that column, leaving the position and viewport steps below untouched for this
                // call.
                if (isPositionStart > 1){
                    LevelStore.savedColumn1 = Integer.parseInt(cols.get(1).getValue());
                }
                else {
                    LevelStore.savedColumn1 = 0;
                }

                if (isPositionStart > 2){
                    LevelStore.savedColumn2 = Integer.parseInt(cols.get(2).getValue());
                }
                else {
                    LevelStore.savedColumn2 = 0;
                }

                if (isPositionStart > 3){
                    LevelStore.savedColumn3 = Integer.parseInt(cols.get(3).getValue());
                }
                else {
                    LevelStore.savedColumn3 = 0;
                }

                if (isPositionStart > 4){
                    LevelStore.savedColumn4 = Integer.parseInt(cols.get(4).getValue());
                }
                else {
                    LevelStore.savedColumn4 = 0;
                }

                if (isPositionStart > 5){
                    LevelStore.savedColumn5 = Integer.parseInt(cols.get(5).getValue());
                }
                else {
                    LevelStore.savedColumn5 = 0;
                }
                if (isPositionStart > 6){ LevelStore.savedColumn6 = Integer.parseInt(cols.get(6).getValue());}
                else {LevelStore.savedColumn6 = 0;}

                if (isPositionStart > 7){ LevelStore.savedColumn7 = Integer.parseInt(cols.get(7).getValue());}
                else {LevelStore.savedColumn7 = 0;}

                if (isPositionStart > 8){ LevelStore.savedColumn8 = Integer.parseInt(cols.get(8).getValue());}
                else {LevelStore.savedColumn8 = 0;}

                if (isPositionStart > 9){ LevelStore.savedColumn9 = Integer.parseInt(cols.get(9).getValue());}
                else {LevelStore.savedColumn9 = 0;}

                if (isPositionStart > 10){ LevelStore.savedColumn10 = Integer.parseInt(cols.get(10).getValue());}
                else {LevelStore.savedColumn10 = 0;}

                if (isPositionStart > 11){ LevelStore.savedColumn11 = Integer.parseInt(cols.get(11).getValue());}
                else {LevelStore.savedColumn11 = 0;}

                if (isPositionStart > 12){ LevelStore.savedColumn12 = Integer.parseInt(cols.get(12).getValue());}
                else {LevelStore.savedColumn12 = 0;}

                if (isPositionStart > 13){ LevelStore.savedColumn13 = Integer.parseInt(cols.get(13).getValue());}
                else {LevelStore.savedColumn13 = 0;}

                if (isPositionStart > 14){ LevelStore.savedColumn14 = Integer.parseInt(cols.get(14).getValue());}
                else {LevelStore.savedColumn14 = 0;}

                if (isPositionStart > 15){ LevelStore.savedColumn15 = Integer.parseInt(cols.get(15).getValue());}
                else {LevelStore.savedColumn15 = 0;}

                if (isPositionStart > 16){ LevelStore.savedColumn16 = Integer.parseInt(cols.get(16).getValue());}
                else {LevelStore.savedColumn16 = 0;}

                if (isPositionStart > 17){ LevelStore.savedColumn17 = Integer.parseInt(cols.get(17).getValue());}
                else {LevelStore.savedColumn17 = 0;}

                if (isPositionStart > 18){ LevelStore.savedColumn18 = Integer.parseInt(cols.get(18).getValue());}
                else {LevelStore.savedColumn18 = 0;}

                if (isPositionStart > 19){ LevelStore.savedColumn19 = Integer.parseInt(cols.get(19).getValue());}
                else {LevelStore.savedColumn19 = 0;}

                if (isPositionStart > 20){ LevelStore.savedColumn20 = Integer.parseInt(cols.get(20).getValue());}
                else {LevelStore.savedColumn20 = 0;}

                if (isPositionStart > 21){ LevelStore.savedColumn21 = Integer.parseInt(cols.get(21).getValue());}
                else {LevelStore.savedColumn21 = 0;}

                if (isPositionStart > 22){ LevelStore.savedColumn22 = Integer.parseInt(cols.get(22).getValue());}
                else {LevelStore.savedColumn22 = 0;}

                if (isPositionStart > 23){ LevelStore.savedColumn23 = Integer.parseInt(cols.get(23).getValue());}
                else {LevelStore.savedColumn23 = 0;}

                if (isPositionStart > 24){ LevelStore.savedColumn24 = Integer.parseInt(cols.get(24).getValue());}
                else {LevelStore.savedColumn24 = 0;}

                if (isPositionStart > 25){ LevelStore.savedColumn25 = Integer.parseInt(cols.get(25).getValue());}
                else {LevelStore.savedColumn25 = 0;}

                if (isPositionStart > 26){ LevelStore.savedColumn26 = Integer.parseInt(cols.get(26).getValue());}
                else {LevelStore.savedColumn26 = 0;}

                if (isPositionStart > 27){ LevelStore.savedColumn27 = Integer.parseInt(cols.get(27).getValue());}
                else {LevelStore.savedColumn27 = 0;}

                if (isPositionStart > 28){ LevelStore.savedColumn28 = Integer.parseInt(cols.get(28).getValue());}
                else {LevelStore.savedColumn28 = 0;}

                if (isPositionStart > 29){ LevelStore.savedColumn29 = Integer.parseInt(cols.get(29).getValue());}
                else {LevelStore.savedColumn29 = 0;}

                if (isPositionStart > 30){ LevelStore.savedColumn30 = Integer.parseInt(cols.get(30).getValue());}
                else {LevelStore.savedColumn30 = 0;}

                if (isPositionStart > 31){ LevelStore.savedColumn31 = Integer.parseInt(cols.get(31).getValue());}
                else {LevelStore.savedColumn31 = 0;}

                // A new PointF replaces LevelStore.position, so any object that still holds the
                // previous point is not changed by the assignments that follow.
                LevelStore.position = new PointF(0, 0);

                // Columns 32 and 33 hold the position; otherwise it falls back to half the screen width
                if (LevelStore.formatVersion > 0.9){
                    // Both conditions must hold: formatVersion above 0.9 and at least 34 header
                    // fields, meaning the comma field sits at index 34 or later. For example, with
                    // the comma field at index 33, field 33 is not read and the fallback applies.
                    if (isPositionStart > 33) {
                        // Float.parseFloat accepts values like "-120.5"; a malformed value throws,
                        // the catch prints it, and x may already be set while y stays 0.
                        LevelStore.position.x = Float.parseFloat(cols.get(32).getValue());
                        LevelStore.position.y = Float.parseFloat(cols.get(33).getValue());

                    }
                    else{
                        // Both coordinates use the width, so with CircuitBoard.width 1080 the
                        // position becomes (-540, -540).
                        LevelStore.position.x = -0.5f * CircuitBoard.width;
                        LevelStore.position.y = -0.5f * CircuitBoard.width;
                    }
                }
                else{
                    // Older formats always use the width-based fallback, even when fields 32 and
                    // 33 are present.
                    LevelStore.position.x = -0.5f * CircuitBoard.width;
                    LevelStore.position.y = -0.5f * CircuitBoard.width;
                }

                // The viewport is set from the chosen position whether it was read from fields 32
                // and 33 or from the fallback.
                CircuitBoard.viewport.setX(LevelStore.position.x);
                CircuitBoard.viewport.setY(LevelStore.position.y);
                // The offset is computed from getX() after setX, so it equals the new position
                // plus LevelStore.positionOffsetX; with x -540 and positionOffsetX 20 the offset
                // becomes -520.
                CircuitBoard.viewport.setOffsetX(CircuitBoard.viewport.getX() + LevelStore.positionOffsetX);
                CircuitBoard.viewport.setOffsetY(CircuitBoard.viewport.getY() + LevelStore.positionOffsetY);

                // These columns are parsed after the viewport update, so a bad value here still
                // leaves the viewport moved to the new position.
                if (isPositionStart > 34){ LevelStore.savedColumn34 = Integer.parseInt(cols.get(34).getValue());}
                else {LevelStore.savedColumn34 = 0;}

                if (isPositionStart > 35){ LevelStore.savedColumn35 = Integer.parseInt(cols.get(35).getValue());}
                else {LevelStore.savedColumn35 = 0;}

                if (isPositionStart > 36){ LevelStore.savedColumn36 = Integer.parseInt(cols.get(36).getValue());}
                else {LevelStore.savedColumn36 = 0;}

                if (isPositionStart > 37){ LevelStore.savedColumn37 = Integer.parseInt(cols.get(37).getValue());}
                else {LevelStore.savedColumn37 = 0;}

                if (isPositionStart > 38){ LevelStore.savedColumn38 = Integer.parseInt(cols.get(38).getValue());}
                else {LevelStore.savedColumn38 = 0;}
            }
        }
        catch (Exception ex){
            // As in parseSettings, errors are printed and swallowed, and LevelStore and the
            // viewport keep whatever was assigned before the failure.
            ex.printStackTrace();
        }
    }

    /**
     * Returns the non-header part of the line as new cells. Unlike the parse methods, it catches
     * nothing and writes no shared state.
     */
    public ArrayList<CsvCell> split(String delimiter) {
        String[] temp = value.split(delimiter);
        ArrayList<CsvCell> cols = new ArrayList<>();
        int isPositionStart = 0;

        // Example with ";": "Level;3;1,2;4,5" gives fields [Level, 3, "1,2", "4,5"]; the first
        // comma is at index 2.
        for (int colIndex = 0; colIndex < temp.length; colIndex++) {
            /* Find the first field containing ','; without one all fields are returned.*/
            if (temp[colIndex].contains(",") == true) {
                isPositionStart = colIndex;
                break;
            }
        }

        /* Add the fields from the first one containing ',' onward*/
        for (int colIndex = isPositionStart; colIndex < temp.length; colIndex++) {
            cols.add(new CsvCell(temp[colIndex]));
        }

        // A fresh list is built on each call, so changing it does not affect this cell or later
        // calls.
        return cols;
    }
}
