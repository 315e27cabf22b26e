/*
 * Part button for part code 26, placed at fromX, fromY.
 */
package mellero.com.pro;

public class PNPTransistor extends ColorableButton
{
	public PNPTransistor(float fromX, float fromY)
	{
		super(fromX, fromY, 26, 1);
	}
}
