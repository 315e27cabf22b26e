/*
 * Replays a text script of touch commands against a Harness, one command per line, and saves
 * screenshots on request. Each line is split on whitespace: down, move and up send that touch at x
 * y and draw a frame, while tap, back and frames n go straight to the Harness. The command shot
 * name writes name.png under the output directory.
 */
package mellero.com.pro;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/**
 * The start command (see README): launches the app at 1920x1080 landscape and replays the touch
 * script named by -Dscript, writing each shot as a PNG into -Dout (target/shots by default).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScript {
    @Test
    public void run() throws Exception {
        File script = new File(System.getProperty("script", "scripts/home.txt"));
        File out = new File(System.getProperty("out", "target/shots"));
        // Creates the output directory and any missing parents before the first shot.
        out.mkdirs();
        Harness app = new Harness();
        for (String line : Files.readAllLines(script.toPath())) {
            // Blank or unknown lines match no command and are skipped; a known command missing its
            // numbers throws and ends the run.
            String[] w = line.trim().split("\\s+");
            if (w[0].equals("down") || w[0].equals("move") || w[0].equals("up")) {
                int action = w[0].equals("down") ? MotionEvent.ACTION_DOWN
                        : w[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
                app.touch(action, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                app.frames(1);
            } else if (w[0].equals("tap")) {
                app.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
            } else if (w[0].equals("back")) {
                app.back();
            } else if (w[0].equals("frames")) {
                app.frames(Integer.parseInt(w[1]));
            } else if (w[0].equals("shot")) {
                File png = new File(out, w[1] + ".png");
                app.shot(png.getPath());
                System.out.println("wrote " + png);
            }
        }
    }
}
