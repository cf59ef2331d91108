/*
 * Wraps one shared Gson instance for converting objects to and from JSON.
 */
package com.mk.game.union.sdk.common.utils_base.utils.gson;

import com.google.gson.Gson;

/**
 * description: json 转换
 */
public class GsonUtil {

    private static final GsonUtil INSTANCE = new GsonUtil();

    private final Gson mGson = new Gson();

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    public String toJsonString(Object object) {
        return mGson.toJson(object);
    }

    /**
     * Gson throws on malformed JSON; ProjectManager catches that around its call.
     */
    public <T> T toJsonBean(String json, Class<T> clazz) {
        return mGson.fromJson(json, clazz);
    }
}
