/*
 * Holds three dashboard counts that Gson fills from the JSON keys named in @SerializedName. A key
 * missing from the response leaves its count at 0, and renaming a Java field does not change which
 * key it reads.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class AllCountForDashboard {

    @SerializedName("countItemFlag")
    private int countItemFlag;

    @SerializedName("countLocation")
    private int countLocation;

    @SerializedName("countTemplateList")
    private int countTemplateList;

    public int getCountItemFlag() {
        return countItemFlag;
    }

    public void setCountItemFlag(int countItemFlag) {
        this.countItemFlag = countItemFlag;
    }

    public int getCountLocation() {
        return countLocation;
    }

    public void setCountLocation(int countLocation) {
        this.countLocation = countLocation;
    }

    public int getCountTemplateList() {
        return countTemplateList;
    }

    public void setCountTemplateList(int countTemplateList) {
        this.countTemplateList = countTemplateList;
    }
}
