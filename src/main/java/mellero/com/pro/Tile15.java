package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 15.
 */
public class Tile15 extends ColorableButton
{
	public Tile15(float fromX, float fromY)
	{
		super(fromX, fromY, 15, 1);
	}
}
