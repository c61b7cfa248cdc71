/*
 * Lets a method hand back an extra result through a field the caller reads after the call.
 */
package com.lorvotor;

/**
 * Holds a value that a called method may replace, as an out or ref argument.
 */
public class ByRefParam<T> {
    /**
     * Public so that the called method can overwrite it directly.
     */
    public T value;

    public ByRefParam(T value) {
        this.value = value;
    }
}
