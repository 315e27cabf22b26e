/*
 * Part button for part code 35, placed at fromX, fromY.
 */
package mellero.com.pro;

public class XNORGate extends ColorableButton
{
	public XNORGate(float fromX, float fromY)
	{
		super(fromX, fromY, 35, 1);
	}
}
