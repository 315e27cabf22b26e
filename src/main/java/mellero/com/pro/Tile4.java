package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 4.
 */
public class Tile4 extends ColorableButton
{
	public Tile4(float fromX, float fromY)
	{
		super(fromX, fromY, 4, 1);
	}
}
