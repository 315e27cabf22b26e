/*
 * Draws a horizontal selector made of two StepIcon tiles, shifted sideways by a scroll offset, and
 * reports which tile sits inside a box at the centre of the view. The constructor builds the tiles
 * and that centre box once; clampOffset keeps an offset within the tiles' travel, and draw both
 * paints the tiles and updates the selected tile type. snapToCenter works on the shared
 * CircuitBoard.scrollX instead of a passed offset, moving it so the nearest tile lands on the box
 * centre.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;

public class Ruler {

	private float left = 0;
	private float top = 0;
	private float right = 0;
	private float bottom = 0;
	private RectF bounds = new RectF();
	private ArrayList<StepIcon> ticks = new ArrayList<StepIcon>();
	private float startX = 0;
	private float halfWidth = 0;
	private int offCount = 0;
	private RectF centerBox = new RectF();
	/**
	 * Stays -2 until the first draw; after that it holds a centred tile's type, or -1 when no tile
	 * is centred.
	 */
	private int selectedIndex = -2;
	private boolean enabled = false;
	
	public Ruler(float left, float top, float right, float bottom) 
	{
		super();
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		bounds.left = this.left;
		bounds.top = this.top;
		bounds.right = this.right;
		bounds.bottom = this.bottom;
		// Each of the two tiles spans half the ruler: left 100 and right 500 give halfWidth 200,
		// so tiles at 100–300 and 300–500.
		halfWidth = abs(right - left)/2;
		startX = left;
		rebuildTicks();
	}
	
	private float abs(float input)
	{
		float result = input;
		if (input<0)
		{
			result = -input;
		}
		return result;
	}
	
	private float dp(float input)
	{
		// Halves the value, then scales by density; dp(10) at density 3 is 15 pixels.
		return ((input/2)*CircuitBoard.density);
	}
	
	private void rebuildTicks()
	{
		ticks.clear();
		offCount = 0;
		int numTicks = 0;
		for (numTicks = 0; numTicks<2; numTicks++)
		{
			ticks.add(new StepIcon(startX + halfWidth*offCount, bounds.top,
					startX + halfWidth*(offCount+1), bounds.bottom,
					numTicks));
			offCount++;
		}	
		// The box is centred on the view and is 1.5 times the first tile's size, so a tile fits
		// inside it with a quarter tile width to spare on each side.
		centerBox.left = CircuitBoard.viewWidth/2f - ticks.get(0).getWidth()/2*1.5f;
		centerBox.right = CircuitBoard.viewWidth/2f + ticks.get(0).getWidth()/2*1.5f;
		centerBox.top = CircuitBoard.viewHeight/2f - ticks.get(0).getHeight()/2*1.5f;
		centerBox.bottom = CircuitBoard.viewHeight/2f + ticks.get(0).getHeight()/2*1.5f;
	}
	
	public float clampOffset(float xStep)
	{
		float result = xStep;
		// If the shift would push the first tile's left edge, less 0.1875 of a tile width, past
		// centerBox.left + dp(10), the result pins it there; the else branch pins the last tile's
		// right edge against centerBox.right - dp(10) the same way.
		if (xStep + ticks.get(0).getLeft()-ticks.get(0).getWidth()*0.1875f 
				> centerBox.left + dp(10))
		{
			result = centerBox.left + dp(10) - ticks.get(0).getLeft() + ticks.get(0).getWidth()*0.1875f;
		}
		else if ((xStep + ticks.get(ticks.size()-1).getRight() 
				+ ticks.get(0).getWidth()*0.1875f) 
				< centerBox.right - dp(10))
		{
			result = centerBox.right - dp(10) - ticks.get(ticks.size()-1).getRight() - ticks.get(0).getWidth()*0.1875f;
		}	
		return result;
	}
	
	public void draw(Canvas canvas, float xStep, Context context)
	{
		offCount = 0;
		for (int k = 0; k<ticks.size(); k++)
		{
			// A tile counts as selected only when its whole shifted rectangle lies inside the
			// centre box.
			if (centerBox.contains(ticks.get(k).getShiftedBounds(xStep)))
			{
				selectedIndex = ticks.get(k).getType();
				ticks.get(k).drawWithLabel(canvas, xStep, context);
			}
			else 
			{
				offCount++;
				ticks.get(k).drawIcon(canvas, xStep);
			}
		}
		// Every tile was outside the box, so nothing is selected.
		if (offCount>=ticks.size()&&selectedIndex != -1)
		{
			selectedIndex = -1;
		}
	}
	
	public void setEnabled(boolean in)
	{
		enabled = in;
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}
	
	public boolean contains(float x, float y)
	{
		return centerBox.contains(x, y);
	}
	
	public int getSelectedIndex()
	{
		return selectedIndex;
	}
	
	public void snapToCenter()
	{
		float shortest = 100000;
		for (int k = 0; k<ticks.size(); k++)
		{
			// Keeps the signed distance with the smallest magnitude, starting from the 100000
			// sentinel; subtracting it from scrollX puts that tile's centre on the box centre.
			if (Math.abs(ticks.get(k).getCenterX()+CircuitBoard.scrollX-centerBox.centerX())<Math.abs(shortest))
			{
				shortest = ticks.get(k).getCenterX()+CircuitBoard.scrollX-centerBox.centerX();
			}
		}
		CircuitBoard.scrollX -= shortest;
	}
}
