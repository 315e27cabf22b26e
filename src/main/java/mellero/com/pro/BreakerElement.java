/*
 * Passes value, both nodes and flag to ElementBase, with zeros filling its two other arguments.
 */
package mellero.com.pro;

public class BreakerElement extends ElementBase {

    public BreakerElement(double value, int node1, int node2, boolean flag) {
        super(value, node1, node2, 0, 0, flag);
    }
}
