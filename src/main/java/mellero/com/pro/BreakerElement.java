package mellero.com.pro;

/**
 * A breaker passes zero for both middle base arguments.
 */
public class BreakerElement extends ElementBase {

    public BreakerElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
