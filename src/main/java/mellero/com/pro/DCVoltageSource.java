/*
 * Button at a given position, made by ColorableButton with codes 5 and 1.
 */
package mellero.com.pro;

public class DCVoltageSource extends ColorableButton
{
    public DCVoltageSource(float x, float y)
    {
        super(x, y, 5, 1);
    }

}
