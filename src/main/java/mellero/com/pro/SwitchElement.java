package mellero.com.pro;

/**
 * A switch passes zero for both middle base arguments.
 */
public class SwitchElement extends ElementBase {

    public SwitchElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
