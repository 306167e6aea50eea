/*
 * Three-level area tree parsed from the server: a province, its cities in Children, and their
 * areas in InnerChildren. Each level has an id and a name.
 */
package com.veldador.quyouxq.bean;

import java.util.List;

/**
 * Province level of the area tree; children are cities and their children are areas.
 */
public class CityBean {
    private String id;
    private String name;
    private List<Children> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Children> getChildren() {
        return children;
    }

    public static class Children {
        private String id;
        private String name;
        private List<InnerChildren> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<InnerChildren> getChildren() {
            return children;
        }

        /**
         * The leaf level has no children list, so the tree is always exactly three levels deep.
         */
        public static class InnerChildren {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
