package com.lorvotor;

import com.lorvotor.system.reflection.PropertyInfo;

/**
 * Finds properties by name.
 */
public class ReflectionUtil {
    /**
     * The property read by the public no-argument getter "get" + name, with the first letter of
     * name upper-cased, so "x1" and "X1" both find getX1. Null when there is no such getter.
     */
    public static PropertyInfo getProperty(Class<?> type, String name) {
        try {
            return new PropertyInfo(type.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
