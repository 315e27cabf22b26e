/*
 * Part button for part code 12, placed at fromX, fromY.
 */
package mellero.com.pro;

public class Ohmmeter extends ColorableButton
{
	public Ohmmeter(float fromX, float fromY)
	{
		super(fromX, fromY, 12, 1);
	}
}
