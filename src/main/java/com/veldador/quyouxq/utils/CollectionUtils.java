/*
 * Null-safe emptiness check that treats a null collection the same as an empty one.
 */
package com.veldador.quyouxq.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * 判断集合是否为null或空
     *
     * @param collection
     * @return
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
