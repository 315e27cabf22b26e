package mellero.com.pro;

/**
 * A motor passes zero for both middle base arguments.
 */
public class MotorElement extends ElementBase {

    public MotorElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
