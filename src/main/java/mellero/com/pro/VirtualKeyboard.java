/*
 * Draws an on-screen keyboard above an entry field that shows a value followed by a unit, and
 * edits that value from touches. The constructor sets up paints, then fills the row and width
 * tables, which layoutKeys needs to place 67 key rectangles, then adds 67 labels in the same
 * order, so keys.get(k) labels keyRects.get(k). handleTouch finds the key under a point and either
 * toggles shift or caps, which rewrite the letter labels, deletes a character, or appends a digit,
 * sign, point or unit prefix. draw repaints everything, and each call advances the cursor blink.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

public class VirtualKeyboard 
{
	private RectF bounds = new RectF();
	/**
	 * One fifth of the keyboard height, one per row.
	 */
	private double keyHeight = 0;
	private ArrayList<RectF> keyRects = new ArrayList<RectF>();
	private ArrayList<CsvCell> keys = new ArrayList<CsvCell>(); 
	/**
	 * Positions in keys and keyRects set by buildKeys; with this layout backspace is 14, caps 30,
	 * enter 42 and the shift keys 43 and 55.
	 */
	private int capsIndex = 0;
	private int backspaceIndex = 0;
	private int leftShiftIndex = 0;
	private int enterIndex = 0;
	private int leftCtrlIndex = 0;
	private int rightCtrlIndex = 0;
	/**
	 * Keys that handleTouch handles as commands rather than typing.
	 */
	private ArrayList<KeyRef> modifierKeys = new ArrayList<KeyRef>();
	private String inputText = "";
	/**
	 * -1 when no key is highlighted; handleTouch sets it and only clearPressed resets it.
	 */
	private int pressedIndex = -1;
	/**
	 * Kept in qwerty order, so entry k matches the k-th character of the strings in
	 * uppercaseLetters and lowercaseLetters.
	 */
	private ArrayList<KeyRef> letterKeys = new ArrayList<KeyRef>();
	private boolean capsOn = false;
	private boolean shiftOn = false;
	private boolean fnOn = false;
	private int fnIndex = 0;
	/**
	 * Holds the index of the last key in each of the first four rows; layoutKeys drops down a row
	 * after placing that key.
	 */
	private ArrayList<KeyRef> rowStarts = new ArrayList<KeyRef>();
	/**
	 * Pairs a key index with a multiple of the standard key width, in ascending index order.
	 */
	private ArrayList<SineSample> widthOverrides = new ArrayList<SineSample>();
	private int rightShiftIndex = 0;
	private Paint borderPaint = new Paint();
	private Paint highlightPaint = new Paint();
	private Paint inputPaint = new Paint();
	/**
	 * Label widths measured once in buildKeys and used to centre each label.
	 */
	private ArrayList<SineSample> keyWidths = new ArrayList<SineSample>();
	private String unit = "";
	/**
	 * Width of the value plus unit, measured again whenever either changes, so draw can centre the
	 * text.
	 */
	private float inputWidth = 0;
	private Paint labelPaint = new Paint();

	public VirtualKeyboard()
	{
	}

	public VirtualKeyboard(double left, double top, double right, double bottom, String unitText)
	{
		bounds.left = (float)left;
		bounds.right = (float)(right);
		bounds.top = (float)top;
		bounds.bottom = (float)(bottom);
		unit = unitText;
		keyHeight = bounds.height()/5;
		
		//display
		displayFillPaint.setColor(Color.WHITE);
		displayFillPaint.setAntiAlias(true);	
		
		//array lines
		borderPaint.setColor(Color.BLACK);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(dp(5));
		borderPaint.setStrokeCap(Paint.Cap.SQUARE);
		
	    inputPaint.setColor(LevelStore.colorGray);
	    inputPaint.setTextSize(dp(25));
	    inputPaint.setAntiAlias(true);
	    inputPaint.setTypeface(Typeface.DEFAULT_BOLD);
	    
	    displayPaint.setColor(Color.DKGRAY);
	    displayPaint.setTextSize(dp(25));
	    displayPaint.setAntiAlias(true);
	    displayPaint.setTypeface(Typeface.DEFAULT_BOLD);
	    // inputPaint and displayPaint share size and typeface, so this width also centres text
	    // drawn with displayPaint.
	    inputWidth = inputPaint.measureText(inputText+" "+unit);
	    
	    labelPaint.setColor(Color.WHITE);
	    labelPaint.setTextSize(dp(18));
	    labelPaint.setAntiAlias(true);
	    labelPaint.setTypeface(Typeface.DEFAULT_BOLD);

	    specialLabelPaint.setColor(Color.BLACK);
	    specialLabelPaint.setTextSize(dp(18));
	    specialLabelPaint.setAntiAlias(true);
		
	    // The field spans dp(25) above and below the midpoint between dp(87) and viewHeight/2.2,
	    // and dp(250) on either side of the view's centre.
	    displayRect.top = dp(82) + dp(5)+ (CircuitBoard.viewHeight/2.2f - (dp(82) + dp(5)))/2 - dp(25);  	
	    displayRect.left = CircuitBoard.viewWidth/2f - dp(250);
		displayRect.right =  CircuitBoard.viewWidth/2f + dp(250);	
		displayRect.bottom = dp(82) + dp(5) + (CircuitBoard.viewHeight/2.2f - (dp(82) + dp(5)))/2 + dp(25);	
		
		//entry field box
		displayBorderPaint.setColor(Color.BLACK);
		displayBorderPaint.setStyle(Paint.Style.STROKE);
		displayBorderPaint.setStrokeCap(Paint.Cap.ROUND);
		displayBorderPaint.setStrokeWidth(dp(5));
		displayBorderPaint.setAntiAlias(true);
		
	    highlightPaint.setColor(LevelStore.colorCyanAlt2);
	    highlightPaint.setTextSize(dp(25));
	    highlightPaint.setStyle(Paint.Style.FILL);
	    highlightPaint.setStrokeCap(Paint.Cap.SQUARE);
	    highlightPaint.setAntiAlias(true);
	    
	    keyStrokePaint.setColor(Color.LTGRAY);
	    keyStrokePaint.setTextSize(dp(25));
	    keyStrokePaint.setStyle(Paint.Style.STROKE);
	    keyStrokePaint.setStrokeCap(Paint.Cap.SQUARE);
	    keyStrokePaint.setAntiAlias(true);
	    
	    backgroundPaint.setColor(Color.DKGRAY);
	    backgroundPaint.setAntiAlias(true);
		// Both tables must be filled before layoutKeys reads them.
		initRowStarts();
		initWidthOverrides();
		layoutKeys();
		buildKeys();  //assumes US standard layout
	}

   //scaling functions
 	private float dp(float input)
 	{
 		return ((input/2)*CircuitBoard.density);
 	}
 	
	private void layoutKeys()
	{
		// A sixteenth of the keyboard width plus dp(1.9); keys with a width override use a
		// multiple of this.
		double keyWidth = bounds.width()/16f+ dp(1.9f);
		double currentHeight = 0;
		int currentRow = 0;
		int currentWidth = 0;
		double currentWidthOffset = 0;
		int currentRowIndex = 0;
		// 67 rectangles, matching the 67 labels from buildKeys, since draw uses the same index for
		// both lists.
		for (int k = 0; k<67; k++)
		{
			if (k==0)
			{
				keyRects.add(new RectF(bounds.left,
						bounds.top + (float)(currentHeight*keyHeight), 
						bounds.left + (float)keyWidth, 
						bounds.top + (float)((currentHeight+1)*keyHeight)));
			}
			else
			{
				boolean noRow = true;
				// Only the next override is checked, so the list has to stay ascending; the
				// multiple applies to that one key, and later keys use keyWidth again.
				if (currentWidth<widthOverrides.size() && k == (int)widthOverrides.get(currentWidth).getValue())
				{
					currentWidthOffset = widthOverrides.get(currentWidth++).getSecond();
					noRow = false;
				}	
				if (noRow)
				{
					// The key after a row's last key restarts at bounds.left; k!=1 is needed
					// because currentRowIndex starts at 0, which would otherwise wrap key 1 onto
					// key 0.
					if (k==currentRowIndex+1 && k!=1)
					{
						keyRects.add(new RectF(bounds.left,
								bounds.top + (float)(currentHeight*keyHeight), 
								bounds.left + (float)keyWidth, 
								bounds.top + (float)((currentHeight+1)*keyHeight)));
					}
					else
					{
						// Any other key starts at the right edge of the key before it.
						keyRects.add(new RectF(keyRects.get(k-1).right, 
								(float) (currentHeight*keyHeight) + bounds.top, 
								keyRects.get(k-1).right + (float)keyWidth, 
								bounds.top + (float)((currentHeight+1)*keyHeight)));
					}
				}
				else 
				{
					if (k==currentRowIndex+1 && k!=1)
					{
						keyRects.add(new RectF(bounds.left,
								bounds.top + (float)(currentHeight*keyHeight), 
								bounds.left + (float)(keyWidth*currentWidthOffset), 
								bounds.top + (float)((currentHeight+1)*keyHeight)));
					}
					else
					{
						keyRects.add(new RectF(keyRects.get(k-1).right, 
								(float) (currentHeight*keyHeight) + bounds.top, 
								keyRects.get(k-1).right + (float)(keyWidth*currentWidthOffset), 
								bounds.top + (float)((currentHeight+1)*keyHeight)));
					}
				}
			}
			// After key 14 is placed, currentHeight becomes 1, so key 15 starts the second row at
			// the left edge and is 1.5 key widths wide.
			if (currentRow<rowStarts.size() && k==rowStarts.get(currentRow).getIndex())
			{
				currentRowIndex = rowStarts.get(currentRow).getIndex();
				currentRow++;
				currentHeight++;
			}
		}
	}
	
	private void buildKeys()
	{
		int sequentialTabIndex = 0;
		keys.add(new CsvCell("ESC")); //0
		keys.add(new CsvCell("`")); //1
		// Adds 1 to 9, then 0, in keyboard order.
		for (int k = 1; k< 11; k++)
		{
			if (k!= 10)
				keys.add(new CsvCell(""+k));
			else keys.add(new CsvCell("0"));
		}
		keys.add(new CsvCell("-"));
		keys.add(new CsvCell("="));
		keys.add(new CsvCell("<<")); //backspace 
		backspaceIndex = keys.size()-1;
		
		keys.add(new CsvCell("TAB"));
		sequentialTabIndex = keys.size()-1;
		for (int k = 0; k<"qwertyuiop".length(); k++)
		{
			keys.add(new CsvCell(""+"qwertyuiop".charAt(k)));
			letterKeys.add(new KeyRef(keys.size()-1));
		}
		keys.add(new CsvCell("["));
		keys.add(new CsvCell("]"));
		keys.add(new CsvCell("\""));
		keys.add(new CsvCell("\\")); //backslash
		keys.add(new CsvCell("CAPS"));
		capsIndex = keys.size()-1;
		
		for (int k = 0; k<"asdfghjkl".length(); k++)
		{
			keys.add(new CsvCell(""+"asdfghjkl".charAt(k)));
			letterKeys.add(new KeyRef(keys.size()-1));
		}
		keys.add(new CsvCell(";"));
		keys.add(new CsvCell("'"));
		keys.add(new CsvCell("ENTER"));
		enterIndex = keys.size()-1;
		keys.add(new CsvCell("SHIFT")); //shift
		leftShiftIndex = keys.size()-1;
		for (int k = 0; k<"zxcvbnm".length(); k++)
		{
			keys.add(new CsvCell(""+"zxcvbnm".charAt(k)));
			letterKeys.add(new KeyRef(keys.size()-1));
		}
		keys.add(new CsvCell(","));
		keys.add(new CsvCell("."));
		keys.add(new CsvCell("/"));
		keys.add(new CsvCell("^")); //shift up
		keys.add(new CsvCell("SHIFT")); //shift
		rightShiftIndex = keys.size()-1;
		keys.add(new CsvCell("FN")); //fn
		keys.add(new CsvCell("CTRL"));
		leftCtrlIndex = keys.size()-1;
		keys.add(new CsvCell("WIN"));
		keys.add(new CsvCell("ALT"));
		int leftAltIndex = keys.size()-1;
		keys.add(new CsvCell(" "));
		keys.add(new CsvCell("ALT"));
		int rightAltIndex = keys.size()-1;
		keys.add(new CsvCell("CTRL"));
		rightCtrlIndex = keys.size()-1;
		keys.add(new CsvCell("<")); //arrow
		keys.add(new CsvCell("_")); //arrow
		keys.add(new CsvCell(">")); //arrow
		keys.add(new CsvCell("INS"));
		int insIndex = keys.size()-1;
		// TAB, ENTER, CTRL, ALT and INS are listed so that a touch on them only sets pressedIndex
		// and never types a label.
		modifierKeys.add(new KeyRef(capsIndex));
		modifierKeys.add(new KeyRef(backspaceIndex));
		modifierKeys.add(new KeyRef(leftShiftIndex));
		modifierKeys.add(new KeyRef(rightShiftIndex));
		modifierKeys.add(new KeyRef(enterIndex));
		modifierKeys.add(new KeyRef(leftCtrlIndex));
		modifierKeys.add(new KeyRef(leftAltIndex));
		modifierKeys.add(new KeyRef(rightCtrlIndex));
		modifierKeys.add(new KeyRef(rightAltIndex));
		modifierKeys.add(new KeyRef(insIndex));
		modifierKeys.add(new KeyRef(sequentialTabIndex));
		for (int k = 0; k<keys.size(); k++)
		{
			// Measured with labelPaint from the lowercase labels present at build time.
			keyWidths.add(new SineSample(labelPaint.measureText(keys.get(k).getValue())));
		}
	}
	
	private void uppercaseLetters()
	{
		for (int k = 0; k<letterKeys.size(); k++)
		{
			// The k-th letter key gets the k-th capital, because letterKeys was built in this same
			// order.
			keys.get(letterKeys.get(k).getIndex()).setData(""+"QWERTYUIOPASDFGHJKLZXCVBNM".charAt(k));
		}
	}
	
	private void lowercaseLetters()
	{
		for (int k = 0; k<letterKeys.size(); k++)
		{
			keys.get(letterKeys.get(k).getIndex()).setData(""+"qwertyuiopasdfghjklzxcvbnm".charAt(k));
		}
	}
	
	public void initRowStarts()
	{
		rowStarts.add(new KeyRef(14));
		rowStarts.add(new KeyRef(29));
		rowStarts.add(new KeyRef(42));
		rowStarts.add(new KeyRef(55));
	}
	private Paint specialLabelPaint = new Paint();
	private Paint displayPaint = new Paint();
	private Paint keyStrokePaint = new Paint();
	private RectF displayRect = new RectF();
	private Paint displayBorderPaint = new Paint();
	private Paint displayFillPaint = new Paint();
	private Paint backgroundPaint = new Paint();
	private boolean cursorVisible = false;
	private int blinkCounter = 0;
	
	public void draw(Canvas canvas)
	{
		canvas.drawRect(bounds, backgroundPaint);
	    canvas.drawRect(displayRect, displayFillPaint);
	    canvas.drawRect(displayRect, displayBorderPaint);
		canvas.drawText(inputText+" "+unit, displayRect.centerX() - inputWidth/2, displayRect.centerY()+displayPaint.descent(), displayPaint);
		// Highlights are filled before the outlines and labels so that those are drawn on top.
		if (fnOn)
			canvas.drawRect(keyRects.get(fnIndex), highlightPaint);
		if (shiftOn)
		{
			canvas.drawRect(keyRects.get(leftShiftIndex), highlightPaint);
			canvas.drawRect(keyRects.get(rightShiftIndex), highlightPaint);
		}
		if (capsOn)
			canvas.drawRect(keyRects.get(capsIndex), highlightPaint);
		if (pressedIndex != -1)
		{
			canvas.drawRect(keyRects.get(pressedIndex), highlightPaint);
		}
		for (int k = 0; k<keyRects.size(); k++)
		{
			// Keys whose label isUnitChar accepts, plus backspace, shift, caps and enter, get a
			// white label; all other keys get a light-grey outline, skipped for the pressed key,
			// and a black label.
			if ((keys.get(k).getValue().equals("-")||keys.get(k).getValue().equals("."))
					||(keys.get(k).getValue().equals("k")||keys.get(k).getValue().equals("m")||keys.get(k).getValue().equals("u")||keys.get(k).getValue().equals("0"))
					||(keys.get(k).getValue().equals("1")||keys.get(k).getValue().equals("2")||keys.get(k).getValue().equals("3")||keys.get(k).getValue().equals("4")||keys.get(k).getValue().equals("5"))
					||(keys.get(k).getValue().equals("6")||keys.get(k).getValue().equals("7")||keys.get(k).getValue().equals("8")||keys.get(k).getValue().equals("9")||keys.get(k).getValue().equals("0"))
					||(keys.get(k).getValue().equals("M")||keys.get(k).getValue().equals("n")||keys.get(k).getValue().equals("G")||keys.get(k).getValue().equals("f"))
					||(keys.get(k).getValue().equals("p")||keys.get(k).getValue().equals("T")||keys.get(k).getValue().equals("P")||keys.get(k).getValue().equals("<<"))
					||(keys.get(k).getValue().equals("SHIFT")||keys.get(k).getValue().equals("CAPS")||keys.get(k).getValue().equals("ENTER")))
			{
				canvas.drawRect(keyRects.get(k), borderPaint);
				canvas.drawText(keys.get(k).getValue(), keyRects.get(k).centerX() - (float)(keyWidths.get(k).getValue()/2), keyRects.get(k).centerY() - labelPaint.ascent()/2f, labelPaint);
			}
			else 
			{
				if (pressedIndex != k)
					canvas.drawRect(keyRects.get(k), keyStrokePaint);
				canvas.drawText(keys.get(k).getValue(), keyRects.get(k).centerX() - (float)(keyWidths.get(k).getValue()/2), keyRects.get(k).centerY() - labelPaint.ascent()/2f, specialLabelPaint);
				canvas.drawRect(keyRects.get(k), borderPaint);
			}
		}	
	    if(cursorVisible) 
	    {
			// The cursor's x is the left of the centred text plus the width of inputText scaled by
			// 1.015; equal left and right give a vertical line from the ascent to the descent.
			float lineLeft = displayRect.centerX() - inputWidth/2 + displayPaint.measureText(inputText)*1.015f;
			float lineTop = displayRect.centerY() + displayPaint.descent() + displayPaint.ascent();
			float lineRight = displayRect.centerX() - inputWidth/2 + displayPaint.measureText(inputText)*1.015f;
			float lineBottom = displayRect.centerY() + displayPaint.descent() + displayPaint.descent();
	    	canvas.drawLine(lineLeft, lineTop, lineRight, lineBottom, displayPaint);
	    }
	    // Toggles visibility every 10 draw calls, so the blink rate follows the frame rate.
	    blinkCounter++;
	    if(blinkCounter >= 10) {
	        cursorVisible = !cursorVisible;
	        blinkCounter = 0;
	    }
	}
	
	public void setInputAndUnit(String input, String unitIn)
	{
		inputText = input;
		unit = unitIn;
		// A bare prefix letter becomes 1 with that prefix, so "k" shows as "1k"; any other input
		// is kept as given.
		if ("f".equals(input))
			inputText = "1f";
		if ("p".equals(input))
			inputText = "1p";
		if ("n".equals(input))
			inputText = "1n";
		if ("u".equals(input))
			inputText = "1u";
		if ("m".equals(input))
			inputText = "1m";
		if ("k".equals(input))
			inputText = "1k";
		if ("M".equals(input))
			inputText = "1M";
		if ("G".equals(input))
			inputText = "1G";
		if ("T".equals(input))
			inputText = "1T";
		if ("P".equals(input))
			inputText = "1P";
		inputWidth = inputPaint.measureText(inputText+" "+unit);
	}
	
	public boolean handleTouch(double x, double y)
	{
		boolean result = false;
		int index = -1;
		// The first rectangle containing the point wins.
		for (int k = 0; k<keyRects.size(); k++)
		{
			if (keyRects.get(k).contains((float)x,(float)y))
			{
				index = k;
				break;
			}
		}
		int pressedModifier = -1;
		if (index != -1)
		{
			for (int k = 0; k<modifierKeys.size(); k++)
			{
				if (index == modifierKeys.get(k).getIndex())
				{
					pressedModifier = modifierKeys.get(k).getIndex();
					break;
				}
			}
		}
		if (pressedModifier != -1)
		{
			pressedIndex = pressedModifier;
			// Turning caps on also cancels shift; turning it off restores lowercase.
			if (pressedModifier == capsIndex)
			{
				if (capsOn == false)
				{
					capsOn = true; 
					shiftOn = false;
					uppercaseLetters();
				}
				else 
				{
					capsOn = false;
					lowercaseLetters();
				}
			}
			// Shift toggles only while caps is off, so with caps on the shift keys do nothing.
			if (capsOn == false)
			{
				if ((pressedModifier == leftShiftIndex)||(pressedModifier == rightShiftIndex))
				{
					if (shiftOn == false)
					{
						uppercaseLetters();
						shiftOn = true;
					}
					else 
					{
						lowercaseLetters();
						shiftOn = false;
					}
				}
			}
			// Removes the last character and measures the text again; on an empty value nothing
			// changes.
			if (pressedModifier == backspaceIndex)
			{
				if (inputText.length()>0)
				{
					StringBuilder build = new StringBuilder(inputText);
					build.deleteCharAt(build.length()-1);
					inputText = build.toString();
					inputWidth = inputPaint.measureText(inputText+" "+unit);
				}
			}
		}
		else 
		{
			if (index != -1)
			{
				pressedIndex = index;
				// Multi-character labels such as ESC or TAB are never typed; a single character
				// must pass isUnitChar and fit within 12 characters, so "3" after "4.7" gives
				// "4.73".
				if (keys.get(index).getValue().length()<2)
				{
					if (isUnitChar(keys.get(index).getValue()))
					{
						if (inputText.length() < 12)
						{
							inputText = inputText + keys.get(index).getValue();
							inputWidth = inputPaint.measureText(inputText+" "+unit);
						}
					}
				}
			}
			// Any touch that is not a modifier, even one that misses every key, ends a one-shot
			// shift.
			if (shiftOn)
			{
				lowercaseLetters();
				shiftOn = false;
			}
		}
		// True exactly when the point hit a key.
		if (index != -1)
		{
			result = true;
		}
		return result;
	}
	
	/**
	 * An empty string returns true because the loop never runs; "4k" passes, while "4x" fails at
	 * 'x'.
	 */
	public boolean isUnitChar(String one)
	{
		//true only if every character is a digit, sign, point or unit prefix
		boolean result = false;
		String digits = "-.kmu0123456789MnGpTfP";
		for (int j = 0; j<one.length(); j++)
		{
			int matches = 0;
			for (int k = 0; k<digits.length(); k++)
			{
				if ((""+one.charAt(j)).equals(""+digits.charAt(k)))
				{
					matches++;
				}
			}
			if (matches==0)
			{
				return result;
			}
		}
		result = true;
		return result;
	}
	
	public void initWidthOverrides()
	{
		// Backspace and TAB are 1.5 keys wide, CAPS 2, ENTER and left SHIFT 2.5, right SHIFT 2 and
		// the space bar 5.5.
		widthOverrides.add(new SineSample(14, 1.5));
		widthOverrides.add(new SineSample(15, 1.5));
		widthOverrides.add(new SineSample(30, 2));
		widthOverrides.add(new SineSample(42, 2.5));
		widthOverrides.add(new SineSample(43, 2.5));
		widthOverrides.add(new SineSample(55, 2.0));
		widthOverrides.add(new SineSample(60, 5.5));
	}
	
	/**
	 * The caller must call this to drop the highlight, since handleTouch never clears it.
	 */
	public void clearPressed()
	{
		pressedIndex = -1;
	}
	
	public RectF getEnterRect()
	{
		// Returns the list's own rectangle, letting the caller hit-test Enter, which handleTouch
		// treats only as a modifier.
		return keyRects.get(enterIndex);
	}
	public String getInput()
	{
		// The edited value without its unit, including any "1" prefix added by setInputAndUnit.
		return inputText;
	}
	
}
