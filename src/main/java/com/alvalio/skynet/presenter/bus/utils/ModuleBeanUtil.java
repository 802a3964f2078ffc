package com.alvalio.skynet.presenter.bus.utils;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a bean into request parameters.
 */
public class ModuleBeanUtil {

    /**
     * One entry per field of the bean and its superclasses that holds a plain value (text, number,
     * boolean, character or enum). Null fields, static and transient fields, and fields holding
     * lists or other objects are left out. The key is the field's SerializedName if it has one,
     * else the field name.
     */
    public static Map<String, Object> objectToMap(Object bean) {
        Map<String, Object> map = new HashMap<String, Object>();
        // A null bean gives an empty map.
        if (bean == null) {
            return map;
        }
        // Subclass fields are visited first. With the containsKey check below, a subclass field
        // wins over a superclass field of the same key.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Synthetic fields, such as an inner class's this$0 reference, are skipped.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                // Needed to read private fields.
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(bean);
                } catch (IllegalAccessException e) {
                    continue;
                }
                if (value == null || !(value instanceof CharSequence || value instanceof Number
                        || value instanceof Boolean || value instanceof Character || value instanceof Enum)) {
                    continue;
                }
                SerializedName name = field.getAnnotation(SerializedName.class);
                String key = name != null ? name.value() : field.getName();
                if (!map.containsKey(key)) {
                    // A CharSequence becomes a String; numbers, booleans, characters and enums
                    // keep their objects.
                    map.put(key, value instanceof CharSequence ? value.toString() : value);
                }
            }
        }
        return map;
    }
}
