/*
 * Part button for part code 31, placed at fromX, fromY.
 */
package mellero.com.pro;

public class SPDTSwitch extends ColorableButton
{
	public SPDTSwitch(float fromX, float fromY)
	{
		super(fromX, fromY, 31, 1);
	}
}
