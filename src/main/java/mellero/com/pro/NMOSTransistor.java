/*
 * Part button for part code 23, placed at fromX, fromY.
 */
package mellero.com.pro;

public class NMOSTransistor extends ColorableButton
{
	public NMOSTransistor(float fromX, float fromY)
	{
		super(fromX, fromY, 23, 1);
	}
}
