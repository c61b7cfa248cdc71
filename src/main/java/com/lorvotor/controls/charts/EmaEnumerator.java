/*
 * Yields the exponentially smoothed average of a source sequence, one element per moveNext call.
 * It starts with a plain running mean of the first period non-NaN values, then blends each new
 * value in with weight 2/(1+period). Progress is kept in the state field and in an EmaState that
 * EmaSequence creates per enumeration, so moveNext can return after each value and resume there.
 * NaN inputs repeat the last result.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.EnumeratorImpl__1;

class EmaEnumerator extends EnumeratorImpl__1<Double>
{


    public Double current;


    /**
     * Resume point for moveNext: 0 before the first call, a positive case label between calls, and
     * -2 after the end.
     */
    public int state = 0;


    
    final EmaSequence outer;


    private final TrendCalculators.EmaState closure;


    EmaEnumerator(final EmaSequence outer, final TypeInfo typeInfo, final TrendCalculators.EmaState emaState)
    {
        super(typeInfo);
        this.outer = outer;
        this.closure = emaState;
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
                    closure.ema = Double.NaN;
                    // With period 3, alpha is 2/4 = 0.5; the double literals keep the division
                    // from truncating to an integer.
                    closure.alpha = 2D / (1D + closure.period);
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

                    // A NaN input bypasses the update and leaves i unchanged, so it neither counts
                    // toward the warm-up nor moves the average; the previous ema is yielded again
                    // (NaN if nothing valid yet).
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

                    // The first period valid values take the running-mean branch, and every later
                    // value takes the exponential branch.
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

                    // Warm-up running mean. With period 3 and values 2, 4, 6, 8, this yields 2, 3,
                    // 4, and then case 7 gives 4 + (8 − 4)·0.5 = 6.
                    closure.ema = Double.isNaN(closure.ema) ? closure.value : ((closure.ema) * (closure.i) + closure.value) / ((closure.i) + 1);
                    state = 8;
                    continue;
                }
                case 7:
                {

                    closure.ema += ((closure.value) - closure.ema) * closure.alpha;
                    state = 8;
                    continue;
                }
                // Both branches meet here, so i counts every valid value; that count is what
                // switches from warm-up to the exponential step.
                case 8:
                {

                    (closure.i)++;
                    state = 9;
                    continue;
                }
                case 9:
                {
                    this.current = closure.ema;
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
                    // break leaves the switch with state -2, which ends the do-while loop and
                    // returns false; later calls go straight to case -2.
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
