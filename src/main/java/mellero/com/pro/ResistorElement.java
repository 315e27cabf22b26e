package mellero.com.pro;

/**
 * A resistor passes zero for both middle base arguments.
 */
public class ResistorElement extends ElementBase {

    public ResistorElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
