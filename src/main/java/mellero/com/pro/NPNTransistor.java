/*
 * Part button for part code 25, placed at fromX, fromY.
 */
package mellero.com.pro;

public class NPNTransistor extends ColorableButton
{
	public NPNTransistor(float fromX, float fromY)
	{
		super(fromX, fromY, 25, 1);
	}
}
