package com.lorvotor.system.collections.generic;

import com.lorvotor.TypeInfo;

/**
 * Base of the enumerators; subclasses supply moveNext and the current element.
 */
public abstract class EnumeratorImpl__1<T> implements IEnumerator__1<T> {
    /**
     * The element type is given for the runtime's generic bookkeeping; no member here reads it.
     */
    protected EnumeratorImpl__1(TypeInfo typeInfo) {
    }
}
