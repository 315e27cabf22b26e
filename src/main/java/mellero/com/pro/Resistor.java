/*
 * Part button for part code 0, placed at fromX, fromY.
 */
package mellero.com.pro;

public class Resistor extends ColorableButton
{
	public Resistor(float fromX, float fromY)
	{
		super(fromX, fromY, 0, 1);
	}
}
