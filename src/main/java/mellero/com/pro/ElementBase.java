package mellero.com.pro;

/**
 * One branch of the circuit's netlist: a part's main value between two board nodes, with two more
 * values and a flag whose meaning depends on the part.
 */
public class ElementBase {
    protected double value;
    protected int node1 = -1, node2 = -1;
    protected double value2, value3;
    protected boolean flag;

    public ElementBase() {
    }

    public ElementBase(double value, int node1, int node2, double value2, double value3, boolean flag) {
        this.value = value;
        this.node1 = node1;
        this.node2 = node2;
        this.value2 = value2;
        this.value3 = value3;
        this.flag = flag;
    }
}
