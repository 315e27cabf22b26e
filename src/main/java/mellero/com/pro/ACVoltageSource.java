/*
 * Button at a given position, made by ColorableButton with codes 6 and 1.
 */
package mellero.com.pro;

public class ACVoltageSource extends ColorableButton
{

    public ACVoltageSource(float x, float y)
    {
        super(x, y, 6, 1);
    }

}
