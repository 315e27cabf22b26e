/*
 * Draws a yes/no prompt over the board and reports which of its two buttons a touch falls in. The
 * constructor sets every paint and all three rectangles once, from CircuitBoard.viewWidth,
 * viewHeight and scale. Those values must be final before an instance is built, because later
 * changes to them are not picked up. Each frame, draw dims the whole canvas, paints the panel and
 * buttons, then adds the title and button labels chosen by LevelStore.defaultMode. The caller
 * routes touches to isYesHit and isNoHit, which test the same rectangles that draw paints.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import mellero.com.circuitbreaker.pro.R;

// Pop up yes/no buttons
public class ConfirmDialog {
    /**
     * Panel rectangle, centred on the view; getDialogBounds also returns it.
     */
    private RectF dialogBounds = new RectF();
    private Paint dialogFill = new Paint();

    private Paint titlePaint = new Paint();
    private Paint buttonTextPaint = new Paint();

    private RectF yesBounds = new RectF();
    private RectF noBounds = new RectF();

    private Paint buttonFill = new Paint();

    private Paint overlayPaint = new Paint();

    public ConfirmDialog() {
        dialogFill.setColor(Color.DKGRAY);
        // Alpha 210 of 255 leaves the panel slightly see-through.
        dialogFill.setAlpha(210);
        dialogFill.setAntiAlias(true);

        overlayPaint.setColor(Color.BLACK);
        overlayPaint.setAntiAlias(true);
        // With alpha 130 the black that draw spreads over the canvas dims the board rather than
        // hiding it.
        overlayPaint.setAlpha(130);

        titlePaint.setColor(Color.WHITE);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(scale(25));
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);

        buttonTextPaint.setColor(Color.DKGRAY);
        buttonTextPaint.setAntiAlias(true);
        buttonTextPaint.setTextSize(scale(25));
        buttonTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        buttonFill.setColor(Color.WHITE);
        buttonFill.setAntiAlias(true);

        // The panel sits off-centre vertically: it reaches scale(90) above the middle but
        // scale(120) below, which leaves room for the buttons along its bottom. With
        // CircuitBoard.scale 2, scale(n) equals n, so the panel is 360 wide and 210 tall.
        dialogBounds.left = CircuitBoard.viewWidth/2f - scale(180);
        dialogBounds.right = CircuitBoard.viewWidth/2f + scale(180);
        dialogBounds.top = CircuitBoard.viewHeight/2f - scale(90);
        dialogBounds.bottom = CircuitBoard.viewHeight/2f + scale(120);

        // Yes fills the left half with a scale(10) margin on each side. With scale 2 it is 160
        // wide and 65 tall, and its bottom sits 10 above the panel's bottom.
        yesBounds.left = dialogBounds.left + scale(10);
        yesBounds.right = dialogBounds.left + dialogBounds.width()/2f - scale(10);
        yesBounds.top = dialogBounds.bottom - scale(75);
        yesBounds.bottom = dialogBounds.bottom - scale(10);

        noBounds.right = dialogBounds.right - scale(10);
        // No mirrors Yes: its left edge is 10 units right of the centre, so both share one width.
        noBounds.left = dialogBounds.right - dialogBounds.width()/2f + scale(10);
        noBounds.top = dialogBounds.bottom - scale(75);
        noBounds.bottom = dialogBounds.bottom - scale(10);
    }

    /**
     * Halves the design measurement, then multiplies by CircuitBoard.scale; for example, scale(25)
     * with scale 3 gives 37.5.
     */
    private float scale(float i) {
        return (i/2f)*CircuitBoard.scale;
    }

    /**
     * Returns the field itself, so a caller that edits this rectangle moves the drawn panel but
     * not the buttons, which were fixed in the constructor.
     */
    public RectF getDialogBounds() {
        return dialogBounds;
    }

    /**
     * Order matters here: the overlay goes first and the button rectangles go before their labels,
     * otherwise later draws would cover earlier ones.
     */
    public void draw(Canvas canvas, Context context) {
        // drawColor fills the full canvas with the overlay colour, which carries the alpha of 130
        // set in the constructor, so the board is dimmed rather than blanked.
        canvas.drawColor(overlayPaint.getColor());
        canvas.drawRect(dialogBounds, dialogFill);
        canvas.drawRect(yesBounds, buttonFill);
        canvas.drawRect(noBounds, buttonFill);
        // Modes 1 to 8 each pick the string resources with the matching suffix; any other mode
        // leaves the panel and buttons without text.
        if (LevelStore.defaultMode == 1) {
            // Each label is centred horizontally by subtracting half its measured width from the
            // centre. The title baseline sits four descents above the panel centre, and each
            // button baseline sits one descent below its button's centre.
            canvas.drawText(context.getString(R.string.TWOCHOICE_US), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_US))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_US), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_US))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_US), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_US))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        } else if (LevelStore.defaultMode == 2) {
            canvas.drawText(context.getString(R.string.TWOCHOICE_ES), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_ES))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_ES), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_ES))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_ES), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_ES))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        } else if (LevelStore.defaultMode == 3) {
            canvas.drawText(context.getString(R.string.TWOCHOICE_FR), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_FR))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_FR), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_FR))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_FR), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_FR))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        } else if (LevelStore.defaultMode == 4) {
            canvas.drawText(context.getString(R.string.TWOCHOICE_IT), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_IT))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_IT), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_IT))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_IT), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_IT))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        } else if (LevelStore.defaultMode == 5) {
            canvas.drawText(context.getString(R.string.TWOCHOICE_DU), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_DU))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_DU), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_DU))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_DU), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_DU))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        } else if (LevelStore.defaultMode == 6) {
            canvas.drawText(context.getString(R.string.TWOCHOICE_RU), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_RU))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_RU), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_RU))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_RU), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_RU))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        } else if (LevelStore.defaultMode == 7) {
            canvas.drawText(context.getString(R.string.TWOCHOICE_GE), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_GE))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_GE), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_GE))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_GE), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_GE))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        } else if (LevelStore.defaultMode == 8) {
            canvas.drawText(context.getString(R.string.TWOCHOICE_IN), dialogBounds.centerX() - titlePaint.measureText(context.getString(R.string.TWOCHOICE_IN))/2f, dialogBounds.centerY() - titlePaint.descent()*4, titlePaint);
            canvas.drawText(context.getString(R.string.YES_IN), yesBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.YES_IN))/2f, yesBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
            canvas.drawText(context.getString(R.string.NO_IN), noBounds.centerX() - buttonTextPaint.measureText(context.getString(R.string.NO_IN))/2f, noBounds.centerY() + buttonTextPaint.descent(), buttonTextPaint);
        }
    }

    /**
     * RectF.contains counts the left and top edges but not the right and bottom ones.
     */
    public boolean isYesHit(float x, float y) {
        return yesBounds.contains(x, y);
    }

    public boolean isNoHit(float x, float y) {
        return noBounds.contains(x, y);
    }
}
