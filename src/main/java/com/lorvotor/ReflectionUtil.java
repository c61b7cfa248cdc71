/*
 * Resolves path steps for reflective reads. A property name becomes a getter lookup, and an
 * indexer is found by searching the class, its superclasses and its interfaces for a public get
 * method. The indexer is wrapped as a two-argument function, so a reflective failure surfaces as
 * an unchecked exception.
 */
package com.lorvotor;

import com.lorvotor.system.Func__3;
import com.lorvotor.system.reflection.PropertyInfo;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Finds properties by name, and indexers.
 */
public class ReflectionUtil {
    /**
     * The property read by the public no-argument getter "get" + name, with the first letter of
     * name upper-cased, so "x1" and "X1" both find getX1. Null when there is no such getter.
     */
    public static PropertyInfo getProperty(Class<?> type, String name) {
        try {
            // getMethod also finds inherited public getters, so getStrokeThickness declared on
            // Shape is found from Line. An empty name throws StringIndexOutOfBoundsException,
            // which is not caught here.
            return new PropertyInfo(type.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)));
        } catch (NoSuchMethodException e) {
            // Returning null lets a caller end a path at a missing step without an exception.
            return null;
        }
    }

    /**
     * The indexer of type: a public one-argument method "get" that takes keyType, as List.get(int)
     * and Map.get(Object) do, looked up on the first public class or interface that has it. Null
     * when there is none.
     */
    public static <K> Func__3<Object, K, Object> getIndexer(Class<?> type, Class<K> keyType) {
        Method indexer = findIndexer(type, keyType);
        // The returned function keeps the Method found here, so the search runs once for each type
        // and key class.
        return indexer == null ? null : (item, key) -> {
            try {
                return indexer.invoke(item, key);
            } catch (ReflectiveOperationException e) {
                // invoke throws checked exceptions, such as a target that threw, and the function
                // signature does not allow them, so they are wrapped.
                throw new RuntimeException(e);
            }
        };
    }

    private static Method findIndexer(Class<?> type, Class<?> keyType) {
        // Ends the climb past Object, or above an interface, whose superclass is null.
        if (type == null) {
            return null;
        }
        // A get reached through a non-public class cannot be invoked from here, so such classes
        // are skipped. List.of and Map.of return non-public classes, for example, and their get is
        // found on the List or Map interface instead.
        if (Modifier.isPublic(type.getModifiers())) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals("get") && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isAssignableFrom(keyType)) {
                    return method;
                }
            }
        }
        // The superclass chain is searched before the type's own interfaces.
        Method indexer = findIndexer(type.getSuperclass(), keyType);
        for (Class<?> face : type.getInterfaces()) {
            // Once a match is found the remaining interfaces are skipped, so the first interface
            // in declaration order wins.
            indexer = indexer != null ? indexer : findIndexer(face, keyType);
        }
        return indexer;
    }
}
