/*
 * Holds the Android version, build number and app link taken from a configuration response, filled
 * by Gson from the JSON keys named in each SerializedName.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAndroidConfigResponse {
    @SerializedName("AndroidVersion")
    @Expose
    private String androidVersion;
    @SerializedName("AndroidAppLink")
    @Expose
    private String androidAppLink;
    /**
     * The blank line does not detach the annotations, so both still apply to androidBuildNumber.
     * Expose matters only if the Gson instance excludes fields that lack it.
     */
    @SerializedName("AndroidBuildNumber")
    @Expose

    private String androidBuildNumber;

    public String getAndroidAppLink() {
        return androidAppLink;
    }

    public void setAndroidAppLink(String androidAppLink) {
        this.androidAppLink = androidAppLink;
    }

    public String getAndroidBuildNumber() {
        return androidBuildNumber;
    }

    public void setAndroidBuildNumber(String androidBuildNumber) {
        this.androidBuildNumber = androidBuildNumber;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }
}
