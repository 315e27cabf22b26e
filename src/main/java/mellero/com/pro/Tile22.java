package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 22.
 */
public class Tile22 extends ColorableButton
{
	public Tile22(float fromX, float fromY)
	{
		super(fromX, fromY, 22, 1);
	}
}
