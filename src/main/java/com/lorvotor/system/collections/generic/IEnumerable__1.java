/*
 * Hands out a fresh enumerator on each call, so one result can be walked more than once.
 */
package com.lorvotor.system.collections.generic;

/**
 * A sequence that hands out a new enumerator for each pass.
 */
public interface IEnumerable__1<T> {
    IEnumerator__1<T> getEnumerator();
}
