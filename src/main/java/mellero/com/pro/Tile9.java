package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 9.
 */
public class Tile9 extends ColorableButton
{
	public Tile9(float fromX, float fromY)
	{
		super(fromX, fromY, 9, 1);
	}
}
