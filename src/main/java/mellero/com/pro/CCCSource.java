/*
 * Button at a given position, made by ColorableButton with codes 17 and 1.
 */
package mellero.com.pro;

public class CCCSource extends ColorableButton
{
    public CCCSource(float x, float y)
    {
        super(x, y, 17, 1);
    }
}
