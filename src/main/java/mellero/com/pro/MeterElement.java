package mellero.com.pro;

/**
 * A meter passes zero for both middle base arguments.
 */
public class MeterElement extends ElementBase {

    public MeterElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
