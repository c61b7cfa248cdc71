/*
 * Yields a linearly weighted moving average of a source sequence, one element per moveNext call,
 * with weights 1 to period from oldest to newest. During warm-up, each new value adds its weight
 * to a growing weighted sum. Once period values are in, subtracting the window total from the
 * weighted sum lowers every existing weight by one, so each step costs constant time. The resume
 * point is kept in the state field and working values in a WmaState created per enumeration by
 * WmaSequence. NaN inputs repeat the last result.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.EnumeratorImpl__1;

class WmaEnumerator extends EnumeratorImpl__1<Double>
{


    public Double current;


    /**
     * Resume point for moveNext: 0 before the first call, a positive case label between calls, and
     * -2 after the end.
     */
    public int state = 0;


    
    final WmaSequence outer;


    private final TrendCalculators.WmaState closure;


    WmaEnumerator(final WmaSequence outer, final TypeInfo typeInfo, final TrendCalculators.WmaState wmaState)
    {
        super(typeInfo);
        this.outer = outer;
        this.closure = wmaState;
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

                    // Needs a positive period: a negative one fails here, and zero makes i %
                    // period throw ArithmeticException on the first valid value.
                    this.closure.buffer = new double[closure.period];
                    closure.i = 0;
                    state = 4;
                    continue;
                }
                case 2:
                {

                    // Cases 2 to 4 loop over i from 0 to period − 1, writing 0 into each slot;
                    // case 5 resets i.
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

                    // All sums start as NaN, so leading NaN inputs yield NaN; case 11 replaces
                    // them outright because adding to NaN would keep NaN.
                    closure.total = Double.NaN;
                    closure.numerator = Double.NaN;
                    closure.weightsum = Double.NaN;
                    closure.wma = Double.NaN;
                    closure.i = 0;
                    state = 6;
                    continue;
                }
                case 6:
                {

                    closure.en = closure.sequence.getEnumerator();
                    state = 18;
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

                    // A NaN value jumps to the yield, leaving i, the sums and the buffer
                    // unchanged.
                    if (!(Double.isNaN(closure.value)))
                    {
                        state = 9;
                        continue;
                    }
                    state = 16;
                    continue;
                }
                case 9:
                {

                    // cursor cycles through 0 to period − 1 and marks the slot holding the oldest
                    // value in the window.
                    closure.cursor = (closure.i) % (closure.period);
                    state = 10;
                    continue;
                }
                case 10:
                {

                    if ((closure.i) == 0)
                    {
                        state = 11;
                        continue;
                    }
                    state = 12;
                    continue;
                }
                case 11:
                {

                    // The first valid value has weight 1, so the weighted sum, the plain total and
                    // the average all equal it.
                    closure.weightsum = 1D;
                    closure.wma = closure.numerator =
                    closure.total = closure.value;
                    state = 15;
                    continue;
                }
                case 12:
                {

                    if (!((closure.i) < (closure.period)))
                    {
                        state = 14;
                        continue;
                    }
                    state = 13;
                    continue;
                }
                case 13:
                {

                    // During warm-up, the value at position i gets weight i+1, so weightsum
                    // reaches 1+2+…+period and stays fixed afterward.
                    closure.weightsum += (closure.i) + 1;
                    closure.total += closure.value;
                    closure.numerator += ((closure.i) + 1) * closure.value;
                    closure.wma = (closure.numerator) / closure.weightsum;
                    state = 15;
                    continue;
                }
                case 14:
                {

                    // Subtracting total, the window sum before this value, lowers every weight by
                    // one and drops the oldest to 0; the new value gets weight period. With period
                    // 2 and values 2, 4, 8, warm-up gives 2, then 10/3 with total 6; here
                    // numerator = 10 + 2·8 − 6 = 20 and wma = 20/3.
                    closure.numerator = (closure.numerator + (closure.period) * closure.value) - closure.total;
                    closure.wma = (closure.numerator) / closure.weightsum;
                    // total is updated only after numerator has used the old window sum;
                    // buffer[cursor] still holds the oldest value until case 15.
                    closure.total = ((closure.total) + closure.value) - closure.buffer[closure.cursor];
                    state = 15;
                    continue;
                }
                case 15:
                {

                    // The oldest slot is overwritten only after case 14 has read it.
                    closure.buffer[closure.cursor] = closure.value;
                    (closure.i)++;
                    state = 16;
                    continue;
                }
                case 16:
                {

                    // NaN inputs reach here directly and repeat the previous average.
                    this.current = closure.wma;
                    state = 17;
                    return true;
                }
                case 17:
                {

                    state = 18;
                    continue;
                }
                case 18:
                {

                    if (closure.en.moveNext())
                    {
                        state = 7;
                        continue;
                    }
                    state = 19;
                    continue;
                }
                case 19:
                {

                    // break leaves the switch with state -2, which ends the loop and returns
                    // false; later calls return false from case -2.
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
