package mellero.com.pro;

/**
 * A probe passes zero for both middle base arguments.
 */
public class ProbeElement extends ElementBase {

    public ProbeElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
