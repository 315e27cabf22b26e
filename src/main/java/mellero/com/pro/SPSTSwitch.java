/*
 * Part button for part code 13, placed at fromX, fromY.
 */
package mellero.com.pro;

public class SPSTSwitch extends ColorableButton
{
	public SPSTSwitch(float fromX, float fromY)
	{
		super(fromX, fromY, 13, 1);
	}
}
