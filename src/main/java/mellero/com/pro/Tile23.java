package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 23.
 */
public class Tile23 extends ColorableButton
{
	public Tile23(float fromX, float fromY)
	{
		super(fromX, fromY, 23, 1);
	}
}
