/*
 * Holds a primitive's outline colour and thickness and writes them out as an object literal.
 */
package com.lorvotor;

import com.lorvotor.system.uicore.media.Color;

/**
 * Appearance of a primitive: its outline.
 */
public class PrimitiveAppearanceData implements IVisualData {
    /**
     * Null until set, either directly or copied from a shape.
     */
    private Color _stroke;

    /**
     * Gets or sets the outline colour.
     */
    public Color setStroke(Color value) {
        _stroke = value;
        return value;
    }

    public Color getStroke() {
        return _stroke;
    }

    /**
     * 0 until set.
     */
    private double _strokeThickness;

    /**
     * Gets or sets the outline thickness.
     */
    public double setStrokeThickness(double value) {
        _strokeThickness = value;
        return value;
    }

    public double getStrokeThickness() {
        return _strokeThickness;
    }

    /**
     * Produces { stroke: <color or null>, strokeThickness: <double> }.
     */
    public String serialize() {
        // A missing stroke prints as a bare null with no quotes, so a fresh object gives { stroke:
        // null, strokeThickness: 0.0 }.
        return new StringBuilder("{ stroke: ").append(getStroke() != null ? AppearanceHelper.serializeColor(getStroke()) : "null").append(", strokeThickness: ").append(getStrokeThickness()).append(" }").toString();
    }
}
