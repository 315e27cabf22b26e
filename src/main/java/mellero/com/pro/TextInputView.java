/*
 * Draws a full-screen text entry overlay: a dimmed backdrop, a top bar with a localized label and
 * a round close button, a bordered text box with a blinking cursor, and a keyboard across the
 * lower part of the screen. Touches go through onTouch, which forwards them to the keyboard,
 * copies its text back and drops the last character when a disallowed one appears. setText, clear
 * and onTouch keep the shown text, its measured width and the keyboard's text in step. draw must
 * run every frame, since it also drives the cursor blink.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;

import mellero.com.circuitbreaker.pro.R;

public class TextInputView {
	/**
	 * Keyboard that holds the edited text; the constructor replaces this instance with one sized
	 * to the screen.
	 */
	private KeyboardView model = new KeyboardView();
	private String text = "";
	private RectF textBounds = new RectF();
	private Paint textPaint = new Paint();
	private Paint borderPaint = new Paint();
	/**
	 * Width of text in textPaint, used to centre the text; it is re-measured on every change to
	 * text.
	 */
	private float textWidth = 0;
	private RectF circleBounds = new RectF();
	private Paint crossPaint = new Paint();
	private Paint labelPaint = new Paint();
	private Paint backgroundPaint = new Paint();
	private Paint outlinePaint = new Paint();
	private boolean cursorVisible = false;
	/**
	 * Counts draw calls; the cursor toggles each time it reaches 10.
	 */
	private int blinkCounter = 0;
	private Paint overlayPaint = new Paint();

	public TextInputView(String initialText){
		// The keyboard spans from viewHeight/2.2 (about 45% down) to the bottom edge.
		model = new KeyboardView(0,CircuitBoard.viewHeight/2.2f,CircuitBoard.viewWidth, CircuitBoard.viewHeight);
		model.setText(initialText);
		
		overlayPaint.setColor(Color.BLACK);
		overlayPaint.setAntiAlias(true);
		overlayPaint.setAlpha(130);

		textPaint.setColor(Color.DKGRAY);
		textPaint.setTextSize(dp(30));
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD); 

		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextSize(dp(25));
		labelPaint.setAntiAlias(true);
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD); 

		borderPaint.setColor(Color.WHITE);
		borderPaint.setAntiAlias(true);
		
		// Close button: a dp(72) square in the top-right corner, inset by dp(5).
		circleBounds = new RectF(CircuitBoard.viewWidth-dp(77.0f), 0+dp(5.0f), CircuitBoard.viewWidth-dp(5.0f), 0+dp(77.0f));

		// The text box is dp(50) high and dp(500) wide, centred horizontally and centred
		// vertically between the top bar's bottom (circle bottom plus dp(5)) and the keyboard's
		// top.
		textBounds.top = circleBounds.bottom+dp(5.0f)+(CircuitBoard.viewHeight/2.2f-(circleBounds.bottom+dp(5.0f)))/2.0f-dp(25);
		textBounds.left = CircuitBoard.viewWidth/2.0f-dp(250);
		textBounds.right = CircuitBoard.viewWidth/2.0f+dp(250);
		textBounds.bottom = circleBounds.bottom+dp(5.0f)+(CircuitBoard.viewHeight/2.2f-(circleBounds.bottom+dp(5.0f)))/2.0f+dp(25);

		crossPaint.setColor(Color.WHITE);
		crossPaint.setStyle(Style.STROKE);
		crossPaint.setStrokeCap(Paint.Cap.ROUND);
		crossPaint.setStrokeWidth(dp(5));
		crossPaint.setAntiAlias(true);

		backgroundPaint.setColor(Color.DKGRAY);
		backgroundPaint.setAntiAlias(true);

		outlinePaint.setColor(Color.BLACK);
		outlinePaint.setStyle(Style.STROKE);
		outlinePaint.setStrokeCap(Paint.Cap.ROUND);
		outlinePaint.setStrokeWidth(dp(5));
		outlinePaint.setAntiAlias(true);

		this.text = initialText;
		textWidth = textPaint.measureText(text);
	}

	/**
	 * Halves the input, then multiplies by the board scale; with scale 2, dp(30) gives 30.
	 */
	private float dp(float input) {
		return (input/2.0f)*CircuitBoard.scale;
	}

	public void reset(){
		model.clearPressed();
	}

	public void draw(Canvas c, Context context){
		// The overlay colour carries the alpha of 130 set in the constructor, so this tints the
		// canvas black.
		c.drawColor(overlayPaint.getColor());
		c.drawRect(textBounds, borderPaint);
		// The stroke outline is drawn after the white fill to give the box a black border.
		c.drawRect(textBounds, outlinePaint);
		c.drawRect(0, 0, CircuitBoard.viewWidth, circleBounds.bottom+dp(5.0f), backgroundPaint);
		
		// The label is picked by LevelStore.defaultMode from 1 to 8; any other value draws no
		// label.
		if(LevelStore.defaultMode==1){
			c.drawText(context.getString(R.string.SAVEIMG_US) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}
		else if(LevelStore.defaultMode==2){
			c.drawText(context.getString(R.string.SAVEIMG_ES) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}
		else if(LevelStore.defaultMode==3){
			c.drawText(context.getString(R.string.SAVEIMG_FR) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}
		else if(LevelStore.defaultMode==4){
			c.drawText(context.getString(R.string.SAVEIMG_IT) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}
		else if(LevelStore.defaultMode==5){
			c.drawText(context.getString(R.string.SAVEIMG_DU) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}
		else if(LevelStore.defaultMode==6){
			c.drawText(context.getString(R.string.SAVEIMG_RU) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}
		else if(LevelStore.defaultMode==7){
			c.drawText(context.getString(R.string.SAVEIMG_GE) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}
		else if(LevelStore.defaultMode==8){
			c.drawText(context.getString(R.string.SAVEIMG_IN) ,dp(10), circleBounds.centerY()+labelPaint.descent(), labelPaint);
		}

		// The baseline sits at the box centre plus the descent.
		c.drawText(text,textBounds.centerX()-textWidth/2.0f,textBounds.centerY()+textPaint.descent(),textPaint);
		c.drawOval(circleBounds, overlayPaint);
		c.drawLine(circleBounds.centerX()-dp(10),circleBounds.centerY()-dp(10),circleBounds.centerX()+dp(10),circleBounds.centerY()+dp(10), crossPaint);
		c.drawLine(circleBounds.centerX()+dp(10),circleBounds.centerY()-dp(10),circleBounds.centerX()-dp(10),circleBounds.centerY()+dp(10), crossPaint);
		model.draw(c);
		if(cursorVisible){
			// The cursor's x is the text's left edge plus 1.015 times its width, leaving a small
			// gap after the last glyph.
			c.drawLine(textBounds.centerX()-textWidth/2.0f+textPaint.measureText(text)*1.015f,textPaint.descent()+textPaint.ascent()+textBounds.centerY(),textBounds.centerX()-textWidth/2.0f+textPaint.measureText(text)*1.015f,textPaint.descent()+textPaint.descent()+textBounds.centerY(),textPaint);
		}
		// The blink is counted in frames, so its speed follows the frame rate.
		blinkCounter++;
		if(blinkCounter>=10){
			cursorVisible = !cursorVisible;
			blinkCounter = 0;
		}
	}

	public void setText(String newText){
		text = newText;
		textWidth = textPaint.measureText(text);
		model.setText(newText);
	}

	public boolean isOverCircle(float x, float y){
		return circleBounds.contains(x, y);
	}

	public void clear() {
		model.clearText();
		text = "";
		textWidth = textPaint.measureText(text);
	}

	/**
	 * True when the point lies on the keyboard's enter key.
	 */
	public boolean isOverTextArea(float xLocation, float yLocation) {
		return model.getEnterKeyRect().contains(xLocation, yLocation);
	}
	
	// Accepts only letters, digits, '-' and '_'; an empty string counts as valid.
	public boolean isValidText(String input){
		// Each character is compared with every allowed character; the first with no match returns
		// false, so "ab!" fails at '!'.
		boolean result = false;
		for(int i=0;i<input.length();i++){
			int matches = 0;
			for(int j=0;j<"abcdefghijklmnopqrstuvwxyz0123456789-_ABCDEFGHIJKLMNOPQRSTUVWXYZ".length();j++){
				if((""+input.charAt(i)).equals((""+"abcdefghijklmnopqrstuvwxyz0123456789-_ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(j)))){
					matches++;
				}
			}
			if(matches==0){
				return result;
			}
		}
		result = true;
		return result;
	}

	public String getText() {
		return text;
	}

	public void onTouch(float xLocation, float yLocation) {
		// The text is re-read and checked only when handleTouch returns true.
		if(model.handleTouch(xLocation,yLocation)){
			text = model.getText();
			if(!isValidText(text)){
				// Only the last character is removed, so "ab!" becomes "ab".
				if(text.length()>0){
					model.setText(text.substring(0,text.length()-1));
				}
				else{
					model.setText("");
				}
				text = model.getText();
			}
			textWidth = textPaint.measureText(text);
		}
	}

}
