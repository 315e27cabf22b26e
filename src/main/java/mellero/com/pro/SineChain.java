/*
 * Draws a wavy line between two endpoints: 33 points are spaced evenly along the segment, each is
 * pushed sideways by a precomputed sine offset, and draw joins neighbours with straight strokes.
 * The constructor stores the endpoints, fills the offsets once through initOffsets, then places
 * the points with resetPoints. updatePoints later re-places them for new endpoints without storing
 * those. The stroke width scales with CircuitBoard.scale and LevelStore.zoomScale.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public class SineChain {
    private float amplitude = 0;
    private float angleStep = 0;
    private Paint paint = new Paint();
    private ArrayList<PointF> points = new ArrayList<>();
    private float startX = 0, endX = 0, startY = 0, endY = 0;
    private ArrayList<SineSample> offsets = new ArrayList<SineSample>();
    private float length = 0;
    private float segmentLength = 0;

    /**
     * Leaves offsets and points empty, so draw has nothing to join until initOffsets runs.
     */
    public SineChain() {

    }

    private float hypot(float x, float y) {
        return (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    private float scaledWidth(float width) {
        return (width / 2.0f) * CircuitBoard.scale * LevelStore.zoomScale;
    }

    public float degToRad(float degree){
        // 0.017453292 is π/180, the number of radians per degree.
        return (degree*0.017453292f);
    }

    /**
     * Returns the direction of (x, y) in degrees, lifted into [0, 360) when atan2 gives zero or a
     * negative angle; 57.29578 is degrees per radian.
     */
    public float angleDegrees(float x, float y){
        return (Math.atan2(y, x)*57.29578f < 180.0f && Math.atan2(y, x)*57.29578f > 0 ? (float)Math.atan2(y, x)*57.29578f : (float)Math.atan2(y, x)*57.29578f + 360.0f);
    }

    public SineChain(float startX, float startY, float endX, float endY, float amplitude) {
            this.startX = startX;
            this.endX = endX;
            this.startY = startY;
            this.endY = endY;
            this.amplitude = amplitude;
            // π/16 per point: the 32 steps between 33 points span 2π, one full sine period, so the
            // first and last offsets are about zero and the wave meets both endpoints.
            this.angleStep = (3.1415927f/8.0f)/2;
            initOffsets();
            resetPoints();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(scaledWidth(3));
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(LevelStore.colorGray);
    }

    public void initOffsets() {
        float angle = 0;
        // Appends rather than replaces, so each call adds another 33 samples and points.
        for (int i = 0; i < 33; i++) {
                offsets.add(new SineSample(amplitude * -Math.sin(angle)));
            points.add(new PointF());
            angle += angleStep;
        }
    }

    public void updatePoints(float startX, float startY, float endX, float endY) {
        PointF start = new PointF(startX, startY);
        PointF end = new PointF(endX, endY);
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        length = hypot(dx, dy);
        // Divides by the 32 gaps between the 33 points, so the last point lands on the end.
        segmentLength = length / (points.size() - 1);
        // angle is the line direction minus 90 degrees, and adding π below turns it into the
        // direction plus 90 degrees, so each offset runs along the normal (-sin θ, cos θ); for a
        // line running in +x, that normal is +y.
        float angle = degToRad(angleDegrees(dx, dy)) - (3.1415927f/2);
        float angle2 = degToRad(angleDegrees(dx, dy));
        for (int i = 0; i < points.size(); i++) {
            points.get(i).x = (float) (startX + (segmentLength * i) * Math.cos(angle2) + offsets.get(i).getValue() * Math.cos(3.1415927f + angle));
            points.get(i).y = (float) (startY + (segmentLength * i) * Math.sin(angle2) + offsets.get(i).getValue() * Math.sin(3.1415927f + angle));
        }
    }

    public void setColor(int color){
            paint.setColor(color);
    }

    public void draw(Canvas canvas, float x, float y) {
        for (int i = 0; i < points.size(); i++) {
            // The check stops at the last point, which has no successor, so the 33 points give 32
            // segments.
            if (i < points.size() - 1) {
                canvas.drawLine(points.get(i).x + x, points.get(i).y + y, points.get(i + 1).x + x, points.get(i + 1).y + y, paint);
            }
        }
    }

    /**
     * Same placement as updatePoints, but from the endpoints stored by the constructor. If the
     * endpoints coincide, atan2 gives 0, so the offsets still spread along the y axis at the start
     * point.
     */
    public void resetPoints() {
        PointF start = new PointF(startX, startY);
        PointF end = new PointF(endX, endY);
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        length = hypot(dx, dy);
        segmentLength = length / (points.size() - 1);
        float angle = degToRad(angleDegrees(dx, dy)) - (3.1415927f/2);
        float angle2 = degToRad(angleDegrees(dx, dy));
        for (int i = 0; i < points.size(); i++) {
            points.get(i).x = (float) (startX + (segmentLength * i) * Math.cos(angle2) + offsets.get(i).getValue() * Math.cos(3.1415927f + angle));
            points.get(i).y = (float) (startY + (segmentLength * i) * Math.sin(angle2) + offsets.get(i).getValue() * Math.sin(3.1415927f + angle));
        }
    }

    public void setStrokeWidth(float width){
        paint.setStrokeWidth(width);
    }

}
