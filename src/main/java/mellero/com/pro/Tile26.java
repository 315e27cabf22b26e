package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 26.
 */
public class Tile26 extends ColorableButton
{
	public Tile26(float fromX, float fromY)
	{
		super(fromX, fromY, 26, 1);
	}
}
