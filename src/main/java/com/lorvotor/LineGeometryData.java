/*
 * Describes a straight segment by its two endpoints, under the type name "Line". serializeOverride
 * writes the four coordinates as text. scaleByViewport rewrites those coordinates in place as
 * fractions of a viewport. getPointsOverride adds the segment to the shared points list as a
 * two-point run.
 */
package com.lorvotor;

import com.lorvotor.system.Point;
import com.lorvotor.system.collections.generic.List__1;
import com.lorvotor.system.uicore.Rect;

/** 
    Geometry of type line.
*/
public class LineGeometryData extends GeometryData {
    @Override
    public String getType() {
        return "Line";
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
        return new StringBuilder("x1: ").append(getX1()).append(", y1: ").append(getY1()).append(", x2: ").append(getX2()).append(", y2:").append(getY2()).toString();
    }

    @Override
    public void scaleByViewport(Rect viewport) {
        // Each coordinate is shifted by the viewport origin, then divided by its size. For
        // example, with left 50 and width 200, x1 150 becomes 0.5. The fields are overwritten, so
        // a second call scales the already-scaled values again. A zero width or height gives
        // Infinity or NaN under double arithmetic.
        this.setX1((this.getX1() - viewport._left) / viewport._width);
        this.setY1((this.getY1() - viewport._top) / viewport._height);
        this.setX2((this.getX2() - viewport._left) / viewport._width);
        this.setY2((this.getY2() - viewport._top) / viewport._height);
    }

    @Override
    public void getPointsOverride(List__1<List__1<Point>> points, GetPointsSettings settings) {
        // Each call appends one new inner list holding the start point, then the end point;
        // settings is not read.
        List__1<Point> current = new List__1(new TypeInfo(Point.class));
        points.add(current);
        current.add(new Point(getX1(), getY1()));
        current.add(new Point(getX2(), getY2()));
    }
}
