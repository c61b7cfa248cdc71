/*
 * Formats colours as quoted hex text and copies a shape's outline colour and thickness into its
 * appearance data.
 */
package com.lorvotor;

import com.lorvotor.system.uicore.media.Color;
import com.lorvotor.system.uicore.shapes.Shape;

/**
 * Moves appearance between shapes and their serializable data.
 */
public class AppearanceHelper {
    /**
     * Writes the colour as a quoted "#AARRGGBB" in upper-case hex, for example "#FF0080FF".
     */
    public static String serializeColor(Color color) {
        // Each channel gives two hex digits only while it lies in 0 to 255, and fromArgb does not
        // check that range.
        return String.format("\"#%02X%02X%02X%02X\"", color.getA(), color.getR(), color.getG(), color.getB());
    }

    /**
     * Copies the shape's stroke and stroke thickness into appearance.
     */
    public static void getShapeAppearance(PrimitiveAppearanceData appearance, Shape shape) {
        // Stores the same Color object rather than a copy; Color has only final fields, so neither
        // side can change it afterwards.
        appearance.setStroke(shape.getStroke());
        appearance.setStrokeThickness(shape.getStrokeThickness());
    }
}
