/*
 * Button at a given position, made by ColorableButton with codes 18 and 1.
 */
package mellero.com.pro;

public class CCVSource extends ColorableButton
{
    public CCVSource(float x, float y)
    {
        super(x, y, 18, 1);
    }
}
