package mellero.com.pro;

/**
 * A ground passes zero for both middle base arguments.
 */
public class GroundElement extends ElementBase {

    public GroundElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
