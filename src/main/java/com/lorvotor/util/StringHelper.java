/*
 * Offers substring by start and length, plus a null-or-empty test.
 */
package com.lorvotor.util;

/**
 * String functions.
 */
public class StringHelper {
    /**
     * The length characters of s from start on.
     */
    public static String substring(String s, int start, int length) {
        // The second argument is a length, not an end index: substring("abcdef", 2, 3) is "cde".
        // It throws StringIndexOutOfBoundsException when start + length passes the end.
        return s.substring(start, start + length);
    }

    public static boolean isNullOrEmpty(String s) {
        // Null is checked first, so isEmpty is never called on null.
        return s == null || s.isEmpty();
    }
}
