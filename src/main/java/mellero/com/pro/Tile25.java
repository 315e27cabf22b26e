package mellero.com.pro;

/**
 * Button whose third constructor argument is fixed at 25.
 */
public class Tile25 extends ColorableButton
{
	public Tile25(float fromX, float fromY)
	{
		super(fromX, fromY, 25, 1);
	}
}
