package mellero.com.pro;

/**
 * A transformer passes zero for both middle base arguments.
 */
public class TransformerElement extends ElementBase {

    public TransformerElement(double ScreenX, int gridX, int gridY, boolean is3x3) {
        super(ScreenX, gridX, gridY, 0, 0, is3x3);
    }
}
