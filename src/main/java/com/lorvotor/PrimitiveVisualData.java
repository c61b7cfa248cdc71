/*
 * Base for named primitives such as lines. Each one owns a single appearance object that callers
 * fill in place, and subclasses supply the type, their own keys and their points. serialize writes
 * the name, type and appearance first and the subclass keys last. scaleByViewport rewrites stored
 * coordinates, so it has to come before getPoints when relative points are wanted. getPoints hands
 * subclasses a fresh list to fill on every call.
 */
package com.lorvotor;

import com.lorvotor.system.Point;
import com.lorvotor.system.collections.generic.List__1;
import com.lorvotor.system.uicore.Rect;

/**
 * Base of the serialization data for a named primitive with its appearance.
 */
public abstract class PrimitiveVisualData implements IVisualData {
    public PrimitiveVisualData(String name) {
        // Goes through the setter, so a subclass that overrides setName sees the name passed to
        // the constructor.
        setName(name);
    }

    private String _name;

    /**
     * Gets or sets the primitive's name.
     */
    public String setName(String value) {
        _name = value;
        return value;
    }

    public String getName() {
        return _name;
    }

    /**
     * Made together with the object and never replaced, so getAppearance always returns this same
     * instance, and changes made through it show up in serialize.
     */
    private final PrimitiveAppearanceData _appearance = new PrimitiveAppearanceData();

    /**
     * The appearance this primitive owns.
     */
    public PrimitiveAppearanceData getAppearance() {
        return _appearance;
    }

    /**
     * The primitive type written as the type key.
     */
    public abstract String getType();

    /**
     * The keys of the concrete primitive, without braces.
     */
    protected abstract String serializeOverride();

    /**
     * Produces { name: "<name>", type: "<type>", appearance: <appearance>, <serializeOverride()> }.
     */
    public String serialize() {
        // The name is placed between double quotes exactly as given, for example { name: "trend",
        // type: "Line", appearance: {...}, x1: 100.0, ... }.
        return new StringBuilder("{ name: \"").append(getName()).append("\", type: \"").append(getType()).append("\", appearance: ").append(getAppearance().serialize()).append(", ").append(serializeOverride()).append(" }").toString();
    }

    /**
     * Maps the coordinates into units relative to the viewport. The base holds none, so it does
     * nothing; subclasses map their own.
     */
    public void scaleByViewport(Rect viewport) {
    }

    /**
     * Adds the primitive's point lists to points.
     */
    public abstract void getPointsOverride(List__1<List__1<Point>> points, GetPointsSettings settings);

    /**
     * The primitive as lists of points, one list per connected run.
     */
    public List__1<List__1<Point>> getPoints(GetPointsSettings settings) {
        // The type argument is dropped by TypeInfo, so this is a plain List__1 array underneath.
        List__1<List__1<Point>> points = new List__1<List__1<Point>>(new TypeInfo(List__1.class, new TypeInfo[] { new TypeInfo(Point.class) }));
        // The subclass appends its runs to the empty list, and the caller gets back whatever it
        // added.
        getPointsOverride(points, settings);
        return points;
    }
}
