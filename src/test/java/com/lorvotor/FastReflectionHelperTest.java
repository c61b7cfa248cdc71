/*
 * Exercises path-based property reads. The tests cover dotted paths through nested objects,
 * bracketed int and string indexers, steps that end at null, a helper with no path, and one helper
 * renamed between reads. Results come back as Object, so expected numbers are boxed Doubles.
 */
package com.lorvotor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvotor.system.uicore.shapes.Line;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class FastReflectionHelperTest {
    /**
     * Sets only x1, x2 and the thickness, so y1, y2 stay 0 and the stroke stays null.
     */
    static Line line() {
        Line line = new Line();
        line.setX1(1);
        line.setX2(7);
        line.setStrokeThickness(2.5);
        return line;
    }

    @Test
    void readsADottedPathThroughTwoObjects() {
        LineVisualData data = new LineVisualData("line", line());
        // Appearance resolves to getAppearance and StrokeThickness to getStrokeThickness, and the
        // value is the one copied from the shape.
        assertEquals(2.5, new FastReflectionHelper(true, "Appearance.StrokeThickness").getPropertyValue(data));
    }

    @Test
    void bracketedStepsReadTheIntAndStringIndexers() {
        // [1] picks the second Line through List.get(int), and X2 reads its 7.
        assertEquals(7.0, new FastReflectionHelper(true, "[1].X2").getPropertyValue(List.of(new Line(), line())));
        // Each bracketed step is a Map.get with a string key: "rows" gives the inner map, then "k"
        // gives "b".
        assertEquals("b", new FastReflectionHelper(true, "[rows][k]").getPropertyValue(Map.of("rows", Map.of("k", "b"))));
    }

    @Test
    void missingStepsGiveNull() {
        // Stroke is unset, so the path ends at null before A is read.
        assertNull(new FastReflectionHelper(true, "Stroke.A").getPropertyValue(line()));
        // Line has no getThickness, so the read gives null rather than throwing.
        assertNull(new FastReflectionHelper(true, "Thickness").getPropertyValue(line()));
        // Without a path the helper reports itself invalid and reads nothing.
        FastReflectionHelper unnamed = new FastReflectionHelper();
        assertTrue(unnamed.getInvalid());
        assertNull(unnamed.getPropertyValue(line()));
    }

    @Test
    void renamingLooksThePropertyUpAgainForTheSameClass() {
        // One helper reads two properties of the same class, so a rename has to resolve a new
        // getter.
        FastReflectionHelper helper = new FastReflectionHelper();
        // Lower-case works because the lookup upper-cases the first letter, giving getX1.
        helper.setPropertyName("x1");
        assertEquals(1.0, helper.getPropertyValue(line()));
        helper.setPropertyName("X2");
        assertEquals(7.0, helper.getPropertyValue(line()));
    }
}
