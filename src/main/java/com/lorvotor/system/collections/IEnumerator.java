/*
 * Walks a sequence without knowing its element type.
 */
package com.lorvotor.system.collections;

/**
 * Walks a sequence one element at a time. moveNext must be called before the first element is read.
 */
public interface IEnumerator {
    /**
     * Advances to the next element; false once the sequence has ended.
     */
    boolean moveNext();

    /**
     * Returns the current element as Object for code that has no type argument.
     */
    Object getCurrentObject();
}
