/*
 * Draws a save screen over the circuit board: a dimmed background, a header with a localized title
 * and a round close button, a box showing the circuit name, and an on-screen keyboard in the lower
 * part of the view. Key taps go through handleTouch, which limits the name to letters, digits, '-'
 * and '_'. A tap on the keyboard's enter key goes to handleSaveTap, which rejects a blank name or
 * "untitled", then stores the name in LevelStore.defaultTitle, flattens the LevelStore counters
 * and shape lists into one ';'-separated string, and writes it to app-private storage. Each
 * circuit gets a file named after it, and a separate list file holds the ';'-joined names of all
 * saved circuits. Layout is computed once in the constructor from CircuitBoard's static view size
 * and density, and the cursor blink advances once per draw call.
 */
package mellero.com.pro;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import mellero.com.circuitbreaker.pro.R;

/**
 * Keeps only dialog state. Circuit data is read from LevelStore statics at save time, and sizes
 * are read from CircuitBoard statics, which the constructor fixes into rectangles once.
 */
public class CircuitSaveView {

    private KeyboardView inputBox = new KeyboardView();
    /**
     * Name currently shown in the box. After each key that handleTouch accepts, it mirrors the
     * keyboard's text.
     */
    private String text = "";
    /**
     * Names parsed from the list file. It is cleared and refilled on every save and is used only
     * for the duplicate-name check.
     */
    private ArrayList<CsvCell> savedCircuits = new ArrayList<>();
    private RectF boxRect = new RectF();
    private Paint textPaint = new Paint(), boxFillPaint = new Paint();
    /**
     * Cached width of text in textPaint. draw centres the name with it, so it is remeasured
     * wherever text changes.
     */
    private float textWidth = 0f;
    private RectF buttonRect = new RectF();
    private Paint iconPaint = new Paint();
    private Paint titlePaint = new Paint();
    private Paint headerPaint = new Paint(), borderPaint = new Paint();
    /**
     * Together with blinkCounter, this drives the cursor: draw flips it every 10 calls.
     */
    private boolean cursorVisible = false;
    private int blinkCounter = 0;
    /**
     * Black with alpha 130. It dims the whole screen and also fills the close-button disc.
     */
    private Paint overlayPaint = new Paint();

    //Constructor
    public CircuitSaveView(String defaultName){

        // The keyboard spans the full width from viewHeight / 2.2 down to the bottom. For example,
        // with a view height of 2200 its top is at 1000, and the name box is placed in the band
        // above that.
        inputBox = new KeyboardView(0f , CircuitBoard.viewHeight / 2.2f, CircuitBoard.viewWidth, CircuitBoard.viewHeight);
        inputBox.setText("");

        overlayPaint.setColor(Color.BLACK);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setAlpha(130);

        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(dp(30));
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(dp(25));
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);

        boxFillPaint.setColor(Color.WHITE);
        boxFillPaint.setAntiAlias(true);

        // A square in the top-right corner, inset dp(5) from the top and right edges and dp(72) on
        // a side. With density 2, dp(n) equals n, so it runs from (W-77, 5) to (W-5, 77).
        buttonRect = new RectF(CircuitBoard.viewWidth - dp(75 + 2), dp(3 + 2), CircuitBoard.viewWidth - dp(3 + 2), dp(75 + 2));

        // The box is dp(50) tall and centred in the band between the header's bottom
        // (buttonRect.bottom + dp(5)) and the keyboard's top. With density 2 and a view height of
        // 2200, the header ends at 82 and the band midpoint is 82 + (1000 - 82) / 2 = 541, so top
        // is 516 and bottom is 566. Left and right make it dp(500) wide around the centre.
        boxRect.top = buttonRect.bottom + dp(5) + ((CircuitBoard.viewHeight / 2.2f) - (buttonRect.bottom + dp(5))) / 2f - dp(25);
        boxRect.left = CircuitBoard.viewWidth / 2f - dp(250);
        boxRect.right = CircuitBoard.viewWidth / 2f + dp(250);
        boxRect.bottom = buttonRect.bottom + dp(5) + ((CircuitBoard.viewHeight / 2.2f) - (buttonRect.bottom + dp(5))) / 2f + dp(25);

        iconPaint.setColor(Color.WHITE);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setStrokeWidth(dp(5));
        iconPaint.setAntiAlias(true);

        headerPaint.setColor(Color.DKGRAY);
        headerPaint.setAntiAlias(true);

        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeWidth(dp(5));
        borderPaint.setAntiAlias(true);

        // The default name is only displayed. The keyboard was given "", so once handleTouch
        // accepts a key, text is replaced by the keyboard's text instead of being extended.
        text = defaultName;
        textWidth = textPaint.measureText(text);

    }

    /**
     * Halves the value and then scales it by screen density. For example, dp(30) with density 2
     * gives 30 pixels, and with density 3 it gives 45.
     */
    private float dp(float value){
        return ((value / 2f) * CircuitBoard.density);
    }

    /**
     * With append false the file is truncated first. IOExceptions are only printed, so a failed
     * write never reaches the caller; the stream is closed either way.
     */
    private void writeFile(File file, String textToAppend, boolean append){

        try (FileOutputStream stream = new FileOutputStream(file, append)) {

            // getBytes uses the platform default charset. Names are restricted to ASCII characters
            // by isValidName, but the serialized values are written as whatever the charset
            // encodes.
            stream.write(textToAppend.getBytes());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the circuit to a private file named by title, then reloads the saved-name list and
     * appends title to it if it is not already there. Read and write errors are only printed, so
     * the circuit file can exist even when the list update fails, and the reverse.
     */
    private void saveCircuitToStorage(String title, String serializedCircuit, Context context){

        // Cleared first, so the duplicate check below sees only names read from the file during
        // this call.
        savedCircuits.clear();

        String list = "";

        ContextWrapper cw = new ContextWrapper(context);

        File directory = cw.getDir("MYCIRCUITS", Context.MODE_PRIVATE);

        // The title is the file name, so saving under an existing name overwrites that circuit's
        // data.
        File circuitfile = new File(directory, title);

        // The circuit is written before the list is read. A failed write is swallowed inside
        // writeFile, and the list update still goes ahead.
        writeFile(circuitfile, serializedCircuit, false);

        directory = cw.getDir("LISTOFCIRCUITS", Context.MODE_PRIVATE);

        File circuitlistfile = new File(directory, "MYCIRCUITLIST");

        // With no list file yet, list stays empty and savedCircuits stays empty, so the code below
        // writes the title alone as the whole list.
        if (circuitlistfile.exists()){

            try {

                FileInputStream fis = new FileInputStream(circuitlistfile);

                DataInputStream in = new DataInputStream(fis);

                BufferedReader br = new BufferedReader(new InputStreamReader(in));

                String strLine;

                // Reading stops at the first empty or single-space line; anything after it is
                // ignored.
                while ((strLine = br.readLine()) != null){

                    // a blank line ends the list
                    if (strLine.equals("") || strLine.equals(" ")){

                        break;

                    }else {

                        if (list.equals("") || list.equals(" ")){

                            list = strLine;

                        }else{

                            // Lines are joined with no separator. For example, lines "a;b" and "c"
                            // become "a;bc", and the split below then yields "a" and "bc".
                            list = list + strLine;

                        }

                    }

                }

                // Splitting and rejoining normalizes the list. For example, "a;;b; ;c" gives
                // savedCircuits [a, b, c] and list "a;b;c", because empty and single-space entries
                // are dropped.
                String[] circuitnames = list.split(";");

                list = "";

                for (String circuit : circuitnames){

                    if (!(circuit.equals("") || circuit.equals(" "))){

                        savedCircuits.add(new CsvCell(circuit));

                        if (list.equals("") || list.equals(" ")){

                            list = circuit;

                        }else{

                            list = list + ";" + circuit;

                        }

                    }

                }

                // Closing the DataInputStream also closes the wrapped FileInputStream.
                in.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // An exact, case-sensitive match leaves the list file untouched. A repeated save therefore
        // only replaces the circuit file.
        if (!containsName(savedCircuits, title)){

            if (list.equals(" ") || list.equals("")) {

                writeFile(circuitlistfile, title, false);

            } else {

                // The list is rewritten in full, not appended. For example, list "a;b;c" and title
                // "d" write "a;b;c;d".
                String filelist = list + ";" + title;

                writeFile(circuitlistfile, filelist, false);

            }

        }

    }

    /**
     * Builds one string where every value is followed by ';'. The order is the title, 31 counters,
     * the x and y of lastTouchPoint, 5 more counters, every shapeList6 value, and then the other
     * shape lists interleaved by index. Nothing in the output marks which list a value came from,
     * so a reader must already know each list's length and this exact order.
     */
    private String serializeAllCircuits(){

        String serializedCircuits = "";

        // The title comes first. handleSaveTap sets LevelStore.defaultTitle to the typed name just
        // before calling here, so the stored title matches the file name.
        serializedCircuits = serializedCircuits + LevelStore.defaultTitle + ";";

        serializedCircuits = serializedCircuits + LevelStore.shapeCount1 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount3 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount5 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount6 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount17 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount4 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount10 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount11 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount12 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount18 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount13 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount14 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount15 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount16 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount26 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount27 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount28 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount29 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount30 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount31 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount7 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount8 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount32 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount33 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount34 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount35 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount20 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount23 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount21 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount22 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount36 + ";";

        // The touch point sits between the two groups of counters. Its coordinates are written
        // with their default string form.
        serializedCircuits = serializedCircuits + LevelStore.lastTouchPoint.x + ";";
        serializedCircuits = serializedCircuits + LevelStore.lastTouchPoint.y + ";";

        serializedCircuits = serializedCircuits + LevelStore.shapeCount2 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount19 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount24 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount25 + ";";
        serializedCircuits = serializedCircuits + LevelStore.shapeCount9 + ";";

        // The output is the same as writing one value at a time; only the stepping differs. Blocks
        // of eight are taken while more than eight values remain after i. For example, with size
        // 10: i=0 writes 0..7, then 8 and 9 are written singly. With size 8 every value is written
        // singly.
        if (LevelStore.shapeList6.size() > 0) {

            // written in blocks of eight while more than eight remain, then one by one
            for (int i = 0; i < LevelStore.shapeList6.size(); ) {

                if (i + 8 < LevelStore.shapeList6.size()){

                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i).getValue() + ";";
                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i + 1).getValue() + ";";
                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i + 2).getValue() + ";";
                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i + 3).getValue() + ";";
                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i + 4).getValue() + ";";
                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i + 5).getValue() + ";";
                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i + 6).getValue() + ";";
                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i + 7).getValue() + ";";

                    i = i + 8;

                }else{

                    serializedCircuits = serializedCircuits + LevelStore.shapeList6.get(i).getValue() + ";";

                    i = i + 1;

                }

            }

        }

        // Walks index i up to the longest list's length, writing the i-th value of each list that
        // is long enough. The lists follow the same order as the counters above, without
        // shapeList6. For example, shapeList1=[a,b] and shapeList3=[c] give "a;c;b;".
        // countCircuits is re-evaluated on every loop test, but the lists are only read here.
        for (int i = 0; i < countCircuits(); i++){

            if (i < LevelStore.shapeList1.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList1.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList3.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList3.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList5.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList5.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList17.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList17.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList4.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList4.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList10.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList10.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList11.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList11.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList12.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList12.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList18.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList18.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList13.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList13.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList14.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList14.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList15.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList15.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList16.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList16.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList26.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList26.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList27.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList27.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList28.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList28.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList29.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList29.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList30.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList30.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList31.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList31.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList7.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList7.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList8.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList8.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList32.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList32.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList33.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList33.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList34.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList34.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList35.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList35.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList20.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList20.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList23.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList23.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList21.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList21.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList22.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList22.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList36.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList36.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList2.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList2.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList19.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList19.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList24.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList24.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList25.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList25.get(i).getValue() + ";";

            }

            if (i < LevelStore.shapeList9.size()){

                serializedCircuits = serializedCircuits + LevelStore.shapeList9.get(i).getValue() + ";";

            }

        }

        return serializedCircuits;

    }

    /**
     * Delegates to the keyboard's clearPressed. The name and cached width are not changed.
     */
    public void resetInput(){

        inputBox.clearPressed();

    }

    /**
     * Paints back to front: dimming, name box, header bar, title, name, close button, keyboard,
     * and then the cursor on top. It also advances the blink counter, so each call counts as one
     * frame.
     */
    public void draw(Canvas canvas, Context context){

        // Because overlayPaint's colour carries alpha 130, drawColor blends translucent black over
        // whatever the canvas already holds instead of replacing it.
        canvas.drawColor(overlayPaint.getColor());

        canvas.drawRect(boxRect, boxFillPaint);
        canvas.drawRect(boxRect, borderPaint);

        canvas.drawRect(0, 0, CircuitBoard.viewWidth, buttonRect.bottom + dp(5), headerPaint);

        // defaultMode picks the language, with 1 to 8 each mapped to one string resource. Any
        // other value draws no title, and handleSaveTap shows no message for it either.
        if (LevelStore.defaultMode == 1){

            // The baseline is set at the button's vertical centre plus the paint's descent, which
            // roughly centres the text in the header.
            canvas.drawText(context.getString(R.string.SAVECIRC_US), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }else if (LevelStore.defaultMode == 2){

            canvas.drawText(context.getString(R.string.SAVECIRC_ES), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }else if (LevelStore.defaultMode == 3){

            canvas.drawText(context.getString(R.string.SAVECIRC_FR), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }else if (LevelStore.defaultMode == 4){

            canvas.drawText(context.getString(R.string.SAVECIRC_IT), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }else if (LevelStore.defaultMode == 5){

            canvas.drawText(context.getString(R.string.SAVECIRC_DU), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }else if (LevelStore.defaultMode == 6){

            canvas.drawText(context.getString(R.string.SAVECIRC_RU), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }else if (LevelStore.defaultMode == 7){

            canvas.drawText(context.getString(R.string.SAVECIRC_GE), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }else if (LevelStore.defaultMode == 8){

            canvas.drawText(context.getString(R.string.SAVECIRC_IN), dp(10), buttonRect.centerY() + titlePaint.descent(), titlePaint);

        }

        // Horizontally centred using the cached textWidth. This is correct only if every change to
        // text also updated textWidth.
        canvas.drawText(text, boxRect.centerX() - textWidth / 2f, boxRect.centerY() + textPaint.descent(), textPaint);

        // The close button is a dark disc filling buttonRect, with a white X made of two dp(20)
        // diagonal strokes drawn over it.
        canvas.drawOval(buttonRect, overlayPaint);

        canvas.drawLine(buttonRect.centerX() - dp(10), buttonRect.centerY() - dp(10), buttonRect.centerX() + dp(10), buttonRect.centerY() + dp(10), iconPaint);
        canvas.drawLine(buttonRect.centerX() + dp(10), buttonRect.centerY() - dp(10), buttonRect.centerX() - dp(10), buttonRect.centerY() + dp(10), iconPaint);

        inputBox.draw(canvas);

        if (cursorVisible){

            // The cursor's x is the text's left edge plus its measured width times 1.015, which
            // places it just past the last character. It runs from ascent above the name's
            // baseline to descent below it.
            canvas.drawLine(boxRect.centerX() - textWidth / 2f + (textPaint.measureText(text) * 1.015f), boxRect.centerY() + textPaint.descent() + textPaint.ascent(), boxRect.centerX() - textWidth / 2f + (textPaint.measureText(text) * 1.015f), boxRect.centerY() + textPaint.descent() + textPaint.descent(), textPaint);

        }

        // The counter resets at 10 and flips visibility. For example, the cursor shows for 10 draw
        // calls, hides for the next 10, and so on.
        blinkCounter++;

        if (blinkCounter >= 10){

            cursorVisible = !cursorVisible;
            blinkCounter = 0;

        }

    }

    /**
     * Keeps the displayed name, its width and the keyboard's text in step. This path does not pass
     * through isValidName.
     */
    public void setText(String text){

        this.text = text;
        textWidth = textPaint.measureText(this.text);
        inputBox.setText(this.text);

    }

    /**
     * True only for a point inside the close button's square bounds, including its corners outside
     * the drawn disc.
     */
    public boolean isButtonTouched(float x, float y){

        return buttonRect.contains(x,y);

    }

    /**
     * Returns true for any tap on the keyboard's enter key, whether the save happened or a message
     * was shown instead, and false for taps elsewhere. Other taps are left to handleTouch.
     */
    public boolean handleSaveTap(float x, float y, Context context){

        if (inputBox.getEnterKeyRect().contains(x, y)){

            // Only "" and a single space count as blank here. isValidName already keeps spaces out
            // of typed names.
            if (text.equals("") || text.equals(" ")){

                if (LevelStore.defaultMode == 1){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_US));

                }else if (LevelStore.defaultMode == 2){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_ES));

                }else if (LevelStore.defaultMode == 3){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_FR));

                }else if (LevelStore.defaultMode == 4){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_IT));

                }else if (LevelStore.defaultMode == 5){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_DU));

                }else if (LevelStore.defaultMode == 6){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_RU));

                }else if (LevelStore.defaultMode == 7){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_GE));

                }else if (LevelStore.defaultMode == 8){

                    CircuitBoard.messenger.showMessage(context.getString(R.string.VALID_IN));

                }

            }else{

                // The comparison is exact and case-sensitive, so "Untitled" is accepted and saved.
                if (text.equals("untitled")){

                    if (LevelStore.defaultMode == 1){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_US));

                    }else if (LevelStore.defaultMode == 2){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_ES));

                    }else if (LevelStore.defaultMode == 3){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_FR));

                    }else if (LevelStore.defaultMode == 4){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_IT));

                    }else if (LevelStore.defaultMode == 5){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_DU));

                    }else if (LevelStore.defaultMode == 6){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_RU));

                    }else if (LevelStore.defaultMode == 7){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_GE));

                    }else if (LevelStore.defaultMode == 8){

                        CircuitBoard.messenger.showMessage(context.getString(R.string.DEFAULTTITLE_IN));

                    }

                }else{

                    // This must run before serializeAllCircuits, because that method writes
                    // LevelStore.defaultTitle as the first field.
                    LevelStore.defaultTitle = text;

                    String allCircuits = serializeAllCircuits();

                    // The save result is not checked. The success message below is shown even if
                    // writeFile printed an error.
                    saveCircuitToStorage(text, allCircuits, context);

                    if (LevelStore.defaultMode == 1){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_US));

                    }else if (LevelStore.defaultMode == 2){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_ES));

                    }else if (LevelStore.defaultMode == 3){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_FR));

                    }else if (LevelStore.defaultMode == 4){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_IT));

                    }else if (LevelStore.defaultMode == 5){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_DU));

                    }else if (LevelStore.defaultMode == 6){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_RU));

                    }else if (LevelStore.defaultMode == 7){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_GE));

                    }else if (LevelStore.defaultMode == 8){

                        CircuitBoard.messenger.showMessage(text + " " + context.getString(R.string.SAVED_IN));

                    }

                }

            }

            return true;

        }else{

            return false;

        }

    }

    /**
     * Linear scan comparing each cell's value with name using exact, case-sensitive equality.
     * Returns at the first match, and returns false for an empty list.
     */
    public boolean containsName(ArrayList<CsvCell> list, String name){

        boolean result = false;

        for (int i = 0; i < list.size(); i++){

            if (list.get(i).getValue().equals(name)){

                result = true;
                break;

            }

        }

        return result;

    }

    /**
     * Clears both the keyboard and the shown name and remeasures, so draw and the next handleTouch
     * agree on an empty name.
     */
    public void clearText(){

        inputBox.clearText();
        text = "";
        textWidth = textPaint.measureText(text);

    }

    /**
     * Acts only when the keyboard's handleTouch returns true. It then copies the keyboard's text
     * and, if the name now fails isValidName, drops the last character from both the keyboard and
     * text.
     */
    public void handleTouch(float x, float y){

        if (inputBox.handleTouch(x,y)){

            text = inputBox.getText();

            // Assumes the newest character is the last one. For example, "abc" plus "!" becomes
            // "abc!", which fails the check, so "abc" is restored. Only one character is removed
            // per touch.
            if (!isValidName(text)){

                if (text.length() > 0){

                    inputBox.setText(text.substring(0,text.length()-1));

                }else{

                    inputBox.setText("");

                }

                text = inputBox.getText();

            }

            // Remeasured after every accepted key, since draw centres the name with textWidth.
            textWidth = textPaint.measureText(text);

        }

    }

    /**
     * True when every character of name is an ASCII letter, a digit, '-' or '_'. An empty name
     * passes because the loop never runs. For example, "my-circ_1" passes, while "my circ" fails
     * at the space.
     */
    public boolean isValidName(String name){

        boolean result = true;
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789-_ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int counter = 0;

        for (int i = 0; i < name.length(); i++){

            counter = 0;

            for (int j = 0; j < chars.length(); j++){

                // Each character is compared as a one-character string. counter stays 0 only when
                // the character appears nowhere in chars, which ends the scan with false.
                if ((""+name.charAt(i)).equals(""+chars.charAt(j))){

                    counter++;

                }

            }

            if (counter == 0){

                result = false;

                break;

            }

        }

        return result;

    }

    /**
     * Returns the length of the longest shape list, checking every list from shapeList1 to
     * shapeList36 except shapeList6. serializeAllCircuits uses it as the bound for its interleaved
     * loop. For example, with sizes 3, 0 and 5 and the rest empty, it returns 5.
     */
    public int countCircuits(){

        // Starting at -1 lets the first list always set maxNum. Sizes are never negative, so the
        // result is 0 when every checked list is empty.
        int maxNum = -1;

        if (LevelStore.shapeList1.size() > maxNum){

            maxNum = LevelStore.shapeList1.size();

        }

        if (LevelStore.shapeList2.size() > maxNum){

            maxNum = LevelStore.shapeList2.size();

        }

        if (LevelStore.shapeList3.size() > maxNum){

            maxNum = LevelStore.shapeList3.size();

        }

        if (LevelStore.shapeList5.size() > maxNum){

            maxNum = LevelStore.shapeList5.size();

        }

        if (LevelStore.shapeList17.size() > maxNum){

            maxNum = LevelStore.shapeList17.size();

        }

        if (LevelStore.shapeList4.size() > maxNum){

            maxNum = LevelStore.shapeList4.size();

        }

        if (LevelStore.shapeList10.size() > maxNum){

            maxNum = LevelStore.shapeList10.size();

        }

        if (LevelStore.shapeList11.size() > maxNum){

            maxNum = LevelStore.shapeList11.size();

        }

        if (LevelStore.shapeList12.size() > maxNum){

            maxNum = LevelStore.shapeList12.size();

        }

        if (LevelStore.shapeList18.size() > maxNum){

            maxNum = LevelStore.shapeList18.size();

        }

        if (LevelStore.shapeList13.size() > maxNum){

            maxNum = LevelStore.shapeList13.size();

        }

        if (LevelStore.shapeList14.size() > maxNum){

            maxNum = LevelStore.shapeList14.size();

        }

        if (LevelStore.shapeList15.size() > maxNum){

            maxNum = LevelStore.shapeList15.size();

        }

        if (LevelStore.shapeList16.size() > maxNum){

            maxNum = LevelStore.shapeList16.size();

        }

        if (LevelStore.shapeList26.size() > maxNum){

            maxNum = LevelStore.shapeList26.size();

        }

        if (LevelStore.shapeList27.size() > maxNum){

            maxNum = LevelStore.shapeList27.size();

        }

        if (LevelStore.shapeList28.size() > maxNum){

            maxNum = LevelStore.shapeList28.size();

        }

        if (LevelStore.shapeList29.size() > maxNum){

            maxNum = LevelStore.shapeList29.size();

        }

        if (LevelStore.shapeList30.size() > maxNum){

            maxNum = LevelStore.shapeList30.size();

        }

        if (LevelStore.shapeList31.size() > maxNum){

            maxNum = LevelStore.shapeList31.size();

        }

        if (LevelStore.shapeList7.size() > maxNum){

            maxNum = LevelStore.shapeList7.size();

        }

        if (LevelStore.shapeList8.size() > maxNum){

            maxNum = LevelStore.shapeList8.size();

        }

        if (LevelStore.shapeList32.size() > maxNum){

            maxNum = LevelStore.shapeList32.size();

        }

        if (LevelStore.shapeList33.size() > maxNum){

            maxNum = LevelStore.shapeList33.size();

        }

        if (LevelStore.shapeList34.size() > maxNum){

            maxNum = LevelStore.shapeList34.size();

        }

        if (LevelStore.shapeList35.size() > maxNum){

            maxNum = LevelStore.shapeList35.size();

        }

        if (LevelStore.shapeList20.size() > maxNum){

            maxNum = LevelStore.shapeList20.size();

        }

        if (LevelStore.shapeList23.size() > maxNum){

            maxNum = LevelStore.shapeList23.size();

        }

        if (LevelStore.shapeList21.size() > maxNum){

            maxNum = LevelStore.shapeList21.size();

        }

        if (LevelStore.shapeList22.size() > maxNum){

            maxNum = LevelStore.shapeList22.size();

        }

        if (LevelStore.shapeList36.size() > maxNum){

            maxNum = LevelStore.shapeList36.size();

        }

        if (LevelStore.shapeList19.size() > maxNum){

            maxNum = LevelStore.shapeList19.size();

        }

        if (LevelStore.shapeList24.size() > maxNum){

            maxNum = LevelStore.shapeList24.size();

        }

        if (LevelStore.shapeList25.size() > maxNum){

            maxNum = LevelStore.shapeList25.size();

        }

        if (LevelStore.shapeList9.size() > maxNum){

            maxNum = LevelStore.shapeList9.size();

        }

        return maxNum;

    }

}
