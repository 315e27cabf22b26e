package mellero.com.pro;

/**
 * Element with volts and a frequency; isBlack is passed on as ElementBase's last argument.
 */
public class LoadBreaker extends ElementBase
{
    public LoadBreaker(double main, int topLeftIndex, int bottomRightIndex, double volts,
                 double hertz, boolean isBlack)
    {
        super(main, topLeftIndex, bottomRightIndex, volts, hertz, isBlack);
    }
}
