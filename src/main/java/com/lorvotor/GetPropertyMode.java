/*
 * Has a single mode, which reads properties through ordinary reflection.
 */
package com.lorvotor;

/**
 * How a FastReflectionHelper reaches a property.
 */
public enum GetPropertyMode {
    TRADITIONALREFLECTION
}
