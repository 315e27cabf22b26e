package mellero.com.pro;

/**
 * Adds nothing to ElementBase beyond passing every argument through.
 */
public class ScaledNumber extends ElementBase{
    public ScaledNumber(double value, int order, int scaleUnit, double displayX, double displayY, boolean displayed){
        super(value, order, scaleUnit, displayX, displayY, displayed);
    }
}
