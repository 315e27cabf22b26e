package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 35.
 */
public class Tile35 extends ColorableButton
{
	public Tile35(float fromX, float fromY)
	{
		super(fromX, fromY, 35, 1);
	}
}
