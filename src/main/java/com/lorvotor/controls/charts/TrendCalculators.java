/*
 * Static entry points, each wrapping a source sequence of Doubles in a lazy sequence that computes
 * one rolling statistic. The statistics are a linearly weighted average, averages smoothed with
 * weight 2/(1+period) or 1/period, a cumulative mean, a simple moving average, a moving sum and a
 * moving standard deviation. Each nested state class holds the variables that its enumerator's
 * moveNext keeps between calls. The matching sequence fills in the source and period and hands a
 * new state object to each enumerator. Nothing is computed until the returned sequence is
 * enumerated.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.IEnumerable__1;
import com.lorvotor.system.collections.generic.IEnumerator__1;

/**
 *  Provides methods to calculate different trends.
*/
public class TrendCalculators {
    
    /**
     * Working values for WmaEnumerator: buffer holds the last period raw values, total is their
     * sum, numerator is their sum weighted 1 to period from oldest to newest, and weightsum is the
     * sum of those weights.
     */
    static class WmaState
    {

        
        public double[] buffer;
        
        public int i;
        
        public double total;
        
        public double numerator;
        
        public double weightsum;
        
        public double wma;
        
        public int cursor;
        
        public double value;
        
        public IEnumerator__1<Double> en;
        
        public IEnumerable__1<Double> sequence;
        
        public int period;
    }
    
    /**
     * Weighted average of the last period non-NaN values with the newest weighted highest; period
     * must be positive.
     */
    public static IEnumerable__1<Double> wMA(IEnumerable__1<Double> sequence, int period)
    {
    return new WmaSequence(new TypeInfo(Double.class),sequence,period);
}
    
    /**
     * alpha is derived from period on the first moveNext; i counts the valid values seen.
     */
    static class EmaState
    {

        
        public int i;
        
        public double ema;
        
        public double alpha;
        
        public double value;
        
        public IEnumerator__1<Double> en;
        
        public IEnumerable__1<Double> sequence;
        
        public int period;
    }
    
    /**
     * During the first period valid values the result is their running mean; after that, each
     * value moves it by alpha = 2/(1+period) of the gap.
     */
    public static IEnumerable__1<Double> eMA(IEnumerable__1<Double> sequence, int period)
    {
    return new EmaSequence(new TypeInfo(Double.class),sequence,period);
}
    
    /**
     * Same layout as EmaState; here alpha becomes 1/period.
     */
    static class MmaState
    {

        
        public int i;
        
        public double mma;
        
        public double alpha;
        
        public double value;
        
        public IEnumerator__1<Double> en;
        
        public IEnumerable__1<Double> sequence;
        
        public int period;
    }
    
    /**
     * Like eMA, but each later value moves the result by 1/period of the gap.
     */
    public static IEnumerable__1<Double> mMA(IEnumerable__1<Double> sequence, int period)
    {
    return new MmaSequence(new TypeInfo(Double.class),sequence,period);
}
    
    /**
     * No period: the mean covers every valid value seen, with i as their count.
     */
    static class CmaState
    {

        
        public double cma;
        
        public int i;
        
        public double value;
        
        public IEnumerator__1<Double> en;
        
        public IEnumerable__1<Double> sequence;
    }
    
    /**
     * Running mean of all non-NaN values so far; NaN inputs repeat the previous result.
     */
    public static IEnumerable__1<Double> cMA(IEnumerable__1<Double> sequence)
    {
    return new CmaSequence(new TypeInfo(Double.class),sequence);
}
    
    /**
     * buffer holds value/period shares, not raw values, and sma is the current average.
     */
    static class SmaState
    {

        
        public double[] buffer;
        
        public int i;
        
        public double sma;
        
        public double next;
        
        public int cursor;
        
        public double value;
        
        public IEnumerator__1<Double> en;
        
        public IEnumerable__1<Double> sequence;
        
        public int period;
    }
    
    /**
     * Average of the last period non-NaN values, built from a running mean until the window fills;
     * period must be positive.
     */
    public static IEnumerable__1<Double> sMA(IEnumerable__1<Double> sequence, int period)
    {
    return new SmaSequence(new TypeInfo(Double.class),sequence,period);
}
    
    /**
     * buffer holds raw values, and ms is the sum of the values in the window.
     */
    static class MovingSumState
    {

        
        public double[] buffer;
        
        public int i;
        
        public double ms;
        
        public double next;
        
        public int cursor;
        
        public double value;
        
        public IEnumerator__1<Double> en;
        
        public IEnumerable__1<Double> sequence;
        
        public int period;
    }
    
    /**
     * Sum of the last period non-NaN values; period must be positive.
     */
    public static IEnumerable__1<Double> movingSum(IEnumerable__1<Double> sequence, int period)
    {
    return new MovingSumSequence(new TypeInfo(Double.class),sequence,period);
}
    
    /**
     * sma and price are enumerators advanced together; i counts every price and is never reset,
     * while j, t and effectivePeriod are reused on each step.
     */
    static class StdevState
    {

        
        public IEnumerator__1<Double> sma;
        
        public IEnumerator__1<Double> price;
        
        public double[] buffer;
        
        public int i;
        
        public double S;
        
        public int effectivePeriod;
        
        public int j;
        
        public double t;
        
        public IEnumerable__1<Double> sequence;
        
        public int period;
    }
    
    /**
     * Enumerates the source twice at the same time, once directly and once through sMA, so the
     * source must support independent enumerators.
     */
    public static IEnumerable__1<Double> sTDEV(IEnumerable__1<Double> sequence, int period)
    {
    return new StdevSequence(new TypeInfo(Double.class),sequence,period);
}
}
