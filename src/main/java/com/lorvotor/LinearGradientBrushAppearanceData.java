package com.lorvotor;

import com.lorvotor.system.collections.generic.List__1;
import com.lorvotor.system.text.IGStringBuilder;

/** 
    Data object for LinearGradientBrush.
    
    It represents a linear gradient that may transition between two or more colors along a line.   

*/
public class LinearGradientBrushAppearanceData extends BrushAppearanceData {
    /**
     * Starts with an empty stop list so serializeOverride can iterate without a null check. Stops
     * must not later be set to null, or getCount() there throws.
     */
    public LinearGradientBrushAppearanceData()
    {
        setStops(new List__1(new TypeInfo(GradientStopAppearanceData.class)));
    }
    
    
    @Override
    public String getType() {
        return "linear";
    }

    private double _startX;

    /** 
     Gets or sets the x of the line's start point.
    
    */
    public double setStartX(double value) {
        _startX = value;
        return value;
    }

    public double getStartX() {
        return _startX;
    }

    private double _startY;

    /** 
    Gets or sets the y of the line's start point.
    
    */
    public double setStartY(double value) {
        _startY = value;
        return value;
    }

    public double getStartY() {
        return _startY;
    }

    private double _endX;

    /** 
     Gets or sets the x of the line's end point.
    
    */
    public double setEndX(double value) {
        _endX = value;
        return value;
    }

    public double getEndX() {
        return _endX;
    }

    private double _endY;

    /** 
     Gets or sets the y of the line's end point.
    
    */
    public double setEndY(double value) {
        _endY = value;
        return value;
    }

    public double getEndY() {
        return _endY;
    }

    private List__1<GradientStopAppearanceData> _stops;
    /** 
    Gets or sets the gradient stops.
    
    */
    public List__1<GradientStopAppearanceData> setStops(List__1<GradientStopAppearanceData> value) {
        _stops = value;
        return value;
    }

    public List__1<GradientStopAppearanceData> getStops() {
        return _stops;
    }

    @Override
    protected String serializeOverride() {
        IGStringBuilder sb = new IGStringBuilder();
        // Key order is startX, endX, startY, endY, not x/y pairs. A gradient from (0,0) to (1,0)
        // gives "startX: 0.0, endX: 1.0, startY: 0.0, endY: 0.0".
        sb.append(new StringBuilder("startX: ").append(getStartX()).append(", endX: ").append(getEndX()).append(", startY: ").append(getStartY()).append(", endY: ").append(getEndY()).toString());
        sb.append(", stops: [");
        // Stops are written in list order, comma-separated, not sorted by offset. An empty list
        // gives "stops: []".
        for (int i = 0; i < getStops().getCount(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Reads the backing array directly; getCount() bounds which slots are read.
            sb.append(getStops().inner[i].serialize());
        }
        sb.append("]");
        return sb.toString();
    }
}
