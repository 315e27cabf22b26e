/*
 * Value holder pairing a list index with an optional column, or with a span and offset; the
 * keyboard code builds these with the one-argument constructor and reads them back through
 * getIndex.
 */
package mellero.com.pro;

public class KeyRef 
{
	private int index = 0;
	private int column = 0;
	private boolean pressed = false;
	private int span = 0;
	private int offset = 0;
	private boolean highlighted = false;
	
	public KeyRef(int input)
	{
		index = input;
	}
	
	public KeyRef(int input, int column)
	{
		index = input;
		this.column = column;
	}
	
	/**
	 * Fills index, span and offset, while column stays 0.
	 */
	public KeyRef(int buttonIndex, int numButtons, int count)
	{
		index = buttonIndex;
		span = numButtons;
		offset = count;
	}

	public int getColumn() 
	{
		return column;
	}
	
	public void setHighlighted(boolean in)
	{
		highlighted = in;
	}
	
	public int getIndex()
	{
		return index;
	}
	
	public int getSpan()
	{
		return span;
	}
	
	public int getOffset()
	{
		return offset;
	}
}
