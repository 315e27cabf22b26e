/*
 * Netlist element with a value, two nodes, a flag and two zeros.
 */
package mellero.com.pro;

public class VCCSElement extends ElementBase
{
	public VCCSElement(double value, int node1, int node2, boolean flag)
	{
		super(value, node1, node2, 0, 0, flag);
	}
}
