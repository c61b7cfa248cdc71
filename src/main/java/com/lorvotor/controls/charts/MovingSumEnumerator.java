/*
 * Yields, for each source element, the sum of the last period non-NaN values. A circular buffer
 * lets each step add the new value and subtract the one it displaces, instead of re-adding the
 * whole window. Before the window fills, the result is the sum of all valid values so far. The
 * resume point is kept in the state field and running values in a MovingSumState created per
 * enumeration by MovingSumSequence. NaN inputs repeat the previous sum.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.EnumeratorImpl__1;

class MovingSumEnumerator extends EnumeratorImpl__1<Double>
{


    public Double current;


    /**
     * Resume point for moveNext: 0 before the first call, a positive case label between calls, and
     * -2 after the end.
     */
    public int state = 0;


    
    final MovingSumSequence outer;


    private final TrendCalculators.MovingSumState closure;


    MovingSumEnumerator(final MovingSumSequence outer, final TypeInfo typeInfo, final TrendCalculators.MovingSumState movingSumState)
    {
        super(typeInfo);
        this.outer = outer;
        this.closure = movingSumState;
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

                        // Needs a positive period: a negative one throws
                        // NegativeArraySizeException here, and zero makes i % period below throw
                        // ArithmeticException on the first valid value.
                        this.closure.buffer = new double[(closure.period)];
                        closure.i = 0;
                        state = 4;
                        continue;
                }
                case 2:
                {
                       // Cases 2 to 4 loop over i from 0 to period − 1, writing 0 into each slot;
                       // case 5 then resets i for the main pass.
                       this.closure.buffer[closure.i]=0D;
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
                    // NaN means nothing has been summed yet, and it is yielded for leading NaN
                    // inputs.
                    closure.ms = Double.NaN;
                    state = 6;
                    continue;
                }
                case 6:
                {

                    // The source enumerator is taken only after the buffer is ready, and case 16
                    // advances it before the first read.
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

                    // A NaN value jumps to the yield without touching i, the buffer or the sum.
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
                    closure.next = closure.value;
                    // i counts valid values, so cursor cycles through 0 to period − 1 and points
                    // at the slot whose value leaves the window.
                    closure.cursor = closure.i % closure.period;
                    state = 10;
                    continue;
                }
                case 10:
                {

                    // While the window is still filling, the slot at cursor holds only zero, so
                    // the value is simply added.
                    if ((closure.i) < (closure.period))
                    {
                        state = 11;
                        continue;
                    }
                    state = 12;
                    continue;
                }
                case 11:
                {
                    closure.ms = Double.isNaN(closure.ms) ? (closure.next) : (closure.ms + closure.next);
                    state = 13;
                    continue;
                }
                case 12:
                {
                    // Sliding step: add the new value and subtract the one leaving. With period 2
                    // and values 1, 2, 5, this yields 1, 3, and then 3 + 5 − 1 = 7.
                    closure.ms = ((closure.ms) + closure.next) - closure.buffer[closure.cursor];
                    state = 13;
                    continue;
                }
                case 13:
                {

                    // The slot is overwritten only after case 12 has read the value leaving the
                    // window.
                    closure.buffer[closure.cursor] = (closure.next);
                    (closure.i)++;
                    state = 14;
                    continue;
                }
                case 14:
                {
                    this.current = closure.ms;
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
