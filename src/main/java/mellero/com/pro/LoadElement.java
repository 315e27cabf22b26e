package mellero.com.pro;

/**
 * A load passes zero for both middle base arguments.
 */
public class LoadElement extends ElementBase {

    public LoadElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
