/*
 * Draws a tappable tab as a white document icon with a caption beneath it. The constructor stores
 * the box, shortens the caption, sets up the paints and derives an inset bounds rectangle. It then
 * builds the icon paths from those bounds, so bounds must be set before buildPaths runs. draw
 * renders the icon and caption, and hitTest checks touches against the same bounds.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

public class TabButton {

    private double posX = 0, posY = 0; // top-left corner
    private double boxWidth = 0, boxHeight = 0;
    private String title = "";
    private Paint textPaint = new Paint();
    private RectF bounds = new RectF();
    private double textWidth = 0;
    private String shortTitle = "";

    private Path iconPath = new Path();
    private Path detailPath = new Path();
    private Paint iconPaint = new Paint();
    private Paint inactivePaint = new Paint();

    public TabButton(double x, double y, double width, double height, String t){

        posX = x;
        posY = y;
        boxWidth = width;
        boxHeight = height;
        title = t;

        // Titles over ten characters keep their first ten plus "...", so "ABCDEFGHIJKL" becomes
        // "ABCDEFGHIJ...".
        if(title.length() > 10)
            shortTitle = title.substring(0, 10) + "...";
        else
            shortTitle = title;

        iconPaint.setColor(Color.WHITE);
        iconPaint.setAntiAlias(true);
        iconPaint.setStyle(Paint.Style.FILL);

        inactivePaint.setColor(Color.GRAY);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize((float) dpToPx(17));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // An eighth of the width is removed on each side, so x=0 and width=80 give left 10 and
        // right 70; the height is not inset.
        bounds.left = (float)(x + width/8);
        bounds.top = (float)y;
        bounds.right = (float)(x + width - width/8);
        bounds.bottom = (float)(y + height);

        buildPaths();
        // The caption is measured once here so draw can center it without measuring again.
        textWidth = textPaint.measureText(shortTitle);
    }

    private double abs(double x){

        if(x < 0)
            return -x;
        else
            return x;
    }

    private double dpToPx(double size){

        // Halves the size, then multiplies by CircuitBoard.scale, so 17 at scale 3 gives 25.5.
        return (size/2)*CircuitBoard.scale;
    }

    private void buildPaths(){

        // document background
        String[]Xs1 = new String("0.1625,0.6625,0.8125,0.8125,0.1625").split(",");
        String[]Ys1 = new String("0.1875,0.1875,0.3625,0.8125,0.8125").split(",");

        // Each entry is a fraction of the bounds, so 0.1625 with left 10 and width 60 maps to
        // x=19.75; the first point starts the outline and the last closes it.
        for(int i=0; i<Xs1.length; i++){

            if(i == 0)
                iconPath.moveTo(bounds.left+bounds.width()*Float.parseFloat(Xs1[i]), bounds.top+bounds.height()*Float.parseFloat(Ys1[i]));
            else{

                iconPath.lineTo(bounds.left+bounds.width()*Float.parseFloat(Xs1[i]), bounds.top+bounds.height()*Float.parseFloat(Ys1[i]));

                if(i == Xs1.length-1)
                    iconPath.close();
            }
        }

        // document folding tab
        String[]Xs2 = new String("0.6625,0.6625,0.8125").split(",");
        String[]Ys2 = new String("0.1875,0.3625,0.3625").split(",");

        for(int i=0; i<Xs2.length; i++){

            if(i == 0)
                detailPath.moveTo(bounds.left+bounds.width()*Float.parseFloat(Xs2[i]), bounds.top+bounds.height()*Float.parseFloat(Ys2[i]));
            else{

                detailPath.lineTo(bounds.left+bounds.width()*Float.parseFloat(Xs2[i]), bounds.top+bounds.height()*Float.parseFloat(Ys2[i]));

                if(i == Xs2.length-1)
                    detailPath.close();
            }
        }
    }

    public String getTitle(){

        return title;
    }

    public void draw(Canvas canvas){

        canvas.drawPath(iconPath, iconPaint);
        // The baseline sits below the bounds by the ascent's magnitude plus the descent, since
        // ascent is negative, so the caption clears the icon box.
        canvas.drawText(shortTitle, bounds.centerX() - (float)textWidth/2, bounds.bottom + (float)(abs(textPaint.ascent()) + textPaint.descent()), textPaint);
    }

    public boolean hitTest(double x, double y){

        // Only the inset bounds count, so a touch in the outer eighths of the original box misses.
        return bounds.contains((float)x, (float)y);
    }
}
