package mellero.com.pro;

/**
 * A capacitor passes zero for both middle base arguments.
 */
public class CapacitorElement extends ElementBase {

    public CapacitorElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
