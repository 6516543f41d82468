/*
 * Holds one survey item's response data as a Gson-mapped model, with JSON keys bound to the
 * annotated fields and plain getters and setters exposing them. Besides the server-mapped values,
 * it carries local bookkeeping: local item IDs, survey ID, company, parent company and user IDs,
 * sync flags, bookmark state and an error message. The attention list can also be read and written
 * as one JSON string through getSurveyResponse and setSurveyResponse, which rely on the static
 * fromString and fromArrayLisr helpers. toString prints every field.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ItemList {

    @SerializedName("ItemID")
    private int ItemID;

    /**
     * Starts as the string "0" rather than null; because the class has a no-arg constructor that
     * Gson uses, this default survives deserialization when the JSON lacks a LocalItemID key.
     */
    private String LocalItemID = "0";

    @SerializedName("ItemSetID")
    private int ItemSetID;

    @SerializedName("SortOrder")
    private int SortOrder;

    @SerializedName("SurveyAssignedItemID")
    private int SurveyAssignedItemID;

    @SerializedName("LocalSurveyAssignedItemID")
    private String LocalSurveyAssignedItemID;


    @SerializedName("NoEntry")
    private boolean NoEntry;

    @SerializedName("Response")
    private String Response;

    @SerializedName("NoPicture")
    private boolean NoPicture;

    @SerializedName("Comments")
    private String Comments;

    @SerializedName("Latitude")
    private double Latitude;

    @SerializedName("Longitude")
    private double Longitude;

    @SerializedName("ResponseStatus")
    private int ResponseStatus;

    public ItemList() {
    }

    /**
     * Bound to the SurveyResponseAttention key and also the backing data for getSurveyResponse and
     * setSurveyResponse, so replacing this list changes the string those methods produce.
     */
    @SerializedName("SurveyResponseAttention")
    private List<Integer> SurveyResponseAttention;


    @Override
    public String toString() {
        // Strings are wrapped in single quotes and null fields print as null; the two lists print
        // through their own toString, so image entries appear as their class renders them.
        return "ItemList{" +
                "mSurveyId=" + mSurveyId +
                ", ItemID=" + ItemID +
                ", LocalItemID='" + LocalItemID + '\'' +
                ", ItemSetID=" + ItemSetID +
                ", SortOrder=" + SortOrder +
                ", SurveyAssignedItemID=" + SurveyAssignedItemID +
                ", LocalSurveyAssignedItemID='" + LocalSurveyAssignedItemID + '\'' +
                ", NoEntry=" + NoEntry +
                ", Response='" + Response + '\'' +
                ", NoPicture=" + NoPicture +
                ", Comments='" + Comments + '\'' +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", ResponseStatus=" + ResponseStatus +
                ", SurveyResponseAttention=" + SurveyResponseAttention +
                ", SurveyResponse='" + SurveyResponse + '\'' +
                ", ItemImage=" + ItemImage +
                ", sync=" + sync +
                ", syncIterate=" + syncIterate +
                ", IsIterated=" + IsIterated +
                ", NoOfIterations=" + NoOfIterations +
                ", CompanyId=" + CompanyId +
                ", ParentCompanyId=" + ParentCompanyId +
                ", UserId=" + UserId +
                ", isBookMarked=" + isBookMarked +
                '}';
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int CompanyId;
    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    public int ParentCompanyId;


    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int UserId;

    /**
     * Parses JSON array text such as "[3,7]" into a new ArrayList holding 3 and 7. The anonymous
     * TypeToken subclass keeps the ArrayList<Integer> type argument at runtime, which a plain
     * class literal would lose to erasure. Null text returns null, and malformed text makes Gson
     * throw JsonSyntaxException.
     */
    public static ArrayList<Integer> fromString(String value) {

        Type listType = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Serializes the list as compact JSON, so 3 and 7 become "[3,7]"; an empty list gives "[]" and
     * a null list gives the text "null".
     */
    public static String fromArrayLisr(List<Integer> values) {
        Gson gson = new Gson();
        return gson.toJson(values);
    }

    /**
     * Bound to the JSON key ItemResponseImage although the field and its accessors are named
     * ItemImage, so renaming the field does not change the key.
     */
    @SerializedName("ItemResponseImage")
    private List<ItemImage> ItemImage;

    public int mSurveyId;


    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int ItemID) {
        this.ItemID = ItemID;
    }

    public int getItemSetID() {
        return ItemSetID;
    }

    public void setItemSetID(int ItemSetID) {
        this.ItemSetID = ItemSetID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int SortOrder) {
        this.SortOrder = SortOrder;
    }

    public int getSurveyAssignedItemID() {
        return SurveyAssignedItemID;
    }

    public void setSurveyAssignedItemID(int SurveyAssignedItemID) {
        this.SurveyAssignedItemID = SurveyAssignedItemID;
    }

    public boolean isNoEntry() {
        return NoEntry;
    }

    public void setNoEntry(boolean NoEntry) {
        this.NoEntry = NoEntry;
    }

    public String getResponse() {
        return Response;
    }

    public void setResponse(String Response) {
        this.Response = Response;
    }

    public boolean isNoPicture() {
        return NoPicture;
    }

    public void setNoPicture(boolean NoPicture) {
        this.NoPicture = NoPicture;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public int getResponseStatus() {
        return ResponseStatus;
    }

    public void setResponseStatus(int ResponseStatus) {
        this.ResponseStatus = ResponseStatus;
    }

    public List<Integer> getSurveyResponseAttention() {
        return SurveyResponseAttention;
    }

    public void setSurveyResponseAttention(List<Integer> SurveyResponseAttention) {
        this.SurveyResponseAttention = SurveyResponseAttention;
    }

    public List<ItemImage> getItemImage() {
        return ItemImage;
    }

    public void setItemImage(List<ItemImage> ItemImage) {
        this.ItemImage = ItemImage;
    }

    public int getmSurveyId() {
        return mSurveyId;
    }

    public void setmSurveyId(int mSurveyId) {
        this.mSurveyId = mSurveyId;
    }

    /**
     * getSurveyResponse and setSurveyResponse do not read or write this field; they work on
     * SurveyResponseAttention, and only toString reads it in this class.
     */
    private String SurveyResponse;


    /**
     * Computes the string afresh on each call from SurveyResponseAttention; a list of 2 and 5
     * yields "[2,5]".
     */
    public String getSurveyResponse() {
        return fromArrayLisr(SurveyResponseAttention);
    }

    /**
     * Replaces SurveyResponseAttention with a freshly parsed list, so setSurveyResponse("[2,5]")
     * followed by getSurveyResponse() returns "[2,5]"; passing null leaves the list null.
     */
    public void setSurveyResponse(String surveyResponse) {
        this.SurveyResponseAttention = fromString(surveyResponse);
    }


    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * Defaults to true on every new instance, including those Gson builds through the no-arg
     * constructor, until setSync changes it.
     */
    private boolean sync = true;

    public String getLocalItemID() {
        return LocalItemID;
    }

    public void setLocalItemID(String localItemID) {
        LocalItemID = localItemID;
    }

    @SerializedName("IsIterated")
    private boolean IsIterated;

    public boolean isIsIterated() {
        return IsIterated;
    }

    public void setIsIterated(boolean isIterated) {
        IsIterated = isIterated;
    }

    public int getNoOfIterations() {
        return NoOfIterations;
    }

    public void setNoOfIterations(int noOfIterations) {
        NoOfIterations = noOfIterations;
    }

    @SerializedName("NoOfIterations")
    private int NoOfIterations;


    public String getLocalSurveyAssignedItemID() {
        return LocalSurveyAssignedItemID;
    }

    public void setLocalSurveyAssignedItemID(String localSurveyAssignedItemID) {
        LocalSurveyAssignedItemID = localSurveyAssignedItemID;
    }

    /**
     * Like sync, starts true on every new instance until setSyncIterate changes it.
     */
    private boolean syncIterate = true;

    public boolean isSyncIterate() {
        return syncIterate;
    }

    public void setSyncIterate(boolean syncIterate) {
        this.syncIterate = syncIterate;
    }

    private boolean isBookMarked;

    public boolean isBookMarked() {
        return isBookMarked;
    }

    public void setBookMarked(boolean bookMarked) {
        isBookMarked = bookMarked;
    }

    private String ErrorMessage;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
