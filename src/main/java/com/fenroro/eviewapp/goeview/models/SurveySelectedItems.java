/*
 * Holds one survey item together with its survey, location and company fields, filled from JSON
 * through the Gson keys named in the @SerializedName annotations and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel share one field order,
 * which forms the parcel layout, so the two must change together. ParentCompanyId,
 * LocalLocationID, LocalCompanyID and completedCount are not written to the parcel, so a copy
 * rebuilt from one holds 0 or null there. compareTo sorts items by SortOrder, then ItemSetID, then
 * NoOfIterations.
 */
package com.fenroro.eviewapp.goeview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder whose only logic is the parcel round trip and the ordering in compareTo; every
 * other method reads or writes one field directly.
 */
public class SurveySelectedItems implements Parcelable, Comparable<SurveySelectedItems> {

    /**
     * Android finds this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly this.
     */
    public static final Creator<SurveySelectedItems> CREATOR = new Creator<SurveySelectedItems>() {
        @Override
        public SurveySelectedItems createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads fields in the same order
            // writeToParcel wrote them.
            return new SurveySelectedItems(source);
        }

        @Override
        public SurveySelectedItems[] newArray(int size) {
            // Used by Android when it needs a typed array of this class; the slots start as null.
            return new SurveySelectedItems[size];
        }
    };
    /**
     * Set only through setCompletedCount and never parceled or printed by toString, so it reads 0
     * on a new object and on any copy rebuilt from a parcel.
     */
    private int completedCount=0;
    /**
     * Written near the end of the parcel, just before isBookMarked, but left out of toString.
     */
    @SerializedName("syncIterate")
    private int syncIterate;
    /**
     * Stored only here and in toString; it is not parceled.
     */
    @SerializedName("LocalLocationID")
    private String LocalLocationID;
    @SerializedName("LocalCompanyID")
    private String LocalCompanyID;
    @SerializedName("FloorMap")
    private String FloorMap;
    @SerializedName("FloorMapCoOrdinates")
    private String FloorMapCoOrdinates;
    /**
     * Not parceled, so it reads 0 after a parcel round trip even when it was set before.
     */
    @SerializedName("ParentCompanyId")
    private int ParentCompanyId;
    @SerializedName("IsIterated")
    private boolean IsIterated;
    @SerializedName("NoOfIterations")
    private int NoOfIterations;
    @SerializedName("ItemSetName")
    private String ItemSetName;
    @SerializedName("IsAdHoc")
    private boolean IsAdHoc;
    @SerializedName("IsPublic")
    private boolean IsPublic;
    @SerializedName("SurveyID")
    private int SurveyID;
    @SerializedName("SurveyTemplateID")
    private int SurveyTemplateID;
    @SerializedName("SurveyTemplateName")
    private String SurveyTemplateName;
    @SerializedName("SurveyStatus")
    private String SurveyStatus;
    @SerializedName("SurveyStatusID")
    private int SurveyStatusID;
    @SerializedName("Location")
    private String Location;
    @SerializedName("LocationID")
    private int LocationID;
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("CompletedDate")
    private String CompletedDate;
    @SerializedName("AssignedUsers")
    private String AssignedUsers;
    @SerializedName("CompanyName")
    private String CompanyName;
    @SerializedName("CompanyID")
    private int CompanyID;
    /**
     * Public and also reachable through getmSurveyId and setmSurveyId; it is the first int in the
     * parcel layout.
     */
    public int mSurveyId;
    @SerializedName("ItemID")
    private int ItemID;
    @SerializedName("ItemTypeID")
    private int ItemTypeID;
    @SerializedName("ItemType")
    private String ItemType;
    private String LocalItemID;
    private String LocalSurveyID;
    @SerializedName("ItemAreaID")
    private int ItemAreaID;
    @SerializedName("ItemAreaName")
    private String ItemAreaName;
    @SerializedName("ItemCategoryID")
    private int ItemCategoryID;
    @SerializedName("ItemCategoryName")
    private String ItemCategoryName;
    /**
     * Kept as a String, unlike the int ItemRangeID in TempItemRanges, so comparing the two needs a
     * conversion.
     */
    @SerializedName("ItemRangeID")
    private String ItemRangeID;
    @SerializedName("ItemRangeName")
    private String ItemRangeName;
    @SerializedName("DataTypeID")
    private int DataTypeID;
    @SerializedName("DataType")
    private String DataType;
    @SerializedName("ItemText")
    private String ItemText;
    @SerializedName("ItemInstructions")
    private String ItemInstructions;
    /**
     * Both photo limits are doubles and are parceled with writeDouble and readDouble, so a whole
     * count such as 3 comes back as 3.0.
     */
    @SerializedName("MinimumPhotos")
    private double MinimumPhotos;
    @SerializedName("MaximumPhotos")
    private double MaximumPhotos;
    @SerializedName("Status")
    private boolean Status;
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
    @SerializedName("SurveyResponseAttention")
    private String SurveyResponseAttention;
    /**
     * The JSON key is ItemResponseImage, not the field name, so the payload must use that key for
     * this list to be filled.
     */
    @SerializedName("ItemResponseImage")
    private List<ItemImage> ItemImage;
    /**
     * Boolean flag parceled as one byte, separate from the int counters surveySync and itemSync
     * below.
     */
    private boolean sync;
    private int surveySync;
    private int itemSync;
    /**
     * An int rather than a boolean, parceled with writeInt and readInt.
     */
    @SerializedName("isBookMarked")
    private int isBookMarked;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;

    /**
     * Leaves every field at its Java default (0, false or null), with completedCount explicitly 0.
     */
    public SurveySelectedItems() {
    }

    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel wrote them; reading
     * one value with the wrong type or out of order shifts every later value.
     */
    protected SurveySelectedItems(Parcel in) {
        this.mSurveyId = in.readInt();
        this.ItemID = in.readInt();
        this.ItemTypeID = in.readInt();
        this.ItemType = in.readString();
        this.LocalItemID = in.readString();
        this.LocalSurveyID = in.readString();
        this.ItemAreaID = in.readInt();
        this.ItemAreaName = in.readString();
        this.ItemCategoryID = in.readInt();
        this.ItemCategoryName = in.readString();
        this.ItemRangeID = in.readString();
        this.ItemRangeName = in.readString();
        this.DataTypeID = in.readInt();
        this.DataType = in.readString();
        this.ItemSetName = in.readString();
        this.ItemText = in.readString();
        this.ItemInstructions = in.readString();
        this.MinimumPhotos = in.readDouble();
        this.MaximumPhotos = in.readDouble();
        // Booleans travel as one byte, so any nonzero byte reads as true.
        this.Status = in.readByte() != 0;
        this.ItemSetID = in.readInt();
        this.SortOrder = in.readInt();
        this.SurveyAssignedItemID = in.readInt();
        this.LocalSurveyAssignedItemID = in.readString();
        this.NoEntry = in.readByte() != 0;
        this.Response = in.readString();
        this.NoPicture = in.readByte() != 0;
        this.Comments = in.readString();
        this.Latitude = in.readDouble();
        this.Longitude = in.readDouble();
        this.ResponseStatus = in.readInt();
        this.SurveyResponseAttention = in.readString();
        // The list is created here before readList fills it, so ItemImage is never null on an
        // unparceled item.
        this.ItemImage = new ArrayList<>();
        in.readList(this.ItemImage, ItemImage.class.getClassLoader());
        this.sync = in.readByte() != 0;
        // Survey-level values start here, after the item-level block and the sync flag.
        this.SurveyID = in.readInt();
        this.SurveyTemplateID = in.readInt();
        this.SurveyTemplateName = in.readString();
        this.SurveyStatus = in.readString();
        this.SurveyStatusID = in.readInt();
        this.Location = in.readString();
        this.LocationID = in.readInt();
        this.FloorMap = in.readString();
        this.FloorMapCoOrdinates = in.readString();
        this.StartDate = in.readString();
        this.CompletedDate = in.readString();
        this.AssignedUsers = in.readString();
        this.CompanyName = in.readString();
        this.CompanyID = in.readInt();
        this.IsAdHoc = in.readByte() != 0;
        this.IsPublic = in.readByte() != 0;
        this.surveySync = in.readInt();
        this.itemSync = in.readInt();
        this.IsIterated = in.readByte() != 0;
        this.NoOfIterations = in.readInt();
        this.syncIterate = in.readInt();
        this.isBookMarked = in.readInt();
        // Last value in the layout; a new field must be appended after it in both this constructor
        // and writeToParcel.
        this.ErrorMessage=in.readString();
    }

    /**
     * Returns 0 unless setCompletedCount was called on this same instance, since the value is
     * neither parceled nor given a JSON key.
     */
    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getSyncIterate() {
        return syncIterate;
    }

    public void setSyncIterate(int syncIterate) {
        this.syncIterate = syncIterate;
    }

    public String getLocalLocationID() {
        return LocalLocationID;
    }

    public void setLocalLocationID(String localLocationID) {
        LocalLocationID = localLocationID;
    }

    public String getLocalCompanyID() {
        return LocalCompanyID;
    }

    public void setLocalCompanyID(String localCompanyID) {
        LocalCompanyID = localCompanyID;
    }

    public String getFloorMap() {
        return FloorMap;
    }

    public void setFloorMap(String floorMap) {
        FloorMap = floorMap;
    }

    public String getFloorMapCoOrdinates() {
        return FloorMapCoOrdinates;
    }

    public void setFloorMapCoOrdinates(String floorMapCoOrdinates) {
        FloorMapCoOrdinates = floorMapCoOrdinates;
    }

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    /**
     * Getter named isIsIterated for the IsIterated field; callers must use this exact name.
     */
    public boolean isIsIterated() {
        return IsIterated;
    }

    public void setIsIterated(boolean IsIterated) {
        this.IsIterated = IsIterated;
    }

    public int getNoOfIterations() {
        return NoOfIterations;
    }

    public void setNoOfIterations(int noOfIterations) {
        NoOfIterations = noOfIterations;
    }

    /**
     * Uses the get prefix rather than is, unlike isStatus and isNoEntry.
     */
    public boolean getIsAdHoc() {
        return IsAdHoc;
    }

    public void setIsAdHoc(boolean adHoc) {
        IsAdHoc = adHoc;
    }

    public boolean getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(boolean aPublic) {
        IsPublic = aPublic;
    }

    public int getSurveyID() {
        return SurveyID;
    }

    public void setSurveyID(int surveyID) {
        SurveyID = surveyID;
    }

    public int getSurveyTemplateID() {
        return SurveyTemplateID;
    }

    public void setSurveyTemplateID(int surveyTemplateID) {
        SurveyTemplateID = surveyTemplateID;
    }

    public String getSurveyTemplateName() {
        return SurveyTemplateName;
    }

    public void setSurveyTemplateName(String surveyTemplateName) {
        SurveyTemplateName = surveyTemplateName;
    }

    public String getSurveyStatus() {
        return SurveyStatus;
    }

    public void setSurveyStatus(String surveyStatus) {
        SurveyStatus = surveyStatus;
    }

    public int getSurveyStatusID() {
        return SurveyStatusID;
    }

    public void setSurveyStatusID(int surveyStatusID) {
        SurveyStatusID = surveyStatusID;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int locationID) {
        LocationID = locationID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCompletedDate() {
        return CompletedDate;
    }

    public void setCompletedDate(String completedDate) {
        CompletedDate = completedDate;
    }

    public String getAssignedUsers() {
        return AssignedUsers;
    }

    public void setAssignedUsers(String assignedUsers) {
        AssignedUsers = assignedUsers;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int companyID) {
        CompanyID = companyID;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String ItemType) {
        this.ItemType = ItemType;
    }

    public int getItemAreaID() {
        return ItemAreaID;
    }

    public void setItemAreaID(int ItemAreaID) {
        this.ItemAreaID = ItemAreaID;
    }

    public String getItemAreaName() {
        return ItemAreaName;
    }

    public void setItemAreaName(String ItemAreaName) {
        this.ItemAreaName = ItemAreaName;
    }

    public int getItemCategoryID() {
        return ItemCategoryID;
    }

    public void setItemCategoryID(int ItemCategoryID) {
        this.ItemCategoryID = ItemCategoryID;
    }

    public String getItemCategoryName() {
        return ItemCategoryName;
    }

    public void setItemCategoryName(String ItemCategoryName) {
        this.ItemCategoryName = ItemCategoryName;
    }

    /**
     * Returns the String form of the range id; see the field note on the int form in
     * TempItemRanges.
     */
    public String getItemRangeID() {
        return ItemRangeID;
    }

    public void setItemRangeID(String ItemRangeID) {
        this.ItemRangeID = ItemRangeID;
    }

    public String getItemRangeName() {
        return ItemRangeName;
    }

    public void setItemRangeName(String ItemRangeName) {
        this.ItemRangeName = ItemRangeName;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String DataType) {
        this.DataType = DataType;
    }

    public String getItemSetName() {
        return ItemSetName;
    }

    public void setItemSetName(String ItemSetName) {
        this.ItemSetName = ItemSetName;
    }

    public String getItemText() {
        return ItemText;
    }

    public void setItemText(String ItemText) {
        this.ItemText = ItemText;
    }

    public String getItemInstructions() {
        return ItemInstructions;
    }

    public void setItemInstructions(String ItemInstructions) {
        this.ItemInstructions = ItemInstructions;
    }

    /**
     * Returns the stored double; callers comparing it to a photo count compare an int against a
     * double.
     */
    public double getMinimumPhotos() {
        return MinimumPhotos;
    }

    public void setMinimumPhotos(double MinimumPhotos) {
        this.MinimumPhotos = MinimumPhotos;
    }

    public double getMaximumPhotos() {
        return MaximumPhotos;
    }

    public void setMaximumPhotos(double MaximumPhotos) {
        this.MaximumPhotos = MaximumPhotos;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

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

    public String getSurveyResponseAttention() {
        return SurveyResponseAttention;
    }

    public void setSurveyResponseAttention(String SurveyResponseAttention) {
        this.SurveyResponseAttention = SurveyResponseAttention;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from it changes
     * this item.
     */
    public List<ItemImage> getItemImage() {
        return ItemImage;
    }

    /**
     * Keeps the passed reference, so later changes to the caller's list show in this item; null is
     * stored as is.
     */
    public void setItemImage(List<ItemImage> ItemImage) {
        this.ItemImage = ItemImage;
    }

    /**
     * Reads the public mSurveyId field; SurveyID is a separate field with its own getter.
     */
    public int getmSurveyId() {
        return mSurveyId;
    }

    public void setmSurveyId(int mSurveyId) {
        this.mSurveyId = mSurveyId;
    }

    public int getDataTypeID() {
        return DataTypeID;
    }

    public void setDataTypeID(int dataTypeID) {
        DataTypeID = dataTypeID;
    }

    public int getItemTypeID() {
        return ItemTypeID;
    }

    public void setItemTypeID(int itemTypeID) {
        ItemTypeID = itemTypeID;
    }

    /**
     * Reads the boolean sync flag, which is separate from the int getSurveySync and getItemSync
     * values.
     */
    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public String getLocalSurveyID() {
        return LocalSurveyID;
    }

    public void setLocalSurveyID(String localSurveyID) {
        LocalSurveyID = localSurveyID;
    }

    public String getLocalItemID() {
        return LocalItemID;
    }

    public void setLocalItemID(String localItemID) {
        LocalItemID = localItemID;
    }

    public int getSurveySync() {
        return surveySync;
    }

    public void setSurveySync(int surveySync) {
        this.surveySync = surveySync;
    }

    public int getItemSync() {
        return itemSync;
    }

    public void setItemSync(int itemSync) {
        this.itemSync = itemSync;
    }

    public String getLocalSurveyAssignedItemID() {
        return LocalSurveyAssignedItemID;
    }

    public void setLocalSurveyAssignedItemID(String localSurveyAssignedItemID) {
        LocalSurveyAssignedItemID = localSurveyAssignedItemID;
    }

    /**
     * Returns the int flag as stored; no mapping to a boolean is done here.
     */
    public int getIsBookMarked() {
        return isBookMarked;
    }

    public void setIsBookMarked(int isBookMarked) {
        this.isBookMarked = isBookMarked;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout; the flags argument is not used, and each write must stay matched
     * in position and type with the read in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mSurveyId);
        dest.writeInt(this.ItemID);
        dest.writeInt(this.ItemTypeID);
        dest.writeString(this.ItemType);
        dest.writeString(this.LocalItemID);
        dest.writeString(this.LocalSurveyID);
        dest.writeInt(this.ItemAreaID);
        dest.writeString(this.ItemAreaName);
        dest.writeInt(this.ItemCategoryID);
        dest.writeString(this.ItemCategoryName);
        dest.writeString(this.ItemRangeID);
        dest.writeString(this.ItemRangeName);
        dest.writeInt(this.DataTypeID);
        dest.writeString(this.DataType);
        dest.writeString(this.ItemSetName);
        dest.writeString(this.ItemText);
        dest.writeString(this.ItemInstructions);
        dest.writeDouble(this.MinimumPhotos);
        dest.writeDouble(this.MaximumPhotos);
        // Writes 1 for true and 0 for false, which the constructor reads back through a nonzero
        // test.
        dest.writeByte(this.Status ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ItemSetID);
        dest.writeInt(this.SortOrder);
        dest.writeInt(this.SurveyAssignedItemID);
        dest.writeString(this.LocalSurveyAssignedItemID);
        dest.writeByte(this.NoEntry ? (byte) 1 : (byte) 0);
        dest.writeString(this.Response);
        dest.writeByte(this.NoPicture ? (byte) 1 : (byte) 0);
        dest.writeString(this.Comments);
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Longitude);
        dest.writeInt(this.ResponseStatus);
        dest.writeString(this.SurveyResponseAttention);
        // Writes the image list with its element count; the reading side fills a fresh ArrayList
        // through the ItemImage class loader.
        dest.writeList(this.ItemImage);
        dest.writeByte(this.sync ? (byte) 1 : (byte) 0);
        dest.writeInt(this.SurveyID);
        dest.writeInt(this.SurveyTemplateID);
        dest.writeString(this.SurveyTemplateName);
        dest.writeString(this.SurveyStatus);
        dest.writeInt(this.SurveyStatusID);
        dest.writeString(this.Location);
        dest.writeInt(this.LocationID);
        dest.writeString(this.FloorMap);
        dest.writeString(this.FloorMapCoOrdinates);
        dest.writeString(this.StartDate);
        dest.writeString(this.CompletedDate);
        dest.writeString(this.AssignedUsers);
        dest.writeString(this.CompanyName);
        dest.writeInt(this.CompanyID);
        dest.writeByte(this.IsAdHoc ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPublic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.surveySync);
        dest.writeInt(this.itemSync);
        dest.writeByte(this.IsIterated ? (byte) 1 : (byte) 0);
        dest.writeInt(this.NoOfIterations);
        dest.writeInt(this.syncIterate);
        dest.writeInt(this.isBookMarked);
        dest.writeString(this.ErrorMessage);
    }

    /**
     * Orders items by SortOrder, then ItemSetID, then NoOfIterations, using Integer.compare so
     * large values cannot overflow. For example, (SortOrder 1, set 9) comes before (2, 3), which
     * comes before (2, 5, iteration 1), which comes before (2, 5, iteration 3).
     */
    @Override
    public int compareTo(SurveySelectedItems surveySelectedItems) {
        // Covers only the case where this item's SortOrder is smaller and both ItemSetIDs are 0;
        // it returns the same negative sign the last branch would give for differing SortOrders.
        if (SortOrder < surveySelectedItems.SortOrder && ItemSetID == 0 && surveySelectedItems.ItemSetID == 0) {
            return Integer.compare(SortOrder, surveySelectedItems.SortOrder);
        } else {
            // Same set and same position: iterations of one item are ordered by NoOfIterations,
            // and items equal on all three compare as 0, so a stable sort such as Collections.sort
            // keeps their existing order.
            if (ItemSetID == surveySelectedItems.ItemSetID && SortOrder == surveySelectedItems.SortOrder) {
                return Integer.compare(NoOfIterations, surveySelectedItems.NoOfIterations);
            } else {
                // A SortOrder difference decides first, and ItemSetID breaks a SortOrder tie. For
                // example, (2, 7) against (2, 4) returns 1.
                return SortOrder != surveySelectedItems.SortOrder ? Integer.compare(SortOrder, surveySelectedItems.SortOrder) : Integer.compare(ItemSetID, surveySelectedItems.ItemSetID);
            }
        }
    }

    /**
     * Lists the fields mostly in parcel order, followed by the non-parceled ParentCompanyId,
     * LocalLocationID and LocalCompanyID; completedCount and syncIterate are not included, and
     * null strings print as null.
     */
    @Override
    public String toString() {
        return "SurveySelectedItems{" +
                "mSurveyId=" + mSurveyId +
                ", ItemID=" + ItemID +
                ", ItemTypeID=" + ItemTypeID +
                ", ItemType='" + ItemType + '\'' +
                ", LocalItemID='" + LocalItemID + '\'' +
                ", LocalSurveyID='" + LocalSurveyID + '\'' +
                ", ItemAreaID=" + ItemAreaID +
                ", ItemAreaName='" + ItemAreaName + '\'' +
                ", ItemCategoryID=" + ItemCategoryID +
                ", ItemCategoryName='" + ItemCategoryName + '\'' +
                ", ItemRangeID='" + ItemRangeID + '\'' +
                ", ItemRangeName='" + ItemRangeName + '\'' +
                ", DataTypeID=" + DataTypeID +
                ", DataType='" + DataType + '\'' +
                ", ItemSetName='" + ItemSetName + '\'' +
                ", ItemText='" + ItemText + '\'' +
                ", ItemInstructions='" + ItemInstructions + '\'' +
                ", MinimumPhotos=" + MinimumPhotos +
                ", MaximumPhotos=" + MaximumPhotos +
                ", Status=" + Status +
                ", ItemSetID=" + ItemSetID +
                ", SortOrder=" + SortOrder +
                ", SurveyAssignedItemID=" + SurveyAssignedItemID +
                ", LocalSurveyAssignedItemID=" + LocalSurveyAssignedItemID +
                ", NoEntry=" + NoEntry +
                ", Response='" + Response + '\'' +
                ", NoPicture=" + NoPicture +
                ", Comments='" + Comments + '\'' +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", ResponseStatus=" + ResponseStatus +
                ", SurveyResponseAttention='" + SurveyResponseAttention + '\'' +
                ", ItemImage=" + ItemImage +
                ", sync=" + sync +
                ", SurveyID=" + SurveyID +
                ", SurveyTemplateID=" + SurveyTemplateID +
                ", SurveyTemplateName='" + SurveyTemplateName + '\'' +
                ", SurveyStatus='" + SurveyStatus + '\'' +
                ", SurveyStatusID=" + SurveyStatusID +
                ", Location='" + Location + '\'' +
                ", LocationID=" + LocationID +
                ", FloorMap='" + FloorMap + '\'' +
                ", FloorMapCoOrdinates='" + FloorMapCoOrdinates + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", CompletedDate='" + CompletedDate + '\'' +
                ", AssignedUsers='" + AssignedUsers + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", CompanyID=" + CompanyID +
                ", IsAdHoc=" + IsAdHoc +
                ", IsPublic=" + IsPublic +
                ", surveySync=" + surveySync +
                ", itemSync=" + itemSync +
                ", IsIterated=" + IsIterated +
                ", NoOfIterations=" + NoOfIterations +
                ", ParentCompanyId=" + ParentCompanyId +
                ", LocalLocationID='" + LocalLocationID + '\'' +
                ", LocalCompanyID='" + LocalCompanyID + '\'' +
                ", isBookMarked='" + isBookMarked + '\'' +
                ", ErrorMessage='" + ErrorMessage + '\'' +
                '}';
    }
}
