/*
 * A growable array list with its own enumerator. The count separates live slots from spare
 * capacity, and the enumerator reads both the array and the count live.
 */
package com.lorvotor.system.collections.generic;

import com.lorvotor.TypeInfo;
import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Growable list over a backing array. The array is created with the element class, so it can be
 * cast to that class's array type; only the first getCount() slots hold elements.
 */
public class List__1<T> implements IEnumerable__1<T> {
    /**
     * Public so that callers can index the array directly, as VisualDataTest does; slots from
     * getCount() onward are null or stale.
     */
    public T[] inner;

    private int _count;

    @SuppressWarnings("unchecked")
    public List__1(TypeInfo typeInfo) {
        // The starting capacity is 4. The array is made from the element class, so a Double list
        // has a real Double array behind it.
        inner = (T[]) Array.newInstance(typeInfo.getType(), 4);
    }

    public int getCount() {
        return _count;
    }

    /**
     * Appends the item, doubling the backing array when it is full.
     */
    public void add(T item) {
        // Doubles the capacity when full: the fifth add copies 4 slots into 8, and the ninth
        // copies 8 into 16.
        if (_count == inner.length) {
            inner = Arrays.copyOf(inner, inner.length * 2);
        }
        // Post-increment writes to the old count, then moves the count past the new element.
        inner[_count++] = item;
    }

    /**
     * Enumerates the elements in list order.
     */
    public IEnumerator__1<T> getEnumerator() {
        // Each call makes a new enumerator starting before the first element, which is why trend
        // results can be enumerated twice.
        return new EnumeratorImpl__1<T>(null) {
            // Starts at -1, so reading before the first moveNext throws
            // ArrayIndexOutOfBoundsException.
            private int index = -1;

            public boolean moveNext() {
                // Reads _count on every step, so items added during a walk are reached.
                return ++index < _count;
            }

            public T getCurrent() {
                // Reads the inner field each time, so the enlarged array is used after a growth.
                return inner[index];
            }

            public Object getCurrentObject() {
                return getCurrent();
            }
        };
    }
}
