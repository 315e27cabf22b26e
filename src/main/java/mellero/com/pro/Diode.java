/*
 * Button at a given position, made by ColorableButton with codes 21 and 1.
 */
package mellero.com.pro;

public class Diode extends ColorableButton {

    public Diode(float x, float y)
    {
        super(x, y, 21, 1);
    }
}
