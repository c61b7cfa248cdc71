/*
 * A thin wrapper over StringBuilder exposing plain and line-ending appends.
 */
package com.lorvotor.system.text;

/**
 * Builds text piece by piece.
 */
public class IGStringBuilder {
    private final StringBuilder sb = new StringBuilder();

    public void append(String value) {
        sb.append(value);
    }

    /**
     * Appends the text, then a line break.
     */
    public void appendLine(String value) {
        // Always appends '\n', whatever the platform's line separator.
        sb.append(value).append('\n');
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
