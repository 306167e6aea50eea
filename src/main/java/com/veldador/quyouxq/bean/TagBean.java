/*
 * A tag category with its list of options. Each Option can be built on the client with an initial
 * select flag and toggled later, while the category and the list field are read-only.
 */
package com.veldador.quyouxq.bean;

import java.util.List;

public class TagBean {
    private String category;
    private List<Option> option;

    public String getCategory() {
        return category;
    }

    public List<Option> getOption() {
        return option;
    }

    /**
     * select is a client flag for the tag picker.
     */
    public static class Option {
        private String id;
        private String name;
        private boolean select;

        /**
         * Leaves id and name null and select false.
         */
        public Option() {
        }

        /**
         * Lets client code build an option directly, including whether it starts selected.
         */
        public Option(String id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
