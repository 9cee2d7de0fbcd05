/*
 * Holds the Gson-parsed reply of the app-list request: a MESSAGE string and a DATA list whose
 * DATum entries carry an ID, icon, name and package name under the JSON keys in their annotations.
 * The getters and setters only read and replace these fields.
 */
package com.dalvobex.blurimagebackground.Api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MoreAppList {
    @SerializedName("MESSAGE")
    private String message;
    @SerializedName("DATA")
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

    public static class DATum {
        @SerializedName("ID")
        private Integer itemId;
        @SerializedName("Icon")
        private String icon;
        @SerializedName("Name")
        private String name;
        @SerializedName("PackageName")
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
