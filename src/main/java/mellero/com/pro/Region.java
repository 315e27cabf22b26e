/*
 * Holds an axis-aligned rectangle as four edge floats, mirrored into a RectF, along with a Paint
 * whose colour and alpha can be changed. Each edge setter writes both the float and the RectF so
 * the two stay equal. Queries give the centre, the absolute width and height, a strict
 * point-inside test and a fresh RectF copy.
 */
package mellero.com.pro;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class Region
{
    private float left = 0, top = 0, right = 0, bottom = 0;
    private Paint fillPaint = new Paint();
    private RectF bounds = new RectF();

    /**
     * Leaves all edges at zero and does not give fillPaint the white colour or anti-aliasing that
     * the four-edge constructor sets.
     */
    public Region()
    {

    }
    public  Region(float left, float top, float right, float bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        bounds.left = this.left;
        bounds.top = this.top;
        bounds.right = this.right;
        bounds.bottom = this.bottom;
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
    }
    /**
     * Builds a new RectF on every call, so a caller changing the result does not move this region
     * or its bounds.
     */
    public RectF toRectF()
    {
        return new RectF(left, top, right, bottom);
    }
    public void setLeft(float left)
    {
        this.left = left;
        bounds.left = left;
    }
    public void setColor(int color)
    {
        fillPaint.setColor(color);
    }
    /**
     * Edges are excluded: with left 10, x = 10 returns false, and so does any point when left >=
     * right.
     */
    public boolean contains(float x, float y)
    {
        return x > left  && x < right && y > top && y < bottom;
    }
    public float centerX()
    {
        return (left+right)/2;
    }
    public void setTop(float top)
    {
        this.top = top;
        bounds.top = top;
    }
    public void setAlpha(int alpha)
    {
        fillPaint.setAlpha(alpha);
    }
    public float centerY()
    {
        return (top+bottom)/2;
    }
    public void setRight(float right)
    {
        this.right = right;
        bounds.right = right;
    }
    public float getLeft()
    {
        return left;
    }
    public void setBottom(float bottom)
    {
        this.bottom = bottom;
        bounds.bottom = bottom;
    }

    /**
     * Negates only negative input, so -3 becomes 3 and 0 or positive values pass through
     * unchanged.
     */
    public float abs(float toConvert)
    {
        if(toConvert < 0)
        {
            toConvert *= -1;
        }
        return toConvert;
    }

    public float getTop()
    {
        return top;
    }
    public float getRight()
    {
        return right;
    }
    public float getBottom()
    {
        return bottom;
    }
    /**
     * Uses the absolute difference, so an inverted region with left 10 and right 4 still reports a
     * width of 6.
     */
    public float getWidth()
    {
        return abs(left-right);
    }
    public float getHeight()
    {
        return abs(top-bottom);
    }
}
