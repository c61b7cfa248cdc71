/*
 * Yields the simple moving average of the last period non-NaN values of a source, one element per
 * moveNext call. Until period values have arrived, it uses the running mean of all valid values.
 * After that, it slides a circular buffer of value/period shares, adding the newest share and
 * subtracting the oldest. The resume point is kept in the state field and working values in an
 * SmaState created per enumeration by SmaSequence. NaN inputs repeat the last average.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.EnumeratorImpl__1;

class SmaEnumerator extends EnumeratorImpl__1<Double>
{


    public Double current;


    /**
     * Resume point for moveNext: 0 before the first call, a positive case label between calls, and
     * -2 after the end.
     */
    public int state = 0;


    
    final SmaSequence outer;


    private final TrendCalculators.SmaState closure;


    SmaEnumerator(final SmaSequence outer, final TypeInfo typeInfo, final TrendCalculators.SmaState smaState)
    {
        super(typeInfo);
        this.outer = outer;
        this.closure = smaState;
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

                   // Needs a positive period: a negative one fails here, and zero makes i % period
                   // below throw ArithmeticException on the first valid value.
                   this.closure.buffer = new double[closure.period];
                    closure.i = 0;
                    state = 4;
                    continue;
                }
                case 2:
                {
                   // Cases 2 to 4 loop over i from 0 to period − 1, writing 0 into each slot; case
                   // 5 then resets i.
                   this.closure.buffer[closure.i] = 0D;
                    state = 3;
                    continue;
                }
                case 3:
                {
	                 (closure.i)++;
	                 state = 4;
                    continue;
                }
                case 4:
                {

                    if (!((closure.i) < (closure.period)))
                    {
                        state = 5;
                        continue;
                    }
                    state = 2;
                    continue;
                }
                case 5:
                {

                    closure.i = 0;
                    // NaN means no value seen yet, and it is yielded for leading NaN inputs.
                    closure.sma = Double.NaN;
                    state = 6;
                    continue;
                }
                case 6:
                {

                    closure.en = closure.sequence.getEnumerator();
                    state = 16;
                    continue;
                }
                case 7:
                {

                    closure.value = closure.en.getCurrent();
                    state = 8;
                    continue;
                }
                case 8:
                {

                    // A NaN value skips straight to the yield, leaving i, the buffer and sma
                    // unchanged.
                    if (!Double.isNaN(closure.value))
                    {
                        state = 9;
                        continue;
                    }
                    else
                    {
                        state = 14;
                        continue;
                    }
                }
                case 9:
                {

                    // Each value enters the buffer already divided by period, so the buffer's sum
                    // is the average itself and the sliding step needs no division.
                    closure.next = closure.value / closure.period;
                    // cursor cycles through 0 to period − 1 and names the slot holding the share
                    // that leaves the window.
                    closure.cursor = closure.i % closure.period;
                    state = 10;
                    continue;
                }
                case 10:
                {

                    if ((closure.i) < (closure.period))
                    {
                        state = 11;
                        continue;
                    }
                    else
                    {
                        state = 12;
                        continue;
                    }
                }
                case 11:
                {

                    // Warm-up running mean of the raw values; after period values it equals the
                    // sum of the shares stored in the buffer, so case 12 can continue from it.
                    closure.sma = Double.isNaN(closure.sma) ? ((closure.value)) : (((closure.sma) * (closure.i) + closure.value) / ((closure.i) + 1D));
                    state = 13;
                    continue;
                }
                case 12:
                {

                    // With period 2 and values 2, 4, 8, warm-up yields 2 and 3 with buffer {1, 2};
                    // then next = 4 at cursor 0 gives 3 + 4 − 1 = 6, the mean of 4 and 8.
                    closure.sma = ((closure.sma) + closure.next) - closure.buffer[closure.cursor];
                    state = 13;
                    continue;
                }
                case 13:
                {

                    // The slot is overwritten only after case 12 has read the outgoing share.
                    closure.buffer[closure.cursor] = (closure.next);
                    (closure.i)++;
                    state = 14;
                    continue;
                }
                case 14:
                {
                    this.current = closure.sma;
                    state = 15;
                    return true;
                }
                case 15:
                {

                    state = 16;
                    continue;
                }
                case 16:
                {

                    if (closure.en.moveNext())
                    {
                        state = 7;
                        continue;
                    }
                    state = 17;
                    continue;
                }
                case 17:
                {

                    state = -2;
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
