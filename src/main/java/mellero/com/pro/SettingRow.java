/*
 * Draws one labelled setting inside a rectangle: the label plus ":=" at the left, and the value
 * with its unit right-aligned at the right. Rows labelled " Type " or " Position " turn an index
 * string into a name, both when built and through setValue. The width of the value text is
 * measured and cached whenever the value changes, so draw can right-align it without measuring
 * every frame. contains lets the caller hit-test the same rectangle.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

// One row: "Label:=  value unit"
public class SettingRow {

    private float left = 0;
    private float top = 0;
    private float right = 0;
    private float bottom = 0;

    private Paint textPaint = new Paint();
    private Paint valuePaint = new Paint();

    private String label = "";
    private String value = "";
    private String unit = "";

    private float valueWidth = 0;

    // Type and position values arrive as indices and are shown as names
    public SettingRow(float left, float top, float right, float bottom, String label, String value, String unit) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        this.label = label;

        // The labels must match exactly, including the leading and trailing spaces. An index
        // outside the listed ones leaves value as its initial empty string.
        if (label.equals(" Type ")) {
            if (value.equals("0")) this.value = "RED";
            else if (value.equals("1")) this.value = "GREEN";
            else if (value.equals("2")) this.value = "BLUE";
            else if (value.equals("3")) this.value = "YELLOW";
            else if (value.equals("4")) this.value = "ORANGE";
        } else if (label.equals(" Position ")) {
            if (value.equals("0")) this.value = "B";
            else if (value.equals("1")) this.value = "A";
        } else this.value = value;

        this.unit = unit;

        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // scale() halves the size and then applies CircuitBoard.scale, so 20 here becomes 10
        // times the screen scale.
        textPaint.setTextSize(scale(20));

        // borderPaint is declared further down, but Java runs every field initializer before the
        // constructor body, so it already exists at this point.
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeWidth(scale(3));
        borderPaint.setStrokeCap(Paint.Cap.SQUARE);

        valuePaint.setColor(Color.WHITE);
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(scale(20));

        // textPaint does the measuring although valuePaint draws the value; both use the same
        // size, so the widths agree. The trailing spaces keep the text back from the right edge.
        valueWidth = textPaint.measureText(this.value + " " + unit + "  ");
    }

    public SettingRow() {

    }

    /**
     * Example: scale(20) with CircuitBoard.scale 3 gives (20/2)*3 = 30.
     */
    private float scale(float measurement) {
        return (measurement/2)*CircuitBoard.scale;
    }

    public float getBottom() {
        return bottom;
    }

    private Paint borderPaint = new Paint();

    private boolean showBorder = true;

    public void draw(Canvas canvas) {
        if (showBorder)
            canvas.drawRect(left, top, right, bottom - scale(2.5f), borderPaint);

        // Adding descent to the vertical middle lowers the baseline, so the text sits roughly
        // centred in the row.
        canvas.drawText(label + ":=", left, (top + bottom)/2.0f + textPaint.descent(), textPaint);
        canvas.drawText(value + unit, right - valueWidth, (top + bottom)/2.0f + valuePaint.descent(), valuePaint);
    }

    /**
     * Unlike the constructor, a recognised Type or Position index also sets
     * LevelStore.gridVisible. An unrecognised index keeps the previous name, and only the width is
     * remeasured.
     */
    public void setValue(String value) {
        if (label.equals(" Type ")) {
            if (value.equals("0")) {
                LevelStore.gridVisible = true;
                this.value = "RED";
            } else if (value.equals("1")) {
                LevelStore.gridVisible = true;
                this.value = "GREEN";
            } else if (value.equals("2")) {
                LevelStore.gridVisible = true;
                this.value = "BLUE";
            } else if (value.equals("3")) {
                LevelStore.gridVisible = true;
                this.value = "YELLOW";
            } else if (value.equals("4")) {
                LevelStore.gridVisible = true;
                this.value = "ORANGE";
            }
        } else if (label.equals(" Position ")) {
            if (value.equals("0")) {
                LevelStore.gridVisible = true;
                this.value = "B";
            } else if (value.equals("1")) {
                LevelStore.gridVisible = true;
                this.value = "A";
            }

        } else this.value = value;

        valueWidth = textPaint.measureText(this.value + unit + "  ");
    }

    public boolean contains(float x, float y) {
        // The comparisons are strict, so a touch exactly on the border counts as outside.
        return (x > left && x < right && y > top && y < bottom);
    }

    /**
     * Remeasures for newVal without changing the stored value, so draw then aligns the current
     * value as if it were newVal.
     */
    public void updateValueWidth(String newVal) {
        valueWidth = textPaint.measureText(newVal + unit + "  ");
    }
}
