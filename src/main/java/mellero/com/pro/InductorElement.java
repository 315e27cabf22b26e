package mellero.com.pro;

/**
 * An inductor passes zero for both middle base arguments.
 */
public class InductorElement extends ElementBase {

    public InductorElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
