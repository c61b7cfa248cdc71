/*
 * Lists the three ways a path step is read: by getter, by int index such as [1], or by string key
 * such as [rows].
 */
package com.lorvotor;

/**
 * How a FastReflectionHelper reads its step of the path.
 */
public enum GetValueOperation {
    GETPROPERTY,
    INTINDEXER,
    STRINGINDEXER
}
