/*
 * Button at a given position, made by ColorableButton with codes 7 and 1.
 */
package mellero.com.pro;

public class DCCurrentSource extends ColorableButton {
    public DCCurrentSource(float x, float y)
    {
        super(x, y, 7, 1);
    }
}
