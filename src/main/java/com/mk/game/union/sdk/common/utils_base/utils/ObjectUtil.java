/*
 * Turns a parameter object into a map from field name to value, using reflection.
 */
package com.mk.game.union.sdk.common.utils_base.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * description: 对象工具
 */
public class ObjectUtil {

    /**
     * 参数对象的字段转为 map，key 为字段名，未赋值的字段为 null
     */
    public static HashMap<String, Object> objectToMap(Object object) {
        HashMap<String, Object> map = new HashMap<>();
        // Only fields declared by the object's own class are read, not inherited ones, and static
        // fields such as constants are skipped.
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Allows private fields to be read. If a read still fails, the failure is logged and
            // that field is left out of the map.
            field.setAccessible(true);
            try {
                map.put(field.getName(), field.get(object));
            } catch (IllegalAccessException e) {
                MKULogUtil.e("objectToMap " + field.getName() + " exception: " + e.getMessage());
            }
        }
        return map;
    }
}
