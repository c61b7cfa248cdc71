/*
 * Base for geometries, which serialize like brushes and also produce points. scaleByViewport
 * rewrites the stored coordinates in place, so it must run before getPoints for the points to be
 * relative. For example, in the viewport at (100, 20) sized 200 by 100, x 150 becomes (150 - 100)
 * / 200 = 0.25 and y 70 becomes (70 - 20) / 100 = 0.5.
 */
package com.lorvotor;

import com.lorvotor.system.Point;
import com.lorvotor.system.collections.generic.List__1;
import com.lorvotor.system.uicore.Rect;

/**
 * Base of the geometry data.
 */
public abstract class GeometryData implements IVisualData {
    /**
     * The geometry type written as the type key.
     */
    public abstract String getType();

    /**
     * The keys of the concrete geometry, without braces.
     */
    protected abstract String serializeOverride();

    /**
     * Produces { type: "<type>", <serializeOverride()> }.
     */
    public String serialize() {
        return new StringBuilder("{ type: \"").append(getType()).append("\", ").append(serializeOverride()).append(" }").toString();
    }

    /**
     * Maps the coordinates into units relative to the viewport.
     */
    public abstract void scaleByViewport(Rect viewport);

    /**
     * Adds the geometry's point lists to points.
     */
    public abstract void getPointsOverride(List__1<List__1<Point>> points, GetPointsSettings settings);

    /**
     * The geometry as lists of points, one list per connected run.
     */
    public List__1<List__1<Point>> getPoints(GetPointsSettings settings) {
        // TypeInfo drops the type argument, so the backing array is a plain List__1 array.
        List__1<List__1<Point>> points = new List__1<List__1<Point>>(new TypeInfo(List__1.class, new TypeInfo[] { new TypeInfo(Point.class) }));
        // Every call starts from a fresh list, so repeated calls never collect duplicate runs.
        getPointsOverride(points, settings);
        return points;
    }
}
