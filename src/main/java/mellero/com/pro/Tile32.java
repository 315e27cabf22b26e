package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 32.
 */
public class Tile32 extends ColorableButton
{
	public Tile32(float fromX, float fromY)
	{
		super(fromX, fromY, 32, 1);
	}
}
