/*
 * Draws a line between two endpoints as a chain of short straight segments that bulge sideways in
 * one half-period sine hump. The constructor stores the endpoints and amplitude, calls initSamples
 * to precompute each point's sideways offset, then calls layout to place the points. setEndpoints
 * places the same hump between new ends, and draw connects neighbouring points. initSamples must
 * run before layout or setEndpoints, because both index points and samples by the same position.
 * With the empty constructor both lists stay empty, so draw paints nothing.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Lines that have a "wave" sine-like shape
 */
public class WaveLine
{
    private float amplitude = 0;
    private float angleStep = 0;
    private Paint paint = new Paint();
    private ArrayList<PointF> points = new ArrayList<PointF>();
    private float startX = 0;
    private float endX = 0;
    private float startY = 0;
    private float endY = 0;
    private ArrayList<SineSample> samples = new ArrayList<SineSample>();
    private float length = 0;
    private float segmentLength = 0;
    private int segments = 20;
    private boolean reversed = false;

    public WaveLine()
    {

    }

    public WaveLine(float startXIn, float startYIn, float endXIn, float endYIn, float amplitudeIn, boolean reversedIn)
    {
        startX = startXIn;
        endX = endXIn;
        startY = startYIn;
        endY = endYIn;
        amplitude = amplitudeIn;
        // PI/20 per step, so 21 samples run from 0 to PI, one hump whose ends sit on the line.
        angleStep = (float) Math.PI/segments;
        reversed = reversedIn;
        initSamples();
        layout();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(toPixels(3));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(LevelStore.colorGray);
    }

    /**
     * Euclidean length of the vector (x, y).
     */
    private float distance(float x, float y) { return (float)Math.sqrt( Math.pow(x, 2) + Math.pow(y, 2)); }
    /**
     * Halves the value, then scales it by the board scale and the zoom factor.
     */
    private float toPixels(float value) { return (value/2) * CircuitBoard.scale * LevelStore.zoomScale; }


    /**
     * Converts to Radians
     * @param r: angle in Degrees
     * @return: angle in Radians
     */
    public float toRadians(float r)
    {
        return r * 0.017453292f;
    }

    /**
     * Angle of a vector
     * @param x: x component of vector
     * @param y: y component of vector
     * @return: the angle
     */
    public float angleOf(float x, float y)
    {
        // Converts atan2 radians to degrees; results strictly between 0 and 180 pass through, any
        // other result gets 360 added, so -90 becomes 270 and 0 becomes 360.
        if (Math.atan2(y, x) * 57.29577951308232 < 180 && Math.atan2(y, x) * 57.29577951308232 > 0)
        {
            return (float) Math.atan2(y, x) * 57.29577951308232f;
        }
        else
        {
            return (float) Math.atan2(y, x) * 57.29577951308232f + 360.0f;
        }
    }

    public void initSamples()
    {
        float angle = 0;

        // segments + 1 entries (21), one point per sample; each call appends more entries to both
        // lists.
        for (int i = 0; i < segments + 1; ++i)
        {
            if (reversed == false)
            {
                samples.add(new SineSample( amplitude * Math.sin(angle) ));
            }
            else
            {
                // Reversed puts the hump on the opposite side of the line.
                samples.add(new SineSample(-amplitude * Math.sin(angle) ));
            }

            // Placeholder points; layout and setEndpoints fill in their coordinates.
            points.add(new PointF());
            angle += angleStep;
        }
    }

    public void setEndpoints(float x1, float y1, float x2, float y2)
    {
        PointF prevPos;
        PointF newPos;
        float angle;
        float normalAngle;

        // these are the two end points of the line
        prevPos = new PointF(x1, y1);
        newPos = new PointF(x2, y2);

        float x = newPos.x - prevPos.x;
        float y = newPos.y - prevPos.y;

        // get the length of our line, then...
        length = distance(x, y);


        // see how long we need each segment to be
        segmentLength = length/segments;

        // normalAngle + PI, used below, equals angle + PI/2. For a line pointing right, angle is
        // 2*PI, so a positive sample pushes points toward +y.
        normalAngle = toRadians(angleOf(x,y)) - (float)Math.PI/2;
        angle = toRadians(angleOf(x, y));


        for (int i = 0; i < points.size(); ++i)
        {
            // Point i lies i segment lengths along the line, plus its sample offset across it. For
            // a length of 200 and 20 segments, point 10 is 100 along and amplitude*sin(PI/2) =
            // amplitude across.
            points.get(i).x = (float) (x1 + segmentLength * i* Math.cos(angle) + samples.get(i).getValue() * Math.cos(normalAngle + (float)Math.PI));
            points.get(i).y = (float) (y1 + segmentLength * i * Math.sin(angle) + samples.get(i).getValue() * Math.sin(normalAngle + (float)Math.PI));
        }
    }

    public void setColor(int c)
    {
        paint.setColor(c);
    }

    public void draw(Canvas can, float x, float y)
    {
        for (int i = 0; i < points.size(); ++i)
        {
            // The last point has no successor, so 21 points draw 20 lines, each shifted by (x, y).
            if (i < points.size() - 1)
            {
                can.drawLine(points.get(i).x + x, points.get(i).y + y, points.get(i + 1).x + x, points.get(i + 1).y + y, paint);
            }

        }
    }

    /**
     * Same placement as setEndpoints, but it uses the stored start and end fields. Those fields
     * are not changed by setEndpoints, so layout returns the line to the constructor's endpoints.
     */
    public void layout()
    {
        PointF prevPos;
        PointF newPos;
        float angle;
        float normalAngle;

        // these are the two end points of the line
        prevPos = new PointF(startX, startY);
        newPos = new PointF(endX, endY);

        float x = newPos.x - prevPos.x;
        float y = newPos.y - prevPos.y;

        // get the length of our line, then...
        length = distance(x, y);


        // see how long we need each segment to be
        segmentLength = length/segments;

        normalAngle = toRadians(angleOf(x,y)) - (float)Math.PI/2;
        angle = toRadians(angleOf(x, y));


        for (int i = 0; i < points.size(); ++i)
        {
            points.get(i).x = (float) (startX + segmentLength * i* Math.cos(angle) + samples.get(i).getValue() * Math.cos(normalAngle + (float)Math.PI));
            points.get(i).y = (float) (startY + segmentLength * i * Math.sin(angle) + samples.get(i).getValue() * Math.sin(normalAngle + (float)Math.PI));
        }

    }

    /**
     * Sets the stroke width directly in pixels, unlike the constructor's scaled toPixels(3).
     */
    public void setWidth(float value)
    {
        paint.setStrokeWidth(value);
    }
}
