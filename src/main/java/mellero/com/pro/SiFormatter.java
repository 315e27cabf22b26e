/*
 * Turns numbers into short strings with an SI prefix and parses such strings back into doubles.
 * Numbers are held as lists of Symbol (digit, minus or point). parseDigits reads text into that
 * form, applying a prefix letter or an E exponent, and the private helpers pad, shift the point,
 * trim and truncate the list before toText prints it. format runs toPlainString and then
 * formatPrecise, whose closestExponent call leaves the chosen prefix in the static prefixIndex
 * that format then appends. That static state is shared by every call, so formatPrecise must run
 * before prefixIndex is read. formatSi is a separate two-decimal formatter with its own
 * thresholds.
 */
package mellero.com.pro;

import java.util.ArrayList;
import java.util.Locale;

public class SiFormatter{
    /**
     * Prefix exponents in steps of 3; prefixes index in parallel, and index 6 is the empty prefix
     * for 10^0. 18 has no prefix, as "E" marks an exponent, so it is never picked.
     */
    private static int exponents[] = new int[]{-18, -15, -12, -9, -6, -3, 0, 3, 6, 9, 12, 15, 18};
    private static String[] prefixes = new String[]{"a", "f", "p", "n", "u", "m", "", "k","M", "G", "T", "P"};
    /**
     * Static results handed between methods: closestExponent sets lastDiff (the point shift
     * formatPrecise applies) and prefixIndex (the prefix format and formatString append), and
     * indexOfPrefix sets foundIndex, which parseDigits reads after a match.
     */
    private static int lastDiff = 0, prefixIndex = 0, foundIndex = -1;
    /**
     * Lookup table for isDigit, which matches a one-character string against it.
     */
    private static String digits[] = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Picks the largest listed exponent not above the input and records the gap in lastDiff; for 7
     * that gives 6 with lastDiff 1. Below -18 the empty prefix is taken and lastDiff moves the
     * point to plain units (one place more, as for any negative shift), so three decimals read 0.
     */
    private static int closestExponent(int exponent){
        int closest = exponent;
        // The starting gap of 30 skips candidates 30 or more below the input, so for an input of
        // 20 the scan first accepts -9 (gap 29) and then narrows to 15 (gap 5).
        int minDiff = 30;
        int closestIndex = -1;
        for(int i = 0; i<prefixes.length; i++){
            if(exponent-exponents[i]<minDiff){
                // Comparing the powers of ten amounts to comparing the exponents; because the
                // table rises, the gap shrinks with each accepted entry and the first exponent
                // above the input ends the scan.
                if(Math.pow(10, exponent)>=Math.pow(10, exponents[i])){
                    minDiff = exponent-exponents[i];
                    closestIndex = i;
                }else{
                    break;
                }
            }
        }
        lastDiff = minDiff;
        if(closestIndex!=-1){
            prefixIndex = closestIndex;
            closest = exponents[closestIndex];
        }else{
            prefixIndex = 6;
            lastDiff = exponent-1;
        }
        return closest;
    }

    /**
     * Worked example: 47000.0 reaches formatPrecise as "47000.0", whose leading exponent 4 selects
     * k with lastDiff 1, so the mantissa 4.7 moves one place to 47 and the result is "47k";
     * 1234.5678 gives "1.234k" because the fourth decimal is cut, not rounded.
     */
    public static String format(double value){
        String resultString;
        // Zero, NaN and either infinity all return "0" without touching the shared prefix state.
        if(value!=0){
            if(!Double.isNaN(value)){
                if(!Double.isInfinite(value)){
                    resultString = toPlainString(value);
                    resultString = formatPrecise(resultString);
                    // prefixIndex is read here because formatPrecise has just set it through
                    // closestExponent; reading it earlier would give the prefix chosen by the
                    // previous call.
                    resultString+=prefixes[prefixIndex];
                    // normalize only changes a one-character result, so a bare prefix such as "k",
                    // left when formatPrecise returns empty text, becomes "1k".
                    resultString = normalize(resultString);
                }else{
                    resultString = "0";
                }
            }else{
                resultString = "0";
            }
        }else{
            resultString = "0";
        }
        return resultString;
    }

    /**
     * Formats text that may already carry a prefix letter or an E exponent: parseDigits inside
     * formatPrecise expands "2.2E3" to 2200 before a new prefix is chosen, giving "2.2k". The
     * first normalize turns empty text into "0" and a lone "k" into "1k".
     */
    public static String formatString(String nonPlain){
        String resultString = normalize(nonPlain);
        resultString = formatPrecise(resultString);
        resultString+=prefixes[prefixIndex];
        resultString = normalize(resultString);
        return resultString;
    }

    /**
     * Prints values below 50 as their digit, 50 as "-" and 100 as "." unless it is the last
     * symbol, so [4,7,100] prints "47"; any other value is skipped.
     */
    public static String toText(ArrayList<Symbol> symbols){
        String result = "";
        for(int i = 0; i<symbols.size(); i++){
            if(symbols.get(i).getValue()<50){
                result+=(Math.round(symbols.get(i).getValue()));
            }else{
                if(symbols.get(i).getValue()==100){
                    if(i!=symbols.size()-1) {
                        result += ".";
                    }
                }else{
                    if(symbols.get(i).getValue()==50){
                        result+="-";
                    }
                }
            }
        }
        return result;
    }

    /**
     * Removes, in place, every symbol more than decPlaces positions after the first point, so
     * 1.2345678 with 3 gives 1.234, cut rather than rounded; a list without a point is returned
     * unchanged.
     */
    public static ArrayList<Symbol> truncate(ArrayList<Symbol> sy, int decPlaces){
        int indPt = indexOfPoint(sy);
        if(indPt!=-1){
            for(int i = sy.size()-1; i>indPt+decPlaces; i--){
                sy.remove(i);
            }
        }
        return sy;
    }

    private static String result = "";
    private static double scaled = 1;

    /**
     * Picks the first threshold from 1e21 down to 1e-21 that the magnitude reaches, divides by it
     * and prints two decimals with a US-locale point plus the letter. 4700 gives "4.70k" and
     * 1.5e-7 gives "150.00n", while 999.999 passes only the threshold of 1 and prints "1000.00"
     * with no letter.
     */
    public static String formatSi(double number){
        // result and scaled are static scratch fields, so each call resets them first.
        result = "";
        scaled = 0;
        try{
            if(abs(number)>=1e21){
                scaled = number / 1e21;
                result = String.format(Locale.US, "%.2f", scaled) + "Z";
            }else{
                if(abs(number)>=1e18){
                    scaled = number / 1e18;
                    result = String.format(Locale.US, "%.2f", scaled) + "E";
                }else{
                    if(abs(number)>=1e15){
                        scaled = number / 1e15;
                        result = String.format(Locale.US, "%.2f", scaled) + "P";
                    }else{
                        if(abs(number)>=1e12){
                            scaled = number / 1e12;
                            result = String.format(Locale.US, "%.2f", scaled) + "T";
                        }else{
                            if(abs(number)>=1e9){
                                scaled = number / 1e9;
                                result = String.format(Locale.US, "%.2f", scaled) + "G";
                            }else{
                                if(abs(number)>=1e6){
                                    scaled = number / 1e6;
                                    result = String.format(Locale.US, "%.2f", scaled) + "M";
                                }else{
                                    if(abs(number)>=1e3){
                                        scaled = number / 1e3;
                                        result = String.format(Locale.US, "%.2f", scaled) + "k";
                                    }else{
                                        if(abs(number)>=1){
                                            scaled = number / 1;
                                            result = String.format(Locale.US, "%.2f", scaled);
                                        }else{
                                            if(abs(number)>=1e-3){
                                                scaled = number / 1e-3;
                                                result = String.format(Locale.US, "%.2f", scaled) + "m";
                                            }else{
                                                if(abs(number)>=1e-6){
                                                    scaled = number / 1e-6;
                                                    result = String.format(Locale.US, "%.2f", scaled) + "u";
                                                }else{
                                                    if(abs(number)>=1e-9){
                                                        scaled = number / 1e-9;
                                                        result = String.format(Locale.US, "%.2f", scaled) + "n";
                                                    }else{
                                                        if(abs(number)>=1e-12){
                                                            scaled = number / 1e-12;
                                                            result = String.format(Locale.US, "%.2f", scaled) + "p";
                                                        }else{
                                                            if(abs(number)>=1e-15){
                                                                scaled = number / 1e-15;
                                                                result = String.format(Locale.US, "%.2f", scaled) + "f";
                                                            }else{
                                                                if(abs(number)>=1e-18){
                                                                    scaled = number / 1e-18;
                                                                    result = String.format(Locale.US, "%.2f", scaled) + "a";
                                                                }else{
                                                                    if(abs(number)>=1e-21){
                                                                        scaled = number / 1e-21;
                                                                        result = String.format(Locale.US, "%.2f", scaled) + "z";
                                                                    }else{
                                                                        if(abs(number)==0){
                                                                            scaled = 0;
                                                                            result = String.format(Locale.US, "%.2f", scaled);
                                                                        }else{
                                                                            // Nonzero magnitudes below 1e-21, and NaN, which
                                                                            // fails every comparison, fall through to Double's
                                                                            // own text, such as "1.0E-22" or "NaN".
                                                                            result = number+"";
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            // On an exception the stack trace is printed and whatever result held at that point is
            // returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Empty text becomes "0", and a one-character string equal to a non-empty prefix gets a
     * leading "1", so "k" becomes "1k"; anything else is returned as given.
     */
    public static String normalize(String nonNormalized){
        String normalized = "";
        boolean valid = false;
        if(nonNormalized.equals("")){
            nonNormalized = "0";
        }
        if(nonNormalized.length()==1){
            for(int i = 0; i<prefixes.length; i++){
                // Index 6 is the empty prefix, which has no first character, so charAt would throw
                // there.
                if(i!=6){
                    if(nonNormalized.charAt(0)==prefixes[i].charAt(0)){
                        normalized="1"+nonNormalized;
                        valid = true;
                        break;
                    }
                }
            }
        }
        if(valid){
            return normalized;
        }else{
            return nonNormalized;
        }
    }

    /**
     * Builds a new list of new Symbol objects with the same values in the same order, so later
     * in-place edits such as truncate or padZeros cannot reach the source list. It copies eight at
     * a time while at least nine symbols remain, then one at a time.
     */
    private static ArrayList<Symbol> copyBlocks(ArrayList<Symbol> symbols){
        int step = 1;
        ArrayList<Symbol> copy = new ArrayList<>();
        for(int i = 0; i<symbols.size(); i+=step){
            if(i+8<symbols.size()){
                copy.add(new Symbol(symbols.get(i).getValue()));
                copy.add(new Symbol(symbols.get(i+1).getValue()));
                copy.add(new Symbol(symbols.get(i+2).getValue()));
                copy.add(new Symbol(symbols.get(i+3).getValue()));
                copy.add(new Symbol(symbols.get(i+4).getValue()));
                copy.add(new Symbol(symbols.get(i+5).getValue()));
                copy.add(new Symbol(symbols.get(i+6).getValue()));
                copy.add(new Symbol(symbols.get(i+7).getValue()));
                step = 8;
            }else{
                copy.add(new Symbol(symbols.get(i).getValue()));
                step = 1;
            }
        }
        return copy;
    }

    private static ArrayList<Symbol> padZeros(ArrayList<Symbol> digits, int padAmount){
        // Edits and returns the given list rather than a copy. Zeros go on both ends, so [4,100,7]
        // with 2 becomes [0,0,4,100,7,0,0]: the value is unchanged, and insertPoint gets room to
        // move the point.
        ArrayList<Symbol> padded = digits;
        for(int i = 0; i<padAmount; i++){
            padded.add(0, new Symbol(0));
        }
        for(int i = 0; i<padAmount; i++){
            padded.add(padded.size(), new Symbol(0));
        }
        return padded;
    }

    /**
     * Returns the magnitude rounded to an int, so both -7 and 7 give 7. Callers use it as a
     * padding count that must not be negative, whichever way the point moves.
     */
    private static int roundToInt(double digit){
        int rounded;
        if(digit<0){
            rounded = (int)Math.round(-digit);
        }else{
            rounded = (int)Math.round(digit);
        }
        return rounded;
    }

    /**
     * Returns the index of the exactly matching entry, or -1, and on a match also stores it in
     * foundIndex. Case matters, so "m" is 10^-3 and "M" is 10^6.
     */
    public static int indexOfPrefix(String prefix){
        int indexOfPrefix = -1;
        for(int i = 0; i<prefixes.length; i++){
            if(prefixes[i].equals(prefix)){
                indexOfPrefix = i;
                foundIndex = i;
                break;
            }
        }
        return indexOfPrefix;
    }

    /**
     * Leaves a single significant digit before the point, keeping any minus first. With a nonzero
     * leading digit, the last point moves to after that digit, so [4,7,0,0,0,100] becomes
     * [4,100,7,0,0,0]. Otherwise the first nonzero digit after the point gets a point after it and
     * the old point is removed, so [100,0,0,4,7] becomes [0,0,4,100,7], whose zeros trimZeros
     * later drops.
     */
    private static ArrayList<Symbol> shiftPoint(ArrayList<Symbol> numSym){
        if(numSym.size()>1) {
            double firstNum = numSym.get(0).getValue();
            double secondNum = numSym.get(1).getValue();
            if (((firstNum < 50 && firstNum > 0) || (firstNum == 50 && secondNum < 50 && secondNum > 0))) {
                for (int i = numSym.size() - 1; i > -1; i--) {
                    if (numSym.get(i).getValue() == 100) {
                        numSym.remove(i);
                        // With a leading minus, the point goes after the minus and the first
                        // digit, at index 2.
                        if (numSym.get(0).getValue() == 50) {
                            numSym.add(2, new Symbol(100));
                        } else {
                            numSym.add(1, new Symbol(100));
                        }
                        break;
                    }
                }
            } else {
                boolean pointPassed = false;
                int indPtr = -1;
                for (int i = 0; i < numSym.size(); i++) {
                    // Zeros right after the point are passed over until the first nonzero digit.
                    if (pointPassed && numSym.get(i).getValue() > 0) {
                        numSym.add(i + 1, new Symbol(100));
                        if (indPtr != -1) {
                            numSym.remove(indPtr);
                        }
                        break;
                    }
                    if (numSym.get(i).getValue() == 100 && !pointPassed) {
                        pointPassed = true;
                        indPtr = i;
                    }
                }
            }
        }
        return numSym;
    }

    /**
     * Adds the new point at origIndPt+shiftAmount+1, then removes the first other point. For a
     * rightward shift the old point lies before the new slot, and its removal pulls everything
     * back one place, which the +1 cancels: 4.700 with 1 gives 47.00. For a leftward shift the old
     * point lies after the slot and its removal moves nothing, so callers pass shift-1 there.
     * Callers pad with zeros first so the index stays inside the list; a shift of 0 leaves the
     * list as is.
     */
    private static ArrayList<Symbol> insertPoint(ArrayList<Symbol> numSym, int shiftAmount){
        int origIndPt = indexOfPoint(numSym);
        if(shiftAmount!=0){
            numSym.add(origIndPt+(shiftAmount+1), new Symbol(100));
            for(int i = 0; i<numSym.size(); i++){
                if(numSym.get(i).getValue()==100&&i!=origIndPt+(shiftAmount+1)){
                    numSym.remove(i);
                    break;
                }
            }
        }
        return numSym;
    }

    /**
     * Rewrites Double's text in plain decimal form. The mantissa before "E", with its minus
     * removed, is parsed, padded and has its point moved by the exponent, and then the minus is
     * put back. For 1.5E-7, the mantissa 1.5 is padded with 7 zeros per side, and insertPoint(-8)
     * plus trimZeros yield ".00000015".
     */
    private static String toPlainString(double value){
        String valueString = "";
        valueString+=value;
        String roundedString = "", decPower = "";
        boolean neg = false;
        if(valueString.length()>0) {
            if ("-".equals("" + valueString.charAt(0))) {
                neg = true;
            }
        }
        boolean pointReached = false;
        int decPowReached = 0;
        for(int i = 0; i<valueString.length(); i++){
            // The first "E" switches the loop from mantissa characters to exponent characters.
            if(!pointReached&&"E".equals(""+valueString.charAt(i))){
                pointReached = true;
            }
            if(!pointReached){
                if(!"-".equals(""+valueString.charAt(i))){
                    roundedString +=valueString.charAt(i);
                }
            }else{
                // decPowReached skips the "E" itself, so decPower holds only the signed exponent,
                // such as "-7".
                if(decPowReached>0) {
                    decPower += valueString.charAt(i);
                }
                decPowReached++;
            }
        }
        ArrayList<Symbol> dBlocks = parseDigits(roundedString);
        if(decPower.length()>0) {
            dBlocks = padZeros(dBlocks, roundToInt(Double.parseDouble(decPower)));
            // A negative exponent is passed as exponent-1, matching insertPoint's rule for
            // leftward moves.
            if(Math.round(Double.parseDouble(decPower))<0) {
                dBlocks = insertPoint(dBlocks, (int) (Math.round(Double.parseDouble(decPower)) - 1));
            }else{
                dBlocks = insertPoint(dBlocks, (int) (Math.round(Double.parseDouble(decPower))));
            }
            dBlocks = trimZeros(dBlocks);
        }
        roundedString = toText(dBlocks);
        if(neg){
            roundedString = "-"+roundedString;
        }
        return roundedString;
    }

    public static boolean isDigit(String num){
        boolean isDigit = false;
        for(int i = 0; i<digits.length; i++){
            if(digits[i].equals(num)){
                isDigit = true;
                break;
            }
        }
        return isDigit;
    }

    private static double abs(double number){
        return number<0?-number:number;
    }

    /**
     * Returns the index of the first point symbol, or -1 when there is none.
     */
    private static int indexOfPoint(ArrayList<Symbol> symbols){
        int indOf = -1;
        for(int i = 0; i<symbols.size(); i++){
            if(symbols.get(i).getValue()==100){
                indOf = i;
                break;
            }
        }
        return indOf;
    }

    /**
     * Reads text into symbols and applies its scale. The number is the text before the first
     * prefix letter, or the text before an "E", with the digits, points and minus signs after the
     * "E" taken as the exponent. "4.7k" becomes [0,0,0,0,0,4,7,0,0,100,0,0,0], which is 4700 with
     * its padding zeros.
     */
    public static ArrayList<Symbol> parseDigits(String number){
        ArrayList<Symbol> symbols = new ArrayList<>();
        String unit, num;
        unit = "";
        num = ""+number;
        boolean found = false;
        String add, remove;
        int prefIndex = -1, expIndex = -100;
        // A prefix found by an earlier call must not scale this text.
        foundIndex = -1;
        for(int i = 0; i<num.length(); i++){
            // The first character that is a prefix ends the number; later characters, including a
            // second prefix, are ignored.
            if(indexOfPrefix(""+num.charAt(i))>-1){
                add = "";
                prefIndex = foundIndex;
                for(int j = 0; j<i; j++){
                    add+=num.charAt(j);
                }
                unit = add;
                break;
            }
        }
        for(int i = 0; i<num.length(); i++){
            if("E".equals(""+num.charAt(i))){
                add = unit;
                remove = "";
                prefIndex = foundIndex;
                for(int j = 0; j<i; j++){
                    add+=num.charAt(j);
                }
                unit = add;
                for(int j = i; j<num.length(); j++){
                    // Digits, points and minus signs after "E" are all kept, so an exponent such
                    // as "E1.5" makes Integer.parseInt throw.
                    if(isDigit(""+num.charAt(j))||".".equals(""+num.charAt(j))||"-".equals(""+num.charAt(j))){
                        remove+=num.charAt(j);
                    }
                }
                // -100 flags "no exponent", which the check further down skips.
                expIndex = remove.length()>0?Integer.parseInt(remove):-100;
                break;
            }
        }
        // With neither a prefix nor an "E", the whole text is the number.
        if(unit.equals("")){
            unit = num;
        }
        for(int i = 0; i<unit.length(); i++){
            // Any character other than a digit, point or minus is skipped here.
            if(isDigit(""+unit.charAt(i))){
                symbols.add(new Symbol(Long.parseLong(""+unit.charAt(i))));
            }else{
                if(".".equals(""+unit.charAt(i))){
                    symbols.add(new Symbol(100));
                }else{
                    if("-".equals(""+unit.charAt(i))){
                        symbols.add(new Symbol(50));
                    }
                }
            }
        }
        // A prefix moves the point by its exponent. The list is padded by |exponent|+2 zeros per
        // side so insertPoint stays inside it, and a negative exponent is passed as exponent-1.
        if(prefIndex>-1){
            int inpExp = exponents[prefIndex];
            symbols = trimZeros(symbols);
            symbols = padZeros(symbols, roundToInt(inpExp)+2);
            if(inpExp>0) {
                symbols = insertPoint(symbols, exponents[prefIndex]);
            }else{
                symbols = insertPoint(symbols, exponents[prefIndex]-1);
            }
        }
        // The E exponent is applied the same way, after any prefix.
        if(expIndex!=-100){
            symbols = trimZeros(symbols);
            symbols = padZeros(symbols, roundToInt(expIndex)+2);
            if(expIndex>0) {
                symbols = insertPoint(symbols, expIndex);
            }else{
                symbols = insertPoint(symbols, expIndex-1);
            }
        }
        return symbols;
    }

    /**
     * Converts text such as "4.7k" to a double. parseDigits yields the digits, trimZeros
     * guarantees a point, and each digit is weighted by its distance from that point, giving
     * 4*1000+7*100 = 4700.0. Any minus symbol negates the whole result, and text with no digits
     * gives zero.
     */
    public static double parseValue(String number){
        double plainValue = 0;
        ArrayList<Symbol> dBlocks = parseDigits(number);
        dBlocks = copyBlocks(trimZeros(copyBlocks(dBlocks)));
        boolean negative = false;
        int indOfDecimal = indexOfPoint(dBlocks);
        int decPower = 0;
        // The loop starts at the point itself, which adds nothing, so the first digit after it
        // gets power -1.
        for(int i = indOfDecimal; i<dBlocks.size(); i++){
            if(Math.round(dBlocks.get(i).getValue())!=100&&Math.round(dBlocks.get(i).getValue())!=50) {
                plainValue += Math.round(dBlocks.get(i).getValue()) * Math.pow(10, decPower);
            }
            decPower--;
            negative = Math.round(dBlocks.get(i).getValue())==50?true:negative;
        }
        decPower = 0;
        // Moving left, digits before the point get powers 0, 1, 2 and so on; a minus also takes a
        // slot but adds nothing.
        for(int i = indOfDecimal-1; i>-1; i--){
            if(Math.round(dBlocks.get(i).getValue())!=100&&Math.round(dBlocks.get(i).getValue())!=50) {
                plainValue += Math.round(dBlocks.get(i).getValue()) * Math.pow(10, decPower);
            }
            decPower++;
            negative = Math.round(dBlocks.get(i).getValue())==50?true:negative;
        }
        if(negative){
            plainValue = -plainValue;
        }
        return plainValue;
    }

    private static boolean hasPoint(ArrayList<Symbol> dSym){
        boolean hasPoint = false;
        for(int i = 0; i<dSym.size(); i++){
            if(dSym.get(i).getValue()==100){
                hasPoint = true;
                break;
            }
        }
        return hasPoint;
    }

    /**
     * Turns plain digits into at most three decimals scaled to a prefix exponent. leadingZeros
     * gives the decimal exponent of the first significant digit, and closestExponent picks the
     * prefix and sets lastDiff and prefixIndex. shiftPoint then leaves one significant digit
     * before the point, and insertPoint moves the point right by lastDiff. For ".00000015" the
     * exponent is -7, n is chosen with lastDiff 2, and 1.5 becomes "150".
     */
    private static String formatPrecise(String normalFormat){
        lastDiff = 0;
        ArrayList<Symbol> dBlocks = parseDigits(normalFormat);
        dBlocks = copyBlocks(dBlocks);
            dBlocks = trimZeros(dBlocks);
            int leadZero = leadingZeros(copyBlocks(dBlocks));
            closestExponent(leadZero);
                dBlocks = shiftPoint(dBlocks);
                dBlocks = copyBlocks(trimZeros(dBlocks));
                // Padding by |exponent|+2 zeros per side gives insertPoint room for the move.
                dBlocks = copyBlocks(padZeros(dBlocks, roundToInt(leadZero)+2));
                // Move the point by the distance to the chosen prefix exponent
                dBlocks = copyBlocks(insertPoint(dBlocks, lastDiff));
            // Cuts, not rounds, to three decimals, so 1.2345678 keeps 1.234.
            dBlocks = copyBlocks(truncate(dBlocks, 3));
        dBlocks = trimZeros(dBlocks);
        normalFormat = toText(dBlocks);
        return normalFormat;
    }

    /**
     * Strips zeros from both ends, first appending a point if there is none so that an integer
     * keeps its own zeros: [4,7,0,0] becomes [4,7,0,0,100], and the point stops the trailing pass.
     * A minus is stepped over without being removed, so zeros just after a leading minus are
     * dropped too. The trailing pass edits the input list in place, while the returned list is a
     * new one sharing its Symbol objects.
     */
    private static ArrayList<Symbol> trimZeros(ArrayList<Symbol> dBlocks){
        if(!hasPoint(dBlocks)){
            dBlocks.add(new Symbol(100));
        }
        if(dBlocks.size()>0) {
            for (int i = dBlocks.size() - 1; i > -1; i--) {
                // Among the digit, minus and point codes, only zero is below 1.
                if (dBlocks.get(i).getValue() < 1) {
                    dBlocks.remove(i);
                } else {
                    if (dBlocks.get(i).getValue() != 50) {
                        break;
                    }
                }
            }
            ArrayList<Symbol> reversed = reverse(dBlocks);
            for (int i = reversed.size() - 1; i > -1; i--) {
                if (reversed.get(i).getValue() < 1) {
                    reversed.remove(i);
                } else {
                    if (reversed.get(i).getValue() != 50) {
                        break;
                    }
                }
            }
            dBlocks = reverse(reversed);
        }
        return dBlocks;
    }

    /**
     * Returns the decimal exponent of the first significant digit. With a nonzero leading digit it
     * counts the digits before the point, less one, so [4,7,0,0,0,100] gives 4. Otherwise it
     * counts the places after the point through the first nonzero digit as a negative number, so
     * [100,0,0,4,7] gives -3. A list of one symbol or fewer gives 0.
     */
    private static int leadingZeros(ArrayList<Symbol> dBlocks){
        int leadZeros;
        if(dBlocks.size()>1) {
            double firstNum = dBlocks.get(0).getValue();
            double secondNum = dBlocks.get(1).getValue();
            if (((firstNum < 50 && firstNum > 0) || (firstNum == 50 && secondNum < 50 && secondNum > 0))) {
                leadZeros = 0;
                for (int i = 0; i < dBlocks.size(); i++) {
                    if (dBlocks.get(i).getValue() < 100 && dBlocks.get(i).getValue() != 50) {
                        leadZeros++;
                    } else if (dBlocks.get(i).getValue() == 100) {
                        break;
                    }
                }
            } else {
                boolean pointPassed = false;
                int afterCount = 0;
                leadZeros = 0;
                for (int i = 0; i < dBlocks.size(); i++) {
                    if (pointPassed && afterCount > 0) {
                        break;
                    }
                    if (pointPassed && dBlocks.get(i).getValue() > 0) {
                        afterCount++;
                    }
                    if (pointPassed) {
                        leadZeros--;
                    }
                    pointPassed = (dBlocks.get(i).getValue() == 100 && !pointPassed) ? true : pointPassed;
                }
            }
        }else{
            leadZeros = 1;
        }
        // Only the positive digit count needs the minus one; a negative count already equals the
        // exponent.
        if(leadZeros>0) {
            leadZeros -= 1;
        }
        return leadZeros;
    }

    /**
     * Builds a new list holding the same Symbol objects in reverse order.
     */
    private static ArrayList<Symbol> reverse(ArrayList<Symbol> dBlocks){
        ArrayList<Symbol> reversed = new ArrayList<>();
        for(int i = dBlocks.size()-1; i>-1; i--){
            reversed.add(dBlocks.get(i));
        }
        return reversed;
    }
}
