/*
 * Shows saved circuits as a paged grid of TabButtons, two rows of five per page, with top and
 * bottom bars, page arrows and back and delete controls, and deletes a chosen circuit from app
 * storage. The constructor and setCircuits call layoutItems to build one button per CsvCell in
 * list order and then countPages; draw renders only the ten-item window that starts at
 * scrollIndex. The caller sends each touch to tapPrevPage, tapNextPage, toggleColorMode and
 * touchItem. In delete mode touchItem opens a confirmation by setting selectedIndex and
 * confirmingDelete, which makes those handlers and setTouchHeld ignore input until confirmDelete,
 * cancelDelete or resetSelection clears it. A confirmed delete removes the circuit's file, drops
 * its name from a semicolon-separated list file, and removes the entry from the circuits list the
 * caller passed in.
 */
package mellero.com.pro;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import mellero.com.circuitbreaker.pro.R;

public class CircuitListView
{
    /**
     * White bold text for the page counter, the title and the back label; the constructor sets its
     * size from scale(30).
     */
    private Paint textPaint = new Paint();
    /**
     * Paints only the delete label, so toggleColorMode can recolor that label alone to show delete
     * mode.
     */
    private Paint deletePaint;
    private Paint rectPaint;
    private Paint borderPaint;
    private RectF backRect = new RectF();
    private RectF deleteRect;
    private RectF hitRect;
    private boolean touchHeld = false;
    private float listTop = 0;
    /**
     * One TabButton per circuit, in the same order as circuits, so an index into items is also an
     * index into circuits; confirmDelete relies on this when it uses selectedIndex on both lists.
     */
    private ArrayList<TabButton> items = new ArrayList<TabButton>();
    private ArrayList<CsvCell> circuits = new ArrayList<CsvCell>();
    /**
     * Overwritten with columnCount - 1 (5) by layoutItems before anything reads it, so a page
     * holds columns * 2 = 10 items.
     */
    private int columns = 6;
    private float margin = 0;
    /**
     * Index of the first item on the shown page; it moves in steps of columns * 2 and draw shows
     * items scrollIndex through scrollIndex + 9.
     */
    private int scrollIndex = 0;
    private RectF nextRect;
    private RectF prevRect;
    private Paint arrowPaint;
    private Paint rrowPaint;
    private int pageCount = 0;
    /**
     * One-based number of the shown page; it is kept in step with scrollIndex by the page taps and
     * shown next to pageCount in the top bar.
     */
    private int currentPage = 1;
    /**
     * True while delete mode is on; in that mode a tapped item asks for deletion and is not
     * returned for opening.
     */
    private boolean colorMode = false;
    /**
     * Index of the item waiting for deletion, or -1 when none is chosen.
     */
    private int selectedIndex = -1;
    /**
     * While true, the confirmation dialog is drawn and touchItem, setTouchHeld, the page taps and
     * the delete toggle ignore input.
     */
    private boolean confirmingDelete = false;
    private ConfirmDialog dialog;
    private Path topBar;
    private Path bottomBar;
    private Path leftArrow;
    private Path rightArrow;
    private int columnCount = 6;

    public CircuitListView(ArrayList<CsvCell> circuits)
    {
       deleteRect = new RectF();
       hitRect = new RectF();
       nextRect = new RectF();
       prevRect = new RectF();
       topBar = new Path();
       bottomBar = new Path();
       leftArrow = new Path();
       rightArrow = new Path();
       rectPaint = new Paint();
       dialog = new ConfirmDialog();
       arrowPaint = new Paint();
       rrowPaint = new Paint();
       deletePaint = new Paint();
       borderPaint = new Paint();
       this.circuits = circuits;

       // The margin must be set before layoutItems, which reads it for every item position and for
       // the arrow rectangles.
       margin = scale(20);

       // The grid starts 185 design units above the vertical center of the view.
       listTop = CircuitBoard.viewHeight / 2.0f - scale(185);
       // layoutItems sets columns, prevRect and nextRect, so it must run before countPages and
       // before the arrow paths below read them.
       layoutItems();

       pageCount = countPages(items.size());

       textPaint.setAntiAlias(true);
       textPaint.setStyle(Paint.Style.FILL);
       textPaint.setTextSize(scale(30));
       textPaint.setColor(0xFFFFFFFF);
       textPaint.setTypeface(Typeface.DEFAULT_BOLD);

       dialog = new ConfirmDialog();

       rectPaint.setAntiAlias(true);
       // argbColor(42, 42, 42) packs to 0xFF2A2A2A, an opaque dark gray shared by the bars and the
       // arrow fill paint.
       rectPaint.setColor(argbColor(42,42,42));

       borderPaint.setAntiAlias(true);
       borderPaint.setColor(argbColor(42,42,42));
       borderPaint.setStyle(Paint.Style.STROKE);
       borderPaint.setStrokeWidth(scale(15));

       // The back button covers the bottom-left corner, 190 design units wide and 60 tall; the
       // caller gets it through getBackRect.
       backRect.left = 0;
       backRect.top = CircuitBoard.viewHeight - scale(60);
       backRect.right = scale(190);
       backRect.bottom = CircuitBoard.viewHeight;

       // The arrow paths take their corners from prevRect and nextRect, which already hold the
       // values layoutItems set.
       leftArrow.moveTo(prevRect.left + prevRect.width() / 4, prevRect.bottom - prevRect.height() / 4);
       leftArrow.lineTo(prevRect.centerX(), prevRect.top + prevRect.height() / 4);
       leftArrow.lineTo(prevRect.right - prevRect.width() / 4, prevRect.bottom - prevRect.height() / 4);
       leftArrow.close();

       rightArrow.moveTo(nextRect.left + nextRect.width() / 4, nextRect.top + nextRect.height() / 4);
       rightArrow.lineTo(nextRect.centerX(), nextRect.bottom - nextRect.height() / 4);
       rightArrow.lineTo(nextRect.right - nextRect.width() / 4, nextRect.top + nextRect.height() / 4);
       rightArrow.close();

       rrowPaint.setColor(0xFFFFFFFF);
       rrowPaint.setAntiAlias(true);
       rrowPaint.setStyle(Paint.Style.STROKE);
       rrowPaint.setStrokeWidth(scale(7.5f));

       arrowPaint.setColor(argbColor(42,42,42));
       arrowPaint.setAntiAlias(true);

       deletePaint.setColor(0xFFFFFFFF);
       deletePaint.setAntiAlias(true);
       deletePaint.setTextSize(scale(30));
       deletePaint.setTypeface(Typeface.DEFAULT_BOLD);

       // The delete button mirrors the back button in the bottom-right corner, and toggleColorMode
       // tests taps against it.
       deleteRect.left = CircuitBoard.viewWidth - scale(190);
       deleteRect.top = CircuitBoard.viewHeight - scale(60);
       deleteRect.right =  CircuitBoard.viewWidth - 0;
       deleteRect.bottom = CircuitBoard.viewHeight;

       // Every inner point lies on the line y = scale(60), so the top bar is a plain strip 60
       // design units tall across the full width.
       topBar.moveTo(0, 0);
       topBar.lineTo(0, scale(60));
       topBar.lineTo(scale(190), scale(60));
       topBar.lineTo(scale(225), scale(60));
       topBar.lineTo(CircuitBoard.viewWidth - scale(225), scale(60));
       topBar.lineTo(CircuitBoard.viewWidth - scale(190), scale(60));
       topBar.lineTo(CircuitBoard.viewWidth, scale(60));
       topBar.lineTo(CircuitBoard.viewWidth, 0);
       topBar.close();

       // Filled to the bottom edge, 60 units tall at both ends under the back and delete buttons;
       // between x = 190 and 225 from each side it slopes down, so the middle part is only 10
       // units tall.
       bottomBar.moveTo(0, CircuitBoard.viewHeight - 0);
       bottomBar.lineTo(0, CircuitBoard.viewHeight - scale(60));
       bottomBar.lineTo(scale(190), CircuitBoard.viewHeight - scale(60));
       bottomBar.lineTo(scale(225), CircuitBoard.viewHeight - scale(10));
       bottomBar.lineTo(CircuitBoard.viewWidth - scale(225), CircuitBoard.viewHeight - scale(10));
       bottomBar.lineTo(CircuitBoard.viewWidth - scale(190), CircuitBoard.viewHeight - scale(60));
       bottomBar.lineTo(CircuitBoard.viewWidth, CircuitBoard.viewHeight - scale(60));
       bottomBar.lineTo(CircuitBoard.viewWidth, CircuitBoard.viewHeight - 0);
       bottomBar.close();
    }

    /**
     * Sizes are given at a design scale of twice the target. With `CircuitBoard.scale` of 2,
     * `scale(30)` is 30. With 1, it is 15.
     */
    private float scale(float size)
    {
        return size / 2 * CircuitBoard.scale;
    }

    /**
     * Builds an opaque color with alpha 0xFF; each channel is masked to its byte, so red 42
     * becomes 0x2A0000 and the result is 0xFF2A2A2A.
     */
    private int argbColor(int red, int green, int blue)
    {
        int barColor = 0xFF000000;
        barColor |= (red << 16) & 0x00FF0000;
        barColor |= (green << 8) & 0x0000FF00;
        barColor |= blue & 0x000000FF;
        return barColor;
    }

    /**
     * Writes the string's bytes in the platform default charset; with append false the file is
     * replaced. Errors are printed and not passed on, so the caller cannot tell whether the write
     * worked.
     */
    private void writeFile(File file, String date, boolean append)
    {
        try
        {
            FileOutputStream stream = new FileOutputStream(file, append);
            stream.write(date.getBytes());
            stream.close();
        }
        catch(Exception exam)
        {
            exam.printStackTrace();
        }
    }

    /**
     * Deletes the circuit's own file from the private MYCIRCUITS directory, then rewrites the name
     * list file without that name. The directories come from getDir, which creates them if they
     * are missing.
     */
    private void removeFromList(String removeValue, Context context)
    {
       String fileValue = "";
       ContextWrapper wrapper = new ContextWrapper(context);
       File directory = wrapper.getDir("MYCIRCUITS", 0);
       File delete = new File(directory, removeValue);
       delete.delete();

       String val;
       directory = wrapper.getDir("LISTOFCIRCUITS", 0);
       File listFile = new File(directory, "MYCIRCUITLIST");
       String temp = "";

       try
       {
           FileInputStream fis = new FileInputStream(listFile);
           DataInputStream in = new DataInputStream(fis);
           BufferedReader br = new BufferedReader(new InputStreamReader(in));

           // Lines are joined with no separator, so the list is read as one string whatever line
           // breaks it holds.
           while ((val = br.readLine()) != null)
               fileValue += val;

           // Every token equal to the name is dropped, so duplicates go too; "a;b;c" without "b"
           // becomes "a;c". A token is only added after ";" once temp holds something other than
           // "" or " ", so a leading empty token is dropped and a leading " " is replaced by the
           // next name.
           String[] tokens = fileValue.split(";");
           for(String i: tokens)
           {
               if(!i.equals(removeValue))
               {
                   if(!temp.equals("") && !temp.equals(" "))
                       temp += ";" + i;
                   else
                       temp = i;
               }
           }

           in.close();
           // The list is rewritten only once it was read whole, so a failed read keeps every name.
           writeFile(listFile, temp, false);
       }
       catch(Exception exam)
       {
           exam.printStackTrace();
       }
    }

    /**
     * Rounds up the item count over columns * 2 per page; with 10 per page, 23 items give 2 full
     * pages plus a remainder of 3, so 3 pages, and 0 items give 0 pages.
     */
    public int countPages(int number)
    {
        int pages = 0;
        int remainder = 0;
        remainder = number % (columns * 2);
        pages = number / (columns * 2);

        if(remainder > 0)
            pages++;

        return pages;
    }

    /**
     * Returns the tapped circuit's name in normal mode, "$$$" when a deletion confirmation is
     * opened, and "" otherwise, including while a confirmation is already open or input is
     * blocked.
     */
    public String touchItem(float x, float y, boolean blocked, Context appContext)
    {
        if (confirmingDelete || blocked)
            return "";

        String itemName = "";

        if(!colorMode)
        {
            // Items on every page share the same screen positions, so several buttons can pass
            // hitTest; the index window starting at scrollIndex picks the one to answer, and the
            // first match in list order wins.
            for (int i = 0; i < items.size(); i++)
            {
                if (items.get(i).hitTest(x, y))
                {
                    if(i >= scrollIndex && i <= scrollIndex + columns *2)
                    {
                        itemName = items.get(i).getTitle();
                        return itemName;
                    }
                }
            }

            return itemName;
        }
        else if(colorMode)
        {
            for (int i = 0; i < items.size(); i++)
            {
                if (items.get(i).hitTest(x, y))
                {
                    if(i >= scrollIndex && i <= scrollIndex + columns *2)
                    {
                        // The five built-in examples cannot be deleted; a message in the language
                        // chosen by LevelStore.defaultMode is shown instead and "" is returned.
                        // For a mode outside 1 to 8 nothing is shown.
                        if(items.get(i).getTitle().equals("~EXAMPLE_1") || items.get(i).getTitle().equals("~EXAMPLE_2") || items.get(i).getTitle().equals("~EXAMPLE_3")
                           || items.get(i).getTitle().equals("~EXAMPLE_4") || items.get(i).getTitle().equals("~EXAMPLE_5"))
                        {
                            if (LevelStore.defaultMode == 1)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_US));
                                return itemName;
                            }
                            else if(LevelStore.defaultMode == 2)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_ES));
                                return itemName;
                            }
                            else if(LevelStore.defaultMode == 3)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_FR));
                                return itemName;
                            }
                            else if(LevelStore.defaultMode == 4)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_IT));
                                return itemName;
                            }
                            else if(LevelStore.defaultMode == 5)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_DU));
                                return itemName;
                            }
                            else if(LevelStore.defaultMode == 6)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_RU));
                                return itemName;
                            }
                            else if(LevelStore.defaultMode == 7)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_GE));
                                return itemName;
                            }
                            else if(LevelStore.defaultMode == 8)
                            {
                                CircuitBoard.messenger.showMessage(appContext.getString(R.string.DELETE_IN));
                                return itemName;
                            }
                            else
                            {
                                return itemName;
                            }
                        }

                        // Records the item and opens the confirmation; because items and circuits
                        // share indexes, confirmDelete can later look up the same circuit by
                        // selectedIndex.
                        itemName = "$$$";
                        selectedIndex = i;
                        confirmingDelete = true;
                        // Sets LevelStore.noSelection to 14 while the confirmation is open;
                        // confirmDelete, cancelDelete and resetSelection set it back to 4.
                        LevelStore.noSelection = 14;
                        return itemName;
                    }
                }
            }

            return itemName;
        }

        return itemName;
    }

    /**
     * Appends one TabButton per circuit without clearing items, so callers must clear items first,
     * as setCircuits and confirmDelete do; the constructor starts with an empty list.
     */
    public void layoutItems()
    {
        columns = columnCount - 1;

       float currentX = margin;
       float currentY = listTop + scale(10);

       // Space for columns + 2 slots: five item columns plus room for the arrow column, with
       // buttons placed 1.2 widths apart and rows 1.35 heights apart.
       float itemWidth = (CircuitBoard.viewWidth - (margin + margin)) / (columns + 2);
       float itemHeight = (CircuitBoard.viewHeight / 2.0f + scale(200)) / 3.5f;
       int count = 0;
       int column = 0;

       // 1.2 * 5 = 6 item widths from the margin places both arrows just right of the fifth
       // column, with the previous arrow on the first row and the next arrow on the second.
       prevRect.left = margin + (1.2f * itemWidth) * 5;
       prevRect.right = prevRect.left + itemWidth;
       prevRect.top = currentY;
       prevRect.bottom = currentY + itemHeight;

       nextRect.left = margin + (1.2f * itemWidth) * 5;
       nextRect.right = nextRect.left + itemWidth;
       nextRect.top = currentY + 1.35f * itemHeight;
       nextRect.bottom = nextRect.top + itemHeight;

       if(circuits.size() > 0)
       {
           // Each branch places items the same way, and the eight-at-a-time branch only runs while
           // more than eight remain, so every circuit gets exactly one button in order. After 5
           // items the position wraps to the next row; after 10, count passes 1 and it returns to
           // the top-left, so item 10 sits where item 0 does.
           for (int i = 0; i < circuits.size();)
           {
               if ( i + 8 < circuits.size())
               {
                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i + 1).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i + 2).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i + 3).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i + 4).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i + 5).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i + 6).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i + 7).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   i += 8;
               } else
               {
                   items.add(new TabButton(currentX, currentY, itemWidth, itemHeight, circuits.get(i).getValue()));
                   currentX += 1.2f * itemWidth;
                   column++;

                   if (column >= columns)
                   {
                       column = 0;
                       count++;
                       currentX = margin;
                       currentY += 1.35f * itemHeight;
                   }

                   if (count > 1)
                   {
                       currentX = margin;
                       currentY = listTop + scale(10);
                       count = 0;
                   }

                   i++;
               }
           }
       }
    }

    /**
     * Draws the bars first so that the labels, arrows, item buttons and finally the dialog appear
     * above them.
     */
    public void draw(Canvas canvas, Context appContext)
    {
        canvas.drawPath(topBar, rectPaint);
        canvas.drawPath(bottomBar, rectPaint);

        // The page counter, for example "2/3", is centered at x = scale(95), the middle of the
        // 190-unit slot above the back button.
        canvas.drawText(currentPage + "/" + pageCount, scale(95) - textPaint.measureText(currentPage + "/" + pageCount)/2, scale(30) + textPaint.descent(), textPaint);

         // Labels come from string resources picked by LevelStore.defaultMode 1 to 8; for any
         // other value no title, back or delete label is drawn.
         if(LevelStore.defaultMode == 1)
         {
             canvas.drawText(appContext.getString(R.string.DOCUMENTS_US), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_US))/2, scale(30) + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.BACKTEXT_US), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_US))/2, backRect.centerY() + textPaint.descent(), textPaint);
             // The delete label uses deletePaint, so it turns cyan in delete mode; it is placed at
             // backRect's center height, which equals deleteRect's because both span the same
             // rows.
             canvas.drawText(appContext.getString(R.string.DELETETEXT_US), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_US))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
         }
         else if(LevelStore.defaultMode == 2)
         {
             canvas.drawText(appContext.getString(R.string.DOCUMENTS_ES), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_ES))/2, scale(30) + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.BACKTEXT_ES), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_ES))/2, backRect.centerY() + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.DELETETEXT_ES), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_ES))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
         }
         else if(LevelStore.defaultMode == 3)
         {
             canvas.drawText(appContext.getString(R.string.DOCUMENTS_FR), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_FR))/2, scale(30) + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.BACKTEXT_FR), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_FR))/2, backRect.centerY() + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.DELETETEXT_FR), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_FR))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
         }
         else if(LevelStore.defaultMode == 4)
         {
             canvas.drawText(appContext.getString(R.string.DOCUMENTS_IT), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_IT))/2, scale(30) + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.BACKTEXT_IT), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_IT))/2, backRect.centerY() + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.DELETETEXT_IT), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_IT))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
         }
         else if(LevelStore.defaultMode == 5)
         {
             canvas.drawText(appContext.getString(R.string.DOCUMENTS_DU), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_DU))/2, scale(30) + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.BACKTEXT_DU), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_DU))/2, backRect.centerY() + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.DELETETEXT_DU), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_DU))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
         }
         else if(LevelStore.defaultMode == 6)
         {
             canvas.drawText(appContext.getString(R.string.DOCUMENTS_RU), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_RU))/2, scale(30) + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.BACKTEXT_RU), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_RU))/2, backRect.centerY() + textPaint.descent(), textPaint);
             canvas.drawText(appContext.getString(R.string.DELETETEXT_RU), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_RU))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
         }
        else if(LevelStore.defaultMode == 7)
        {
            canvas.drawText(appContext.getString(R.string.DOCUMENTS_GE), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_GE))/2, scale(30) + textPaint.descent(), textPaint);
            canvas.drawText(appContext.getString(R.string.BACKTEXT_GE), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_GE))/2, backRect.centerY() + textPaint.descent(), textPaint);
            canvas.drawText(appContext.getString(R.string.DELETETEXT_GE), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_GE))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
        }
        else if(LevelStore.defaultMode == 8)
        {
            canvas.drawText(appContext.getString(R.string.DOCUMENTS_IN), CircuitBoard.viewWidth - scale(95) - textPaint.measureText(appContext.getString(R.string.DOCUMENTS_IN))/2, scale(30) + textPaint.descent(), textPaint);
            canvas.drawText(appContext.getString(R.string.BACKTEXT_IN), backRect.centerX() - textPaint.measureText(appContext.getString(R.string.BACKTEXT_IN))/2, backRect.centerY() + textPaint.descent(), textPaint);
            canvas.drawText(appContext.getString(R.string.DELETETEXT_IN), deleteRect.centerX() - deletePaint.measureText(appContext.getString(R.string.DELETETEXT_IN))/2, backRect.centerY() + deletePaint.descent(), deletePaint);
        }

        // An upward chevron in prevRect shows only when there is an earlier page.
        if(scrollIndex > 0)
        {
            float offset = nextRect.height() / 8.5f;
            canvas.drawLine(prevRect.left + prevRect.width() / 4, prevRect.bottom - prevRect.height() / 3 - offset / 2, prevRect.centerX(), prevRect.top + prevRect.height() / 3 - offset / 2, rrowPaint);
            canvas.drawLine(prevRect.centerX(), prevRect.top + prevRect.height() / 3 - offset / 2, prevRect.right - prevRect.width() / 4, prevRect.bottom - prevRect.height() / 3 - offset / 2, rrowPaint);
        }

        // A downward chevron shows while items remain beyond the current page; with 23 items it
        // appears at scrollIndex 0 and 10 but not at 20, since 20 is not below 23 - 10 = 13.
        if(items.size() > columns * 2)
        {
            if(scrollIndex < items.size() - columns * 2)
            {
                float offset = nextRect.height() / 8.5f;
                canvas.drawLine(nextRect.left + nextRect.width() / 4, nextRect.top + nextRect.height() / 3 + offset / 2, nextRect.centerX(), nextRect.bottom - nextRect.height() / 3 + offset / 2, rrowPaint);
                canvas.drawLine(nextRect.centerX(), nextRect.bottom - nextRect.height() / 3 + offset / 2, nextRect.right - nextRect.width() / 4, nextRect.top + nextRect.height() / 3 + offset / 2, rrowPaint);
            }
        }

        // Only the ten items from scrollIndex are drawn; the size check stops short of the end on
        // a last page that is not full.
        for(int i = scrollIndex; i < scrollIndex + columns * 2; i++)
        {
            if(i < items.size())
                items.get(i).draw(canvas);
        }

        if(confirmingDelete)
           dialog.draw(canvas, appContext);
    }

    /**
     * Keeps the given list as the one later deletions change, and rebuilds the buttons and page
     * count from it; scrollIndex and currentPage keep their values.
     */
    public void setCircuits(ArrayList<CsvCell> circuits)
    {
        this.circuits = circuits;

        items.clear();

        layoutItems();
        pageCount = countPages(items.size());
    }

    public void setTouchHeld(boolean touchHeld)
    {
        if(confirmingDelete)
            return;

        this.touchHeld = touchHeld;
    }

    /**
     * Acts only on a yes-button hit in delete mode while not blocked, and then returns true even
     * if no item is selected, so the tap is consumed.
     */
    public boolean confirmDelete(float x, float y, Context appContext, boolean blocked)
    {
        if(dialog.isYesHit(x, y) && !blocked && colorMode)
        {
            if(selectedIndex != -1)
            {
                // If the deleted circuit is the current default title, that title falls back to
                // "untitled".
                if(LevelStore.defaultTitle.equals(circuits.get(selectedIndex).getValue()))
                {
                    LevelStore.defaultTitle = "untitled";
                }

                // The file and list entry are removed before the in-memory entry, while
                // selectedIndex still points at the right circuit.
                removeFromList(circuits.get(selectedIndex).getValue(), appContext);

                circuits.remove(selectedIndex);
                items.clear();

                layoutItems();
                pageCount = countPages(items.size());

                // Steps back a page when the last page has emptied; for example, 11 items on page
                // 2 (scrollIndex 10) drop to 10, pageCount becomes 1, so currentPage becomes 1 and
                // scrollIndex 0.
                if(currentPage > pageCount)
                {
                    currentPage = pageCount;
                    scrollIndex -= columns *2;
                }

                selectedIndex = -1;
                confirmingDelete = false;

                LevelStore.noSelection = 4;
            }

            return true;
        }

        return false;
    }

    /**
     * Closes the confirmation without deleting when the no button is hit in delete mode and input
     * is not blocked.
     */
    public boolean cancelDelete(float x, float y, boolean blocked)
    {
        if(dialog.isNoHit(x, y) && !blocked && colorMode)
        {
            selectedIndex = -1;
            confirmingDelete = false;
            LevelStore.noSelection = 4;
            return true;
        }

        return false;
    }

    public boolean isColorMode()
    {
        return colorMode;
    }

    /**
     * The hit area extends a quarter of the arrow height below prevRect, toward the next arrow. A
     * hit returns true even on the first page, where nothing moves.
     */
    public boolean tapPrevPage(float x, float y, boolean blocked)
    {
        hitRect.left = prevRect.left;
        hitRect.right = prevRect.right;
        hitRect.top = prevRect.top;
        hitRect.bottom = prevRect.bottom + prevRect.height() / 4;

        if(!confirmingDelete && hitRect.contains(x, y) && !blocked)
        {
            if(scrollIndex > 0)
            {
                scrollIndex -= columns * 2;
                currentPage--;
            }

            return true;
        }

        return false;
    }

    public RectF getBackRect()
    {
        return backRect;
    }

    /**
     * The hit area extends a quarter of the arrow height above nextRect, toward the previous
     * arrow. The page only advances when items lie beyond the current ten, the same test draw uses
     * to show this arrow.
     */
    public boolean tapNextPage(float x, float y, boolean blocked)
    {
        hitRect.left = nextRect.left;
        hitRect.right = nextRect.right;
        hitRect.top = nextRect.top - nextRect.height() / 4;
        hitRect.bottom = nextRect.bottom;

        if(!confirmingDelete && hitRect.contains(x, y) && !blocked)
        {
            if(scrollIndex < items.size() - columns * 2)
            {
                scrollIndex += columns * 2;
                currentPage++;
            }

            return true;
        }

        return false;
    }

    public boolean isTouchHeld()
    {
        return touchHeld;
    }

    /**
     * A tap on the delete button switches delete mode on or off and recolors its label cyan
     * (0xFF00FFFF) or white to match; ignored while a confirmation is open.
     */
    public boolean toggleColorMode(float x, float y, boolean blocked)
    {
        if(!confirmingDelete && deleteRect.contains(x, y) && !blocked)
        {
            if(colorMode)
            {
                deletePaint.setColor(0xFFFFFFFF);
                colorMode = false;
            }
            else
            {
               deletePaint.setColor(0xFF00FFFF);
               colorMode = true;
            }

            return true;
        }

        return false;
    }

    public RectF getDialogRect()
    {
        return dialog.getDialogBounds();
    }

    /**
     * Closes any open confirmation without deleting and sets LevelStore.noSelection back to 4.
     */
    public void resetSelection()
    {
        selectedIndex = -1;
        confirmingDelete = false;

        LevelStore.noSelection = 4;
    }
}
