/*
 * Builds and draws one line-drawn symbol chosen by a shape number, inside a square touch area
 * centred on a given point. The constructor sizes everything from dp values divided by setting,
 * places terminal points for the multi-terminal shapes, creates the paints and, for most shapes,
 * calls updatePoints. updatePoints derives named anchors, wave segments, a sine chain or sampled
 * quadratic curves from the centre, radius and terminals, all written into fields. drawShape
 * strokes the chosen shape onto a Canvas, shifted by an offset, but only for the index equal to
 * activeIndex, which setMode sets. checkPremiumTouch hit-tests the same bounds, and setTint
 * recolours every paint and part at once.
 */
package mellero.com.pro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import mellero.com.circuitbreaker.pro.R;

/**
 * All geometry lives in plain fields rather than per-call objects, so updatePoints writes into the
 * same PointF instances that drawShape later reads, and the two must agree on which anchors a
 * shape number uses. Coordinates are canvas pixels with y growing downward, as on an Android
 * Canvas, so a direction whose sine is −1 points up the screen. The worked numbers in these
 * comments assume CircuitBoard.scale 2 and setting 1, where dpToPx returns its argument, and a
 * centre of (100, 100).
 */
public class ColorableButton {
	
	/**
	 * Centre of the symbol in canvas pixels, taken from the constructor arguments. updatePoints
	 * recomputes it for shape 22, as the midpoint of the two arm terminals, and for shape 33, as
	 * the centroid of three terminals; every anchor placed after that in those branches follows
	 * the moved centre, and drawShape reads the moved value too.
	 */
	private float centerX;
	private float centerY;
	/**
	 * Half-width of the symbol body: 12.5 dp divided by setting, so 12.5 px at scale 2 and setting
	 * 1. Most anchor offsets in updatePoints are fractions of this value, such as 0.65 × 12.5 =
	 * 8.125, and drawShape ends the side leads and draws the body circle at this distance from the
	 * centre.
	 */
	private float radius;
	/**
	 * Half-height for the vertical bars of shapes 1 and 21: 7.5 dp divided by setting, so 7.5 px
	 * at scale 2 and setting 1. Shape 21 uses it as is, so its bars reach from y 92.5 to 107.5
	 * around a centre at y 100.
	 */
	private float verticalOffset;
	/**
	 * Distance from the centre to each terminal dot of the two-lead shapes, 25 dp divided by
	 * setting (25 px at scale 2 and setting 1); each lead runs from ±lineThickness in to ±radius,
	 * so 75–87.5 and 112.5–125 for a centre at x 100. Shape 4 reuses it as the stem height and the
	 * widest bar's half-width.
	 */
	private float lineThickness;
	/**
	 * Stroke paint for nearly every line, highlight rectangle and hollow circle; it is 2.5 dp wide
	 * with round caps, in dp only, so the stroke weight does not shrink when setting shrinks the
	 * symbol.
	 */
	private Paint outlinePaint;
	/**
	 * Two anchors whose place depends entirely on the shape number; updatePoints overwrites them
	 * in place for each shape that uses them, and drawShape reads them back without further
	 * checks.
	 */
	private PointF shldr;
	private PointF anchorC;

	/**
	 * Point lists from sampleQuadraticCurve, each curvePointCount long. Shapes 27 and 29 fill the
	 * first two, 28 and 30 the first three, and 34 and 35 all four; each stays null until
	 * updatePoints runs for such a shape, and drawShape checks each one for null before walking
	 * it.
	 */
	private PointF[] firstCurve, secondCurve, thirdCurve, fourthCurve;

	/**
	 * Starts false for every new object, so the pen set-up block in the constructor runs on each
	 * construction and sets this to true afterwards.
	 */
	private boolean paintsReady = false;
	/**
	 * Radius of the filled terminal dots: 3 dp divided by setting, 3 px at scale 2 and setting 1.
	 * Shape 19 also uses half of it, 1.5 px, for its two small midpoint dots.
	 */
	private float lineOffset = 0;
	/**
	 * Stem length for shape 4: 25 dp divided by setting, then scaled by 0.65 for that shape only,
	 * so 16.25 px at scale 2 and setting 1; drawShape raises shape 4's top dot by this amount
	 * above the centre.
	 */
	private float leverLength = 0;
	/**
	 * bodyPaint fills the terminal dots; accentPaint strokes shape 5's three inner marks at 2 dp;
	 * all of them start gray and take any later colour from setTint.
	 */
	private Paint fillPaint, accentPaint, bodyPaint;
	/**
	 * Square touch and highlight area reaching 35 dp divided by setting on each side of the
	 * centre; a centre of (100, 100) at scale 2 and setting 1 gives 65 to 135 on both axes. It is
	 * stroked as a frame while buttonPressed is true and tested with inclusive edges by
	 * checkPremiumTouch.
	 */
	private RectF bounds = new RectF();
	/**
	 * Shape number chosen at construction. It decides which terminals the constructor places,
	 * which branch of updatePoints and drawShape runs, and which of the two tests
	 * checkPremiumTouch applies.
	 */
	private int mode = 0;
	/**
	 * Sampling grid for quadratic curves: a step of 1/16 gives samples at t = 0, 1/16, …, 1, which
	 * is 17 points and matches curvePointCount. nextStep holds the stride the sampling loop is
	 * currently using, either one step or eight.
	 */
	private final int curvePointCount = 17;
	private double stepSize = 0.0625, nextStep = stepSize;
	private int stepCount = 1;
	
	/**
	 * Named anchors for the centred shapes (0, 5–8, 10–12, 20, 22, 32, 33 and 36), plus neck and
	 * neck2, the two ends of the sine chain in shapes 6 and 8. All are allocated once in the
	 * constructor and rewritten in place.
	 */
	private PointF head, shoulderUnit, ctrl, ctrl2, neck, neck2;
	/**
	 * Terminal positions for the shapes with three or four connection points, placed by the
	 * constructor from bounds. They stay 0 for shapes the constructor does not list, and
	 * updatePoints reads them as the fixed ends of each symbol.
	 */
	private float leftArmX, leftArmY, rightArmX, rightArmY, leftLegX, leftLegY, rightLegX, rightLegY;
	/**
	 * General anchors filled by updatePoints. The same letter takes a different place in each
	 * shape, so the role of, say, anchorF comes only from the branch for the current shape number.
	 */
	private PointF anchorF, anchorG, anchorH, anchorI,
	anchorJ, anchorK, anchorL, anchorM,
	anchorN, anchorO, anchorP, anchorQ, anchorR, anchorS, anchorT, anchorU;
	private PointF anchorV, anchorW, anchorX, anchorY, anchorZ,
	anchorAa, anchorAb, anchorAc, anchorAd,
	anchorAe, anchorAf, anchorAg, anchorAh, anchorAi, anchorAj;
	/**
	 * Scale for shapes 15 to 19: 55 dp divided by setting, 55 px at scale 2 and setting 1. Shapes
	 * 15–18 place points at a quarter of it (13.75) and an eighth of it (6.875); shape 19 uses
	 * 0.08 of it, 4.4, as the wave amplitude of its rails.
	 */
	private float arcRadius = 0;
	private PointF anchorAl, anchorAm, anchorAn,
	anchorAo, anchorAp, anchorAq, anchorAr, anchorAs;
	/**
	 * Sine chain across the body of shapes 6 and 8. It is created on the first updatePoints call
	 * for those shapes and only moved afterwards, and it stays null for every other shape, which
	 * is why setTint and drawShape test it.
	 */
	private SineChain spine = null;
	/**
	 * Extra outline drawn by shapes 10, 11 and 12. The constructor hands it the shape number and a
	 * colour, and updatePoints gives it a square of side radius around the centre.
	 */
	private ShapeOutline accessory = new ShapeOutline();
	/**
	 * While true, every drawShape branch first strokes the bounds rectangle as a frame before
	 * drawing the symbol itself.
	 */
	private boolean buttonPressed = false;
	/**
	 * Twelve wave lines, each created empty with the object so that setTint, scaleSegments and
	 * updatePoints can call into every one without null checks. Shape 2 replaces the first four,
	 * and shape 19 the last eight, with lines that have real endpoints and an amplitude.
	 */
	private WaveLine segmentOne = new WaveLine(), segmentTwo = new WaveLine(), segmentThree = new WaveLine(),
	segmentFour = new WaveLine(), segmentFive = new WaveLine(), segmentSix = new WaveLine(),
	segmentSeven = new WaveLine(), segmentEight = new WaveLine(), segmentNine = new WaveLine(),
	segmentTen = new WaveLine(), segmentEleven = new WaveLine(), segmentTwelve = new WaveLine();
	/**
	 * Reused holder for the point being evaluated in sampleQuadraticCurve; each stored sample is
	 * copied into a new PointF, so later evaluations do not change earlier entries.
	 */
	private PointF scratchPoint = new PointF();
	/**
	 * Variant index that drawShape and checkPremiumTouch compare with their index argument;
	 * setMode writes it and getMode returns it, apart from the shape number held in mode.
	 */
	private int activeIndex = 0;
	/**
	 * Ends of the body axis for shapes 20, 22, 33 and 36; drawShape runs the terminal leads to
	 * these points and starts the body strokes from them.
	 */
	private float leftAxisX = 0, leftAxisY = 0, rightAxisX = 0, rightAxisY = 0;
	/**
	 * Write cursor into the array being filled by sampleQuadraticCurve; it is reset at the start
	 * of every call.
	 */
	private int pointIndex = 0;
	
	/**
	 * Builds a symbol centred on (centralX, centralY): shape picks the symbol, and setting divides
	 * every dp size, so setting 2 draws at half size. The order of steps matters: bounds comes
	 * before the terminal block that reads it, the paints before setTint, and updatePoints runs
	 * only after radius, lineThickness, arcRadius and the terminals have their values.
	 */
	public ColorableButton(float centralX, float centralY, int shape, int setting) {
		// Every anchor is allocated up front, so updatePoints can write x and y for any shape and
		// drawShape can read any anchor without a null check; anchors a shape does not set stay at
		// (0, 0).
		shldr = new PointF();
		anchorC = new PointF();
		
		centerX = centralX;
		centerY = centralY;
		// The shape number is stored once here; none of the methods shown change it afterwards.
		mode = shape;
		
		head = new PointF();
		shoulderUnit = new PointF();
		ctrl = new PointF();
		ctrl2 = new PointF();
		neck = new PointF();
		neck2 = new PointF();
		
		// Anchors F through U, allocated for all shapes whichever ones a given shape ends up
		// using.
		anchorF = new PointF();
		anchorG = new PointF();
		anchorH = new PointF();
		anchorI = new PointF();
		anchorJ = new PointF();
		anchorK = new PointF();
		anchorL = new PointF();
		anchorM = new PointF();
		anchorN = new PointF();
		anchorO = new PointF();
		anchorP = new PointF();
		anchorQ = new PointF();
		anchorR = new PointF();
		anchorS = new PointF();
		anchorT = new PointF();
		anchorU = new PointF();
		
		// Anchors V through As, which the shapes 9, 15–19 and 27–35 fill.
		anchorV = new PointF();
		anchorW = new PointF();
		anchorX = new PointF();
		anchorY = new PointF();
		anchorZ = new PointF();
		anchorAa = new PointF();
		anchorAb = new PointF();
		anchorAc = new PointF();
		anchorAd = new PointF();
		anchorAe = new PointF();
		anchorAf = new PointF();
		anchorAg = new PointF();
		anchorAh = new PointF();
		anchorAi = new PointF();
		anchorAj = new PointF();
		anchorAl = new PointF();
		anchorAm = new PointF();
		anchorAn = new PointF();
		anchorAo = new PointF();
		anchorAp = new PointF();
		anchorAq = new PointF();
		anchorAr = new PointF();
		anchorAs = new PointF();
		
		// Each size is a dp value converted by dpToPx and then divided by setting. At scale 2 and
		// setting 1 the conversion returns its argument, so leverLength is 25 and arcRadius 55;
		// with setting 2 they become 12.5 and 27.5.
		leverLength = dpToPx(25f) / setting;
		arcRadius = dpToPx(55f) / setting;
		// bounds is a square of 70 dp per side, divided by setting, around the centre; for centre
		// (100, 100) at scale 2 and setting 1 it spans 65 to 135 on both axes, 70 px wide. The
		// terminal placement below reads this rectangle, so it has to be set first.
		bounds.left = centralX - dpToPx(35f) / setting;
		bounds.right = centralX + dpToPx(35f) / setting;
		bounds.top = centralY - dpToPx(35f) / setting;
		bounds.bottom = centralY + dpToPx(35f) / setting;
		
		// Terminal dots get a radius of 3 dp divided by setting; drawShape uses this for most dot
		// markers.
		lineOffset = dpToPx(3f) / setting;
		
		// Only some modes set leftArm, rightArm, leftLeg and rightLeg coordinates; in the remaining modes
		// they stay 0.
		if(mode == 9 || mode == 27 || mode == 28 || mode == 29 || mode == 30 || mode == 34 || mode == 35) {
			// Shapes 9, 27–30, 34 and 35 get three terminals: two on the left, 15% in from the top
			// and the bottom, and one on the right at mid-height. With bounds 65..135 the 15%
			// inset is 10.5, giving (75.5, 75.5), (75.5, 124.5) and (124.5, 100).
			leftArmX = bounds.left + bounds.width() * 0.15f;
			leftArmY = bounds.top + bounds.height() * 0.15f;
			rightArmX = bounds.left + bounds.width() * 0.15f;
			rightArmY = bounds.bottom - bounds.height() * 0.15f;
			leftLegX = bounds.right - bounds.width() * 0.15f;
			leftLegY = bounds.centerY();
		} else if(mode == 22) {
			// Shapes 22, 20 and 36 set the same two terminals, 15% in from the left and right
			// edges at mid-height: (75.5, 100) and (124.5, 100) for bounds 65..135.
			leftArmX = bounds.left + bounds.width() * 0.15f;
			leftArmY = bounds.top + bounds.height() * 0.5f;
			rightArmX = bounds.right - bounds.width() * 0.15f;
			rightArmY = bounds.top + bounds.height() * 0.5f;
		} else if(mode == 20) {
			leftArmX = bounds.left + bounds.width() * 0.15f;
			leftArmY = bounds.top + bounds.height() * 0.5f;
			rightArmX = bounds.right - bounds.width() * 0.15f;
			rightArmY = bounds.top + bounds.height() * 0.5f;
		} else if(mode == 36) {
			leftArmX = bounds.left + bounds.width() * 0.15f;
			leftArmY = bounds.top + bounds.height() * 0.5f;
			rightArmX = bounds.right - bounds.width() * 0.15f;
			rightArmY = bounds.top + bounds.height() * 0.5f;
		} else if(mode == 33) {
			// Shape 33 gets three terminals: two low on the left and right, 72% down, and one at
			// the top centre, a quarter down. For bounds 65..135 these are (75.5, 115.4), (100,
			// 82.5) and (124.5, 115.4).
			leftArmX = bounds.left + bounds.width() * 0.15f;
			leftArmY = bounds.top + bounds.height() * 0.72f;
			rightArmX = bounds.left + bounds.width() * 0.5f;
			rightArmY = bounds.top + bounds.height() * 0.25f;
			leftLegX = bounds.right - bounds.width() * 0.15f;
			leftLegY = bounds.top + bounds.height() * 0.72f;
		} else if(mode == 23 || mode == 24 || mode == 25 || mode == 26 || mode == 31) {
			// Shapes 23–26 and 31 put one terminal at the left middle and two on the right edge, a
			// sixth in from top and bottom. Width is used for the vertical insets as well, which
			// gives the same value as height because bounds is square. For bounds 65..135: (76.67,
			// 100), (123.33, 76.67) and (123.33, 123.33).
			leftArmX = bounds.left + bounds.width() / 6;
			leftArmY = bounds.centerY();
			rightArmX = bounds.right - bounds.width() / 6;
			rightArmY = bounds.top + bounds.width() / 6;
			leftLegX = rightArmX;
			leftLegY = bounds.bottom - bounds.width() / 6;
		}  else if(mode == 19) {
			// Shape 19 gets a terminal at each corner, inset by a sixth: top-left leftArm,
			// top-right rightArm, bottom-right leftLeg and bottom-left rightLeg, all at 76.67 or
			// 123.33 for bounds 65..135.
			leftArmX = bounds.left + bounds.width() / 6;
			leftArmY = bounds.top + bounds.height() / 6;
			rightArmX = bounds.right - bounds.width() / 6;
			rightArmY = bounds.top + bounds.height() / 6;
			leftLegX = bounds.right - bounds.width() / 6;
			leftLegY = bounds.bottom - bounds.height() / 6;
			rightLegX = bounds.left + bounds.width() / 6;
			rightLegY = bounds.bottom - bounds.height() / 6;
		}  else if(mode == 15 || mode == 16 || mode == 17 || mode == 18) {
			// Shapes 15–18 also get four corner terminals, inset a quarter horizontally and a
			// sixth vertically: x at 82.5 and 117.5, y at 76.67 and 123.33 for bounds 65..135, so
			// leftArm sits straight above rightLeg and rightArm straight above leftLeg.
			leftArmX = bounds.left + bounds.width() / 4;
			leftArmY = bounds.top + bounds.height() / 6;
			rightArmX = bounds.right - bounds.width() / 4;
			rightArmY = bounds.top + bounds.height() / 6;
			leftLegX = bounds.right - bounds.width() / 4;
			leftLegY = bounds.bottom - bounds.height() / 6;
			rightLegX = bounds.left + bounds.width() / 4;
			rightLegY = bounds.bottom - bounds.height() / 6;
		}
		
		// For shapes 10, 11 and 12 the accessory takes the shape number as its own shape; its
		// square comes later from updatePoints.
		if(mode == 11 || mode == 12 || mode == 10) {
			accessory.setShape(mode, 1);
			accessory.setColor(LevelStore.colorGray);
		} 
		// radius, verticalOffset and lineThickness are set only here, after the terminal block,
		// which reads bounds alone; updatePoints and drawShape read them from here on.
		radius = dpToPx(12.5f) / setting;
		verticalOffset = dpToPx(7.5f) / setting;
		lineThickness = dpToPx(25f) / setting;
		
		// Mode 4 shrinks arm length and arc size to 65%. This runs after lineThickness is assigned, so
		// the reduction is not overwritten.
		if(mode == 4) {
			lineThickness *= 0.65f;
			leverLength *= 0.65f;
		}
		
		//create pens
		if(!paintsReady) {
			// The four paints share the gray starting colour and differ only in style and width;
			// the widths are in dp without the setting divisor, so lines keep their weight when
			// setting shrinks the symbol.
			outlinePaint = new Paint();
			outlinePaint.setAntiAlias(true);
			outlinePaint.setColor(LevelStore.colorGray);
			outlinePaint.setStyle(Paint.Style.STROKE);
			outlinePaint.setStrokeWidth(dpToPx(2.5f));
			outlinePaint.setStrokeCap(Paint.Cap.ROUND);
			bodyPaint = new Paint();
			bodyPaint.setAntiAlias(true);
			bodyPaint.setColor(LevelStore.colorGray);
			bodyPaint.setStyle(Paint.Style.FILL);
			bodyPaint.setStrokeWidth(dpToPx(2.5f));
			bodyPaint.setStrokeCap(Paint.Cap.ROUND);
			accentPaint = new Paint();
			accentPaint.setAntiAlias(true);
			accentPaint.setColor(LevelStore.colorGray);
			accentPaint.setStyle(Paint.Style.STROKE);
			accentPaint.setStrokeWidth(dpToPx(2f));
			fillPaint = new Paint();
			fillPaint.setAntiAlias(true);
			fillPaint.setColor(LevelStore.colorGray);
			fillPaint.setStyle(Paint.Style.FILL);
			paintsReady = true;
		}
		
		// updatePoints must run before the WaveLine constructors, because they read the anchorAa
		// coordinates it fills in.
		if(mode == 2) {
			// With radius 12.5 the four segments below cover x from 112.5 down to 87.5, which is
			// exactly the gap between the two lead ends at ±radius that drawShape leaves open.
			updatePoints();
			// Mode 2 chains four segments F to G to centre to H to I, each with amplitude 0.7 *
			// radius.
			segmentOne = new WaveLine(anchorF.x, anchorF.y, anchorG.x, anchorG.y, radius * 0.7f, false);
			segmentTwo = new WaveLine(anchorG.x, anchorG.y,  centralX, centralY, radius * 0.7f, false);
			segmentThree = new WaveLine(centralX, centralY, anchorH.x, anchorH.y, radius * 0.7f, false);
			segmentFour = new WaveLine(anchorH.x, anchorH.y, anchorI.x, anchorI.y, radius * 0.7f, false);
		} else if(mode == 8 || mode == 6 || mode == 7 || mode == 5 || mode == 12 || mode == 0 || mode == 10 
				|| mode == 15 || mode == 16 || mode == 17 || mode == 11 || mode == 18 || mode == 19 || mode == 20
				|| mode == 23 || mode == 24 || mode == 25 || mode == 26 || mode == 9 || mode == 27 || mode == 28
				|| mode == 29 || mode == 34 || mode == 35 || mode == 30 || mode == 22 || mode == 31 || mode == 32
				|| mode == 33 || mode == 36) {
			updatePoints();
			// For shape 19, updatePoints has already repointed the empty segment objects onto the
			// two rails; the constructors below replace them with new lines over the same points,
			// now with amplitudes of −4.4 for the left chain and +4.4 for the right one when
			// arcRadius is 55.
			if(mode == 19) {
				//left chain
				segmentFive = new WaveLine(anchorF.x, anchorF.y, anchorJ.x, anchorJ.y, -arcRadius * 0.08f, false);
				segmentSix = new WaveLine(anchorJ.x, anchorJ.y, anchorK.x, anchorK.y, -arcRadius * 0.08f, false);
				segmentSeven = new WaveLine(anchorK.x, anchorK.y, anchorL.x, anchorL.y, -arcRadius * 0.08f, false);
				segmentEight = new WaveLine(anchorL.x, anchorL.y, anchorM.x, anchorM.y, -arcRadius * 0.08f, false);
				//right chain
				segmentNine = new WaveLine(anchorG.x, anchorG.y, anchorR.x, anchorR.y, arcRadius * 0.08f, false);
				segmentTen = new WaveLine(anchorR.x, anchorR.y, anchorS.x, anchorS.y, arcRadius * 0.08f, false);
				segmentEleven = new WaveLine(anchorS.x, anchorS.y, anchorT.x, anchorT.y, arcRadius * 0.08f, false);
				segmentTwelve = new WaveLine(anchorT.x, anchorT.y, anchorU.x, anchorU.y, arcRadius * 0.08f, false);
			}
		}

		// Runs last, so every paint, the accessory, all twelve segments and any sine chain just
		// created start with the same colour.
		setTint(LevelStore.colorGray);
		
	}
	
	/**
	 * Computed in double through Math.pow and Math.sqrt and then narrowed to float; (3, 4) gives 5
	 * and (0, 0) gives 0. updatePoints uses it for edge and body lengths that it then splits into
	 * quarters.
	 */
	private float distance(float origX, float origY) {
		//length of the vector (origX, origY)
		double xSquare, ySquare, sum;
		
		xSquare = Math.pow(origX, 2);
		ySquare = Math.pow(origY, 2);
		
		sum = xSquare + ySquare;
		
		sum = Math.sqrt(sum);
		
		return (float) sum;
	}
	
	/**
	 * Returns a new array on every call, and callers store that array, so a later updatePoints
	 * replaces a curve rather than editing the old one. The method works through the shared fields
	 * pointIndex, nextStep and scratchPoint, so two calls must not overlap.
	 */
	private PointF[] sampleQuadraticCurve(PointF start, PointF control, PointF end) {
		PointF[] points = new PointF[curvePointCount];
		pointIndex = 0;
		/*
		 * Samples points along the quadratic bezier curve from start to end, bent toward control.
		 * */
		scratchPoint.x = 0;
		scratchPoint.y = 0;
		// nextStep is rewritten inside every pass of the loop below before the loop increment
		// reads it.
		nextStep = stepSize;
		
		// The loop covers t from 0 to 1 in 1/16 steps, which yields exactly curvePointCount (17)
		// samples. While eight more steps still fit before 1, it emits eight points and jumps by 8
		// * stepSize. For example, t = 0 gives points 0 to 0.4375, t = 0.5 gives 0.5 to 0.9375,
		// and t = 1 takes the single-point branch. The steps are binary fractions, so t reaches 1
		// exactly and the end point is always included.
		for(double t = 0; t <= 1; t += nextStep) {
			if(t + stepSize * 8 <= 1) {//loop unrolling
				nextStep = stepSize * 8;
				
				// Each coordinate follows B(t) = (1 − t)²·P0 + 2(1 − t)t·P1 + t²·P2. For start (0,
				// 0), control (10, 20), end (20, 0) and t = 0.5 this gives x = 0 + 5 + 5 = 10 and
				// y = 0 + 10 + 0 = 10, so the curve reaches half the control point's height.
				scratchPoint.x = (float) (Math.pow((1 - t), 2) * start.x + 2 * (1 - t) * t * control.x + Math.pow(t, 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - t), 2) * start.y + 2 * (1 - t) * t * control.y + Math.pow(t, 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
				// The next seven samples reuse the same formula with t replaced by t + k·stepSize
				// for k = 1 to 7; from t = 0 they land on 0.0625 up to 0.4375, and from t = 0.5 on
				// 0.5625 up to 0.9375.
				scratchPoint.x = (float) (Math.pow((1 - (1 * stepSize + t)), 2) * start.x + 2 * (1 - (1 * stepSize + t)) * (1 * stepSize + t) * control.x + Math.pow((1 * stepSize + t), 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - (1 * stepSize + t)), 2) * start.y + 2 * (1 - (1 * stepSize + t)) * (1 * stepSize + t) * control.y + Math.pow((1 * stepSize + t), 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
				scratchPoint.x = (float) (Math.pow((1 - (2 * stepSize + t)), 2) * start.x + 2 * (1 - (2 * stepSize + t)) * (2 * stepSize + t) * control.x + Math.pow((2 * stepSize + t), 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - (2 * stepSize + t)), 2) * start.y + 2 * (1 - (2 * stepSize + t)) * (2 * stepSize + t) * control.y + Math.pow((2 * stepSize + t), 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
				scratchPoint.x = (float) (Math.pow((1 - (3 * stepSize + t)), 2) * start.x + 2 * (1 - (3 * stepSize + t)) * (3 * stepSize + t) * control.x + Math.pow((3 * stepSize + t), 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - (3 * stepSize + t)), 2) * start.y + 2 * (1 - (3 * stepSize + t)) * (3 * stepSize + t) * control.y + Math.pow((3 * stepSize + t), 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
				scratchPoint.x = (float) (Math.pow((1 - (4 * stepSize + t)), 2) * start.x + 2 * (1 - (4 * stepSize + t)) * (4 * stepSize + t) * control.x + Math.pow((4 * stepSize + t), 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - (4 * stepSize + t)), 2) * start.y + 2 * (1 - (4 * stepSize + t)) * (4 * stepSize + t) * control.y + Math.pow((4 * stepSize + t), 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
				scratchPoint.x = (float) (Math.pow((1 - (5 * stepSize + t)), 2) * start.x + 2 * (1 - (5 * stepSize + t)) * (5 * stepSize + t) * control.x + Math.pow((5 * stepSize + t), 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - (5 * stepSize + t)), 2) * start.y + 2 * (1 - (5 * stepSize + t)) * (5 * stepSize + t) * control.y + Math.pow((5 * stepSize + t), 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
				scratchPoint.x = (float) (Math.pow((1 - (6 * stepSize + t)), 2) * start.x + 2 * (1 - (6 * stepSize + t)) * (6 * stepSize + t) * control.x + Math.pow((6 * stepSize + t), 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - (6 * stepSize + t)), 2) * start.y + 2 * (1 - (6 * stepSize + t)) * (6 * stepSize + t) * control.y + Math.pow((6 * stepSize + t), 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
				scratchPoint.x = (float) (Math.pow((1 - (7 * stepSize + t)), 2) * start.x + 2 * (1 - (7 * stepSize + t)) * (7 * stepSize + t) * control.x + Math.pow((7 * stepSize + t), 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - (7 * stepSize + t)), 2) * start.y + 2 * (1 - (7 * stepSize + t)) * (7 * stepSize + t) * control.y + Math.pow((7 * stepSize + t), 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
			} else {
				// Setting the stride back to one step makes the loop increment carry t from 1 to
				// 1.0625, which fails t ≤ 1 and ends the loop after this single end sample.
				nextStep = stepSize;
				
				//do not loop unroll
				scratchPoint.x = (float) (Math.pow((1 - t), 2) * start.x + 2 * (1 - t) * t * control.x + Math.pow(t, 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - t), 2) * start.y + 2 * (1 - t) * t * control.y + Math.pow(t, 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
			}
		}
		
		
		// Every slot is filled, since the loop emits exactly 17 samples whatever the points; entry
		// 0 equals start (t = 0) and entry 16 equals end (t = 1).
		return points;
	}
	
	/**
	 * Converts dp to pixels as dp / 2 × CircuitBoard.scale: with scale 3, 25 dp becomes 37.5 px,
	 * and with scale 2 the value passes through unchanged.
	 */
	private float dpToPx(float dp) {
		return dp / 2 * CircuitBoard.scale;
	}
	
	/**
	 * Gives the direction of the vector (sideA, sideB) in degrees, with sideA as the x part, since
	 * Math.atan2 takes y first. Every caller here passes the result through toRadians into cos and
	 * sin.
	 */
	public double angleDegrees(double sideA, double sideB)
	{
		double angle = 0;

			//find angle using arc tangent
			angle = Math.atan2(sideB, sideA);

			//convert from radians to degrees
			angle *= 57.2957763671875;
			
			// Math.atan2 returns −180 to 180, and this step adds a full turn to anything at or
			// below 0 or at or above 180: (1, 0) gives 0 → 360, (0, 1) stays 90, (−1, 0) gives 180
			// → 540, and (0, −1) gives −90 → 270. A full turn leaves cos and sin unchanged, so
			// every caller still gets the same direction.
			if(angle >= 180 || angle <= 0) {
				angle += 360;
			}
		return angle;
	}
	
	/**
	 * Returns activeIndex, the variant that drawShape and checkPremiumTouch respond to, not the
	 * shape number fixed at construction.
	 */
	public int getMode() {
		
		return this.activeIndex;
	}
	
	/**
	 * Applies one stroke width to all twelve wave segments, whether or not the current shape draws
	 * them; only shapes 2 and 19 draw any.
	 */
	public void scaleSegments(float newThickness) {
		segmentOne.setWidth(newThickness);
		segmentTwo.setWidth(newThickness);
		segmentThree.setWidth(newThickness);
		segmentFour.setWidth(newThickness);
		segmentFive.setWidth(newThickness);
		segmentSix.setWidth(newThickness);
		segmentSeven.setWidth(newThickness);
		segmentEight.setWidth(newThickness);
		segmentNine.setWidth(newThickness);
		segmentTen.setWidth(newThickness);
		segmentEleven.setWidth(newThickness);
		segmentTwelve.setWidth(newThickness);
	}
	
	/**
	 * Chooses which index drawShape draws for and checkPremiumTouch tests against; no geometry is
	 * recomputed, so the points stay as updatePoints left them.
	 */
	public void setMode(int index) {
		this.activeIndex = index;
	}
	
	




    /**
     * Hit-tests (x, y) against the bounds rectangle, edges included, for the caller's variant
     * index. For shapes outside the list in the first test it returns true only when the point is
     * inside and index equals activeIndex; listed shapes follow the same rule while
     * LevelStore.autoSave is set. Without autoSave, a listed shape touched inside bounds with the
     * matching index shows a notice through CircuitBoard.messenger, in the language chosen by
     * LevelStore.defaultMode, and returns false.
     */
    public boolean checkPremiumTouch(float x, float y, int index, Context context)
    {
        // Starts as true and is cleared only by the failing cases below, so the result is true
        // whenever no branch sets it false.
        boolean status = true;

        // Shapes 9, 15 to 30 and 32 to 36 take the second branch, which adds the autoSave gate;
        // every other shape, 31 included, takes this simpler test.
        if(mode != 34 && mode != 35 && mode != 28 && mode != 27 &&
                mode != 29 && mode != 30
                && mode != 9 && mode != 15 && mode != 16 && mode != 17
                && mode != 18 && mode != 19 && mode != 20 && mode != 21
                && mode != 22 && mode != 23 && mode != 24 && mode != 26 && mode != 25 &&
                mode != 32 && mode != 33 && mode != 36)
        {
            // Detecting touch event
            if (x >= bounds.left && x <= bounds.right &&
                    y >= bounds.top && y <= bounds.bottom)
            {
                // Inside the bounds, a touch counts here only for the variant currently active; a
                // point on an edge, such as x equal to bounds.right, is still inside.
                if(index != activeIndex)
                {
                    status = false;
                }
            }else
                status = false;
        }
        else
        {
            // Detecting touch event
            if (x >= bounds.left && x <= bounds.right &&
                    y >= bounds.top && y <= bounds.bottom) {
                // With LevelStore.autoSave true, the listed shapes pass or fail exactly as the
                // others do.
                if (LevelStore.autoSave) {
                    if(index != activeIndex) {
                        status = false;
                    }
                }
                else {
                    // The active variant is refused here: status turns false even though the touch
                    // lies inside bounds, and the notice below is shown.
                    if (index == activeIndex) {
                        status = false;
                        // premium-only item: show the notice in the selected language
                        if (LevelStore.defaultMode == 1) {
                            // LevelStore.defaultMode values 1 to 8 each pass a different message
                            // id to context.getString; any other value shows nothing, while status
                            // is still false.
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_US));
                        } else if (LevelStore.defaultMode == 2) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_ES));
                        } else if (LevelStore.defaultMode == 3) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_FR));
                        } else if (LevelStore.defaultMode == 4) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_IT));
                        } else if (LevelStore.defaultMode == 5) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_DU));
                        } else if (LevelStore.defaultMode == 6) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_RU));
                        } else if (LevelStore.defaultMode == 7) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_GE));
                        } else if (LevelStore.defaultMode == 8) {
                            CircuitBoard.messenger.showMessage(context.getString(R.string.PREMIUM_IN));
                        }
                    }
                }
            }else
                status = false;
        }
        // false for any touch outside bounds, whatever the shape or index.
        return status;
    }
    /**
     * Multiplies by π/180 in float precision; 90 becomes about 1.5708 and 360 about 6.2832, a
     * value that the wrapped angles from angleDegrees often produce in updatePoints.
     */
    public float toRadians(float degrees)
    {
        return 0.017453292F * degrees;
    }

    /**
     * Returns the bounds field itself, not a copy, so a caller that edits the rectangle also moves
     * the highlight frame and the touch area.
     */
    public RectF getBounds()
    {
        return bounds;
    }

    /**
     * Applies one color to every paint and drawn part so the button is tinted uniformly; spine
     * starts as null and is skipped until set.
     */
    public void setTint(int color)
    {
        // The paints are created in the constructor before its own setTint call and nowhere else
        // are they set to null, so they exist by the time this runs.
        outlinePaint.setColor(color);
        bodyPaint.setColor(color);
        fillPaint.setColor(color);
        accentPaint.setColor(color);
        accessory.setColor(color);
        // All twelve segments are recoloured whatever the shape, the same set that scaleSegments
        // reaches.
        segmentOne.setColor(color);
        segmentTwo.setColor(color);
        segmentThree.setColor(color);
        segmentFour.setColor(color);
        segmentFive.setColor(color);
        segmentSix.setColor(color);
        segmentSeven.setColor(color);
        segmentEight.setColor(color);
        segmentNine.setColor(color);
        segmentTen.setColor(color);
        segmentEleven.setColor(color);
        segmentTwelve.setColor(color);
        if(spine != null)
            spine.setColor(color);
    }

























































































    /**
     * Recomputes the anchor points of the shape selected by the current mode.
     */
    public void updatePoints() {
        // Shape 6. The axis runs from (centerX − radius, centerY) to (centerX + radius, centerY),
        // so the direction is (2·radius, 0); angleDegrees gives 360, angle is 2π and normal is 2π
        // − π/2 = 3π/2, with cos 0 and sin −1. Moving along normal lowers y, which is up on the
        // canvas, and π + normal points down. Most centred shapes below use this same axis.
        if (mode == 6) {
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // head and anchorC sit 0.65·radius right of the centre, 2.5 dp above and below it:
            // with radius 12.5 at scale 2 and setting 1 they are (108.125, 97.5) and (108.125,
            // 102.5).
            head.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(3.1415927F + normal));
            // shoulderUnit and shldr lie on the axis 0.85 and 0.45 radius left of the centre, at x
            // 89.375 and 94.375 for radius 12.5, and ctrl and ctrl2 mirror head and anchorC on the
            // left side, at x 91.875.
            shoulderUnit.x = (float) (centerX - radius * 0.85F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.85F * Math.sin(angle));
            shldr.x = (float) (centerX - radius * 0.45F * Math.cos(angle));
            shldr.y = (float) (centerY - radius * 0.45F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(3.1415927F + normal));
            // With π + normal pointing down, neck lies 0.4·radius above the centre and neck2 the
            // same distance below it: (100, 95) and (100, 105) for centre (100, 100) and radius
            // 12.5. These become the two ends of the sine chain.
            neck.x = (float) (centerX - radius * 0.4F * Math.cos(3.1415927F + normal));
            neck.y = (float) (centerY - radius * 0.4F * Math.sin(3.1415927F + normal));
            neck2.x = (float) (centerX + radius * 0.4F * Math.cos(3.1415927F + normal));
            neck2.y = (float) (centerY + radius * 0.4F * Math.sin(normal + 3.1415927F));
            // On later calls the existing chain only gets new endpoints, so the setColor and
            // setStrokeWidth calls below run once, when the chain is created.
            if (spine != null) {
                spine.updatePoints(neck.x, neck.y, neck2.x, neck2.y);
            } else {
                // The chain's amplitude is set only here, at creation, as 0.3·radius, 3.75 px for
                // radius 12.5; afterwards updatePoints passes it endpoints alone.
                spine = new SineChain(neck.x, neck.y, neck2.x, neck2.y, radius * 0.3F);
                spine.setColor(Color.WHITE);
                spine.setStrokeWidth(dpToPx(2.0F));
            }
        } else if (mode == 22) {
            // Shape 22 centres the body between the two arm terminals, builds a square of side
            // radius on the axis joining them, and adds two slanted strokes above it with short
            // branches at their tips.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(rightArmX, rightArmY);
            // The centre moves to the arms' midpoint before any anchor is placed, so every point
            // below follows the terminals; with arms at (75.5, 100) and (124.5, 100) it stays at
            // (100, 100).
            centerX = (leftArmX + rightArmX) / 2.0F;
            centerY = (leftArmY + rightArmY) / 2.0F;
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // The four corners head, shoulderUnit, ctrl2 and ctrl form a square of side radius around the
            // new center, each half a radius along the axis and half a radius across it.
            head.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            head.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            shoulderUnit.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            shoulderUnit.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            ctrl2.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            ctrl.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            // For radius 12.5 and centre (100, 100) the square's corners are head (106.25, 93.75),
            // shoulderUnit (93.75, 93.75), ctrl2 (106.25, 106.25) and ctrl (93.75, 106.25);
            // leftAxis and rightAxis are the middles of its left and right sides, (93.75, 100) and
            // (106.25, 100), where drawShape stops the arm leads.
            leftAxisX = (float) (centerX - radius / 2.0F * Math.cos(angle));
            leftAxisY = (float) (centerY - radius / 2.0F * Math.sin(angle));
            rightAxisX = (float) (centerX + radius / 2.0F * Math.cos(angle));
            rightAxisY = (float) (centerY + radius / 2.0F * Math.sin(angle));
            // shldr and anchorC sit 1.25·radius above the axis over the left and right sides,
            // (93.75, 84.375) and (106.25, 84.375) for radius 12.5; they are the lower ends of the
            // two slanted strokes.
            shldr.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius * 1.25 * Math.cos(normal));
            shldr.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius * 1.25 * Math.sin(normal));
            anchorC.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius * 1.25 * Math.cos(normal));
            anchorC.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius * 1.25 * Math.sin(normal));
            // anchorF and anchorG are 2.25·radius up, at x offsets of −radius/4 and +3·radius/4,
            // which for radius 12.5 gives (96.875, 71.875) and (109.375, 71.875); drawShape joins
            // shldr to F and anchorC to G, so both strokes lean right by 3.125 px.
            anchorF.x = (float) (centerX - (radius / 2.0F - radius / 4.0F) * Math.cos(angle) + radius * 2.25 * Math.cos(normal));
            anchorF.y = (float) (centerY - (radius / 2.0F - radius / 4.0F) * Math.sin(angle) + radius * 2.25 * Math.sin(normal));
            anchorG.x = (float) (centerX + (radius / 2.0F + radius / 4.0F) * Math.cos(angle) + radius * 2.25 * Math.cos(normal));
            anchorG.y = (float) (centerY + (radius / 2.0F + radius / 4.0F) * Math.sin(angle) + radius * 2.25 * Math.sin(normal));
            float flagAngle = toRadians((float) angleDegrees(anchorF.x - shldr.x, anchorF.y - shldr.y));
            anchorH.x = (float) (anchorF.x + radius * 0.5 * Math.cos(flagAngle - 35.0F));
            anchorH.y = (float) (anchorF.y + radius * 0.5 * Math.sin(flagAngle - 35.0F));
            anchorI.x = (float) (anchorF.x + radius * 0.5 * Math.cos(35.0F + flagAngle));
            anchorI.y = (float) (anchorF.y + radius * 0.5 * Math.sin(35.0F + flagAngle));
            anchorJ.x = (float) (anchorG.x + radius * 0.5 * Math.cos(flagAngle - 35.0F));
            anchorJ.y = (float) (anchorG.y + radius * 0.5 * Math.sin(flagAngle - 35.0F));
            anchorK.x = (float) (anchorG.x + radius * 0.5 * Math.cos(35.0F + flagAngle));
            anchorK.y = (float) (anchorG.y + radius * 0.5 * Math.sin(flagAngle + 35.0F));
        } else if (mode == 36) {
            // Shape 36 takes only the direction from the arm terminals and keeps the constructor's
            // centre, while shape 22 moves the centre to their midpoint.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(rightArmX, rightArmY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            head.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            // shldr sits on the top edge a quarter radius right of centre, (103.125, 93.75) for
            // radius 12.5, and anchorC three quarters of a radius right on the bottom edge's line,
            // (109.375, 106.25); drawShape draws head→shldr inward along the top and ctrl2→anchorC
            // outward along the bottom.
            shldr.x = (float) (centerX + radius * 0.25F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            shldr.y = (float) (centerY + radius * 0.25F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            shoulderUnit.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            shoulderUnit.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            ctrl2.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            anchorC.x = (float) (centerX + radius * 0.75F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.75F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            ctrl.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal + 3.1415927F));
            // Axis ends half a radius either side of the centre, (93.75, 100) and (106.25, 100)
            // for radius 12.5; the arm leads stop at these points.
            leftAxisX = (float) (centerX - radius / 2.0F * Math.cos(angle));
            leftAxisY = (float) (centerY - radius / 2.0F * Math.sin(angle));
            rightAxisX = (float) (centerX + radius / 2.0F * Math.cos(angle));
            rightAxisY = (float) (centerY + radius / 2.0F * Math.sin(angle));
        } else if (mode == 20) {
            // Shape 20 takes the axis from the two arm terminals: from (75.5, 100) to (124.5, 100)
            // the direction is horizontal, so angle is 2π and normal points up.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(rightArmX, rightArmY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            // normal and angle are doubles here rather than floats; cos and sin take a double
            // either way, so only the rounding of the stored angle differs from the other
            // branches.
            double normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            double angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // head and anchorC lie 0.65·radius right of centre, 5 dp above and below; ctrl and
            // ctrl2 lie 0.65·radius left, 4 dp above and below; shoulderUnit and shldr sit on the
            // axis 0.85 and 0.45 radius to the left.
            head.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(3.1415927F + normal));
            shoulderUnit.x = (float) (centerX - radius * 0.85F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.85F * Math.sin(angle));
            shldr.x = (float) (centerX - radius * 0.45F * Math.cos(angle));
            shldr.y = (float) (centerY - radius * 0.45F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            // leftAxisX and rightAxisX mark the full radius on each side of the center along the axis.
            leftAxisX = (float) (centerX - radius * Math.cos(angle));
            leftAxisY = (float) (centerY - radius * Math.sin(angle));
            rightAxisX = (float) (centerX + radius * Math.cos(angle));
            rightAxisY = (float) (centerY + radius * Math.sin(angle));
            // anchorF and anchorG sit a quarter radius either side of centre on the axis, (96.875,
            // 100) and (103.125, 100) for radius 12.5.
            anchorF.x = (float) (centerX - radius / 4.0F * Math.cos(angle));
            anchorF.y = (float) (centerY - radius / 4.0F * Math.sin(angle));
            anchorG.x = (float) (centerX + radius / 4.0F * Math.cos(angle));
            anchorG.y = (float) (centerY + radius / 4.0F * Math.sin(angle));
            anchorH.x = (float) (anchorF.x + radius / 2.0F * Math.cos(normal));
            anchorH.y = (float) (anchorF.y + radius / 2.0F * Math.sin(normal));
            anchorI.x = (float) (anchorF.x - radius / 2.0F * Math.cos(normal));
            anchorI.y = (float) (anchorF.y - radius / 2.0F * Math.sin(normal));
            anchorJ.x = (float) (anchorG.x + radius / 2.0F * Math.cos(normal));
            anchorJ.y = (float) (anchorG.y + radius / 2.0F * Math.sin(normal));
            anchorK.x = (float) (anchorG.x - radius / 2.0F * Math.cos(normal));
            anchorK.y = (float) (anchorG.y - radius / 2.0F * Math.sin(normal));
        } else if (mode == 31) {
            // Shape 31 joins its three terminals with bent strokes; the direction comes from the
            // left terminal to the centre and the step length from the distance between the two
            // upper terminals.
            PointF armLeft = new PointF(leftArmX, leftArmY);
            PointF armRight = new PointF(rightArmX, rightArmY);
            PointF legLeft = new PointF(leftLegX, leftLegY);
            // With the left terminal at (76.67, 100) and the centre at (100, 100), delta is
            // (23.33, 0), so angle is 2π and every offset below runs along +x.
            float deltaX = centerX - armLeft.x;
            float deltaY = centerY - armLeft.y;
            // span is the distance from leftArm to rightArm: √(46.67² + 23.33²) ≈ 52.2 for bounds
            // 65..135, so span/4 ≈ 13.0.
            double span = distance(rightArmX - leftArmX, rightArmY - leftArmY);
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // anchorF is span/4 right of the left terminal, while anchorG and anchorH are span/4
            // left of the upper-right and lower-right terminals: about (89.7, 100), (110.3, 76.67)
            // and (110.3, 123.33). drawShape draws F to G as a diagonal and gives the lower
            // terminal a stub to H.
            anchorF.x = armLeft.x + (float) (span / 4.0 * Math.cos(angle));
            anchorF.y = armLeft.y + (float) (span / 4.0 * Math.sin(angle));
            anchorG.x = armRight.x - (float) (span / 4.0 * Math.cos(angle));
            anchorG.y = armRight.y - (float) (span / 4.0 * Math.sin(angle));
            anchorH.x = legLeft.x - (float) (span / 4.0 * Math.cos(angle));
            anchorH.y = legLeft.y - (float) (span / 4.0 * Math.sin(angle));
        } else if (mode == 23) {
            // Shapes 23 to 26 share one frame from the three terminals: the right-hand pair fixes
            // a vertical direction and a length, size, and the left terminal feeds a horizontal
            // line into the middle; the four differ only in where the short bars and the end marks
            // go.
            PointF armLeft = new PointF(leftArmX, leftArmY);
            PointF armRight = new PointF(rightArmX, rightArmY);
            PointF legLeft = new PointF(leftLegX, leftLegY);
            // The direction runs from leftLeg up to rightArm: delta (0, −46.67) for bounds
            // 65..135, so size is 46.67, angleDegrees gives 270 and angle points up the screen.
            float deltaX = armRight.x - legLeft.x;
            float deltaY = armRight.y - legLeft.y;
            float size = distance(deltaX, deltaY);
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            anchorF.x = armLeft.x;
            anchorF.y = armLeft.y;
            anchorG.x = armRight.x;
            anchorG.y = armRight.y;
            anchorH.x = legLeft.x;
            anchorH.y = legLeft.y;
            // Stepping −size/2 along an upward angle moves down: anchorI is the midpoint of the
            // right edge, (123.33, 100); J is a quarter down from rightArm, (123.33, 88.33), and K
            // a quarter up from leftLeg, (123.33, 111.67).
            anchorI.x = (float) (rightArmX - size / 2.0F * Math.cos(angle));
            anchorI.y = (float) (rightArmY - size / 2.0F * Math.sin(angle));
            anchorJ.x = (float) (rightArmX - size / 4.0F * Math.cos(angle));
            anchorJ.y = (float) (rightArmY - size / 4.0F * Math.sin(angle));
            anchorK.x = (float) (leftLegX + size / 4.0F * Math.cos(angle));
            anchorK.y = (float) (leftLegY + size / 4.0F * Math.sin(angle));
            // The inner line runs from the left terminal to anchorI; with the numbers above it is
            // horizontal, innerSize is 46.67 and innerAngle is 2π.
            float innerDeltaX = anchorI.x - leftArmX;
            float innerDeltaY = anchorI.y - leftArmY;
            float innerSize = distance(innerDeltaX, innerDeltaY);
            float innerAngle = toRadians((float) angleDegrees(innerDeltaX, innerDeltaY));
            // anchorL is 40% along the inner line, (95.33, 100); M and N sit size/8 below and
            // above it, (95.33, 105.83) and (95.33, 94.17), forming a short bar 11.67 tall.
            anchorL.x = (float) (leftArmX + 0.4F * innerSize * Math.cos(innerAngle));
            anchorL.y = (float) (leftArmY + 0.4F * innerSize * Math.sin(innerAngle));
            anchorM.x = (float) (anchorL.x - size / 8.0F * Math.cos(angle));
            anchorM.y = (float) (anchorL.y - size / 8.0F * Math.sin(angle));
            anchorN.x = (float) (anchorL.x + size / 8.0F * Math.cos(angle));
            anchorN.y = (float) (anchorL.y + size / 8.0F * Math.sin(angle));
            // anchorO is halfway along the inner line, (100, 100), with P and Q size/4 below and
            // above it, (100, 111.67) and (100, 88.33): a bar twice as tall as the one at L.
            anchorO.x = (float) (leftArmX + innerSize / 2.0F * Math.cos(innerAngle));
            anchorO.y = (float) (leftArmY + innerSize / 2.0F * Math.sin(innerAngle));
            anchorP.x = (float) (anchorO.x - size / 4.0F * Math.cos(angle));
            anchorP.y = (float) (anchorO.y - size / 4.0F * Math.sin(angle));
            anchorQ.x = (float) (anchorO.x + size / 4.0F * Math.cos(angle));
            anchorQ.y = (float) (anchorO.y + size / 4.0F * Math.sin(angle));
            // The bar line runs from P across to K at y 111.67, 23.33 long, and anchorR is 70%
            // along it, (116.33, 111.67).
            float barDeltaX = anchorK.x - anchorP.x;
            float barDeltaY = anchorK.y - anchorP.y;
            float barSize = distance(barDeltaX, barDeltaY);
            float barAngle = toRadians((float) angleDegrees(barDeltaX, barDeltaY));
            anchorR.x = (float) (anchorP.x + 0.7F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorP.y + barSize * 0.7F * Math.sin(barAngle));
            // S and T sit size/8 below and above R, (116.33, 117.5) and (116.33, 105.83);
            // drawShape strokes from K to each of them, so the two short strokes meet at K.
            anchorS.x = (float) (anchorR.x - size / 8.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 8.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 8.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 8.0F * Math.sin(angle));
        } else if (mode == 24) {
            // Shape 24 repeats shape 23's frame and bars; only the bar line and the two end
            // strokes move to the upper side.
            PointF armLeft = new PointF(leftArmX, leftArmY);
            PointF armRight = new PointF(rightArmX, rightArmY);
            PointF legLeft = new PointF(leftLegX, leftLegY);
            float deltaX = armRight.x - legLeft.x;
            float deltaY = armRight.y - legLeft.y;
            float size = distance(deltaX, deltaY);
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            anchorF.x = armLeft.x;
            anchorF.y = armLeft.y;
            anchorG.x = armRight.x;
            anchorG.y = armRight.y;
            anchorH.x = legLeft.x;
            anchorH.y = legLeft.y;
            anchorI.x = (float) (rightArmX - size / 2.0F * Math.cos(angle));
            anchorI.y = (float) (rightArmY - size / 2.0F * Math.sin(angle));
            anchorJ.x = (float) (rightArmX - size / 4.0F * Math.cos(angle));
            anchorJ.y = (float) (rightArmY - size / 4.0F * Math.sin(angle));
            anchorK.x = (float) (leftLegX + size / 4.0F * Math.cos(angle));
            anchorK.y = (float) (leftLegY + size / 4.0F * Math.sin(angle));
            float innerDeltaX = anchorI.x - leftArmX;
            float innerDeltaY = anchorI.y - leftArmY;
            float innerSize = distance(innerDeltaX, innerDeltaY);
            float innerAngle = toRadians((float) angleDegrees(innerDeltaX, innerDeltaY));
            anchorL.x = (float) (leftArmX + 0.4F * innerSize * Math.cos(innerAngle));
            anchorL.y = (float) (leftArmY + 0.4F * innerSize * Math.sin(innerAngle));
            anchorM.x = (float) (anchorL.x - size / 8.0F * Math.cos(angle));
            anchorM.y = (float) (anchorL.y - size / 8.0F * Math.sin(angle));
            anchorN.x = (float) (anchorL.x + size / 8.0F * Math.cos(angle));
            anchorN.y = (float) (anchorL.y + size / 8.0F * Math.sin(angle));
            anchorO.x = (float) (leftArmX + innerSize / 2.0F * Math.cos(innerAngle));
            anchorO.y = (float) (leftArmY + innerSize / 2.0F * Math.sin(innerAngle));
            anchorP.x = (float) (anchorO.x - size / 4.0F * Math.cos(angle));
            anchorP.y = (float) (anchorO.y - size / 4.0F * Math.sin(angle));
            anchorQ.x = (float) (anchorO.x + size / 4.0F * Math.cos(angle));
            anchorQ.y = (float) (anchorO.y + size / 4.0F * Math.sin(angle));
            // Here the bar line runs from Q to J along y 88.33, 23.33 long, and anchorR lands 30%
            // along it: (100 + 0.3 × 23.33, 88.33) = (107, 88.33).
            float barDeltaX = anchorJ.x - anchorQ.x;
            float barDeltaY = anchorJ.y - anchorQ.y;
            float barSize = distance(barDeltaX, barDeltaY);
            float barAngle = toRadians((float) angleDegrees(barDeltaX, barDeltaY));
            anchorR.x = (float) (anchorQ.x + 0.3F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorQ.y + barSize * 0.3F * Math.sin(barAngle));
            // S and T sit size/8 below and above R, (107, 94.17) and (107, 82.5); drawShape
            // strokes from Q to each, so the two strokes meet at Q.
            anchorS.x = (float) (anchorR.x - size / 8.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 8.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 8.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 8.0F * Math.sin(angle));
        } else if (mode == 25) {
            // Shape 25 puts both bars at the inner line's midpoint, (100, 100) for bounds 65..135:
            // a long one reaching size/4 each way through L and a short one reaching size/8
            // through O.
            PointF armLeft = new PointF(leftArmX, leftArmY);
            PointF armRight = new PointF(rightArmX, rightArmY);
            PointF legLeft = new PointF(leftLegX, leftLegY);
            float deltaX = armRight.x - legLeft.x;
            float deltaY = armRight.y - legLeft.y;
            float size = distance(deltaX, deltaY);
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            anchorF.x = armLeft.x;
            anchorF.y = armLeft.y;
            anchorG.x = armRight.x;
            anchorG.y = armRight.y;
            anchorH.x = legLeft.x;
            anchorH.y = legLeft.y;
            anchorI.x = (float) (rightArmX - size / 2.0F * Math.cos(angle));
            anchorI.y = (float) (rightArmY - size / 2.0F * Math.sin(angle));
            anchorJ.x = (float) (rightArmX - size / 4.0F * Math.cos(angle));
            anchorJ.y = (float) (rightArmY - size / 4.0F * Math.sin(angle));
            anchorK.x = (float) (leftLegX + size / 4.0F * Math.cos(angle));
            anchorK.y = (float) (leftLegY + size / 4.0F * Math.sin(angle));
            float innerDeltaX = anchorI.x - leftArmX;
            float innerDeltaY = anchorI.y - leftArmY;
            float innerSize = distance(innerDeltaX, innerDeltaY);
            float innerAngle = toRadians((float) angleDegrees(innerDeltaX, innerDeltaY));
            anchorL.x = (float) (leftArmX + innerSize / 2.0F * Math.cos(innerAngle));
            anchorL.y = (float) (leftArmY + innerSize / 2.0F * Math.sin(innerAngle));
            anchorM.x = (float) (anchorL.x - size / 4.0F * Math.cos(angle));
            anchorM.y = (float) (anchorL.y - size / 4.0F * Math.sin(angle));
            anchorN.x = (float) (anchorL.x + size / 4.0F * Math.cos(angle));
            anchorN.y = (float) (anchorL.y + size / 4.0F * Math.sin(angle));
            anchorO.x = (float) (leftArmX + innerSize / 2.0F * Math.cos(innerAngle));
            anchorO.y = (float) (leftArmY + innerSize / 2.0F * Math.sin(innerAngle));
            anchorP.x = (float) (anchorO.x - size / 8.0F * Math.cos(angle));
            anchorP.y = (float) (anchorO.y - size / 8.0F * Math.sin(angle));
            anchorQ.x = (float) (anchorO.x + size / 8.0F * Math.cos(angle));
            anchorQ.y = (float) (anchorO.y + size / 8.0F * Math.sin(angle));
            // The bar line runs from P (100, 105.83) to K (123.33, 111.67); R is 80% along it,
            // about (118.67, 110.5).
            float barDeltaX = anchorK.x - anchorP.x;
            float barDeltaY = anchorK.y - anchorP.y;
            float barSize = distance(barDeltaX, barDeltaY);
            float barAngle = toRadians((float) angleDegrees(barDeltaX, barDeltaY));
            anchorR.x = (float) (anchorP.x + 0.8F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorP.y + barSize * 0.8F * Math.sin(barAngle));
            // S and T are only size/32 from R, about 1.46 px with size 46.67, so drawShape's two
            // strokes from K end close together near R.
            anchorS.x = (float) (anchorR.x - size / 32.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 32.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 32.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 32.0F * Math.sin(angle));
        } else if (mode == 26) {
            // Shape 26 matches shape 25 except for the bar line, which runs from Q to J as in
            // shape 24.
            PointF armLeft = new PointF(leftArmX, leftArmY);
            PointF armRight = new PointF(rightArmX, rightArmY);
            PointF legLeft = new PointF(leftLegX, leftLegY);
            float deltaX = armRight.x - legLeft.x;
            float deltaY = armRight.y - legLeft.y;
            float size = distance(deltaX, deltaY);
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            anchorF.x = armLeft.x;
            anchorF.y = armLeft.y;
            anchorG.x = armRight.x;
            anchorG.y = armRight.y;
            anchorH.x = legLeft.x;
            anchorH.y = legLeft.y;
            anchorI.x = (float) (rightArmX - size / 2.0F * Math.cos(angle));
            anchorI.y = (float) (rightArmY - size / 2.0F * Math.sin(angle));
            anchorJ.x = (float) (rightArmX - size / 4.0F * Math.cos(angle));
            anchorJ.y = (float) (rightArmY - size / 4.0F * Math.sin(angle));
            anchorK.x = (float) (leftLegX + size / 4.0F * Math.cos(angle));
            anchorK.y = (float) (leftLegY + size / 4.0F * Math.sin(angle));
            float innerDeltaX = anchorI.x - leftArmX;
            float innerDeltaY = anchorI.y - leftArmY;
            float innerSize = distance(innerDeltaX, innerDeltaY);
            float innerAngle = toRadians((float) angleDegrees(innerDeltaX, innerDeltaY));
            anchorL.x = (float) (leftArmX + innerSize / 2.0F * Math.cos(innerAngle));
            anchorL.y = (float) (leftArmY + innerSize / 2.0F * Math.sin(innerAngle));
            anchorM.x = (float) (anchorL.x - size / 4.0F * Math.cos(angle));
            anchorM.y = (float) (anchorL.y - size / 4.0F * Math.sin(angle));
            anchorN.x = (float) (anchorL.x + size / 4.0F * Math.cos(angle));
            anchorN.y = (float) (anchorL.y + size / 4.0F * Math.sin(angle));
            anchorO.x = (float) (leftArmX + innerSize / 2.0F * Math.cos(innerAngle));
            anchorO.y = (float) (leftArmY + innerSize / 2.0F * Math.sin(innerAngle));
            anchorP.x = (float) (anchorO.x - size / 8.0F * Math.cos(angle));
            anchorP.y = (float) (anchorO.y - size / 8.0F * Math.sin(angle));
            anchorQ.x = (float) (anchorO.x + size / 8.0F * Math.cos(angle));
            anchorQ.y = (float) (anchorO.y + size / 8.0F * Math.sin(angle));
            float barDeltaX = anchorJ.x - anchorQ.x;
            float barDeltaY = anchorJ.y - anchorQ.y;
            float barSize = distance(barDeltaX, barDeltaY);
            float barAngle = toRadians((float) angleDegrees(barDeltaX, barDeltaY));
            // R is 20% along Q to J: Q (100, 94.17) and J (123.33, 88.33) give R ≈ (104.67, 93.0),
            // and drawShape strokes Q to S and to T.
            anchorR.x = (float) (anchorQ.x + 0.2F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorQ.y + barSize * 0.2F * Math.sin(barAngle));
            anchorS.x = (float) (anchorR.x - size / 32.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 32.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 32.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 32.0F * Math.sin(angle));
        } else if (mode == 5) {
            // Modes 5, 7, 10, 11 and 12 build the axis from lineThickness, but all offsets are scaled
            // by radius; only the sign of lineThickness matters to the angle.
            PointF start = new PointF(centerX - lineThickness, centerY);
            PointF end = new PointF(centerX + lineThickness, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // With radius 12.5 and centre (100, 100), head and anchorC are (106.25, 96.25) and
            // (106.25, 103.75); drawShape joins them into a vertical mark inside the circle, right
            // of centre.
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + radius * 0.3F * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + radius * 0.3F * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + radius * 0.3F * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + radius * 0.3F * Math.sin(3.1415927F + normal));
            // shoulderUnit sits two thirds of a radius behind the center; with radius 30 that is 20 px.
            shoulderUnit.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            // ctrl and ctrl2 form a second vertical mark a quarter radius left of centre, from
            // (96.875, 96.25) to (96.875, 103.75).
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + radius * 0.3F * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + radius * 0.3F * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + radius * 0.3F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + radius * 0.3F * Math.sin(normal + 3.1415927F));
            // shldr lies an eighth of a radius right of centre on the axis, (101.5625, 100); the
            // stroke from shoulderUnit (91.67, 100) to shldr crosses the left mark horizontally.
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
        } else if (mode == 8) {
            // Shape 8 uses the ±radius axis, so as in shape 6 angle is 2π and normal points up.
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // shoulderUnit and ctrl2 sit 0.65·radius either side of centre, (91.875, 100) and
            // (108.125, 100); head and ctrl are 0.3·radius left of centre and 0.3·radius above and
            // below, (96.25, 96.25) and (96.25, 103.75). drawShape strokes from shoulderUnit to
            // all three, so two short strokes open to the right from the left end of a horizontal
            // line.
            shoulderUnit.x = (float) (centerX - radius * 0.65F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.65F * Math.sin(angle));
            ctrl2.x = (float) (centerX + radius * 0.65F * Math.cos(angle));
            ctrl2.y = (float) (centerY + radius * 0.65F * Math.sin(angle));
            head.x = (float) (centerX - radius * 0.3F * Math.cos(angle) + radius * 0.3F * Math.cos(normal));
            head.y = (float) (centerY - radius * 0.3F * Math.sin(angle) + radius * 0.3F * Math.sin(normal));
            ctrl.x = (float) (centerX - radius * 0.3F * Math.cos(angle) + radius * 0.3F * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius * 0.3F * Math.sin(angle) + radius * 0.3F * Math.sin(3.1415927F + normal));
            // neck and neck2 form the same vertical chord as in shape 6, 0.4·radius above and
            // below the centre, (100, 95) and (100, 105).
            neck.x = (float) (centerX - radius * 0.4F * Math.cos(3.1415927F + normal));
            neck.y = (float) (centerY - radius * 0.4F * Math.sin(3.1415927F + normal));
            neck2.x = (float) (centerX + radius * 0.4F * Math.cos(3.1415927F + normal));
            neck2.y = (float) (centerY + radius * 0.4F * Math.sin(normal + 3.1415927F));
            if (spine != null) {
                spine.updatePoints(neck.x, neck.y, neck2.x, neck2.y);
            } else {
                // Only this creation call adds the 2 dp shift to x; the update branch above passes
                // neck and neck2 as they are.
                spine = new SineChain(neck.x + dpToPx(2.0F), neck.y, neck2.x + dpToPx(2.0F), neck2.y, radius * 0.3F);
                spine.setColor(Color.WHITE);
                spine.setStrokeWidth(dpToPx(2.0F));
            }
        } else if (mode == 11) {
            // Shapes 10, 11 and 12 lay out identical anchors and the same accessory square; the
            // constructor gives each accessory its own shape number, and that is where they part.
            PointF start = new PointF(centerX - lineThickness, centerY);
            PointF end = new PointF(centerX + lineThickness, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // head and anchorC are half a radius right of centre, 4 dp above and below; ctrl and
            // ctrl2 a quarter radius left, 5 dp above and below; with radius 12.5 that is (106.25,
            // 96) and (106.25, 104), then (96.875, 95) and (96.875, 105).
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            shoulderUnit.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal + 3.1415927F));
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
            // The accessory gets a square of side radius centred on the body: 93.75 to 106.25 on
            // both axes for radius 12.5 and centre (100, 100).
            accessory.setBounds(centerX - radius / 2.0F, centerY - radius / 2.0F, centerX + radius / 2.0F, centerY + radius / 2.0F);
        } else if (mode == 7) {
            PointF start = new PointF(centerX - lineThickness, centerY);
            PointF end = new PointF(centerX + lineThickness, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // Mode 7 places shoulderUnit and ctrl2 half a radius either side of the center, with head and
            // ctrl 5 dp either side of a point an eighth radius behind it.
            shoulderUnit.x = (float) (centerX - radius * 0.5F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.5F * Math.sin(angle));
            ctrl2.x = (float) (centerX + radius * 0.5F * Math.cos(angle));
            ctrl2.y = (float) (centerY + radius * 0.5F * Math.sin(angle));
            // For radius 12.5 this gives shoulderUnit (93.75, 100), ctrl2 (106.25, 100), head
            // (98.4375, 95) and ctrl (98.4375, 105); drawShape strokes from shoulderUnit to each
            // of the other three.
            head.x = (float) (centerX - radius * 0.125F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            head.y = (float) (centerY - radius * 0.125F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl.x = (float) (centerX - radius * 0.125F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius * 0.125F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(3.1415927F + normal));
        } else if (mode == 12) {
            // Same anchors and accessory square as shapes 10 and 11.
            PointF start = new PointF(centerX - lineThickness, centerY);
            PointF end = new PointF(centerX + lineThickness, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            shoulderUnit.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal + 3.1415927F));
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
            accessory.setBounds(centerX - radius / 2.0F, centerY - radius / 2.0F, centerX + radius / 2.0F, centerY + radius / 2.0F);
        } else if (mode == 0) {
            // Mode 0 lays head, ctrl and shldr 10 dp to one side of the axis and shoulderUnit and ctrl2
            // 10 dp to the other, spaced at thirds of roughly 0.66 radius.
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // With radius 12.5, centre (100, 100) and 10 dp = 10 px: head (91.75, 90), ctrl (100,
            // 90) and shldr (108.25, 90) lie above the axis, shoulderUnit (95.875, 110) and ctrl2
            // (104.125, 110) below it. drawShape visits head, shoulderUnit, ctrl, ctrl2 and shldr
            // in that order, so the path zigzags between the two rows.
            head.x = (float) (centerX - radius * 0.66F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(normal));
            head.y = (float) (centerY - radius * 0.66F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(normal));
            ctrl.x = (float) (centerX + dpToPx(10.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY + dpToPx(10.0F) * Math.sin(normal));
            shoulderUnit.x = (float) (centerX - radius * 0.33F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(3.1415927F + normal));
            shoulderUnit.y = (float) (centerY - radius * 0.33F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(3.1415927F + normal));
            ctrl2.x = (float) (centerX + radius * 0.33F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY + radius * 0.33F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(3.1415927F + normal));
            shldr.x = (float) (centerX + radius * 0.66F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(normal));
            shldr.y = (float) (centerY + radius * 0.66F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(normal));
        } else if (mode == 33) {
            // Shape 33 draws a zigzag on the line between its two lower terminals and a stroke
            // with an arrowhead hanging from the top terminal. The axis runs from leftArm (75.5,
            // 115.4) to leftLeg (124.5, 115.4), so angle is 2π and normal points up.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(leftLegX, leftLegY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // taken from the previous center, before it is moved below
            float bootAngle = toRadians((float) angleDegrees(centerX - rightArmX, centerY - rightArmY));
            // The centre becomes the centroid of the three terminals, (100, 104.43) for bounds
            // 65..135; of the anchors below, only bootAngle2 reads the moved value.
            centerX = (leftArmX + rightArmX + leftLegX) / 3.0F;
            centerY = (leftArmY + rightArmY + leftLegY) / 3.0F;
            // The zigzag is centred two radii along the axis from leftArm: (100.5, 115.4) for
            // radius 12.5.
            double cornerX = (float) (start.x + 2.0F * radius * Math.cos(angle));
            double cornerY = (float) (start.y + 2.0F * radius * Math.sin(angle));
            // Around that point, head, ctrl and shldr sit radius/1.5 (8.33) above the axis at
            // −0.66, 0 and +0.66 radius, and shoulderUnit and ctrl2 sit radius/2 (6.25) below it
            // at ∓0.33 radius, so the upper peaks lie farther from the axis than the lower ones.
            head.x = (float) (cornerX - radius * 0.66F * Math.cos(angle) + radius / 1.5F * Math.cos(normal));
            head.y = (float) (cornerY - radius * 0.66F * Math.sin(angle) + radius / 1.5F * Math.sin(normal));
            ctrl.x = (float) (radius / 1.5F * Math.cos(normal) + cornerX);
            ctrl.y = (float) (radius / 1.5F * Math.sin(normal) + cornerY);
            shoulderUnit.x = (float) (cornerX - radius * 0.33F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            shoulderUnit.y = (float) (cornerY - radius * 0.33F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            ctrl2.x = (float) (radius * 0.33F * Math.cos(angle) + cornerX + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (radius * 0.33F * Math.sin(angle) + cornerY + radius / 2.0F * Math.sin(3.1415927F + normal));
            shldr.x = (float) (radius * 0.66F * Math.cos(angle) + cornerX + radius / 1.5F * Math.cos(normal));
            shldr.y = (float) (radius * 0.66F * Math.sin(angle) + cornerY + radius / 1.5F * Math.sin(normal));
            // The axis points are a full radius either side of the zigzag's middle, (88, 115.4)
            // and (113, 115.4); drawShape runs the two lower terminals' leads to them.
            leftAxisX = (float) (cornerX - radius * Math.cos(angle));
            leftAxisY = (float) (cornerY - radius * Math.sin(angle));
            rightAxisX = (float) (cornerX + radius * Math.cos(angle));
            rightAxisY = (float) (cornerY + radius * Math.sin(angle));
            // bootAngle2 points from the moved centre toward rightArm, which is straight up here:
            // the offset is (0, −21.93), and angleDegrees gives 270.
            float bootAngle2 = toRadians((float) angleDegrees(-(centerX - rightArmX), -(centerY - rightArmY)));
            // anchorF lies 2 × 0.82 × radius = 20.5 px from rightArm along bootAngle, which was
            // 90°, straight down, from the old centre: (100, 103).
            anchorF.x = (float) (rightArmX + 2.0F * radius * 0.82F * Math.cos(bootAngle));
            anchorF.y = (float) (rightArmY + 2.0F * radius * 0.82F * Math.sin(bootAngle));
            // G and H sit 2 × 0.2 × radius = 5 px from F at bootAngle2 ∓ π/6 radians, that is 240°
            // and 300°: about (97.5, 98.67) and (102.5, 98.67). With the stroke from rightArm down
            // to F this forms a head pointing down at F.
            anchorG.x = (float) (anchorF.x + 2.0F * radius * 0.2F * Math.cos(bootAngle2 - 0.5235988F));
            anchorG.y = (float) (anchorF.y + 2.0F * radius * 0.2F * Math.sin(bootAngle2 - 0.5235988F));
            anchorH.x = (float) (anchorF.x + 2.0F * radius * 0.2F * Math.cos(0.5235988F + bootAngle2));
            anchorH.y = (float) (anchorF.y + 2.0F * radius * 0.2F * Math.sin(bootAngle2 + 0.5235988F));
        } else if (mode == 32) {
            // Mode 32 places head and shoulderUnit a full radius behind the center and a full radius
            // either side; ctrl and ctrl2 lie close together at 0.8 and 0.9 radius ahead.
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // With radius 12.5 and centre (100, 100), head is (87.5, 87.5) and shoulderUnit (87.5,
            // 112.5), so the triangle's left side is the vertical line x = 87.5, which is also
            // where the left lead ends.
            head.x = (float) (centerX - radius * Math.cos(angle) + radius * Math.cos(normal));
            head.y = (float) (centerY - radius * Math.sin(angle) + radius * Math.sin(normal));
            shoulderUnit.x = (float) (centerX - radius * Math.cos(angle) - radius * Math.cos(normal));
            shoulderUnit.y = (float) (centerY - radius * Math.sin(angle) - radius * Math.sin(normal));
            // ctrl (110, 100) is the triangle's tip; ctrl2 (111.25, 100) centres the small circle
            // just beyond it, which with a 3 px radius reaches from 108.25 to 114.25.
            ctrl.x = (float) (centerX + radius * 0.8F * Math.cos(angle));
            ctrl.y = (float) (centerY + radius * 0.8F * Math.sin(angle));
            ctrl2.x = (float) (centerX + radius * 0.9F * Math.cos(angle));
            ctrl2.y = (float) (centerY + radius * 0.9F * Math.sin(angle));
        } else if (mode == 10) {
            // Same anchors as shapes 11 and 12, with the accessory square set at the end.
            PointF start = new PointF(centerX - lineThickness, centerY);
            PointF end = new PointF(centerX + lineThickness, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            shoulderUnit.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            shoulderUnit.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal + 3.1415927F));
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
            accessory.setBounds(centerX - radius / 2.0F, centerY - radius / 2.0F, centerX + radius / 2.0F, centerY + radius / 2.0F);
        } else if (mode == 15) {
            // Shape 15 works on two vertical pairs of terminals: the left pair, leftArm above
            // rightLeg, and the right pair, rightArm above leftLeg. With bounds 65..135 the left
            // pair sits at x 82.5 and its midpoint is (82.5, 100).
            float midX = (leftArmX + rightLegX) / 2.0F;
            float midY = (leftArmY + rightLegY) / 2.0F;
            PointF offset = new PointF(leftArmX - midX, leftArmY - midY);
            // The offset from that midpoint to leftArm is (0, −23.33), so upperAngle is 270 (up),
            // armAngle 180 points left, legAngle 360 right and headAngle 90 down. Every point
            // below is the midpoint or an anchor moved by arcRadius/4 = 13.75 or arcRadius/8 =
            // 6.875 along one of these.
            float upperAngle = (float) angleDegrees(offset.x, offset.y);
            float armAngle = upperAngle - 90.0F;
            float legAngle = 90.0F + upperAngle;
            float headAngle = upperAngle - 180.0F;
            // anchorF and anchorG are 13.75 above and below the midpoint, (82.5, 86.25) and (82.5,
            // 113.75); drawShape runs the left terminals' leads to them.
            anchorF.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorF.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorG.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(headAngle))) + midX;
            anchorG.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(headAngle))) + midY;
            anchorH.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorH.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            anchorI.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorI.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            // anchorAf is 13.75 right of the midpoint, (96.25, 100), on the square's right side;
            // drawShape joins it to the right-hand figure's anchorN.
            anchorAf.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle))) + midX;
            anchorAf.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle))) + midY;
            // Ag and Ah are 6.875 above and below the midpoint, (82.5, 93.125) and (82.5,
            // 106.875); drawShape puts a plus on Ag and a minus on Ah.
            anchorAg.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorAg.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorAh.x = midX + (float) (arcRadius / 8.0F * Math.cos(toRadians(headAngle)));
            anchorAh.y = midY + (float) (arcRadius / 8.0F * Math.sin(toRadians(headAngle)));
            anchorJ.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorJ.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            anchorK.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorK.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            // The right pair's midpoint is (117.5, 100); its offset to rightArm is again straight
            // up, so lowerAngle is 270, footAngle 180, footAngle2 360 and backAngle 90.
            float lowerMidX = (rightArmX + leftLegX) / 2.0F;
            float lowerMidY = (rightArmY + leftLegY) / 2.0F;
            PointF lowerOffset = new PointF(rightArmX - lowerMidX, rightArmY - lowerMidY);
            float lowerAngle = (float) angleDegrees(lowerOffset.x, lowerOffset.y);
            float footAngle = lowerAngle - 90.0F;
            float footAngle2 = 90.0F + lowerAngle;
            float backAngle = lowerAngle - 180.0F;
            // L and M are 13.75 above and below that midpoint, and N and O (below) 13.75 left and
            // right of it: (117.5, 86.25), (117.5, 113.75), (103.75, 100) and (131.25, 100).
            // drawShape joins N, L, O and M into a diamond, and N to Af with a 7.5 px stroke.
            anchorL.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorL.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorM.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorM.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            // Ai and Aj are 6.875 above and below the right midpoint, (117.5, 93.125) and (117.5,
            // 106.875), where shape 15 draws a second plus and minus.
            anchorAi.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorAi.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorAj.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorAj.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            anchorN.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle))) + lowerMidX;
            anchorN.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle))) + lowerMidY;
            anchorO.x = lowerMidX + (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle2)));
            anchorO.y = lowerMidY + (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle2)));
        } else if (mode == 16) {
            // Shape 16 keeps shape 15's left square with its plus and minus, and replaces the
            // right figure's marks with an arrow built from An, Ao, Al and Am.
            float midX = (leftArmX + rightLegX) / 2.0F;
            float midY = (leftArmY + rightLegY) / 2.0F;
            PointF offset = new PointF(leftArmX - midX, leftArmY - midY);
            float upperAngle = (float) angleDegrees(offset.x, offset.y);
            float armAngle = upperAngle - 90.0F;
            float legAngle = 90.0F + upperAngle;
            float headAngle = upperAngle - 180.0F;
            anchorF.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorF.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorG.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(headAngle))) + midX;
            anchorG.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(headAngle))) + midY;
            anchorH.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorH.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            anchorI.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorI.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            anchorAf.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle))) + midX;
            anchorAf.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle))) + midY;
            anchorAg.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorAg.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorAh.x = midX + (float) (arcRadius / 8.0F * Math.cos(toRadians(headAngle)));
            anchorAh.y = midY + (float) (arcRadius / 8.0F * Math.sin(toRadians(headAngle)));
            anchorJ.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorJ.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            anchorK.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorK.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            float lowerMidX = (rightArmX + leftLegX) / 2.0F;
            float lowerMidY = (rightArmY + leftLegY) / 2.0F;
            PointF lowerOffset = new PointF(rightArmX - lowerMidX, rightArmY - lowerMidY);
            float lowerAngle = (float) angleDegrees(lowerOffset.x, lowerOffset.y);
            float footAngle = lowerAngle - 90.0F;
            float footAngle2 = 90.0F + lowerAngle;
            float backAngle = lowerAngle - 180.0F;
            anchorL.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorL.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorM.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorM.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            // An and Ao are 6.875 above and below the right midpoint, (117.5, 93.125) and (117.5,
            // 106.875).
            anchorAn.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorAn.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorAo.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorAo.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            // Al and Am are 6.875 right and left of the midpoint, (124.375, 100) and (110.625,
            // 100); drawShape strokes An→Ao and then Ao to each of them, so the arrow points down
            // with its tip at Ao.
            anchorAl.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(footAngle2))) + lowerMidX;
            anchorAl.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(footAngle2))) + lowerMidY;
            anchorAm.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(footAngle))) + lowerMidX;
            anchorAm.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(footAngle))) + lowerMidY;
            // Ai and Aj land on the same points as An and Ao; shape 16's drawShape branch draws
            // its arrow from An and Ao.
            anchorAi.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorAi.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorAj.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorAj.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            anchorN.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle))) + lowerMidX;
            anchorN.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle))) + lowerMidY;
            anchorO.x = lowerMidX + (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle2)));
            anchorO.y = lowerMidY + (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle2)));
        } else if (mode == 17) {
            // Shape 17 draws an arrow in both figures: the left one from Ar, As, Ap and Aq around
            // the left midpoint, the right one from An, Ao, Al and Am, with no plus or minus.
            float midX = (leftArmX + rightLegX) / 2.0F;
            float midY = (leftArmY + rightLegY) / 2.0F;
            PointF offset = new PointF(leftArmX - midX, leftArmY - midY);
            float upperAngle = (float) angleDegrees(offset.x, offset.y);
            float armAngle = upperAngle - 90.0F;
            float legAngle = 90.0F + upperAngle;
            float headAngle = upperAngle - 180.0F;
            // Ar and As are 6.875 above and below the left midpoint, (82.5, 93.125) and (82.5,
            // 106.875); Ap and Aq are 6.875 right and left of it, (89.375, 100) and (75.625, 100).
            // drawShape strokes Ar→As and then As to Ap and to Aq.
            anchorAr.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorAr.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorAs.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(headAngle))) + midX;
            anchorAs.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(headAngle))) + midY;
            anchorAp.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(legAngle))) + midX;
            anchorAp.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(legAngle))) + midY;
            anchorAq.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(armAngle))) + midX;
            anchorAq.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(armAngle))) + midY;
            anchorF.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorF.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorG.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(headAngle))) + midX;
            anchorG.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(headAngle))) + midY;
            anchorH.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorH.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            anchorI.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorI.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            anchorAf.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle))) + midX;
            anchorAf.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle))) + midY;
            anchorAg.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorAg.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorAh.x = midX + (float) (arcRadius / 8.0F * Math.cos(toRadians(headAngle)));
            anchorAh.y = midY + (float) (arcRadius / 8.0F * Math.sin(toRadians(headAngle)));
            anchorJ.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorJ.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            anchorK.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorK.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            float lowerMidX = (rightArmX + leftLegX) / 2.0F;
            float lowerMidY = (rightArmY + leftLegY) / 2.0F;
            PointF lowerOffset = new PointF(rightArmX - lowerMidX, rightArmY - lowerMidY);
            float lowerAngle = (float) angleDegrees(lowerOffset.x, lowerOffset.y);
            float footAngle = lowerAngle - 90.0F;
            float footAngle2 = 90.0F + lowerAngle;
            float backAngle = lowerAngle - 180.0F;
            anchorL.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorL.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorM.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorM.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            anchorAn.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorAn.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorAo.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorAo.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            anchorAl.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(footAngle2))) + lowerMidX;
            anchorAl.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(footAngle2))) + lowerMidY;
            anchorAm.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(footAngle))) + lowerMidX;
            anchorAm.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(footAngle))) + lowerMidY;
            anchorAi.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorAi.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorAj.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorAj.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            anchorN.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle))) + lowerMidX;
            anchorN.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle))) + lowerMidY;
            anchorO.x = lowerMidX + (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle2)));
            anchorO.y = lowerMidY + (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle2)));
        } else if (mode == 18) {
            // Shape 18 mixes the two: the arrow from Ar, As, Ap and Aq on the left, and the plus
            // and minus at Ai and Aj in the right diamond.
            float midX = (leftArmX + rightLegX) / 2.0F;
            float midY = (leftArmY + rightLegY) / 2.0F;
            PointF offset = new PointF(leftArmX - midX, leftArmY - midY);
            float upperAngle = (float) angleDegrees(offset.x, offset.y);
            float armAngle = upperAngle - 90.0F;
            float legAngle = 90.0F + upperAngle;
            float headAngle = upperAngle - 180.0F;
            anchorAr.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorAr.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorAs.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(headAngle))) + midX;
            anchorAs.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(headAngle))) + midY;
            anchorAp.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(legAngle))) + midX;
            anchorAp.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(legAngle))) + midY;
            anchorAq.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(armAngle))) + midX;
            anchorAq.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(armAngle))) + midY;
            anchorF.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorF.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorG.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(headAngle))) + midX;
            anchorG.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(headAngle))) + midY;
            anchorH.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorH.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            anchorI.x = anchorF.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorI.y = anchorF.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            anchorAf.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle))) + midX;
            anchorAf.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle))) + midY;
            anchorAg.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(upperAngle))) + midX;
            anchorAg.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(upperAngle))) + midY;
            anchorAh.x = midX + (float) (arcRadius / 8.0F * Math.cos(toRadians(headAngle)));
            anchorAh.y = midY + (float) (arcRadius / 8.0F * Math.sin(toRadians(headAngle)));
            anchorJ.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(legAngle)));
            anchorJ.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(legAngle)));
            anchorK.x = anchorG.x + (float) (arcRadius / 4.0F * Math.cos(toRadians(armAngle)));
            anchorK.y = anchorG.y + (float) (arcRadius / 4.0F * Math.sin(toRadians(armAngle)));
            float lowerMidX = (rightArmX + leftLegX) / 2.0F;
            float lowerMidY = (rightArmY + leftLegY) / 2.0F;
            PointF lowerOffset = new PointF(rightArmX - lowerMidX, rightArmY - lowerMidY);
            float lowerAngle = (float) angleDegrees(lowerOffset.x, lowerOffset.y);
            float footAngle = lowerAngle - 90.0F;
            float footAngle2 = 90.0F + lowerAngle;
            float backAngle = lowerAngle - 180.0F;
            anchorL.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorL.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorM.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorM.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            anchorAi.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(lowerAngle))) + lowerMidX;
            anchorAi.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(lowerAngle))) + lowerMidY;
            anchorAj.x = (float) (arcRadius / 8.0F * Math.cos(toRadians(backAngle))) + lowerMidX;
            anchorAj.y = (float) (arcRadius / 8.0F * Math.sin(toRadians(backAngle))) + lowerMidY;
            anchorN.x = (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle))) + lowerMidX;
            anchorN.y = (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle))) + lowerMidY;
            anchorO.x = lowerMidX + (float) (arcRadius / 4.0F * Math.cos(toRadians(footAngle2)));
            anchorO.y = lowerMidY + (float) (arcRadius / 4.0F * Math.sin(toRadians(footAngle2)));
        } else if (mode == 19) {
            // Shape 19 places points along the top edge (leftArm to rightArm) and the bottom edge
            // (rightLeg to leftLeg), then hangs two vertical rails between them. For bounds
            // 65..135 the top edge runs from (76.67, 76.67) to (123.33, 76.67), so edgeAngle is
            // 360 and edgeQuarter 11.67.
            PointF edge = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float edgeAngle = (float) angleDegrees(edge.x, edge.y);
            double edgeQuarter = distance(edge.x, edge.y) / 4.0F;
            // Along the top edge, all at y 76.67: F at one quarter (x 88.33), Z at the middle
            // (100), Ab and Ac at 0.9 and 1.1 of half the edge (97.67 and 102.33), and G at three
            // quarters (111.67).
            anchorF.x = leftArmX + (float) (Math.cos(toRadians(edgeAngle)) * edgeQuarter);
            anchorF.y = leftArmY + (float) (Math.sin(toRadians(edgeAngle)) * edgeQuarter);
            anchorZ.x = leftArmX + (float) (2.0 * edgeQuarter * Math.cos(toRadians(edgeAngle)));
            anchorZ.y = leftArmY + (float) (2.0 * edgeQuarter * Math.sin(toRadians(edgeAngle)));
            anchorAb.x = leftArmX + (float) (2.0 * edgeQuarter * 0.9F * Math.cos(toRadians(edgeAngle)));
            anchorAb.y = leftArmY + (float) (2.0 * edgeQuarter * 0.9F * Math.sin(toRadians(edgeAngle)));
            anchorAc.x = leftArmX + (float) (2.0 * edgeQuarter * 1.1F * Math.cos(toRadians(edgeAngle)));
            anchorAc.y = leftArmY + (float) (2.0 * edgeQuarter * 1.1F * Math.sin(toRadians(edgeAngle)));
            anchorG.x = leftArmX + (float) (3.0 * edgeQuarter * Math.cos(toRadians(edgeAngle)));
            anchorG.y = leftArmY + (float) (3.0 * edgeQuarter * Math.sin(toRadians(edgeAngle)));
            edge.x = leftLegX - rightLegX;
            edge.y = leftLegY - rightLegY;
            float edgeAngle2 = (float) angleDegrees(edge.x, edge.y);
            double edgeQuarter2 = distance(edge.x, edge.y) / 4.0F;
            anchorI.x = rightLegX + (float) (Math.cos(toRadians(edgeAngle2)) * edgeQuarter2);
            anchorI.y = rightLegY + (float) (Math.sin(toRadians(edgeAngle2)) * edgeQuarter2);
            anchorAa.x = rightLegX + (float) (2.0 * edgeQuarter2 * Math.cos(toRadians(edgeAngle2)));
            anchorAa.y = rightLegY + (float) (2.0 * edgeQuarter2 * Math.sin(toRadians(edgeAngle2)));
            anchorAd.x = rightLegX + (float) (2.0 * edgeQuarter2 * 1.1F * Math.cos(toRadians(edgeAngle2)));
            anchorAd.y = rightLegY + (float) (2.0 * edgeQuarter2 * 1.1F * Math.sin(toRadians(edgeAngle2)));
            anchorAe.x = rightLegX + (float) (2.0 * edgeQuarter2 * 0.9F * Math.cos(toRadians(edgeAngle2)));
            anchorAe.y = rightLegY + (float) (2.0 * edgeQuarter2 * 0.9F * Math.sin(toRadians(edgeAngle2)));
            anchorH.x = rightLegX + (float) (3.0 * edgeQuarter2 * Math.cos(toRadians(edgeAngle2)));
            anchorH.y = rightLegY + (float) (3.0 * edgeQuarter2 * Math.sin(toRadians(edgeAngle2)));
            // The left rail runs from F down to I, 46.67 long; J, K and L mark its quarters and M
            // its end, which coincides with I. The four left wave segments are repointed onto
            // these pieces.
            float railAngle = toRadians((float) angleDegrees(anchorI.x - anchorF.x, anchorI.y - anchorF.y));
            double railLength = distance(anchorI.x - anchorF.x, anchorI.y - anchorF.y);
            anchorJ.x = (float) (anchorF.x + railLength / 4.0 * Math.cos(railAngle));
            anchorJ.y = (float) (anchorF.y + railLength / 4.0 * Math.sin(railAngle));
            anchorK.x = (float) (anchorF.x + railLength / 2.0 * Math.cos(railAngle));
            anchorK.y = (float) (anchorF.y + railLength / 2.0 * Math.sin(railAngle));
            anchorL.x = (float) (anchorF.x + 3.0 * railLength / 4.0 * Math.cos(railAngle));
            anchorL.y = (float) (anchorF.y + 3.0 * railLength / 4.0 * Math.sin(railAngle));
            anchorM.x = (float) (anchorF.x + Math.cos(railAngle) * railLength);
            anchorM.y = (float) (anchorF.y + railLength * Math.sin(railAngle));
            // These calls move whichever segment objects exist at the time; in the constructor
            // they are the empty ones, which the constructor then replaces with new lines over the
            // same points.
            segmentFive.setEndpoints(anchorF.x, anchorF.y, anchorJ.x, anchorJ.y);
            segmentSix.setEndpoints(anchorJ.x, anchorJ.y, anchorK.x, anchorK.y);
            segmentSeven.setEndpoints(anchorK.x, anchorK.y, anchorL.x, anchorL.y);
            segmentEight.setEndpoints(anchorL.x, anchorL.y, anchorM.x, anchorM.y);
            // The right rail does the same from G down to H, with R, S and T at its quarters and U
            // at H.
            float railAngle2 = toRadians((float) angleDegrees(anchorH.x - anchorG.x, anchorH.y - anchorG.y));
            double railLength2 = distance(anchorH.x - anchorG.x, anchorH.y - anchorG.y);
            anchorR.x = (float) (anchorG.x + railLength2 / 4.0 * Math.cos(railAngle2));
            anchorR.y = (float) (anchorG.y + railLength2 / 4.0 * Math.sin(railAngle2));
            anchorS.x = (float) (anchorG.x + railLength2 / 2.0 * Math.cos(railAngle2));
            anchorS.y = (float) (anchorG.y + railLength2 / 2.0 * Math.sin(railAngle2));
            anchorT.x = (float) (anchorG.x + 3.0 * railLength2 / 4.0 * Math.cos(railAngle2));
            anchorT.y = (float) (anchorG.y + 3.0 * railLength2 / 4.0 * Math.sin(railAngle2));
            anchorU.x = (float) (anchorG.x + Math.cos(railAngle2) * railLength2);
            anchorU.y = (float) (anchorG.y + railLength2 * Math.sin(railAngle2));
            segmentNine.setEndpoints(anchorG.x, anchorG.y, anchorR.x, anchorR.y);
            segmentTen.setEndpoints(anchorR.x, anchorR.y, anchorS.x, anchorS.y);
            segmentEleven.setEndpoints(anchorS.x, anchorS.y, anchorT.x, anchorT.y);
            segmentTwelve.setEndpoints(anchorT.x, anchorT.y, anchorU.x, anchorU.y);
        } else if (mode == 2) {
            // Shape 2 takes its direction from the arm terminals, which the constructor leaves at
            // (0, 0), so the vector is (0, 0); Math.atan2(0, 0) gives 0, angleDegrees returns 360,
            // and the anchors lie on a horizontal line through the centre.
            PointF linkStart = new PointF(leftArmX, leftArmY);
            PointF linkEnd = new PointF(rightArmX, rightArmY);
            double angle = toRadians((float) angleDegrees(linkEnd.x - linkStart.x, linkEnd.y - linkStart.y));
            anchorF.x = (float) (centerX + radius * Math.cos(angle));
            anchorF.y = (float) (centerY + radius * Math.sin(angle));
            anchorG.x = (float) (centerX + radius / 2.0F * Math.cos(angle));
            anchorG.y = (float) (centerY + radius / 2.0F * Math.sin(angle));
            anchorH.x = (float) (centerX + radius / 2.0F * Math.cos(angle - toRadians(180.0F)));
            anchorH.y = (float) (centerY + radius / 2.0F * Math.sin(angle - toRadians(180.0F)));
            anchorI.x = (float) (centerX + radius * Math.cos(angle - toRadians(180.0F)));
            anchorI.y = (float) (centerY + radius * Math.sin(angle - toRadians(180.0F)));
            // J, K, L and M sit 1.5·radius above the midpoints of F–G, G–centre, centre–H and H–I:
            // at y 81.25 and x 109.375, 103.125, 96.875 and 90.625 for radius 12.5.
            anchorJ.x = (float) ((anchorF.x + anchorG.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorJ.y = (float) ((anchorF.y + anchorG.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            anchorK.x = (float) ((centerX + anchorG.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorK.y = (float) ((centerY + anchorG.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            anchorL.x = (float) ((centerX + anchorH.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorL.y = (float) ((centerY + anchorH.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            anchorM.x = (float) ((anchorI.x + anchorH.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorM.y = (float) ((anchorI.y + anchorH.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            // The null checks pass for every shape, since all twelve segments are created with the
            // object; on the constructor's call they repoint the empty segments, which the
            // constructor then replaces, and on later calls they move the real ones.
            if (segmentOne != null) {
                segmentOne.setEndpoints(anchorF.x, anchorF.y, anchorG.x, anchorG.y);
            }
            if (segmentTwo != null) {
                segmentTwo.setEndpoints(anchorG.x, anchorG.y, centerX, centerY);
            }
            if (segmentThree != null) {
                segmentThree.setEndpoints(centerX, centerY, anchorH.x, anchorH.y);
            }
            if (segmentFour != null) {
                segmentFour.setEndpoints(anchorH.x, anchorH.y, anchorI.x, anchorI.y);
            }
        } else if (mode == 9) {
            // Shape 9 builds on a vertical left side between leftArm (75.5, 75.5) and rightArm
            // (75.5, 124.5): the offset is (0, 49), topAngle is 90, straight down, and topQuarter
            // is 12.25.
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            // F and G are topQuarter/2 = 6.125 in from each end, (75.5, 81.625) and (75.5,
            // 118.375); N and O a full topQuarter in, (75.5, 87.75) and (75.5, 112.25).
            anchorF.x = (float) (leftArmX + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            // T and U step a further 6.125 inward from F and G and land on the same points as N
            // and O; drawShape joins the two left terminals to them.
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            // The body direction runs from the centre to leftLeg: (24.5, 0), so bodyAngle is 360
            // (right) and bodyQuarter is 6.125.
            offset.x = leftLegX - centerX;
            offset.y = leftLegY - centerY;
            float bodyAngle = (float) angleDegrees(offset.x, offset.y);
            float bodyQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorH.x = (float) (anchorF.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorH.y = (float) (anchorF.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorI.x = (float) (anchorG.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorI.y = (float) (anchorG.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorJ.x = (float) (leftArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorJ.y = (float) (leftArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorK.x = (float) (rightArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorK.y = (float) (rightArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorL.x = (float) (leftLegX - bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorL.y = (float) (leftLegY - bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // anchorM is 1.5·bodyQuarter left of centre, (90.8125, 100).
            anchorM.x = (float) (centerX + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 180.0F)));
            anchorM.y = (float) (centerY + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 180.0F)));
            anchorP.x = (float) (anchorN.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorP.y = (float) (anchorN.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorQ.x = (float) (anchorO.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorQ.y = (float) (anchorO.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // V and W are 6.125 right of T and U, (81.625, 87.75) and (81.625, 112.25); drawShape
            // ends the left leads with the short strokes T→V and U→W, which reach the triangle's
            // left side at x 81.625.
            anchorV.x = (float) (anchorT.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorV.y = (float) (anchorT.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorW.x = (float) (anchorU.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorW.y = (float) (anchorU.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // X and Y are 2.5·bodyQuarter further right, at x 96.9375, and R and S sit a
            // bodyQuarter above X and below Y.
            anchorX.x = (float) (anchorV.x + 2.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (anchorV.y + 2.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (anchorW.x + 2.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (anchorW.y + 2.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorX.x + bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorX.y + bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorY.x + bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorY.y + bodyQuarter * Math.sin(toRadians(90.0F + bodyAngle)));
            // Z is moved 2·bodyQuarter right of T and topQuarter/2 down the side, to (87.75,
            // 93.875); Aa moves the same distance right of U but topQuarter/2 up, to (87.75,
            // 106.125). drawShape puts a plus at Z and a minus at Aa inside the triangle.
            anchorZ.x = (float) (anchorT.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)) + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorZ.y = (float) (anchorT.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)) + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorAa.x = (float) (anchorU.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)) - topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorAa.y = (float) (anchorU.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)) - topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
        } else if (mode == 27) {
            // Shapes 27, 28, 29, 30, 34 and 35 share shape 9's frame but move F and G a full
            // topQuarter in, so F equals N and G equals O, and they replace the triangle's slanted
            // sides with sampled curves that meet at L.
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorF.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            // T and U step 6.125 further in, to (75.5, 93.875) and (75.5, 106.125) for bounds
            // 65..135.
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            offset.x = leftLegX - centerX;
            offset.y = leftLegY - centerY;
            float bodyAngle = (float) angleDegrees(offset.x, offset.y);
            float bodyQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorH.x = (float) (anchorF.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorH.y = (float) (anchorF.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorI.x = (float) (anchorG.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorI.y = (float) (anchorG.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorJ.x = (float) (leftArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorJ.y = (float) (leftArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorK.x = (float) (rightArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorK.y = (float) (rightArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // L is pulled back 1.5·bodyQuarter from leftLeg, to (115.3125, 100); both curves end
            // there and the right lead starts there.
            anchorL.x = (float) (leftLegX - 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorL.y = (float) (leftLegY - 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorM.x = (float) (centerX + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 180.0F)));
            anchorM.y = (float) (centerY + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 180.0F)));
            anchorP.x = (float) (anchorN.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorP.y = (float) (anchorN.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorQ.x = (float) (anchorO.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorQ.y = (float) (anchorO.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorV.x = (float) (anchorT.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorV.y = (float) (anchorT.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorW.x = (float) (anchorU.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorW.y = (float) (anchorU.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // X and Y are 3.5·bodyQuarter right of V and W, at x 103.0625; R is 1.5·bodyQuarter
            // above X, (103.0625, 84.6875), and S the same below Y, (103.0625, 115.3125).
            anchorX.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorX.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorX.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorY.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorY.y + bodyQuarter * 1.5F * Math.sin(toRadians(90.0F + bodyAngle)));
            firstCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            secondCurve = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
        } else if (mode == 29) {
            // Shape 29 matches shape 27 except that R and S are built from Z and Aa, the right
            // lead stops at Y, and drawShape adds a small circle at X.
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorF.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            offset.x = leftLegX - centerX;
            offset.y = leftLegY - centerY;
            float bodyAngle = (float) angleDegrees(offset.x, offset.y);
            float bodyQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorH.x = (float) (anchorF.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorH.y = (float) (anchorF.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorI.x = (float) (anchorG.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorI.y = (float) (anchorG.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorJ.x = (float) (leftArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorJ.y = (float) (leftArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorK.x = (float) (rightArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorK.y = (float) (rightArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorL.x = (float) (leftLegX - 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorL.y = (float) (leftLegY - 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorM.x = (float) (centerX + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 180.0F)));
            anchorM.y = (float) (centerY + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 180.0F)));
            anchorP.x = (float) (anchorN.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorP.y = (float) (anchorN.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorQ.x = (float) (anchorO.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorQ.y = (float) (anchorO.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorV.x = (float) (anchorT.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorV.y = (float) (anchorT.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorW.x = (float) (anchorU.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorW.y = (float) (anchorU.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // anchorX is 2.75·bodyQuarter right of centre on the axis, (116.84, 100); drawShape
            // centres a circle of radius/4 there.
            anchorX.x = (float) (centerX + 2.75F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (centerY + 2.75F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // anchorY is one bodyQuarter left of leftLeg, (118.375, 100), where shape 29's right
            // lead ends.
            anchorY.x = (float) (leftLegX - bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (leftLegY - bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // Z and Aa take the places X and Y have in shape 27, 3.5·bodyQuarter right of V and W,
            // so R and S below end up at the same positions as there.
            anchorZ.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorZ.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorAa.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorAa.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorZ.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorZ.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorAa.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorAa.y + bodyQuarter * 1.5F * Math.sin(toRadians(90.0F + bodyAngle)));
            firstCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            secondCurve = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
        } else if (mode == 28) {
            // Shape 28 follows shape 27 but places V and W 2·bodyQuarter from T and U and adds a
            // third curve across the body.
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorF.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            offset.x = leftLegX - centerX;
            offset.y = leftLegY - centerY;
            float bodyAngle = (float) angleDegrees(offset.x, offset.y);
            float bodyQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorH.x = (float) (anchorF.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorH.y = (float) (anchorF.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorI.x = (float) (anchorG.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorI.y = (float) (anchorG.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorJ.x = (float) (leftArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorJ.y = (float) (leftArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorK.x = (float) (rightArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorK.y = (float) (rightArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorL.x = (float) (leftLegX - 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorL.y = (float) (leftLegY - 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorM.x = (float) (centerX + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 180.0F)));
            anchorM.y = (float) (centerY + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 180.0F)));
            anchorP.x = (float) (anchorN.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorP.y = (float) (anchorN.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorQ.x = (float) (anchorO.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorQ.y = (float) (anchorO.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // With V and W at 2·bodyQuarter, X and Y land at x 109.1875, so R and S, and the bulge
            // of the two outer curves, sit further right than in shape 27.
            anchorV.x = (float) (anchorT.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorV.y = (float) (anchorT.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorW.x = (float) (anchorU.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorW.y = (float) (anchorU.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorX.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorX.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorX.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorY.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorY.y + bodyQuarter * 1.5F * Math.sin(toRadians(90.0F + bodyAngle)));
            firstCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            secondCurve = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            // The third curve bends from H toward the centre and back to I: its middle sample, t =
            // 0.5, is at (0.25 × 81.625 + 0.5 × 100 + 0.25 × 81.625, 100) = (90.8125, 100).
            thirdCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
        } else if (mode == 34) {
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorF.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            offset.x = leftLegX - centerX;
            offset.y = leftLegY - centerY;
            float bodyAngle = (float) angleDegrees(offset.x, offset.y);
            float bodyQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorH.x = (float) (anchorF.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorH.y = (float) (anchorF.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorI.x = (float) (anchorG.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorI.y = (float) (anchorG.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorAb.x = (float) (anchorF.x + bodyQuarter / 1.5F * Math.cos(toRadians(bodyAngle)));
            anchorAb.y = (float) (anchorF.y + bodyQuarter / 1.5F * Math.sin(toRadians(bodyAngle)));
            anchorAc.x = (float) (anchorG.x + bodyQuarter / 1.5F * Math.cos(toRadians(bodyAngle)));
            anchorAc.y = (float) (anchorG.y + bodyQuarter / 1.5F * Math.sin(toRadians(bodyAngle)));
            anchorJ.x = (float) (leftArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorJ.y = (float) (leftArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorK.x = (float) (rightArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorK.y = (float) (rightArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorL.x = (float) (leftLegX - 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorL.y = (float) (leftLegY - 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorM.x = (float) (centerX + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 180.0F)));
            anchorM.y = (float) (centerY + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 180.0F)));
            anchorP.x = (float) (anchorN.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorP.y = (float) (anchorN.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorQ.x = (float) (anchorO.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorQ.y = (float) (anchorO.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorV.x = (float) (anchorT.x + 1.25F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorV.y = (float) (anchorT.y + 1.25F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorW.x = (float) (anchorU.x + 1.25F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorW.y = (float) (anchorU.y + 1.25F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorX.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorX.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorX.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorY.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorY.y + bodyQuarter * 1.5F * Math.sin(toRadians(bodyAngle + 90.0F)));
            offset.x = centerX - leftLegX;
            offset.y = centerY - leftLegY;
            float chestAngle = (float) angleDegrees(offset.x, offset.y);
            float chestQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorAd.x = (float) (centerX + chestQuarter / 2.0F * Math.cos(toRadians(chestAngle)));
            anchorAd.y = (float) (centerY + chestQuarter / 2.0F * Math.sin(toRadians(chestAngle)));
            firstCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            secondCurve = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            thirdCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
            fourthCurve = sampleQuadraticCurve(new PointF(anchorAb.x, anchorAb.y), new PointF(anchorAd.x, anchorAd.y), new PointF(anchorAc.x, anchorAc.y));
        } else if (mode == 30) {
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorF.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            offset.x = leftLegX - centerX;
            offset.y = leftLegY - centerY;
            float bodyAngle = (float) angleDegrees(offset.x, offset.y);
            float bodyQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorH.x = (float) (anchorF.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorH.y = (float) (anchorF.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorI.x = (float) (anchorG.x + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorI.y = (float) (anchorG.y + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorJ.x = (float) (leftArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorJ.y = (float) (leftArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorK.x = (float) (rightArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorK.y = (float) (rightArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorL.x = (float) (leftLegX - 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorL.y = (float) (leftLegY - 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorM.x = (float) (centerX + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 180.0F)));
            anchorM.y = (float) (centerY + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 180.0F)));
            anchorP.x = (float) (anchorN.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorP.y = (float) (anchorN.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorQ.x = (float) (anchorO.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorQ.y = (float) (anchorO.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorV.x = (float) (anchorT.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorV.y = (float) (anchorT.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorW.x = (float) (anchorU.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorW.y = (float) (anchorU.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorX.x = (float) (centerX + 2.75F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (centerY + 2.75F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (leftLegX - bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (leftLegY - bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorZ.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorZ.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorAa.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorAa.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorZ.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorZ.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorAa.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorAa.y + bodyQuarter * 1.5F * Math.sin(toRadians(90.0F + bodyAngle)));
            firstCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            secondCurve = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            thirdCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
        } else if (mode == 35) {
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorF.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            offset.x = leftLegX - centerX;
            offset.y = leftLegY - centerY;
            float bodyAngle = (float) angleDegrees(offset.x, offset.y);
            float bodyQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorH.x = (float) (anchorF.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorH.y = (float) (anchorF.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorI.x = (float) (anchorG.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorI.y = (float) (anchorG.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorAb.x = (float) (anchorF.x + bodyQuarter / 1.5F * Math.cos(toRadians(bodyAngle)));
            anchorAb.y = (float) (anchorF.y + bodyQuarter / 1.5F * Math.sin(toRadians(bodyAngle)));
            anchorAc.x = (float) (anchorG.x + bodyQuarter / 1.5F * Math.cos(toRadians(bodyAngle)));
            anchorAc.y = (float) (anchorG.y + bodyQuarter / 1.5F * Math.sin(toRadians(bodyAngle)));
            anchorJ.x = (float) (leftArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorJ.y = (float) (leftArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorK.x = (float) (rightArmX + bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorK.y = (float) (rightArmY + bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorL.x = (float) (leftLegX - 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorL.y = (float) (leftLegY - 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorM.x = (float) (centerX + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 180.0F)));
            anchorM.y = (float) (centerY + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 180.0F)));
            anchorP.x = (float) (anchorN.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorP.y = (float) (anchorN.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorQ.x = (float) (anchorO.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorQ.y = (float) (anchorO.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorV.x = (float) (anchorT.x + 1.25F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorV.y = (float) (anchorT.y + 1.25F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorW.x = (float) (anchorU.x + 1.25F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorW.y = (float) (anchorU.y + 1.25F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorX.x = (float) (centerX + 2.75F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (centerY + 2.75F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (leftLegX - bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (leftLegY - bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorZ.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorZ.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorAa.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorAa.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorZ.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorZ.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorAa.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorAa.y + bodyQuarter * 1.5F * Math.sin(toRadians(bodyAngle + 90.0F)));
            offset.x = centerX - leftLegX;
            offset.y = centerY - leftLegY;
            float chestAngle = (float) angleDegrees(offset.x, offset.y);
            float chestQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorAd.x = (float) (centerX + chestQuarter / 2.0F * Math.cos(toRadians(chestAngle)));
            anchorAd.y = (float) (centerY + chestQuarter / 2.0F * Math.sin(toRadians(chestAngle)));
            firstCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            secondCurve = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            thirdCurve = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
            fourthCurve = sampleQuadraticCurve(new PointF(anchorAb.x, anchorAb.y), new PointF(anchorAd.x, anchorAd.y), new PointF(anchorAc.x, anchorAc.y));
        }
    }


    private int pointCount;

    // Draws the shape selected by mode, but only when indexNum matches the active variant.
    // Curves are drawn in runs of eight segments while enough points remain, then one at a time.
    public void drawShape(Canvas ctx, float offsetX, float offsetY, int indexNum) {
        int segment = 0;
        if (indexNum == activeIndex) {
            if (mode == 1) {
                if (buttonPressed) {
                    // bounds is drawn as it stands; neither offsetX nor offsetY is applied to
                    // it.
                    ctx.drawRect(bounds, outlinePaint);
                }
                // Left lead: a horizontal stroke from the left terminal (centerX - lineThickness)
                // in to the body edge (centerX - radius). Only x takes offsetX here; y stays
                // at centerY.
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Two vertical strokes at ±radius, each reaching verticalOffset * 1.5 above
                // and below the centre line. With verticalOffset = 4 they span 12 px in total.
                ctx.drawLine(centerX + offsetX + radius, centerY - verticalOffset * 1.5f,
                        centerX + offsetX + radius, centerY + verticalOffset * 1.5f, outlinePaint);
                ctx.drawLine(centerX + offsetX - radius, centerY + verticalOffset * 1.5f,
                        centerX + offsetX - radius, centerY - verticalOffset * 1.5f, outlinePaint);

                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 32) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                // Three strokes joining head, shoulderUnit and ctrl into a closed triangle.
                // These points are offset on both axes, unlike the leads.
                ctx.drawLine(head.x + offsetX, head.y + offsetY, shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, outlinePaint);
                ctx.drawLine(head.x + offsetX, head.y + offsetY, ctrl.x + offsetX, ctrl.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, ctrl.x + offsetX, ctrl.y + offsetY, outlinePaint);
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                // The circle radius is a fixed 3 units passed through dpToPx, not taken from
                // lineOffset.
                ctx.drawCircle(ctrl2.x + offsetX, ctrl2.y + offsetY, dpToPx(3.0f), outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 13) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Diagonal from the left body edge up to a point radius above the centre.
                ctx.drawLine(centerX + offsetX - radius, centerY,
                        centerX + offsetX, centerY - radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 2) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                segmentOne.draw(ctx, offsetX, offsetY);
                segmentTwo.draw(ctx, offsetX, offsetY);
                segmentThree.draw(ctx, offsetX, offsetY);
                segmentFour.draw(ctx, offsetX, offsetY);
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 23) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y, anchorJ.x + offsetX, anchorJ.y, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y, anchorK.x + offsetX, anchorK.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorM.x + offsetX, anchorM.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorN.x + offsetX, anchorN.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorP.x + offsetX, anchorP.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorQ.x + offsetX, anchorQ.y, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y, anchorQ.x + offsetX, anchorQ.y, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y, anchorP.x + offsetX, anchorP.y, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y + offsetY, anchorS.x + offsetX, anchorS.y + offsetY, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);

            } else if (mode == 31) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                // The fixed 2.5 radius through dpToPx keeps these nodes the same size
                // whatever lineOffset holds.
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorF.x + offsetX, anchorF.y + offsetY, outlinePaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y + offsetY, anchorG.x + offsetX, anchorG.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorG.x + offsetX, anchorG.y + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorH.x + offsetX, anchorH.y + offsetY, outlinePaint);

            } else if (mode == 24) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                // Same node and stroke layout as shape 23. Only the last two strokes differ: they
                // start from anchorQ instead of anchorK.
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y, anchorJ.x + offsetX, anchorJ.y, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y, anchorK.x + offsetX, anchorK.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorM.x + offsetX, anchorM.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorN.x + offsetX, anchorN.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorP.x + offsetX, anchorP.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorQ.x + offsetX, anchorQ.y, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y, anchorQ.x + offsetX, anchorQ.y, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y, anchorP.x + offsetX, anchorP.y, outlinePaint);
                ctx.drawLine(anchorQ.x + offsetX, anchorQ.y + offsetY, anchorS.x + offsetX, anchorS.y + offsetY, outlinePaint);
                ctx.drawLine(anchorQ.x + offsetX, anchorQ.y + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);

            } else if (mode == 25) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y + offsetY, anchorJ.x + offsetX, anchorJ.y + offsetY, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y + offsetY, anchorK.x + offsetX, anchorK.y + offsetY, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y + offsetY, anchorM.x + offsetX, anchorM.y + offsetY, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y + offsetY, anchorN.x + offsetX, anchorN.y + offsetY, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y + offsetY, anchorQ.x + offsetX, anchorQ.y + offsetY, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y + offsetY, anchorP.x + offsetX, anchorP.y + offsetY, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y + offsetY, anchorS.x + offsetX, anchorS.y + offsetY, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);

            } else if (mode == 26) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y + offsetY, anchorJ.x + offsetX, anchorJ.y + offsetY, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y + offsetY, anchorK.x + offsetX, anchorK.y + offsetY, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y + offsetY, anchorM.x + offsetX, anchorM.y + offsetY, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y + offsetY, anchorN.x + offsetX, anchorN.y + offsetY, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y + offsetY, anchorQ.x + offsetX, anchorQ.y + offsetY, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y + offsetY, anchorP.x + offsetX, anchorP.y + offsetY, outlinePaint);
                // Differs from shape 25 only here: these two strokes start from anchorQ.
                ctx.drawLine(anchorQ.x + offsetX, anchorQ.y + offsetY, anchorS.x + offsetX, anchorS.y + offsetY, outlinePaint);
                ctx.drawLine(anchorQ.x + offsetX, anchorQ.y + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);

            } else if (mode == 6) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                // spine may never be assigned, so the guard skips it when it is null. It is
                // shifted horizontally only.
                if (spine != null) {
                    spine.draw(ctx, offsetX, 0.0f);
                }

            } else if (mode == 20) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawCircle(centerX + offsetX, centerY + offsetY, radius, outlinePaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(rightAxisX + offsetX, rightAxisY + offsetY, rightArmX + offsetX, rightArmY + offsetY, outlinePaint);
                ctx.drawLine(anchorI.x + offsetX, anchorI.y + offsetY, anchorF.x + offsetX, anchorF.y + offsetY, outlinePaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y + offsetY, anchorG.x + offsetX, anchorG.y + offsetY, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y + offsetY, anchorJ.x + offsetX, anchorJ.y + offsetY, outlinePaint);
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);

            } else if (mode == 5) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                // These three strokes use accentPaint, so their look can differ from the outline.
                ctx.drawLine(head.x + offsetX, head.y, anchorC.x + offsetX, anchorC.y, accentPaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, shldr.x + offsetX, shldr.y, accentPaint);
                ctx.drawLine(ctrl.x + offsetX, ctrl.y, ctrl2.x + offsetX, ctrl2.y, accentPaint);
                ctx.drawCircle(centerX + offsetX, centerY, radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 8) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, ctrl2.x + offsetX, ctrl2.y, outlinePaint);
                ctx.drawLine(head.x + offsetX, head.y, shoulderUnit.x + offsetX, shoulderUnit.y, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, ctrl.x + offsetX, ctrl.y, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                if (spine != null) {
                    spine.draw(ctx, 0.0f, 0.0f);
                }

            } else if (mode == 11) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                // accessory is drawn at zero offset, so it stays in place when the shape is
                // shifted.
                accessory.draw(ctx, 0.0f, 0.0f);

            } else if (mode == 7) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, ctrl2.x + offsetX, ctrl2.y, outlinePaint);
                ctx.drawLine(head.x + offsetX, head.y, shoulderUnit.x + offsetX, shoulderUnit.y, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, ctrl.x + offsetX, ctrl.y, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 4) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawCircle(centerX + offsetX, centerY - leverLength, lineOffset, bodyPaint);
                ctx.drawLine(centerX + offsetX, centerY - leverLength, centerX + offsetX, centerY + lineThickness - leverLength, outlinePaint);
                ctx.drawLine(centerX + offsetX - lineThickness, centerY + lineThickness - leverLength, centerX + offsetX + lineThickness, centerY + lineThickness - leverLength, outlinePaint);
                ctx.drawLine(centerX + offsetX - lineThickness * 0.6666667f, centerY + lineThickness * 1.5f - leverLength, centerX + offsetX + lineThickness * 0.6666667f, centerY + 1.5f * lineThickness - leverLength, outlinePaint);
                ctx.drawLine(centerX + offsetX - lineThickness * 0.25f, centerY + lineThickness * 2.0f - leverLength, centerX + offsetX + lineThickness * 0.25f, centerY + lineThickness * 2.0f - leverLength, outlinePaint);

            } else if (mode == 12) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                accessory.draw(ctx, 0.0f, 0.0f);

            } else if (mode == 0) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Six strokes chain the left body edge through head, shoulderUnit, ctrl,
                // ctrl2 and shldr to the right body edge, forming one open path between the
                // leads.
                ctx.drawLine(centerX + offsetX - radius, centerY, head.x + offsetX, head.y, outlinePaint);
                ctx.drawLine(head.x + offsetX, head.y, shoulderUnit.x + offsetX, shoulderUnit.y, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, ctrl.x + offsetX, ctrl.y, outlinePaint);
                ctx.drawLine(ctrl.x + offsetX, ctrl.y, ctrl2.x + offsetX, ctrl2.y, outlinePaint);
                ctx.drawLine(ctrl2.x + offsetX, ctrl2.y, shldr.x + offsetX, shldr.y, outlinePaint);
                ctx.drawLine(shldr.x + offsetX, shldr.y, centerX + offsetX + radius, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 33) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(leftAxisX + offsetX, leftAxisY + offsetY, head.x + offsetX, head.y + offsetY, outlinePaint);
                ctx.drawLine(head.x + offsetX, head.y + offsetY, shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, ctrl.x + offsetX, ctrl.y + offsetY, outlinePaint);
                ctx.drawLine(ctrl.x + offsetX, ctrl.y + offsetY, ctrl2.x + offsetX, ctrl2.y + offsetY, outlinePaint);
                ctx.drawLine(ctrl2.x + offsetX, ctrl2.y + offsetY, shldr.x + offsetX, shldr.y + offsetY, outlinePaint);
                ctx.drawLine(shldr.x + offsetX, shldr.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                // Three strokes meet at anchorF.
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorF.x + offsetX, anchorF.y + offsetY, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y + offsetY, anchorF.x + offsetX, anchorF.y + offsetY, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y + offsetY, anchorF.x + offsetX, anchorF.y + offsetY, outlinePaint);
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);

            } else if (mode == 10) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, radius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                accessory.draw(ctx, 0.0f, 0.0f);

            } else if (mode == 3) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 21) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                // This shape uses half of radius as its edge, so the body is narrower than in
                // the other lead shapes.
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - radius / 2.0f, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius / 2.0f, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + radius / 2.0f, centerY - verticalOffset, centerX + offsetX + radius / 2.0f, centerY + verticalOffset, outlinePaint);
                ctx.drawLine(centerX + offsetX - radius / 2.0f, centerY + verticalOffset, centerX + offsetX - radius / 2.0f, centerY - verticalOffset, outlinePaint);
                ctx.drawLine(centerX + offsetX - radius / 2.0f, centerY - verticalOffset, centerX + offsetX + radius / 2.0f, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX - radius / 2.0f, centerY + verticalOffset, centerX + offsetX + radius / 2.0f, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 22) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, ctrl.x + offsetX, ctrl.y + offsetY, outlinePaint);
                ctx.drawLine(ctrl2.x + offsetX, ctrl2.y + offsetY, head.x + offsetX, head.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(ctrl.x + offsetX, ctrl.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(rightAxisX + offsetX, rightAxisY + offsetY, rightArmX + offsetX, rightArmY + offsetY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawLine(shldr.x + offsetX, shldr.y + offsetY, anchorF.x + offsetX, anchorF.y + offsetY, outlinePaint);
                ctx.drawLine(anchorC.x + offsetX, anchorC.y + offsetY, anchorG.x + offsetX, anchorG.y + offsetY, outlinePaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y + offsetY, anchorH.x + offsetX, anchorH.y + offsetY, outlinePaint);
                ctx.drawLine(anchorF.x + offsetX, anchorF.y + offsetY, anchorI.x + offsetX, anchorI.y + offsetY, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y + offsetY, anchorJ.x + offsetX, anchorJ.y + offsetY, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y + offsetY, anchorK.x + offsetX, anchorK.y + offsetY, outlinePaint);

            } else if (mode == 36) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, ctrl.x + offsetX, ctrl.y + offsetY, outlinePaint);
                ctx.drawLine(ctrl2.x + offsetX, ctrl2.y + offsetY, head.x + offsetX, head.y + offsetY, outlinePaint);
                ctx.drawLine(head.x + offsetX, head.y + offsetY, shldr.x + offsetX, shldr.y + offsetY, outlinePaint);
                ctx.drawLine(ctrl2.x + offsetX, ctrl2.y + offsetY, anchorC.x + offsetX, anchorC.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(ctrl.x + offsetX, ctrl.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(rightAxisX + offsetX, rightAxisY + offsetY, rightArmX + offsetX, rightArmY + offsetY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (mode == 9) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                // Plus mark at anchorZ: a horizontal and a vertical stroke, each reaching 2.5
                // units either side.
                ctx.drawLine(anchorZ.x + offsetX - dpToPx(2.5f), anchorZ.y + offsetY, anchorZ.x + offsetX + dpToPx(2.5f), anchorZ.y + offsetY, outlinePaint);
                ctx.drawLine(anchorZ.x + offsetX, anchorZ.y + offsetY - dpToPx(2.5f), anchorZ.x + offsetX, anchorZ.y + offsetY + dpToPx(2.5f), outlinePaint);
                // anchorAa gets only the horizontal stroke, which makes a minus mark.
                ctx.drawLine(anchorAa.x + offsetX - dpToPx(2.5f), anchorAa.y + offsetY, anchorAa.x + offsetX + dpToPx(2.5f), anchorAa.y + offsetY, outlinePaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorU.x + offsetX, anchorU.y + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);
                ctx.drawLine(anchorT.x + offsetX, anchorT.y + offsetY, anchorV.x + offsetX, anchorV.y + offsetY, outlinePaint);
                ctx.drawLine(anchorU.x + offsetX, anchorU.y + offsetY, anchorW.x + offsetX, anchorW.y + offsetY, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y + offsetY, anchorI.x + offsetX, anchorI.y + offsetY, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);
                ctx.drawLine(anchorI.x + offsetX, anchorI.y + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);

            } else if (mode == 27) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                if (firstCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < firstCurve.length; index += pointCount) {
                        if (index < firstCurve.length - 1) {
                            if (index + 8 < firstCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, firstCurve[index + 1 + 1].x + offsetX, firstCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 2].x + offsetX, firstCurve[index + 2].y + offsetY, firstCurve[index + 2 + 1].x + offsetX, firstCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 3].x + offsetX, firstCurve[index + 3].y + offsetY, firstCurve[index + 3 + 1].x + offsetX, firstCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 4].x + offsetX, firstCurve[index + 4].y + offsetY, firstCurve[index + 4 + 1].x + offsetX, firstCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 5].x + offsetX, firstCurve[index + 5].y + offsetY, firstCurve[index + 5 + 1].x + offsetX, firstCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 6].x + offsetX, firstCurve[index + 6].y + offsetY, firstCurve[index + 6 + 1].x + offsetX, firstCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 7].x + offsetX, firstCurve[index + 7].y + offsetY, firstCurve[index + 7 + 1].x + offsetX, firstCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (secondCurve != null) {
                    pointCount = 1;
                    for (; segment < secondCurve.length; segment += pointCount) {
                        if (segment < secondCurve.length - 1) {
                            if (segment + 8 < secondCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(secondCurve[segment].x + offsetX, secondCurve[segment].y + offsetY, secondCurve[segment + 1].x + offsetX, secondCurve[segment + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 1].x + offsetX, secondCurve[segment + 1].y + offsetY, secondCurve[segment + 1 + 1].x + offsetX, secondCurve[segment + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 2].x + offsetX, secondCurve[segment + 2].y + offsetY, secondCurve[segment + 2 + 1].x + offsetX, secondCurve[segment + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 3].x + offsetX, secondCurve[segment + 3].y + offsetY, secondCurve[segment + 3 + 1].x + offsetX, secondCurve[segment + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 4].x + offsetX, secondCurve[segment + 4].y + offsetY, secondCurve[segment + 4 + 1].x + offsetX, secondCurve[segment + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 5].x + offsetX, secondCurve[segment + 5].y + offsetY, secondCurve[segment + 5 + 1].x + offsetX, secondCurve[segment + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 6].x + offsetX, secondCurve[segment + 6].y + offsetY, secondCurve[segment + 6 + 1].x + offsetX, secondCurve[segment + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 7].x + offsetX, secondCurve[segment + 7].y + offsetY, secondCurve[segment + 7 + 1].x + offsetX, secondCurve[segment + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(secondCurve[segment].x + offsetX, secondCurve[segment].y + offsetY, secondCurve[segment + 1].x + offsetX, secondCurve[segment + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorU.x + offsetX, anchorU.y + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);
                ctx.drawLine(anchorT.x + offsetX, anchorT.y + offsetY, anchorV.x + offsetX, anchorV.y + offsetY, outlinePaint);
                ctx.drawLine(anchorU.x + offsetX, anchorU.y + offsetY, anchorW.x + offsetX, anchorW.y + offsetY, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y + offsetY, anchorI.x + offsetX, anchorI.y + offsetY, outlinePaint);

            } else if (mode == 29) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                // Same curve drawing as shape 27. What differs is the tail: anchorY replaces
                // anchorL, and a marker circle is added.
                if (firstCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < firstCurve.length; index += pointCount) {
                        if (index < firstCurve.length - 1) {
                            if (index + 8 < firstCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, firstCurve[index + 1 + 1].x + offsetX, firstCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 2].x + offsetX, firstCurve[index + 2].y + offsetY, firstCurve[index + 2 + 1].x + offsetX, firstCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 3].x + offsetX, firstCurve[index + 3].y + offsetY, firstCurve[index + 3 + 1].x + offsetX, firstCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 4].x + offsetX, firstCurve[index + 4].y + offsetY, firstCurve[index + 4 + 1].x + offsetX, firstCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 5].x + offsetX, firstCurve[index + 5].y + offsetY, firstCurve[index + 5 + 1].x + offsetX, firstCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 6].x + offsetX, firstCurve[index + 6].y + offsetY, firstCurve[index + 6 + 1].x + offsetX, firstCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 7].x + offsetX, firstCurve[index + 7].y + offsetY, firstCurve[index + 7 + 1].x + offsetX, firstCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (secondCurve != null) {
                    pointCount = 1;
                    for (; segment < secondCurve.length; segment += pointCount) {
                        if (segment < secondCurve.length - 1) {
                            if (segment + 8 < secondCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(secondCurve[segment].x + offsetX, secondCurve[segment].y + offsetY, secondCurve[segment + 1].x + offsetX, secondCurve[segment + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 1].x + offsetX, secondCurve[segment + 1].y + offsetY, secondCurve[segment + 1 + 1].x + offsetX, secondCurve[segment + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 2].x + offsetX, secondCurve[segment + 2].y + offsetY, secondCurve[segment + 2 + 1].x + offsetX, secondCurve[segment + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 3].x + offsetX, secondCurve[segment + 3].y + offsetY, secondCurve[segment + 3 + 1].x + offsetX, secondCurve[segment + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 4].x + offsetX, secondCurve[segment + 4].y + offsetY, secondCurve[segment + 4 + 1].x + offsetX, secondCurve[segment + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 5].x + offsetX, secondCurve[segment + 5].y + offsetY, secondCurve[segment + 5 + 1].x + offsetX, secondCurve[segment + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 6].x + offsetX, secondCurve[segment + 6].y + offsetY, secondCurve[segment + 6 + 1].x + offsetX, secondCurve[segment + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[segment + 7].x + offsetX, secondCurve[segment + 7].y + offsetY, secondCurve[segment + 7 + 1].x + offsetX, secondCurve[segment + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(secondCurve[segment].x + offsetX, secondCurve[segment].y + offsetY, secondCurve[segment + 1].x + offsetX, secondCurve[segment + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorU.x + offsetX, anchorU.y + offsetY, outlinePaint);
                // The end node connects to anchorY here, unlike shapes 27 and 28.
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorY.x + offsetX, anchorY.y + offsetY, outlinePaint);
                ctx.drawLine(anchorT.x + offsetX, anchorT.y + offsetY, anchorV.x + offsetX, anchorV.y + offsetY, outlinePaint);
                ctx.drawLine(anchorU.x + offsetX, anchorU.y + offsetY, anchorW.x + offsetX, anchorW.y + offsetY, outlinePaint);
                // The marker circle's radius follows the body: a quarter of radius, so
                // radius = 20 gives 5.
                ctx.drawCircle(anchorX.x + offsetX, anchorX.y + offsetY, radius * 0.25f, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y + offsetY, anchorI.x + offsetX, anchorI.y + offsetY, outlinePaint);

            } else if (mode == 28) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                if (firstCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < firstCurve.length; index += pointCount) {
                        if (index < firstCurve.length - 1) {
                            if (index + 8 < firstCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, firstCurve[index + 1 + 1].x + offsetX, firstCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 2].x + offsetX, firstCurve[index + 2].y + offsetY, firstCurve[index + 2 + 1].x + offsetX, firstCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 3].x + offsetX, firstCurve[index + 3].y + offsetY, firstCurve[index + 3 + 1].x + offsetX, firstCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 4].x + offsetX, firstCurve[index + 4].y + offsetY, firstCurve[index + 4 + 1].x + offsetX, firstCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 5].x + offsetX, firstCurve[index + 5].y + offsetY, firstCurve[index + 5 + 1].x + offsetX, firstCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 6].x + offsetX, firstCurve[index + 6].y + offsetY, firstCurve[index + 6 + 1].x + offsetX, firstCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 7].x + offsetX, firstCurve[index + 7].y + offsetY, firstCurve[index + 7 + 1].x + offsetX, firstCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (secondCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < secondCurve.length; index += pointCount) {
                        if (index < secondCurve.length - 1) {
                            if (index + 8 < secondCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, secondCurve[index + 1 + 1].x + offsetX, secondCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 2].x + offsetX, secondCurve[index + 2].y + offsetY, secondCurve[index + 2 + 1].x + offsetX, secondCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 3].x + offsetX, secondCurve[index + 3].y + offsetY, secondCurve[index + 3 + 1].x + offsetX, secondCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 4].x + offsetX, secondCurve[index + 4].y + offsetY, secondCurve[index + 4 + 1].x + offsetX, secondCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 5].x + offsetX, secondCurve[index + 5].y + offsetY, secondCurve[index + 5 + 1].x + offsetX, secondCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 6].x + offsetX, secondCurve[index + 6].y + offsetY, secondCurve[index + 6 + 1].x + offsetX, secondCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 7].x + offsetX, secondCurve[index + 7].y + offsetY, secondCurve[index + 7 + 1].x + offsetX, secondCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (thirdCurve != null) {
                    pointCount = 1;
                    for (; segment < thirdCurve.length; segment += pointCount) {
                        if (segment < thirdCurve.length - 1) {
                            if (segment + 8 < thirdCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(thirdCurve[segment].x + offsetX, thirdCurve[segment].y + offsetY, thirdCurve[segment + 1].x + offsetX, thirdCurve[segment + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 1].x + offsetX, thirdCurve[segment + 1].y + offsetY, thirdCurve[segment + 1 + 1].x + offsetX, thirdCurve[segment + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 2].x + offsetX, thirdCurve[segment + 2].y + offsetY, thirdCurve[segment + 2 + 1].x + offsetX, thirdCurve[segment + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 3].x + offsetX, thirdCurve[segment + 3].y + offsetY, thirdCurve[segment + 3 + 1].x + offsetX, thirdCurve[segment + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 4].x + offsetX, thirdCurve[segment + 4].y + offsetY, thirdCurve[segment + 4 + 1].x + offsetX, thirdCurve[segment + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 5].x + offsetX, thirdCurve[segment + 5].y + offsetY, thirdCurve[segment + 5 + 1].x + offsetX, thirdCurve[segment + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 6].x + offsetX, thirdCurve[segment + 6].y + offsetY, thirdCurve[segment + 6 + 1].x + offsetX, thirdCurve[segment + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 7].x + offsetX, thirdCurve[segment + 7].y + offsetY, thirdCurve[segment + 7 + 1].x + offsetX, thirdCurve[segment + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(thirdCurve[segment].x + offsetX, thirdCurve[segment].y + offsetY, thirdCurve[segment + 1].x + offsetX, thirdCurve[segment + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorU.x + offsetX, anchorU.y + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);
                ctx.drawLine(anchorT.x + offsetX, anchorT.y + offsetY, anchorV.x + offsetX, anchorV.y + offsetY, outlinePaint);
                ctx.drawLine(anchorU.x + offsetX, anchorU.y + offsetY, anchorW.x + offsetX, anchorW.y + offsetY, outlinePaint);

            } else if (mode == 34) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                if (firstCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < firstCurve.length; index += pointCount) {
                        if (index < firstCurve.length - 1) {
                            if (index + 8 < firstCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, firstCurve[index + 1 + 1].x + offsetX, firstCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 2].x + offsetX, firstCurve[index + 2].y + offsetY, firstCurve[index + 2 + 1].x + offsetX, firstCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 3].x + offsetX, firstCurve[index + 3].y + offsetY, firstCurve[index + 3 + 1].x + offsetX, firstCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 4].x + offsetX, firstCurve[index + 4].y + offsetY, firstCurve[index + 4 + 1].x + offsetX, firstCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 5].x + offsetX, firstCurve[index + 5].y + offsetY, firstCurve[index + 5 + 1].x + offsetX, firstCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 6].x + offsetX, firstCurve[index + 6].y + offsetY, firstCurve[index + 6 + 1].x + offsetX, firstCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 7].x + offsetX, firstCurve[index + 7].y + offsetY, firstCurve[index + 7 + 1].x + offsetX, firstCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (secondCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < secondCurve.length; index += pointCount) {
                        if (index < secondCurve.length - 1) {
                            if (index + 8 < secondCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, secondCurve[index + 1 + 1].x + offsetX, secondCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 2].x + offsetX, secondCurve[index + 2].y + offsetY, secondCurve[index + 2 + 1].x + offsetX, secondCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 3].x + offsetX, secondCurve[index + 3].y + offsetY, secondCurve[index + 3 + 1].x + offsetX, secondCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 4].x + offsetX, secondCurve[index + 4].y + offsetY, secondCurve[index + 4 + 1].x + offsetX, secondCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 5].x + offsetX, secondCurve[index + 5].y + offsetY, secondCurve[index + 5 + 1].x + offsetX, secondCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 6].x + offsetX, secondCurve[index + 6].y + offsetY, secondCurve[index + 6 + 1].x + offsetX, secondCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 7].x + offsetX, secondCurve[index + 7].y + offsetY, secondCurve[index + 7 + 1].x + offsetX, secondCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (thirdCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < thirdCurve.length; index += pointCount) {
                        if (index < thirdCurve.length - 1) {
                            if (index + 8 < thirdCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(thirdCurve[index].x + offsetX, thirdCurve[index].y + offsetY, thirdCurve[index + 1].x + offsetX, thirdCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 1].x + offsetX, thirdCurve[index + 1].y + offsetY, thirdCurve[index + 1 + 1].x + offsetX, thirdCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 2].x + offsetX, thirdCurve[index + 2].y + offsetY, thirdCurve[index + 2 + 1].x + offsetX, thirdCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 3].x + offsetX, thirdCurve[index + 3].y + offsetY, thirdCurve[index + 3 + 1].x + offsetX, thirdCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 4].x + offsetX, thirdCurve[index + 4].y + offsetY, thirdCurve[index + 4 + 1].x + offsetX, thirdCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 5].x + offsetX, thirdCurve[index + 5].y + offsetY, thirdCurve[index + 5 + 1].x + offsetX, thirdCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 6].x + offsetX, thirdCurve[index + 6].y + offsetY, thirdCurve[index + 6 + 1].x + offsetX, thirdCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 7].x + offsetX, thirdCurve[index + 7].y + offsetY, thirdCurve[index + 7 + 1].x + offsetX, thirdCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(thirdCurve[index].x + offsetX, thirdCurve[index].y + offsetY, thirdCurve[index + 1].x + offsetX, thirdCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (fourthCurve != null) {
                    pointCount = 1;
                    for (; segment < fourthCurve.length; segment += pointCount) {
                        if (segment < fourthCurve.length - 1) {
                            if (segment + 8 < fourthCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(fourthCurve[segment].x + offsetX, fourthCurve[segment].y + offsetY, fourthCurve[segment + 1].x + offsetX, fourthCurve[segment + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 1].x + offsetX, fourthCurve[segment + 1].y + offsetY, fourthCurve[segment + 1 + 1].x + offsetX, fourthCurve[segment + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 2].x + offsetX, fourthCurve[segment + 2].y + offsetY, fourthCurve[segment + 2 + 1].x + offsetX, fourthCurve[segment + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 3].x + offsetX, fourthCurve[segment + 3].y + offsetY, fourthCurve[segment + 3 + 1].x + offsetX, fourthCurve[segment + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 4].x + offsetX, fourthCurve[segment + 4].y + offsetY, fourthCurve[segment + 4 + 1].x + offsetX, fourthCurve[segment + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 5].x + offsetX, fourthCurve[segment + 5].y + offsetY, fourthCurve[segment + 5 + 1].x + offsetX, fourthCurve[segment + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 6].x + offsetX, fourthCurve[segment + 6].y + offsetY, fourthCurve[segment + 6 + 1].x + offsetX, fourthCurve[segment + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 7].x + offsetX, fourthCurve[segment + 7].y + offsetY, fourthCurve[segment + 7 + 1].x + offsetX, fourthCurve[segment + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(fourthCurve[segment].x + offsetX, fourthCurve[segment].y + offsetY, fourthCurve[segment + 1].x + offsetX, fourthCurve[segment + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorU.x + offsetX, anchorU.y + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorL.x + offsetX, anchorL.y + offsetY, outlinePaint);
                ctx.drawLine(anchorT.x + offsetX, anchorT.y + offsetY, anchorV.x + offsetX, anchorV.y + offsetY, outlinePaint);
                ctx.drawLine(anchorU.x + offsetX, anchorU.y + offsetY, anchorW.x + offsetX, anchorW.y + offsetY, outlinePaint);

            } else if (mode == 30) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                // Shape 30 draws three curves like shape 28, but ends with the anchorY link
                // and the marker circle, like shape 29.
                if (firstCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < firstCurve.length; index += pointCount) {
                        if (index < firstCurve.length - 1) {
                            if (index + 8 < firstCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, firstCurve[index + 1 + 1].x + offsetX, firstCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 2].x + offsetX, firstCurve[index + 2].y + offsetY, firstCurve[index + 2 + 1].x + offsetX, firstCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 3].x + offsetX, firstCurve[index + 3].y + offsetY, firstCurve[index + 3 + 1].x + offsetX, firstCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 4].x + offsetX, firstCurve[index + 4].y + offsetY, firstCurve[index + 4 + 1].x + offsetX, firstCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 5].x + offsetX, firstCurve[index + 5].y + offsetY, firstCurve[index + 5 + 1].x + offsetX, firstCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 6].x + offsetX, firstCurve[index + 6].y + offsetY, firstCurve[index + 6 + 1].x + offsetX, firstCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 7].x + offsetX, firstCurve[index + 7].y + offsetY, firstCurve[index + 7 + 1].x + offsetX, firstCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (secondCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < secondCurve.length; index += pointCount) {
                        if (index < secondCurve.length - 1) {
                            if (index + 8 < secondCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, secondCurve[index + 1 + 1].x + offsetX, secondCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 2].x + offsetX, secondCurve[index + 2].y + offsetY, secondCurve[index + 2 + 1].x + offsetX, secondCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 3].x + offsetX, secondCurve[index + 3].y + offsetY, secondCurve[index + 3 + 1].x + offsetX, secondCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 4].x + offsetX, secondCurve[index + 4].y + offsetY, secondCurve[index + 4 + 1].x + offsetX, secondCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 5].x + offsetX, secondCurve[index + 5].y + offsetY, secondCurve[index + 5 + 1].x + offsetX, secondCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 6].x + offsetX, secondCurve[index + 6].y + offsetY, secondCurve[index + 6 + 1].x + offsetX, secondCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 7].x + offsetX, secondCurve[index + 7].y + offsetY, secondCurve[index + 7 + 1].x + offsetX, secondCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (thirdCurve != null) {
                    pointCount = 1;
                    for (; segment < thirdCurve.length; segment += pointCount) {
                        if (segment < thirdCurve.length - 1) {
                            if (segment + 8 < thirdCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(thirdCurve[segment].x + offsetX, thirdCurve[segment].y + offsetY, thirdCurve[segment + 1].x + offsetX, thirdCurve[segment + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 1].x + offsetX, thirdCurve[segment + 1].y + offsetY, thirdCurve[segment + 1 + 1].x + offsetX, thirdCurve[segment + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 2].x + offsetX, thirdCurve[segment + 2].y + offsetY, thirdCurve[segment + 2 + 1].x + offsetX, thirdCurve[segment + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 3].x + offsetX, thirdCurve[segment + 3].y + offsetY, thirdCurve[segment + 3 + 1].x + offsetX, thirdCurve[segment + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 4].x + offsetX, thirdCurve[segment + 4].y + offsetY, thirdCurve[segment + 4 + 1].x + offsetX, thirdCurve[segment + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 5].x + offsetX, thirdCurve[segment + 5].y + offsetY, thirdCurve[segment + 5 + 1].x + offsetX, thirdCurve[segment + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 6].x + offsetX, thirdCurve[segment + 6].y + offsetY, thirdCurve[segment + 6 + 1].x + offsetX, thirdCurve[segment + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[segment + 7].x + offsetX, thirdCurve[segment + 7].y + offsetY, thirdCurve[segment + 7 + 1].x + offsetX, thirdCurve[segment + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(thirdCurve[segment].x + offsetX, thirdCurve[segment].y + offsetY, thirdCurve[segment + 1].x + offsetX, thirdCurve[segment + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorU.x + offsetX, anchorU.y + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorY.x + offsetX, anchorY.y + offsetY, outlinePaint);
                ctx.drawLine(anchorT.x + offsetX, anchorT.y + offsetY, anchorV.x + offsetX, anchorV.y + offsetY, outlinePaint);
                ctx.drawLine(anchorU.x + offsetX, anchorU.y + offsetY, anchorW.x + offsetX, anchorW.y + offsetY, outlinePaint);
                ctx.drawCircle(anchorX.x + offsetX, anchorX.y + offsetY, radius * 0.25f, outlinePaint);

            } else if (mode == 35) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                // Shape 35 draws four curves like shape 34, then ends with the anchorY link
                // and the marker circle.
                if (firstCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < firstCurve.length; index += pointCount) {
                        if (index < firstCurve.length - 1) {
                            if (index + 8 < firstCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, firstCurve[index + 1 + 1].x + offsetX, firstCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 2].x + offsetX, firstCurve[index + 2].y + offsetY, firstCurve[index + 2 + 1].x + offsetX, firstCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 3].x + offsetX, firstCurve[index + 3].y + offsetY, firstCurve[index + 3 + 1].x + offsetX, firstCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 4].x + offsetX, firstCurve[index + 4].y + offsetY, firstCurve[index + 4 + 1].x + offsetX, firstCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 5].x + offsetX, firstCurve[index + 5].y + offsetY, firstCurve[index + 5 + 1].x + offsetX, firstCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 6].x + offsetX, firstCurve[index + 6].y + offsetY, firstCurve[index + 6 + 1].x + offsetX, firstCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(firstCurve[index + 7].x + offsetX, firstCurve[index + 7].y + offsetY, firstCurve[index + 7 + 1].x + offsetX, firstCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (secondCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < secondCurve.length; index += pointCount) {
                        if (index < secondCurve.length - 1) {
                            if (index + 8 < secondCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, secondCurve[index + 1 + 1].x + offsetX, secondCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 2].x + offsetX, secondCurve[index + 2].y + offsetY, secondCurve[index + 2 + 1].x + offsetX, secondCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 3].x + offsetX, secondCurve[index + 3].y + offsetY, secondCurve[index + 3 + 1].x + offsetX, secondCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 4].x + offsetX, secondCurve[index + 4].y + offsetY, secondCurve[index + 4 + 1].x + offsetX, secondCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 5].x + offsetX, secondCurve[index + 5].y + offsetY, secondCurve[index + 5 + 1].x + offsetX, secondCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 6].x + offsetX, secondCurve[index + 6].y + offsetY, secondCurve[index + 6 + 1].x + offsetX, secondCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(secondCurve[index + 7].x + offsetX, secondCurve[index + 7].y + offsetY, secondCurve[index + 7 + 1].x + offsetX, secondCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(secondCurve[index].x + offsetX, secondCurve[index].y + offsetY, secondCurve[index + 1].x + offsetX, secondCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (thirdCurve != null) {
                    pointCount = 1;
                    for (int index = 0; index < thirdCurve.length; index += pointCount) {
                        if (index < thirdCurve.length - 1) {
                            if (index + 8 < thirdCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(thirdCurve[index].x + offsetX, thirdCurve[index].y + offsetY, thirdCurve[index + 1].x + offsetX, thirdCurve[index + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 1].x + offsetX, thirdCurve[index + 1].y + offsetY, thirdCurve[index + 1 + 1].x + offsetX, thirdCurve[index + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 2].x + offsetX, thirdCurve[index + 2].y + offsetY, thirdCurve[index + 2 + 1].x + offsetX, thirdCurve[index + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 3].x + offsetX, thirdCurve[index + 3].y + offsetY, thirdCurve[index + 3 + 1].x + offsetX, thirdCurve[index + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 4].x + offsetX, thirdCurve[index + 4].y + offsetY, thirdCurve[index + 4 + 1].x + offsetX, thirdCurve[index + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 5].x + offsetX, thirdCurve[index + 5].y + offsetY, thirdCurve[index + 5 + 1].x + offsetX, thirdCurve[index + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 6].x + offsetX, thirdCurve[index + 6].y + offsetY, thirdCurve[index + 6 + 1].x + offsetX, thirdCurve[index + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(thirdCurve[index + 7].x + offsetX, thirdCurve[index + 7].y + offsetY, thirdCurve[index + 7 + 1].x + offsetX, thirdCurve[index + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(thirdCurve[index].x + offsetX, thirdCurve[index].y + offsetY, thirdCurve[index + 1].x + offsetX, thirdCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                if (fourthCurve != null) {
                    pointCount = 1;
                    for (; segment < fourthCurve.length; segment += pointCount) {
                        if (segment < fourthCurve.length - 1) {
                            if (segment + 8 < fourthCurve.length - 1) {
                                pointCount = 8;
                                ctx.drawLine(fourthCurve[segment].x + offsetX, fourthCurve[segment].y + offsetY, fourthCurve[segment + 1].x + offsetX, fourthCurve[segment + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 1].x + offsetX, fourthCurve[segment + 1].y + offsetY, fourthCurve[segment + 1 + 1].x + offsetX, fourthCurve[segment + 1 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 2].x + offsetX, fourthCurve[segment + 2].y + offsetY, fourthCurve[segment + 2 + 1].x + offsetX, fourthCurve[segment + 2 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 3].x + offsetX, fourthCurve[segment + 3].y + offsetY, fourthCurve[segment + 3 + 1].x + offsetX, fourthCurve[segment + 3 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 4].x + offsetX, fourthCurve[segment + 4].y + offsetY, fourthCurve[segment + 4 + 1].x + offsetX, fourthCurve[segment + 4 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 5].x + offsetX, fourthCurve[segment + 5].y + offsetY, fourthCurve[segment + 5 + 1].x + offsetX, fourthCurve[segment + 5 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 6].x + offsetX, fourthCurve[segment + 6].y + offsetY, fourthCurve[segment + 6 + 1].x + offsetX, fourthCurve[segment + 6 + 1].y + offsetY, outlinePaint);
                                ctx.drawLine(fourthCurve[segment + 7].x + offsetX, fourthCurve[segment + 7].y + offsetY, fourthCurve[segment + 7 + 1].x + offsetX, fourthCurve[segment + 7 + 1].y + offsetY, outlinePaint);
                            } else {
                                pointCount = 1;
                                ctx.drawLine(fourthCurve[segment].x + offsetX, fourthCurve[segment].y + offsetY, fourthCurve[segment + 1].x + offsetX, fourthCurve[segment + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, dpToPx(2.5f), bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorT.x + offsetX, anchorT.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorU.x + offsetX, anchorU.y + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorY.x + offsetX, anchorY.y + offsetY, outlinePaint);
                ctx.drawLine(anchorT.x + offsetX, anchorT.y + offsetY, anchorV.x + offsetX, anchorV.y + offsetY, outlinePaint);
                ctx.drawLine(anchorU.x + offsetX, anchorU.y + offsetY, anchorW.x + offsetX, anchorW.y + offsetY, outlinePaint);
                ctx.drawCircle(anchorX.x + offsetX, anchorX.y + offsetY, radius * 0.25f, outlinePaint);

            } else if (mode == 15) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(anchorAg.x + offsetX - dpToPx(2.5f), anchorAg.y, anchorAg.x + offsetX + dpToPx(2.5f), anchorAg.y, outlinePaint);
                ctx.drawLine(anchorAg.x + offsetX, anchorAg.y - dpToPx(2.5f), anchorAg.x + offsetX, anchorAg.y + dpToPx(2.5f), outlinePaint);
                ctx.drawLine(anchorAh.x + offsetX - dpToPx(2.5f), anchorAh.y, anchorAh.x + offsetX + dpToPx(2.5f), anchorAh.y, outlinePaint);
                ctx.drawLine(anchorAi.x + offsetX - dpToPx(2.5f), anchorAi.y, anchorAi.x + offsetX + dpToPx(2.5f), anchorAi.y, outlinePaint);
                ctx.drawLine(anchorAi.x + offsetX, anchorAi.y - dpToPx(2.5f), anchorAi.x + offsetX, anchorAi.y + dpToPx(2.5f), outlinePaint);
                ctx.drawLine(anchorAj.x + offsetX - dpToPx(2.5f), anchorAj.y, anchorAj.x + offsetX + dpToPx(2.5f), anchorAj.y, outlinePaint);
                // Four node dots, with the fourth node at (rightLegX, rightLegY).
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightLegX + offsetX, rightLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorF.x + offsetX, anchorF.y, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y, rightLegX + offsetX, rightLegY + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, leftLegX + offsetX, leftLegY + offsetY, outlinePaint);
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorAf.x + offsetX, anchorAf.y, outlinePaint);
                // anchorH, anchorI, anchorJ and anchorK are joined in a closed loop of four
                // strokes.
                ctx.drawLine(anchorH.x + offsetX, anchorH.y, anchorI.x + offsetX, anchorI.y, outlinePaint);
                ctx.drawLine(anchorI.x + offsetX, anchorI.y, anchorJ.x + offsetX, anchorJ.y, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y, anchorK.x + offsetX, anchorK.y, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y, anchorH.x + offsetX, anchorH.y, outlinePaint);
                // anchorN, anchorL, anchorO and anchorM are joined in a second
                // closed loop of four strokes.
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorO.x + offsetX, anchorO.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorM.x + offsetX, anchorM.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, anchorN.x + offsetX, anchorN.y, outlinePaint);

            } else if (mode == 16) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(anchorAn.x + offsetX, anchorAn.y, anchorAo.x + offsetX, anchorAo.y, outlinePaint);
                ctx.drawLine(anchorAo.x + offsetX, anchorAo.y, anchorAl.x + offsetX, anchorAl.y, outlinePaint);
                ctx.drawLine(anchorAo.x + offsetX, anchorAo.y, anchorAm.x + offsetX, anchorAm.y, outlinePaint);
                ctx.drawLine(anchorAg.x + offsetX - dpToPx(2.5f), anchorAg.y, anchorAg.x + offsetX + dpToPx(2.5f), anchorAg.y, outlinePaint);
                ctx.drawLine(anchorAg.x + offsetX, anchorAg.y - dpToPx(2.5f), anchorAg.x + offsetX, anchorAg.y + dpToPx(2.5f), outlinePaint);
                ctx.drawLine(anchorAh.x + offsetX - dpToPx(2.5f), anchorAh.y, anchorAh.x + offsetX + dpToPx(2.5f), anchorAh.y, outlinePaint);
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightLegX + offsetX, rightLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorF.x + offsetX, anchorF.y, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y, rightLegX + offsetX, rightLegY + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, leftLegX + offsetX, leftLegY + offsetY, outlinePaint);
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorAf.x + offsetX, anchorAf.y, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y, anchorI.x + offsetX, anchorI.y, outlinePaint);
                ctx.drawLine(anchorI.x + offsetX, anchorI.y, anchorJ.x + offsetX, anchorJ.y, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y, anchorK.x + offsetX, anchorK.y, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y, anchorH.x + offsetX, anchorH.y, outlinePaint);
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorO.x + offsetX, anchorO.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorM.x + offsetX, anchorM.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, anchorN.x + offsetX, anchorN.y, outlinePaint);

            } else if (mode == 17) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(anchorAn.x + offsetX, anchorAn.y, anchorAo.x + offsetX, anchorAo.y, outlinePaint);
                ctx.drawLine(anchorAo.x + offsetX, anchorAo.y, anchorAl.x + offsetX, anchorAl.y, outlinePaint);
                ctx.drawLine(anchorAo.x + offsetX, anchorAo.y, anchorAm.x + offsetX, anchorAm.y, outlinePaint);
                ctx.drawLine(anchorAr.x + offsetX, anchorAr.y, anchorAs.x + offsetX, anchorAs.y, outlinePaint);
                ctx.drawLine(anchorAs.x + offsetX, anchorAs.y, anchorAp.x + offsetX, anchorAp.y, outlinePaint);
                ctx.drawLine(anchorAs.x + offsetX, anchorAs.y, anchorAq.x + offsetX, anchorAq.y, outlinePaint);
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightLegX + offsetX, rightLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorF.x + offsetX, anchorF.y, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y, rightLegX + offsetX, rightLegY + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, leftLegX + offsetX, leftLegY + offsetY, outlinePaint);
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorAf.x + offsetX, anchorAf.y, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y, anchorI.x + offsetX, anchorI.y, outlinePaint);
                ctx.drawLine(anchorI.x + offsetX, anchorI.y, anchorJ.x + offsetX, anchorJ.y, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y, anchorK.x + offsetX, anchorK.y, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y, anchorH.x + offsetX, anchorH.y, outlinePaint);
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorO.x + offsetX, anchorO.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorM.x + offsetX, anchorM.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, anchorN.x + offsetX, anchorN.y, outlinePaint);

            } else if (mode == 18) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(anchorAi.x + offsetX - dpToPx(2.5f), anchorAi.y, anchorAi.x + offsetX + dpToPx(2.5f), anchorAi.y, outlinePaint);
                ctx.drawLine(anchorAi.x + offsetX, anchorAi.y - dpToPx(2.5f), anchorAi.x + offsetX, anchorAi.y + dpToPx(2.5f), outlinePaint);
                ctx.drawLine(anchorAj.x + offsetX - dpToPx(2.5f), anchorAj.y, anchorAj.x + offsetX + dpToPx(2.5f), anchorAj.y, outlinePaint);
                ctx.drawLine(anchorAr.x + offsetX, anchorAr.y, anchorAs.x + offsetX, anchorAs.y, outlinePaint);
                ctx.drawLine(anchorAs.x + offsetX, anchorAs.y, anchorAp.x + offsetX, anchorAp.y, outlinePaint);
                ctx.drawLine(anchorAs.x + offsetX, anchorAs.y, anchorAq.x + offsetX, anchorAq.y, outlinePaint);
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightLegX + offsetX, rightLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorF.x + offsetX, anchorF.y, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y, rightLegX + offsetX, rightLegY + offsetY, outlinePaint);
                ctx.drawLine(rightArmX + offsetX, rightArmY + offsetY, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, leftLegX + offsetX, leftLegY + offsetY, outlinePaint);
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorAf.x + offsetX, anchorAf.y, outlinePaint);
                ctx.drawLine(anchorH.x + offsetX, anchorH.y, anchorI.x + offsetX, anchorI.y, outlinePaint);
                ctx.drawLine(anchorI.x + offsetX, anchorI.y, anchorJ.x + offsetX, anchorJ.y, outlinePaint);
                ctx.drawLine(anchorJ.x + offsetX, anchorJ.y, anchorK.x + offsetX, anchorK.y, outlinePaint);
                ctx.drawLine(anchorK.x + offsetX, anchorK.y, anchorH.x + offsetX, anchorH.y, outlinePaint);
                ctx.drawLine(anchorN.x + offsetX, anchorN.y, anchorL.x + offsetX, anchorL.y, outlinePaint);
                ctx.drawLine(anchorL.x + offsetX, anchorL.y, anchorO.x + offsetX, anchorO.y, outlinePaint);
                ctx.drawLine(anchorO.x + offsetX, anchorO.y, anchorM.x + offsetX, anchorM.y, outlinePaint);
                ctx.drawLine(anchorM.x + offsetX, anchorM.y, anchorN.x + offsetX, anchorN.y, outlinePaint);

            } else if (mode == 19) {
                if (buttonPressed) {
                    ctx.drawRect(bounds, outlinePaint);
                }
                ctx.drawLine(leftArmX + offsetX, leftArmY + offsetY, anchorF.x + offsetX, anchorF.y + offsetY, outlinePaint);
                ctx.drawLine(anchorG.x + offsetX, anchorG.y + offsetY, rightArmX + offsetX, rightArmY + offsetY, outlinePaint);
                ctx.drawLine(leftLegX + offsetX, leftLegY + offsetY, anchorH.x + offsetX, anchorH.y + offsetY, outlinePaint);
                ctx.drawLine(anchorI.x + offsetX, anchorI.y + offsetY, rightLegX + offsetX, rightLegY + offsetY, outlinePaint);
                segmentFive.draw(ctx, offsetX, offsetY);
                segmentSix.draw(ctx, offsetX, offsetY);
                segmentSeven.draw(ctx, offsetX, offsetY);
                segmentEight.draw(ctx, offsetX, offsetY);
                segmentNine.draw(ctx, offsetX, offsetY);
                segmentTen.draw(ctx, offsetX, offsetY);
                segmentEleven.draw(ctx, offsetX, offsetY);
                segmentTwelve.draw(ctx, offsetX, offsetY);
                ctx.drawCircle(leftArmX + offsetX, leftArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightArmX + offsetX, rightArmY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(leftLegX + offsetX, leftLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(rightLegX + offsetX, rightLegY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(anchorAb.x + offsetX, anchorAb.y + offsetY, anchorAe.x + offsetX, anchorAe.y + offsetY, outlinePaint);
                ctx.drawLine(anchorAc.x + offsetX, anchorAc.y + offsetY, anchorAd.x + offsetX, anchorAd.y + offsetY, outlinePaint);
                // Two small dots at midpoints: anchorZ to anchorF, then anchorZ to
                // anchorG. Their radius is half of lineOffset. For example, with anchorZ at
                // (10,0), anchorF at (30,20) and zero offsets, the dot sits at (20,10).
                ctx.drawCircle((anchorZ.x + offsetX + anchorF.x + offsetX) / 2.0f, (anchorZ.y + offsetY + anchorF.y + offsetY) / 2.0f, lineOffset / 2.0f, bodyPaint);
                ctx.drawCircle((anchorZ.x + offsetX + anchorG.x + offsetX) / 2.0f, (anchorZ.y + offsetY + anchorG.y + offsetY) / 2.0f, lineOffset / 2.0f, bodyPaint);
            }
        }
    }
}
