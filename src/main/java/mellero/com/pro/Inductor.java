/*
 * Part button for part code 2, placed at fromX, fromY.
 */
package mellero.com.pro;

public class Inductor extends ColorableButton
{
	public Inductor(float fromX, float fromY)
	{
		super(fromX, fromY, 2, 1);
	}
}
