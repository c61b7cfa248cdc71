/*
 * Carries a runtime class so that generic containers can create typed arrays.
 */
package com.lorvotor;

/**
 * Describes a type at run time: its class, from which arrays of it are made.
 */
public class TypeInfo {
    private final Class<?> _type;

    public TypeInfo(Class<?> type) {
        _type = type;
    }

    /**
     * Type arguments are accepted for generic types; Java arrays erase them, so only the class is
     * kept.
     */
    public TypeInfo(Class<?> type, TypeInfo[] typeArguments) {
        // Both constructors keep only the class, so List__1<Point> and List__1<String> give the
        // same TypeInfo.
        this(type);
    }

    public Class<?> getType() {
        return _type;
    }
}
