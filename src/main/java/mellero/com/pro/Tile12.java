package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 12.
 */
public class Tile12 extends ColorableButton
{
	public Tile12(float fromX, float fromY)
	{
		super(fromX, fromY, 12, 1);
	}
}
