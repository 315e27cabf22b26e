/*
 * Part button for part code 10, placed at fromX, fromY.
 */
package mellero.com.pro;

public class Voltmeter extends ColorableButton
{
	public Voltmeter(float fromX, float fromY)
	{
		super(fromX, fromY, 10, 1);
	}
}
