package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 2.
 */
public class Tile2 extends ColorableButton
{
	public Tile2(float fromX, float fromY)
	{
		super(fromX, fromY, 2, 1);
	}
}
