package mellero.com.pro;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class ColorableButton {
	
	private float centerX;
	private float centerY;
	private float bodyRadius;
	private float extent;
	private float armLength;
	private Paint strokePaint;
	private PointF curveStart;
	private PointF curveEnd;

	private PointF[] fanPointsA, fanPointsB, fanPointsC, fanPointsD;

	private boolean paintsReady = false;
	private float bandWidth = 0;
	private float arcSize = 0;
	private Paint fillPaint, accentPaint, dotPaint;
	private RectF bounds = new RectF();
	private int mode = 0;
	private final int pointCount = 17;
	private double stepSize = 0.0625, nextStep = stepSize;
	private int stepCount = 1;
	
	private PointF headPoint, elbowPoint, controlPoint, kneePoint, handlePoint, handleOtherPoint;
	private float leftHandX, leftHandY, endX, endY, footX, footY, elbowX, elbowY;
	private PointF anchorF, anchorG, anchorH, anchorI,
	anchorJ, anchorK, anchorL, anchorM,
	anchorN, anchorO, anchorP, anchorQ, anchorR, anchorS, anchorT, anchorU;
	private PointF anchorV, anchorW, anchorX, anchorY, anchorZ,
	anchor, anchorAb, anchorAc, anchorAd,
	anchorAe, anchorAf, anchorAg, anchorAh, anchorAi, anchorAj;
	private float arcRadius = 0;
	private PointF anchorAl, anchorAm, anchorAn,
	anchorAo, anchorAp, anchorAq, anchorAr, anchorAs;
	private SineChain highlight = null;
	private ShapeOutline accessory = new ShapeOutline();
	private boolean highlightEnabled = false;
	private WaveLine segmentOne = new WaveLine(), segmentTwo = new WaveLine(), segmentThree = new WaveLine(),
	segmentFour = new WaveLine(), segmentFive = new WaveLine(), segmentSix = new WaveLine(),
	segmentSeven = new WaveLine(), segmentEight = new WaveLine(), segmentNine = new WaveLine(),
	segmentTen = new WaveLine(), segmentEleven = new WaveLine(), segmentTwelve = new WaveLine();
	private PointF scratchPoint = new PointF();
	private int activeIndex = 0;
	private float anchorX1 = 0, anchorY1 = 0, anchorX2 = 0, anchorY2 = 0;
	private int pointIndex = 0;
	
	public ColorableButton(float centralX, float centralY, int shape, int setting) {
		curveStart = new PointF();
		curveEnd = new PointF();
		
		centerX = centralX;
		centerY = centralY;
		mode = shape;
		
		headPoint = new PointF();
		elbowPoint = new PointF();
		controlPoint = new PointF();
		kneePoint = new PointF();
		handlePoint = new PointF();
		handleOtherPoint = new PointF();
		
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
		
		anchorV = new PointF();
		anchorW = new PointF();
		anchorX = new PointF();
		anchorY = new PointF();
		anchorZ = new PointF();
		anchor = new PointF();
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
		
		// Sizes shrink in proportion to setting. Because this is float division, a setting of 0
		// yields infinite sizes rather than an exception.
		arcSize = dpToPx(25f) / setting;
		arcRadius = dpToPx(55f) / setting;
		// bounds is a square of 70 dp (before the setting divisor) centred on the given point; the
		// per-mode anchors below are fractions of it.
		bounds.left = centralX - dpToPx(35f) / setting;
		bounds.right = centralX + dpToPx(35f) / setting;
		bounds.top = centralY - dpToPx(35f) / setting;
		bounds.bottom = centralY + dpToPx(35f) / setting;
		
		bandWidth = dpToPx(3f) / setting;
		
		// Only some modes set leftHand, end, foot and elbow coordinates; in the remaining modes
		// they stay 0.
		if(mode == 9 || mode == 27 || mode == 28 || mode == 29 || mode == 30 || mode == 34 || mode == 35) {
			leftHandX = bounds.left + bounds.width() * 0.15f;
			leftHandY = bounds.top + bounds.height() * 0.15f;
			endX = bounds.left + bounds.width() * 0.15f;
			endY = bounds.bottom - bounds.height() * 0.15f;
			footX = bounds.right - bounds.width() * 0.15f;
			footY = bounds.centerY();
		} else if(mode == 22) {
			leftHandX = bounds.left + bounds.width() * 0.15f;
			leftHandY = bounds.top + bounds.height() * 0.5f;
			endX = bounds.right - bounds.width() * 0.15f;
			endY = bounds.top + bounds.height() * 0.5f;
		} else if(mode == 20) {
			leftHandX = bounds.left + bounds.width() * 0.15f;
			leftHandY = bounds.top + bounds.height() * 0.5f;
			endX = bounds.right - bounds.width() * 0.15f;
			endY = bounds.top + bounds.height() * 0.5f;
		} else if(mode == 36) {
			leftHandX = bounds.left + bounds.width() * 0.15f;
			leftHandY = bounds.top + bounds.height() * 0.5f;
			endX = bounds.right - bounds.width() * 0.15f;
			endY = bounds.top + bounds.height() * 0.5f;
		} else if(mode == 33) {
			leftHandX = bounds.left + bounds.width() * 0.15f;
			leftHandY = bounds.top + bounds.height() * 0.72f;
			endX = bounds.left + bounds.width() * 0.5f;
			endY = bounds.top + bounds.height() * 0.25f;
			footX = bounds.right - bounds.width() * 0.15f;
			footY = bounds.top + bounds.height() * 0.72f;
		} else if(mode == 23 || mode == 24 || mode == 25 || mode == 26 || mode == 31) {
			leftHandX = bounds.left + bounds.width() / 6;
			leftHandY = bounds.centerY();
			endX = bounds.right - bounds.width() / 6;
			// Width is used for a vertical offset here; since bounds is square this equals height
			// / 6.
			endY = bounds.top + bounds.width() / 6;
			footX = endX;
			footY = bounds.bottom - bounds.width() / 6;
		}  else if(mode == 19) {
			leftHandX = bounds.left + bounds.width() / 6;
			leftHandY = bounds.top + bounds.height() / 6;
			endX = bounds.right - bounds.width() / 6;
			endY = bounds.top + bounds.height() / 6;
			footX = bounds.right - bounds.width() / 6;
			footY = bounds.bottom - bounds.height() / 6;
			elbowX = bounds.left + bounds.width() / 6;
			elbowY = bounds.bottom - bounds.height() / 6;
		}  else if(mode == 15 || mode == 16 || mode == 17 || mode == 18) {
			leftHandX = bounds.left + bounds.width() / 4;
			leftHandY = bounds.top + bounds.height() / 6;
			endX = bounds.right - bounds.width() / 4;
			endY = bounds.top + bounds.height() / 6;
			footX = bounds.right - bounds.width() / 4;
			footY = bounds.bottom - bounds.height() / 6;
			elbowX = bounds.left + bounds.width() / 4;
			elbowY = bounds.bottom - bounds.height() / 6;
		}
		
		if(mode == 11 || mode == 12 || mode == 10) {
			accessory.setShape(mode, 1);
			accessory.setColor(LevelStore.colorGray);
		} 
		bodyRadius = dpToPx(12.5f) / setting;
		extent = dpToPx(7.5f) / setting;
		armLength = dpToPx(25f) / setting;
		
		// Mode 4 shrinks arm length and arc size to 65%. This runs after armLength is assigned, so
		// the reduction is not overwritten.
		if(mode == 4) {
			armLength *= 0.65f;
			arcSize *= 0.65f;
		}
		
		//create pens
		if(!paintsReady) {
			strokePaint = new Paint();
			strokePaint.setAntiAlias(true);
			strokePaint.setColor(LevelStore.colorGray);
			strokePaint.setStyle(Paint.Style.STROKE);
			// Stroke widths use dpToPx without the setting divisor, so line thickness does not
			// shrink with setting.
			strokePaint.setStrokeWidth(dpToPx(2.5f));
			strokePaint.setStrokeCap(Paint.Cap.ROUND);
			dotPaint = new Paint();
			dotPaint.setAntiAlias(true);
			dotPaint.setColor(LevelStore.colorGray);
			dotPaint.setStyle(Paint.Style.FILL);
			dotPaint.setStrokeWidth(dpToPx(2.5f));
			dotPaint.setStrokeCap(Paint.Cap.ROUND);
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
		
		// updatePoints must run before the WaveLine constructors, because they read the anchor
		// coordinates it fills in.
		if(mode == 2) {
			updatePoints();
			// Mode 2 chains four segments F to G to centre to H to I, each with amplitude 0.7 *
			// bodyRadius.
			segmentOne = new WaveLine(anchorF.x, anchorF.y, anchorG.x, anchorG.y, bodyRadius * 0.7f, false);
			segmentTwo = new WaveLine(anchorG.x, anchorG.y,  centralX, centralY, bodyRadius * 0.7f, false);
			segmentThree = new WaveLine(centralX, centralY, anchorH.x, anchorH.y, bodyRadius * 0.7f, false);
			segmentFour = new WaveLine(anchorH.x, anchorH.y, anchorI.x, anchorI.y, bodyRadius * 0.7f, false);
		} else if(mode == 8 || mode == 6 || mode == 7 || mode == 5 || mode == 12 || mode == 0 || mode == 10 
				|| mode == 15 || mode == 16 || mode == 17 || mode == 11 || mode == 18 || mode == 19 || mode == 20
				|| mode == 23 || mode == 24 || mode == 25 || mode == 26 || mode == 9 || mode == 27 || mode == 28
				|| mode == 29 || mode == 34 || mode == 35 || mode == 30 || mode == 22 || mode == 31 || mode == 32
				|| mode == 33 || mode == 36) {
			updatePoints();
			// In mode 19 the left and right chains use amplitudes of opposite sign (-/+ 8% of
			// arcRadius), so the two chains mirror each other. Other listed modes keep the default
			// empty WaveLines.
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

		// The tint is applied last, after the paints and segments exist.
		setTint(LevelStore.colorGray);
		
	}
	
	/**
	 * This is the Euclidean length sqrt(x² + y²); for example, (3, 4) gives 5.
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
	
	private PointF[] sampleQuadraticCurve(PointF start, PointF control, PointF end) {
		PointF[] points = new PointF[pointCount];
		// pointIndex is a field, so it must be reset on each call; afterwards it holds the number
		// of samples computed, which can exceed the array length.
		pointIndex = 0;
		/*
		 * Samples points along the quadratic bezier curve from start to end, bent toward control.
		 * */
		scratchPoint.x = 0;
		scratchPoint.y = 0;
		nextStep = stepSize;
		
		// The loop covers t from 0 to 1 in 1/16 steps, which yields exactly pointCount (17)
		// samples. While eight more steps still fit before 1, it emits eight points and jumps by 8
		// * stepSize. For example, t = 0 gives points 0 to 0.4375, t = 0.5 gives 0.5 to 0.9375,
		// and t = 1 takes the single-point branch. The steps are binary fractions, so t reaches 1
		// exactly and the end point is always included.
		for(double t = 0; t <= 1; t += nextStep) {
			if(t + stepSize * 8 <= 1) {//loop unrolling
				nextStep = stepSize * 8;
				
				// This is the quadratic Bezier (1-t)²·start + 2(1-t)t·control + t²·end. At t = 0.5
				// it gives 0.25·start + 0.5·control + 0.25·end.
				scratchPoint.x = (float) (Math.pow((1 - t), 2) * start.x + 2 * (1 - t) * t * control.x + Math.pow(t, 2) * end.x);
				scratchPoint.y = (float) (Math.pow((1 - t), 2) * start.y + 2 * (1 - t) * t * control.y + Math.pow(t, 2) * end.y);
				
				//add the new point
				if(pointIndex < points.length) {
					points[pointIndex] = new PointF(scratchPoint.x, scratchPoint.y);
				}
				pointIndex++;
				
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
		
		
		return points;
	}
	
	/**
	 * Half the dp value is scaled by CircuitBoard.scale; for example, 25 dp at scale 2 gives 25
	 * px. All sizes in the constructor are then divided by setting.
	 */
	private float dpToPx(float dp) {
		return dp / 2 * CircuitBoard.scale;
	}
	
	/**
	 * Takes the x component as sideA and the y component as sideB, in atan2 order (y, x).
	 */
	public double angleDegrees(double sideA, double sideB)
	{
		double angle = 0;

			//find angle using arc tangent
			angle = Math.atan2(sideB, sideA);

			//convert from radians to degrees
			angle *= 57.2957763671875;
			
			// Results in [180, 360) or at or below 0 are shifted up by 360. For example, atan2
			// giving -90 becomes 270 and 0 becomes 360, while 90 is returned unchanged.
			if(angle >= 180 || angle <= 0) {
				angle += 360;
			}
		return angle;
	}
	
	/**
	 * Returns activeIndex, which only setMode changes, not the shape value passed to the
	 * constructor.
	 */
	public int getMode() {
		
		return this.activeIndex;
	}
	
	/**
	 * Applies to all twelve segments, including those left as default WaveLines when the mode
	 * builds fewer.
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
	
	public void setMode(int index) {
		this.activeIndex = index;
	}
	
	
}
