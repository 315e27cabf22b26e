/*
 * Draws one grey stroke along a chosen border of the board view, reading CircuitBoard.viewWidth
 * and viewHeight at draw time so the line follows size changes.
 */
package mellero.com.pro;

import android.graphics.Canvas;
import android.graphics.Paint;

// Line along one edge of the view: 0 top, 1 right, 2 bottom, 3 left
public class EdgeLine {
    /**
     * -1 matches no case in draw, so a line made with the no-argument constructor draws nothing
     * until setEdge gives 0 to 3; its paint also stays unconfigured.
     */
    private int edge = -1;
    private Paint edgePaint = new Paint();

    public EdgeLine(int edge) {
        this.edge = edge;
        edgePaint.setColor(LevelStore.colorGray);
        edgePaint.setAntiAlias(true);
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setStrokeWidth(scale(7.5f));
    }

    public EdgeLine() {

    }

    private float scale(float val) {
        return (val/2f)*CircuitBoard.scale;
    }

    public int getEdge() {
        return edge;
    }

    public void setEdge(int edge) {
        this.edge = edge;
    }

    public void draw(Canvas canvas) {
        // The stroke is centred on the line, so on the view border half its width falls outside
        // the canvas.
        if (edge == 0) canvas.drawLine(0, 0, CircuitBoard.viewWidth, 0, edgePaint);
        else if (edge == 1) canvas.drawLine(CircuitBoard.viewWidth, 0, CircuitBoard.viewWidth, CircuitBoard.viewHeight, edgePaint);
        else if (edge == 2) canvas.drawLine(0, CircuitBoard.viewHeight, CircuitBoard.viewWidth, CircuitBoard.viewHeight, edgePaint);
        else if (edge == 3) canvas.drawLine(0, 0, 0, CircuitBoard.viewHeight, edgePaint);
    }
}
