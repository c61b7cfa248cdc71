/*
 * Shared base for brushes: it fixes the outer braces and the type key, and each subclass writes
 * only its own keys.
 */
package com.lorvotor;

/**
 * Base of the brush data.
 */
public abstract class BrushAppearanceData implements IVisualData {
    /**
     * The brush type written as the type key.
     */
    public abstract String getType();

    /**
     * The keys of the concrete brush, without braces.
     */
    protected abstract String serializeOverride();

    /**
     * Produces { type: "<type>", <serializeOverride()> }.
     */
    public String serialize() {
        // serializeOverride must return keys without braces; a "linear" brush, for example, starts
        // its output with { type: "linear", and its own keys follow.
        return new StringBuilder("{ type: \"").append(getType()).append("\", ").append(serializeOverride()).append(" }").toString();
    }
}
