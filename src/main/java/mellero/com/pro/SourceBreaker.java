/*
 * Element between two nodes; all five values and the flag pass to ElementBase unchanged.
 */
package mellero.com.pro;

public class SourceBreaker extends ElementBase {

    public SourceBreaker(double value, int node1, int node2, double value2,
                         double value3, boolean flag) {
        super(value, node1, node2, value2, value3, flag);
    }
}
