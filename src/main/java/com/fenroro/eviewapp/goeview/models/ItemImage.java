/*
 * Holds one image attached to an item. The image name, 360 flag and blur flag map to JSON keys
 * through @SerializedName. The item, survey-assign-item and upload IDs, the company and user IDs,
 * the tag, the sync flag and the error message are plain fields. The accessors pass values through
 * unchanged, and toString builds a one-line text of every field except the error message.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

public class ItemImage {
    public int mItemID;//refrance from add item
    public int mSurveyAssignItemId;//refrance from SurveyAssignItem
    /**
     * Zero until setUploadId is called; it has no annotation, so under Gson defaults its key is
     * uploadId.
     */
    private int uploadId;//for image uploding refrance id
    /**
     * The JSON key IsBlurImage is read into isBlure, which goes with the getter isBlure and the
     * setter setBlure.
     */
    @SerializedName("IsBlurImage")
    private boolean isBlure;//check image is blure or not
    private int id;
    @SerializedName("ImageName")
    private String ImageName;
    @SerializedName("Is360Image")
    private boolean Is360Image;
    /**
     * Starts true, so a new image counts as synced until setSync(false) is called. The class has
     * only the implicit no-arg constructor, so Gson runs this initializer too, and JSON with no
     * sync key also leaves it true.
     */
    private boolean sync = true;
    public int CompanyId;
    public int ParentCompanyId;
    public int UserId;
    public String ImageTag;
    /**
     * Left out of toString, so that text never shows it.
     */
    private String ErrorMessage;

    public int getmSurveyAssignItemId() {
        return mSurveyAssignItemId;
    }

    public void setmSurveyAssignItemId(int mSurveyAssignItemId) {
        this.mSurveyAssignItemId = mSurveyAssignItemId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        this.CompanyId = companyId;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        this.ParentCompanyId = parentCompanyId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        this.UserId = userId;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String ImageName) {
        this.ImageName = ImageName;
    }

    public boolean isIs360Image() {
        return Is360Image;
    }

    public void setIs360Image(boolean Is360Image) {
        this.Is360Image = Is360Image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getmItemID() {
        return mItemID;
    }

    public void setmItemID(int mItemID) {
        this.mItemID = mItemID;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public int getUploadId() {
        return uploadId;
    }

    public void setUploadId(int uploadId) {
        this.uploadId = uploadId;
    }

    public boolean isBlure() {
        return isBlure;
    }

    public void setBlure(boolean blure) {
        isBlure = blure;
    }

    public String getImageTag() {
        return ImageTag;
    }

    public void setImageTag(String imageTag) {
        ImageTag = imageTag;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    /**
     * Wraps the String fields in single quotes. For a new instance, this prints sync=true,
     * ImageName='null' and ImageTag='null', with every int as 0.
     */
    @Override
    public String toString() {
        return "ItemImage{" +
                "mItemID=" + mItemID +
                ", mSurveyAssignItemId=" + mSurveyAssignItemId +
                ", uploadId=" + uploadId +
                ", isBlure=" + isBlure +
                ", id=" + id +
                ", ImageName='" + ImageName + '\'' +
                ", Is360Image=" + Is360Image +
                ", sync=" + sync +
                ", CompanyId=" + CompanyId +
                ", ParentCompanyId=" + ParentCompanyId +
                ", UserId=" + UserId +
                ", ImageTag='" + ImageTag + '\'' +
                '}';
    }
}
