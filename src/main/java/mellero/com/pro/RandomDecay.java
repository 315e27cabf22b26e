/*
 * Holds four coefficients: configure derives drag from a percentage and a random factor, and the
 * setters overwrite offset, slope and threshold.
 */
package mellero.com.pro;

import java.util.Random;

public class RandomDecay
{
	private double
		drag = 0, offset = 0, slope = 0, threshold = 0;
	
	private Random generator = new Random();	
	
	public double getDrag()
	{
		return drag;
	}
	
	public void setOffset(double value)
	{
		offset = value;
	}
	
	/**
	 * The random factor lies in [0.125, 1.125). A percent of 0 zeroes the denominator, which gives
	 * an infinite or NaN drag under double arithmetic rather than an exception.
	 */
	public void configure(int percent)
	{	
		drag = 
				CircuitBoard.timeStep / ( 
						2 * (percent / 100.0) * ( 0.125 + generator.nextDouble() ) * 0.000000000000100);
		
		offset = 0;
		slope = 0;
		threshold = -offset / drag - slope;
	}
	
	public double getOffset()
	{
		return offset;
	}
	
	public void setSlope(double value)
	{
		slope = value;
	}
	
	public double getSlope()
	{
		return slope;
	}
	
	public void setThreshold(double value)
	{
		threshold = value;
	}
	
	public double getThreshold()
	{
		return threshold;
	}
}
