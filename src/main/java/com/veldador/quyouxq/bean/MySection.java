/*
 * Wraps any object as a section list entry; isHeader reports the constructor's flag, which the
 * adapter library reads to tell headers from items.
 */
package com.veldador.quyouxq.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class MySection<T> extends JSectionEntity {
    private T object;
    private boolean isHeader;

    public MySection(boolean isHeader, T object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public T getObject() {
        return object;
    }
}
