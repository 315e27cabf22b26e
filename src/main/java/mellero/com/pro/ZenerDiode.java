/*
 * Part button for part code 36, placed at fromX, fromY.
 */
package mellero.com.pro;

public class ZenerDiode extends ColorableButton
{
	public ZenerDiode(float fromX, float fromY)
	{
		super(fromX, fromY, 36, 1);
	}
}
