/*
 * Part button for part code 4, placed at fromX, fromY.
 */
package mellero.com.pro;

public class GroundSymbol extends ColorableButton
{
	public GroundSymbol(float fromX, float fromY)
	{
		super(fromX, fromY, 4, 1);
	}
}
