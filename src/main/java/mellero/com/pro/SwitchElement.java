package mellero.com.pro;

public class SwitchElement extends ElementBase {

    /**
     * Passes value, both nodes and flag to ElementBase, with zeros filling its two other
     * arguments.
     */
    public SwitchElement(double value, int node1, int node2, boolean flag) {
        super(value, node1, node2, 0, 0, flag);
    }
}
