package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 29.
 */
public class NANDGate extends ColorableButton
{
	/**
	 * With code 29, Harness.place picks page 2, slot 3 of the parts strip.
	 */
	public NANDGate(float fromX, float fromY)
	{
		super(fromX, fromY, 29, 1);
	}
}
