/*
 * Checks each trend calculator on one short series containing a gap. During warm-up, windows
 * average fewer values, a NaN repeats the previous result, and every result must give the same
 * values when enumerated a second time. A period of zero must throw ArithmeticException. Expected
 * values are exact fractions compared to within 1e-9.
 */
package com.lorvotor.controls.charts;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.IEnumerable__1;
import com.lorvotor.system.collections.generic.IEnumerator__1;
import com.lorvotor.system.collections.generic.List__1;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

class TrendCalculatorsTest {
    /**
     * A named constant so that the series reads as written.
     */
    private static final double NaN = Double.NaN;

    /** 1, 2, NaN, 4, 5, 6: the NaN must repeat the previous result and not count toward a window. */
    private static final List__1<Double> VALUES = list(1, 2, NaN, 4, 5, 6);

    /**
     * Builds the list through add, so growth past the starting capacity of 4 is exercised.
     */
    static List__1<Double> list(double... values) {
        List__1<Double> list = new List__1<Double>(new TypeInfo(Double.class));
        for (double value : values) {
            list.add(value);
        }
        return list;
    }

    /**
     * Calls moveNext before every read, as the enumerator requires.
     */
    static double[] enumerate(IEnumerable__1<Double> trend) {
        ArrayList<Double> out = new ArrayList<Double>();
        for (IEnumerator__1<Double> en = trend.getEnumerator(); en.moveNext(); ) {
            out.add(en.getCurrent());
        }
        return out.stream().mapToDouble(Double::doubleValue).toArray();
    }

    /** Checks the values, then enumerates the same result again and expects the same values. */
    static void assertTrend(double[] expected, IEnumerable__1<Double> trend) {
        assertArrayEquals(expected, enumerate(trend), 1e-9);
        // The second pass catches a result that can only be walked once.
        assertArrayEquals(expected, enumerate(trend), 1e-9);
    }

    @Test
    void smaAveragesTheLastPeriodValues() {
        // Window of 3 that skips the NaN: 1, then (1 + 2) / 2, a repeated 1.5, then (1 + 2 + 4) /
        // 3, (2 + 4 + 5) / 3 and (4 + 5 + 6) / 3.
        assertTrend(new double[] { 1, 1.5, 1.5, 7 / 3.0, 11 / 3.0, 5 }, TrendCalculators.sMA(VALUES, 3));
    }

    @Test
    void emaWarmsUpWithTheMeanThenMovesByAlpha() {
        // alpha 0.5 after three values: 7/3 + (5 - 7/3) / 2, then halfway to 6
        assertTrend(new double[] { 1, 1.5, 1.5, 7 / 3.0, 11 / 3.0, 29 / 6.0 }, TrendCalculators.eMA(VALUES, 3));
    }

    @Test
    void mmaWarmsUpWithTheMeanThenMovesByOneOverPeriod() {
        // Alpha is 1/3 here: 7/3 + (5 - 7/3) / 3 = 29/9, then 29/9 + (6 - 29/9) / 3 = 112/27.
        assertTrend(new double[] { 1, 1.5, 1.5, 7 / 3.0, 29 / 9.0, 112 / 27.0 }, TrendCalculators.mMA(VALUES, 3));
    }

    @Test
    void wmaWeighsTheNewestValueMost() {
        // (1*1 + 2*2) / 3, (1 + 2*2 + 3*4) / 6, (2 + 2*4 + 3*5) / 6, (4 + 2*5 + 3*6) / 6
        assertTrend(new double[] { 1, 5 / 3.0, 5 / 3.0, 17 / 6.0, 25 / 6.0, 32 / 6.0 }, TrendCalculators.wMA(VALUES, 3));
    }

    @Test
    void cmaAveragesEveryValueSoFar() {
        // Running mean over the real values only: 7/3, then 12/4 = 3, then 18/5 = 3.6.
        assertTrend(new double[] { 1, 1.5, 1.5, 7 / 3.0, 3, 3.6 }, TrendCalculators.cMA(VALUES));
    }

    @Test
    void movingSumAddsTheLastPeriodValues() {
        // Sums of the last three real values: 1 + 2 + 4 = 7, 2 + 4 + 5 = 11, 4 + 5 + 6 = 15.
        assertTrend(new double[] { 1, 3, 3, 7, 11, 15 }, TrendCalculators.movingSum(VALUES, 3));
    }

    @Test
    void stdevIsThePopulationDeviationOfTheWindow() {
        // The window 1, 2, 3 has mean 2 and squared deviations 1, 0, 1, so the variance is 2/3
        // when divided by the count.
        double full = Math.sqrt(2 / 3.0);
        // {1} gives 0, {1, 2} gives 0.5 from a variance of 0.25, and 2, 3, 4 gives the same spread
        // as 1, 2, 3.
        assertTrend(new double[] { 0, 0.5, full, full }, TrendCalculators.sTDEV(list(1, 2, 3, 4), 3));
    }

    @Test
    void periodZeroThrowsAtTheFirstValue() {
        // The lambda wraps both the call and the enumeration, so the check passes whichever of
        // them throws.
        assertThrows(ArithmeticException.class, () -> enumerate(TrendCalculators.sMA(VALUES, 0)));
        assertThrows(ArithmeticException.class, () -> enumerate(TrendCalculators.wMA(VALUES, 0)));
        assertThrows(ArithmeticException.class, () -> enumerate(TrendCalculators.movingSum(VALUES, 0)));
        assertThrows(ArithmeticException.class, () -> enumerate(TrendCalculators.sTDEV(VALUES, 0)));
    }
}
