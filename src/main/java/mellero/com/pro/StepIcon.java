/*
 * Draws a step icon chosen by an integer type, either as closed line outlines or as circles and a
 * rectangle inside an inset rectangle, optionally with a surrounding ring and a translated text
 * label underneath. The constructor insets the given edges, derives a label rectangle from the
 * inset bounds, configures the paints and then has initShapes turn fractional vertex lists into
 * absolute points once. drawIcon paints the shape with white paints, while drawWithLabel paints
 * ring, label and shape in LevelStore.colorCyanAlt2. Both methods add a horizontal shift at draw
 * time, so the stored points never move, and each sets the shared textPaint colour on entry
 * instead of relying on call order.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

import mellero.com.circuitbreaker.pro.R;

public class StepIcon
{
    private float left = 0, top = 0, right = 0, bottom = 0;
    private RectF bounds = new RectF();
    private Paint ringPaint = new Paint();
    private Paint outlinePaint = new Paint();
    private Paint fillPaint = new Paint();
    private Paint whitePaint = new Paint();
    private Paint bluePaint = new Paint();
    private Paint blueFillPaint = new Paint();
    /**
     * Starts at -1 but is always overwritten by the constructor; only 0, 1 and 2 have drawing
     * branches, and any other value leaves the point lists empty.
     */
    private int type = -1;
    //Points for generating type 0 shape (Documents):
    private ArrayList<PointF> docOuterPoints = new ArrayList<>();
    /**
     * Filled only for type 0; drawn as a closed loop, so the last point joins back to the first.
     */
    private ArrayList<PointF> docInnerPoints = new ArrayList<>();
    //Points for generating type 2 shape (Build):
    private ArrayList<PointF> buildOuterPoints = new ArrayList<>();
    /**
     * Filled only for type 2; three points here give a closed triangle of three segments.
     */
    private ArrayList<PointF> buildInnerPoints = new ArrayList<>();
    //Layout coordinates for type 1 shape (Instructions) and the text label:
    private RectF labelRect = new RectF();
    /**
     * Reused by every getShiftedBounds call instead of allocating a new RectF.
     */
    private RectF shiftedRect = new RectF();
    private Paint textPaint = new Paint();
    private Paint blueStrokePaint = new Paint();
    private Paint smallTextPaint = new Paint();
    private Paint captionPaint = new Paint();

    public StepIcon(float left, float top, float right, float bottom, int type)
    {
        //Measure given float using Dp:
        float testVal = scaleDp(5);
        //TYPE INDEX NUMBERS:
        //0 = Documents, 1 = Instructions/Assessment, 2 = Build
        //Type 1 is shown as Build:
        if(type == 1)
        {
            // The parameter itself is reassigned, so initShapes below also receives 2 and getType
            // reports 2 for a requested 1.
            type = 2;
        }
        this.type = type;
        // Insets horizontally by testVal and vertically by twice that; with CircuitBoard.scale 2,
        // testVal = 5, so 5 px is taken off each side and 10 px off top and bottom.
        this.left = left + testVal;
        this.top = top + (testVal*2);
        this.right = right - testVal;
        this.bottom = bottom - (testVal*2);
        bounds.left = this.left;
        bounds.top = this.top;
        bounds.right = this.right;
        bounds.bottom = this.bottom;
        // The label rectangle is scaleDp(7.5) either side of the inset centre and runs from the
        // vertical centre down a quarter of the height; it is both the type 1 body rectangle and
        // the anchor for label text.
        labelRect.left = bounds.centerX()-scaleDp(7.5f);
        labelRect.top = bounds.centerY();
        labelRect.right = bounds.centerX()+scaleDp(7.5f);
        labelRect.bottom = bounds.centerY()+bounds.height()/4;
        // ringPaint and outlinePaint are the same rounded strokes of width scaleDp(5), differing
        // only in colour, so the drawWithLabel and drawIcon shapes match except for colour.
        ringPaint.setColor(LevelStore.colorCyanAlt2);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(scaleDp(5));
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setAntiAlias(true);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(scaleDp(5));
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setAntiAlias(true);
        // fillPaint and whitePaint keep the default fill style, so the circle and rectangle they
        // draw for type 1 are solid.
        fillPaint.setColor(LevelStore.colorCyanAlt2);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setAntiAlias(true);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);
        whitePaint.setAntiAlias(true);
        //Generate vertices for type shaped:
        initShapes(type);
        //Paints for text:
        textPaint.setColor(LevelStore.colorCyanAlt2);
        textPaint.setAntiAlias(true);
        // Text sizes also go through scaleDp, so the label grows with CircuitBoard.scale like the
        // geometry does.
        textPaint.setTextSize(scaleDp(30));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        bluePaint.setColor(Color.BLUE);
        bluePaint.setAntiAlias(true);
        blueFillPaint.setColor(Color.BLUE);
        blueFillPaint.setAntiAlias(true);
        blueStrokePaint.setColor(Color.BLUE);
        blueStrokePaint.setAntiAlias(true);
        smallTextPaint.setColor(Color.WHITE);
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setTextSize(scaleDp(20));
        captionPaint.setColor(Color.WHITE);
        captionPaint.setAntiAlias(true);
        captionPaint.setTextSize(scaleDp(20));
    }
    /**
     * Converts comma-separated fractional coordinates into absolute points: each x is left + width
     * * fraction and each y is top + height * fraction. It runs once from the constructor, after
     * bounds is set, so later draws only add a shift; for types other than 0 and 2 it adds
     * nothing.
     */
    private void initShapes(int type)
    {
        String vX = "", vY = "";
        if(type == 0)
        {
            //"Documents" icon = two closed outlines (slanted shape and rectangle)
            //Outer vertices:
            vX = "0.0875,0.4375,0.95,0.65";
            vY = "0.8375,0.4375,0.4375,0.8375";
            //Generate shape for specific given X and Y metrics:
            String[] splitX = vX.split(",");
            String[] splitY = vY.split(",");
            // Type 0 points are placed in a smaller area: width/16 is trimmed from left, right and
            // bottom and height/16 from the top. With bounds 160 wide and high, areaRect spans 10
            // to 150 horizontally, 140 wide.
            float borderMargin = bounds.width()/16;
            RectF areaRect = new RectF(bounds.left+borderMargin, bounds.top+(bounds.height()/16), bounds.right-borderMargin, bounds.bottom-borderMargin);
            // vX and vY must list the same number of values, because splitY is indexed using the
            // length of splitX.
            for(int i = 0; i < splitX.length; i++)
            {
                // Continuing the 160 example with bounds.left 0: fraction 0.0875 gives 10 + 140 *
                // 0.0875 = 22.25.
                docOuterPoints.add(new PointF(areaRect.left+(areaRect.width()*Float.parseFloat(splitX[i])), areaRect.top+(areaRect.height()*Float.parseFloat(splitY[i]))));
            }
            //Inner vertices:
            vX = "0.0875,0.0875,0.65,0.65";
            vY = "0.8375,0.1625,0.1625,0.8375";
            //Generate shape for specific given X and Y metrics:
            splitX = vX.split(",");
            splitY = vY.split(",");
            for(int i = 0; i < splitX.length; i++)
            {
                docInnerPoints.add(new PointF(areaRect.left + (areaRect.width() * Float.parseFloat(splitX[i])), areaRect.top + (areaRect.height() * Float.parseFloat(splitY[i]))));
            }
        }
        else if(type == 2)
        {
            //"Build" icon = rectangle with triangle cut out from upper-right corner
            vX = "0.1625,0.6625,0.8125,0.8125,0.1625";
            vY = "0.1875,0.1875,0.3625,0.8125,0.8125";
            //Generate "outer" shape for specific given X and Y metrics:
            String[] splitX = vX.split(",");
            String[] splitY = vY.split(",");
            for(int i = 0; i < splitX.length; i++)
            {
                // Unlike type 0, type 2 points use the full inset bounds; with bounds.left 100 and
                // width 200, fraction 0.1625 gives 100 + 200 * 0.1625 = 132.5.
                buildOuterPoints.add(new PointF(bounds.left+(bounds.width()*Float.parseFloat(splitX[i])), bounds.top+(bounds.height()*Float.parseFloat(splitY[i]))));
            }
            //Generate "inner" shape for specific given X and Y metrics:
            vX = "0.6625,0.6625,0.8125";
            vY = "0.1875,0.3625,0.3625";
            splitX = vX.split(",");
            splitY = vY.split(",");
            for(int i = 0; i < splitX.length; i++)
            {
                buildInnerPoints.add(new PointF(bounds.left+(bounds.width()*Float.parseFloat(splitX[i])), bounds.top+(bounds.height()*Float.parseFloat(splitY[i]))));
            }
        }
    }
    /**
     * Halves the value and then multiplies by CircuitBoard.scale, so scaleDp(5) with scale 4 is
     * 10; CircuitBoard.scale must already be set when the constructor runs.
     */
    private float scaleDp(float toScale)
    {
        toScale = toScale/2;
        return toScale*CircuitBoard.scale;
    }
    private float abs(float toConvert)
    {
        if(toConvert < 0)
        {
            toConvert *= -1;
        }
        return toConvert;
    }
    /**
     * Never returns 1 for an icon built through this constructor, because of the remapping there.
     */
    public int getType()
    {
        return type;
    }
    /**
     * Returns the same RectF each time, overwritten on the next call, so a caller that keeps it
     * across calls must copy it.
     */
    public RectF getShiftedBounds(float shift)
    {
        shiftedRect.left = bounds.left+shift;
        shiftedRect.top = bounds.top;
        shiftedRect.right = bounds.right+shift;
        shiftedRect.bottom = bounds.bottom;
        return shiftedRect;
    }
    /**
     * Draws the shape with white paints offset horizontally by shift; types other than 0, 1 and 2
     * draw nothing.
     */
    public void drawIcon(Canvas canvas, float shift)
    {
        // Sets the shared textPaint back to white, undoing the cyan set by drawWithLabel.
        if(textPaint.getColor() != Color.WHITE)
        {
            textPaint.setColor(Color.WHITE);
        }
        //Draw coded step icon shapes:
        if(type == 0)
        {
            //Type 0 = Documents
            //Draw outline:
            for(int i = 0; i < docOuterPoints.size(); i++)
            {
                // Joins each vertex to the next, and the final vertex back to index 0, so the
                // outline is closed; an empty list draws nothing.
                if(i < docOuterPoints.size()-1)
                {
                    canvas.drawLine(docOuterPoints.get(i).x+shift, docOuterPoints.get(i).y, docOuterPoints.get(i+1).x+shift, docOuterPoints.get(i+1).y, outlinePaint);
                }
                else
                {
                    canvas.drawLine(docOuterPoints.get(i).x+shift, docOuterPoints.get(i).y, docOuterPoints.get(0).x+shift, docOuterPoints.get(0).y, outlinePaint);
                }
            }
            // The second outline is drawn after the first with the same paint, so where they
            // overlap the strokes simply coincide.
            for(int i = 0; i < docInnerPoints.size(); i++)
            {
                if(i < docInnerPoints.size()-1)
                {
                    canvas.drawLine(docInnerPoints.get(i).x+shift, docInnerPoints.get(i).y, docInnerPoints.get(i+1).x+shift, docInnerPoints.get(i+1).y, outlinePaint);
                }
                else
                {
                    canvas.drawLine(docInnerPoints.get(i).x+shift, docInnerPoints.get(i).y, docInnerPoints.get(0).x+shift, docInnerPoints.get(0).y, outlinePaint);
                }
            }
        }
        else if(type == 1)
        {
            //Type 1 = Instructions
            //Draw outline & fill:
            canvas.drawCircle(bounds.centerX()+shift, bounds.centerY(), bounds.width()/2.5f, outlinePaint);
            // The type 1 shape is an outlined circle of radius width/2.5, a solid dot of radius
            // width/16 sitting height/6 above centre, and the solid labelRect below centre.
            canvas.drawCircle(bounds.centerX()+shift, bounds.centerY()-(bounds.height()/6), bounds.width()/16, whitePaint);
            canvas.drawRect(labelRect.left+shift, labelRect.top, labelRect.right+shift, labelRect.bottom, whitePaint);
        }
        else if(type == 2)
        {
            //Type 2 = Build
            //Outline:
            for(int i = 0; i < buildOuterPoints.size(); i++)
            {
                // Uses the same closing-loop rule as the type 0 outlines, over the five outer and
                // then the three inner build points.
                if(i < buildOuterPoints.size()-1)
                {
                    canvas.drawLine(buildOuterPoints.get(i).x+shift, buildOuterPoints.get(i).y, buildOuterPoints.get(i+1).x+shift, buildOuterPoints.get(i+1).y, outlinePaint);
                }
                else
                {
                    canvas.drawLine(buildOuterPoints.get(i).x+shift, buildOuterPoints.get(i).y, buildOuterPoints.get(0).x+shift, buildOuterPoints.get(0).y, outlinePaint);
                }
            }
            for(int i = 0; i < buildInnerPoints.size(); i++)
            {
                if(i < buildInnerPoints.size()-1)
                {
                    canvas.drawLine(buildInnerPoints.get(i).x+shift, buildInnerPoints.get(i).y, buildInnerPoints.get(i+1).x+shift, buildInnerPoints.get(i+1).y, outlinePaint);
                }
                else
                {
                    canvas.drawLine(buildInnerPoints.get(i).x+shift, buildInnerPoints.get(i).y, buildInnerPoints.get(0).x+shift, buildInnerPoints.get(0).y, outlinePaint);
                }
            }
        }
    }
    /**
     * Draws, in order, a ring of radius width/1.8, a localized label below the icon and then the
     * icon shape in cyan, so the shape is painted over the ring. With width 100 the ring radius is
     * about 55.6, wider than the inset bounds.
     */
    public void drawWithLabel(Canvas canvas, float shift, Context context)
    {
        //Draw curved ring:
        canvas.drawCircle(bounds.centerX()+shift, bounds.centerY(), bounds.width()/1.8f, ringPaint);
        // Restores cyan for the label, because drawIcon may have left textPaint white.
        if(textPaint.getColor() != LevelStore.colorCyanAlt2)
        {
            textPaint.setColor(LevelStore.colorCyanAlt2);
        }
        //Draw widget primary text label:
        if(LevelStore.defaultMode == 1)
        {
            // LevelStore.defaultMode picks the string resource set; a mode outside 1 to 8, or a
            // type outside 0 to 2, draws the ring and shape with no label.
            if(type == 0)
            {
                // Centres the text on labelRect.centerX() by subtracting half its measured width,
                // then places the baseline three line heights below labelRect.bottom; with descent
                // - ascent = 40 that is 120 px lower.
                canvas.drawText(context.getString(R.string.DOCUMENTS_US), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_US)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_US), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_US)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_US), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_US)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        else if(LevelStore.defaultMode == 2)
        {
            if(type == 0)
            {
                canvas.drawText(context.getString(R.string.DOCUMENTS_ES), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_ES)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_ES), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_ES)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_ES), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_ES)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        else if(LevelStore.defaultMode == 3)
        {
            if(type == 0)
            {
                canvas.drawText(context.getString(R.string.DOCUMENTS_FR), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_FR)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_FR), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_FR)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_FR), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_FR)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        else if(LevelStore.defaultMode == 4)
        {
            if(type == 0)
            {
                canvas.drawText(context.getString(R.string.DOCUMENTS_IT), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_IT)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_IT), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_IT)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_IT), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_IT)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        else if(LevelStore.defaultMode == 5)
        {
            if(type == 0)
            {
                canvas.drawText(context.getString(R.string.DOCUMENTS_DU), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_DU)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_DU), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_DU)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_DU), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_DU)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        else if(LevelStore.defaultMode == 6)
        {
            if(type == 0)
            {
                canvas.drawText(context.getString(R.string.DOCUMENTS_RU), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_RU)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_RU), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_RU)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_RU), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_RU)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        else if(LevelStore.defaultMode == 7)
        {
            if(type == 0)
            {
                canvas.drawText(context.getString(R.string.DOCUMENTS_GE), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_GE)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_GE), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_GE)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_GE), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_GE)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        else if(LevelStore.defaultMode == 8)
        {
            if(type == 0)
            {
                canvas.drawText(context.getString(R.string.DOCUMENTS_IN), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.DOCUMENTS_IN)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 1)
            {
                canvas.drawText(context.getString(R.string.INST_IN), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.INST_IN)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
            else if(type == 2)
            {
                canvas.drawText(context.getString(R.string.BUILD_IN), (labelRect.centerX()) - (textPaint.measureText(context.getString(R.string.BUILD_IN)) / 2)+shift, labelRect.bottom+((textPaint.descent() - textPaint.ascent())*3), textPaint);
            }
        }
        //Draw icon shape on top:
        if(type == 0)
        {
            //Type 0 = Documents
            //Draw outline:
            for(int i = 0; i < docOuterPoints.size(); i++)
            {
                // The same vertex loops as drawIcon, but stroked with ringPaint so the shape shows
                // in cyan instead of white.
                if(i < docOuterPoints.size()-1)
                {
                    canvas.drawLine(docOuterPoints.get(i).x+shift, docOuterPoints.get(i).y, docOuterPoints.get(i+1).x+shift, docOuterPoints.get(i+1).y, ringPaint);
                }
                else
                {
                    canvas.drawLine(docOuterPoints.get(i).x+shift, docOuterPoints.get(i).y, docOuterPoints.get(0).x+shift, docOuterPoints.get(0).y, ringPaint);
                }
            }
            for(int i = 0; i < docInnerPoints.size(); i++)
            {
                if(i < docInnerPoints.size()-1)
                {
                    canvas.drawLine(docInnerPoints.get(i).x+shift, docInnerPoints.get(i).y, docInnerPoints.get(i+1).x+shift, docInnerPoints.get(i+1).y, ringPaint);
                }
                else
                {
                    canvas.drawLine(docInnerPoints.get(i).x+shift, docInnerPoints.get(i).y, docInnerPoints.get(0).x+shift, docInnerPoints.get(0).y, ringPaint);
                }
            }
        }
        else if(type == 1)
        {
            //Type 1 = Instructions
            //Draw outline & fill:
            canvas.drawCircle(bounds.centerX()+shift, bounds.centerY(), bounds.width()/2.5f, ringPaint);
            // Uses the cyan fillPaint for the dot and rectangle, matching the cyan ring instead of
            // the white fill used by drawIcon.
            canvas.drawCircle(bounds.centerX()+shift, bounds.centerY()-(bounds.height()/6), bounds.width()/16, fillPaint);
            canvas.drawRect(labelRect.left+shift, labelRect.top, labelRect.right+shift, labelRect.bottom, fillPaint);
        }
        else if(type == 2)
        {
            //Type 2 = Build
            //Outline:
            for(int i = 0; i < buildOuterPoints.size(); i++)
            {
                // Closes the build outline with the cyan ringPaint, using the same last-to-first
                // rule.
                if(i < buildOuterPoints.size()-1)
                {
                    canvas.drawLine(buildOuterPoints.get(i).x+shift, buildOuterPoints.get(i).y, buildOuterPoints.get(i+1).x+shift, buildOuterPoints.get(i+1).y, ringPaint);
                }
                else
                {
                    canvas.drawLine(buildOuterPoints.get(i).x+shift, buildOuterPoints.get(i).y, buildOuterPoints.get(0).x+shift, buildOuterPoints.get(0).y, ringPaint);
                }
            }
            for(int i = 0; i < buildInnerPoints.size(); i++)
            {
                if(i < buildInnerPoints.size()-1)
                {
                    canvas.drawLine(buildInnerPoints.get(i).x+shift, buildInnerPoints.get(i).y, buildInnerPoints.get(i+1).x+shift, buildInnerPoints.get(i+1).y, ringPaint);
                }
                else
                {
                    canvas.drawLine(buildInnerPoints.get(i).x+shift, buildInnerPoints.get(i).y, buildInnerPoints.get(0).x+shift, buildInnerPoints.get(0).y, ringPaint);
                }
            }
        }
    }
    /**
     * Returns the inset edge, not the value given to the constructor; with testVal 5, a left of 0
     * gives 5.
     */
    public float getLeft()
    {
        return left;
    }
    public float getRight()
    {
        return right;
    }
    /**
     * Uses the inset edges, so it equals the width of bounds; the absolute value keeps it
     * non-negative even if the given edges were inverted.
     */
    public float getWidth()
    {
        return abs(right-left);
    }
    public float getHeight()
    {
        return abs(bottom-top);
    }
    /**
     * The centre is unaffected by the inset, since both sides move in by the same testVal.
     */
    public float getCenterX()
    {
        return bounds.centerX();
    }
}
