package com.dalvobex.blurimagebackground.Api;

import c.d.d.z.b_2;

import java.util.ArrayList;
import java.util.List;

public class MoreAppList {
    @b_2("MESSAGE")
    private String message;
    @b_2("DATA")
    private List<DATum> data = new ArrayList<DATum>();

    public List<DATum> getDATA() {
        return data;
    }

    public String getMESSAGE() {
        return message;
    }

    public void setDATA(List<DATum> data) {
        this.data = data;
    }

    public void setMESSAGE(String message) {
        this.message = message;
    }

    /**
     * One listed app, keyed ID, Icon, Name and PackageName. Any field may be null, and unboxing a
     * null ID throws NullPointerException.
     */
    public static class DATum {
        @b_2("ID")
        private Integer itemId;
        @b_2("Icon")
        private String icon;
        @b_2("Name")
        private String name;
        @b_2("PackageName")
        private String packageName;

        public Integer getID() {
            return itemId;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setID(Integer itemId) {
            this.itemId = itemId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
