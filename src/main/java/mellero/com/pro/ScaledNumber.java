/*
 * Builds an ElementBase subtype, passing all six constructor arguments through unchanged.
 */
package mellero.com.pro;

public class ScaledNumber extends ElementBase{
    public ScaledNumber(double value, int node1, int node2, double value2, double value3, boolean flag){
        super(value, node1, node2, value2, value3, flag);
    }
}
