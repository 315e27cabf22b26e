package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 24.
 */
public class Tile24 extends ColorableButton
{
	public Tile24(float fromX, float fromY)
	{
		super(fromX, fromY, 24, 1);
	}
}
