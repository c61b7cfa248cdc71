package com.lorvotor.system.collections.generic;

import com.lorvotor.TypeInfo;

/**
 * Base of the sequences; subclasses supply getEnumerator.
 */
public abstract class EnumerableImpl__1<T> implements IEnumerable__1<T> {
    /**
     * The element type is given for the runtime's generic bookkeeping; no member here reads it.
     */
    protected EnumerableImpl__1(TypeInfo typeInfo) {
    }
}
