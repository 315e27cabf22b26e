package mellero.com.pro;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import mellero.com.circuitbreaker.pro.R;

public class ColorableButton {

    private float centerX = 0;
    private float centerY = 0;

    private Paint fillPaint = new Paint();

    // definition of the area where the button catches clicks
    private RectF bounds = new RectF();
    /**
     * Returns true only when the point lies inside bounds (edges included) and the touch is
     * accepted for the current mode; index is compared with activeIndex to decide.
     */
    public boolean checkPremiumTouch(float x, float y, int index, Context context)
    {
        boolean status = true;

        // Modes in this list get premium gating (the else branch); every other mode only needs the
        // touch inside bounds and index equal to activeIndex.
        if(mode != 34 && mode != 35 && mode != 28 && mode != 27 &&
                mode != 29 && mode != 30
                && mode != 9 && mode != 15 && mode != 16 && mode != 17
                && mode != 18 && mode != 19 && mode != 20 && mode != 21
                && mode != 22 && mode != 23 && mode != 24 && mode != 26 && mode != 25 &&
                mode != 32 && mode != 33 && mode != 36)
        {
            // Detecting touch event
            if (x >= bounds.left && x <= bounds.right &&
                    y >= bounds.top && y <= bounds.bottom)
            {
                if(index != activeIndex)
                {
                    status = false;
                }
            }else
                status = false;
        }
        else
        {
            // Detecting touch event
            if (x >= bounds.left && x <= bounds.right &&
                    y >= bounds.top && y <= bounds.bottom) {
                // With LevelStore.autoSave set, gated modes behave like ungated ones: accepted
                // only when index matches activeIndex.
                if (LevelStore.autoSave) {
                    if(index != activeIndex) {
                        status = false;
                    }
                }
                else {
                    // Without autoSave, a matching index is refused and the notice is shown, while
                    // a non-matching index inside bounds still returns true.
                    if (index == activeIndex) {
                        status = false;
                        // premium-only item: show the notice in the selected language
                        if (LevelStore.defaultMode == 1) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_US));
                        } else if (LevelStore.defaultMode == 2) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_ES));
                        } else if (LevelStore.defaultMode == 3) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_FR));
                        } else if (LevelStore.defaultMode == 4) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_IT));
                        } else if (LevelStore.defaultMode == 5) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_DU));
                        } else if (LevelStore.defaultMode == 6) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_RU));
                        } else if (LevelStore.defaultMode == 7) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_GE));
                        } else if (LevelStore.defaultMode == 8) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_IN));
                        }
                    }
                }
            }else
                status = false;
        }
        return status;
    }
    public float toRadians(float degrees)
    {
        // Degrees times pi/180, so 180 gives about 3.14159 and 90 gives about 1.5708.
        return 0.017453292F * degrees;
    }

    /**
     * Returns the live RectF, so a caller that changes it moves the touch area too.
     */
    public RectF getBounds()
    {
        return bounds;
    }

    private int mode = 0;
    private SineChain highlight = null;
    /**
     * Applies one color to every paint and drawn part so the button is tinted uniformly; highlight
     * starts as null and is skipped until set.
     */
    public void setTint(int color)
    {
        strokePaint.setColor(color);
        dotPaint.setColor(color);
        fillPaint.setColor(color);
        accentPaint.setColor(color);
        accessory.setColor(color);
        segmentOne.setColor(color);
        segmentTwo.setColor(color);
        segmentThree.setColor(color);
        segmentFour.setColor(color);
        segmentFive.setColor(color);
        segmentSix.setColor(color);
        segmentSeven.setColor(color);
        segmentEight.setColor(color);
        segmentNine.setColor(color);
        segmentTen.setColor(color);
        segmentEleven.setColor(color);
        segmentTwelve.setColor(color);
        if(highlight != null)
            highlight.setColor(color);
    }

    private Paint strokePaint = new Paint();
    private Paint accentPaint = new Paint();
    private Paint dotPaint = new Paint();
    private PointF anchor = new PointF();
    private ShapeOutline accessory = new ShapeOutline();

    private WaveLine segmentOne = new WaveLine(),segmentTwo = new WaveLine(), segmentThree = new WaveLine(), segmentFour = new WaveLine(),
                        segmentFive = new WaveLine(), segmentSix = new WaveLine(), segmentSeven = new WaveLine(), segmentEight = new WaveLine(),
                        segmentNine = new WaveLine(), segmentTen = new WaveLine(), segmentEleven = new WaveLine(), segmentTwelve = new WaveLine();
    /**
     * Defaults to 0, so index 0 is the one that matches until this changes.
     */
    private int activeIndex = 0;
}
