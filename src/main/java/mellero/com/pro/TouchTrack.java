/*
 * Tracks the set of grid cells one touch covers, tied to the touch's starting position and an
 * index. addCell adds a cell pair once, and calls CircuitBoard.startTracking when the set goes
 * from empty to one cell and the index is below 225. removeCell deletes a matching pair and calls
 * CircuitBoard.stopTracking whenever the set is empty afterwards. Both scan the list eight entries
 * at a time while at least nine remain, then one at a time.
 */
package mellero.com.pro;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public class TouchTrack 
{
	/**
	 * Stored as (cellX, cellY) pairs and read back through getIndex and getColumn; addCell never
	 * adds a pair twice.
	 */
	private ArrayList<KeyRef> cells = new ArrayList<KeyRef>();
	
	private PointF position = new PointF();
	
	private int index = 0;
	
	private Paint textPaint = new Paint();
	
	public TouchTrack(float x, float y, int i)
	{
		position.x = x;
		position.y = y;
		
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(scale(15));
		textPaint.setColor(Color.GREEN);
		index = i;
	}
	
	private float scale(float value)
	{
		return (value / 2f) * CircuitBoard.scale; 
	}
	
	public int getIndex()
	{
		return index;
	}
	
	public void addCell(int cellX, int cellY)
	{
		boolean contains = false;
		
		if(cells.size() > 0)
		{
			// Partial unrolling
			for (int i = 0; i < cells.size(); i += (i + 8 < cells.size() ? 8 : 1))
			{
				if( i + 8 < cells.size() )
				{
					if (
							(cells.get(i).getIndex() == cellX && cells.get(i).getColumn() == cellY) ||
							(cells.get(i + 1).getIndex() == cellX && cells.get(i + 1).getColumn() == cellY) ||
							(cells.get(i + 2).getIndex() == cellX && cells.get(i + 2).getColumn() == cellY) ||
							(cells.get(i + 3).getIndex() == cellX && cells.get(i + 3).getColumn() == cellY) ||
							(cells.get(i + 4).getIndex() == cellX && cells.get(i + 4).getColumn() == cellY) ||
							(cells.get(i + 5).getIndex() == cellX && cells.get(i + 5).getColumn() == cellY) ||
							(cells.get(i + 6).getIndex() == cellX && cells.get(i + 6).getColumn() == cellY) ||
							(cells.get(i + 7).getIndex() == cellX && cells.get(i + 7).getColumn() == cellY) )
					{
						contains = true;
						break;
					}
				}
				
				else if( cells.get(i).getIndex() == cellX && cells.get(i).getColumn() == cellY)
				{
					contains = true;
					break;
				}
			}		
		}
		
		if(!contains)
		{
			cells.add(new KeyRef(cellX, cellY));
			
			// True only when this call made the list go from empty to one entry.
			if(cells.size() > 0 && cells.size() < 2 && index < 225)
				CircuitBoard.startTracking(index);
		}
	}
	
	/**
	 * Empties the list without calling stopTracking, unlike removeCell.
	 */
	public void clearCells()
	{
		cells.clear();
	}
	
	/**
	 * Removes only the first matching pair.
	 */
	public void removeCell(int cellX, int cellY)
	{
		
		if(cells.size() > 0)
		{
			// Partial unrolling
			for (int i = 0; i < cells.size(); i += (i + 8 < cells.size() ? 8 : 1))
			{	
				if( i + 8 < cells.size() )
				{
					if (cells.get(i).getIndex() == cellX && cells.get(i).getColumn() == cellY)
					{
						cells.remove(i);
						break;
					}
					else if (cells.get(i + 1).getIndex() == cellX && cells.get(i + 1).getColumn() == cellY)
					{
						cells.remove(i + 1);
						break;
					}
					else if (cells.get(i + 2).getIndex() == cellX && cells.get(i + 2).getColumn() == cellY)
					{
						cells.remove(i + 2);
						break;
					}
					else if (cells.get(i + 3).getIndex() == cellX && cells.get(i + 3).getColumn() == cellY)
					{
						cells.remove(i + 3);
						break;
					}
					else if (cells.get(i + 4).getIndex() == cellX && cells.get(i + 4).getColumn() == cellY)
					{
						cells.remove(i + 4);
						break;
					}
					else if (cells.get(i + 5).getIndex() == cellX && cells.get(i + 5).getColumn() == cellY)
					{
						cells.remove(i + 5);
						break;
					}
					else if (cells.get(i + 6).getIndex() == cellX && cells.get(i + 6).getColumn() == cellY)
					{
						cells.remove(i + 6);
						break;
					}
					else if (cells.get(i + 7).getIndex() == cellX && cells.get(i + 7).getColumn() == cellY)
					{
						cells.remove(i + 7);
						break;
					}
				}
				else
				{
					if( cells.get(i).getIndex() == cellX && cells.get(i).getColumn() == cellY)
					{
						cells.remove(i);
						break;
					}
				}
			}
		}
	
		// Also runs when the list was already empty or nothing matched, so stopTracking can be
		// called repeatedly.
		if(cells.size() < 1)
			CircuitBoard.stopTracking(index);
	}
	
	/**
	 * Returns the list itself, so changes made through it bypass the tracking calls.
	 */
	public ArrayList<KeyRef> getCells()
	{
		return cells;
	}
	
	public float getX()
	{
		return position.x;
	}
	
	public float getY()
	{
		return position.y;
	}
	
	public PointF getPosition()
	{
		return position;
	}
}
