package mellero.com.pro;

import android.graphics.Color;
import android.graphics.PointF;

/**
 * Holds the anchor points for many shape modes in one place; each branch of updatePoints writes
 * only the fields its mode uses and leaves the rest holding their previous values.
 */
public class ColorableButton {

    /**
     * Refilled only by modes 27, 28, 29, 30, 34 and 35; every other mode leaves the last sampled
     * curve in place.
     */
    private PointF[] fanPointsA;

    private PointF[] fanPointsB;

    /**
     * Written by modes 28, 30, 34 and 35 only; modes 27 and 29 leave it holding whatever an
     * earlier mode stored.
     */
    private PointF[] fanPointsC;

    /**
     * Written by modes 34 and 35 only.
     */
    private PointF[] fanPointsD;

    private float centerX = 0.0F;

    private float centerY = 0.0F;

    private float radius = 0.0F;

    private float bandWidth = 0.0F;

    private float bandLength = 0.0F;

    private float arcLength = 0.0F;

    /**
     * Selects the branch in updatePoints; a value with no matching branch changes nothing.
     */
    private int mode = 0;

    private PointF head = new PointF();

    private PointF elbow = new PointF();

    private PointF ctrl = new PointF();

    private PointF ctrl2 = new PointF();

    /**
     * Created on the first call in mode 6 or 8 and reused after that, so its color and stroke
     * width are set only once.
     */
    private SineChain spine = null;

    private PointF neck = new PointF();

    private PointF neck2 = new PointF();

    private PointF shldr = new PointF();

    private PointF anchorC = new PointF();

    private float leftArmX = 0.0F;

    private float leftArmY = 0.0F;

    private float rightArmX = 0.0F;

    private float rightArmY = 0.0F;

    private float leftLegX = 0.0F;

    private float leftLegY = 0.0F;

    private float rightLegX = 0.0F;

    private float rightLegY = 0.0F;

    // anchors
    private PointF anchorF = new PointF();

    private PointF anchorG = new PointF();

    private PointF anchorH = new PointF();

    private PointF anchorI = new PointF();

    private PointF anchorJ = new PointF();

    private PointF anchorK = new PointF();

    private PointF anchorL = new PointF();

    private PointF anchorM = new PointF();

    private PointF anchorN = new PointF();

    private PointF anchorO = new PointF();

    private PointF anchorP = new PointF();

    private PointF anchorQ = new PointF();

    private PointF anchorR = new PointF();

    private PointF anchorS = new PointF();

    private PointF anchorT = new PointF();

    private PointF anchorU = new PointF();

    private PointF anchorV = new PointF();

    private PointF anchorW = new PointF();

    private PointF anchorX = new PointF();

    private PointF anchorY = new PointF();

    private PointF anchorZ = new PointF();

    private PointF anchorAa = new PointF();

    private PointF anchorAb = new PointF();

    private PointF anchorAc = new PointF();

    private PointF anchorAd = new PointF();

    private PointF anchorAe = new PointF();

    private PointF anchorAf = new PointF();

    private PointF anchorAg = new PointF();

    private PointF anchorAh = new PointF();

    private PointF anchorAi = new PointF();

    private PointF anchorAj = new PointF();

    private float arcRadius = 0.0F;

    private PointF anchorAl = new PointF();

    private PointF anchorAm = new PointF();

    private PointF anchorAn = new PointF();

    private PointF anchorAo = new PointF();

    private PointF anchorAp = new PointF();

    private PointF anchorAq = new PointF();

    private PointF anchorAr = new PointF();

    private PointF anchorAs = new PointF();

    /**
     * Its bounds are set by modes 10, 11 and 12 only.
     */
    private ShapeOutline accessory = new ShapeOutline();

    // ropes
    private Waviness segmentOne = new Waviness();

    private Waviness segmentTwo = new Waviness();

    private Waviness segmentThree = new Waviness();

    private Waviness segmentFour = new Waviness();

    private Waviness segmentFive = new Waviness();

    private Waviness segmentSix = new Waviness();

    private Waviness segmentSeven = new Waviness();

    private Waviness segmentEight = new Waviness();

    private Waviness segmentNine = new Waviness();

    private Waviness segmentTen = new Waviness();

    private Waviness segmentEleven = new Waviness();

    private Waviness segmentTwelve = new Waviness();

    private float leftX = 0.0F;

    private float leftY = 0.0F;

    private float rightX = 0.0F;

    private float rightY = 0.0F;

    /**
     * Recomputes the anchor points of the shape selected by the current mode.
     */
    public void updatePoints() {
        // Mode 6 builds its axis from two points level with the center, so deltaY is 0 and the
        // axis angle depends only on the sign of deltaX; with radius 0 both points coincide.
        if (mode == 6) {
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            // normal is the axis angle less a quarter turn in radians; it is the sideways
            // direction used for the offsets below, and adding 3.1415927 points it the other way.
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // head and anchorC sit 0.65 radius along the axis and 2.5 dp to either side of it;
            // with radius 40, that is 26 px along the axis.
            head.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(3.1415927F + normal));
            elbow.x = (float) (centerX - radius * 0.85F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.85F * Math.sin(angle));
            shldr.x = (float) (centerX - radius * 0.45F * Math.cos(angle));
            shldr.y = (float) (centerY - radius * 0.45F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(2.5F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(2.5F) * Math.sin(3.1415927F + normal));
            // neck and neck2 lie 0.4 radius on either side of the center across the axis; they are
            // the two ends passed to spine.
            neck.x = (float) (centerX - radius * 0.4F * Math.cos(3.1415927F + normal));
            neck.y = (float) (centerY - radius * 0.4F * Math.sin(3.1415927F + normal));
            neck2.x = (float) (centerX + radius * 0.4F * Math.cos(3.1415927F + normal));
            neck2.y = (float) (centerY + radius * 0.4F * Math.sin(normal + 3.1415927F));
            // Moves an existing spine instead of replacing it, so the white color and 2 dp stroke
            // set at creation are kept.
            if (spine != null) {
                spine.updatePoints(neck.x, neck.y, neck2.x, neck2.y);
            } else {
                // The last argument, 0.3 radius, is given only when the spine is created; later
                // radius changes do not reach it through updatePoints.
                spine = new SineChain(neck.x, neck.y, neck2.x, neck2.y, radius * 0.3F);
                spine.setColor(Color.WHITE);
                spine.setStrokeWidth(dpToPx(2.0F));
            }
        } else if (mode == 22) {
            // Mode 22 takes its axis from the two arm points instead of the stored center.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(rightArmX, rightArmY);
            // centerX and centerY are overwritten here with the midpoint of the arms, before any
            // point below reads them, so every point in this branch follows the arms; other modes
            // then see this moved center.
            centerX = (leftArmX + rightArmX) / 2.0F;
            centerY = (leftArmY + rightArmY) / 2.0F;
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // The four corners head, elbow, ctrl2 and ctrl form a square of side radius around the
            // new center, each half a radius along the axis and half a radius across it.
            head.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            head.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            elbow.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            elbow.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            ctrl2.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            ctrl.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            leftX = (float) (centerX - radius / 2.0F * Math.cos(angle));
            leftY = (float) (centerY - radius / 2.0F * Math.sin(angle));
            rightX = (float) (centerX + radius / 2.0F * Math.cos(angle));
            rightY = (float) (centerY + radius / 2.0F * Math.sin(angle));
            // shldr and anchorC are raised to 1.25 radius on the normal side, above the left and
            // right ends.
            shldr.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius * 1.25 * Math.cos(normal));
            shldr.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius * 1.25 * Math.sin(normal));
            anchorC.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius * 1.25 * Math.cos(normal));
            anchorC.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius * 1.25 * Math.sin(normal));
            // anchorF sits a quarter radius left of the center and anchorG three quarters radius
            // right, both 2.25 radius out along the normal; they are not symmetric about the
            // center.
            anchorF.x = (float) (centerX - (radius / 2.0F - radius / 4.0F) * Math.cos(angle) + radius * 2.25 * Math.cos(normal));
            anchorF.y = (float) (centerY - (radius / 2.0F - radius / 4.0F) * Math.sin(angle) + radius * 2.25 * Math.sin(normal));
            anchorG.x = (float) (centerX + (radius / 2.0F + radius / 4.0F) * Math.cos(angle) + radius * 2.25 * Math.cos(normal));
            anchorG.y = (float) (centerY + (radius / 2.0F + radius / 4.0F) * Math.sin(angle) + radius * 2.25 * Math.sin(normal));
            // flagAngle follows the line from shldr to anchorF, so anchors H to K turn with that
            // line.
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
            // Mode 36 reads the axis from the arm points but, unlike mode 22, keeps the stored
            // center.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(rightArmX, rightArmY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            head.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            // shldr is a quarter radius along the axis and half a radius on the normal side,
            // between the midline and head.
            shldr.x = (float) (centerX + radius * 0.25F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            shldr.y = (float) (centerY + radius * 0.25F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            elbow.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(normal));
            elbow.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal));
            ctrl2.x = (float) (centerX + radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY + radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            // anchorC reaches 0.75 radius along the axis on the far side, past ctrl2.
            anchorC.x = (float) (centerX + radius * 0.75F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.75F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            ctrl.x = (float) (centerX - radius / 2.0F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius / 2.0F * Math.sin(angle) + radius / 2.0F * Math.sin(normal + 3.1415927F));
            leftX = (float) (centerX - radius / 2.0F * Math.cos(angle));
            leftY = (float) (centerY - radius / 2.0F * Math.sin(angle));
            rightX = (float) (centerX + radius / 2.0F * Math.cos(angle));
            rightY = (float) (centerY + radius / 2.0F * Math.sin(angle));
        } else if (mode == 20) {
            // Mode 20 works in double for the angles; the results are still cast back to float on
            // storing.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(rightArmX, rightArmY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            double normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            double angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // head and anchorC use a 5 dp sideways offset while ctrl and ctrl2 use 4 dp.
            head.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.65F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.65F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(3.1415927F + normal));
            elbow.x = (float) (centerX - radius * 0.85F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.85F * Math.sin(angle));
            shldr.x = (float) (centerX - radius * 0.45F * Math.cos(angle));
            shldr.y = (float) (centerY - radius * 0.45F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.65F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.65F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            // leftX and rightX mark the full radius on each side of the center along the axis.
            leftX = (float) (centerX - radius * Math.cos(angle));
            leftY = (float) (centerY - radius * Math.sin(angle));
            rightX = (float) (centerX + radius * Math.cos(angle));
            rightY = (float) (centerY + radius * Math.sin(angle));
            // anchorF and anchorG sit a quarter radius either side of the center; H, I, J and K
            // then stand half a radius off them on both sides of the axis.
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
            // Mode 31 measures its direction from the left arm to the stored center, not between
            // the arms.
            PointF armLeft = new PointF(leftArmX, leftArmY);
            PointF armRight = new PointF(rightArmX, rightArmY);
            PointF legLeft = new PointF(leftLegX, leftLegY);
            float deltaX = centerX - armLeft.x;
            float deltaY = centerY - armLeft.y;
            // span is the distance between the two arms; each anchor below is set a quarter of it
            // along the center direction.
            double span = distance(rightArmX - leftArmX, rightArmY - leftArmY);
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // anchorF moves in from the left arm and anchorG in from the right arm by the same
            // quarter span; with arms 80 px apart that is 20 px each.
            anchorF.x = armLeft.x + (float) (span / 4.0 * Math.cos(angle));
            anchorF.y = armLeft.y + (float) (span / 4.0 * Math.sin(angle));
            anchorG.x = armRight.x - (float) (span / 4.0 * Math.cos(angle));
            anchorG.y = armRight.y - (float) (span / 4.0 * Math.sin(angle));
            // anchorH is pushed away from the center direction from the left leg.
            anchorH.x = legLeft.x - (float) (span / 4.0 * Math.cos(angle));
            anchorH.y = legLeft.y - (float) (span / 4.0 * Math.sin(angle));
        } else if (mode == 23) {
            PointF armLeft = new PointF(leftArmX, leftArmY);
            PointF armRight = new PointF(rightArmX, rightArmY);
            PointF legLeft = new PointF(leftLegX, leftLegY);
            // Modes 23 to 26 share one frame: the vector from the left leg to the right arm sets
            // both size and angle.
            float deltaX = armRight.x - legLeft.x;
            float deltaY = armRight.y - legLeft.y;
            float size = distance(deltaX, deltaY);
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // F, G and H copy the input points so the shape can read them as anchors.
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
            // The inner line runs from the left arm to anchorI, so it must be read after anchorI
            // is set.
            float innerDeltaX = anchorI.x - leftArmX;
            float innerDeltaY = anchorI.y - leftArmY;
            float innerSize = distance(innerDeltaX, innerDeltaY);
            float innerAngle = toRadians((float) angleDegrees(innerDeltaX, innerDeltaY));
            // anchorL is 40 percent along the inner line, with M and N spread an eighth of size on
            // either side along the main angle.
            anchorL.x = (float) (leftArmX + 0.4F * innerSize * Math.cos(innerAngle));
            anchorL.y = (float) (leftArmY + 0.4F * innerSize * Math.sin(innerAngle));
            anchorM.x = (float) (anchorL.x - size / 8.0F * Math.cos(angle));
            anchorM.y = (float) (anchorL.y - size / 8.0F * Math.sin(angle));
            anchorN.x = (float) (anchorL.x + size / 8.0F * Math.cos(angle));
            anchorN.y = (float) (anchorL.y + size / 8.0F * Math.sin(angle));
            // anchorO is the inner midpoint, with P and Q a quarter of size on either side.
            anchorO.x = (float) (leftArmX + innerSize / 2.0F * Math.cos(innerAngle));
            anchorO.y = (float) (leftArmY + innerSize / 2.0F * Math.sin(innerAngle));
            anchorP.x = (float) (anchorO.x - size / 4.0F * Math.cos(angle));
            anchorP.y = (float) (anchorO.y - size / 4.0F * Math.sin(angle));
            anchorQ.x = (float) (anchorO.x + size / 4.0F * Math.cos(angle));
            anchorQ.y = (float) (anchorO.y + size / 4.0F * Math.sin(angle));
            // The bar runs from anchorP to anchorK, so P and K must be set first; R is placed 70
            // percent along it.
            float barDeltaX = anchorK.x - anchorP.x;
            float barDeltaY = anchorK.y - anchorP.y;
            float barSize = distance(barDeltaX, barDeltaY);
            float barAngle = toRadians((float) angleDegrees(barDeltaX, barDeltaY));
            anchorR.x = (float) (anchorP.x + 0.7F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorP.y + barSize * 0.7F * Math.sin(barAngle));
            // S and T flank R by an eighth of size along the main angle.
            anchorS.x = (float) (anchorR.x - size / 8.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 8.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 8.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 8.0F * Math.sin(angle));
        } else if (mode == 24) {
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
            // Mode 24 differs from 23 in the bar: it runs from anchorQ to anchorJ, and R sits 30
            // percent along it.
            float barDeltaX = anchorJ.x - anchorQ.x;
            float barDeltaY = anchorJ.y - anchorQ.y;
            float barSize = distance(barDeltaX, barDeltaY);
            float barAngle = toRadians((float) angleDegrees(barDeltaX, barDeltaY));
            anchorR.x = (float) (anchorQ.x + 0.3F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorQ.y + barSize * 0.3F * Math.sin(barAngle));
            anchorS.x = (float) (anchorR.x - size / 8.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 8.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 8.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 8.0F * Math.sin(angle));
        } else if (mode == 25) {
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
            // In mode 25, anchorL and anchorO land on the same inner midpoint; M and N spread a
            // quarter of size, P and Q an eighth.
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
            float barDeltaX = anchorK.x - anchorP.x;
            float barDeltaY = anchorK.y - anchorP.y;
            float barSize = distance(barDeltaX, barDeltaY);
            float barAngle = toRadians((float) angleDegrees(barDeltaX, barDeltaY));
            // R sits 80 percent along the bar from P to K, and S and T flank it by only a
            // thirty-second of size.
            anchorR.x = (float) (anchorP.x + 0.8F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorP.y + barSize * 0.8F * Math.sin(barAngle));
            anchorS.x = (float) (anchorR.x - size / 32.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 32.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 32.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 32.0F * Math.sin(angle));
        } else if (mode == 26) {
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
            // Mode 26 keeps the layout of 25 but measures the bar from Q to J and places R 20
            // percent along it.
            anchorR.x = (float) (anchorQ.x + 0.2F * barSize * Math.cos(barAngle));
            anchorR.y = (float) (anchorQ.y + barSize * 0.2F * Math.sin(barAngle));
            anchorS.x = (float) (anchorR.x - size / 32.0F * Math.cos(angle));
            anchorS.y = (float) (anchorR.y - size / 32.0F * Math.sin(angle));
            anchorT.x = (float) (anchorR.x + size / 32.0F * Math.cos(angle));
            anchorT.y = (float) (anchorR.y + size / 32.0F * Math.sin(angle));
        } else if (mode == 5) {
            // Modes 5, 7, 10, 11 and 12 build the axis from arcLength, but all offsets are scaled
            // by radius; only the sign of arcLength matters to the angle.
            PointF start = new PointF(centerX - arcLength, centerY);
            PointF end = new PointF(centerX + arcLength, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + radius * 0.3F * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + radius * 0.3F * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + radius * 0.3F * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + radius * 0.3F * Math.sin(3.1415927F + normal));
            // elbow sits two thirds of a radius behind the center; with radius 30 that is 20 px.
            elbow.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + radius * 0.3F * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + radius * 0.3F * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + radius * 0.3F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + radius * 0.3F * Math.sin(normal + 3.1415927F));
            // shldr is an eighth of a radius ahead of the center on the axis.
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
        } else if (mode == 8) {
            // Mode 8 uses the same horizontal axis as mode 6 and shares its spine field.
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            elbow.x = (float) (centerX - radius * 0.65F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.65F * Math.sin(angle));
            ctrl2.x = (float) (centerX + radius * 0.65F * Math.cos(angle));
            ctrl2.y = (float) (centerY + radius * 0.65F * Math.sin(angle));
            head.x = (float) (centerX - radius * 0.3F * Math.cos(angle) + radius * 0.3F * Math.cos(normal));
            head.y = (float) (centerY - radius * 0.3F * Math.sin(angle) + radius * 0.3F * Math.sin(normal));
            ctrl.x = (float) (centerX - radius * 0.3F * Math.cos(angle) + radius * 0.3F * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius * 0.3F * Math.sin(angle) + radius * 0.3F * Math.sin(3.1415927F + normal));
            neck.x = (float) (centerX - radius * 0.4F * Math.cos(3.1415927F + normal));
            neck.y = (float) (centerY - radius * 0.4F * Math.sin(3.1415927F + normal));
            neck2.x = (float) (centerX + radius * 0.4F * Math.cos(3.1415927F + normal));
            neck2.y = (float) (centerY + radius * 0.4F * Math.sin(normal + 3.1415927F));
            if (spine != null) {
                spine.updatePoints(neck.x, neck.y, neck2.x, neck2.y);
            } else {
                // On creation the spine ends are shifted 2 dp in x; later calls to updatePoints
                // pass the unshifted neck points.
                spine = new SineChain(neck.x + dpToPx(2.0F), neck.y, neck2.x + dpToPx(2.0F), neck2.y, radius * 0.3F);
                spine.setColor(Color.WHITE);
                spine.setStrokeWidth(dpToPx(2.0F));
            }
        } else if (mode == 11) {
            PointF start = new PointF(centerX - arcLength, centerY);
            PointF end = new PointF(centerX + arcLength, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            elbow.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal + 3.1415927F));
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
            // The accessory bounds form a square of side radius centered on the stored center.
            accessory.setBounds(centerX - radius / 2.0F, centerY - radius / 2.0F, centerX + radius / 2.0F, centerY + radius / 2.0F);
        } else if (mode == 7) {
            PointF start = new PointF(centerX - arcLength, centerY);
            PointF end = new PointF(centerX + arcLength, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // Mode 7 places elbow and ctrl2 half a radius either side of the center, with head and
            // ctrl 5 dp either side of a point an eighth radius behind it.
            elbow.x = (float) (centerX - radius * 0.5F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.5F * Math.sin(angle));
            ctrl2.x = (float) (centerX + radius * 0.5F * Math.cos(angle));
            ctrl2.y = (float) (centerY + radius * 0.5F * Math.sin(angle));
            head.x = (float) (centerX - radius * 0.125F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            head.y = (float) (centerY - radius * 0.125F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl.x = (float) (centerX - radius * 0.125F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl.y = (float) (centerY - radius * 0.125F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(3.1415927F + normal));
        } else if (mode == 12) {
            PointF start = new PointF(centerX - arcLength, centerY);
            PointF end = new PointF(centerX + arcLength, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            elbow.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal + 3.1415927F));
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
            accessory.setBounds(centerX - radius / 2.0F, centerY - radius / 2.0F, centerX + radius / 2.0F, centerY + radius / 2.0F);
        } else if (mode == 0) {
            // Mode 0 lays head, ctrl and shldr 10 dp to one side of the axis and elbow and ctrl2
            // 10 dp to the other, spaced at thirds of roughly 0.66 radius.
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX - radius * 0.66F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(normal));
            head.y = (float) (centerY - radius * 0.66F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(normal));
            ctrl.x = (float) (centerX + dpToPx(10.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY + dpToPx(10.0F) * Math.sin(normal));
            elbow.x = (float) (centerX - radius * 0.33F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(3.1415927F + normal));
            elbow.y = (float) (centerY - radius * 0.33F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(3.1415927F + normal));
            ctrl2.x = (float) (centerX + radius * 0.33F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY + radius * 0.33F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(3.1415927F + normal));
            shldr.x = (float) (centerX + radius * 0.66F * Math.cos(angle) + dpToPx(10.0F) * Math.cos(normal));
            shldr.y = (float) (centerY + radius * 0.66F * Math.sin(angle) + dpToPx(10.0F) * Math.sin(normal));
        } else if (mode == 33) {
            // Mode 33 takes its axis from the left arm toward the left leg.
            PointF start = new PointF(leftArmX, leftArmY);
            PointF end = new PointF(leftLegX, leftLegY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            // taken from the previous center, before it is moved below
            float bootAngle = toRadians((float) angleDegrees(centerX - rightArmX, centerY - rightArmY));
            // The center is moved to the average of the two arms and the left leg; bootAngle2
            // below reads this new center, bootAngle above the old one.
            centerX = (leftArmX + rightArmX + leftLegX) / 3.0F;
            centerY = (leftArmY + rightArmY + leftLegY) / 3.0F;
            // The corner is two radii from the left arm along the axis; the remaining points are
            // laid out around it as mode 0 does around the center.
            double cornerX = (float) (start.x + 2.0F * radius * Math.cos(angle));
            double cornerY = (float) (start.y + 2.0F * radius * Math.sin(angle));
            head.x = (float) (cornerX - radius * 0.66F * Math.cos(angle) + radius / 1.5F * Math.cos(normal));
            head.y = (float) (cornerY - radius * 0.66F * Math.sin(angle) + radius / 1.5F * Math.sin(normal));
            ctrl.x = (float) (radius / 1.5F * Math.cos(normal) + cornerX);
            ctrl.y = (float) (radius / 1.5F * Math.sin(normal) + cornerY);
            elbow.x = (float) (cornerX - radius * 0.33F * Math.cos(angle) + radius / 2.0F * Math.cos(3.1415927F + normal));
            elbow.y = (float) (cornerY - radius * 0.33F * Math.sin(angle) + radius / 2.0F * Math.sin(3.1415927F + normal));
            ctrl2.x = (float) (radius * 0.33F * Math.cos(angle) + cornerX + radius / 2.0F * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (radius * 0.33F * Math.sin(angle) + cornerY + radius / 2.0F * Math.sin(3.1415927F + normal));
            shldr.x = (float) (radius * 0.66F * Math.cos(angle) + cornerX + radius / 1.5F * Math.cos(normal));
            shldr.y = (float) (radius * 0.66F * Math.sin(angle) + cornerY + radius / 1.5F * Math.sin(normal));
            leftX = (float) (cornerX - radius * Math.cos(angle));
            leftY = (float) (cornerY - radius * Math.sin(angle));
            rightX = (float) (cornerX + radius * Math.cos(angle));
            rightY = (float) (cornerY + radius * Math.sin(angle));
            float bootAngle2 = toRadians((float) angleDegrees(-(centerX - rightArmX), -(centerY - rightArmY)));
            // anchorF is 1.64 radius from the right arm along bootAngle.
            anchorF.x = (float) (rightArmX + 2.0F * radius * 0.82F * Math.cos(bootAngle));
            anchorF.y = (float) (rightArmY + 2.0F * radius * 0.82F * Math.sin(bootAngle));
            // G and H fan out from anchorF at plus and minus a twelfth of a turn around
            // bootAngle2, each 0.4 radius long.
            anchorG.x = (float) (anchorF.x + 2.0F * radius * 0.2F * Math.cos(bootAngle2 - 0.5235988F));
            anchorG.y = (float) (anchorF.y + 2.0F * radius * 0.2F * Math.sin(bootAngle2 - 0.5235988F));
            anchorH.x = (float) (anchorF.x + 2.0F * radius * 0.2F * Math.cos(0.5235988F + bootAngle2));
            anchorH.y = (float) (anchorF.y + 2.0F * radius * 0.2F * Math.sin(bootAngle2 + 0.5235988F));
        } else if (mode == 32) {
            // Mode 32 places head and elbow a full radius behind the center and a full radius
            // either side; ctrl and ctrl2 lie close together at 0.8 and 0.9 radius ahead.
            PointF start = new PointF(centerX - radius, centerY);
            PointF end = new PointF(centerX + radius, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX - radius * Math.cos(angle) + radius * Math.cos(normal));
            head.y = (float) (centerY - radius * Math.sin(angle) + radius * Math.sin(normal));
            elbow.x = (float) (centerX - radius * Math.cos(angle) - radius * Math.cos(normal));
            elbow.y = (float) (centerY - radius * Math.sin(angle) - radius * Math.sin(normal));
            ctrl.x = (float) (centerX + radius * 0.8F * Math.cos(angle));
            ctrl.y = (float) (centerY + radius * 0.8F * Math.sin(angle));
            ctrl2.x = (float) (centerX + radius * 0.9F * Math.cos(angle));
            ctrl2.y = (float) (centerY + radius * 0.9F * Math.sin(angle));
        } else if (mode == 10) {
            PointF start = new PointF(centerX - arcLength, centerY);
            PointF end = new PointF(centerX + arcLength, centerY);
            float deltaX = end.x - start.x;
            float deltaY = end.y - start.y;
            float normal = toRadians((float) angleDegrees(deltaX, deltaY)) - 1.5707964F;
            float angle = toRadians((float) angleDegrees(deltaX, deltaY));
            head.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(normal));
            head.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(normal));
            anchorC.x = (float) (centerX + radius * 0.5F * Math.cos(angle) + dpToPx(4.0F) * Math.cos(3.1415927F + normal));
            anchorC.y = (float) (centerY + radius * 0.5F * Math.sin(angle) + dpToPx(4.0F) * Math.sin(3.1415927F + normal));
            elbow.x = (float) (centerX - radius * 0.6666667F * Math.cos(angle));
            elbow.y = (float) (centerY - radius * 0.6666667F * Math.sin(angle));
            ctrl.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(normal));
            ctrl.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal));
            ctrl2.x = (float) (centerX - radius * 0.25F * Math.cos(angle) + dpToPx(5.0F) * Math.cos(3.1415927F + normal));
            ctrl2.y = (float) (centerY - radius * 0.25F * Math.sin(angle) + dpToPx(5.0F) * Math.sin(normal + 3.1415927F));
            shldr.x = (float) (centerX + radius * 0.125F * Math.cos(angle));
            shldr.y = (float) (centerY + radius * 0.125F * Math.sin(angle));
            accessory.setBounds(centerX - radius / 2.0F, centerY - radius / 2.0F, centerX + radius / 2.0F, centerY + radius / 2.0F);
        } else if (mode == 15) {
            // Modes 15 to 18 use two midpoints: one between the left arm and right leg, one
            // between the right arm and left leg.
            float midX = (leftArmX + rightLegX) / 2.0F;
            float midY = (leftArmY + rightLegY) / 2.0F;
            PointF offset = new PointF(leftArmX - midX, leftArmY - midY);
            // The four directions below are a quarter turn apart in degrees and are converted only
            // where passed to the trig calls.
            float upperAngle = (float) angleDegrees(offset.x, offset.y);
            float armAngle = upperAngle - 90.0F;
            float legAngle = 90.0F + upperAngle;
            float headAngle = upperAngle - 180.0F;
            // Points at arcRadius over 4 mark the outer ring and arcRadius over 8 the inner ring;
            // with arcRadius 80 that is 20 px and 10 px.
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
        } else if (mode == 16) {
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
            // Mode 16 adds the inner lower-ring points An, Ao, Al and Am; Ai and Aj are set to the
            // same positions as An and Ao.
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
        } else if (mode == 17) {
            float midX = (leftArmX + rightLegX) / 2.0F;
            float midY = (leftArmY + rightLegY) / 2.0F;
            PointF offset = new PointF(leftArmX - midX, leftArmY - midY);
            float upperAngle = (float) angleDegrees(offset.x, offset.y);
            float armAngle = upperAngle - 90.0F;
            float legAngle = 90.0F + upperAngle;
            float headAngle = upperAngle - 180.0F;
            // Modes 17 and 18 add the inner upper-ring points Ar, As, Ap and Aq; Ar equals Ag and
            // As equals Ah in position.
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
            // Mode 19 splits the top edge, left arm to right arm, and the bottom edge, right leg
            // to left leg, into quarters.
            PointF edge = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float edgeAngle = (float) angleDegrees(edge.x, edge.y);
            // With an edge 80 px long the quarter is 20: F lands at 20, Ab at 36, Z at 40, Ac at
            // 44 and G at 60 from the left arm.
            double edgeQuarter = distance(edge.x, edge.y) / 4.0F;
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
            // The same offset object is reused for the bottom edge, so the top edge values must be
            // read before here.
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
            // The first rail runs from anchorF to anchorI and is cut into four equal parts J, K, L
            // and M; segments five to eight follow those parts in order.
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
            segmentFive.setEndpoints(anchorF.x, anchorF.y, anchorJ.x, anchorJ.y);
            segmentSix.setEndpoints(anchorJ.x, anchorJ.y, anchorK.x, anchorK.y);
            segmentSeven.setEndpoints(anchorK.x, anchorK.y, anchorL.x, anchorL.y);
            segmentEight.setEndpoints(anchorL.x, anchorL.y, anchorM.x, anchorM.y);
            // The second rail runs from anchorG to anchorH and feeds segments nine to twelve the
            // same way.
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
            PointF linkStart = new PointF(leftArmX, leftArmY);
            PointF linkEnd = new PointF(rightArmX, rightArmY);
            // Mode 2 takes only the direction from the arms; all positions are measured from the
            // stored center.
            double angle = toRadians((float) angleDegrees(linkEnd.x - linkStart.x, linkEnd.y - linkStart.y));
            anchorF.x = (float) (centerX + radius * Math.cos(angle));
            anchorF.y = (float) (centerY + radius * Math.sin(angle));
            anchorG.x = (float) (centerX + radius / 2.0F * Math.cos(angle));
            anchorG.y = (float) (centerY + radius / 2.0F * Math.sin(angle));
            anchorH.x = (float) (centerX + radius / 2.0F * Math.cos(angle - toRadians(180.0F)));
            anchorH.y = (float) (centerY + radius / 2.0F * Math.sin(angle - toRadians(180.0F)));
            anchorI.x = (float) (centerX + radius * Math.cos(angle - toRadians(180.0F)));
            anchorI.y = (float) (centerY + radius * Math.sin(angle - toRadians(180.0F)));
            // J to M sit 1.5 radius to one side of the axis above the midpoints of the four pieces
            // F-G, G-center, center-H and H-I.
            anchorJ.x = (float) ((anchorF.x + anchorG.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorJ.y = (float) ((anchorF.y + anchorG.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            anchorK.x = (float) ((centerX + anchorG.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorK.y = (float) ((centerY + anchorG.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            anchorL.x = (float) ((centerX + anchorH.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorL.y = (float) ((centerY + anchorH.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            anchorM.x = (float) ((anchorI.x + anchorH.x) / 2.0F + 1.5F * radius * Math.cos(angle - toRadians(90.0F)));
            anchorM.y = (float) ((anchorI.y + anchorH.y) / 2.0F + 1.5F * radius * Math.sin(angle - toRadians(90.0F)));
            // Segments one to four follow the same four pieces along the axis from F through the
            // center to I.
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
            // Mode 9 and modes 27 to 35 measure a top quarter from the arm span and a body quarter
            // from the center to the left leg.
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            // With arms 100 px apart the top quarter is 25: F and G sit 12.5 in from each arm, N
            // and O 25 in, and T and U 25 in.
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorF.x = (float) (leftArmX + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorF.y = (float) (leftArmY + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorG.x = (float) (rightArmX - topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorG.y = (float) (rightArmY - topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorN.x = (float) (leftArmX + topQuarter * Math.cos(toRadians(topAngle)));
            anchorN.y = (float) (leftArmY + topQuarter * Math.sin(toRadians(topAngle)));
            anchorO.x = (float) (rightArmX - topQuarter * Math.cos(toRadians(topAngle)));
            anchorO.y = (float) (rightArmY - topQuarter * Math.sin(toRadians(topAngle)));
            anchorT.x = (float) (anchorF.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorT.y = (float) (anchorF.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorU.x = (float) (anchorG.x + topQuarter / 2.0F * Math.cos(toRadians(topAngle - 180.0F)));
            anchorU.y = (float) (anchorG.y + topQuarter / 2.0F * Math.sin(toRadians(topAngle - 180.0F)));
            // The offset object is reused for the body direction, so the top measurements must be
            // taken before this.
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
            // anchorM lies 1.5 body quarters from the center away from the leg.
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
            anchorX.x = (float) (anchorV.x + 2.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (anchorV.y + 2.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (anchorW.x + 2.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (anchorW.y + 2.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            // R and S push X and Y out by a body quarter on opposite sides.
            anchorR.x = (float) (anchorX.x + bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorX.y + bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorY.x + bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorY.y + bodyQuarter * Math.sin(toRadians(90.0F + bodyAngle)));
            anchorZ.x = (float) (anchorT.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)) + topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorZ.y = (float) (anchorT.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)) + topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
            anchorAa.x = (float) (anchorU.x + 2.0F * bodyQuarter * Math.cos(toRadians(bodyAngle)) - topQuarter / 2.0F * Math.cos(toRadians(topAngle)));
            anchorAa.y = (float) (anchorU.y + 2.0F * bodyQuarter * Math.sin(toRadians(bodyAngle)) - topQuarter / 2.0F * Math.sin(toRadians(topAngle)));
        } else if (mode == 27) {
            PointF offset = new PointF(rightArmX - leftArmX, rightArmY - leftArmY);
            float topAngle = (float) angleDegrees(offset.x, offset.y);
            float topQuarter = distance(offset.x, offset.y) / 4.0F;
            // From mode 27 on, F and G sit a full top quarter in, so F equals N and G equals O.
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
            anchorX.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorX.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorX.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorY.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorY.y + bodyQuarter * 1.5F * Math.sin(toRadians(90.0F + bodyAngle)));
            // The two sampled curves start at H and I, bend toward R and S and both end at
            // anchorL.
            fanPointsA = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            fanPointsB = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
        } else if (mode == 29) {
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
            // In modes 29, 30 and 35, X and Y are measured from the center and the left leg, and R
            // and S hang off Z and Aa instead.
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
            fanPointsA = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            fanPointsB = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
        } else if (mode == 28) {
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
            anchorX.x = (float) (anchorV.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorX.y = (float) (anchorV.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorY.x = (float) (anchorW.x + 3.5F * bodyQuarter * Math.cos(toRadians(bodyAngle)));
            anchorY.y = (float) (anchorW.y + 3.5F * bodyQuarter * Math.sin(toRadians(bodyAngle)));
            anchorR.x = (float) (anchorX.x + 1.5F * bodyQuarter * Math.cos(toRadians(bodyAngle - 90.0F)));
            anchorR.y = (float) (anchorX.y + 1.5F * bodyQuarter * Math.sin(toRadians(bodyAngle - 90.0F)));
            anchorS.x = (float) (anchorY.x + 1.5F * bodyQuarter * Math.cos(toRadians(90.0F + bodyAngle)));
            anchorS.y = (float) (anchorY.y + bodyQuarter * 1.5F * Math.sin(toRadians(90.0F + bodyAngle)));
            fanPointsA = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            fanPointsB = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            fanPointsC = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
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
            // Modes 34 and 35 set H and I 1.5 body quarters below F and G, and Ab and Ac two
            // thirds of a body quarter below.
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
            // The chest direction points from the left leg back toward the center; anchorAd lies
            // an eighth of that distance past the center.
            offset.x = centerX - leftLegX;
            offset.y = centerY - leftLegY;
            float chestAngle = (float) angleDegrees(offset.x, offset.y);
            float chestQuarter = distance(offset.x, offset.y) / 4.0F;
            anchorAd.x = (float) (centerX + chestQuarter / 2.0F * Math.cos(toRadians(chestAngle)));
            anchorAd.y = (float) (centerY + chestQuarter / 2.0F * Math.sin(toRadians(chestAngle)));
            fanPointsA = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            fanPointsB = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            fanPointsC = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
            // The fourth curve joins Ab to Ac and bends toward anchorAd, so Ad must be set before
            // it.
            fanPointsD = sampleQuadraticCurve(new PointF(anchorAb.x, anchorAb.y), new PointF(anchorAd.x, anchorAd.y), new PointF(anchorAc.x, anchorAc.y));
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
            fanPointsA = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            fanPointsB = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            fanPointsC = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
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
            fanPointsA = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(anchorR.x, anchorR.y), new PointF(anchorL.x, anchorL.y));
            fanPointsB = sampleQuadraticCurve(new PointF(anchorI.x, anchorI.y), new PointF(anchorS.x, anchorS.y), new PointF(anchorL.x, anchorL.y));
            fanPointsC = sampleQuadraticCurve(new PointF(anchorH.x, anchorH.y), new PointF(centerX, centerY), new PointF(anchorI.x, anchorI.y));
            fanPointsD = sampleQuadraticCurve(new PointF(anchorAb.x, anchorAb.y), new PointF(anchorAd.x, anchorAd.y), new PointF(anchorAc.x, anchorAc.y));
        }
    }
}
