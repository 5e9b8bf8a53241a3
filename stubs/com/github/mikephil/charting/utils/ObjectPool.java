/* Chart stand-in: hands out chart jobs (b = get). */
package com.github.mikephil.charting.utils;

import java.util.function.Supplier;

public class ObjectPool<T> {
    private final Supplier<T> factory;

    public ObjectPool(Supplier<T> factory) {
        this.factory = factory;
    }

    public T b() {
        return factory.get();
    }
}
