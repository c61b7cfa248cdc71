/*
 * Yields, for each source element, the standard deviation of the most recent period prices around
 * the sMA value at the same position, dividing by the count. It advances two enumerators in step,
 * one over the source prices and one over sMA of the same source, so the source is enumerated
 * twice at once. Prices fill a circular buffer; until it is full, the deviation covers only the
 * prices stored so far. The resume point is kept in the state field and working values in a
 * StdevState created per enumeration.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.EnumeratorImpl__1;

class StdevEnumerator extends EnumeratorImpl__1<Double>
{


    public Double current;


    /**
     * Resume point for moveNext: 0 before the first call, a positive case label between calls, and
     * -2 after the end.
     */
    public int state = 0;


    
    final StdevSequence outer;


    private final TrendCalculators.StdevState closure;


    StdevEnumerator(final StdevSequence outer, final TypeInfo typeInfo, final TrendCalculators.StdevState stdevState)
    {
        super(typeInfo);
        this.outer = outer;
        this.closure = stdevState;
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

                    // The sMA enumerator calls the source's getEnumerator again during its own
                    // first moveNext, independently of the price enumerator taken next.
                    closure.sma = TrendCalculators.sMA(closure.sequence,closure.period).getEnumerator();
                    closure.price = closure.sequence.getEnumerator();
                    // Needs a positive period for the array and for i % period; cases 2 to 4 then
                    // write 0 into each slot.
                    closure.buffer = new double[(closure.period)];
                    closure.i = 0;
                    state = 4;
                    continue;
                }
                case 2:
                {
                    closure.buffer[(closure.i)] = 0D;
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
                    state = 6;
                    continue;
                }
                case 6:
                {

                    state = 24;
                    continue;
                }
                case 7:
                {
                    // The index wraps at period, while i itself keeps counting, so after this line
                    // i equals the number of prices seen.
                    closure.buffer[(closure.i)++ % closure.period] = (closure.price.getCurrent());
                    // S is reset each step because the deviation is recomputed over the whole
                    // buffer rather than slid.
                    closure.S = 0D;
                    state = 8;
                    continue;
                }
                case 8:
                {

                    // Because i was already incremented, the partial branch covers only the first
                    // period − 1 prices; the period-th price already uses the full buffer.
                    if ((closure.i) < (closure.period))
                    {
                        state = 9;
                        continue;
                    }
                    else
                    {
                        state = 16;
                        continue;
                    }
                }
                case 9:
                {

                    closure.effectivePeriod = 0;
                    state = 10;
                    continue;
                }
                case 10:
                {

                    closure.j = 0;
                    state = 13;
                    continue;
                }
                case 11:
                {

                    // Each stored price is compared with the sMA value at the current position.
                    closure.t = closure.sma.getCurrent() - closure.buffer[(closure.j)];
                    closure.S += closure.t * closure.t;
                    (closure.effectivePeriod)++;
                    state = 12;
                    continue;
                }
                case 12:
                {

                    (closure.j)++;
                    state = 13;
                    continue;
                }
                case 13:
                {

                    if (!((closure.j) < (closure.i)))
                    {
                        state = 14;
                        continue;
                    }
                    state = 11;
                    continue;
                }
                case 14:
                {
                    // Divides by the number of stored prices, which is i here.
                    this.current = Math.sqrt((closure.S) / (closure.effectivePeriod));
                    state = 15;
                    return true;
                }
                case 15:
                {

                    state = 23;
                    continue;
                }
                case 16:
                {

                    state = 17;
                    continue;
                }
                case 17:
                {

                    closure.j = 0;
                    state = 20;
                    continue;
                }
                case 18:
                {

                    // Full window: all period slots are compared with the current sMA value. With
                    // period 2 and prices 1, 3, 5, sMA yields 1, 2, 4; the results are 0, then
                    // √(((2−1)² + (2−3)²)/2) = 1, then buffer {5, 3} around 4 gives 1.
                    closure.t = closure.sma.getCurrent() - closure.buffer[(closure.j)];
                    closure.S += closure.t * closure.t;
                    state = 19;
                    continue;
                }
                case 19:
                {

                    (closure.j)++;
                    state = 20;
                    continue;
                }
                case 20:
                {

                    if (!((closure.j) < (closure.period)))
                    {
                        state = 21;
                        continue;
                    }
                    state = 18;
                    continue;
                }
                case 21:
                {
                    this.current = Math.sqrt((closure.S) / (closure.period));
                    state = 22;
                    return true;
                }
                case 22:
                {

                    // Both yield points resume through 23 to 24, where the enumerators are
                    // advanced.
                    state = 23;
                    continue;
                }
                case 23:
                {

                    state = 24;
                    continue;
                }
                case 24:
                {

                    // Stops as soon as either enumerator runs out; sMA is advanced only when a
                    // price was available, which keeps the two on the same position.
                    if (closure.price.moveNext())
                    {
                        if (closure.sma.moveNext())
                        {
                            state = 7;
                            continue;
                        }
                    }
                    state = 25;
                    continue;
                }
                case 25:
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
