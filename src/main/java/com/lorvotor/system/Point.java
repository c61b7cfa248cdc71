/*
 * An immutable pair of coordinates, set only by the constructor.
 */
package com.lorvotor.system;

/**
 * A point in two dimensions.
 */
public class Point {
    private final double _x;

    private final double _y;

    public Point(double x, double y) {
        _x = x;
        _y = y;
    }

    public double getX() {
        return _x;
    }

    public double getY() {
        return _y;
    }
}
