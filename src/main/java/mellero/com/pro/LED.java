/*
 * Part button for part code 22, placed at fromX, fromY.
 */
package mellero.com.pro;

public class LED extends ColorableButton
{
	public LED(float fromX, float fromY)
	{
		super(fromX, fromY, 22, 1);
	}
}
