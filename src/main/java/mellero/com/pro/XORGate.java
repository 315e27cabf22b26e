/*
 * Part button for part code 34, placed at fromX, fromY.
 */
package mellero.com.pro;

public class XORGate extends ColorableButton
{
	public XORGate(float fromX, float fromY)
	{
		super(fromX, fromY, 34, 1);
	}
}
