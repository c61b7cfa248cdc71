/*
 * Gives every kind of visual data one way to render itself as text.
 */
package com.lorvotor;

/**
 * Visual data that can be written out as an object literal.
 */
public interface IVisualData {
    String serialize();
}
