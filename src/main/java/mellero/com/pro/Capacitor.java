/*
 * Button at a given position, made by ColorableButton with codes 1 and 1.
 */
package mellero.com.pro;

public class Capacitor extends ColorableButton {

    public Capacitor(float x, float y)
    {
        super(x, y, 1, 1);
    }


}
