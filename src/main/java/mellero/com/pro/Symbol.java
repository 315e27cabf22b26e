package mellero.com.pro;

// Holds a digit 0-9, 50 for a minus sign or 100 for a decimal point.
public class Symbol{
    private double value = 0;
    /**
     * Rounds on entry, so the equality checks against 50 and 100 elsewhere are exact.
     */
    public Symbol(double value){
        this.value = Math.round(value);
    }
    public double getValue(){
        return value;
    }
}
