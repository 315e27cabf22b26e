/*
 * Button at a given position, made by ColorableButton with codes 27 and 1.
 */
package mellero.com.pro;

public class ANDGate extends ColorableButton
{
    public ANDGate(float x, float y)
    {
        super(x, y, 27, 1);
    }
}
