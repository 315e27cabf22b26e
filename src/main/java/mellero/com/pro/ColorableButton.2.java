package mellero.com.pro;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class ColorableButton {

    private PointF[] firstCurve;
    private PointF[] secondCurve;
    private PointF[] thirdCurve;
    private PointF[] fourthCurve;
    private float centerX = 0.0f;
    private float centerY = 0.0f;
    private float bodyRadius = 0.0f;
    private float verticalOffset = 0.0f;
    private float lineOffset = 0.0f;
    private float lineThickness = 0.0f;
    private Paint bodyPaint = new Paint();
    private RectF emptySpace = new RectF();
    private int targetShape = 0;
    private PointF headUnit = new PointF();
    private PointF shoulderUnit = new PointF();
    private PointF armUnit = new PointF();
    private PointF legUnit = new PointF();
    private SineChain swirlUnit = null;
    private Paint outlinePaint = new Paint();
    private PointF startPoint = new PointF();
    private PointF endPoint = new PointF();
    private Paint swirlPaint = new Paint();
    private float leverLength = 0.0f;
    private float startX = 0.0f;
    private float startY = 0.0f;
    private float midpointX = 0.0f;
    private float midpointY = 0.0f;
    private float endX = 0.0f;
    private float endY = 0.0f;
    private float fourthX = 0.0f;
    private float fourthY = 0.0f;
    private PointF handPos = new PointF();
    private PointF limbStart = new PointF();
    private PointF limbEnd = new PointF();
    private PointF crossStart = new PointF();
    private PointF crossEnd = new PointF();
    private PointF leftArmEnd = new PointF();
    private PointF rightArmEnd = new PointF();
    private PointF leftHandPos = new PointF();
    private PointF rightHandPos = new PointF();
    private PointF leftLegEnd = new PointF();
    private PointF rightLegEnd = new PointF();
    private PointF leftKneePos = new PointF();
    private PointF rightKneePos = new PointF();
    private PointF legCrossEnd1 = new PointF();
    private PointF legCrossEnd2 = new PointF();
    private PointF legCrossEnd3 = new PointF();
    private PointF legCrossEnd4 = new PointF();
    private PointF legCrossEnd5 = new PointF();
    private PointF legCrossEnd6 = new PointF();
    private PointF legCrossEnd7 = new PointF();
    private PointF legCrossEnd8 = new PointF();
    private PointF legCrossStart1 = new PointF();
    private PointF legCrossStart2 = new PointF();
    private PointF centerPoint = new PointF();
    private PointF crossLineEnd = new PointF();
    private PointF nodeTail = new PointF();
    private PointF firstPlusSign = new PointF();
    private PointF firstMinusSign = new PointF();
    private PointF secondPlusSign = new PointF();
    private PointF secondMinusSign = new PointF();
    private PointF firstArrowLeftWing = new PointF();
    private PointF firstArrowRightWing = new PointF();
    private PointF firstArrowTail = new PointF();
    private PointF firstArrowHead = new PointF();
    private PointF secondArrowLeftWing = new PointF();
    private PointF secondArrowRightWing = new PointF();
    private PointF secondArrowTail = new PointF();
    private PointF secondArrowHead = new PointF();
    private ShapeOutline sparkleShape = new ShapeOutline();
    private boolean buttonPressed = false;
    private WaveLine footWave = new WaveLine();
    private WaveLine shoulderWave = new WaveLine();
    private WaveLine hipWave = new WaveLine();
    private WaveLine kneeWave = new WaveLine();
    private WaveLine bridgeWave1 = new WaveLine();
    private WaveLine bridgeWave2 = new WaveLine();
    private WaveLine bridgeWave3 = new WaveLine();
    private WaveLine bridgeWave4 = new WaveLine();
    private WaveLine bridgeWave5 = new WaveLine();
    private WaveLine bridgeWave6 = new WaveLine();
    private WaveLine bridgeWave7 = new WaveLine();
    private WaveLine bridgeWave8 = new WaveLine();
    private int activeVariant = 0;
    private float leftAxisX = 0.0f;
    private float leftAxisY = 0.0f;
    private float rightAxisX = 0.0f;
    private float rightAxisY = 0.0f;
    private int pointCount;

    // Draws the shape selected by targetShape, but only when indexNum matches the active variant.
    // Curves are drawn in runs of eight segments while enough points remain, then one at a time.
    public void drawShape(Canvas ctx, float offsetX, float offsetY, int indexNum) {
        // Shared cursor for the last curve loop in the curve-based shapes. Each branch uses it for
        // only one loop, so it always starts that loop at 0.
        int segment = 0;
        // Calls for any other variant return without drawing, so one instance can be handed every
        // variant index and react to just one.
        if (indexNum == activeVariant) {
            if (targetShape == 1) {
                // The pressed highlight is drawn first in every shape so the strokes and dots land
                // on top of it.
                if (buttonPressed) {
                    // emptySpace is drawn as it stands; neither offsetX nor offsetY is applied to
                    // it.
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Left lead: a horizontal stroke from the left terminal (centerX - lineThickness)
                // in to the body edge (centerX - bodyRadius). Only x takes offsetX here; y stays
                // at centerY.
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - bodyRadius, centerY, outlinePaint);
                // Right lead, mirroring the left one from the body edge out to the right terminal.
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Two vertical strokes at ±bodyRadius, each reaching verticalOffset * 1.5 above
                // and below the centre line. With verticalOffset = 4 they span 12 px in total.
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY - verticalOffset * 1.5f,
                        centerX + offsetX + bodyRadius, centerY + verticalOffset * 1.5f, outlinePaint);
                ctx.drawLine(centerX + offsetX - bodyRadius, centerY + verticalOffset * 1.5f,
                        centerX + offsetX - bodyRadius, centerY - verticalOffset * 1.5f, outlinePaint);

                // Terminal dots are drawn after the lines so they cover the line ends.
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 32) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Three strokes joining headUnit, shoulderUnit and armUnit into a closed triangle.
                // These points are offset on both axes, unlike the leads.
                ctx.drawLine(headUnit.x + offsetX, headUnit.y + offsetY, shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, outlinePaint);
                ctx.drawLine(headUnit.x + offsetX, headUnit.y + offsetY, armUnit.x + offsetX, armUnit.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, armUnit.x + offsetX, armUnit.y + offsetY, outlinePaint);
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                // The circle radius is a fixed 3 units passed through convertToPx, not taken from
                // lineOffset.
                ctx.drawCircle(legUnit.x + offsetX, legUnit.y + offsetY, convertToPx(3.0f), outlinePaint);
                // Terminal dots again come last so they sit over the lead ends.
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 13) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Diagonal from the left body edge up to a point bodyRadius above the centre.
                ctx.drawLine(centerX + offsetX - bodyRadius, centerY,
                        centerX + offsetX, centerY - bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 2) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // The four WaveLine strokes get both offsets; the leads and dots that follow shift
                // only horizontally.
                footWave.draw(ctx, offsetX, offsetY);
                shoulderWave.draw(ctx, offsetX, offsetY);
                hipWave.draw(ctx, offsetX, offsetY);
                kneeWave.draw(ctx, offsetX, offsetY);
                ctx.drawLine(centerX + offsetX - lineThickness, centerY,
                        centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY,
                        centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 23) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Three node dots come first here, so the strokes that follow are drawn over them.
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                // In this shape the first nine strokes add only offsetX, so they move sideways but
                // not vertically.
                ctx.drawLine(handPos.x + offsetX, handPos.y, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y, crossEnd.x + offsetX, crossEnd.y, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y, leftArmEnd.x + offsetX, leftArmEnd.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, leftHandPos.x + offsetX, leftHandPos.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, rightHandPos.x + offsetX, rightHandPos.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, rightLegEnd.x + offsetX, rightLegEnd.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, leftKneePos.x + offsetX, leftKneePos.y, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y, leftKneePos.x + offsetX, leftKneePos.y, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y, rightLegEnd.x + offsetX, rightLegEnd.y, outlinePaint);
                // The last two strokes add offsetY as well, unlike the strokes above them.
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, rightKneePos.x + offsetX, rightKneePos.y + offsetY, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);

            } else if (targetShape == 31) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // The fixed 2.5 radius through convertToPx keeps these nodes the same size
                // whatever lineOffset holds.
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, handPos.x + offsetX, handPos.y + offsetY, outlinePaint);
                ctx.drawLine(handPos.x + offsetX, handPos.y + offsetY, limbStart.x + offsetX, limbStart.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, limbStart.x + offsetX, limbStart.y + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, limbEnd.x + offsetX, limbEnd.y + offsetY, outlinePaint);

            } else if (targetShape == 24) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Same node and stroke layout as shape 23. Only the last two strokes differ: they
                // start from leftKneePos instead of leftArmEnd.
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(handPos.x + offsetX, handPos.y, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y, crossEnd.x + offsetX, crossEnd.y, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y, leftArmEnd.x + offsetX, leftArmEnd.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, leftHandPos.x + offsetX, leftHandPos.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, rightHandPos.x + offsetX, rightHandPos.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, rightLegEnd.x + offsetX, rightLegEnd.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, leftKneePos.x + offsetX, leftKneePos.y, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y, leftKneePos.x + offsetX, leftKneePos.y, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y, rightLegEnd.x + offsetX, rightLegEnd.y, outlinePaint);
                // These two strokes take both offsets; the earlier ones take only offsetX.
                ctx.drawLine(leftKneePos.x + offsetX, leftKneePos.y + offsetY, rightKneePos.x + offsetX, rightKneePos.y + offsetY, outlinePaint);
                ctx.drawLine(leftKneePos.x + offsetX, leftKneePos.y + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);

            } else if (targetShape == 25) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                // Every stroke in this shape takes both offsets.
                ctx.drawLine(handPos.x + offsetX, handPos.y + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y + offsetY, crossEnd.x + offsetX, crossEnd.y + offsetY, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y + offsetY, leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, leftHandPos.x + offsetX, leftHandPos.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, rightHandPos.x + offsetX, rightHandPos.y + offsetY, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y + offsetY, leftKneePos.x + offsetX, leftKneePos.y + offsetY, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, rightLegEnd.x + offsetX, rightLegEnd.y + offsetY, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, rightKneePos.x + offsetX, rightKneePos.y + offsetY, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);

            } else if (targetShape == 26) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(handPos.x + offsetX, handPos.y + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y + offsetY, crossEnd.x + offsetX, crossEnd.y + offsetY, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y + offsetY, leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, leftHandPos.x + offsetX, leftHandPos.y + offsetY, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, rightHandPos.x + offsetX, rightHandPos.y + offsetY, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y + offsetY, leftKneePos.x + offsetX, leftKneePos.y + offsetY, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, rightLegEnd.x + offsetX, rightLegEnd.y + offsetY, outlinePaint);
                // Differs from shape 25 only here: these two strokes start from leftKneePos.
                ctx.drawLine(leftKneePos.x + offsetX, leftKneePos.y + offsetY, rightKneePos.x + offsetX, rightKneePos.y + offsetY, outlinePaint);
                ctx.drawLine(leftKneePos.x + offsetX, leftKneePos.y + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);

            } else if (targetShape == 6) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Body outline circle centred between the terminals; it is stroked with
                // outlinePaint, not filled.
                ctx.drawCircle(centerX + offsetX, centerY, bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                // swirlUnit may never be assigned, so the guard skips it when it is null. It is
                // shifted horizontally only.
                if (swirlUnit != null) {
                    swirlUnit.draw(ctx, offsetX, 0.0f);
                }

            } else if (targetShape == 20) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Unlike the lead-based shapes, this circle and every stroke below take both
                // offsets.
                ctx.drawCircle(centerX + offsetX, centerY + offsetY, bodyRadius, outlinePaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(rightAxisX + offsetX, rightAxisY + offsetY, midpointX + offsetX, midpointY + offsetY, outlinePaint);
                ctx.drawLine(crossStart.x + offsetX, crossStart.y + offsetY, handPos.x + offsetX, handPos.y + offsetY, outlinePaint);
                ctx.drawLine(handPos.x + offsetX, handPos.y + offsetY, limbStart.x + offsetX, limbStart.y + offsetY, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y + offsetY, crossEnd.x + offsetX, crossEnd.y + offsetY, outlinePaint);
                // Dots after the strokes so they cap the line ends at the start and midpoint
                // nodes.
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);

            } else if (targetShape == 5) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                // These three strokes use swirlPaint, so their look can differ from the outline.
                ctx.drawLine(headUnit.x + offsetX, headUnit.y, endPoint.x + offsetX, endPoint.y, swirlPaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, startPoint.x + offsetX, startPoint.y, swirlPaint);
                ctx.drawLine(armUnit.x + offsetX, armUnit.y, legUnit.x + offsetX, legUnit.y, swirlPaint);
                // The body circle is drawn after the swirl strokes and sits on top of them.
                ctx.drawCircle(centerX + offsetX, centerY, bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 8) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, legUnit.x + offsetX, legUnit.y, outlinePaint);
                ctx.drawLine(headUnit.x + offsetX, headUnit.y, shoulderUnit.x + offsetX, shoulderUnit.y, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, armUnit.x + offsetX, armUnit.y, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                // Here the swirl gets no offset at all, unlike shape 6, which passes offsetX.
                if (swirlUnit != null) {
                    swirlUnit.draw(ctx, 0.0f, 0.0f);
                }

            } else if (targetShape == 11) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                // sparkleShape is drawn at zero offset, so it stays in place when the shape is
                // shifted.
                sparkleShape.draw(ctx, 0.0f, 0.0f);

            } else if (targetShape == 7) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, legUnit.x + offsetX, legUnit.y, outlinePaint);
                ctx.drawLine(headUnit.x + offsetX, headUnit.y, shoulderUnit.x + offsetX, shoulderUnit.y, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, armUnit.x + offsetX, armUnit.y, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 4) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Every y here subtracts leverLength, so the whole stack moves up as leverLength
                // grows.
                ctx.drawCircle(centerX + offsetX, centerY - leverLength, lineOffset, bodyPaint);
                // Vertical stem from the dot down lineThickness.
                ctx.drawLine(centerX + offsetX, centerY - leverLength, centerX + offsetX, centerY + lineThickness - leverLength, outlinePaint);
                // Three horizontal bars step down in 0.5 * lineThickness increments and get
                // shorter. Their half-widths are 1, 2/3 and 1/4 of lineThickness. With
                // lineThickness = 12 they are 24, 16 and 6 px wide.
                ctx.drawLine(centerX + offsetX - lineThickness, centerY + lineThickness - leverLength, centerX + offsetX + lineThickness, centerY + lineThickness - leverLength, outlinePaint);
                ctx.drawLine(centerX + offsetX - lineThickness * 0.6666667f, centerY + lineThickness * 1.5f - leverLength, centerX + offsetX + lineThickness * 0.6666667f, centerY + 1.5f * lineThickness - leverLength, outlinePaint);
                ctx.drawLine(centerX + offsetX - lineThickness * 0.25f, centerY + lineThickness * 2.0f - leverLength, centerX + offsetX + lineThickness * 0.25f, centerY + lineThickness * 2.0f - leverLength, outlinePaint);

            } else if (targetShape == 12) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                sparkleShape.draw(ctx, 0.0f, 0.0f);

            } else if (targetShape == 0) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Six strokes chain the left body edge through headUnit, shoulderUnit, armUnit,
                // legUnit and startPoint to the right body edge, forming one open path between the
                // leads.
                ctx.drawLine(centerX + offsetX - bodyRadius, centerY, headUnit.x + offsetX, headUnit.y, outlinePaint);
                ctx.drawLine(headUnit.x + offsetX, headUnit.y, shoulderUnit.x + offsetX, shoulderUnit.y, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y, armUnit.x + offsetX, armUnit.y, outlinePaint);
                ctx.drawLine(armUnit.x + offsetX, armUnit.y, legUnit.x + offsetX, legUnit.y, outlinePaint);
                ctx.drawLine(legUnit.x + offsetX, legUnit.y, startPoint.x + offsetX, startPoint.y, outlinePaint);
                ctx.drawLine(startPoint.x + offsetX, startPoint.y, centerX + offsetX + bodyRadius, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 33) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // The chain here runs between leftAxis and rightAxis instead of the body edges,
                // and every point takes both offsets.
                ctx.drawLine(leftAxisX + offsetX, leftAxisY + offsetY, headUnit.x + offsetX, headUnit.y + offsetY, outlinePaint);
                ctx.drawLine(headUnit.x + offsetX, headUnit.y + offsetY, shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, armUnit.x + offsetX, armUnit.y + offsetY, outlinePaint);
                ctx.drawLine(armUnit.x + offsetX, armUnit.y + offsetY, legUnit.x + offsetX, legUnit.y + offsetY, outlinePaint);
                ctx.drawLine(legUnit.x + offsetX, legUnit.y + offsetY, startPoint.x + offsetX, startPoint.y + offsetY, outlinePaint);
                ctx.drawLine(startPoint.x + offsetX, startPoint.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                // Three strokes meet at handPos.
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, handPos.x + offsetX, handPos.y + offsetY, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y + offsetY, handPos.x + offsetX, handPos.y + offsetY, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y + offsetY, handPos.x + offsetX, handPos.y + offsetY, outlinePaint);
                // Node dots are drawn last and cover the stroke ends.
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);

            } else if (targetShape == 10) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX, centerY, bodyRadius, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                sparkleShape.draw(ctx, 0.0f, 0.0f);

            } else if (targetShape == 3) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // A single stroke spans terminal to terminal with no body gap.
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 21) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // This shape uses half of bodyRadius as its edge, so the body is narrower than in
                // the other lead shapes.
                ctx.drawLine(centerX + offsetX - lineThickness, centerY, centerX + offsetX - bodyRadius / 2.0f, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX + bodyRadius / 2.0f, centerY, centerX + offsetX + lineThickness, centerY, outlinePaint);
                // Vertical bar on the right and vertical bar on the left, each reaching
                // ±verticalOffset from the centre line.
                ctx.drawLine(centerX + offsetX + bodyRadius / 2.0f, centerY - verticalOffset, centerX + offsetX + bodyRadius / 2.0f, centerY + verticalOffset, outlinePaint);
                ctx.drawLine(centerX + offsetX - bodyRadius / 2.0f, centerY + verticalOffset, centerX + offsetX - bodyRadius / 2.0f, centerY - verticalOffset, outlinePaint);
                // Two diagonals from the ends of the left bar meet at the middle of the right bar,
                // closing a triangle.
                ctx.drawLine(centerX + offsetX - bodyRadius / 2.0f, centerY - verticalOffset, centerX + offsetX + bodyRadius / 2.0f, centerY, outlinePaint);
                ctx.drawLine(centerX + offsetX - bodyRadius / 2.0f, centerY + verticalOffset, centerX + offsetX + bodyRadius / 2.0f, centerY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 22) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, armUnit.x + offsetX, armUnit.y + offsetY, outlinePaint);
                ctx.drawLine(legUnit.x + offsetX, legUnit.y + offsetY, headUnit.x + offsetX, headUnit.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(armUnit.x + offsetX, armUnit.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(rightAxisX + offsetX, rightAxisY + offsetY, midpointX + offsetX, midpointY + offsetY, outlinePaint);
                // The terminal dots sit between stroke groups here. The strokes after them draw
                // over the dots.
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawLine(startPoint.x + offsetX, startPoint.y + offsetY, handPos.x + offsetX, handPos.y + offsetY, outlinePaint);
                ctx.drawLine(endPoint.x + offsetX, endPoint.y + offsetY, limbStart.x + offsetX, limbStart.y + offsetY, outlinePaint);
                ctx.drawLine(handPos.x + offsetX, handPos.y + offsetY, limbEnd.x + offsetX, limbEnd.y + offsetY, outlinePaint);
                ctx.drawLine(handPos.x + offsetX, handPos.y + offsetY, crossStart.x + offsetX, crossStart.y + offsetY, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y + offsetY, crossEnd.x + offsetX, crossEnd.y + offsetY, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y + offsetY, leftArmEnd.x + offsetX, leftArmEnd.y + offsetY, outlinePaint);

            } else if (targetShape == 36) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, armUnit.x + offsetX, armUnit.y + offsetY, outlinePaint);
                ctx.drawLine(legUnit.x + offsetX, legUnit.y + offsetY, headUnit.x + offsetX, headUnit.y + offsetY, outlinePaint);
                ctx.drawLine(headUnit.x + offsetX, headUnit.y + offsetY, startPoint.x + offsetX, startPoint.y + offsetY, outlinePaint);
                ctx.drawLine(legUnit.x + offsetX, legUnit.y + offsetY, endPoint.x + offsetX, endPoint.y + offsetY, outlinePaint);
                ctx.drawLine(shoulderUnit.x + offsetX, shoulderUnit.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(armUnit.x + offsetX, armUnit.y + offsetY, rightAxisX + offsetX, rightAxisY + offsetY, outlinePaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, leftAxisX + offsetX, leftAxisY + offsetY, outlinePaint);
                ctx.drawLine(rightAxisX + offsetX, rightAxisY + offsetY, midpointX + offsetX, midpointY + offsetY, outlinePaint);
                ctx.drawCircle(centerX + offsetX - lineThickness, centerY, lineOffset, bodyPaint);
                ctx.drawCircle(centerX + offsetX + lineThickness, centerY, lineOffset, bodyPaint);

            } else if (targetShape == 9) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // The three node dots use the fixed 2.5 radius.
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                // Plus mark at legCrossEnd7: a horizontal and a vertical stroke, each reaching 2.5
                // units either side.
                ctx.drawLine(legCrossEnd7.x + offsetX - convertToPx(2.5f), legCrossEnd7.y + offsetY, legCrossEnd7.x + offsetX + convertToPx(2.5f), legCrossEnd7.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd7.x + offsetX, legCrossEnd7.y + offsetY - convertToPx(2.5f), legCrossEnd7.x + offsetX, legCrossEnd7.y + offsetY + convertToPx(2.5f), outlinePaint);
                // legCrossEnd8 gets only the horizontal stroke, which makes a minus mark.
                ctx.drawLine(legCrossEnd8.x + offsetX - convertToPx(2.5f), legCrossEnd8.y + offsetY, legCrossEnd8.x + offsetX + convertToPx(2.5f), legCrossEnd8.y + offsetY, outlinePaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, legCrossEnd3.x + offsetX, legCrossEnd3.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, legCrossEnd4.x + offsetX, legCrossEnd4.y + offsetY, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y + offsetY, crossStart.x + offsetX, crossStart.y + offsetY, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(crossStart.x + offsetX, crossStart.y + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);

            } else if (targetShape == 27) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // A null curve is skipped. An empty or one-point array gives no segments, because
                // the inner check needs a following point.
                if (firstCurve != null) {
                    // pointCount is a field and may still hold 8 from an earlier loop, so it is
                    // reset before each curve.
                    pointCount = 1;
                    for (int index = 0; index < firstCurve.length; index += pointCount) {
                        // The last point has no successor, so it draws nothing. The loop still
                        // reaches it and exits on the next step.
                        if (index < firstCurve.length - 1) {
                            // A batch of eight segments reads up to index + 8, so it runs only
                            // while index + 8 stays below the last index. With 20 points, batches
                            // cover 0–8 and 8–16. Singles then draw 16–17, 17–18 and 18–19, for 19
                            // segments in all.
                            if (index + 8 < firstCurve.length - 1) {
                                // Advancing by 8 after drawing eight segments means the next batch
                                // starts at this batch's end point, so no segment is skipped or
                                // drawn twice.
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
                                // Near the tail the step drops back to one segment at a time, so
                                // access never passes length - 1.
                                pointCount = 1;
                                ctx.drawLine(firstCurve[index].x + offsetX, firstCurve[index].y + offsetY, firstCurve[index + 1].x + offsetX, firstCurve[index + 1].y + offsetY, outlinePaint);
                            }
                        }
                    }
                }
                // Uses the method-wide segment cursor instead of a fresh local. It is still 0
                // because no earlier loop in this branch moves it.
                if (secondCurve != null) {
                    pointCount = 1;
                    // The same batching rule as the first curve, applied to secondCurve.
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
                // Node dots and connecting strokes are drawn after the curves so they sit on top.
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, legCrossEnd3.x + offsetX, legCrossEnd3.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, legCrossEnd4.x + offsetX, legCrossEnd4.y + offsetY, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y + offsetY, crossStart.x + offsetX, crossStart.y + offsetY, outlinePaint);

            } else if (targetShape == 29) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Same curve drawing as shape 27. What differs is the tail: legCrossEnd6 replaces
                // rightArmEnd, and a marker circle is added.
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
                // The segment cursor is first used here in this branch, so it starts at 0.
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
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, outlinePaint);
                // The end node connects to legCrossEnd6 here, unlike shapes 27 and 28.
                ctx.drawLine(endX + offsetX, endY + offsetY, legCrossEnd6.x + offsetX, legCrossEnd6.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, legCrossEnd3.x + offsetX, legCrossEnd3.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, legCrossEnd4.x + offsetX, legCrossEnd4.y + offsetY, outlinePaint);
                // The marker circle's radius follows the body: a quarter of bodyRadius, so
                // bodyRadius = 20 gives 5.
                ctx.drawCircle(legCrossEnd5.x + offsetX, legCrossEnd5.y + offsetY, bodyRadius * 0.25f, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y + offsetY, crossStart.x + offsetX, crossStart.y + offsetY, outlinePaint);

            } else if (targetShape == 28) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Shape 28 draws up to three curves. Only the third uses the shared segment
                // cursor.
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
                    // A local index restarts at 0 here, so this curve does not depend on where the
                    // first loop stopped.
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
                // The segment cursor is untouched before this loop in this branch, so it starts at
                // 0.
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
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, legCrossEnd3.x + offsetX, legCrossEnd3.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, legCrossEnd4.x + offsetX, legCrossEnd4.y + offsetY, outlinePaint);

            } else if (targetShape == 34) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Shape 34 draws up to four curves. The first three use local indices and the
                // fourth uses the shared cursor.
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
                // The fourth curve's loop is the only user of segment in this branch, so it begins
                // at 0.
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
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, legCrossEnd3.x + offsetX, legCrossEnd3.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, legCrossEnd4.x + offsetX, legCrossEnd4.y + offsetY, outlinePaint);

            } else if (targetShape == 30) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Shape 30 draws three curves like shape 28, but ends with the legCrossEnd6 link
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
                // The segment cursor starts at 0 because this is its only use in the branch.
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
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, legCrossEnd6.x + offsetX, legCrossEnd6.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, legCrossEnd3.x + offsetX, legCrossEnd3.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, legCrossEnd4.x + offsetX, legCrossEnd4.y + offsetY, outlinePaint);
                ctx.drawCircle(legCrossEnd5.x + offsetX, legCrossEnd5.y + offsetY, bodyRadius * 0.25f, outlinePaint);

            } else if (targetShape == 35) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Shape 35 draws four curves like shape 34, then ends with the legCrossEnd6 link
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
                // The fourth curve is the only user of segment in this branch.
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
                ctx.drawCircle(startX + offsetX, startY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, convertToPx(2.5f), bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, legCrossEnd6.x + offsetX, legCrossEnd6.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd1.x + offsetX, legCrossEnd1.y + offsetY, legCrossEnd3.x + offsetX, legCrossEnd3.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossEnd2.x + offsetX, legCrossEnd2.y + offsetY, legCrossEnd4.x + offsetX, legCrossEnd4.y + offsetY, outlinePaint);
                ctx.drawCircle(legCrossEnd5.x + offsetX, legCrossEnd5.y + offsetY, bodyRadius * 0.25f, outlinePaint);

            } else if (targetShape == 15) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Plus and minus marks: each arm reaches 2.5 units either side of its anchor. The
                // y values take no offsetY.
                ctx.drawLine(firstPlusSign.x + offsetX - convertToPx(2.5f), firstPlusSign.y, firstPlusSign.x + offsetX + convertToPx(2.5f), firstPlusSign.y, outlinePaint);
                ctx.drawLine(firstPlusSign.x + offsetX, firstPlusSign.y - convertToPx(2.5f), firstPlusSign.x + offsetX, firstPlusSign.y + convertToPx(2.5f), outlinePaint);
                ctx.drawLine(firstMinusSign.x + offsetX - convertToPx(2.5f), firstMinusSign.y, firstMinusSign.x + offsetX + convertToPx(2.5f), firstMinusSign.y, outlinePaint);
                ctx.drawLine(secondPlusSign.x + offsetX - convertToPx(2.5f), secondPlusSign.y, secondPlusSign.x + offsetX + convertToPx(2.5f), secondPlusSign.y, outlinePaint);
                ctx.drawLine(secondPlusSign.x + offsetX, secondPlusSign.y - convertToPx(2.5f), secondPlusSign.x + offsetX, secondPlusSign.y + convertToPx(2.5f), outlinePaint);
                ctx.drawLine(secondMinusSign.x + offsetX - convertToPx(2.5f), secondMinusSign.y, secondMinusSign.x + offsetX + convertToPx(2.5f), secondMinusSign.y, outlinePaint);
                // Four node dots, with the fourth node at (fourthX, fourthY).
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(fourthX + offsetX, fourthY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                // The node coordinates take both offsets, while the linked body points take only
                // offsetX. The two ends of each stroke therefore shift differently when offsetY is
                // nonzero.
                ctx.drawLine(startX + offsetX, startY + offsetY, handPos.x + offsetX, handPos.y, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y, fourthX + offsetX, fourthY + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, endX + offsetX, endY + offsetY, outlinePaint);
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, nodeTail.x + offsetX, nodeTail.y, outlinePaint);
                // limbEnd, crossStart, crossEnd and leftArmEnd are joined in a closed loop of four
                // strokes.
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y, crossStart.x + offsetX, crossStart.y, outlinePaint);
                ctx.drawLine(crossStart.x + offsetX, crossStart.y, crossEnd.x + offsetX, crossEnd.y, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y, leftArmEnd.x + offsetX, leftArmEnd.y, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y, limbEnd.x + offsetX, limbEnd.y, outlinePaint);
                // rightHandPos, rightArmEnd, leftLegEnd and leftHandPos are joined in a second
                // closed loop of four strokes.
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, leftLegEnd.x + offsetX, leftLegEnd.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, leftHandPos.x + offsetX, leftHandPos.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, rightHandPos.x + offsetX, rightHandPos.y, outlinePaint);

            } else if (targetShape == 16) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Arrow built from three strokes: the shaft from tail to head, then two wings from
                // the head.
                ctx.drawLine(firstArrowTail.x + offsetX, firstArrowTail.y, firstArrowHead.x + offsetX, firstArrowHead.y, outlinePaint);
                ctx.drawLine(firstArrowHead.x + offsetX, firstArrowHead.y, firstArrowLeftWing.x + offsetX, firstArrowLeftWing.y, outlinePaint);
                ctx.drawLine(firstArrowHead.x + offsetX, firstArrowHead.y, firstArrowRightWing.x + offsetX, firstArrowRightWing.y, outlinePaint);
                ctx.drawLine(firstPlusSign.x + offsetX - convertToPx(2.5f), firstPlusSign.y, firstPlusSign.x + offsetX + convertToPx(2.5f), firstPlusSign.y, outlinePaint);
                ctx.drawLine(firstPlusSign.x + offsetX, firstPlusSign.y - convertToPx(2.5f), firstPlusSign.x + offsetX, firstPlusSign.y + convertToPx(2.5f), outlinePaint);
                ctx.drawLine(firstMinusSign.x + offsetX - convertToPx(2.5f), firstMinusSign.y, firstMinusSign.x + offsetX + convertToPx(2.5f), firstMinusSign.y, outlinePaint);
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(fourthX + offsetX, fourthY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, handPos.x + offsetX, handPos.y, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y, fourthX + offsetX, fourthY + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, endX + offsetX, endY + offsetY, outlinePaint);
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, nodeTail.x + offsetX, nodeTail.y, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y, crossStart.x + offsetX, crossStart.y, outlinePaint);
                ctx.drawLine(crossStart.x + offsetX, crossStart.y, crossEnd.x + offsetX, crossEnd.y, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y, leftArmEnd.x + offsetX, leftArmEnd.y, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y, limbEnd.x + offsetX, limbEnd.y, outlinePaint);
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, leftLegEnd.x + offsetX, leftLegEnd.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, leftHandPos.x + offsetX, leftHandPos.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, rightHandPos.x + offsetX, rightHandPos.y, outlinePaint);

            } else if (targetShape == 17) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                ctx.drawLine(firstArrowTail.x + offsetX, firstArrowTail.y, firstArrowHead.x + offsetX, firstArrowHead.y, outlinePaint);
                ctx.drawLine(firstArrowHead.x + offsetX, firstArrowHead.y, firstArrowLeftWing.x + offsetX, firstArrowLeftWing.y, outlinePaint);
                ctx.drawLine(firstArrowHead.x + offsetX, firstArrowHead.y, firstArrowRightWing.x + offsetX, firstArrowRightWing.y, outlinePaint);
                // Second arrow, same construction as the first.
                ctx.drawLine(secondArrowTail.x + offsetX, secondArrowTail.y, secondArrowHead.x + offsetX, secondArrowHead.y, outlinePaint);
                ctx.drawLine(secondArrowHead.x + offsetX, secondArrowHead.y, secondArrowLeftWing.x + offsetX, secondArrowLeftWing.y, outlinePaint);
                ctx.drawLine(secondArrowHead.x + offsetX, secondArrowHead.y, secondArrowRightWing.x + offsetX, secondArrowRightWing.y, outlinePaint);
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(fourthX + offsetX, fourthY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, handPos.x + offsetX, handPos.y, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y, fourthX + offsetX, fourthY + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, endX + offsetX, endY + offsetY, outlinePaint);
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, nodeTail.x + offsetX, nodeTail.y, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y, crossStart.x + offsetX, crossStart.y, outlinePaint);
                ctx.drawLine(crossStart.x + offsetX, crossStart.y, crossEnd.x + offsetX, crossEnd.y, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y, leftArmEnd.x + offsetX, leftArmEnd.y, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y, limbEnd.x + offsetX, limbEnd.y, outlinePaint);
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, leftLegEnd.x + offsetX, leftLegEnd.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, leftHandPos.x + offsetX, leftHandPos.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, rightHandPos.x + offsetX, rightHandPos.y, outlinePaint);

            } else if (targetShape == 18) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Shape 18 pairs the second sign set with the second arrow. The node wiring below
                // matches shapes 15 to 17.
                ctx.drawLine(secondPlusSign.x + offsetX - convertToPx(2.5f), secondPlusSign.y, secondPlusSign.x + offsetX + convertToPx(2.5f), secondPlusSign.y, outlinePaint);
                ctx.drawLine(secondPlusSign.x + offsetX, secondPlusSign.y - convertToPx(2.5f), secondPlusSign.x + offsetX, secondPlusSign.y + convertToPx(2.5f), outlinePaint);
                ctx.drawLine(secondMinusSign.x + offsetX - convertToPx(2.5f), secondMinusSign.y, secondMinusSign.x + offsetX + convertToPx(2.5f), secondMinusSign.y, outlinePaint);
                ctx.drawLine(secondArrowTail.x + offsetX, secondArrowTail.y, secondArrowHead.x + offsetX, secondArrowHead.y, outlinePaint);
                ctx.drawLine(secondArrowHead.x + offsetX, secondArrowHead.y, secondArrowLeftWing.x + offsetX, secondArrowLeftWing.y, outlinePaint);
                ctx.drawLine(secondArrowHead.x + offsetX, secondArrowHead.y, secondArrowRightWing.x + offsetX, secondArrowRightWing.y, outlinePaint);
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(fourthX + offsetX, fourthY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(startX + offsetX, startY + offsetY, handPos.x + offsetX, handPos.y, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y, fourthX + offsetX, fourthY + offsetY, outlinePaint);
                ctx.drawLine(midpointX + offsetX, midpointY + offsetY, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, endX + offsetX, endY + offsetY, outlinePaint);
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, nodeTail.x + offsetX, nodeTail.y, outlinePaint);
                ctx.drawLine(limbEnd.x + offsetX, limbEnd.y, crossStart.x + offsetX, crossStart.y, outlinePaint);
                ctx.drawLine(crossStart.x + offsetX, crossStart.y, crossEnd.x + offsetX, crossEnd.y, outlinePaint);
                ctx.drawLine(crossEnd.x + offsetX, crossEnd.y, leftArmEnd.x + offsetX, leftArmEnd.y, outlinePaint);
                ctx.drawLine(leftArmEnd.x + offsetX, leftArmEnd.y, limbEnd.x + offsetX, limbEnd.y, outlinePaint);
                ctx.drawLine(rightHandPos.x + offsetX, rightHandPos.y, rightArmEnd.x + offsetX, rightArmEnd.y, outlinePaint);
                ctx.drawLine(rightArmEnd.x + offsetX, rightArmEnd.y, leftLegEnd.x + offsetX, leftLegEnd.y, outlinePaint);
                ctx.drawLine(leftLegEnd.x + offsetX, leftLegEnd.y, leftHandPos.x + offsetX, leftHandPos.y, outlinePaint);
                ctx.drawLine(leftHandPos.x + offsetX, leftHandPos.y, rightHandPos.x + offsetX, rightHandPos.y, outlinePaint);

            } else if (targetShape == 19) {
                if (buttonPressed) {
                    ctx.drawRect(emptySpace, outlinePaint);
                }
                // Four strokes, each from a node to its lead point.
                ctx.drawLine(startX + offsetX, startY + offsetY, handPos.x + offsetX, handPos.y + offsetY, outlinePaint);
                ctx.drawLine(limbStart.x + offsetX, limbStart.y + offsetY, midpointX + offsetX, midpointY + offsetY, outlinePaint);
                ctx.drawLine(endX + offsetX, endY + offsetY, limbEnd.x + offsetX, limbEnd.y + offsetY, outlinePaint);
                ctx.drawLine(crossStart.x + offsetX, crossStart.y + offsetY, fourthX + offsetX, fourthY + offsetY, outlinePaint);
                // All eight bridge waves are drawn before the node dots, so the dots cover their
                // ends.
                bridgeWave1.draw(ctx, offsetX, offsetY);
                bridgeWave2.draw(ctx, offsetX, offsetY);
                bridgeWave3.draw(ctx, offsetX, offsetY);
                bridgeWave4.draw(ctx, offsetX, offsetY);
                bridgeWave5.draw(ctx, offsetX, offsetY);
                bridgeWave6.draw(ctx, offsetX, offsetY);
                bridgeWave7.draw(ctx, offsetX, offsetY);
                bridgeWave8.draw(ctx, offsetX, offsetY);
                ctx.drawCircle(startX + offsetX, startY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(midpointX + offsetX, midpointY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(endX + offsetX, endY + offsetY, lineOffset, bodyPaint);
                ctx.drawCircle(fourthX + offsetX, fourthY + offsetY, lineOffset, bodyPaint);
                ctx.drawLine(legCrossStart1.x + offsetX, legCrossStart1.y + offsetY, crossLineEnd.x + offsetX, crossLineEnd.y + offsetY, outlinePaint);
                ctx.drawLine(legCrossStart2.x + offsetX, legCrossStart2.y + offsetY, centerPoint.x + offsetX, centerPoint.y + offsetY, outlinePaint);
                // Two small dots at midpoints: legCrossEnd7 to handPos, then legCrossEnd7 to
                // limbStart. Their radius is half of lineOffset. For example, with legCrossEnd7 at
                // (10,0), handPos at (30,20) and zero offsets, the dot sits at (20,10).
                ctx.drawCircle((legCrossEnd7.x + offsetX + handPos.x + offsetX) / 2.0f, (legCrossEnd7.y + offsetY + handPos.y + offsetY) / 2.0f, lineOffset / 2.0f, bodyPaint);
                ctx.drawCircle((legCrossEnd7.x + offsetX + limbStart.x + offsetX) / 2.0f, (legCrossEnd7.y + offsetY + limbStart.y + offsetY) / 2.0f, lineOffset / 2.0f, bodyPaint);
            }
        }
    }
}
