/*
 * Holds one decoded dashboard payload: Gson fills each field from the JSON key named in its
 * @SerializedName annotation, and the rest of the app reads the values back through the getters.
 * Beside what Common supplies, it carries two permission flags, company and parent company IDs,
 * and several lists of model objects. It also holds lists of integer IDs and a service timestamp
 * kept as raw text. No accessor checks or converts anything, so a key absent from the response
 * leaves booleans false, ints 0 and every String or List null.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.Companies;
import com.fenroro.eviewapp.goeview.models.CompletedSurveysList;
import com.fenroro.eviewapp.goeview.models.CompletedTemplates;
import com.fenroro.eviewapp.goeview.models.ItemFlagList;
import com.fenroro.eviewapp.goeview.models.LocationList;
import com.fenroro.eviewapp.goeview.models.UserList;

import java.util.List;

public class RespDashboard extends Common {

    /**
     * Gson writes this field directly by reflection, not through the setter, and a missing key
     * leaves it false, which callers cannot tell apart from an explicit false.
     */
    @SerializedName("CreateSurveyRights")
    private boolean CreateSurveyRights;
    @SerializedName("DeviceGalleryAccess")
    private boolean DeviceGalleryAccess;
    /**
     * Null when the key is absent; the getter hands back this same list object, so changes made
     * through it alter this response.
     */
    @SerializedName("CompletedSurveysList")
    private List<CompletedSurveysList> CompletedSurveysList;
    @SerializedName("ParentCompanyID")
    private int ParentCompanyID;
    @SerializedName("CompletedTemplatesList")
    private List<CompletedTemplates> CompletedTemplatesList;

    public boolean isCreateSurveyRights() {
        return CreateSurveyRights;
    }

    public void setCreateSurveyRights(boolean createSurveyRights) {
        CreateSurveyRights = createSurveyRights;
    }

    public boolean isDeviceGalleryAccess() {
        return DeviceGalleryAccess;
    }

    public void setDeviceGalleryAccess(boolean deviceGalleryAccess) {
        DeviceGalleryAccess = deviceGalleryAccess;
    }

    public List<CompletedSurveysList> getCompletedSurveysList() {
        return CompletedSurveysList;
    }

    public void setCompletedSurveysList(List<CompletedSurveysList> completedSurveysList) {
        CompletedSurveysList = completedSurveysList;
    }

    public int getParentCompanyID() {
        return ParentCompanyID;
    }

    public void setParentCompanyID(int parentCompanyID) {
        ParentCompanyID = parentCompanyID;
    }

    public List<CompletedTemplates> getCompletedTemplatesList() {
        return CompletedTemplatesList;
    }

    public void setCompletedTemplatesList(List<CompletedTemplates> completedTemplatesList) {
        CompletedTemplatesList = completedTemplatesList;
    }

    /**
     * Company Details
     */

    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("Companies")
    private List<Companies> Companies;

    /**
     * Elements are boxed Integers, so a JSON null inside the array becomes a null element that
     * throws when unboxed to int.
     */
    @SerializedName("InactiveLocationIDs")
    private List<Integer> InactiveLocationIDs;
    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    @SerializedName("Username")
    private String Username;

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public List<Companies> getCompanies() {
        return Companies;
    }

    public void setCompanies(List<Companies> Companies) {
        this.Companies = Companies;
    }

    /////////////////// Locations /////////////////
    @SerializedName("LocationList")
    private List<LocationList> LocationList;

    public List<LocationList> getLocationList() {
        return LocationList;
    }

    public void setLocationList(List<LocationList> LocationList) {
        this.LocationList = LocationList;
    }


    ////////////// UserList ///////////////////////
    @SerializedName("UserList")
    private List<UserList> UserList;

    public List<UserList> getUserList() {
        return UserList;
    }

    public void setUserList(List<UserList> UserList) {
        this.UserList = UserList;
    }


    ///////////////// ItemFlagList Details ////////////////
    @SerializedName("ItemResponseFlagList")
    private List<ItemFlagList> ItemFlagList;

    /**
     * Returns the list Gson filled from the ItemResponseFlagList key rather than a key named after
     * the field; renaming the field keeps the mapping, but changing the annotation string breaks
     * it.
     */
    public List<ItemFlagList> getItemFlagList() {
        return ItemFlagList;
    }

    public void setItemFlagList(List<ItemFlagList> ItemFlagList) {
        this.ItemFlagList = ItemFlagList;
    }

    /**
     * Kept as the raw string sent by the server; nothing here parses it, so any format check falls
     * to the caller.
     */
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;


    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

    ////// Delete ItemResponseFlag List///////
    @SerializedName("deletedItemResponseFlag")
    private List<Integer> deletedItemResponseFlag;


    /**
     * Filled from the key deletedItemResponseFlag, which starts with a lower-case d unlike the
     * other keys; Gson matches keys case-sensitively, so that spelling must stay.
     */
    public List<Integer> getDeletedItemResponseFlag() {
        return deletedItemResponseFlag;
    }

    public void setDeletedItemResponseFlag(List<Integer> deletedItemResponseFlag) {
        this.deletedItemResponseFlag = deletedItemResponseFlag;
    }

    public List<Integer> getInactiveLocationIDs() {
        return InactiveLocationIDs;
    }

    public void setInactiveLocationIDs(List<Integer> inactiveLocationIDs) {
        InactiveLocationIDs = inactiveLocationIDs;
    }
}
