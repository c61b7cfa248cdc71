/*
 * Adds a typed current element on top of the untyped enumerator.
 */
package com.lorvotor.system.collections.generic;

import com.lorvotor.system.collections.IEnumerator;

/**
 * Typed enumerator.
 */
public interface IEnumerator__1<T> extends IEnumerator {
    T getCurrent();
}
