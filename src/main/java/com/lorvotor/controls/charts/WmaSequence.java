/*
 * Lazy sequence of linearly weighted moving averages over a source. Each getEnumerator call copies
 * the stored source and period into a new WmaState for a new WmaEnumerator, so every enumeration
 * keeps its own buffer and sums and gets its own enumerator from the source.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.IEnumerator;
import com.lorvotor.system.collections.generic.EnumerableImpl__1;
import com.lorvotor.system.collections.generic.IEnumerable__1;
import com.lorvotor.system.collections.generic.IEnumerator__1;

class WmaSequence extends EnumerableImpl__1<Double>
{

    private final IEnumerable__1 sequence;
    private final int period;
    WmaSequence(final TypeInfo typeInfo, final IEnumerable__1 enumerable, final int periodValue)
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
        final TrendCalculators.WmaState closure = new TrendCalculators.WmaState();
        closure.sequence = sequence;
        closure.period = period;
        return new WmaEnumerator(this,new TypeInfo(Double.class),closure);
    }
}
