/*
 * Plain id and name value. With the no-argument constructor both stay null, so provideText then
 * hands null to the wheel.
 */
package com.veldador.quyouxq.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * An id and label pair; the wheel pickers show the name.
 */
public class OptionBean implements TextProvider {
    private String id;
    private String name;

    /**
     * Leaves id and name null, and nothing in the class can set them afterwards.
     */
    public OptionBean() {
    }

    public OptionBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Required by TextProvider. It returns name unchanged, without any formatting.
     */
    @Override
    public String provideText() {
        return name;
    }
}
