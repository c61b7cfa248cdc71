/*
 * Wraps one getter Method and reads its value from an object.
 */
package com.lorvotor.system.reflection;

import java.lang.reflect.Method;

/**
 * A readable property, backed by its getter.
 */
public class PropertyInfo {
    private final Method getter;

    public PropertyInfo(Method getter) {
        this.getter = getter;
    }

    /**
     * Calls the getter on item. index is for indexed properties, which a getter does not take.
     */
    public Object getValue(Object item, Object[] index) {
        try {
            // The getter takes no arguments, so index is never passed on.
            return getter.invoke(item);
        } catch (ReflectiveOperationException e) {
            // Turns checked reflective failures into an unchecked exception so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }
}
