/*
 * Part button for part code 9, placed at fromX, fromY.
 */
package mellero.com.pro;

public class OpAmp extends ColorableButton
{
	public OpAmp(float fromX, float fromY)
	{
		super(fromX, fromY, 9, 1);
	}
}
