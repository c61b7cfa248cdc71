package com.lorvotor.system.uicore.media;

/**
 * An ARGB colour, each channel 0 to 255.
 */
public class Color {
    private final int _a;

    private final int _r;

    private final int _g;

    private final int _b;

    /**
     * Private, so fromArgb is the only way to build a colour; no channel is clamped.
     */
    private Color(int a, int r, int g, int b) {
        _a = a;
        _r = r;
        _g = g;
        _b = b;
    }

    /**
     * Takes alpha first, so fromArgb(128, 0, 0, 255) is half-transparent blue, written as
     * #800000FF.
     */
    public static Color fromArgb(int a, int r, int g, int b) {
        return new Color(a, r, g, b);
    }

    public int getA() {
        return _a;
    }

    public int getR() {
        return _r;
    }

    public int getG() {
        return _g;
    }

    public int getB() {
        return _b;
    }
}
