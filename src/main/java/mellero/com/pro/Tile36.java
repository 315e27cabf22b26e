package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 36.
 */
public class Tile36 extends ColorableButton
{
	public Tile36(float fromX, float fromY)
	{
		super(fromX, fromY, 36, 1);
	}
}
