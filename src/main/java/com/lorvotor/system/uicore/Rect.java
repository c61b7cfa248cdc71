/*
 * A plain mutable rectangle whose fields the constructor stores as given, without checks.
 */
package com.lorvotor.system.uicore;

/**
 * A rectangle given by its top-left corner and its size. The fields are public so that scaling
 * code can read them directly.
 */
public class Rect {
    /**
     * The x of the left edge; the scaling tests subtract it before dividing by the width.
     */
    public double _left;

    public double _top;

    public double _width;

    public double _height;

    public Rect(double left, double top, double width, double height) {
        _left = left;
        _top = top;
        _width = width;
        _height = height;
    }
}
