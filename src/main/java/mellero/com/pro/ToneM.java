package mellero.com.pro;

/**
 * Passes zero for the base's two middle arguments.
 */
public class ToneM extends ElementBase
{
	public ToneM(double freq, int bits, int bytesPerSecond, boolean mono)
	{
		super(freq, bits, bytesPerSecond, 0, 0, mono);
	}
}
