/*
 * Holds one sample value and an optional second number, both set only through the constructors;
 * WaveLine reads only the value.
 */
package mellero.com.pro;

/**
 * Basic data structure used by sine-wave-like draw functions
 */
public class SineSample
{
    private double value  = 0;
    private double second = 0;

    private int tag = 0;

    public SineSample(double val)
    {
        value = val;
    }

    public SineSample(double val, double sec)
    {
        value = val;
        second = sec;
    }

    public double getSecond()
    {
        return second;
    }

    public double getValue()
    {
        return value;
    }


}
