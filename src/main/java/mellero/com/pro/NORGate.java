/*
 * Part button for part code 30, placed at fromX, fromY.
 */
package mellero.com.pro;

public class NORGate extends ColorableButton
{
	public NORGate(float fromX, float fromY)
	{
		super(fromX, fromY, 30, 1);
	}
}
