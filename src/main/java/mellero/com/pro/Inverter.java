/*
 * Part button for part code 32, placed at fromX, fromY.
 */
package mellero.com.pro;

public class Inverter extends ColorableButton
{
	public Inverter(float fromX, float fromY)
	{
		super(fromX, fromY, 32, 1);
	}
}
