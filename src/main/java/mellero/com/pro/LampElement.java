package mellero.com.pro;

/**
 * A lamp passes zero for both middle base arguments.
 */
public class LampElement extends ElementBase {

    public LampElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
