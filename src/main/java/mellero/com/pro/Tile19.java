package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 19.
 */
public class Tile19 extends ColorableButton
{
	public Tile19(float fromX, float fromY)
	{
		super(fromX, fromY, 19, 1);
	}
}
