/*
 * Part button for part code 28, placed at fromX, fromY.
 */
package mellero.com.pro;

public class ORGate extends ColorableButton
{
	public ORGate(float fromX, float fromY)
	{
		super(fromX, fromY, 28, 1);
	}
}
