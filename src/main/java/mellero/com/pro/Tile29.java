package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 29.
 */
public class Tile29 extends ColorableButton
{
	public Tile29(float fromX, float fromY)
	{
		super(fromX, fromY, 29, 1);
	}
}
