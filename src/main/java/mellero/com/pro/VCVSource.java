/*
 * Part button for part code 15, placed at fromX, fromY.
 */
package mellero.com.pro;

public class VCVSource extends ColorableButton
{
	public VCVSource(float fromX, float fromY)
	{
		super(fromX, fromY, 15, 1);
	}
}
