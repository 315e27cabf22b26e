package mellero.com.pro;

/**
 * Element with an amplitude and a frequency; flag is passed on as ElementBase's last argument.
 */
public class LoadBreaker extends ElementBase
{
    public LoadBreaker(double value, int node1, int node2, double value2,
                 double value3, boolean flag)
    {
        super(value, node1, node2, value2, value3, flag);
    }
}
