/*
 * Converts text to an int without throwing on bad input.
 */
package com.lorvotor;

/**
 * Number parsing.
 */
public class NumberUtil {
    /**
     * Parses s as a decimal int. Writes the number into result and returns true, or writes 0 and
     * returns false when s is not an int.
     */
    public static boolean tryParseInt(String s, ByRefParam<Integer> result) {
        try {
            // Integer.parseInt accepts a leading sign, rejects spaces and decimals, and throws
            // NumberFormatException for null, so null also ends up returning false.
            result.value = Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            // Callers can read result.value after either outcome; it is 0 after a failure.
            result.value = 0;
            return false;
        }
    }
}
