package mellero.com.pro;

/**
 * Class use by objects to hold flags that hold info about objects states, etc.
 *
 */
public class FlagHolder
{
    /**
     * A mutable holder, so several objects sharing one reference see the same flag value.
     */
    private boolean flag = false;

    public FlagHolder(boolean newValue) { flag = newValue; }

    /**
     * Method used by outside object to set flags held by this object
     * @param f: the value to set flag to
     */
    public void setFlag(boolean f) { flag = f; }

    /**
     * Method used by outside object to get value of flag held by this object
     */
    public boolean getFlag() { return flag; }
}
