/*
 * Shared outline state for shapes: the stroke stays null and the thickness stays 0 until they are
 * set.
 */
package com.lorvotor.system.uicore.shapes;

import com.lorvotor.system.uicore.media.Color;

/**
 * Base of the shapes: the outline's colour and thickness.
 */
public abstract class Shape {
    private Color _stroke;

    /**
     * Keeps the same Color instance that was passed in.
     */
    public Color setStroke(Color value) {
        _stroke = value;
        return value;
    }

    public Color getStroke() {
        return _stroke;
    }

    private double _strokeThickness;

    public double setStrokeThickness(double value) {
        _strokeThickness = value;
        return value;
    }

    public double getStrokeThickness() {
        return _strokeThickness;
    }
}
