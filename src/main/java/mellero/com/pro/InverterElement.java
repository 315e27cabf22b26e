package mellero.com.pro;

public class InverterElement extends ElementBase
{
	public InverterElement()
	{
		
	}
	
	/**
	 * Passes zero for the base's two middle arguments.
	 */
	public InverterElement(double freq, int bits, int bytesPerSecond, boolean mono)
	{
		super(freq, bits, bytesPerSecond, 0, 0, mono);
	}
}
