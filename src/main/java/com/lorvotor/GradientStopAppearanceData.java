/*
 * Pairs an offset with a colour for one stop of a gradient; the gradient writes its stops in the
 * order they were added.
 */
package com.lorvotor;

import com.lorvotor.system.uicore.media.Color;

/**
 * A colour at an offset along a gradient.
 */
public class GradientStopAppearanceData implements IVisualData {
    private double _offset;

    /**
     * Gets or sets the offset, 0 at the gradient's start and 1 at its end.
     */
    public double setOffset(double value) {
        // Returns the value it stored, so the setter can stand where an assignment expression
        // would.
        _offset = value;
        return value;
    }

    public double getOffset() {
        return _offset;
    }

    /**
     * Null until set, and serialize reads its channels, so set a colour before serializing.
     */
    private Color _color;

    /**
     * Gets or sets the colour at the offset.
     */
    public Color setColor(Color value) {
        _color = value;
        return value;
    }

    public Color getColor() {
        return _color;
    }

    /**
     * Produces { offset: <double>, color: <color> }.
     */
    public String serialize() {
        // The offset prints through Double.toString, so 0 prints as 0.0 and 1 as 1.0.
        return new StringBuilder("{ offset: ").append(getOffset()).append(", color: ").append(AppearanceHelper.serializeColor(getColor())).append(" }").toString();
    }
}
