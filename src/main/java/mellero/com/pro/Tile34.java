package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 34.
 */
public class Tile34 extends ColorableButton
{
	public Tile34(float fromX, float fromY)
	{
		super(fromX, fromY, 34, 1);
	}
}
