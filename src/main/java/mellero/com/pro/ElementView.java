/*
 * Turns an element type code and number into a display name and unit (type 0 with number 3 gives
 * "R3" in ohms), then builds an ElementPanel for them and delegates drawing, taps and bounds
 * queries to it. It keeps the same values array reference as the panel; onTouch refreshes it
 * whenever the panel's keyboard reports true. getValues hands out SI-formatted copies, so callers
 * never receive the stored array itself. draw dims the whole canvas with the translucent black
 * paint before the panel draws on top.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class ElementView

{
    private ElementPanel body;
    private Paint paint;
    private String[] values;
    private String unit;

    public ElementView(int type, int num, String[] circuit_values)
    {
        String name = "";
        unit = "";
        values = new String[]{""};
        // Placeholder panel, replaced at the end of the constructor once the name and unit are
        // known.
        body = new ElementPanel();
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setAlpha(130);

        values = circuit_values;
        // A type missing from this chain keeps an empty name and unit but still gets a panel.
        if (type == 0){name = "R" + num; unit = "\u03A9";}
        else if (type == 1){name = "C" + num; unit = "F";}
        else if (type == 2){name = "I" + num; unit = "H";}
        else if (type == 5){name = "DC" + num; unit = "V";}
        else if (type == 6){name = "AC" + num; unit = "V";}
        else if (type == 7){name = "DCC" + num; unit = "A";}
        else if (type == 8){name = "ACC" + num; unit = "A";}
        else if (type == 9){name = "OP" + num; unit = "V";}
        else if (type == 13){name = "SPST" + num; unit = "";}
        else if (type == 15){name = "VCVS" + num; unit = "V/V";}
        else if (type == 16){name = "VCCS" + num; unit = "Mho";}
        else if (type == 17){name = "CCCS" + num; unit = "A/A";}
        else if (type == 18){name = "CCVS" + num; unit = "\u03A9";}
        else if (type == 19){name = "TRNS" + num; unit = "NS/NP";}
        else if (type == 20){name = "SQ" + num; unit = "V";}
        else if (type == 21){name = "DI" + num; unit = "";}
        else if (type == 22){name = "LED" + num; unit = "";}
        else if (type == 23){name = "NMOS" + num; unit = "W/L";}
        else if (type == 24) {name = "PMOS" + num; unit = "W/L";}
        else if (type == 25) {name = "NPN" + num; unit = "A/A";}
        else if (type == 26) {name = "PNP" + num; unit = "A/A";}
        else if (type == 27) {name = "AND" + num; unit = "V";}
        else if (type == 28) {name = "OR" + num; unit = "V";}
        else if (type == 29) {name = "NAND" + num; unit = "V";}
        else if (type == 30) {name = "NOR" + num; unit = "V";}
        else if (type == 31){name = "SPDT" + num; unit = "";}
        else if (type == 32){name = "INV" + num; unit = "V";}
        else if (type == 33){name = "PO" + num; unit = "\u03A9";}
        else if (type == 34){name = "XOR" + num; unit = "V";}
        else if (type == 35){name = "XNOR" + num; unit = "V";}
        else if (type == 36){name = "ZEN" + num; unit = "";}

        body = new ElementPanel(circuit_values, unit, name, type);
    }

    public int hitRow(float x, float y)
    {
        return body.rowAt(x, y);
    }

    public void draw(Canvas canvas,Context context)
    {
        // The paint's colour includes alpha 130, so this covers whatever was drawn before with a
        // translucent black rather than an opaque one.
        canvas.drawColor(paint.getColor());
        body.draw(canvas, context);
    }

    /**
     * True sets noSelection to 12 and turns editing on; false only turns editing off and leaves
     * noSelection as it is.
     */
    public void setHighlighted(boolean h)
    {
        if (h) LevelStore.noSelection = 12;
        body.setEditing(h);
    }

    public void setValues(String[] circuit_values)
    {
        values = circuit_values;
        body.setValues(values);
    }

    /**
     * Each entry is passed through SiFormatter.formatString into a new array; the stored strings
     * themselves stay as they are.
     */
    public String[] getValues()
    {
        String[] temp = new String[values.length];
        for (int i = 0; i < values.length; i++)
            temp[i] = SiFormatter.formatString(values[i]);
        return temp;
    }

    public void reset()
    {
        if (body != null) body.clearField();
    }

    public void onTouch(float x, float y)
    {
        // The panel's array is re-read only when its keyboard reports that it handled the touch.
        if (body.handleTouch(x, y) )
            values = body.getValues();
    }

    public boolean isSelected()
    {
        return body.isEditing();
    }

    public RectF getButtonBounds()
    {
        return body.getButtonBounds();
    }

    public RectF getBodyBounds()
    {
        return body.getBodyBounds();
    }

    public RectF getFieldBounds()
    {
        return body.getFieldBounds();
    }

}
