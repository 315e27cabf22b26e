package mellero.com.pro;

/**
 * A diode passes zero for both middle base arguments.
 */
public class DiodeElement extends ElementBase {

    public DiodeElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
