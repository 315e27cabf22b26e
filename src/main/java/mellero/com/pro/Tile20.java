package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 20.
 */
public class Tile20 extends ColorableButton
{
	public Tile20(float fromX, float fromY)
	{
		super(fromX, fromY, 20, 1);
	}
}
