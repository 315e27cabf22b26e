package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 28.
 */
public class Tile28 extends ColorableButton
{
	public Tile28(float fromX, float fromY)
	{
		super(fromX, fromY, 28, 1);
	}
}
