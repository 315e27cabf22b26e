/*
 * Shows a short message in a translucent dark box centred near the bottom of the view for 70 draw
 * calls, then hides it. The constructor sets up the paints and the box's vertical band.
 * showMessage resets the text, width and horizontal extent and restarts the count, and draw both
 * paints the box and advances the count.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;

public class Toast 
{
	private String text = "";
	private float textWidth = 0;	
	private Paint textPaint = new Paint(), backgroundPaint = new Paint();
	private RectF bounds = new RectF();
	private	int frameCount = 0;
	private final int displayFrames = 70;
	private boolean visible = false;

	public Toast()
	{

	}

	public Toast(String s)
	{
		// Two spaces on each side pad the box beyond the text width.
		text = "  " + s + "  ";

		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize( scale(22) );
		textPaint.setAntiAlias(true);	

		// argbColor(23, 23, 23) yields opaque 0xff171717; setAlpha then lowers the alpha to 210.
		backgroundPaint.setColor( argbColor(23, 23, 23) );
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Style.FILL);
		backgroundPaint.setAlpha(210);

		textWidth = textPaint.measureText(text);

		// The box spans two line heights and ends half a line above the bottom edge.
		bounds.top = ( CircuitBoard.viewHeight - (2.5f * (textPaint.descent() - textPaint.ascent())) );
		bounds.bottom = ( CircuitBoard.viewHeight - (0.5f * (textPaint.descent() - textPaint.ascent())) );
		bounds.left = (CircuitBoard.viewWidth / 2f) - (textWidth / 2);
		bounds.right = (CircuitBoard.viewWidth / 2f) + (textWidth / 2);

		frameCount = 0;
		visible = false;
	}

	private float scale(float value)
	{
		return (value / 2f) * CircuitBoard.scale; 
	}

	private int argbColor(int r, int g, int b)
	{
		return 0xff000000 | (r << 16 & 0xff0000) | (g << 8 & 0x00ff00) | (b & 0x0000ff);
	}

	public void draw(Canvas canvas)
	{
		if(visible)
		{
			canvas.drawRect(bounds, backgroundPaint);
			canvas.drawText(text, 
					bounds.centerX() - (textWidth / 2), 
					bounds.centerY() + textPaint.descent(), 
					textPaint);

			// Counting happens once per draw while visible, so the display time follows the frame
			// rate.
			frameCount++;
			if (frameCount >= displayFrames)
			{
				frameCount = 0;
				visible = false;
			}
		}
	}

	public void showMessage(String s)
	{
		text = "  " + s + "  ";
		textWidth = textPaint.measureText(text);
		
		bounds.left = (CircuitBoard.viewWidth / 2f) - (textWidth / 2);
		bounds.right = (CircuitBoard.viewWidth / 2f) + (textWidth / 2);

		frameCount = 0;
		visible = true;
	}
}
