package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 16.
 */
public class Tile16 extends ColorableButton
{
	public Tile16(float fromX, float fromY)
	{
		super(fromX, fromY, 16, 1);
	}
}
