package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 10.
 */
public class Tile10 extends ColorableButton
{
	public Tile10(float fromX, float fromY)
	{
		super(fromX, fromY, 10, 1);
	}
}
