package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 13.
 */
public class Tile13 extends ColorableButton
{
	public Tile13(float fromX, float fromY)
	{
		super(fromX, fromY, 13, 1);
	}
}
