/*
 * Carries a named line shape for serialization: its endpoints plus the appearance held by the base
 * class. The (name, Line) constructor copies the endpoints from a Line and hands the appearance to
 * AppearanceHelper to fill in from that line. The no-argument constructor uses the name "line1"
 * and leaves every coordinate at 0.0. serializeOverride writes the four coordinates.
 * scaleByViewport calls the base scaleByViewport, then maps the endpoints to viewport-relative
 * fractions. getPointsOverride exposes the segment as a two-point run.
 */
package com.lorvotor;

import com.lorvotor.system.Point;
import com.lorvotor.system.collections.generic.List__1;
import com.lorvotor.system.uicore.Rect;
import com.lorvotor.system.uicore.shapes.Line;

/** 
Serialization data for Line.
*/
public class LineVisualData extends PrimitiveVisualData {
    @Override
    public String getType() {
        return "Line";
    }

    public LineVisualData(String name, Line line)
    {
        // The name goes to the base constructor, which must run before anything else. The
        // appearance is read from the base afterwards.
        super(name);

        this.setX1(line.getX1());
        this.setY1(line.getY1());
        this.setX2(line.getX2());
        this.setY2(line.getY2());

        // Any return value is discarded, so any effect reaches this object only through the
        // appearance instance passed in.
        AppearanceHelper.getShapeAppearance(this.getAppearance(), line);
    }
    
    
    public LineVisualData() { 
        super("line1");
        
    }

    private double _x1;

    /** 
     Gets or sets the line's x1.
    
    */
    public double setX1(double value) {
        _x1 = value;
        return value;
    }

    public double getX1() {
        return _x1;
    }

    private double _y1;

    /** 
    Gets or sets the line's y1.
    
    */
    public double setY1(double value) {
        _y1 = value;
        return value;
    }

    public double getY1() {
        return _y1;
    }

    private double _x2;

    /** 
     Gets or sets the line's x2.
    
    */
    public double setX2(double value) {
        _x2 = value;
        return value;
    }

    public double getX2() {
        return _x2;
    }

    private double _y2;

    /** 
     Gets or sets the line's y2.
    
    */
    public double setY2(double value) {
        _y2 = value;
        return value;
    }

    public double getY2() {
        return _y2;
    }

    @Override
    protected String serializeOverride() {
        // Uses the same four keys as LineGeometryData, with a space after every colon.
        return new StringBuilder("x1: ").append(getX1()).append(", y1: ").append(getY1()).append(", x2: ").append(getX2()).append(", y2: ").append(getY2()).toString();
    }

    @Override
    public void scaleByViewport(Rect viewport) {
        // The base class scales first, then both endpoints are mapped: x' = (x - left) / width.
        // With left 0, width 400 and x1 100, x1 becomes 0.25.
        super.scaleByViewport(viewport);

        this.setX1((this.getX1() - viewport._left) / viewport._width);
        this.setY1((this.getY1() - viewport._top) / viewport._height);
        this.setX2((this.getX2() - viewport._left) / viewport._width);
        this.setY2((this.getY2() - viewport._top) / viewport._height);
    }

    @Override
    public void getPointsOverride(List__1<List__1<Point>> points, GetPointsSettings settings) {
        // Each call adds a new inner list with the start point, then the end point; settings is
        // not consulted.
        List__1<Point> current = new List__1(new TypeInfo(Point.class));
        points.add(current);
        current.add(new Point(getX1(), getY1()));
        current.add(new Point(getX2(), getY2()));
    }
}
