/*
 * Part button for part code 20, placed at fromX, fromY.
 */
package mellero.com.pro;

public class SquareWaveSource extends ColorableButton
{
	public SquareWaveSource(float fromX, float fromY)
	{
		super(fromX, fromY, 20, 1);
	}
}
