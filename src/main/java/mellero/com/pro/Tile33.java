package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 33.
 */
public class Tile33 extends ColorableButton
{
	public Tile33(float fromX, float fromY)
	{
		super(fromX, fromY, 33, 1);
	}
}
