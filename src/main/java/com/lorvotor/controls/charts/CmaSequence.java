/*
 * Lazy sequence of running means over a source. Each getEnumerator call puts the source into a new
 * CmaState and hands it to a new CmaEnumerator. Every enumeration therefore calls the source's
 * getEnumerator again and keeps its own running state.
 */
package com.lorvotor.controls.charts;

import com.lorvotor.TypeInfo;
import com.lorvotor.system.collections.IEnumerator;
import com.lorvotor.system.collections.generic.EnumerableImpl__1;
import com.lorvotor.system.collections.generic.IEnumerable__1;
import com.lorvotor.system.collections.generic.IEnumerator__1;

class CmaSequence extends EnumerableImpl__1<Double>
{

    private final IEnumerable__1 sequence;
    CmaSequence(final TypeInfo typeInfo, final IEnumerable__1 enumerable)
    {
        super(typeInfo);
        this.sequence = enumerable;
    }

    public IEnumerator getEnumeratorObject()
    {
        return getEnumerator();
    }

    @Override
    public IEnumerator__1<Double> getEnumerator()
    {
        final TrendCalculators.CmaState closure = new TrendCalculators.CmaState();
        closure.sequence = sequence;
        return new CmaEnumerator(this,new TypeInfo(Double.class),closure);
    }
}
