package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 0.
 */
public class Tile0 extends ColorableButton
{
	public Tile0(float fromX, float fromY)
	{
		super(fromX, fromY, 0, 1);
	}
}
