/*
 * Builds and draws a settings panel for one circuit element: a titled header with a close cross,
 * above one SettingRow per setting, all centred vertically on the screen. The element type code
 * picks the labels and units. rowAt turns a tap on a row into one of two actions: it cycles a
 * discrete value in place, or it switches to editing mode and loads the VirtualKeyboard with that
 * row's value and unit. While editing, handleTouch writes the keyboard input back into the values
 * array and its row when Enter is pressed with an in-range magnitude, or it leaves editing through
 * toggleRect. The values array is the caller's own array, held by reference and changed in place,
 * and the editing flag decides which of the two layouts draw paints.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

import mellero.com.circuitbreaker.pro.R;

 public class ElementPanel
{
    /**
     * Index of the row being edited, or -1 for none; rowAt overwrites it on every call, and draw
     * and handleTouch read it while editing.
     */
    private int selectedIndex = -1;

    private RectF buttonRect; // EXIT BUTTON
    private RectF toggleRect; // EXIT BUTTON WHILE EDITING

    /**
     * Parallel to labels and units: entry i is shown in row i and is the text loaded into the
     * keyboard for it; it must have at least as many entries as labels.
     */
    private String[] values;
    private String[] units;
    /**
     * The length of labels decides how many rows buildRows creates, so each type branch in the
     * constructor sizes units and labels together.
     */
    private String[] labels;

    /**
     * True while the keyboard layout is showing instead of the panel; rowAt sets it and
     * handleTouch clears it.
     */
    private boolean editing;
    private VirtualKeyboard valueField;

    private String title;

    private RectF bodyRect, rowsRect;
    private Paint textPaint;
    private Paint unitPaint;
    private Paint bodyPaint;
    private Paint buttonPaint;
    private Paint strokePaint;

    private ArrayList<SettingRow> rows;
    private Paint linePaint;

    private Paint fillPaint;

    /**
     * Vertical shift added to the header, rows and close button so the whole panel sits centred on
     * the screen height.
     */
    private float offsetY;
    private Paint highlightPaint;
    private Paint shadowPaint;

    /**
     * Element type code that selects the row layout and the tap behaviour in rowAt; the
     * no-argument constructor leaves it at -1.
     */
    private int type;
    /**
     * Holds the absolute value parsed from the keyboard input at the last Enter press; it is only
     * compared against the accepted range.
     */
    private double resistance;

     /**
      * Creates an empty placeholder with no rows, default Paints and an unconfigured keyboard;
      * ElementView replaces it with a fully built panel.
      */
     ElementPanel()
     {
         selectedIndex = -1;

         buttonRect = new RectF();
         toggleRect = new RectF();

         values = new String[]{"", "", "", "", "", "", ""};
         units = new String[]{"", "", "", "", "", "", ""};
         labels = new String[]{"", "", "", "", "", "", ""};

         editing = false;
         valueField = new VirtualKeyboard();

         title = "";

         bodyRect = new RectF();
         textPaint = new Paint();
         unitPaint = new Paint();
         bodyPaint = new Paint();
         buttonPaint = new Paint();
         strokePaint = new Paint();

         rows = new ArrayList<SettingRow>();
         type = -1;
         resistance = 0;
         linePaint = new Paint();

         rowsRect = new RectF();

         fillPaint = new Paint();

         offsetY = 0;
         highlightPaint = new Paint();
         shadowPaint = new Paint();
     }

     /**
      * Stores the given values array, styles every Paint, lays out the header and rows area,
      * centres both vertically, and then builds the rows for the type. Last, it creates the
      * keyboard over the lower part of the screen, preloaded with the first value.
      */
     ElementPanel(String[] circuit_values, String unit, String circuit_title, int circuit_type)
    {
        selectedIndex = -1;

        buttonRect = new RectF();
        toggleRect = new RectF();

        values = new String[]{"", "", "", "", "", "", ""};
        units = new String[]{"", "", "", "", "", "", ""};
        labels = new String[]{"", "", "", "", "", "", ""};

        editing = false;
        valueField = new VirtualKeyboard();

        title = "";

        bodyRect = new RectF();
        textPaint = new Paint();
        unitPaint = new Paint();
        bodyPaint = new Paint();
        buttonPaint = new Paint();
        strokePaint = new Paint();

        rows = new ArrayList<SettingRow>();
        type = -1;
        resistance = 0;
        linePaint = new Paint();

        rowsRect = new RectF();

        fillPaint = new Paint();

        offsetY = 0;
        highlightPaint = new Paint();
        shadowPaint = new Paint();

        // The caller's array is kept by reference, so later edits to values are visible to whoever
        // passed it in.
        values = circuit_values;
        type = circuit_type;

        // Replaces empty strings with "0" directly in the caller's array, so every row starts with
        // a number; an existing "0" stays as it is.
        for (int i = 0; i < circuit_values.length; i++)
            if ("".equals(circuit_values[i]) ||
                "0".equals(circuit_values[i])) circuit_values[i] = "0";

        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setAlpha(130);

        highlightPaint.setColor(Color.DKGRAY);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setAlpha(210);

        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(scale(25));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        unitPaint.setColor(Color.WHITE);
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(scale(25));
        unitPaint.setTypeface(Typeface.DEFAULT_BOLD);

        bodyPaint.setColor(toColor(30, 30, 30));
        bodyPaint.setStyle(Paint.Style.FILL);
        bodyPaint.setAntiAlias(true);

        buttonPaint.setColor(Color.DKGRAY);
        buttonPaint.setStyle(Paint.Style.FILL);
        buttonPaint.setAntiAlias(true);

        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(scale(5));
        strokePaint.setAntiAlias(true);

        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(scale(5));
        linePaint.setStrokeCap(Paint.Cap.SQUARE);

        /////////////////////////////////////////////////////////////INITIALIZING BOUNDING BOXES

        bodyRect.left = (CircuitBoard.viewWidth / 2f) - scale(220);
        bodyRect.top = scale(90);
        bodyRect.right = (CircuitBoard.viewWidth / 2f) + scale(220);
        bodyRect.bottom = bodyRect.top + scale(70);

        // The close cross used while editing sits in the top-right corner of the screen, in the
        // bar drawn by draw. Unlike the other boxes, offsetY never moves it.
        toggleRect = new RectF(CircuitBoard.viewWidth - scale(77), 0 + scale(5),
                                CircuitBoard.viewWidth - scale(5), 0 + scale(77));
        // The panel's close button is a square at the right end of the header, 5 scaled units in
        // from its edges.
        buttonRect = new RectF(bodyRect.right - scale(70), bodyRect.top + scale(5),
                                bodyRect.right - scale(5), bodyRect.top + scale(70));

        rowsRect.left = bodyRect.left;
        rowsRect.top = bodyRect.bottom + scale(5);
        rowsRect.right = bodyRect.right;
        // This provisional bottom only sets the height that the next line divides up.
        rowsRect.bottom = CircuitBoard.viewHeight - scale(100);

        // Each value gets a quarter of the provisional height. For example, a provisional height
        // of 400 with 2 values gives a rows area 200 tall. The area is sized by values.length,
        // while buildRows divides it by labels.length.
        rowsRect.bottom = rowsRect.top + (values.length * rowsRect.height()) / 4;

        /////////////////////////////////////////////////////////////// TO MAKE PANEL CENTERED

        RectF middleBounds = new RectF(bodyRect.left, bodyRect.top, bodyRect.right, rowsRect.bottom);
        // Example: viewHeight 1000 and a combined box centred at y=400 give offsetY 100, so every
        // box below moves down by 100.
        offsetY = ((CircuitBoard.viewHeight / 2f) - middleBounds.centerY());
        bodyRect.top += offsetY;
        bodyRect.bottom += offsetY;
        rowsRect.top += offsetY;
        rowsRect.bottom += offsetY;
        // Only top and bottom shift; buttonRect keeps its horizontal position.
        buttonRect.top += offsetY;
        buttonRect.bottom += offsetY;

        fillPaint.setColor(toColor(23,23,23));
        fillPaint.setAntiAlias(true);

        /////////////////////////////////////////////////////////////// SETTINGS UI

        if (type == 9 || type == 33)
        {
            units = new String[2];
            labels = new String[2];

            units[0] = unit; units[1] = unit;
            labels[0] = " (ABS) Max Voltage ";
            labels[1] = " (ABS) Min Voltage ";

            if (type == 33)
            {
                units[1] = "%";
                labels[0] = " Resistance ";
                labels[1] = " Wiper Position ";
            }

            buildRows(rowsRect);
        }
        else if (type == 23 || type == 24)
        {
            units = new String[4];
            labels = new String[4];

            units[0] = "";
            units[1] = "A/V^2";
            units[2] = "V";
            units[3] = "V^-1";

            labels[0] = " W/L Ratio ";
            if (type == 23) {
                labels[1] = " K'n ";
                labels[2] = " VTN ";
            }
            else {
                labels[1] = " K'p ";
                labels[2] = " VTP ";
            }
            labels[3] = " Lambda ";

            buildRows(rowsRect);
        }
        else if (type == 25 || type == 26)
        {
            units = new String[3];
            labels = new String[3];

            units[0] = unit; units[1] = unit; units[2] = "A";
            labels[0] = " Forward Beta ";
            labels[1] = " Reverse Beta ";
            labels[2] = " Saturation Current ";

            buildRows(rowsRect);
        }
        else if (type == 6 || type == 8 || type == 20)
        {
            if (type == 6 || type == 8)
            {
                units = new String[4];
                labels = new String[4];

                units[0] = unit; units[1] = "Hz"; units[2] = "\u00B0"; units[3] = "V";
                if (type == 6)labels[0] = " Voltage ";
                else labels[0] = " Current ";
                labels[1] = " Frequency ";
                labels[2] = " Phase ";
                labels[3] = " DC Offset ";
            }
            else
            {
                units = new String[3];
                labels = new String[3];
                units[0] = unit; units[1] = "Hz"; units[2] = "V";

                labels[0] = " Voltage ";
                labels[1] = " Frequency ";
                labels[2] = " DC Offset ";
            }

            buildRows(rowsRect);
        }
        else if (type == 21 || type == 36 || type == 1 || type == 2 || type == 22 || type == 13 || type == 31)
        {
            // Types 13 and 31 get one unitless row here. The checks below do not match them, so
            // this layout stands.
            if (type == 13 || type == 31)
            {
                units = new String[1];
                labels = new String[1];
                units[0] = "";
                labels[0] = " Position ";
            }

            // Type 22 gets one unitless row, which rowAt cycles through 0 to 4 instead of opening
            // the keyboard.
            if (type == 22)
            {
                units = new String[1];
                labels = new String[1];

                units[0] = "";

                labels[0] = " Type ";
            }

            // At most one branch of this if-else chain runs, chosen by type, and it sets that
            // type's own row layout.
            if (type == 36)
            {
                units = new String[1];
                labels = new String[1];

                units[0] = " V";

                labels[0] = " Zener Voltage ";

            }
            else if (type == 21)
            {
                units = new String[2];
                labels = new String[2];

                units[0] = "";
                units[1] = "A";

                labels[0] = " Emission Coefficient ";
                labels[1] = " Saturation Current ";

            }
            else if (type == 1)
            {
                units = new String[2];
                labels = new String[2];

                units[0] = " F";
                units[1] = " V";

                labels[0] = " Capacitance ";
                labels[1] = " Initial Voltage ";

            }
            else if (type == 2)
            {
                units = new String[2];
                labels = new String[2];

                units[0] = " H";
                units[1] = " A";

                labels[0] = " Inductance ";
                labels[1] = " Initial Current ";
            }

            buildRows(rowsRect);
        }
        else
        {
            units = new String[1];
            labels = new String[1];
            units[0] = unit;

            if (type == 0) labels[0] = " Resistance ";
            else if (type == 32) labels[0] = " Voltage ";
            else if (type == 5) labels[0] = " Voltage ";
            else if (type == 7) labels[0] = " Current ";
            else if (type == 15) labels[0] = " Gain ";
            else if (type == 19) labels[0] = " Turns Ratio ";
            else if (type == 16) labels[0] = " Gain ";
            else if (type == 17) labels[0] = " Gain ";
            else if (type == 18) labels[0] = " Gain ";
            else if (type == 27) labels[0] = " Voltage ";
            else if (type == 29) labels[0] = " Voltage ";
            else if (type == 30) labels[0] = " Voltage ";
            else if (type == 28) labels[0] = " Voltage ";
            else if (type == 34) labels[0] = " Voltage ";
            else if (type == 35) labels[0] = " Voltage ";

            buildRows(rowsRect);
        }

        title = circuit_title;
        // The keyboard covers the screen from viewHeight / 2.2 down to the bottom; with a height
        // of 1100 it starts at y=500.
        valueField = new VirtualKeyboard(0, CircuitBoard.viewHeight / 2.2f, CircuitBoard.viewWidth, CircuitBoard.viewHeight, unit);

        // Preloads the first value, so a panel opened straight into editing shows row 0's text.
        valueField.setInputAndUnit(circuit_values[0], unit);
    }

    /**
     * Halves the design value and multiplies it by the board scale; scale(70) with
     * CircuitBoard.scale 1.5 gives 52.5.
     */
    private float scale(float value) {return (value / 2) * CircuitBoard.scale;}

    /**
     * Packs the components into an opaque ARGB int; only the low 8 bits of each one are kept, so
     * (30,30,30) gives 0xFF1E1E1E.
     */
    private int toColor(int r, int g, int b)
    {
        int argb = 0;
        argb += 0xFF000000;
        argb += ((r<<16) & 0x00FF0000);
        argb += ((g<<8)  & 0x0000FF00);
        argb += (b       & 0x000000FF);
        return argb;
    }

    /**
     * Splits the box into labels.length equal horizontal strips, with row i spanning top + i*h/n
     * to top + (i+1)*h/n; h=300 and n=3 give strips 100 tall. Rows are appended, so it runs once
     * per panel.
     */
    private void buildRows(RectF body)
    {
        for (int i = 0; i < labels.length; i++)
            rows.add(new SettingRow(body.left, body.top + i * body.height() / labels.length,
                                    body.right, body.top + (i + 1) * body.height() / labels.length,
                                    labels[i], values[i], units[i]));
    }

    /**
     * Picks the layout from editing. While editing it paints a top bar holding a prompt and the
     * selected row's label, then the close cross, then the keyboard. Otherwise it paints the panel
     * with its shadow, header, title and rows.
     */
    public void draw(Canvas canvas, Context context)
    {
        if (editing)
        {
            canvas.drawRect(0, 0, CircuitBoard.viewWidth, scale(82), buttonPaint);

            // The prompt prefix comes from the string resource chosen by LevelStore.defaultMode 1
            // to 8; any other mode draws no prompt. labels[selectedIndex] depends on rowAt having
            // set a valid index when it turned editing on.
            if (LevelStore.defaultMode == 1) canvas.drawText(context.getString(R.string.SET_US) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);
            else if (LevelStore.defaultMode == 2) canvas.drawText(context.getString(R.string.SET_ES) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);
            else if (LevelStore.defaultMode == 3) canvas.drawText(context.getString(R.string.SET_FR) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);
            else if (LevelStore.defaultMode == 4) canvas.drawText(context.getString(R.string.SET_IT) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);
            else if (LevelStore.defaultMode == 5) canvas.drawText(context.getString(R.string.SET_DU) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);
            else if (LevelStore.defaultMode == 6) canvas.drawText(context.getString(R.string.SET_RU) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);
            else if (LevelStore.defaultMode == 7) canvas.drawText(context.getString(R.string.SET_GE) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);
            else if (LevelStore.defaultMode == 8) canvas.drawText(context.getString(R.string.SET_IN) + labels[selectedIndex], scale(10), scale(41) + textPaint.descent(), textPaint);

            canvas.drawOval(toggleRect, shadowPaint);
            canvas.drawLine(toggleRect.centerX() - scale(10), toggleRect.centerY() - scale(10),
                            toggleRect.centerX() + scale(10), toggleRect.centerY() + scale(10),linePaint);
            canvas.drawLine(toggleRect.centerX() + scale(10), toggleRect.centerY() - scale(10),
                            toggleRect.centerX() - scale(10), toggleRect.centerY() + scale(10),linePaint);

            valueField.draw(canvas);
        }
        else
        {
            ////////////////////////////////////////////////////////////////////////////////////////// SHADOW
            canvas.drawRect(bodyRect.left - scale(5), bodyRect.top - scale(5), bodyRect.right + scale(5), rows.get(rows.size()-1).getBottom() + scale(5), highlightPaint);

            ////////////////////////////////////////////////////////////////////////////////////////// MAIN BACKGROUND
            canvas.drawRect(bodyRect, bodyPaint);

            ////////////////////////////////////////////////////////////////////////////////////////// BUTTON
            canvas.drawLine(buttonRect.centerX() - scale(10), buttonRect.centerY() - scale(10),
                    buttonRect.centerX() + scale(10), buttonRect.centerY() + scale(10),linePaint);
            canvas.drawLine(buttonRect.centerX() + scale(10), buttonRect.centerY() - scale(10),
                    buttonRect.centerX() - scale(10), buttonRect.centerY() + scale(10),linePaint);

            ////////////////////////////////////////////////////////////////////////////////////////// HEADER TITLE
            canvas.drawText(title, bodyRect.left + scale(10), bodyRect.centerY() + textPaint.descent(), textPaint);

            ////////////////////////////////////////////////////////////////////////////////////////// SETTINGS ROW
            if (rows.size() > 0)
            {
                for (int i = 0; i < rows.size(); i++)
                    rows.get(i).draw(canvas);
            }
        }

    }

    public void setEditing(boolean e)
    {
        editing = e;
    }

    /**
     * Holds the new array by reference and pushes each entry into the row with the same index; the
     * array must not be longer than the row list.
     */
    public void setValues(String[] circuit_values)
    {
        values = circuit_values;
        for (int i = 0; i < values.length; i++)
            rows.get(i).setValue(values[i]);
    }

    /**
     * Every touch is also passed on to the keyboard, and the keyboard's result is returned. Before
     * that, a press on Enter may commit the input, and a press on the corner cross leaves editing
     * without saving.
     */
    public boolean handleTouch(float x, float y)
    {
        if (valueField.getEnterRect().contains(x, y))
        {
            // Example: input "2k" parses to 2000, which lies in range and is accepted; 1e20 fails
            // the check, shows the message and keeps editing on.
            resistance = Math.abs(SiFormatter.parseValue(valueField.getInput()));

            if ((resistance > 1e-18 &&  resistance < 1e18) || resistance == 0)
            {
                editing = false;
                LevelStore.noSelection = 11;

                // A value is stored only when a row is selected and the input differs from its
                // current text. Otherwise Enter just closes the keyboard.
                if (selectedIndex > -1 && !valueField.getInput().equals(values[selectedIndex]))

                {
                    LevelStore.gridVisible = true;

                    if ("".equals(values[selectedIndex]) ||
                            "0".equals(values[selectedIndex])) values[selectedIndex] = "0";

                    // This writes into the caller's array as well as updating the visible row.
                    values[selectedIndex] = valueField.getInput();
                    rows.get(selectedIndex).setValue(valueField.getInput());
                }
            }
            else
                CircuitBoard.messenger.showMessage("abs(1a) < x < abs(1E)");
        }
        else if (toggleRect.contains(x, y))
        {
            editing = false;
            LevelStore.noSelection = 11;
        }

        // The keyboard still handles the touch after Enter has been processed above. ElementView
        // re-reads the values when this returns true.
        return valueField.handleTouch(x,y);
    }

    /**
     * Returns the live array, not a copy.
     */
    public String[] getValues()
    {
        return values;
    }

    /**
     * Returns the index of the first row containing the point and opens the keyboard for it, or
     * returns -1. It returns -1 when the tap misses every row, and also when the tap only cycled a
     * discrete value.
     */
    public int rowAt(float x, float y)
    {
        int row = -1;
        if (rows.size() > 0)
        {
            for (int i = 0; i < rows.size(); i++)
            {
                if (rows.get(i).contains(x, y))
                {
                    ////////////////////////////////////////////////// LED TYPE AND SWITCH POSITION CYCLE ON TAP
                    if (type == 22 || type == 13 || type == 31)
                    {
                        if (type == 22)
                        {
                            if (values[i].equals("0"))
                            {
                                values[i] = "1";
                                rows.get(i).setValue("1");
                                row = -1;
                                break;
                            } else if (values[i].equals("1"))
                            {
                                values[i] = "2";
                                rows.get(i).setValue("2");
                                row = -1;
                                break;
                            } else if (values[i].equals("2"))
                            {
                                values[i] = "3";
                                rows.get(i).setValue("3");
                                row = -1;
                                break;
                            } else if (values[i].equals("3"))
                            {
                                values[i] = "4";
                                rows.get(i).setValue("4");
                                row = -1;
                                break;
                            } else if (values[i].equals("4"))
                            {
                                values[i] = "0";
                                rows.get(i).setValue("0");
                                row = -1;
                                break;
                            }
                        }
                        else if (type == 13 || type == 31)
                        {
                            if (values[i].equals("0"))
                            {
                                values[i] = "1";
                                rows.get(i).setValue("1");
                                row = -1;
                                break;
                            }
                            else if (values[i].equals("1"))
                            {
                                values[i] = "0";
                                rows.get(i).setValue("0");
                                row = -1;
                                break;
                            }
                        }
                        // Reached when the current value is outside the cycle, for example "7" on
                        // type 22: nothing changes and -1 is returned.
                        break;
                    }

                    // The value row switches to editing, and noSelection is set to 12 here, just
                    // as handleTouch sets it back to 11 when editing ends.
                    editing = true;
                    LevelStore.noSelection = 12;
                    valueField.setInputAndUnit(values[i], units[i]);
                    row = i; break;
                }
            }
        }
        // selectedIndex is always overwritten, so a missed tap also clears any earlier selection.
        selectedIndex = row; return row;
    }

    public boolean isEditing() {return editing;}

    /**
     * While editing it returns a zero-size rect, which RectF.contains never matches, so the
     * panel's close button cannot be hit then.
     */
    public RectF getButtonBounds()
    {
        if (!editing) return buttonRect;
        else return new RectF(-10, -10, -10, -10);
    }

    public RectF getFieldBounds()
    {
        return valueField.getEnterRect();
    }

    /**
     * Spans from the header's top to the bottom of the rows area, after centring.
     */
    public RectF getBodyBounds()
    {
        return new RectF(bodyRect.left, bodyRect.top, bodyRect.right, rowsRect.bottom);
    }

    public void clearField() {valueField.clearPressed();}
}
