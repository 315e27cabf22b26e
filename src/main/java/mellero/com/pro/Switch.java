package mellero.com.pro;

public class Switch extends ElementBase
{
    public Switch(double main, int topLeftIndex, int bottomRightIndex, boolean isBreaker)
    {
        // Volts and frequency are fixed at 0.0 for this element type.
        super(main, topLeftIndex, bottomRightIndex, 0.0, 0.0, isBreaker);
    }
}
