/*
 * Wraps HashMap behind a get that reports success through a ByRefParam and a boolean.
 */
package com.lorvotor.system.collections.generic;

import com.lorvotor.ByRefParam;
import com.lorvotor.TypeInfo;
import java.util.HashMap;

/**
 * Map from keys to values.
 */
public class Dictionary__2<K, V> {
    /**
     * HashMap, so iteration order is not defined, and a null key is allowed.
     */
    private final HashMap<K, V> map = new HashMap<K, V>();

    /**
     * The key and value types are given for the runtime's generic bookkeeping; nothing reads them.
     */
    public Dictionary__2(TypeInfo keyType, TypeInfo valueType) {
    }

    /**
     * Writes the value stored under key into value.value and returns true, or writes null and
     * returns false when the key is absent.
     */
    public boolean tryGetValue(K key, ByRefParam<V> value) {
        // Written even when the key is absent, so value.value is null after a miss.
        value.value = map.get(key);
        // Checked separately from get so that a key mapped to null still returns true, with null
        // written into value.value.
        return map.containsKey(key);
    }

    public void add(K key, V value) {
        // HashMap.put replaces the value of an existing key rather than throwing.
        map.put(key, value);
    }

    public void clear() {
        map.clear();
    }

    public int getCount() {
        return map.size();
    }
}
