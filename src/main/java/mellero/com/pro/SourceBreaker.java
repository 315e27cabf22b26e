package mellero.com.pro;

/**
 * Element with volts and a frequency, passed unchanged to ElementBase.
 */
public class SourceBreaker extends ElementBase {

    public SourceBreaker(double main, int topLeftIndex, int bottomRightIndex, double volts,
                         double freq, boolean isBreaker) {
        super(main, topLeftIndex, bottomRightIndex, volts, freq, isBreaker);
    }
}
