/*
 * Parses a period and a series of numbers from the command line, prints seven trend series
 * computed from them, then exercises the visual data. A Line shape is wrapped in LineVisualData,
 * one property is read back through a dotted path, the data is scaled to a viewport, serialized
 * and walked point by point. Last, a label carrying a plain brush and a two-stop linear gradient
 * is serialized. Every result goes to standard output, one labelled line per series or object.
 */
import com.lorvotor.*;
import com.lorvotor.controls.charts.TrendCalculators;
import com.lorvotor.system.Point;
import com.lorvotor.system.collections.generic.*;
import com.lorvotor.system.uicore.Rect;
import com.lorvotor.system.uicore.media.Color;
import com.lorvotor.system.uicore.shapes.Line;

/** Usage: java -cp target/classes example/Example.java PERIOD VALUE... (NaN allowed) */
public class Example {
    public static void main(String[] args) {
        // A missing first argument throws ArrayIndexOutOfBoundsException, and a non-integer one
        // throws NumberFormatException, before anything is printed.
        int period = Integer.parseInt(args[0]);
        List__1<Double> values = new List__1<Double>(new TypeInfo(Double.class));
        for (int i = 1; i < args.length; i++) {
            // Double.parseDouble accepts "NaN", which is how gaps reach the calculators.
            values.add(Double.parseDouble(args[i]));
        }
        print("SMA", TrendCalculators.sMA(values, period));
        print("EMA", TrendCalculators.eMA(values, period));
        print("MMA", TrendCalculators.mMA(values, period));
        print("WMA", TrendCalculators.wMA(values, period));
        // The cumulative average runs over every value so far, so it takes no period.
        print("CMA", TrendCalculators.cMA(values));
        print("MovingSum", TrendCalculators.movingSum(values, period));
        print("STDEV", TrendCalculators.sTDEV(values, period));
        Line line = new Line();
        line.setX1(100); line.setY1(50); line.setX2(300); line.setY2(150);
        line.setStroke(Color.fromArgb(255, 0, 128, 255));
        line.setStrokeThickness(2.5);
        LineVisualData data = new LineVisualData("trendLine", line);
        System.out.println("Appearance.StrokeThickness = "
                + new FastReflectionHelper(true, "Appearance.StrokeThickness").getPropertyValue(data));
        // Scaling divides by the viewport's size: x 100 and 300 over width 400 give 0.25 and 0.75,
        // y 50 and 150 over height 200 give 0.25 and 0.75.
        data.scaleByViewport(new Rect(0, 0, 400, 200));
        System.out.println(data.serialize());
        // The outer list holds one inner list per connected run of points.
        IEnumerator__1<List__1<Point>> runs = data.getPoints(new GetPointsSettings()).getEnumerator();
        while (runs.moveNext()) {
            // moveNext must run before each getCurrent, so the loop header advances the enumerator
            // and the body only reads.
            for (IEnumerator__1<Point> p = runs.getCurrent().getEnumerator(); p.moveNext(); ) {
                System.out.println("point (" + p.getCurrent().getX() + ", " + p.getCurrent().getY() + ")");
            }
        }
        LinearGradientBrushAppearanceData gradient = new LinearGradientBrushAppearanceData();
        gradient.setEndX(1);
        gradient.getStops().add(stop(0, Color.fromArgb(255, 255, 0, 0)));
        gradient.getStops().add(stop(1, Color.fromArgb(255, 0, 0, 255)));
        LabelAppearanceData label = new LabelAppearanceData();
        label.setText("Close");
        label.setLabelBrush(Color.fromArgb(255, 16, 32, 48));
        // The label carries both brushes, and its serialization writes both keys.
        label.setLabelBrushExtended(gradient);
        System.out.print(label.serialize());
    }

    /**
     * Builds one gradient stop from an offset, 0 at the start and 1 at the end, and its colour.
     */
    static GradientStopAppearanceData stop(double offset, Color color) {
        GradientStopAppearanceData stop = new GradientStopAppearanceData();
        stop.setOffset(offset);
        stop.setColor(color);
        return stop;
    }

    /**
     * Prints a name, a colon, then each value after a space, such as "SMA: 1.0 1.5"; each Double
     * prints through toString, so a gap shows as NaN.
     */
    static void print(String name, IEnumerable__1<Double> trend) {
        StringBuilder sb = new StringBuilder(name).append(":");
        for (IEnumerator__1<Double> en = trend.getEnumerator(); en.moveNext(); ) {
            sb.append(' ').append(en.getCurrent());
        }
        System.out.println(sb);
    }
}
