package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 31.
 */
public class Tile31 extends ColorableButton
{
	public Tile31(float fromX, float fromY)
	{
		super(fromX, fromY, 31, 1);
	}
}
