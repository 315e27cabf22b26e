/*
 * Button at a given position, made by ColorableButton with codes 11 and 1.
 */
package mellero.com.pro;

public class Ground extends ColorableButton {

    public Ground(float x, float y)
    {
        super(x, y, 11, 1);
    }

}
