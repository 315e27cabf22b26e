package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * A class used to represent a list of points that create certain outline shapes
 */
public class ShapeOutline
{
    /**
     * Bounds and derived sizes start at zero, so points built before setBounds all sit at the
     * origin.
     */
    private float top = 0;
    private float left = 0;
    private float right = 0;
    private float bottom = 0;
    private float centerX = 0;
    private float centerY = 0;
    private float width = 0;
    private float height = 0;

    /**
     * Only types 10, 11 and 12 produce points; any other type leaves the list empty and draw
     * paints nothing.
     */
    private int shapeType = 0;

    private ArrayList<PointF> points = new ArrayList<PointF>();

    private Paint paint = new Paint();


    public ShapeOutline()
    {
        paint.setColor(LevelStore.colorGray);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
    }

    /**
     * converts a float value to pixel
     */
    private float toPixels(float value) { return (value/2) * CircuitBoard.scale * LevelStore.zoomScale; }

    /**
     * Method for building the outline shape points
     */
    public void buildPoints()
    {

        // This appends to the list, so callers must clear it first, as setShape does; otherwise
        // later indexes point at stale entries.
        if (shapeType == 11) // for center-tap
        {
            // the actual list fo points. Created from most CW point
            points.add(new PointF(centerX, top));
            // The inner points sit a quarter width from the center, so the bar drawn between them
            // spans half the width; width 40 centered at 0 gives -10 to 10.
            points.add(new PointF(centerX - width/4, centerY));
            points.add(new PointF(left, bottom));
            points.add(new PointF(centerX + width/4, centerY));
            points.add(new PointF(right, bottom));

        }
        else if (shapeType == 10)
        {
            // the actual list fo points. Created from most CW point
            points.add(new PointF(left, top));
            points.add(new PointF(centerX, bottom));
            points.add(new PointF(right, top));
        }
        else if (shapeType == 12) // for battery
        {
            points.add(new PointF( left, bottom));
            points.add(new PointF(left + width/4, bottom));
            points.add(new PointF(left + width/4, bottom - height/4));
            // 1.6 quarter heights is 0.4 of the height; with height 100, point 2 is 25 and point 3
            // is 40 above the bottom.
            points.add(new PointF(left, bottom - height/4 * 1.6f));
            points.add(new PointF(left, top + height/4));
            points.add(new PointF(left + width/4, top));

            points.add(new PointF(right - width/4, top));
            points.add(new PointF(right, top + height/4));
            points.add(new PointF(right, bottom - height/4 * 1.6f));
            points.add(new PointF( right - width/4, bottom - height/4));
            points.add(new PointF(right - width/4, bottom));
            points.add(new PointF(right, bottom));

        }
    }

    /**
     * Sets the bounds of our shape
     * @param leftIn
     * @param topIn
     * @param rightIn
     * @param bottomIn
     */
    public void setBounds(float leftIn, float topIn, float rightIn, float bottomIn)
    {
        // setShape must have built the points for the current type first, since updatePoints
        // writes into existing list entries by index.
        top = topIn;
        left = leftIn;
        right = rightIn;
        bottom = bottomIn;
        centerX = (left + right)/2;
        centerY = (top + bottom)/2;
        width = right - left;
        height = bottom - top;
        // Points are updated in place, so resizing allocates nothing new.
        updatePoints(shapeType);
    }

    /**
     * Sets the Paint color of the points
     * @param c: the color to set
     */
    public void setColor(int c)
    {
        paint.setColor(c);
    }

    /**
     * Sets the shape type and the stype of the points
     * @param T: shape Ttpe
     * @param style: style of the list of points
     */
    public void setShape(int T, int style)
    {
        // The type must be stored before buildPoints, which picks the layout from it.
        shapeType = T;
        // standard symbol in dull gray
        if (style == 0)
        {
            paint.setColor(LevelStore.colorGray);
            paint.setStyle(Paint.Style.STROKE);
            // The width is scaled like other sizes; a value of 3 becomes 1.5 times
            // CircuitBoard.scale times LevelStore.zoomScale.
            paint.setStrokeWidth(toPixels(3));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
        }
        // thinner gray outline
        else if (style == 1)
        {
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(toPixels(1.75f));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
        }
        // Clearing first keeps a repeated setShape from stacking a second set of points.
        points.clear();
        buildPoints();
    }

    /**
     * Draws the circuit elements on canvas
     * @param can: Canvas to draw the element
     * @param x: x point to draw the element at
     * @param y: y point to draw the element at
     */
    public void draw(Canvas can, float x, float y)
    {
        // Points are relative; x and y shift the whole outline. The indexes assume the counts
        // buildPoints makes: 5 for type 11, 3 for type 10, 12 for type 12.
        if (shapeType == 11) // center tapped
        {
            can.drawLine(points.get(0).x + x, points.get(0).y + y, points.get(1).x + x, points.get(1).y + y, paint);
            can.drawLine(points.get(1).x + x, points.get(1).y + y, points.get(2).x + x, points.get(2).y + y, paint);
            can.drawLine(points.get(0).x + x, points.get(0).y + y, points.get(3).x + x, points.get(3).y + y, paint);
            can.drawLine(points.get(3).x + x, points.get(3).y + y, points.get(4).x + x, points.get(4).y + y, paint);
            can.drawLine(points.get(1).x + x, points.get(1).y + y, points.get(3).x + x, points.get(3).y + y, paint);
        }
        else if (shapeType == 10) // regular symmetic ::
        {
            can.drawLine(points.get(0).x + x, points.get(0).y + y, points.get(1).x + x, points.get(1).y + y, paint);
            can.drawLine(points.get(1).x + x, points.get(1).y + y, points.get(2).x + x, points.get(2).y + y, paint);
        }
        // battery
        else if (shapeType == 12) // DC
        {
            can.drawLine(points.get(0).x + x, points.get(0).y + y, points.get(1).x + x, points.get(1).y + y, paint);
            can.drawLine(points.get(1).x + x, points.get(1).y + y, points.get(2).x + x, points.get(2).y + y, paint);
            can.drawLine(points.get(2).x + x, points.get(2).y + y, points.get(3).x + x, points.get(3).y + y, paint);
            can.drawLine(points.get(3).x + x, points.get(3).y + y, points.get(4).x + x, points.get(4).y + y, paint);
            can.drawLine(points.get(4).x + x, points.get(4).y + y, points.get(5).x + x, points.get(5).y + y, paint);
            can.drawLine(points.get(5).x + x, points.get(5).y + y, points.get(6).x + x, points.get(6).y + y, paint);
            can.drawLine(points.get(6).x + x, points.get(6).y + y, points.get(7).x + x, points.get(7).y + y, paint);
            can.drawLine(points.get(7).x + x, points.get(7).y + y, points.get(8).x + x, points.get(8).y + y, paint);
            can.drawLine(points.get(8).x + x, points.get(8).y + y, points.get(9).x + x, points.get(9).y + y, paint);
            can.drawLine(points.get(9).x + x, points.get(9).y + y, points.get(10).x + x, points.get(10).y + y, paint);
            can.drawLine(points.get(10).x + x, points.get(10).y + y, points.get(11).x + x, points.get(11).y + y, paint);

        }
    }

    /**
     * Updates the list of points
     * @param type: shape type whose points to update
     */
    public void updatePoints( int type)
    {
        // The type given must match the one the points were built for, or the indexes will not fit
        // the list.
        int pointType = type;

        if (pointType == 11) // center tapped
        {
            // the actual list fo points. Created from most CW point
            points.get(0).x = centerX;
            points.get(0).y = top;
            points.get(1).x = centerX - width/4;
            points.get(1).y = centerY;
            points.get(2).x = left;
            points.get(2).y = bottom;
            points.get(3).x = centerX + width/4;
            points.get(3).y = centerY;
            points.get(4).x = right;
            points.get(4).y = bottom;

        }
        else if (pointType == 10)
        {
            // the actual list fo points. Created from most CW point
            points.get(0).x = left;
            points.get(0).y = top;
            points.get(1).x = centerX;
            points.get(1).y = bottom;
            points.get(2).x = right;
            points.get(2).y = top;
        }
        else if (pointType == 12) // for battery
        {
            points.get(0).x = left;
            points.get(0).y = bottom;
            points.get(1).x = left + width/4;
            points.get(1).y = bottom;
            points.get(2).x = left + width/4;
            points.get(2).y = bottom - height/4;
            points.get(3).x = left;
            points.get(3).y = bottom - height/4 * 1.6f;
            points.get(4).x = left;
            points.get(4).y = top + height/4;
            points.get(5).x = left + width/4;
            points.get(5).y = top;

            points.get(6).x = right - width/4;
            points.get(6).y = top;
            points.get(7).x = right;
            points.get(7).y = top + height/4;
            points.get(8).x = right;
            points.get(8).y = bottom - height/4 * 1.6f;
            points.get(9).x = right - width/4;
            points.get(9).y = bottom - height/4;
            points.get(10).x = right - width/4;
            points.get(10).y = bottom;
            points.get(11).x = right;
            points.get(11).y = bottom;

        }
    }
}
