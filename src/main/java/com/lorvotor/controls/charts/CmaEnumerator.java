/*
 * Yields, for each element of a source sequence, the running mean of all its non-NaN values so
 * far, one element per moveNext call. moveNext saves its resume point in the state field and keeps
 * its running values in a CmaState object. CmaSequence creates a new CmaState for each
 * enumeration, so separate enumerators never share a mean.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.generic.EnumeratorImpl__1;

class CmaEnumerator extends EnumeratorImpl__1<Double>
{


    public Double current;


    /**
     * Resume point for moveNext: 0 before the first call, a positive case label between calls, and
     * -2 once the source has run out.
     */
    public int state = 0;


    
    final CmaSequence outer;


    private final TrendCalculators.CmaState closure;


    CmaEnumerator(final CmaSequence outer, final TypeInfo typeInfo, final TrendCalculators.CmaState cmaState)
    {
        super(typeInfo);
        this.outer = outer;
        this.closure = cmaState;
    }

    public Object getCurrentObject()
    {
        return this.current;
    }

    /**
     * Returns null until the first moveNext that returns true.
     */
    public Double getCurrent()
    {
        return this.current;
    }

    public boolean moveNext()
    {
        // Generator state machine; -2 marks the end of the sequence.
        do
        {
            // The first call turns state 0 into 1, so initialisation runs once per enumerator.
            switch (state == 0 ? state = 1 : state)
            {
                case 1:
                {
                    // NaN means nothing has been averaged yet, and it is what gets yielded for
                    // leading NaN inputs.
                    closure.cma = Double.NaN;
                    closure.i = 0;
                    closure.en = closure.sequence.getEnumerator();
                    state = 7;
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

                    // A NaN input skips the update and goes straight to the yield, repeating the
                    // previous mean; for example, 2, NaN, 4 yields 2, 2, 3.
                    if (!Double.isNaN(closure.value))
                    {
                        state = 4;
                        continue;
                    }
                    else
                    {
                        state = 5;
                        continue;
                    }
                }

                case 4:
                {

                    // Incremental mean (cma·i + value)/(i+1), where i counts only the non-NaN
                    // values already averaged.
                    closure.cma = Double.isNaN(closure.cma) ? closure.value : ((closure.cma) * (closure.i) + closure.value) / ((closure.i) + 1);
                    (closure.i)++;
                    state = 5;
                    continue;
                }
                case 5:
                {
                    this.current = closure.cma;
                    // The next call resumes at 6, which leads back to advancing the source.
                    state = 6;
                    return true;
                }

                case 6:
                {

                    state = 7;
                    continue;
                }

                case 7:
                {

                    if (closure.en.moveNext())
                    {
                        state = 2;
                        continue;
                    }
                    else
                    {
                        state = 8;
                        continue;
                    }
                }
                case 8:
                {

                    state = -2;
                    continue;
                }
                case -2:
                {

                    return false;


                }
            }
        }
        while (state > 0);
        return false;
    }
}
