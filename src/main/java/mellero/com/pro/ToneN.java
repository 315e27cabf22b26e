package mellero.com.pro;

public class ToneN extends ElementBase
{
	public ToneN()
	{
		
	}
	
	/**
	 * Passes zero for the base's two middle arguments.
	 */
	public ToneN(double freq, int bits, int bytesPerSecond, boolean mono)
	{
		super(freq, bits, bytesPerSecond, 0, 0, mono);
	}
}
