package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 30.
 */
public class Tile30 extends ColorableButton
{
	public Tile30(float fromX, float fromY)
	{
		super(fromX, fromY, 30, 1);
	}
}
