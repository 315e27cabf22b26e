/*
 * Modal menu drawn as a two-by-two grid of tappable cells over the board. The three-argument
 * constructor works out every rectangle from CircuitBoard.viewWidth, viewHeight and scale, so
 * those must be set before it runs, and a resize needs a new menu. draw dims the canvas, fills the
 * panel, draws cross dividers and centres three caller-supplied labels plus an exit label chosen
 * by LevelStore.defaultMode. The hit methods let touch code test which cell a point falls in.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import mellero.com.circuitbreaker.pro.R;

public class ExitMenu {
	/**
	 * Skips layout, so every rectangle stays empty at zero and no hit test can succeed; labels
	 * stay empty strings.
	 */
	public ExitMenu(){

	}
	private RectF bounds = new RectF();
	private RectF topLeft = new RectF();
	private float labelOneWidth = 0f;
	private RectF topRight = new RectF();
	private float labelTwoWidth = 0f;
	private RectF bottomLeft = new RectF();
	private float labelThreeWidth = 0f;
	private RectF bottomRight = new RectF();
	private Paint fillPaint = new Paint();
	private Paint strokePaint = new Paint();
	private Paint textPaint = new Paint();
	private String labelOne = "";
	private String labelTwo = "";
	private String labelThree = "";
	private Paint backgroundPaint = new Paint();
	/**
	 * Design sizes are halved, then multiplied by the board scale: with scale 2, scale(190) is
	 * 190, and with scale 1 it is 95.
	 */
	private float scale(float val) { return (val / 2.0f) * CircuitBoard.scale; }
	public ExitMenu(String menuLabel1, String menuLabel2, String menuLabel3){
		backgroundPaint.setColor(Color.BLACK);
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setAlpha(130);
		// The panel is 380 design units wide and centred across. It runs 90 units up and 120 down
		// from the centre, so its 210-unit height sits 15 units below true centre.
		bounds.left = CircuitBoard.viewWidth / 2f - scale(190);
		bounds.right = CircuitBoard.viewWidth / 2f + scale(190);
		bounds.top = CircuitBoard.viewHeight / 2f - scale(90);
		bounds.bottom = CircuitBoard.viewHeight / 2f + scale(120);
		// Each cell keeps a 15-unit margin from the panel edge and 7.5 units on each side of the
		// centre lines, which leaves a 15-unit gutter between cells.
		topLeft.left = bounds.left + scale(15);
		topLeft.top = bounds.top + scale(15);
		topLeft.right = bounds.left + (bounds.width() / 2f) - scale(7.5f);
		topLeft.bottom = bounds.top + (bounds.height() / 2f) - scale(7.5f);
		topRight.left = bounds.left + (bounds.width() / 2f) + scale(7.5f);
		topRight.top = bounds.top + scale(15);
		topRight.right = bounds.right - scale(15);
		topRight.bottom = bounds.top + (bounds.height() / 2f) - scale(7.5f);
		bottomLeft.left = bounds.left + scale(15);
		bottomLeft.top = bounds.top + (bounds.height() / 2f) + scale(7.5f);
		bottomLeft.right = bounds.left + (bounds.width() / 2f) - scale(7.5f);
		bottomLeft.bottom = bounds.bottom - scale(15);
		bottomRight.left = bounds.left + (bounds.width() / 2f) + scale(7.5f);
		bottomRight.top = bounds.top + (bounds.height() / 2f) + scale(7.5f);
		bottomRight.right = bounds.right - scale(15);
		bottomRight.bottom = bounds.bottom - scale(15);
		fillPaint.setColor(Color.DKGRAY);
		fillPaint.setAntiAlias(true);
		fillPaint.setAlpha(210);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(scale(3));
		strokePaint.setAntiAlias(true);
		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(scale(30));
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		labelOne = menuLabel1;
		labelTwo = menuLabel2;
		labelThree = menuLabel3;
		// The three label widths are measured once, at the final text size, so draw can centre
		// them without measuring each frame. The exit label is measured in draw because its text
		// depends on defaultMode.
		labelOneWidth = textPaint.measureText(labelOne);
		labelTwoWidth = textPaint.measureText(labelTwo);
		labelThreeWidth = textPaint.measureText(labelThree);
	}
	public RectF getBounds(){
		return bounds;
	}
	public void draw(Canvas g, Context c) {
		// setAlpha changed the colour's alpha to 130, so drawColor darkens the whole canvas with
		// translucent black instead of hiding it.
		g.drawColor(backgroundPaint.getColor());
		g.drawRect(bounds, fillPaint);
		// The dividers pass through the panel centre, which is also where the cells split. They
		// stop one twentieth of the panel size short of each edge.
		g.drawLine(bounds.centerX(), bounds.top + (bounds.height() / 20.0f), bounds.centerX(), bounds.bottom - (bounds.height() / 20.0f), strokePaint);
		g.drawLine(bounds.left + (bounds.width() / 20.0f), bounds.centerY(), bounds.right - (bounds.width() / 20.0f), bounds.centerY(), strokePaint);
		// x subtracts half the measured width to centre the text; the baseline is the cell centre
		// plus the font descent.
		g.drawText(labelOne, topLeft.centerX() - (labelOneWidth / 2.0f), topLeft.centerY() + textPaint.descent(), textPaint);
		g.drawText(labelTwo, topRight.centerX() - (labelTwoWidth / 2.0f), topRight.centerY() + textPaint.descent(), textPaint);
		g.drawText(labelThree, bottomLeft.centerX() - (labelThreeWidth / 2.0f), bottomLeft.centerY() + textPaint.descent(), textPaint);
		// Values 1 to 8 each pick a localized exit string; any other defaultMode leaves the
		// bottom-right cell blank, though it can still be tapped.
		if (LevelStore.defaultMode == 1) {
			g.drawText(c.getString(R.string.EXIT_US), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_US)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}else if (LevelStore.defaultMode == 2){
			g.drawText(c.getString(R.string.EXIT_ES), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_ES)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}else if (LevelStore.defaultMode == 3){
			g.drawText(c.getString(R.string.EXIT_FR), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_FR)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}else if (LevelStore.defaultMode == 4){
			g.drawText(c.getString(R.string.EXIT_IT), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_IT)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}else if (LevelStore.defaultMode == 5){
			g.drawText(c.getString(R.string.EXIT_DU), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_DU)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}else if (LevelStore.defaultMode == 6){
			g.drawText(c.getString(R.string.EXIT_RU), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_RU)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}else if (LevelStore.defaultMode == 7){
			g.drawText(c.getString(R.string.EXIT_GE), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_GE)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}else if (LevelStore.defaultMode == 8){
			g.drawText(c.getString(R.string.EXIT_IN), bottomRight.centerX() - (textPaint.measureText(c.getString(R.string.EXIT_IN)) / 2.0f), bottomRight.centerY() + textPaint.descent(), textPaint);
		}
	}
	/**
	 * Only the cell rectangles count, so taps on the margins or the gutters match no cell.
	 */
	public boolean hitTopLeft(float eventX, float eventY){
		return topLeft.contains(eventX, eventY);
	}
	public boolean hitTopRight(float eventX, float eventY){
		return topRight.contains(eventX, eventY);
	}
	public boolean hitBottomLeft(float eventX, float eventY){
		return bottomLeft.contains(eventX, eventY);
	}
	public boolean hitBottomRight(float eventX, float eventY){
		return bottomRight.contains(eventX, eventY);
	}
}
