/*
 * Holds one response page, so a caller can compare the items loaded so far with total to tell
 * whether more pages remain.
 */
package com.veldador.quyouxq.base;

import java.util.List;

/**
 * One page of a list; total counts every item on all pages.
 */
public class ListModel<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
