package com.pelvavex.photosuit.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for Gson: {@code new ResponseType<List<X>>() {}.type} is
 * {@code List<X>}.
 */
public abstract class ResponseType<T> {
    public final Type type;

    protected ResponseType() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
