/*
 * Draws a three-channel scrolling waveform display onto an Android Canvas: a framed plot area with
 * tick marks and a centre line, a header strip above it, one smoothed coloured trace per channel,
 * time labels along the bottom, and per-division and cursor readouts. Samples arrive through the
 * queueCh*Pending methods, which only append to a per-channel first-in-first-out list. Each draw
 * call first paints the current traces when its flag is true. Then, whatever the flag, it feeds
 * the samples that were queued when the drain began into addCh1Sample, addCh2Sample or
 * addCh3Sample. Each add method keeps a window of at most 200 samples per channel, rescales stored
 * pixel offsets whenever that channel's scale (twice its largest absolute value) changes, and
 * scrolls the window left once it is full. Labels, units and the time-per-division text are read
 * from static fields of CircuitBoard while drawing.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Holds all per-channel state as parallel lists: raw (time, value) samples, the pixel points
 * derived from them, and a queue of samples not yet absorbed. Every Paint and the tick geometry
 * are built once in the constructor and reused on each draw.
 */
public class ScopeView {
    /**
     * Plot area in canvas coordinates. Width, height and the tick positions are derived from it
     * once in the constructor, so changing it later through getBounds neither moves the ticks nor
     * rescales the traces.
     */
    private RectF bounds = new RectF();
    private Paint backgroundPaint = new Paint();
    /**
     * Left-edge tick anchors sit in indices 0 to 39 and matching right-edge anchors in 40 to 79,
     * spaced height/40 apart from the top. The length 80 also enters the per-division formula 4 *
     * scale / yTicks.length, which works out to scale / 20.
     */
    private PointF[] yTicks = new PointF[80];
    /**
     * Cached size of bounds. height/2 is the pixel distance from the centre line to the top or
     * bottom edge, and width divided by 200 is the horizontal step between consecutive samples.
     */
    private float width = 0f;
    private float height = 0f;
    /**
     * Top-edge tick anchors sit in indices 0 to 199 and bottom-edge anchors in 200 to 399, spaced
     * width/200 apart. Half its length, 200, is also the capacity of each channel's sample window
     * and the divisor for the x step in the add methods.
     */
    private PointF[] xTicks = new PointF[400];
    private Paint gridPaint = new Paint();
    /**
     * Channel 1 trace in pixels. x is the sample's slot (index * width/200, measured from zero
     * rather than from bounds.left), and y is the offset from the vertical centre, (height/2) *
     * value / scale. addCh1Sample keeps this list the same length as ch1Samples.
     */
    private ArrayList<PointF> ch1Points = new ArrayList<>();
    /**
     * Channel 1 raw samples: x holds the time and y the value, both narrowed to float. This list
     * is the source of the channel scale and of the time labels along the bottom edge.
     */
    private ArrayList<PointF> ch1Samples = new ArrayList<>();
    /**
     * Twice the largest absolute value in ch1Samples, recomputed on every addCh1Sample; it is 0
     * while every stored sample is zero.
     */
    private double ch1Scale = 0;
    /**
     * Scale in force before the latest addCh1Sample. It is used to convert the existing point
     * offsets to the new scale.
     */
    private double ch1PrevScale = 0;
    private Paint ch1Paint = new Paint();
    /**
     * Strip toPixels(50) tall sitting directly above bounds. It holds the scale readouts, the
     * meter labels and the time-per-division text.
     */
    private RectF headerRect = new RectF();
    /**
     * Red bold text paint. It also serves as the stroke for the highlighted tick marks and as the
     * paint for the time labels.
     */
    private Paint redTextPaint = new Paint();
    private Paint greenTextPaint = new Paint();
    private Paint cyanTextPaint = new Paint();
    private Paint yellowTextPaint = new Paint();
    /**
     * Scratch string reused inside draw for each formatted label or readout.
     */
    private String tempText = "";
    /**
     * Header label for channel 1, rebuilt from CircuitBoard on every active draw. It is empty when
     * the channel's meter type is neither 10 nor 11.
     */
    private String ch1Label = "";
    private String ch2Label = "";
    private Paint ch2Paint = new Paint();
    private ArrayList<PointF> ch2Points = new ArrayList<>();
    private ArrayList<PointF> ch2Samples = new ArrayList<>();
    private double ch2Scale = 0;
    private double ch2PrevScale = 0;
    /**
     * Shared by all three channels. Each add method overwrites it with its own channel's scale
     * before rescaling and placing points, so its value only means something inside a single add
     * call; the clear methods reset it to 0.
     */
    private double maxScale = 0;
    /**
     * Channel 1 samples waiting to be absorbed, in arrival order. They are drained from the front
     * at the end of each draw call.
     */
    private ArrayList<SineSample> pendingCh1 = new ArrayList<>();
    private ArrayList<SineSample> pendingCh2 = new ArrayList<>();
    /**
     * Queue length captured when a drain starts; it bounds how many samples that drain moves
     * across.
     */
    private int pendingCh1Count = 0;
    private int pendingCh2Count = 0;
    /**
     * Copy of ch1Points made by thinPoints at the start of each active draw. It is used to build
     * the path and to place the time labels and the end dot.
     */
    private ArrayList<PointF> ch1PathPoints = new ArrayList<>();
    private ArrayList<PointF> ch2PathPoints = new ArrayList<>();
    private Paint auxPaint = new Paint();
    /**
     * Reusable Path for channel 1 and, after channel 1 has been drawn, for channel 3 as well; it
     * is reset before each use.
     */
    private Path path1 = new Path();
    /**
     * Scratch points shared by all three path builders. prevPoint is the last sample visited and
     * curPoint the one being added, both already shifted into canvas coordinates.
     */
    private PointF prevPoint = new PointF(0f, 0f);
    private PointF curPoint = new PointF(0f, 0f);
    /**
     * Midpoint between prevPoint and curPoint, which is the end point of each smoothing segment.
     */
    private float midX = 0f, midY = 0f;
    /**
     * Path for channel 2 only, rebuilt from scratch on each active draw.
     */
    private Path path2 = new Path();
    private int path1Step = 1, path2Step = 1;
    private int scaleStep1 = 1, scaleStep2 = 1, scaleStep3 = 1, scaleStep4 = 1;
    private int pendingStep1 = 1, pendingStep2 = 1;
    /**
     * Filled dot paints that mark the newest sample of each trace, in the same colour as their
     * trace.
     */
    private Paint ch1DotPaint = new Paint();
    private Paint ch2DotPaint = new Paint();
    /**
     * Bold text paints for the per-division and cursor readouts, coloured to match each trace.
     */
    private Paint ch1ReadoutPaint = new Paint();
    private Paint ch2ReadoutPaint = new Paint();
    private ArrayList<PointF> ch3Points = new ArrayList<>();
    private ArrayList<PointF> ch3Samples = new ArrayList<>();
    private double ch3Scale = 0;
    private double ch3PrevScale = 0;
    private Paint ch3Paint = new Paint();
    private Paint ch3DotPaint = new Paint();
    private Paint ch3ReadoutPaint = new Paint();
    private ArrayList<SineSample> pendingCh3 = new ArrayList<>();
    private int pendingCh3Count = 0;
    private ArrayList<PointF> ch3PathPoints = new ArrayList<>();
    private String ch3Label = "";
    private String ch1Unit = "";
    private String ch2Unit = "";
    private String ch3Unit = "";
    /**
     * Index of the sample whose value is shown as a readout and circled on the trace. -1 means no
     * cursor, and an index past the end of the channel's point list is skipped when drawing.
     */
    private int ch1CursorIndex = -1;
    private int ch2CursorIndex = -1;
    private int ch3CursorIndex = -1;
    private Paint ch1ColorPaint=new Paint(),ch1CursorPaint=new Paint(),ch2CursorPaint=new Paint(),ch3CursorPaint=new Paint();

    /**
     * Stores the plot rectangle, configures every Paint with its colour, stroke and text size,
     * places the header strip above the plot, and fills the tick anchor arrays. CircuitBoard.scale
     * must already hold its final value, because every size passes through toPixels here and none
     * is recomputed later.
     */
    public ScopeView(float left, float top, float right, float bottom) {
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;
        width = right - left;
        height = bottom - top;
        // argb(40, 40, 40) packs to the opaque colour 0xff282828, the fill for both the plot and
        // the header strip.
        backgroundPaint.setColor(argb(40, 40, 40));
        backgroundPaint.setAntiAlias(true);
        gridPaint.setColor(0xffcccccc);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(toPixels(2.5f));
        gridPaint.setAntiAlias(true);
        auxPaint.setColor(0xffcccccc);
        auxPaint.setStyle(Paint.Style.STROKE);
        auxPaint.setStrokeWidth(toPixels(2.5f));
        auxPaint.setAntiAlias(true);
        // Trace colours are green for channel 1, cyan for channel 2 and yellow for channel 3. The
        // readout, dot, cursor and label paints below reuse the same colour per channel, so each
        // readout matches its trace.
        ch1Paint.setColor(0xff00ff00);
        ch1Paint.setStyle(Paint.Style.STROKE);
        ch1Paint.setStrokeWidth(toPixels(4f));
        ch1Paint.setAntiAlias(true);
        ch2Paint.setColor(0xff00ffff);
        ch2Paint.setStyle(Paint.Style.STROKE);
        ch2Paint.setStrokeWidth(toPixels(4f));
        ch2Paint.setAntiAlias(true);
        ch3Paint.setColor(0xffffff00);
        ch3Paint.setStyle(Paint.Style.STROKE);
        ch3Paint.setStrokeWidth(toPixels(4f));
        ch3Paint.setAntiAlias(true);
        ch1ReadoutPaint.setColor(0xff00ff00);
        // All text paints share one size, toPixels(15), so the readout widths measured in draw are
        // comparable across channels.
        ch1ReadoutPaint.setTextSize(toPixels(15f));
        ch1ReadoutPaint.setAntiAlias(true);
        ch1ReadoutPaint.setTypeface(Typeface.DEFAULT_BOLD);

        ch2ReadoutPaint.setColor(0xff00ffff);
        ch2ReadoutPaint.setTextSize(toPixels(15f));
        ch2ReadoutPaint.setAntiAlias(true);
        ch2ReadoutPaint.setTypeface(Typeface.DEFAULT_BOLD);

        ch3ReadoutPaint.setColor(0xffffff00);
        ch3ReadoutPaint.setTextSize(toPixels(15f));
        ch3ReadoutPaint.setAntiAlias(true);
        ch3ReadoutPaint.setTypeface(Typeface.DEFAULT_BOLD);

        ch1DotPaint.setColor(0xff00ff00);
        ch1DotPaint.setAntiAlias(true);
        ch2DotPaint.setColor(0xff00ffff);
        ch2DotPaint.setAntiAlias(true);

        ch3DotPaint.setColor(0xffffff00);
        ch3DotPaint.setAntiAlias(true);

        ch1ColorPaint.setColor(0xffff0000);
        ch1ColorPaint.setStyle(Paint.Style.STROKE);
        ch1ColorPaint.setStrokeWidth(toPixels(2f));
        ch1ColorPaint.setAntiAlias(true);
        ch1CursorPaint.setColor(0xff00ff00);
        ch1CursorPaint.setStyle(Paint.Style.STROKE);
        ch1CursorPaint.setStrokeWidth(toPixels(3f));
        ch1CursorPaint.setAntiAlias(true);

        ch2CursorPaint.setColor(0xff00ffff);
        ch2CursorPaint.setStyle(Paint.Style.STROKE);
        ch2CursorPaint.setStrokeWidth(toPixels(3f));
        ch2CursorPaint.setAntiAlias(true);

        ch3CursorPaint.setColor(0xffffff00);
        ch3CursorPaint.setStyle(Paint.Style.STROKE);
        ch3CursorPaint.setStrokeWidth(toPixels(3f));
        ch3CursorPaint.setAntiAlias(true);
        // The header occupies the toPixels(50) band immediately above top and shares the plot's
        // left and right edges, so it is drawn outside the rectangle passed to the constructor.
        headerRect.left = left;
        headerRect.top = top - toPixels(50f);
        headerRect.right = right;
        headerRect.bottom = top;
        redTextPaint.setColor(0xffff0000);
        redTextPaint.setTextSize(toPixels(15f));
        redTextPaint.setAntiAlias(true);
        redTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        greenTextPaint.setColor(0xff00ff00);
        greenTextPaint.setTextSize(toPixels(15f));
        greenTextPaint.setAntiAlias(true);
        greenTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        cyanTextPaint.setColor(0xff00ffff);
        cyanTextPaint.setTextSize(toPixels(15f));
        cyanTextPaint.setAntiAlias(true);
        cyanTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        yellowTextPaint.setColor(0xffffff00);
        yellowTextPaint.setTextSize(toPixels(15f));
        yellowTextPaint.setAntiAlias(true);
        yellowTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // One pass fills both tick arrays: i runs over 0..199 for the x anchors, and the inner
        // test limits the y anchors to i below 40. Example with left 0 and width 400: the spacing
        // is 400/200 = 2, so x anchor 10 sits at x 20 on the top edge and anchor 210 at x 20 on
        // the bottom edge.
        for (int i = 0; i < xTicks.length / 2; i++) {
            xTicks[i] = new PointF((width / (xTicks.length / 2)) * i + left, top);
            xTicks[(xTicks.length / 2) + i] = new PointF((width / (xTicks.length / 2)) * i + left, bottom);
            if (i < yTicks.length / 2) {
                // A height of 400 gives a spacing of 400/40 = 10. y anchor 20 then sits at top +
                // 200, the vertical centre, and anchor 60 is its twin on the right edge.
                yTicks[i] = new PointF(left, (height / (yTicks.length / 2)) * i + top);
                yTicks[(yTicks.length / 2) + i] = new PointF(right, (height / (yTicks.length / 2)) * i + top);
            }
        }
    }

    /**
     * Plain absolute value. NaN is returned unchanged because NaN < 0 is false, so the scale loops
     * in the add methods never pick a NaN sample as the maximum.
     */
    private double abs(double dAbsvalue) {
        if (dAbsvalue < 0) {
            return -dAbsvalue;
        }
        return dAbsvalue;
    }

    /**
     * Converts a size in layout units to pixels as half the size times CircuitBoard.scale; for
     * example, 10 with a scale of 3 gives 15. Every stroke width, text size, tick length and
     * offset in this class goes through it.
     */
    private float toPixels(float dpi) {
        return (CircuitBoard.scale * (dpi / 2f));
    }

    /**
     * Packs three 0-255 channel values into an opaque ARGB int. Each value is masked to its own
     * byte, so r = 40 becomes 0x280000.
     */
    private int argb(int r, int g, int b) {
        return 0xff000000 | ((r << 16) & 0xff0000) | ((g << 8) & 0xff00) | (b & 0xff);
    }

    /**
     * Returns a new list with a fresh PointF for every input point, in order and of the same
     * length, so later changes to the input list or its points do not reach the copy. Points are
     * copied in blocks of eight while at least nine remain, then one at a time. For 20 input
     * points that is two blocks (indices 0-7 and 8-15) followed by four single copies.
     */
    private ArrayList<PointF> thinPoints(ArrayList<PointF> inputPointsArr) {
        ArrayList<PointF> pathPoints = new ArrayList<>();
        // An empty input skips the loop and yields an empty list, never null.
        if (inputPointsArr.size() > 0) {
            for (int i = 0; i < inputPointsArr.size(); ) {
                if (i + 8 < inputPointsArr.size()) {
                    pathPoints.add(new PointF(inputPointsArr.get(i).x, inputPointsArr.get(i).y));
                    pathPoints.add(new PointF(inputPointsArr.get(i + 1).x, inputPointsArr.get(i + 1).y));
                    pathPoints.add(new PointF(inputPointsArr.get(i + 2).x, inputPointsArr.get(i + 2).y));
                    pathPoints.add(new PointF(inputPointsArr.get(i + 3).x, inputPointsArr.get(i + 3).y));
                    pathPoints.add(new PointF(inputPointsArr.get(i + 4).x, inputPointsArr.get(i + 4).y));
                    pathPoints.add(new PointF(inputPointsArr.get(i + 5).x, inputPointsArr.get(i + 5).y));
                    pathPoints.add(new PointF(inputPointsArr.get(i + 6).x, inputPointsArr.get(i + 6).y));
                    pathPoints.add(new PointF(inputPointsArr.get(i + 7).x, inputPointsArr.get(i + 7).y));
                    i = i + 8;
                } else {
                    pathPoints.add(new PointF(inputPointsArr.get(i).x, inputPointsArr.get(i).y));
                    i = i + 1;
                }
            }
        }
        return pathPoints;
    }

    /**
     * Resets every channel to empty: samples, points, scales and queued samples are cleared, and
     * all three cursors return to -1. The single-channel clear methods leave their cursor index
     * alone.
     */
    public void clearAll() {
        ch1Samples.clear();
        ch1PrevScale = 0;
        ch1Scale = 0;
        ch1Points.clear();
        pendingCh1.clear();
        ch2Samples.clear();
        ch2PrevScale = 0;
        ch2Scale = 0;
        ch2Points.clear();
        pendingCh2.clear();

        ch3Samples.clear();
        ch3PrevScale = 0;
        ch3Scale = 0;
        ch3Points.clear();
        pendingCh3.clear();
        ch1CursorIndex = -1;
        ch2CursorIndex = -1;
        ch3CursorIndex = -1;
        // maxScale is shared by all channels, so it is zeroed once after every channel is cleared.
        maxScale = 0;
    }

    /**
     * Queue up new sine sample to be added to the channel 3 graph once previously queued samples have been processed.
     *
     * @param sample sample to add to the channel 3 graph.
     */
    public void queueCh3Pending(double sample, double time) {
        // The value and time are stored as a pair and read back with getValue and getSecond when
        // draw drains the queue; nothing is scaled or drawn at this point.
        pendingCh3.add(new SineSample(sample, time));
    }

    /**
     * Renders the display when graphSettingsWindowActive is true, then, whatever the flag, moves
     * queued samples into the three channels. Because drawing comes first, samples drained in this
     * call only appear on the next active draw. Both parts share one try block, so an exception
     * raised while drawing also skips the drain, and the queues keep their samples for the next
     * call.
     */
    public void draw(Canvas canvas, boolean graphSettingsWindowActive) {
        try {
            // All rendering, including refreshing labels and units from CircuitBoard, happens only
            // while this flag is set. With the flag false, the method only drains the queues.
            if (graphSettingsWindowActive) {
                // Meter type 10 gives a label of "VM" plus the meter number and unit V; type 11
                // gives "AM" plus the number and unit A. For example, type 10 with number 2 yields
                // "VM2", and readouts end in V.
                if (CircuitBoard.ch1MeterType == 10) {
                    ch1Label = "VM" + CircuitBoard.ch1MeterNumber;
                    ch1Unit = "V";
                } else if (CircuitBoard.ch1MeterType == 11) {
                    ch1Label = "AM" + CircuitBoard.ch1MeterNumber;
                    ch1Unit = "A";
                } else {
                    ch1Label = "";
                    ch1Unit = "";
                }
                // Channel 2 follows the same type-to-label mapping with its own CircuitBoard
                // fields.
                if (CircuitBoard.ch2MeterType == 10) {
                    ch2Label = "VM" + CircuitBoard.ch2MeterNumber;
                    ch2Unit = "V";
                } else if (CircuitBoard.ch2MeterType == 11) {
                    ch2Label = "AM" + CircuitBoard.ch2MeterNumber;
                    ch2Unit = "A";
                } else {
                    ch2Label = "";
                    ch2Unit = "";
                }

                // Channel 3 follows the same mapping; its label is later centred to the right of
                // the others.
                if (CircuitBoard.ch3MeterType == 10) {
                    ch3Label = "VM" + CircuitBoard.ch3MeterNumber;
                    ch3Unit = "V";
                } else if (CircuitBoard.ch3MeterType == 11) {
                    ch3Label = "AM" + CircuitBoard.ch3MeterNumber;
                    ch3Unit = "A";
                } else {
                    ch3Label = "";
                    ch3Unit = "";
                }
                // The background is painted first so that the ticks, border and traces drawn
                // afterwards lie on top of it.
                canvas.drawRect(bounds, backgroundPaint);
                // Walks the 40 left-edge anchors in four unrolled blocks of ten (i = 0, 10, 20,
                // 30). Each anchor gets a short tick of toPixels(7.5) pointing right, except
                // anchor 20, the vertical centre, which gets a full-width line to its right-edge
                // twin at index 60. Only anchors 10 and 30 are drawn with the red paint; the rest
                // use gridPaint.
                for (int i = 0; i < yTicks.length / 2; i = i + 10) {
                    if (!(i == (yTicks.length / 2) / 2)) {
                        // At offset 0, the block starting at 0 fails the i != 0 test and is drawn
                        // grey, while the blocks at 10 and 30 pass it and are drawn red.
                        if ((i % 10) == 0 && i != 0) {
                            canvas.drawLine(yTicks[i].x, yTicks[i].y, yTicks[i].x + toPixels(7.5f), yTicks[i].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i].x, yTicks[i].y, yTicks[i].x + toPixels(7.5f), yTicks[i].y, gridPaint);
                        }
                    } else {
                        // The centre line ends at yTicks[60], the right-edge anchor at the same
                        // height, so it spans the full plot width.
                        canvas.drawLine(yTicks[i].x, yTicks[i].y, yTicks[(yTicks.length / 2) + i].x, yTicks[(yTicks.length / 2) + i].y, gridPaint);
                    }
                    // Offsets 1 to 9 of each block repeat the centre-line test for their own
                    // index; their short ticks are drawn with gridPaint.
                    if (!(i + 1 == (yTicks.length / 2) / 2)) {
                        if (((i + 1) == 0) && (i + 1) != 0) {
                            canvas.drawLine(yTicks[i + 1].x, yTicks[i + 1].y, yTicks[i + 1].x + toPixels(7.5f), yTicks[i + 1].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 1].x, yTicks[i + 1].y, yTicks[i + 1].x + toPixels(7.5f), yTicks[i + 1].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 1].x, yTicks[i + 1].y, yTicks[(i + 1) + (yTicks.length / 2)].x, yTicks[(i + 1) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 2 == (yTicks.length / 2) / 2)) {
                        if (((i + 2) == 0) && (i + 2) != 0) {
                            canvas.drawLine(yTicks[i + 2].x, yTicks[i + 2].y, yTicks[i + 2].x + toPixels(7.5f), yTicks[i + 2].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 2].x, yTicks[i + 2].y, yTicks[i + 2].x + toPixels(7.5f), yTicks[i + 2].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 2].x, yTicks[i + 2].y, yTicks[(i + 2) + (yTicks.length / 2)].x, yTicks[(i + 2) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 3 == (yTicks.length / 2) / 2)) {
                        if (((i + 3) == 0) && (i + 3) != 0) {
                            canvas.drawLine(yTicks[i + 3].x, yTicks[i + 3].y, yTicks[i + 3].x + toPixels(7.5f), yTicks[i + 3].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 3].x, yTicks[i + 3].y, yTicks[i + 3].x + toPixels(7.5f), yTicks[i + 3].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 3].x, yTicks[i + 3].y, yTicks[(i + 3) + (yTicks.length / 2)].x, yTicks[(i + 3) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 4 == (yTicks.length / 2) / 2)) {
                        if (((i + 4) == 0) && (i + 4) != 0) {
                            canvas.drawLine(yTicks[i + 4].x, yTicks[i + 4].y, yTicks[i + 4].x + toPixels(7.5f), yTicks[i + 4].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 4].x, yTicks[i + 4].y, yTicks[i + 4].x + toPixels(7.5f), yTicks[i + 4].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 4].x, yTicks[i + 4].y, yTicks[(i + 4) + (yTicks.length / 2)].x, yTicks[(i + 4) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 5 == (yTicks.length / 2) / 2)) {
                        if (((i + 5) == 0) && (i + 5) != 0) {
                            canvas.drawLine(yTicks[i + 5].x, yTicks[i + 5].y, yTicks[i + 5].x + toPixels(7.5f), yTicks[i + 5].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 5].x, yTicks[i + 5].y, yTicks[i + 5].x + toPixels(7.5f), yTicks[i + 5].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 5].x, yTicks[i + 5].y, yTicks[(i + 5) + (yTicks.length / 2)].x, yTicks[(i + 5) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 6 == (yTicks.length / 2) / 2)) {
                        if (((i + 6) == 0) && (i + 6) != 0) {
                            canvas.drawLine(yTicks[i + 6].x, yTicks[i + 6].y, yTicks[i + 6].x + toPixels(7.5f), yTicks[i + 6].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 6].x, yTicks[i + 6].y, yTicks[i + 6].x + toPixels(7.5f), yTicks[i + 6].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 6].x, yTicks[i + 6].y, yTicks[(i + 6) + (yTicks.length / 2)].x, yTicks[(i + 6) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 7 == (yTicks.length / 2) / 2)) {
                        if (((i + 7) == 0) && (i + 7) != 0) {
                            canvas.drawLine(yTicks[i + 7].x, yTicks[i + 7].y, yTicks[i + 7].x + toPixels(7.5f), yTicks[i + 7].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 7].x, yTicks[i + 7].y, yTicks[i + 7].x + toPixels(7.5f), yTicks[i + 7].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 7].x, yTicks[i + 7].y, yTicks[(i + 7) + (yTicks.length / 2)].x, yTicks[(i + 7) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 8 == (yTicks.length / 2) / 2)) {
                        if (((i + 8) == 0) && (i + 8) != 0) {
                            canvas.drawLine(yTicks[i + 8].x, yTicks[i + 8].y, yTicks[i + 8].x + toPixels(7.5f), yTicks[i + 8].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 8].x, yTicks[i + 8].y, yTicks[i + 8].x + toPixels(7.5f), yTicks[i + 8].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 8].x, yTicks[i + 8].y, yTicks[(i + 8) + (yTicks.length / 2)].x, yTicks[(i + 8) + (yTicks.length / 2)].y, gridPaint);
                    }
                    if (!(i + 9 == (yTicks.length / 2) / 2)) {
                        if (((i + 9) == 0) && (i + 9) != 0) {
                            canvas.drawLine(yTicks[i + 9].x, yTicks[i + 9].y, yTicks[i + 9].x + toPixels(7.5f), yTicks[i + 9].y, redTextPaint);
                        } else {
                            canvas.drawLine(yTicks[i + 9].x, yTicks[i + 9].y, yTicks[i + 9].x + toPixels(7.5f), yTicks[i + 9].y, gridPaint);
                        }
                    } else {
                        canvas.drawLine(yTicks[i + 9].x, yTicks[i + 9].y, yTicks[(i + 9) + (yTicks.length / 2)].x, yTicks[(i + 9) + (yTicks.length / 2)].y, gridPaint);
                    }
                }
                // Walks the 200 bottom-edge anchors (array indices 200 to 399) in twenty unrolled
                // blocks of ten, drawing each tick upward from the bottom edge. An index that is a
                // non-zero multiple of 200/10 = 20 gets a longer toPixels(10) red tick, giving
                // nine red marks at 20, 40, ... 180 that split the width into ten equal parts.
                // Every other index gets a toPixels(7.5) grey tick, and the top-edge anchors are
                // not drawn.
                for (int i = 0; i < xTicks.length / 2; i = i + 10) {
                    if ((i % ((xTicks.length / 2) / 10)) == 0 && i != 0 && i < xTicks.length / 2) {
                        // Subtracting from y draws the tick upward into the plot, because canvas y
                        // grows downward.
                        canvas.drawLine(xTicks[(xTicks.length / 2) + i].x, xTicks[(xTicks.length / 2) + i].y, xTicks[(xTicks.length / 2) + i].x, xTicks[(xTicks.length / 2) + i].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(xTicks.length / 2) + i].x, xTicks[(xTicks.length / 2) + i].y, xTicks[(xTicks.length / 2) + i].x, xTicks[(xTicks.length / 2) + i].y - toPixels(7.5f), gridPaint);
                    }
                    // Offsets 1 to 9 apply the same multiple-of-20 test to their own index; for
                    // example, i = 10 with offset 9 is index 19, grey, and the next block's offset
                    // 0 is index 20, red.
                    if (((i + 1) % ((xTicks.length / 2) / 10)) == 0 && (i + 1) != 0 && (i + 1) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 1) + (xTicks.length / 2)].x, xTicks[(i + 1) + (xTicks.length / 2)].y, xTicks[(i + 1) + (xTicks.length / 2)].x, xTicks[(i + 1) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 1) + (xTicks.length / 2)].x, xTicks[(i + 1) + (xTicks.length / 2)].y, xTicks[(i + 1) + (xTicks.length / 2)].x, xTicks[(i + 1) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 2) % ((xTicks.length / 2) / 10)) == 0 && (i + 2) != 0 && (i + 2) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 2) + (xTicks.length / 2)].x, xTicks[(i + 2) + (xTicks.length / 2)].y, xTicks[(i + 2) + (xTicks.length / 2)].x, xTicks[(i + 2) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 2) + (xTicks.length / 2)].x, xTicks[(i + 2) + (xTicks.length / 2)].y, xTicks[(i + 2) + (xTicks.length / 2)].x, xTicks[(i + 2) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 3) % ((xTicks.length / 2) / 10)) == 0 && (i + 3) != 0 && (i + 3) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 3) + (xTicks.length / 2)].x, xTicks[(i + 3) + (xTicks.length / 2)].y, xTicks[(i + 3) + (xTicks.length / 2)].x, xTicks[(i + 3) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 3) + (xTicks.length / 2)].x, xTicks[(i + 3) + (xTicks.length / 2)].y, xTicks[(i + 3) + (xTicks.length / 2)].x, xTicks[(i + 3) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 4) % ((xTicks.length / 2) / 10)) == 0 && (i + 4) != 0 && (i + 4) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 4) + (xTicks.length / 2)].x, xTicks[(i + 4) + (xTicks.length / 2)].y, xTicks[(i + 4) + (xTicks.length / 2)].x, xTicks[(i + 4) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 4) + (xTicks.length / 2)].x, xTicks[(i + 4) + (xTicks.length / 2)].y, xTicks[(i + 4) + (xTicks.length / 2)].x, xTicks[(i + 4) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 5) % ((xTicks.length / 2) / 10)) == 0 && (i + 5) != 0 && (i + 5) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 5) + (xTicks.length / 2)].x, xTicks[(i + 5) + (xTicks.length / 2)].y, xTicks[(i + 5) + (xTicks.length / 2)].x, xTicks[(i + 5) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 5) + (xTicks.length / 2)].x, xTicks[(i + 5) + (xTicks.length / 2)].y, xTicks[(i + 5) + (xTicks.length / 2)].x, xTicks[(i + 5) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 6) % ((xTicks.length / 2) / 10)) == 0 && (i + 6) != 0 && (i + 6) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 6) + (xTicks.length / 2)].x, xTicks[(i + 6) + (xTicks.length / 2)].y, xTicks[(i + 6) + (xTicks.length / 2)].x, xTicks[(i + 6) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 6) + (xTicks.length / 2)].x, xTicks[(i + 6) + (xTicks.length / 2)].y, xTicks[(i + 6) + (xTicks.length / 2)].x, xTicks[(i + 6) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 7) % ((xTicks.length / 2) / 10)) == 0 && (i + 7) != 0 && (i + 7) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 7) + (xTicks.length / 2)].x, xTicks[(i + 7) + (xTicks.length / 2)].y, xTicks[(i + 7) + (xTicks.length / 2)].x, xTicks[(i + 7) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 7) + (xTicks.length / 2)].x, xTicks[(i + 7) + (xTicks.length / 2)].y, xTicks[(i + 7) + (xTicks.length / 2)].x, xTicks[(i + 7) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 8) % ((xTicks.length / 2) / 10)) == 0 && (i + 8) != 0 && (i + 8) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 8) + (xTicks.length / 2)].x, xTicks[(i + 8) + (xTicks.length / 2)].y, xTicks[(i + 8) + (xTicks.length / 2)].x, xTicks[(i + 8) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 8) + (xTicks.length / 2)].x, xTicks[(i + 8) + (xTicks.length / 2)].y, xTicks[(i + 8) + (xTicks.length / 2)].x, xTicks[(i + 8) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                    if (((i + 9) % ((xTicks.length / 2) / 10)) == 0 && (i + 9) != 0 && (i + 9) < xTicks.length / 2) {
                        canvas.drawLine(xTicks[(i + 9) + (xTicks.length / 2)].x, xTicks[(i + 9) + (xTicks.length / 2)].y, xTicks[(i + 9) + (xTicks.length / 2)].x, xTicks[(i + 9) + (xTicks.length / 2)].y - toPixels(10f), redTextPaint);
                    } else {
                        canvas.drawLine(xTicks[(i + 9) + (xTicks.length / 2)].x, xTicks[(i + 9) + (xTicks.length / 2)].y, xTicks[(i + 9) + (xTicks.length / 2)].x, xTicks[(i + 9) + (xTicks.length / 2)].y - toPixels(7.5f), gridPaint);
                    }
                }
                // The header is filled and outlined after the ticks. The four plot borders are
                // stroked next, so they sit over the tick ends.
                canvas.drawRect(headerRect, backgroundPaint);
                canvas.drawRect(headerRect, gridPaint);
                canvas.drawLine(bounds.left, bounds.top, bounds.left, bounds.bottom, gridPaint);
                canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, gridPaint);
                canvas.drawLine(bounds.right, bounds.top, bounds.right, bounds.bottom, gridPaint);
                canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, gridPaint);
                // Works on a copy of the channel 1 points. The copy is also used below for the
                // time labels, where index i names the same sample as ch1Samples.get(i), because
                // addCh1Sample keeps the two lists equal in length and order.
                ch1PathPoints = thinPoints(ch1Points);
                if (ch1PathPoints != null) {
                    // path1 is reset so the curve is rebuilt from scratch on every draw.
                    path1Step = 1;
                    path1.reset();
                    // At least two points are needed for a visible curve. With one point or none,
                    // neither the path nor the end dot is drawn for this channel.
                    if (ch1PathPoints.size() > 1) {
                        // prevPoint is seeded with point 0 in canvas coordinates. Stored y values
                        // are offsets from the centre, so bounds.top + height/2 is added to every
                        // y read here.
                        prevPoint.x = ch1PathPoints.get(0).x;
                        prevPoint.y = ch1PathPoints.get(0).y + bounds.top + (height / 2f);
                        // Builds a midpoint-smoothed curve. Point 0 starts the path; point 1 adds
                        // a straight line to the midpoint of points 0 and 1; every later point
                        // adds a quadratic segment whose control point is the previous sample and
                        // whose end is the midpoint between the previous and current samples.
                        // Points are handled eight at a time while at least nine remain and singly
                        // after that, with the same result either way.
                        for (int i = 0; i < ch1PathPoints.size(); ) {
                            if (i + 8 < ch1PathPoints.size()) {
                                path1Step = 8;
                                curPoint.x = ch1PathPoints.get(i).x;
                                // Shifts the centre-relative offset into canvas y; a point stored
                                // at y 0 lands exactly on the centre line drawn earlier.
                                curPoint.y = ch1PathPoints.get(i).y + bounds.top + (height / 2f);
                                if (i == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    // The midpoint becomes the end of the segment, so consecutive
                                    // segments meet at midpoints and join without corners.
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        // Worked example with centre-relative points (0,0),
                                        // (10,20), (20,0): moveTo(0,0), then lineTo(5,10), then
                                        // quadTo with control (10,20) ending at (15,10); the
                                        // closing lineTo below reaches (20,0). The curve passes
                                        // through the midpoints and is only pulled toward the
                                        // samples themselves.
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                // Advancing prevPoint before reading the next point is what lets
                                // each segment use the previous sample as its control point.
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch1PathPoints.get(i + 1).x;
                                curPoint.y = ch1PathPoints.get(i + 1).y + bounds.top + (height / 2f);
                                // Within a block, offsets 1 to 7 never start a new subpath. The
                                // straight first segment at offset 1 happens only in the block
                                // that starts at i = 0.
                                if ((i + 1) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 1) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch1PathPoints.get(i + 2).x;
                                curPoint.y = ch1PathPoints.get(i + 2).y + bounds.top + (height / 2f);
                                if ((i + 2) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 2) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch1PathPoints.get(i + 3).x;
                                curPoint.y = ch1PathPoints.get(i + 3).y + bounds.top + (height / 2f);
                                if ((i + 3) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 3) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch1PathPoints.get(i + 4).x;
                                curPoint.y = ch1PathPoints.get(i + 4).y + bounds.top + (height / 2f);
                                if ((i + 4) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 4) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch1PathPoints.get(i + 5).x;
                                curPoint.y = ch1PathPoints.get(i + 5).y + bounds.top + (height / 2f);
                                if ((i + 5) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 5) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch1PathPoints.get(i + 6).x;
                                curPoint.y = ch1PathPoints.get(i + 6).y + bounds.top + (height / 2f);
                                if ((i + 6) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 6) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch1PathPoints.get(i + 7).x;
                                curPoint.y = ch1PathPoints.get(i + 7).y + bounds.top + (height / 2f);
                                if ((i + 7) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 7) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                i = i + 8;
                            } else {
                                path1Step = 1;
                                curPoint.x = ch1PathPoints.get(i).x;
                                curPoint.y = ch1PathPoints.get(i).y + bounds.top + (height / 2f);
                                if (i == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                i = i + 1;
                            }
                        }
                        // The smoothing stops at the last midpoint, so a final straight line runs
                        // on to the last sample itself.
                        path1.lineTo(prevPoint.x, prevPoint.y);
                        canvas.drawPath(path1, ch1Paint);
                        if (ch1PathPoints.size() > 0) {
                            // A filled dot of radius toPixels(5) marks the newest sample at the
                            // right-hand end of the trace.
                            canvas.drawCircle(ch1PathPoints.get(ch1PathPoints.size() - 1).x, ch1PathPoints.get(ch1PathPoints.size() - 1).y + bounds.top + (height / 2f), toPixels(5f), ch1DotPaint);
                        }
                    }
                }
                // Channel 2 is built the same way in its own Path. It shares the scratch
                // prevPoint, curPoint and midpoint fields with the other channels, which are
                // reseeded before each use, so no state carries over between channels.
                ch2PathPoints = thinPoints(ch2Points);
                if (ch2PathPoints != null) {
                    path2Step = 1;
                    path2.reset();
                    // As with channel 1, a channel with a single point draws nothing.
                    if (ch2PathPoints.size() > 1) {
                        prevPoint.x = ch2PathPoints.get(0).x;
                        prevPoint.y = ch2PathPoints.get(0).y + bounds.top + (height / 2f);
                        // The loop bounds come from the copied list, so a channel 2 list of any
                        // length up to 200 is walked completely.
                        for (int i = 0; i < ch2PathPoints.size(); ) {
                            if (i + 8 < ch2PathPoints.size()) {
                                path2Step = 8;
                                curPoint.x = ch2PathPoints.get(i).x;
                                curPoint.y = ch2PathPoints.get(i).y + bounds.top + (height / 2f);
                                if (i == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch2PathPoints.get(i + 1).x;
                                curPoint.y = ch2PathPoints.get(i + 1).y + bounds.top + (height / 2f);
                                // The same per-offset rules as for channel 1 apply: only the block
                                // starting at 0 takes the straight first segment at offset 1.
                                if ((i + 1) == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 1) == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch2PathPoints.get(i + 2).x;
                                curPoint.y = ch2PathPoints.get(i + 2).y + bounds.top + (height / 2f);
                                if ((i + 2) == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 2) == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch2PathPoints.get(i + 3).x;
                                curPoint.y = ch2PathPoints.get(i + 3).y + bounds.top + (height / 2f);
                                if ((i + 3) == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 3) == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch2PathPoints.get(i + 4).x;
                                curPoint.y = ch2PathPoints.get(i + 4).y + bounds.top + (height / 2f);
                                if ((i + 4) == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 4) == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch2PathPoints.get(i + 5).x;
                                curPoint.y = ch2PathPoints.get(i + 5).y + bounds.top + (height / 2f);
                                if ((i + 5) == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 5) == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch2PathPoints.get(i + 6).x;
                                curPoint.y = ch2PathPoints.get(i + 6).y + bounds.top + (height / 2f);
                                if ((i + 6) == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 6) == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch2PathPoints.get(i + 7).x;
                                curPoint.y = ch2PathPoints.get(i + 7).y + bounds.top + (height / 2f);
                                if ((i + 7) == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 7) == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                i = i + 8;
                            } else {
                                path2Step = 1;
                                curPoint.x = ch2PathPoints.get(i).x;
                                curPoint.y = ch2PathPoints.get(i).y + bounds.top + (height / 2f);
                                if (i == 0) {
                                    path2.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        path2.lineTo(midX, midY);
                                    } else {
                                        path2.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                i = i + 1;
                            }
                        }
                        // Closes the curve at the newest channel 2 sample, then strokes it in cyan
                        // at toPixels(4) width.
                        path2.lineTo(prevPoint.x, prevPoint.y);
                        canvas.drawPath(path2, ch2Paint);
                        if (ch2PathPoints.size() > 0) {
                            canvas.drawCircle(ch2PathPoints.get(ch2PathPoints.size() - 1).x, ch2PathPoints.get(ch2PathPoints.size() - 1).y + bounds.top + (height / 2f), toPixels(5f), ch2DotPaint);
                        }
                    }
                }
                // Channel 3 builds into path1 again. path1 is reset here after channel 1 has
                // already been drawn with it, so the order of the two blocks matters: resetting it
                // before channel 1's drawPath would lose channel 1's curve.
                ch3PathPoints = thinPoints(ch3Points);
                if (ch3PathPoints != null) {
                    path1Step = 1;
                    path1.reset();
                    // The same two-point minimum applies as for the other channels.
                    if (ch3PathPoints.size() > 1) {
                        // Seeding prevPoint from channel 3's own first point discards the values
                        // left by channel 2.
                        prevPoint.x = ch3PathPoints.get(0).x;
                        prevPoint.y = ch3PathPoints.get(0).y + bounds.top + (height / 2f);
                        for (int i = 0; i < ch3PathPoints.size(); ) {
                            if (i + 8 < ch3PathPoints.size()) {
                                path1Step = 8;
                                curPoint.x = ch3PathPoints.get(i).x;
                                curPoint.y = ch3PathPoints.get(i).y + bounds.top + (height / 2f);
                                if (i == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch3PathPoints.get(i + 1).x;
                                curPoint.y = ch3PathPoints.get(i + 1).y + bounds.top + (height / 2f);
                                if ((i + 1) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 1) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch3PathPoints.get(i + 2).x;
                                curPoint.y = ch3PathPoints.get(i + 2).y + bounds.top + (height / 2f);
                                if ((i + 2) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 2) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch3PathPoints.get(i + 3).x;
                                curPoint.y = ch3PathPoints.get(i + 3).y + bounds.top + (height / 2f);
                                if ((i + 3) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 3) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch3PathPoints.get(i + 4).x;
                                curPoint.y = ch3PathPoints.get(i + 4).y + bounds.top + (height / 2f);
                                if ((i + 4) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 4) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch3PathPoints.get(i + 5).x;
                                curPoint.y = ch3PathPoints.get(i + 5).y + bounds.top + (height / 2f);
                                if ((i + 5) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 5) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch3PathPoints.get(i + 6).x;
                                curPoint.y = ch3PathPoints.get(i + 6).y + bounds.top + (height / 2f);
                                if ((i + 6) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 6) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = ch3PathPoints.get(i + 7).x;
                                curPoint.y = ch3PathPoints.get(i + 7).y + bounds.top + (height / 2f);
                                if ((i + 7) == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if ((i + 7) == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                i = i + 8;
                            } else {
                                path1Step = 1;
                                curPoint.x = ch3PathPoints.get(i).x;
                                curPoint.y = ch3PathPoints.get(i).y + bounds.top + (height / 2f);
                                if (i == 0) {
                                    path1.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        path1.lineTo(midX, midY);
                                    } else {
                                        path1.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                i = i + 1;
                            }
                        }
                        // Ends the channel 3 curve at its newest sample and strokes it in yellow.
                        path1.lineTo(prevPoint.x, prevPoint.y);
                        canvas.drawPath(path1, ch3Paint);
                        if (ch3PathPoints.size() > 0) {
                            canvas.drawCircle(ch3PathPoints.get(ch3PathPoints.size() - 1).x, ch3PathPoints.get(ch3PathPoints.size() - 1).y + bounds.top + (height / 2f), toPixels(5f), ch3DotPaint);
                        }
                    }
                }
                // Time labels come from one channel only: channel 1 when it has samples, otherwise
                // channel 2, otherwise channel 3. They are placed every 200/10 = 20 samples from
                // index 20 up to 180, and the loop stops at the first index past the end of the
                // sample list. With 50 samples only indices 20 and 40 are labelled; with fewer
                // than 21 none are.
                if (ch1Samples.size() > 0) {
                    for (int i = xTicks.length / 2 / 10; i < xTicks.length / 2; i = i + (xTicks.length / 2 / 10)) {
                        if (i >= ch1Samples.size()) {
                            break;
                        }
                        // The label is the sample's stored time passed through SiFormatter.format,
                        // with "s" appended.
                        tempText = SiFormatter.format(ch1Samples.get(i).x);
                        // The label is centred on the x of that sample's point, measuring the text
                        // without the "s", and sits four descents above the bottom edge.
                        canvas.drawText(tempText + "s", ch1PathPoints.get(i).x - (redTextPaint.measureText(tempText)) / 2, bounds.bottom - 4 * redTextPaint.descent(), redTextPaint);
                    }
                } else {
                    if (ch1Samples.size() == 0 && ch2Samples.size() > 0) {
                        for (int i = xTicks.length / 2 / 10; i < xTicks.length / 2; i = i + (xTicks.length / 2 / 10)) {
                            // The same early stop applies: a channel 2 window with fewer than 21
                            // samples gets no labels.
                            if (i >= ch2Samples.size()) {
                                break;
                            }
                            tempText = SiFormatter.format(ch2Samples.get(i).x);
                            canvas.drawText(tempText + "s", ch2PathPoints.get(i).x - (redTextPaint.measureText(tempText)) / 2, bounds.bottom - 4 * redTextPaint.descent(), redTextPaint);
                        }
                    } else {
                        // Channel 3 labels are used only when both other channels are empty.
                        if (ch1Samples.size() == 0 && ch2Samples.size() == 0 && ch3Samples.size() > 0) {
                            for (int i = xTicks.length / 2 / 10; i < xTicks.length / 2; i = i + (xTicks.length / 2 / 10)) {
                                if (i >= ch3Samples.size()) {
                                    break;
                                }
                                tempText = SiFormatter.format(ch3Samples.get(i).x);
                                canvas.drawText(tempText + "s", ch3PathPoints.get(i).x - (redTextPaint.measureText(tempText)) / 2, bounds.bottom - 4 * redTextPaint.descent(), redTextPaint);
                            }
                        }
                    }

                }
                // Drawn only when the cursor is set and points to an existing sample; these checks
                // guard the get calls below.
                if ((ch1CursorIndex != -1) && ch1Points.size() > 0 && ch1CursorIndex < ch1Points.size()) {
                    // The readout undoes the pixel mapping. Since y = (height/2) * value /
                    // ch1Scale, the expression -y / (height/40) * 4 * ch1Scale / 80 equals the
                    // stored value with its sign flipped. Example: height 400, ch1Scale 2 and
                    // value 0.5 give y = 50; -50 / 10 = -5, times 8/80 = 0.1, gives -0.5, followed
                    // by the channel's unit.
                    tempText = SiFormatter.format(-ch1Points.get(ch1CursorIndex).y / (bounds.height() / 40) * 4 * ch1Scale / yTicks.length) + ch1Unit;
                    // Channel 1's readout sits at the top-left of the plot, one text line (descent
                    // minus ascent) below the top edge.
                    canvas.drawText(tempText, bounds.left + toPixels(10f), bounds.top + (ch1ReadoutPaint.descent() - ch1ReadoutPaint.ascent()), ch1ReadoutPaint);
                    // A ring of radius toPixels(7.5) marks the cursor sample. bounds.centerY() is
                    // the same centre offset the trace uses, so the ring sits at the sample's
                    // position.
                    canvas.drawCircle(ch1Points.get(ch1CursorIndex).x, bounds.centerY() + ch1Points.get(ch1CursorIndex).y, toPixels(7.5f), ch1CursorPaint);
                }
                // Channel 2 uses the same readout formula with its own scale; its text is centred
                // horizontally on the plot.
                if ((ch2CursorIndex != -1) && ch2Points.size() > 0 && ch2CursorIndex < ch2Points.size()) {
                    tempText = SiFormatter.format(-ch2Points.get(ch2CursorIndex).y / (bounds.height() / 40) * 4 * ch2Scale / yTicks.length) + ch2Unit;
                    canvas.drawText(tempText, bounds.centerX() - ch2ReadoutPaint.measureText(tempText) / 2, bounds.top + (ch2ReadoutPaint.descent() - ch2ReadoutPaint.ascent()), ch2ReadoutPaint);
                    canvas.drawCircle(ch2Points.get(ch2CursorIndex).x, bounds.centerY() + ch2Points.get(ch2CursorIndex).y, toPixels(7.5f), ch2CursorPaint);

                }
                // Channel 3's readout is right-aligned, toPixels(7.5) in from the right edge, so
                // the three readouts do not collide.
                if ((ch3CursorIndex != -1) && ch3Points.size() > 0 && ch3CursorIndex < ch3Points.size()) {
                    tempText = SiFormatter.format(-ch3Points.get(ch3CursorIndex).y / (bounds.height() / 40) * 4 * ch3Scale / yTicks.length) + ch3Unit;
                    canvas.drawText(tempText, bounds.right - toPixels(7.5f) - ch3ReadoutPaint.measureText(tempText), bounds.top + (ch3ReadoutPaint.descent() - ch3ReadoutPaint.ascent()), ch3ReadoutPaint);
                    canvas.drawCircle(ch3Points.get(ch3CursorIndex).x, bounds.centerY() + ch3Points.get(ch3CursorIndex).y, toPixels(7.5f), ch3CursorPaint);
                }
                // The time per division from CircuitBoard is right-aligned in the header.
                // Measuring it with two trailing spaces leaves a small gap before the right
                // border.
                canvas.drawText(CircuitBoard.timePerDivision + "s/div", headerRect.right - redTextPaint.measureText(CircuitBoard.timePerDivision + "s/div  "), headerRect.centerY() + redTextPaint.descent(), redTextPaint);
                // Each channel's per-division value is 4 * scale / 80, that is scale / 20, the
                // same factor the cursor readouts multiply by. A channel whose largest absolute
                // sample is 1 has scale 2 and shows 0.1 per division.
                canvas.drawText(SiFormatter.format(4 * ch1Scale / yTicks.length) + ch1Unit + " /div", headerRect.left + toPixels(5f), headerRect.centerY() + ch1ReadoutPaint.descent(), ch1ReadoutPaint);
                // Each readout starts further right by 1.1 times the width of the readouts before
                // it, so the three stay in sequence with a gap as their lengths change.
                canvas.drawText(SiFormatter.format(4 * ch2Scale / yTicks.length) + ch2Unit + " /div", headerRect.left + toPixels(5f) + 1.1f * ch1ReadoutPaint.measureText(SiFormatter.format(4 * ch1Scale / yTicks.length) + ch1Unit + " /div"), headerRect.centerY() + ch2ReadoutPaint.descent(), ch2ReadoutPaint);
                // Channel 3's position adds the measured widths of both earlier readouts, each
                // recomputed from the same strings drawn before it.
                canvas.drawText(SiFormatter.format(4 * ch3Scale / yTicks.length) + ch3Unit + " /div", headerRect.left + toPixels(5f) + 1.1f * ch1ReadoutPaint.measureText(SiFormatter.format(4 * ch1Scale / yTicks.length) + ch1Unit + " /div") + 1.1f * ch2ReadoutPaint.measureText(SiFormatter.format(4 * ch2Scale / yTicks.length) + ch2Unit + " /div"), headerRect.centerY() + ch3ReadoutPaint.descent(), ch3ReadoutPaint);
                // Meter labels are centred on three slots: toPixels(50) left of the header centre,
                // the centre itself, and toPixels(50) right of it.
                canvas.drawText(ch1Label, headerRect.centerX() - toPixels(50f) - (greenTextPaint.measureText(ch1Label)) / 2, headerRect.centerY() + greenTextPaint.descent(), greenTextPaint);
                canvas.drawText(ch2Label, headerRect.centerX() - (cyanTextPaint.measureText(ch2Label)) / 2, headerRect.centerY() + cyanTextPaint.descent(), cyanTextPaint);
                canvas.drawText(ch3Label, headerRect.centerX() + toPixels(50f) - (yellowTextPaint.measureText(ch3Label)) / 2, headerRect.centerY() + yellowTextPaint.descent(), yellowTextPaint);
            }
            // Drains channel 1's queue from the front in arrival order, passing each non-null
            // entry to addCh1Sample. Only as many entries as the queue held when the drain began
            // are taken, and the loop stops early if the queue empties. The work runs in unrolled
            // blocks of eight while at least nine counted entries remain.
            if (pendingCh1.size() > 0) {
                pendingCh1Count = pendingCh1.size();
                pendingStep1 = 1;
                // i counts entries taken in this drain, not positions in the list, because each
                // step always reads and removes index 0.
                for (int i = 0; i < pendingCh1Count; ) {
                    if (i + 8 < pendingCh1Count) {
                        pendingStep1 = 8;
                        if (pendingCh1.size() > 0) {
                            // A null entry is skipped but still removed, so it cannot block the
                            // entries behind it.
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            // The entry is removed only after addCh1Sample returns, so an
                            // exception inside the add leaves that entry at the front of the
                            // queue.
                            pendingCh1.remove(0);
                        } else {
                            // The queue ran dry before the counted number was reached, so the
                            // drain ends here.
                            break;
                        }
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        i = i + 8;
                    } else {
                        // Fewer than nine counted entries remain, so they are taken one at a time.
                        pendingStep1 = 1;
                        if (pendingCh1.size() > 0) {
                            if (pendingCh1.get(0) != null) {
                                addCh1Sample(pendingCh1.get(0).getValue(), pendingCh1.get(0).getSecond());
                            }
                            pendingCh1.remove(0);
                        } else {
                            break;
                        }
                        i = i + 1;
                    }
                }
            }
            // Channel 2's queue is drained the same way into addCh2Sample. Each add call
            // overwrites maxScale, but nothing reads it between calls, so the order of draining
            // across channels does not change the result.
            if (pendingCh2.size() > 0) {
                pendingCh2Count = pendingCh2.size();
                pendingStep2 = 1;
                // With 20 entries queued, this loop runs two blocks of eight and then four single
                // steps, matching the pattern used in thinPoints.
                for (int i = 0; i < pendingCh2Count; ) {
                    if (i + 8 < pendingCh2Count) {
                        pendingStep2 = 8;
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        i = i + 8;
                    } else {
                        pendingStep2 = 1;
                        if (pendingCh2.size() > 0) {
                            if (pendingCh2.get(0) != null) {
                                addCh2Sample(pendingCh2.get(0).getValue(), pendingCh2.get(0).getSecond());
                            }
                            pendingCh2.remove(0);
                        } else {
                            break;
                        }
                        i = i + 1;
                    }
                }
            }
            // Channel 3's queue is drained last, with the same counting and removal rules, into
            // addCh3Sample.
            if (pendingCh3.size() > 0) {
                pendingCh3Count = pendingCh3.size();
                pendingStep1 = 1;
                for (int i = 0; i < pendingCh3Count; ) {
                    if (i + 8 < pendingCh3Count) {
                        pendingStep1 = 8;
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        i = i + 8;
                    } else {
                        pendingStep1 = 1;
                        if (pendingCh3.size() > 0) {
                            if (pendingCh3.get(0) != null) {
                                addCh3Sample(pendingCh3.get(0).getValue(), pendingCh3.get(0).getSecond());
                            }
                            pendingCh3.remove(0);
                        } else {
                            break;
                        }
                        i = i + 1;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while drawing or draining is only printed, and the method returns
            // normally; queued entries not yet removed stay for the next call.
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored rectangle itself rather than a copy. Writing to it changes where the
     * background, border and readouts are drawn, but not the cached width, height or tick anchors.
     */
    public RectF getBounds() {
        return this.bounds;
    }

    /**
     * Appends one channel 3 sample and keeps the pixel points consistent with the channel's new
     * scale. The scale becomes twice the largest absolute value over all kept samples, existing
     * points are rescaled from the previous scale, and the new point goes in the next x slot. Once
     * the window exceeds 200 points, the oldest point and sample are dropped and every x is
     * reassigned, so the trace scrolls left.
     */
    public void addCh3Sample(double ch3_sample, double time) {
        // Values smaller in magnitude than 1e-15 are stored as exactly zero, so tiny residues
        // cannot set the scale.
        if (abs(ch3_sample) < 1e-15) {
            ch3_sample = 0.0;
        }
        // The time goes in x and the value in y, both narrowed to float.
        ch3Samples.add(new PointF((float) time, (float) ch3_sample));
        // The old scale is kept so that the existing points can be converted from it below.
        ch3PrevScale = ch3Scale;
        ch3Scale = 0;
        // Full scan over all kept samples; there can be 201 at this moment, because trimming
        // happens later in the method.
        for (int i = 0; i < ch3Samples.size(); i++) {
            if (abs(ch3Samples.get(i).y) > ch3Scale) {
                ch3Scale = abs(ch3Samples.get(i).y);
            }
        }
        // Doubling places the largest sample a quarter of the plot height from the centre line.
        // For example, a peak of 1 gives scale 2, and with height 400 that peak lands (400/2) *
        // 1/2 = 100 pixels from the centre.
        ch3Scale = 2 * ch3Scale;
        // maxScale holds channel 3's scale for the rest of this call.
        maxScale = ch3Scale;
        // Rescaling is skipped when either scale is 0. A previous scale of 0 means every earlier
        // point was placed at y 0, and a new scale of 0 would divide by zero.
        if (!(ch3PrevScale == 0 || maxScale == 0)) {
            scaleStep1 = 1;
            for (int i = 0; i < ch3Points.size(); ) {
                if (i + 8 < ch3Points.size()) {
                    scaleStep1 = 8;
                    // Each offset is multiplied by old scale / new scale, since the height/2
                    // factors cancel. Example: the scale grows from 2 to 4, so an offset of 100
                    // becomes 2 * 100 / 4 = 50, halving the trace to make room for the larger
                    // sample.
                    ch3Points.get(i).y = (float) (ch3PrevScale * ch3Points.get(i).y / (height / 2f) / maxScale * (height / 2f));
                    ch3Points.get(i + 1).y = (float) (ch3PrevScale * ch3Points.get(i + 1).y / (height / 2f) / maxScale * (height / 2f));
                    ch3Points.get(i + 2).y = (float) (ch3PrevScale * ch3Points.get(i + 2).y / (height / 2f) / maxScale * (height / 2f));
                    ch3Points.get(i + 3).y = (float) (ch3PrevScale * ch3Points.get(i + 3).y / (height / 2f) / maxScale * (height / 2f));
                    ch3Points.get(i + 4).y = (float) (ch3PrevScale * ch3Points.get(i + 4).y / (height / 2f) / maxScale * (height / 2f));
                    ch3Points.get(i + 5).y = (float) (ch3PrevScale * ch3Points.get(i + 5).y / (height / 2f) / maxScale * (height / 2f));
                    ch3Points.get(i + 6).y = (float) (ch3PrevScale * ch3Points.get(i + 6).y / (height / 2f) / maxScale * (height / 2f));
                    ch3Points.get(i + 7).y = (float) (ch3PrevScale * ch3Points.get(i + 7).y / (height / 2f) / maxScale * (height / 2f));
                    i = i + 8;
                } else {
                    scaleStep1 = 1;
                    ch3Points.get(i).y = (float) (ch3PrevScale * ch3Points.get(i).y / (height / 2f) / maxScale * (height / 2f));
                    i = i + 1;
                }
            }
        }
        // With a positive scale, the new value maps to (height/2) * value / scale pixels from the
        // centre. Because the scale already includes this value, every point stays within height/4
        // of the centre line.
        if (maxScale > 0) {
            // A NaN ratio, from a NaN sample or from an infinite sample over an infinite scale,
            // puts the point on the centre line instead.
            if (!Double.isNaN((float) (ch3_sample / maxScale))) {
                // The x slot is the point count before adding, times width/200. With width 400 and
                // four points already stored, the new point lands at x 8.
                ch3Points.add(new PointF(ch3Points.size() * (width / (xTicks.length / 2)), (height / 2f) * (float) (ch3_sample / maxScale)));
            } else {
                ch3Points.add(new PointF(ch3Points.size() * (width / (xTicks.length / 2)), 0));
            }
            // Keeps at most 200 points: the 201st triggers removal of the oldest point and its
            // sample together, so both lists stay the same length and in step. The scale just
            // computed still counts the dropped sample until the next call.
            if (ch3Points.size() > xTicks.length / 2) {
                ch3Points.remove(0);
                ch3Samples.remove(0);
                scaleStep2 = 1;
                for (int i = 0; i < ch3Points.size(); ) {
                    if (i + 8 < ch3Points.size()) {
                        scaleStep2 = 8;
                        // After a removal, every remaining point moves one slot left because x is
                        // rewritten as index * width/200, in blocks of eight while at least nine
                        // points remain.
                        ch3Points.get(i).x = i * (width / (xTicks.length / 2));
                        ch3Points.get(i + 1).x = (i + 1) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 2).x = (i + 2) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 3).x = (i + 3) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 4).x = (i + 4) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 5).x = (i + 5) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 6).x = (i + 6) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 7).x = (i + 7) * (width / (xTicks.length / 2));
                        i = i + 8;
                    } else {
                        scaleStep2 = 1;
                        // Rewriting x from the index keeps each value exactly index * step instead
                        // of shifting the old value.
                        ch3Points.get(i).x = i * (width / (xTicks.length / 2));
                        i = i + 1;
                    }
                }
            }
        } else {
            // A scale of 0 means every kept sample is zero, so the point goes on the centre line;
            // the same window trimming follows.
            ch3Points.add(new PointF(ch3Points.size() * (width / (xTicks.length / 2)), 0));
            if (ch3Points.size() > xTicks.length / 2) {
                ch3Points.remove(0);
                ch3Samples.remove(0);
                scaleStep2 = 1;
                for (int i = 0; i < ch3Points.size(); ) {
                    if (i + 8 < ch3Points.size()) {
                        scaleStep2 = 8;
                        ch3Points.get(i).x = i * (width / (xTicks.length / 2));
                        ch3Points.get(i + 1).x = (i + 1) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 2).x = (i + 2) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 3).x = (i + 3) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 4).x = (i + 4) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 5).x = (i + 5) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 6).x = (i + 6) * (width / (xTicks.length / 2));
                        ch3Points.get(i + 7).x = (i + 7) * (width / (xTicks.length / 2));
                        i = i + 8;
                    } else {
                        scaleStep2 = 1;
                        ch3Points.get(i).x = i * (width / (xTicks.length / 2));
                        i = i + 1;
                    }
                }
            }
        }
    }

    /**
     * Empties channel 1 only. The shared maxScale is reset here too, and the cursor index is left
     * as it was.
     */
    public void clearCh1() {
        ch1Samples.clear();
        ch1PrevScale = 0;
        ch1Scale = 0;
        ch1Points.clear();
        pendingCh1.clear();
        maxScale = 0;
    }

    /**
     * Queue up new sine sample to be added to the channel 2 graph once previously queued samples have been processed.
     *
     * @param sample sample to add to the channel 2 graph.
     */
    public void queueCh2Pending(double sample, double time) {
        // Only appends; the next draw call absorbs the pair into channel 2, whatever its flag.
        pendingCh2.add(new SineSample(sample, time));
    }

    /**
     * Clears channel 2's data and queue and zeroes the shared maxScale; ch2CursorIndex is kept.
     */
    public void clearCh2() {
        ch2Samples.clear();
        ch2PrevScale = 0;
        ch2Scale = 0;
        ch2Points.clear();
        pendingCh2.clear();
        maxScale = 0;
    }

    /**
     * Runs the same steps as addCh3Sample on channel 2's lists and scale: zero-snap, rescan for
     * the scale, rescale old offsets, place the new point, then trim to 200 and reslot x.
     */
    public void addCh2Sample(double ch2_sample, double time) {
        // Magnitudes under 1e-15 are stored as zero.
        if (abs(ch2_sample) < 1e-15) {
            ch2_sample = 0.0;
        }
        ch2Samples.add(new PointF((float) time, (float) ch2_sample));
        ch2PrevScale = ch2Scale;
        ch2Scale = 0;
        // The scale is recomputed from scratch rather than updated incrementally, so a large value
        // stops affecting the scale once it has scrolled out of the window.
        for (int i = 0; i < ch2Samples.size(); i++) {
            if (abs(ch2Samples.get(i).y) > ch2Scale) {
                ch2Scale = abs(ch2Samples.get(i).y);
            }
        }
        // Twice the peak magnitude; for example, a peak of 0.25 gives a scale of 0.5.
        ch2Scale = 2 * ch2Scale;
        maxScale = ch2Scale;
        // Old offsets are converted from ch2PrevScale to the new scale only when both are
        // non-zero.
        if (!(ch2PrevScale == 0 || maxScale == 0)) {
            scaleStep1 = 1;
            for (int i = 0; i < ch2Points.size(); ) {
                if (i + 8 < ch2Points.size()) {
                    scaleStep1 = 8;
                    // Example: the scale drops from 4 to 2 after a large sample leaves the window,
                    // so an offset of 30 becomes 4 * 30 / 2 = 60, stretching the trace.
                    ch2Points.get(i).y = (float) (ch2PrevScale * ch2Points.get(i).y / (height / 2f) / maxScale * (height / 2f));
                    ch2Points.get(i + 1).y = (float) (ch2PrevScale * ch2Points.get(i + 1).y / (height / 2f) / maxScale * (height / 2f));
                    ch2Points.get(i + 2).y = (float) (ch2PrevScale * ch2Points.get(i + 2).y / (height / 2f) / maxScale * (height / 2f));
                    ch2Points.get(i + 3).y = (float) (ch2PrevScale * ch2Points.get(i + 3).y / (height / 2f) / maxScale * (height / 2f));
                    ch2Points.get(i + 4).y = (float) (ch2PrevScale * ch2Points.get(i + 4).y / (height / 2f) / maxScale * (height / 2f));
                    ch2Points.get(i + 5).y = (float) (ch2PrevScale * ch2Points.get(i + 5).y / (height / 2f) / maxScale * (height / 2f));
                    ch2Points.get(i + 6).y = (float) (ch2PrevScale * ch2Points.get(i + 6).y / (height / 2f) / maxScale * (height / 2f));
                    ch2Points.get(i + 7).y = (float) (ch2PrevScale * ch2Points.get(i + 7).y / (height / 2f) / maxScale * (height / 2f));
                    i = i + 8;
                } else {
                    scaleStep1 = 1;
                    ch2Points.get(i).y = (float) (ch2PrevScale * ch2Points.get(i).y / (height / 2f) / maxScale * (height / 2f));
                    i = i + 1;
                }
            }
        }
        if (maxScale > 0) {
            if (!Double.isNaN((float) (ch2_sample / maxScale))) {
                // The new point's y is (height/2) * value / scale; with height 200, scale 1 and
                // value -0.5, that is -50, above the centre on screen.
                ch2Points.add(new PointF(ch2Points.size() * (width / (xTicks.length / 2)), (height / 2f) * (float) (ch2_sample / maxScale)));
            } else {
                ch2Points.add(new PointF(ch2Points.size() * (width / (xTicks.length / 2)), 0));
            }
            // At 201 points the window is over capacity, so the oldest entry of both lists is
            // removed.
            if (ch2Points.size() > xTicks.length / 2) {
                ch2Points.remove(0);
                ch2Samples.remove(0);
                scaleStep2 = 1;
                for (int i = 0; i < ch2Points.size(); ) {
                    if (i + 8 < ch2Points.size()) {
                        scaleStep2 = 8;
                        ch2Points.get(i).x = i * (width / (xTicks.length / 2));
                        ch2Points.get(i + 1).x = (i + 1) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 2).x = (i + 2) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 3).x = (i + 3) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 4).x = (i + 4) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 5).x = (i + 5) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 6).x = (i + 6) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 7).x = (i + 7) * (width / (xTicks.length / 2));
                        i = i + 8;
                    } else {
                        scaleStep2 = 1;
                        ch2Points.get(i).x = i * (width / (xTicks.length / 2));
                        i = i + 1;
                    }
                }
            }
        } else {
            // With an all-zero window, the point is placed flat on the centre line.
            ch2Points.add(new PointF(ch2Points.size() * (width / (xTicks.length / 2)), 0));
            if (ch2Points.size() > xTicks.length / 2) {
                ch2Points.remove(0);
                ch2Samples.remove(0);
                scaleStep2 = 1;
                for (int i = 0; i < ch2Points.size(); ) {
                    if (i + 8 < ch2Points.size()) {
                        scaleStep2 = 8;
                        ch2Points.get(i).x = i * (width / (xTicks.length / 2));
                        ch2Points.get(i + 1).x = (i + 1) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 2).x = (i + 2) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 3).x = (i + 3) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 4).x = (i + 4) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 5).x = (i + 5) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 6).x = (i + 6) * (width / (xTicks.length / 2));
                        ch2Points.get(i + 7).x = (i + 7) * (width / (xTicks.length / 2));
                        i = i + 8;
                    } else {
                        scaleStep2 = 1;
                        ch2Points.get(i).x = i * (width / (xTicks.length / 2));
                        i = i + 1;
                    }
                }
            }
        }
    }

    /**
     * Resets channel 3 and the shared maxScale; ch3CursorIndex is unchanged.
     */
    public void clearCh3() {
        ch3Samples.clear();
        ch3PrevScale = 0;
        ch3Scale = 0;
        ch3Points.clear();
        pendingCh3.clear();
        maxScale = 0;
    }

    /**
     * Appends a channel 1 sample to the queue that the end of draw drains in order.
     */
    public void queueCh1Pending(double sample, double time) {
        pendingCh1.add(new SineSample(sample, time));
    }

    /**
     * Channel 1 version of the add routine. It differs from the other two channels only in
     * snapping values below 1e-18, rather than 1e-15, to zero.
     */
    public void addCh1Sample(double ch1_sample, double time) {
        // Example: 5e-17 is kept as is here, while addCh2Sample or addCh3Sample would store it as
        // 0, and it would then take no part in the scale.
        if (abs(ch1_sample) < 1e-18) {
            ch1_sample = 0.0;
        }
        ch1Samples.add(new PointF((float) time, (float) ch1_sample));
        ch1PrevScale = ch1Scale;
        ch1Scale = 0;
        // Every kept channel 1 sample, at most 201 here, is rescanned for the largest magnitude.
        for (int i = 0; i < ch1Samples.size(); i++) {
            if (abs(ch1Samples.get(i).y) > ch1Scale) {
                ch1Scale = abs(ch1Samples.get(i).y);
            }
        }
        ch1Scale = 2 * ch1Scale;
        maxScale = ch1Scale;
        // The skip-on-zero rule matches the other channels: an all-zero history has nothing to
        // rescale.
        if (!(ch1PrevScale == 0 || maxScale == 0)) {
            scaleStep3 = 1;
            for (int i = 0; i < ch1Points.size(); ) {
                if (i + 8 < ch1Points.size()) {
                    scaleStep3 = 8;
                    // Old y is multiplied by ch1PrevScale / ch1Scale; a point drawn at scale 1
                    // with an offset of -80 is redrawn at scale 2 with -40.
                    ch1Points.get(i).y = (float) (ch1PrevScale * ch1Points.get(i).y / (height / 2f) / maxScale * (height / 2f));
                    ch1Points.get(i + 1).y = (float) (ch1PrevScale * ch1Points.get(i + 1).y / (height / 2f) / maxScale * (height / 2f));
                    ch1Points.get(i + 2).y = (float) (ch1PrevScale * ch1Points.get(i + 2).y / (height / 2f) / maxScale * (height / 2f));
                    ch1Points.get(i + 3).y = (float) (ch1PrevScale * ch1Points.get(i + 3).y / (height / 2f) / maxScale * (height / 2f));
                    ch1Points.get(i + 4).y = (float) (ch1PrevScale * ch1Points.get(i + 4).y / (height / 2f) / maxScale * (height / 2f));
                    ch1Points.get(i + 5).y = (float) (ch1PrevScale * ch1Points.get(i + 5).y / (height / 2f) / maxScale * (height / 2f));
                    ch1Points.get(i + 6).y = (float) (ch1PrevScale * ch1Points.get(i + 6).y / (height / 2f) / maxScale * (height / 2f));
                    ch1Points.get(i + 7).y = (float) (ch1PrevScale * ch1Points.get(i + 7).y / (height / 2f) / maxScale * (height / 2f));
                    i = i + 8;
                } else {
                    scaleStep3 = 1;
                    ch1Points.get(i).y = (float) (ch1PrevScale * ch1Points.get(i).y / (height / 2f) / maxScale * (height / 2f));
                    i = i + 1;
                }
            }
        }
        if (maxScale > 0) {
            if (!Double.isNaN((float) (ch1_sample / maxScale))) {
                // Example: height 300, scale 3 and value 1.5 give y = 150 * 0.5 = 75, which is
                // added to the centre's canvas y and so drawn below the centre line.
                ch1Points.add(new PointF(ch1Points.size() * (width / (xTicks.length / 2)), (height / 2f) * (float) (ch1_sample / maxScale)));
            } else {
                ch1Points.add(new PointF(ch1Points.size() * (width / (xTicks.length / 2)), 0));
            }
            // Trimming keeps ch1Points and ch1Samples the same length, which the time labels and
            // cursor readout in draw depend on.
            if (ch1Points.size() > xTicks.length / 2) {
                ch1Points.remove(0);
                ch1Samples.remove(0);
                scaleStep4 = 1;
                for (int i = 0; i < ch1Points.size(); ) {
                    if (i + 8 < ch1Points.size()) {
                        scaleStep4 = 8;
                        ch1Points.get(i).x = i * (width / (xTicks.length / 2));
                        ch1Points.get(i + 1).x = (i + 1) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 2).x = (i + 2) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 3).x = (i + 3) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 4).x = (i + 4) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 5).x = (i + 5) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 6).x = (i + 6) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 7).x = (i + 7) * (width / (xTicks.length / 2));
                        i = i + 8;
                    } else {
                        scaleStep4 = 1;
                        ch1Points.get(i).x = i * (width / (xTicks.length / 2));
                        i = i + 1;
                    }
                }
            }
        } else {
            // Zero scale: the point sits on the centre line, and the window is trimmed to 200 as
            // in the other branch.
            ch1Points.add(new PointF(ch1Points.size() * (width / (xTicks.length / 2)), 0));
            if (ch1Points.size() > xTicks.length / 2) {
                ch1Points.remove(0);
                ch1Samples.remove(0);
                scaleStep4 = 1;
                for (int i = 0; i < ch1Points.size(); ) {
                    if (i + 8 < ch1Points.size()) {
                        scaleStep4 = 8;
                        ch1Points.get(i).x = i * (width / (xTicks.length / 2));
                        ch1Points.get(i + 1).x = (i + 1) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 2).x = (i + 2) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 3).x = (i + 3) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 4).x = (i + 4) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 5).x = (i + 5) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 6).x = (i + 6) * (width / (xTicks.length / 2));
                        ch1Points.get(i + 7).x = (i + 7) * (width / (xTicks.length / 2));
                        i = i + 8;
                    } else {
                        scaleStep4 = 1;
                        ch1Points.get(i).x = i * (width / (xTicks.length / 2));
                        i = i + 1;
                    }
                }
            }
        }
    }
}
