package mellero.com.pro;

/**
 * A source passes zero for both middle base arguments.
 */
public class SourceElement extends ElementBase {

    public SourceElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
