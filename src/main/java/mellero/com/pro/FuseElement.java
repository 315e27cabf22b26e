package mellero.com.pro;

/**
 * A fuse passes zero for both middle base arguments.
 */
public class FuseElement extends ElementBase {

    public FuseElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
