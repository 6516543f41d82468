/*
 * Maps one item answer through Gson: the assigned item ID, answer text, NoEntry and NoPicture
 * flags, comments, coordinates, a list of integer attention values and a list of
 * ItemResponseImageEntity records. It also carries Status, ErrorCode and ErrorMessage. It has the
 * same answer keys as the inner SurveyItemResponse of RespSurveyOut plus those three status keys,
 * and SurveyItemResponseSurveyEntity groups a list of these under one survey. Gson works on the
 * fields through their @SerializedName keys, while the accessors serve app code.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyItemResponseEntity {
    @SerializedName("SurveyAssignedItemID")
    private int SurveyAssignedItemID;
    @SerializedName("NoEntry")
    private boolean NoEntry;
    @SerializedName("Response")
    private String Response;
    @SerializedName("NoPicture")
    private boolean NoPicture;
    @SerializedName("Comments")
    private String Comments;
    /**
     * Doubles default to 0.0 when absent, the same as a point sent at 0,0.
     */
    @SerializedName("Latitude")
    private double Latitude;
    @SerializedName("Longitude")
    private double Longitude;
    /**
     * The X-suffixed fields are sent as Status, ErrorCode and ErrorMessage. Absent keys leave them
     * false, 0 and null.
     */
    @SerializedName("Status")
    private boolean StatusX;
    @SerializedName("ErrorCode")
    private int ErrorCodeX;
    @SerializedName("ErrorMessage")
    private String ErrorMessageX;
    /**
     * Held only as a list here, with no JSON-string view like the one in the inner response class
     * of RespSurveyOut.
     */
    @SerializedName("SurveyResponseAttention")
    private List<Integer> SurveyResponseAttention;

    /**
     * Each element is decoded as ItemResponseImageEntity, and the field is null when the key is
     * missing.
     */
    @SerializedName("ItemResponseImage")
    private List<ItemResponseImageEntity> ItemResponseImage;

    /**
     * Lists every field, with text fields wrapped in single quotes. The nested lists print through
     * their elements' toString, and null lists print as null.
     */
    @Override
    public String toString() {
        return "SurveyItemResponseEntity{" +
                "SurveyAssignedItemID=" + SurveyAssignedItemID +
                ", NoEntry=" + NoEntry +
                ", Response='" + Response + '\'' +
                ", NoPicture=" + NoPicture +
                ", Comments='" + Comments + '\'' +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", StatusX=" + StatusX +
                ", ErrorCodeX=" + ErrorCodeX +
                ", ErrorMessageX='" + ErrorMessageX + '\'' +
                ", SurveyResponseAttention=" + SurveyResponseAttention +
                ", ItemResponseImage=" + ItemResponseImage +
                '}';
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

    public boolean isStatusX() {
        return StatusX;
    }

    public void setStatusX(boolean StatusX) {
        this.StatusX = StatusX;
    }

    public int getErrorCodeX() {
        return ErrorCodeX;
    }

    public void setErrorCodeX(int ErrorCodeX) {
        this.ErrorCodeX = ErrorCodeX;
    }

    public String getErrorMessageX() {
        return ErrorMessageX;
    }

    public void setErrorMessageX(String ErrorMessageX) {
        this.ErrorMessageX = ErrorMessageX;
    }

    public List<Integer> getSurveyResponseAttention() {
        return SurveyResponseAttention;
    }

    public void setSurveyResponseAttention(List<Integer> SurveyResponseAttention) {
        this.SurveyResponseAttention = SurveyResponseAttention;
    }

    public List<ItemResponseImageEntity> getItemResponseImage() {
        return ItemResponseImage;
    }

    public void setItemResponseImage(List<ItemResponseImageEntity> ItemResponseImage) {
        this.ItemResponseImage = ItemResponseImage;
    }

}
