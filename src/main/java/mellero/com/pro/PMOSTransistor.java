/*
 * Part button for part code 24, placed at fromX, fromY.
 */
package mellero.com.pro;

public class PMOSTransistor extends ColorableButton
{
	public PMOSTransistor(float fromX, float fromY)
	{
		super(fromX, fromY, 24, 1);
	}
}
