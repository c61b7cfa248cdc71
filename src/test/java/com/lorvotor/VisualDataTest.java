/*
 * Checks the text that visual data writes and the points it gives after scaling. The fixtures
 * build a two-stop gradient, labels and lines, and compare their serialize output with exact
 * expected strings, spacing included. Scaling is checked by formatting every point of every run
 * through the points helper. Each expected number follows from subtracting the viewport's left or
 * top and dividing by its width or height.
 */
package com.lorvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorvotor.system.Point;
import com.lorvotor.system.collections.generic.List__1;
import com.lorvotor.system.uicore.Rect;
import com.lorvotor.system.uicore.media.Color;
import com.lorvotor.system.uicore.shapes.Line;
import org.junit.jupiter.api.Test;

class VisualDataTest {
    /**
     * The alpha 128 of the second stop prints as 80, and the stops are joined by ", " inside
     * square brackets.
     */
    static final String GRADIENT = "{ type: \"linear\", startX: 0.0, endX: 1.0, startY: 0.0, endY: 0.5, stops: ["
            + "{ offset: 0.0, color: \"#FFFF0000\" }, { offset: 1.0, color: \"#800000FF\" }] }";

    /**
     * Sets only the end point, so the start point stays at its default 0.0 in the expected text.
     */
    static LinearGradientBrushAppearanceData gradient() {
        LinearGradientBrushAppearanceData gradient = new LinearGradientBrushAppearanceData();
        gradient.setEndX(1);
        gradient.setEndY(0.5);
        gradient.getStops().add(stop(0, Color.fromArgb(255, 255, 0, 0)));
        gradient.getStops().add(stop(1, Color.fromArgb(128, 0, 0, 255)));
        return gradient;
    }

    static GradientStopAppearanceData stop(double offset, Color color) {
        GradientStopAppearanceData stop = new GradientStopAppearanceData();
        stop.setOffset(offset);
        stop.setColor(color);
        return stop;
    }

    static LabelAppearanceData label(String text) {
        LabelAppearanceData label = new LabelAppearanceData();
        label.setText(text);
        return label;
    }

    /** Formats every point of every run as (x, y). */
    static String points(List__1<List__1<Point>> runs) {
        // Reads the backing arrays directly, stopping at each list's count, so spare capacity is
        // never formatted.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < runs.getCount(); i++) {
            for (int j = 0; j < runs.inner[i].getCount(); j++) {
                Point point = runs.inner[i].inner[j];
                // Opens each run with "[" and separates the points inside it with one space,
                // giving "[(0.25, 0.0) (1.0, 0.5)]".
                sb.append(j == 0 ? "[" : " ").append("(").append(point.getX()).append(", ").append(point.getY()).append(")");
            }
            sb.append("]");
        }
        return sb.toString();
    }

    @Test
    void linearGradientWritesItsStopsInOrder() {
        // Also fixes the key order: type, startX, endX, startY, endY, then stops.
        assertEquals(GRADIENT, gradient().serialize());
    }

    @Test
    void labelWritesBothBrushes() {
        LabelAppearanceData label = label("Close");
        // Channels 16, 171 and 0 print as hex 10, AB and 00, giving "#FF10AB00".
        label.setLabelBrush(Color.fromArgb(255, 16, 171, 0));
        label.setLabelBrushExtended(gradient());
        label.setTextWrapping("Wrap");
        label.setOpacity(0.5);
        label.setVisibility(true);
        label.setFontWeight("Bold");
        label.setFontSize(12);
        // Puts each key on its own line. Text uses single quotes, and fontStyle and fontStretch,
        // never set, print as "null" inside quotes. fontSize 12 prints as 12.0.
        assertEquals("{\ntext: 'Close', \ntextWrapping: \"Wrap\", \nlabelBrush: \"#FF10AB00\", \n"
                + "labelBrushExtended: " + GRADIENT + ", \nangle: 0.0, \nmarginLeft: 0.0, \nmarginRight: 0.0, \n"
                + "marginTop: 0.0, \nmarginBottom: 0.0, \nopacity: 0.5, \nvisibility: true, \n"
                + "fontWeight: \"Bold\",\nfontStyle: \"null\",\nfontStretch: \"null\",\nfontSize: 12.0\n}\n",
                label.serialize());
        // The Java literal is it's a\b; the apostrophe comes out as \' and the backslash as \\.
        // split takes the second line because the first holds only "{".
        assertEquals("text: 'it\\'s a\\\\b', ", label("it's a\\b").serialize().split("\n")[1]);
    }

    @Test
    void labelListJoinsItsLabels() {
        LabelAppearanceDataList list = new LabelAppearanceDataList();
        // An empty list still writes its brackets.
        assertEquals("{ items: [] }", list.serialize());
        list.add(label("a"));
        list.add(label("b"));
        // The list output is each label's own serialization, joined by ", ".
        assertEquals("{ items: [" + label("a").serialize() + ", " + label("b").serialize() + "] }", list.serialize());
    }

    @Test
    void lineGeometryScalesAndGivesItsPoints() {
        LineGeometryData line = new LineGeometryData();
        line.setX1(150);
        line.setY1(20);
        line.setX2(300);
        line.setY2(70);
        // Before scaling the output holds the coordinates as set.
        assertEquals("{ type: \"Line\", x1: 150.0, y1: 20.0, x2: 300.0, y2:70.0 }", line.serialize());
        // x: (150 - 100) / 200 = 0.25 and (300 - 100) / 200 = 1.0; y: (20 - 20) / 100 = 0.0 and
        // (70 - 20) / 100 = 0.5.
        line.scaleByViewport(new Rect(100, 20, 200, 100));
        assertEquals("[(0.25, 0.0) (1.0, 0.5)]", points(line.getPoints(new GetPointsSettings())));
    }

    @Test
    void lineVisualDataTakesTheShapeAndScalesBothEnds() {
        Line shape = new Line();
        shape.setX1(100);
        shape.setY1(50);
        shape.setX2(300);
        shape.setY2(150);
        shape.setStroke(Color.fromArgb(255, 0, 128, 255));
        shape.setStrokeThickness(2.5);
        LineVisualData line = new LineVisualData("trend", shape);
        // Serialized before scaling, so the shape's own coordinates appear, along with the stroke
        // and thickness copied from it.
        assertEquals("{ name: \"trend\", type: \"Line\", appearance: { stroke: \"#FF0080FF\", strokeThickness: 2.5 }, "
                + "x1: 100.0, y1: 50.0, x2: 300.0, y2: 150.0 }", line.serialize());
        line.scaleByViewport(new Rect(0, 0, 400, 200));
        // The viewport sits at the origin, so 100 / 400 = 0.25, 50 / 200 = 0.25, 300 / 400 = 0.75
        // and 150 / 200 = 0.75.
        assertEquals("[(0.25, 0.25) (0.75, 0.75)]", points(line.getPoints(new GetPointsSettings())));
        // A data object built without a shape keeps a fresh appearance with a null stroke and zero
        // thickness.
        assertEquals("{ stroke: null, strokeThickness: 0.0 }", new LineVisualData().getAppearance().serialize());
    }
}
