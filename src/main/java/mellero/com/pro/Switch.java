/*
 * Element between two nodes with both extra values fixed at 0.0.
 */
package mellero.com.pro;

public class Switch extends ElementBase
{
    public Switch(double value, int node1, int node2, boolean flag)
    {
        super(value, node1, node2, 0.0, 0.0, flag);
    }
}
