/*
 * Full-screen editor for the time step, made of a dark header bar with a localized title and an X
 * icon, plus a VirtualKeyboard filling the lower part of the view. Touches go to handleTouch,
 * which copies the keyboard's input into text whenever the keyboard reports a change. The caller
 * then passes taps to commitValue; on the enter key this turns text into timeStep, or falls back
 * to CircuitBoard.timeStep2. getTimeStep returns whatever was last committed, which is 0 before
 * the first commit. contains tests only the icon, and reset empties both the keyboard and text.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import mellero.com.circuitbreaker.pro.R;

// Allows user to set a custom time step
public class TimeStepEditor {
    private VirtualKeyboard textBox = new VirtualKeyboard();

    private String text = "";
    private Paint labelPaint = new Paint();

    private Paint fillPaint = new Paint();
    private RectF iconBounds = new RectF();
    private Paint handPaint = new Paint();

    private Paint titlePaint = new Paint();
    private Paint rectPaint = new Paint();

    /**
     *
     * @param val initial text that is committed as the time step
     */
    public TimeStepEditor(String val) {
        // The keyboard spans the full width from viewHeight/2.2 down to the bottom; with
        // viewHeight 1100 its top is at 500.
        textBox = new VirtualKeyboard(0, CircuitBoard.viewHeight/2.2f, CircuitBoard.viewWidth, CircuitBoard.viewHeight, "");
        textBox.setInputAndUnit("", "");

        overlayPaint.setColor(Color.BLACK);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setAlpha(130);

        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(scale(30));
        labelPaint.setAntiAlias(true);

        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(scale(25));
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);

        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);

        // A square of side scale(72), inset scale(5) from the top and right edges. With
        // CircuitBoard.scale 2 it runs from viewWidth - 77 to viewWidth - 5 across, and from 5 to
        // 77 down.
        iconBounds = new RectF(CircuitBoard.viewWidth - scale(77), 0 + scale(5),
                CircuitBoard.viewWidth - scale(5), 0 + scale(77));

        handPaint.setColor(Color.WHITE);
        handPaint.setStyle(Paint.Style.STROKE);
        handPaint.setStrokeCap(Paint.Cap.ROUND);
        handPaint.setStrokeWidth(scale(5));
        handPaint.setAntiAlias(true);

        rectPaint.setColor(Color.DKGRAY);
        rectPaint.setAntiAlias(true);

        ringPaint.setColor(Color.BLACK);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(scale(5));
        ringPaint.setAntiAlias(true);

        // Until the user types, a commit uses this initial text rather than what the keyboard
        // shows, and the keyboard starts empty.
        text = val;
    }

    private float scale(float i) {
        return (i/2f)*CircuitBoard.scale;
    }

    /**
     * Clears only the keyboard; text keeps its value until handleTouch or reset replaces it.
     */
    public void clearField() {
        textBox.clearPressed();
    }

    private Paint ringPaint = new Paint();
    private Paint overlayPaint = new Paint();

    public void draw(Canvas canvas, Context context) {
        // The overlay colour carries alpha 130, so the board stays faintly visible under the
        // editor.
        canvas.drawColor(overlayPaint.getColor());
        // The header bar ends scale(5) below the icon, matching the icon's top inset.
        canvas.drawRect(0, 0, CircuitBoard.viewWidth, iconBounds.bottom + scale(5), rectPaint);

        // Modes 1 to 8 choose the string resource with the matching suffix; any other mode draws
        // no title.
        if (LevelStore.defaultMode == 1) canvas.drawText(context.getString(R.string.SETTIME_US), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);
        else if (LevelStore.defaultMode == 2) canvas.drawText(context.getString(R.string.SETTIME_ES), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);
        else if (LevelStore.defaultMode == 3) canvas.drawText(context.getString(R.string.SETTIME_FR), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);
        else if (LevelStore.defaultMode == 4) canvas.drawText(context.getString(R.string.SETTIME_IT), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);
        else if (LevelStore.defaultMode == 5) canvas.drawText(context.getString(R.string.SETTIME_DU), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);
        else if (LevelStore.defaultMode == 6) canvas.drawText(context.getString(R.string.SETTIME_RU), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);
        else if (LevelStore.defaultMode == 7) canvas.drawText(context.getString(R.string.SETTIME_GE), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);
        else if (LevelStore.defaultMode == 8) canvas.drawText(context.getString(R.string.SETTIME_IN), scale(10), iconBounds.centerY() + titlePaint.descent(), titlePaint);

        // The icon is a translucent dark circle crossed by two strokes, each spanning scale(20)
        // both across and down through its centre.
        canvas.drawOval(iconBounds, overlayPaint);
        canvas.drawLine(iconBounds.centerX() - scale(10), iconBounds.centerY() - scale(10),
                iconBounds.centerX() + scale(10), iconBounds.centerY() + scale(10), handPaint);
        canvas.drawLine(iconBounds.centerX() + scale(10), iconBounds.centerY() - scale(10),
                iconBounds.centerX() - scale(10), iconBounds.centerY() + scale(10), handPaint);

        textBox.draw(canvas);
    }

    /**
     * Changes what the keyboard shows but not text, so a commit still uses the last typed or
     * initial text.
     */
    public void setText(String newText) {
        textBox.setInputAndUnit(newText, "");
    }

    public boolean contains(float x, float y) {
        return iconBounds.contains(x, y);
    }

    private double timeStep = 0;
    private double parsedValue = 0;

    /**
     * Returns true for any tap on the enter key, whether or not the value is accepted. Any other
     * tap returns false and leaves timeStep untouched.
     */
    public boolean commitValue(float x, float y, Context context) {
        if (textBox.getEnterRect().contains(x, y)) {
            // Empty or single-space input falls back to CircuitBoard.timeStep2 and shows the
            // localized message.
            if (text.equals("") || text.equals(" ")) {
                timeStep = CircuitBoard.timeStep2;
                if (LevelStore.defaultMode == 1) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_US));
                else if (LevelStore.defaultMode == 2) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_ES));
                else if (LevelStore.defaultMode == 3) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_FR));
                else if (LevelStore.defaultMode == 4) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_IT));
                else if (LevelStore.defaultMode == 5) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_DU));
                else if (LevelStore.defaultMode == 6) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_RU));
                else if (LevelStore.defaultMode == 7) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_GE));
                else if (LevelStore.defaultMode == 8) CircuitBoard.messenger.showMessage(context.getString(R.string.TIMESTEP_IN));

                textBox.clearPressed();

            } else {
                // The accepted range is 1e-9 up to 1.001e9, both ends included. For example, a
                // parsed 5e-10 fails the lower bound, so it is replaced by CircuitBoard.timeStep2
                // and the range message is shown.
                parsedValue = SiFormatter.parseValue(text);
                if (parsedValue >= 1e-9 && parsedValue <= 1.001e9) timeStep = SiFormatter.parseValue(text);
                else {
                    timeStep = CircuitBoard.timeStep2;

                    CircuitBoard.messenger.showMessage("1n < x < 1G.");
                    // Only the keyboard is cleared here; text still holds the rejected input.
                    textBox.clearPressed();
                }
            }
            return true;
        }

        return false;
    }

    public void reset() {
        textBox.setInputAndUnit("", "");
        text = "";
    }

    /**
     * The result of the keyboard's handleTouch decides whether text is refreshed; taps the
     * keyboard does not handle leave text unchanged.
     */
    public void handleTouch(float x, float y) {
        if (textBox.handleTouch(x, y)) {
            text = textBox.getInput();
        }
    }

    public double getTimeStep() {
        return timeStep;
    }
}
