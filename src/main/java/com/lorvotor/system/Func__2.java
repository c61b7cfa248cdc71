/*
 * Gives a one-argument function its own named type.
 */
package com.lorvotor.system;

/**
 * A function of one argument.
 */
public interface Func__2<T, TResult> {
    TResult invoke(T arg);
}
