/*
 * Part button for part code 33, placed at fromX, fromY.
 */
package mellero.com.pro;

public class Potentiometer extends ColorableButton
{
	public Potentiometer(float fromX, float fromY)
	{
		super(fromX, fromY, 33, 1);
	}
}
