/*
 * Gives a two-argument function its own named type; the indexer from ReflectionUtil has this
 * shape, taking an item and a key and returning the value.
 */
package com.lorvotor.system;

/**
 * A function of two arguments.
 */
public interface Func__3<T1, T2, TResult> {
    TResult invoke(T1 arg1, T2 arg2);
}
