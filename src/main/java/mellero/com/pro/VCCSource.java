/*
 * Part button for part code 16, placed at fromX, fromY.
 */
package mellero.com.pro;

public class VCCSource extends ColorableButton
{
	public VCCSource(float fromX, float fromY)
	{
		super(fromX, fromY, 16, 1);
	}
}
