/*
 * Lazy sequence of exponentially smoothed averages over a source. It stores the source and period.
 * Each getEnumerator call copies them into a new EmaState for a new EmaEnumerator, so enumerations
 * keep separate running values and each one obtains the source through its own getEnumerator call.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.IEnumerator;
import com.lorvotor.system.collections.generic.EnumerableImpl__1;
import com.lorvotor.system.collections.generic.IEnumerable__1;
import com.lorvotor.system.collections.generic.IEnumerator__1;

class EmaSequence extends EnumerableImpl__1<Double>
{

    private final IEnumerable__1 sequence;
    private final int period;
    EmaSequence(final TypeInfo typeInfo, final IEnumerable__1 enumerable, final int periodValue)
    {
        super(typeInfo);
        this.sequence = enumerable;
        this.period = periodValue;
    }

    public IEnumerator getEnumeratorObject()
    {
        return getEnumerator();
    }

    @Override
    public IEnumerator__1<Double> getEnumerator()
    {
        final TrendCalculators.EmaState closure = new TrendCalculators.EmaState();
        closure.sequence = sequence;
        closure.period = period;
        return new EmaEnumerator(this,new TypeInfo(Double.class),closure);
    }
}
