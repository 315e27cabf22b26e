/*
 * Part button for part code 19, placed at fromX, fromY.
 */
package mellero.com.pro;

public class Transformer extends ColorableButton
{
	public Transformer(float fromX, float fromY)
	{
		super(fromX, fromY, 19, 1);
	}
}
