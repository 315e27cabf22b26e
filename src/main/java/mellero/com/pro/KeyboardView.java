/*
 * Draws an on-screen QWERTY keyboard onto a Canvas and turns touches into a short typed string.
 * The constructor fills the row-end and width tables, lays out 67 key rectangles row by row, then
 * builds 67 labels in the same index order, so keyRects, keys and labelWidths line up by index.
 * handleTouch hit-tests the rectangles, toggles caps and shift by relabelling the letter keys, and
 * edits the text. It also records the pressed key, which draw highlights until clearPressed is
 * called. Callers read the result through getText and reset it with clearText.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

public class KeyboardView 
{
	/**
	 * The whole keyboard area. The no-argument constructor leaves it at zero size and leaves every
	 * key list empty.
	 */
	private RectF bounds = new RectF();
	
	/**
	 * One fifth of the height, because the layout has five rows (j runs from 0 to 4).
	 */
	private float rowHeight = 0;

	/**
	 * Key rectangles by key index; draw and handleTouch assume keys and labelWidths hold an entry
	 * at the same index.
	 */
	private ArrayList<RectF> keyRects = new ArrayList<RectF>();
	
	private ArrayList<CsvCell> keys = new ArrayList<CsvCell>();
	
	/**
	 * Key indices recorded by buildKeys as it appends each label; they stay 0 until then.
	 */
	private int capsIndex = 0, backspaceIndex = 0, leftShiftIndex = 0, enterIndex = 0,
			leftCtrlIndex = 0, rightCtrlIndex = 0;
	
	/**
	 * Keys that handleTouch treats as commands and never types: caps, backspace, both shifts,
	 * enter, both ctrls, both alts, insert and tab.
	 */
	private ArrayList<KeyRef> specialKeys = new ArrayList<KeyRef>();
	
	/**
	 * The typed string; handleTouch stops appending once it holds 12 characters.
	 */
	private String text = "";
	/**
	 * Index of the key to highlight, or -1 for none; set by handleTouch and cleared only by
	 * clearPressed.
	 */
	private int pressedIndex = -1;
	
	/**
	 * Indices of the 26 letter keys in q-to-p, a-to-l, z-to-m order, which the case-switching
	 * methods rely on.
	 */
	private ArrayList<KeyRef> letterKeys = new ArrayList<KeyRef>();
	private boolean capsOn = false, shiftOn = false, fnOn = false;
	
	private int fnIndex = 0;
	
	/**
	 * Index of the last key in each of the first four rows; after placing that key, layoutKeys
	 * moves down one row.
	 */
	private ArrayList<KeyRef> rowStarts = new ArrayList<KeyRef>();
	/**
	 * Pairs of key index (getValue) and width in key widths (getSecond), kept in ascending index
	 * order.
	 */
	private ArrayList<SineSample> spacings = new ArrayList<SineSample>();

	private int rightShiftIndex = 0;
	
	private Paint strokePaint = new Paint(),
			fillPaint = new Paint(),
			highlightPaint = new Paint();

	/**
	 * Label widths measured with labelPaint when the labels are built; draw reuses them for
	 * centring.
	 */
	private ArrayList<SineSample> labelWidths = new ArrayList<SineSample>();
	
	private Paint labelPaint = new Paint(), borderPaint = new Paint(), textPaint = new Paint();
	
	public KeyboardView()
	{
		
	}
	
	public KeyboardView(float left, float top, float right, float bottom)
	{
		bounds.left = left;
		bounds.right = right;
		bounds.top = top;
		bounds.bottom = bottom;
		
		rowHeight = bounds.height() / 5;
		
		strokePaint.setColor(Color.BLACK);
		strokePaint.setStyle(Style.STROKE);
		strokePaint.setStrokeWidth(scale(5));
		strokePaint.setStrokeCap(Cap.SQUARE);
		
		fillPaint.setColor(Color.DKGRAY);
		fillPaint.setStyle(Style.FILL);
		fillPaint.setStrokeCap(Cap.SQUARE);
		fillPaint.setTextSize(scale(45));
		
		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextSize(scale(18));
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
		labelPaint.setAntiAlias(true);
		
		highlightPaint.setColor(LevelStore.colorCyanAlt2);
		highlightPaint.setTextSize(scale(25));
		highlightPaint.setStyle(Style.FILL);
		highlightPaint.setStrokeCap(Cap.SQUARE);
		highlightPaint.setAntiAlias(true);
		
		borderPaint.setColor(Color.LTGRAY);
		borderPaint.setTextSize(scale(25));
		borderPaint.setStyle(Style.STROKE);
		borderPaint.setStrokeCap(Cap.SQUARE);
		borderPaint.setAntiAlias(true);
		
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(scale(18));
		textPaint.setAntiAlias(true);
		
		// The row ends and spacings must exist before layoutKeys reads them, and buildKeys assigns
		// the indices that draw and handleTouch apply to the rectangles.
		initRowStarts();
		initSpacings();
		layoutKeys();
		buildKeys();
		
	}
	
	/**
	 * Halves a design size and multiplies it by the board scale; with CircuitBoard.scale at 3,
	 * scale(18) gives 27.
	 */
	private float scale(float value)
	{
		return (value / 2f) * CircuitBoard.scale; 
	}
	
	private void layoutKeys()
	{
		int j = 0;
		int spacingIndex = 0;
		int rowIndex = 0;
		int rowStart = 0;
		float spacingX = 0;
		// Each row adds up to 15.5 key widths; for example, the top row is 14 single keys plus a
		// 1.5-wide backspace. With a 1600-wide area and scale(1.9) = 1.9, keyWidth is 101.9 and a
		// row spans about 1579.
		float keyWidth = ( (bounds.width() / 16) + scale(1.9f) );
		for (int i = 0; i < 67; i++)
		{
			if(i == 0) 
				keyRects.add(
						new RectF(
								bounds.left, 
								bounds.top + (rowHeight * j), 
								bounds.left + keyWidth, 
								bounds.top + (rowHeight * (j + 1))));
			
			else
			{
				// Respond to spacing change
				boolean spaceAhead = false;
				// Only the next unused spacing entry is compared, so entries must be sorted by
				// index. An entry for index 0 would never match, because index 0 skips this
				// branch, and it would block all later entries.
				if(spacingIndex < spacings.size() && i == (int)spacings.get(spacingIndex).getValue())
				{
					spaceAhead = true;
					spacingX = (float)spacings.get(spacingIndex).getSecond();
					spacingIndex++;
				}
				
				// Standard placement
				if(!spaceAhead)
				{	
					// Row beginning
					if ( i == rowStart + 1 && i != 1)
					{
						// A key right after the recorded row end starts at the left edge. Index 1
						// is excluded because rowStart begins at 0 and the top row continues on
						// from index 0.
						keyRects.add(
								new RectF(
										bounds.left, 
										bounds.top + (rowHeight * j), 
										bounds.left + keyWidth, 
										bounds.top + (rowHeight * (j + 1))));
					}
					// Mid row
					else
					{

						// Starts at the previous key's right edge; this works because keys are
						// appended strictly in index order, so index i - 1 already exists.
						keyRects.add(
								new RectF(
										keyRects.get(i - 1).right, 
										bounds.top + (rowHeight * j), 
										keyRects.get(i - 1).right + keyWidth, 
										bounds.top + (rowHeight * (j + 1))));
					}	
				}
				
				// Spaced placement
				else
				{

					// Row beginning
					if ( i == rowStart + 1 && i != 1)
					{
						keyRects.add(
								new RectF(
										bounds.left, 
										bounds.top + (rowHeight * j), 
										bounds.left + (keyWidth * spacingX), 
										bounds.top + (rowHeight * (j + 1))));
					}
					// Mid row
					else
					{

						keyRects.add(
								new RectF(
										keyRects.get(i - 1).right, 
										bounds.top + (rowHeight * j), 
										keyRects.get(i - 1).right + (keyWidth * spacingX), 
										bounds.top + (rowHeight * (j + 1))));
					}		
				}
			}
			
			// Row transition
			if(rowIndex < rowStarts.size() && i == rowStarts.get(rowIndex).getIndex())
			{
				// The row changes after the row's last key is placed: key 14 (backspace) ends the
				// top row, so key 15 starts row 1 at the left edge.
				rowStart = rowStarts.get(rowIndex).getIndex();
				rowIndex++;
				j++;
			}
		}
	}
	
	/**
	 * Appends labels in the same order layoutKeys placed the rectangles (67 in all), records the
	 * indices of keys that need special handling, and caches the label widths.
	 */
	private void buildKeys()
	{
		String letters = "qwertyuiop"; 
		
		keys.add(new CsvCell("ESC"));
		keys.add( new CsvCell("`"));
						
		for (int i = 1; i < 11; i++)
		{
			if( i != 10)
				keys.add( new CsvCell("" + i));
			else 
				keys.add( new CsvCell("0"));
		}
		
		keys.add( new CsvCell("-"));
		keys.add( new CsvCell("="));
		keys.add( new CsvCell("<<"));
		// Backspace ends up at index 14, matching the first row end and the 1.5-width spacing
		// entry.
		backspaceIndex = keys.size() - 1;
		
		keys.add( new CsvCell("TAB"));
		int tabIndex = keys.size() - 1;
		 
		// Row 1
		for (int i = 0; i < letters.length(); i++)
		{
			keys.add( new CsvCell("" + letters.charAt(i)));
			letterKeys.add(new KeyRef(keys.size() - 1));
		}
		keys.add( new CsvCell("["));
		keys.add( new CsvCell("]"));
		keys.add( new CsvCell("\""));
		keys.add( new CsvCell("\\"));
		keys.add( new CsvCell("CAPS"));
		capsIndex = keys.size() - 1;
		
		// Row 2
		letters = "asdfghjkl"; 
		for (int i = 0; i < letters.length(); i++)
		{
			keys.add( new CsvCell("" + letters.charAt(i)));
			letterKeys.add(new KeyRef(keys.size() - 1));
		}
		keys.add( new CsvCell(";"));
		keys.add( new CsvCell("'"));
		keys.add( new CsvCell("ENTER"));
		enterIndex = keys.size() - 1;
		
		// Row 3
		keys.add( new CsvCell("SHIFT"));
		leftShiftIndex = keys.size() - 1;
		
		letters = "zxcvbnm";
		for (int i = 0; i < letters.length(); i++)
		{
			keys.add( new CsvCell("" + letters.charAt(i)));
			letterKeys.add(new KeyRef(keys.size() - 1));
		}
		keys.add( new CsvCell(","));
		keys.add( new CsvCell("."));
		keys.add( new CsvCell("/"));
		keys.add( new CsvCell("^"));
		keys.add( new CsvCell("SHIFT"));
		rightShiftIndex = keys.size() - 1;
		
		// Row 4
		keys.add( new CsvCell("FN"));
		keys.add( new CsvCell("CTRL"));
		leftCtrlIndex = keys.size() - 1;
		
		keys.add( new CsvCell("WIN"));
		keys.add( new CsvCell("ALT"));
		int leftAltIndex = keys.size() - 1;
		
		keys.add( new CsvCell(" "));
		keys.add( new CsvCell("ALT"));
		int rightAltIndex = keys.size() - 1;
		
		keys.add( new CsvCell("CTRL"));
		rightCtrlIndex = keys.size() - 1;
		
		keys.add( new CsvCell("<"));
		keys.add( new CsvCell("_"));
		keys.add( new CsvCell(">"));
		keys.add( new CsvCell("INS"));
		int insIndex = keys.size() - 1;
		
		// Membership in this list is what routes a touch to the command branch of handleTouch.
		specialKeys.add(new KeyRef(capsIndex));
		specialKeys.add(new KeyRef(backspaceIndex));
		specialKeys.add(new KeyRef(leftShiftIndex));
		specialKeys.add(new KeyRef(rightShiftIndex));
		specialKeys.add(new KeyRef(enterIndex));
		specialKeys.add(new KeyRef(leftCtrlIndex));
		specialKeys.add(new KeyRef(leftAltIndex));
		specialKeys.add(new KeyRef(rightCtrlIndex));
		specialKeys.add(new KeyRef(rightAltIndex));
		specialKeys.add(new KeyRef(insIndex));
		specialKeys.add(new KeyRef(tabIndex));

		// Store all labels widths to avoid measuring later
		for (int i = 0; i < keys.size(); i++)
			labelWidths.add( new SineSample(labelPaint.measureText(keys.get(i).getValue())));
	}
	
	/**
	 * Relabels letter keys by position: the i-th entry in letterKeys gets the i-th letter of the
	 * string, so both depend on letterKeys being in keyboard order.
	 */
	private void setUpperCaseLabels()
	{
		for (int i = 0; i < letterKeys.size(); i++)
			keys.get(letterKeys.get(i).getIndex()).setData("" + "QWERTYUIOPASDFGHJKLZXCVBNM".charAt(i));
	}
	
	private void setLowerCaseLabels()
	{
		for (int i = 0; i < letterKeys.size(); i++)
			keys.get(letterKeys.get(i).getIndex()).setData("" + "qwertyuiopasdfghjklzxcvbnm".charAt(i));
	}
	
	/**
	 * Rows end at backspace (14), backslash (29), enter (42) and right shift (55); the bottom row
	 * runs to index 66.
	 */
	public void initRowStarts()
	{
		rowStarts.add(new KeyRef(14));
		rowStarts.add(new KeyRef(29));
		rowStarts.add(new KeyRef(42));
		rowStarts.add(new KeyRef(55));
	}
	
	/**
	 * Fills the background and paints highlight boxes for the active modes and the pressed key. It
	 * then outlines and labels every key, so outlines and text land on top of the highlights.
	 */
	public void draw(Canvas canvas)
	{	
		// Main background
		canvas.drawRect(bounds, fillPaint);
		
		// Special key highlights
		if(fnOn)
			canvas.drawRect(keyRects.get(fnIndex), highlightPaint);
		if(shiftOn)
		{
			canvas.drawRect(keyRects.get(leftShiftIndex), highlightPaint);
			canvas.drawRect(keyRects.get(rightShiftIndex), highlightPaint);
		}
		if(capsOn)
			canvas.drawRect(keyRects.get(capsIndex), highlightPaint);
		
		// General key highlight
		if(pressedIndex != -1)
			canvas.drawRect(keyRects.get(pressedIndex), highlightPaint);
		
		// Draw lines and text
		for (int i = 0; i < keyRects.size(); i++)
		{	
			// Letters, digits, dash, underscore, backspace, enter, shift and caps get a black
			// outline and a white bold label. Every other key gets a gray border, black text and a
			// black outline.
			if(keys.get(i).getValue().equals("a") || keys.get(i).getValue().equals("b") || keys.get(i).getValue().equals("c") ||
					keys.get(i).getValue().equals("d") || keys.get(i).getValue().equals("e") || keys.get(i).getValue().equals("f") ||
					keys.get(i).getValue().equals("g") || keys.get(i).getValue().equals("h") || keys.get(i).getValue().equals("i") ||
					keys.get(i).getValue().equals("j") || keys.get(i).getValue().equals("k") || keys.get(i).getValue().equals("l") ||
					keys.get(i).getValue().equals("m") || keys.get(i).getValue().equals("n") || keys.get(i).getValue().equals("o") ||
					keys.get(i).getValue().equals("p") || keys.get(i).getValue().equals("q") || keys.get(i).getValue().equals("r") ||
					keys.get(i).getValue().equals("s") || keys.get(i).getValue().equals("t") || keys.get(i).getValue().equals("u") ||
					keys.get(i).getValue().equals("v") || keys.get(i).getValue().equals("w") || keys.get(i).getValue().equals("x") ||
					keys.get(i).getValue().equals("y") || keys.get(i).getValue().equals("z") || keys.get(i).getValue().equals("0") ||
					keys.get(i).getValue().equals("1") || keys.get(i).getValue().equals("2") || keys.get(i).getValue().equals("3") ||
					keys.get(i).getValue().equals("4") || keys.get(i).getValue().equals("5") || keys.get(i).getValue().equals("6") ||
					keys.get(i).getValue().equals("7") || keys.get(i).getValue().equals("8") || keys.get(i).getValue().equals("9") ||
					keys.get(i).getValue().equals("-") || keys.get(i).getValue().equals("_") || keys.get(i).getValue().equals("A") ||
					keys.get(i).getValue().equals("B") || keys.get(i).getValue().equals("C") || keys.get(i).getValue().equals("D") ||
					keys.get(i).getValue().equals("E") || keys.get(i).getValue().equals("F") || keys.get(i).getValue().equals("G") ||
					keys.get(i).getValue().equals("H") || keys.get(i).getValue().equals("I") || keys.get(i).getValue().equals("J") ||
					keys.get(i).getValue().equals("K") || keys.get(i).getValue().equals("L") || keys.get(i).getValue().equals("M") ||
					keys.get(i).getValue().equals("N") || keys.get(i).getValue().equals("O") || keys.get(i).getValue().equals("P") ||
					keys.get(i).getValue().equals("Q") || keys.get(i).getValue().equals("R") || keys.get(i).getValue().equals("S") ||
					keys.get(i).getValue().equals("T") || keys.get(i).getValue().equals("U") || keys.get(i).getValue().equals("V") ||
					keys.get(i).getValue().equals("W") || keys.get(i).getValue().equals("X") || keys.get(i).getValue().equals("Y") ||
					keys.get(i).getValue().equals("Z") ||
					keys.get(i).getValue().equals("<<") ||
					keys.get(i).getValue().equals("ENTER") ||
					keys.get(i).getValue().equals("SHIFT") ||
					keys.get(i).getValue().equals("CAPS") )
			{
				canvas.drawRect(keyRects.get(i), strokePaint);
				
				// Centres the label horizontally from its cached width. Ascent is negative, so
				// subtracting half of it drops the baseline below the centre (an ascent of -18
				// puts it 9 below), which roughly centres the text vertically.
				canvas.drawText(
						keys.get(i).getValue(), 
						(float)(keyRects.get(i).centerX() - (labelWidths.get(i).getValue() / 2.0)), 
						keyRects.get(i).centerY() - (labelPaint.ascent() / 2), 
						labelPaint);	
			}
				
			else
			{
				// The pressed key keeps only its highlight fill and black outline, with no gray
				// border.
				if(pressedIndex != i)
					canvas.drawRect(keyRects.get(i), borderPaint);
				
				canvas.drawText(
						keys.get(i).getValue(), 
						(float)(keyRects.get(i).centerX() - (labelWidths.get(i).getValue() / 2.0)), 
						keyRects.get(i).centerY() - (labelPaint.ascent() / 2), 
						textPaint);
				
				canvas.drawRect(keyRects.get(i), strokePaint);
			}
		}
	}
	
	public void setText(String s)
	{
		this.text = s;
	}
	
	/**
	 * Takes the first rectangle that contains the point. Command keys toggle modes or delete,
	 * other keys type their label, and any touch that is not a command key ends a one-shot shift.
	 * Returns whether any key was hit.
	 */
	public boolean handleTouch(float x, float y)
	{
		int index = -1, specialIndex = -1;
		
		for (int i = 0; i < keyRects.size(); i++)
		{
			if(keyRects.get(i).contains(x, y))
			{
				index = i;
				break;
			}
		}
		
		if(index != -1)
		{
			for (int i = 0; i < specialKeys.size(); i++)
			{
				if(index == specialKeys.get(i).getIndex())
				{
					// The stored index equals the touched index, so specialIndex is just the key
					// index once it is known to be a command key.
					specialIndex = specialKeys.get(i).getIndex();
					break;
				}
			}
		}

		if(specialIndex != -1)
		{
			pressedIndex = specialIndex;
			
			// Turning caps on also cancels shift, so the two modes are never both active; turning
			// caps off returns the letters to lower case.
			if(specialIndex == capsIndex)
			{
				if(!capsOn)
				{
					capsOn = true;
					shiftOn = false;
					
					setUpperCaseLabels();
				}
				else
				{
					capsOn = false;
					setLowerCaseLabels();
				}
			}
			
			// Shift toggles only while caps is off, since caps already shows upper-case labels.
			if(!capsOn && (specialIndex == leftShiftIndex || specialIndex == rightShiftIndex))
			{
				if(!shiftOn)
				{
					setUpperCaseLabels();
					shiftOn = true;
				}
				else
				{
					setLowerCaseLabels();
					shiftOn = false;
				}
			}
			
			// Removes the last character; nothing happens on an empty string.
			if(specialIndex == backspaceIndex && text.length() > 0)
			{
				StringBuilder s = new StringBuilder(text);
				s.deleteCharAt(s.length() - 1);
				text = s.toString();
			}			
		}
		else
		{
			if(index != -1)
			{
				pressedIndex = index;
				
				// Only one-character labels are typed, which skips ESC, FN and WIN; once text
				// holds 12 characters, further keys are ignored.
				if(keys.get(index).getValue().length() < 2 && text.length() < 12)
					text += keys.get(index).getValue();
			}
			
			// Shift lasts for one key: any non-command touch, even one that misses every key,
			// returns the letters to lower case.
			if(shiftOn)
			{
				setLowerCaseLabels();
				shiftOn = false;
			}
		}
		
		return index != -1;
	}
	
	/**
	 * Widths, in key widths, for backspace (14), tab (15), caps (30), enter (42), left shift (43),
	 * right shift (55) and space (60).
	 */
	public void initSpacings()
	{
		spacings.add(new SineSample(14, 1.5));
		spacings.add(new SineSample(15, 1.5));
		spacings.add(new SineSample(30, 2.0));
		spacings.add(new SineSample(42, 2.5));
		spacings.add(new SineSample(43, 2.5));
		spacings.add(new SineSample(55, 2.0));
		spacings.add(new SineSample(60, 5.5));
	}
	
	/**
	 * Until this is called, the last touched key stays highlighted.
	 */
	public void clearPressed()
	{
		pressedIndex = -1;
	}
	
	/**
	 * Returns the stored rectangle itself, so changing it moves the enter key as drawn and as
	 * hit-tested.
	 */
	public RectF getEnterKeyRect()
	{
		return keyRects.get(enterIndex);
	}
	
	public String getText()
	{
		return text;
	}
	
	public void clearText()
	{
		text = "";
	}
	
}
