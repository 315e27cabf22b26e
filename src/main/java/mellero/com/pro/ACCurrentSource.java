/*
 * Button at a given position, made by ColorableButton with codes 8 and 1.
 */
package mellero.com.pro;

public class ACCurrentSource extends ColorableButton {

    public ACCurrentSource(float x, float y)
    {
        super(x, y, 8, 1);
    }

}
