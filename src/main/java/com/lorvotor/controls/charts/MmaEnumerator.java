/*
 * Yields a smoothed average of a source sequence, one element per moveNext call. It starts with a
 * plain running mean of the first period non-NaN values, then moves toward each new value by
 * 1/period of the gap. The resume point is kept in the state field and working values in an
 * MmaState that MmaSequence creates per enumeration. NaN inputs repeat the last result.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.EnumeratorImpl__1;

class MmaEnumerator extends EnumeratorImpl__1<Double>
{


    public Double current;


    /**
     * Resume point for moveNext: 0 before the first call, a positive case label between calls, and
     * -2 after the end.
     */
    public int state = 0;


    
    final MmaSequence outer;


    private final TrendCalculators.MmaState closure;


    MmaEnumerator(final MmaSequence outer, final TypeInfo typeInfo, final TrendCalculators.MmaState mmaState)
    {
        super(typeInfo);
        this.outer = outer;
        this.closure = mmaState;
    }

    public Object getCurrentObject()
    {
        return this.current;
    }

    public Double getCurrent()
    {
        return this.current;
    }

    public boolean moveNext()
    {
        // Generator state machine; -2 marks the end of the sequence.
        do
        {
            switch (state == 0 ? state = 1 : state)
            {
                case 1:
                {
                    closure.i = 0;
                    closure.mma = Double.NaN;
                    // 1D forces floating-point division, so period 4 gives 0.25 rather than
                    // integer 0.
                    closure.alpha = 1D / closure.period;
                    closure.en = closure.sequence.getEnumerator();
                    state = 11;
                    continue;
                }
                case 2:
                {

                    closure.value = closure.en.getCurrent();
                    state = 3;
                    continue;
                }
                case 3:
                {

                    // A NaN input skips the update without advancing i, so the previous mma is
                    // yielded again (NaN before any valid value).
                    if (!Double.isNaN(closure.value))
                    {
                        state = 4;
                        continue;
                    }
                    else
                    {
                        state = 9;
                        continue;
                    }
                }
                case 4:
                {
                    state = 5;
                    continue;
                }
                case 5:
                {

                    // Only the first period valid values use the running mean; later values use
                    // the smoothing step in case 7.
                    if (!((closure.i) < (closure.period)))
                    {
                        state = 7;
                        continue;
                    }
                    else
                    {
                        state = 6;
                        continue;
                    }
                }
                case 6:
                {

                    // Warm-up running mean (mma·i + value)/(i+1). With period 3 and values 2, 4,
                    // 6, 10, this yields 2, 3, 4, and then case 7 gives 4 + (10 − 4)/3 = 6.
                    closure.mma = Double.isNaN(closure.mma) ? closure.value : ((closure.mma) * (closure.i) + closure.value) / ((closure.i) + 1);
                    state = 8;
                    continue;
                }
                case 7:
                {

                    closure.mma += ((closure.value) - closure.mma) * closure.alpha;
                    state = 8;
                    continue;
                }
                // Both branches meet here so that i counts every valid value.
                case 8:
                {

                    (closure.i)++;
                    state = 9;
                    continue;
                }
                case 9:
                {
                    this.current = closure.mma;
                    state = 10;
                    return true;
                }
                case 10:
                {
                    state = 11;
                    continue;
                }
                case 11:
                {

                    if (closure.en.moveNext())
                    {
                        state = 2;
                        continue;
                    }
                    else
                    {
                        state = 12;
                        continue;
                    }
                }
                case 12:
                {

                    state = -2;
                    // break leaves the switch with state -2, which ends the loop and returns
                    // false; later calls return false from case -2.
                    break;
                }
                case -2:
                {

                    return false;


                }
            }
        } while (state > 0);
        return false;
    }
}
