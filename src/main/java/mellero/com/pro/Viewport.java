package mellero.com.pro;

/**
 * The board's view position: x, y is minus the board point shown at the screen centre, and the
 * offsets are what the board is translated by when drawn.
 */
public class Viewport {
    /**
     * When centred, x and y are -1920: the screen centre (960, 540) shows board point (1920,
     * 1920). A 100-pixel pan to the left gives x = -2020.
     */
    private float x = 0, y = 0, offsetX = 0, offsetY = 0;

    public float getX() { return x; }
    public float getY() { return y; }
    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }
    public float getOffsetX() { return offsetX; }
    public float getOffsetY() { return offsetY; }
    public void setOffsetX(float offsetX) { this.offsetX = offsetX; }
    public void setOffsetY(float offsetY) { this.offsetY = offsetY; }
}
