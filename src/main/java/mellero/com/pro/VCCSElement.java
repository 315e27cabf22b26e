package mellero.com.pro;

/**
 * Passes zero for the base's two middle arguments.
 */
public class VCCSElement extends ElementBase
{
	public VCCSElement(double freq, int bits, int bytesPerSecond, boolean mono)
	{
		super(freq, bits, bytesPerSecond, 0, 0, mono);
	}
}
