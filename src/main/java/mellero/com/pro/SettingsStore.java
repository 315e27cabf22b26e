/*
 * Keeps a fixed table of 49 text slots that typed setters overwrite one slot at a time. The
 * constructor fills all but two slots with default texts. Numbers and flags are stored in their
 * Java string form. Four item setters pack KeyRef lists into slots 30 to 33 as '#'- and
 * '&'-delimited groups, all reusing one scratch buffer. pushToTarget joins the 49 slots with
 * commas into one record and passes it to setData on one element of a LevelStore list, chosen by
 * the value last given to setTargetType. So setters must run before pushToTarget, and
 * setTargetType must run before a push for the record to reach any list, because targetType starts
 * at -1.
 */
package mellero.com.pro;

import java.util.ArrayList;

/**
 * Nothing here resets slots between pushes, so each slot keeps whatever it was last set to across
 * all later records until a setter overwrites it.
 */
public class SettingsStore {
    /**
     * Slot table indexed 0 to 48. pushToTarget reads the slots in index order, so a slot's index
     * is also its zero-based field position in the record.
     */
    private String[] values = null;
    /**
     * Chooses the destination list in pushToTarget. The starting value -1 matches no branch there,
     * so before setTargetType runs a push builds the record but writes it to no list.
     */
    private int targetType = -1;
    /**
     * Copy of the most recent record built by pushToTarget, taken whether or not a list received
     * it.
     */
    private String lastRecord = "";
    /**
     * Holds the record pushToTarget is building. It is emptied at the start of each push, so it
     * only ever holds the latest record.
     */
    private String serialized = "";
    /**
     * Scratch text shared by the four item setters. Each setter empties it, fills it and copies it
     * into its own slot, so after any call it holds the text of whichever list was encoded last.
     */
    private String itemBuffer="";

    /**
     * Fills every slot except 25 and 26 with a default text. These defaults are written as literal
     * strings, so they reach the record exactly as typed, without the double-to-text conversion
     * the setters apply; a default "1" and setScale(1)'s "1.0" differ as text.
     */
    public SettingsStore() {
        // The size 49 must match the 49 reads in pushToTarget. A larger table would leave the new
        // slots out of the record, and a smaller one would make the join throw
        // ArrayIndexOutOfBoundsException.
        values = new String[49];
        // Slots 0 to 12 hold numeric text: slot 0 starts at 1 and slots 1 to 12 at 0. Setters
        // exist here for slots 0 to 8 only, so slots 9 to 12 keep 0 in every record.
        values[0]="1";
        values[1]="0";
        values[2]="0";
        values[3]="0";
        values[4]="0";
        values[5]="0";
        values[6]="0";
        values[7]="0";
        values[8]="0";
        values[9]="0";
        values[10]="0";
        values[11]="0";
        values[12]="0";
        // Slots 13 to 18 are flag texts. Slots 13 to 16 are the enabled flags of the four item
        // groups; slots 17 and 18 have no setter in this class and stay "false".
        values[13]="false";
        values[14]="false";
        values[15]="false";
        values[16]="false";
        values[17]="false";
        values[18]="false";
        // Slots 19 to 24 start at -1. setCount, setMinCount, setMaxCount and setPreviousCount fill
        // 19, 20, 21 and 22; slots 23 and 24 have no setter here and stay -1.
        values[19]="-1";
        values[20]="-1";
        values[21]="-1";
        values[22]="-1";
        values[23]="-1";
        values[24]="-1";
        // Slots 29, 28 and 27 are assigned out of index order, which changes nothing. They hold
        // the visibility flag, the speed and the angle.
        values[29]="false";
        values[28]="0";
        values[27]="0";
        // Slots 30 to 33 start with the same text the item setters write for an empty list. A
        // store never given items therefore encodes those fields exactly as one given four empty
        // lists.
        values[30]="-1#-1#-1&";
        values[31]="-1#-1#-1&";
        values[32]="-1#-1#-1&";
        values[33]="-1#-1#-1&";
        // Slots 34 to 48 take the defaults below. Slots 37, 38, 44 and 45 have no setter in this
        // class, so they reach every record exactly as written here.
        values[34]="0";
        values[35]="1";
        values[36]="1350";
        values[37]="3.9";
        values[38]="0.000005";
        values[39]="0.650";
        values[40]="0.000001";
        values[41]="0.000000000000001";
        values[42]="0.000000000000001";
        values[43]="1";
        values[44]="0.0258";
        values[45]="0.0258";
        values[46]="0.000000000000001";
        values[47]="0";
        values[48]="0";
    }

    // method to set angle //
    public void setAngle(double angle) {
        // Stores the angle in slot 27 using Java's double-to-text form, so setAngle(45) yields
        // "45.0", not "45".
        values[27] = "" + angle;
    }

    // method to set speed //
    public void setSpeed(double speed) {
        // Slot 28 takes the speed text. NaN or an infinite value is stored as "NaN" or "Infinity",
        // since no range check runs.
        values[28] = "" + speed;
    }

    // method to set alpha //
    public void setAlpha(double alpha) {
        // Slot 46 takes the alpha. Very small doubles switch to exponent form, so
        // setAlpha(0.000005) stores "5.0E-6", while the constructor's default for this slot is a
        // plain decimal.
        values[46] = "" + alpha;
    }

    // method to set scale //
    public void setScale(double scale) {
        // Slot 0 is the record's first field. Replacing its default "1" through setScale(1) turns
        // the text into "1.0", which matters to anything that compares records as text.
        values[0] = "" + scale;
    }

    // method to set ratio //
    public void setRatio(double ratio) {
        // The ratio goes to slot 1, the record's second field, replacing the default "0".
        values[1] = "" + ratio;
    }

    // method to set tolerance //
    public void setTolerance(double tolerance) {
        // The tolerance goes to slot 2. Negative values keep their sign, as in "-0.5".
        values[2] = "" + tolerance;
    }

    // method to set offset //
    public void setOffset(double offset) {
        // The offset goes to slot 3. Like every double setter here, it stores at least one digit
        // after the point, so setOffset(0) gives "0.0".
        values[3] = "" + offset;
    }

    // method to set delay //
    public void setDelay(double delay) {
        // The delay goes to slot 4, replacing the default "0".
        values[4] = "" + delay;
    }

    // method to set cutoff //
    public void setCutoff(double cutoff) {
        // Slot 5 is shared with setThreshold, so whichever of the two runs last decides what the
        // record carries. setCutoff(2) followed by setThreshold(3) leaves "3.0".
        values[5] = "" + cutoff;
    }

    // method to set threshold (same slot as cutoff) //
    public void setThreshold(double threshold) {
        // Nothing records which of the two setters wrote slot 5, so a record cannot tell a
        // threshold from a cutoff.
        values[5] = "" + threshold;
    }

    // method to set weight //
    public void setWeight(double weight) {
        // The weight goes to slot 6, replacing the default "0".
        values[6] = "" + weight;
    }

    // method to set gain //
    public void setGain(double gain) {
        // The gain goes to slot 7, replacing the default "0".
        values[7] = "" + gain;
    }

    // method to set limit //
    public void setLimit(double limit) {
        // The limit goes to slot 8, the last numeric slot with a setter before the fixed slots 9
        // to 12.
        values[8] = "" + limit;
    }

    // method to set targetType //
    public void setTargetType(int targetType) {
        // Sets the routing field before anything else, so the next pushToTarget sends the record
        // to the matching list. The same number is copied into slot 26, so the record also carries
        // its own destination code; before this runs, that field reads "null". Only 0 to 36,
        // excluding 14, match a branch in pushToTarget.
        this.targetType = targetType;
        values[26] = "" + targetType;
    }

    // method to set kind mode //
    public void setKind(int km) {
        // The kind goes to slot 34 as plain integer text. setKind(2) stores "2", because int
        // values never gain a decimal point.
        values[34] = "" + km;
    }

    // method to set level //
    public void setLevel(int level) {
        // The level goes to slot 47, the record's second-to-last field.
        values[47] = "" + level;
    }

    // method to set index //
    public void setIndex(int index) {
        // Slot 48 is the record's last field and the only one written without a trailing comma.
        // The value stored here is separate from the index argument pushToTarget uses to pick a
        // list element.
        values[48] = "" + index;
    }

    // method to set count //
    public void setCount(int count) {
        // The count goes to slot 19, replacing the default -1.
        values[19] = "" + count;
    }

    // method to set maximum count //
    public void setMaxCount(int max) {
        // The maximum goes to slot 21. It is stored without any comparison to slots 19 or 20.
        values[21] = "" + max;
    }

    // method to set previous count //
    public void setPreviousCount(int pc) {
        // The previous count goes to slot 22, replacing the default -1.
        values[22] = "" + pc;
    }

    // method to set minimum count //
    public void setMinCount(int min) {
        // The minimum goes to slot 20. Nothing compares it with slot 21, so a minimum above the
        // maximum is stored as given.
        values[20] = "" + min;
    }

    // method to set visible //
    public void setVisible(boolean visible) {
        // Slot 29 receives "true" or "false", matching the literal default "false".
        values[29] = "" + visible;
    }

    // method to set the primary enabled flag //
    public void setPrimaryEnabled(boolean enabled) {
        // The primary flag goes to slot 13. It is written independently of the primary items in
        // slot 30; enabling it does not require any items to have been set.
        values[13] = "" + enabled;
    }

    // encodes up to ten items as index#span#offset#& groups; larger lists leave it empty //
    public void setPrimaryItems(ArrayList<KeyRef> items) {
        // Slot 30 is set to null before the size check. If items is null, size() throws at that
        // point, and the slot stays null, so a later record shows the text null in that field.
        values[30]=null;
        // Emptying the shared buffer keeps text left by another item setter out of this slot.
        itemBuffer = "";
        // An empty list gets the same placeholder text the constructor gives slots 30 to 33.
        if(items.size() == 0) {
            itemBuffer="-1#-1#-1&";
        }
        else if(items.size() == 1) {
            // Each item becomes its getIndex, getSpan and getOffset values joined by '#', followed
            // by a closing '#&'. An item with 3, 2 and 0 gives "3#2#0#&".
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
        }
        else if(items.size() == 2) {
            // Items are appended in list order. Items (3,2,0) and (5,1,4) give "3#2#0#&5#1#4#&",
            // with no separator beyond each group's closing '#&'.
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
        }
        else if(items.size() == 3) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
        }
        else if(items.size() == 4) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
        }
        else if(items.size() == 5) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
        }
        else if(items.size() == 6) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
        }
        else if(items.size() == 7) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
        }
        else if(items.size() == 8) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
        }
        else if(items.size() == 9) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
        }
        else if(items.size() == 10) {
            // Ten is the largest size with a branch. With eleven or more items nothing is
            // appended, so this field of the record is empty and sits between two adjacent commas.
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
            itemBuffer += items.get(9).getIndex() + "#" + items.get(9).getSpan() + "#" + items.get(9).getOffset() + "#&";
        }

        // Copies the finished text into slot 30. Because the buffer is a shared field, the slot
        // must take its value here, before another item setter reuses the buffer.
        values[30]=new String(""+ itemBuffer);
    }

    // method to set the secondary enabled flag //
    public void setSecondaryEnabled(boolean enabled) {
        // The secondary flag goes to slot 14, independent of the secondary items in slot 31.
        values[14] = "" + enabled;
    }

    // encodes up to ten items as index#span#offset#& groups; larger lists leave it empty //
    public void setSecondaryItems(ArrayList<KeyRef> items) {
        // Uses the same encoding as setPrimaryItems but targets slot 31. The slot is cleared
        // first, so a null list leaves it null.
        values[31]=null;
        itemBuffer = "";

        // An empty list is stored as the placeholder group of three -1 values, without the extra
        // '#' that real item groups carry before '&'.
        if(items.size() == 0) {
            itemBuffer="-1#-1#-1&";
        }
        else if(items.size() == 1) {
            // A single item (7,1,2) encodes as "7#1#2#&".
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
        }
        else if(items.size() == 2) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
        }
        else if(items.size() == 3) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
        }
        else if(items.size() == 4) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
        }
        else if(items.size() == 5) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
        }
        else if(items.size() == 6) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
        }
        else if(items.size() == 7) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
        }
        else if(items.size() == 8) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
        }
        else if(items.size() == 9) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
        }
        else if(items.size() == 10) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
            itemBuffer += items.get(9).getIndex() + "#" + items.get(9).getSpan() + "#" + items.get(9).getOffset() + "#&";
        }

        // The slot takes the buffer's text here, so a later call to a different item setter, which
        // resets the buffer, leaves slot 31 unchanged.
        values[31]=new String(""+ itemBuffer);
    }

    // method to set the tertiary enabled flag //
    public void setTertiaryEnabled(boolean enabled) {
        // The tertiary flag goes to slot 15, independent of the tertiary items in slot 32.
        values[15] = "" + enabled;
    }

    // encodes up to ten items as index#span#offset#& groups; larger lists leave it empty //
    public void setTertiaryItems(ArrayList<KeyRef> items) {
        // Uses the same encoding, targeting slot 32. Every branch writes groups in list order, so
        // reordering the list changes the stored text even when the items are the same.
        values[32]=null;
        itemBuffer = "";

        // An empty tertiary list stores the same placeholder as its constructor default, so
        // clearing the list restores the original text.
        if(items.size() == 0) {
            itemBuffer="-1#-1#-1&";
        }
        else if(items.size() == 1) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
        }
        else if(items.size() == 2) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
        }
        else if(items.size() == 3) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
        }
        else if(items.size() == 4) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
        }
        else if(items.size() == 5) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
        }
        else if(items.size() == 6) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
        }
        else if(items.size() == 7) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
        }
        else if(items.size() == 8) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
        }
        else if(items.size() == 9) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
        }
        else if(items.size() == 10) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
            itemBuffer += items.get(9).getIndex() + "#" + items.get(9).getSpan() + "#" + items.get(9).getOffset() + "#&";
        }

        // Commits the buffer to slot 32. Without this copy, the slot would remain null from the
        // start of the method.
        values[32]=new String(""+ itemBuffer);
    }

    // method to set the quaternary enabled flag //
    public void setQuaternaryEnabled(boolean enabled) {
        // The quaternary flag goes to slot 16, independent of the quaternary items in slot 33.
        values[16] = "" + enabled;
    }

    // encodes up to ten items as index#span#offset#& groups; larger lists leave it empty //
    public void setQuaternaryItems(ArrayList<KeyRef> items) {
        // Uses the same encoding, targeting slot 33. The list is read but not modified.
        values[33]=null;
        itemBuffer = "";

        // Zero items give the placeholder text; sizes from 1 to 10 take the branches below.
        if(items.size() == 0) {
            itemBuffer="-1#-1#-1&";
        }
        else if(items.size() == 1) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
        }
        else if(items.size() == 2) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
        }
        else if(items.size() == 3) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
        }
        else if(items.size() == 4) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
        }
        else if(items.size() == 5) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
        }
        else if(items.size() == 6) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
        }
        else if(items.size() == 7) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
        }
        else if(items.size() == 8) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
        }
        else if(items.size() == 9) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
        }
        else if(items.size() == 10) {
            itemBuffer += items.get(0).getIndex() + "#" + items.get(0).getSpan() + "#" + items.get(0).getOffset() + "#&";
            itemBuffer += items.get(1).getIndex() + "#" + items.get(1).getSpan() + "#" + items.get(1).getOffset() + "#&";
            itemBuffer += items.get(2).getIndex() + "#" + items.get(2).getSpan() + "#" + items.get(2).getOffset() + "#&";
            itemBuffer += items.get(3).getIndex() + "#" + items.get(3).getSpan() + "#" + items.get(3).getOffset() + "#&";
            itemBuffer += items.get(4).getIndex() + "#" + items.get(4).getSpan() + "#" + items.get(4).getOffset() + "#&";
            itemBuffer += items.get(5).getIndex() + "#" + items.get(5).getSpan() + "#" + items.get(5).getOffset() + "#&";
            itemBuffer += items.get(6).getIndex() + "#" + items.get(6).getSpan() + "#" + items.get(6).getOffset() + "#&";
            itemBuffer += items.get(7).getIndex() + "#" + items.get(7).getSpan() + "#" + items.get(7).getOffset() + "#&";
            itemBuffer += items.get(8).getIndex() + "#" + items.get(8).getSpan() + "#" + items.get(8).getOffset() + "#&";
            itemBuffer += items.get(9).getIndex() + "#" + items.get(9).getSpan() + "#" + items.get(9).getOffset() + "#&";
        }

        // Commits the buffer to slot 33. Before this, the slot holds null from the start of the
        // method.
        values[33]=new String(""+ itemBuffer);
    }

    // method to set mode type //
    public void setMode(int m) {
        // The mode goes to slot 25, which has no constructor default. Until this runs, the
        // record's 26th field reads "null".
        values[25] = "" + m;
    }

    // method to set width //
    public void setWidth(double value) {
        // The width goes to slot 36, whose default text is "1350". setWidth(1350) stores "1350.0".
        values[36] = "" + value;
    }

    // method to set height //
    public void setHeight(double value) {
        // The height goes to slot 35, which comes before the width's slot 36, so the height
        // precedes the width in the record.
        values[35] = "" + value;
    }

    // method to set padding //
    public void setPadding(double value) {
        // The padding goes to slot 39, replacing its default decimal text with Java's double form.
        values[39] = "" + value;
    }

    // method to set margin //
    public void setMargin(double value) {
        // The margin goes to slot 40. Small values such as 0.000001 are stored in exponent form,
        // "1.0E-6".
        values[40] = "" + value;
    }

    // method to set opacity //
    public void setOpacity(double value) {
        // The opacity goes to slot 41. No range check runs, so any double is stored.
        values[41] = "" + value;
    }

    // method to set duration //
    public void setDuration(double value) {
        // The duration goes to slot 42, replacing its default with Java's double form.
        values[42] = "" + value;
    }

    // method to set horizontal scale //
    public void setScaleX(double value) {
        // The horizontal scale goes to slot 43, whose default is "1". setScaleX(1) stores "1.0".
        values[43] = "" + value;
    }

    // joins all values into one comma-separated record and stores it in the entry at index of the list chosen by targetType //
    public void pushToTarget(int index) {
        // Starts from an empty string, so fields from the previous push do not carry over.
        serialized = "";
        // Appends slots 0 to 47, each followed by a comma, giving 48 commas. A null slot is
        // appended as the text null. On a fresh store where only setTargetType(0) was called, the
        // record starts "1,0,0,0,0,0,0,0,0,0,0,0,0,false," and its fields at positions 25 and 26
        // read "null" and "0".
        serialized += values[0] + ",";
        serialized += values[1] + ",";
        serialized += values[2] + ",";
        serialized += values[3] + ",";
        serialized += values[4] + ",";
        serialized += values[5] + ",";
        serialized += values[6] + ",";
        serialized += values[7] + ",";
        serialized += values[8] + ",";
        serialized += values[9] + ",";
        serialized += values[10] + ",";
        serialized += values[11] + ",";
        serialized += values[12] + ",";
        serialized += values[13] + ",";
        serialized += values[14] + ",";
        serialized += values[15] + ",";
        serialized += values[16] + ",";
        serialized += values[17] + ",";
        serialized += values[18] + ",";
        serialized += values[19] + ",";
        serialized += values[20] + ",";
        serialized += values[21] + ",";
        serialized += values[22] + ",";
        serialized += values[23] + ",";
        serialized += values[24] + ",";
        serialized += values[25] + ",";
        serialized += values[26] + ",";
        serialized += values[27] + ",";
        serialized += values[28] + ",";
        serialized += values[29] + ",";
        serialized += values[30] + ",";
        serialized += values[31] + ",";
        serialized += values[32] + ",";
        serialized += values[33] + ",";
        serialized += values[34] + ",";
        serialized += values[35] + ",";
        serialized += values[36] + ",";
        serialized += values[37] + ",";
        serialized += values[38] + ",";
        serialized += values[39] + ",";
        serialized += values[40] + ",";
        serialized += values[41] + ",";
        serialized += values[42] + ",";
        serialized += values[43] + ",";
        serialized += values[44] + ",";
        serialized += values[45] + ",";
        serialized += values[46] + ",";
        serialized += values[47] + ",";
        // The last slot is added without a comma, so the record ends on a field rather than a
        // separator. Any slot text that contained a comma would add an extra field to the record.
        serialized += values[48];

        // Each branch maps one targetType value to one LevelStore list, and the list numbers do
        // not follow the codes; 32 goes to shapeList2 and 5 to shapeList4. The index is passed
        // directly to get, so callers must supply a position inside that list's bounds.
        if(targetType == 0) {
            // Both conditions must hold. An index of -1 or an empty list skips the write, but
            // lastRecord is still updated below.
            if((index != -1) && (LevelStore.shapeList1.size() > 0)) {
                // Every branch passes the same string; only the destination list differs.
                LevelStore.shapeList1.get(index).setData(serialized);
            }
        }

        else if(targetType == 32) {
            // Code 32 is routed to shapeList2.
            if((index != -1) && (LevelStore.shapeList2.size() > 0)) {
                LevelStore.shapeList2.get(index).setData(serialized);
            }
        }
        else if(targetType == 33) {
            // Code 33 is routed to shapeList19.
            if((index != -1) && (LevelStore.shapeList19.size() > 0)) {
                LevelStore.shapeList19.get(index).setData(serialized);
            }
        }

        else if(targetType == 1) {
            if((index != -1) && (LevelStore.shapeList3.size() > 0)) {
                LevelStore.shapeList3.get(index).setData(serialized);
            }
        }
        else if(targetType == 5) {
            // Code 5 is routed to shapeList4, while codes 2 and 3 below go to shapeList5 and
            // shapeList6.
            if((index != -1) && (LevelStore.shapeList4.size() > 0)) {
                LevelStore.shapeList4.get(index).setData(serialized);
            }
        }
        else if(targetType == 2) {
            if((index != -1) && (LevelStore.shapeList5.size() > 0)) {
                LevelStore.shapeList5.get(index).setData(serialized);
            }
        }
        else if(targetType == 3) {
            if((index != -1) && (LevelStore.shapeList6.size() > 0)) {
                LevelStore.shapeList6.get(index).setData(serialized);
            }
        }
        else if(targetType == 21) {
            if((index != -1) && (LevelStore.shapeList7.size() > 0)) {
                LevelStore.shapeList7.get(index).setData(serialized);
            }
        }
        else if(targetType == 22) {
            if((index != -1) && (LevelStore.shapeList8.size() > 0)) {
                LevelStore.shapeList8.get(index).setData(serialized);
            }
        }
        else if(targetType == 36) {
            if((index != -1) && (LevelStore.shapeList9.size() > 0)) {
                LevelStore.shapeList9.get(index).setData(serialized);
            }
        }
        else if(targetType == 6) {
            if((index != -1) && (LevelStore.shapeList10.size() > 0)) {
                LevelStore.shapeList10.get(index).setData(serialized);
            }
        }
        else if(targetType == 20) {
            // Code 20 is routed to shapeList31, not to a list numbered near 20.
            if((index != -1) && (LevelStore.shapeList31.size() > 0)) {
                LevelStore.shapeList31.get(index).setData(serialized);
            }
        }
        else if(targetType == 7) {
            if((index != -1) && (LevelStore.shapeList11.size() > 0)) {
                LevelStore.shapeList11.get(index).setData(serialized);
            }
        }
        else if(targetType == 8) {
            if((index != -1) && (LevelStore.shapeList12.size() > 0)) {
                LevelStore.shapeList12.get(index).setData(serialized);
            }
        }
        else if(targetType == 10) {
            if((index != -1) && (LevelStore.shapeList13.size() > 0)) {
                LevelStore.shapeList13.get(index).setData(serialized);
            }
        }
        else if(targetType == 11) {
            if((index != -1) && (LevelStore.shapeList14.size() > 0)) {
                LevelStore.shapeList14.get(index).setData(serialized);
            }
        }
        else if(targetType == 12) {
            if((index != -1) && (LevelStore.shapeList15.size() > 0)) {
                LevelStore.shapeList15.get(index).setData(serialized);
            }
        }
        else if(targetType == 13) {
            if((index != -1) && (LevelStore.shapeList16.size() > 0)) {
                LevelStore.shapeList16.get(index).setData(serialized);
            }
        }
        else if(targetType == 4) {
            // Code 4 is routed to shapeList17 and code 9 to shapeList18.
            if((index != -1) && (LevelStore.shapeList17.size() > 0)) {
                LevelStore.shapeList17.get(index).setData(serialized);
            }
        }
        else if(targetType == 9) {
            if((index != -1) && (LevelStore.shapeList18.size() > 0)) {
                LevelStore.shapeList18.get(index).setData(serialized);
            }
        }
        else if(targetType == 27) {
            if((index != -1) && (LevelStore.shapeList20.size() > 0)) {
                LevelStore.shapeList20.get(index).setData(serialized);
            }
        }
        else if(targetType == 29) {
            if((index != -1) && (LevelStore.shapeList21.size() > 0)) {
                LevelStore.shapeList21.get(index).setData(serialized);
            }
        }
        else if(targetType == 30) {
            if((index != -1) && (LevelStore.shapeList22.size() > 0)) {
                LevelStore.shapeList22.get(index).setData(serialized);
            }
        }
        else if(targetType == 28) {
            if((index != -1) && (LevelStore.shapeList23.size() > 0)) {
                LevelStore.shapeList23.get(index).setData(serialized);
            }
        }
        else if(targetType == 15) {
            // Codes 15, 16 and 17 are routed to shapeList26, 27 and 28.
            if((index != -1) && (LevelStore.shapeList26.size() > 0)) {
                LevelStore.shapeList26.get(index).setData(serialized);
            }
        }
        else if(targetType == 16) {
            if((index != -1) && (LevelStore.shapeList27.size() > 0)) {
                LevelStore.shapeList27.get(index).setData(serialized);
            }
        }
        else if(targetType == 17) {
            if((index != -1) && (LevelStore.shapeList28.size() > 0)) {
                LevelStore.shapeList28.get(index).setData(serialized);
            }
        }
        else if(targetType == 19) {
            if((index != -1) && (LevelStore.shapeList30.size() > 0)) {
                LevelStore.shapeList30.get(index).setData(serialized);
            }
        }
        else if(targetType == 18) {
            // Codes 19 and 18 are routed to shapeList30 and shapeList29, listed here in swapped
            // order. The order of these tests has no effect because the codes are distinct.
            if((index != -1) && (LevelStore.shapeList29.size() > 0)) {
                LevelStore.shapeList29.get(index).setData(serialized);
            }
        }
        else if(targetType == 23) {
            if((index != -1) && (LevelStore.shapeList32.size() > 0)) {
                LevelStore.shapeList32.get(index).setData(serialized);
            }
        }
        else if(targetType == 24) {
            if((index != -1) && (LevelStore.shapeList33.size() > 0)) {
                LevelStore.shapeList33.get(index).setData(serialized);
            }
        }
        else if(targetType == 25) {
            if((index != -1) && (LevelStore.shapeList34.size() > 0)) {
                LevelStore.shapeList34.get(index).setData(serialized);
            }
        }
        else if(targetType == 26) {
            if((index != -1) && (LevelStore.shapeList35.size() > 0)) {
                LevelStore.shapeList35.get(index).setData(serialized);
            }
        }
        else if(targetType == 31) {
            if((index != -1) && (LevelStore.shapeList36.size() > 0)) {
                LevelStore.shapeList36.get(index).setData(serialized);
            }
        }
        else if(targetType == 34) {
            // Codes 34 and 35 are routed to shapeList24 and shapeList25.
            if((index != -1) && (LevelStore.shapeList24.size() > 0)) {
                LevelStore.shapeList24.get(index).setData(serialized);
            }
        }
        else if(targetType == 35) {
            if((index != -1) && (LevelStore.shapeList25.size() > 0)) {
                LevelStore.shapeList25.get(index).setData(serialized);
            }
        }
        // Runs on every call, including when no list was written, such as for code 14 or the
        // starting -1. lastRecord therefore reflects the record that was built, not one that was
        // necessarily stored.
        lastRecord = serialized;
    }

}
