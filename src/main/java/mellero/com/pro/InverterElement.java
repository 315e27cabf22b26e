/*
 * Netlist element with a value, two nodes, a flag and two zeros; also has an empty no-argument
 * constructor.
 */
package mellero.com.pro;

public class InverterElement extends ElementBase
{
	public InverterElement()
	{
		
	}
	
	public InverterElement(double value, int node1, int node2, boolean flag)
	{
		super(value, node1, node2, 0, 0, flag);
	}
}
