/*
 * Describes, as plain Gson-mapped fields, a three-level JSON payload: a device and user envelope,
 * a list of survey records, each survey's list of item responses, and each item's list of image
 * entries. Gson reads and writes the annotated fields by reflection, so the @SerializedName keys
 * set the wire format, not the Java names or the accessors. Every nested class is static and has
 * only the implicit no-argument constructor, so Gson can build each level on its own while walking
 * the JSON tree. The only logic sits in the item level, where a list of integers is also exposed
 * as a JSON array string through two Gson helpers.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level object that callers fill through setters or get back from Gson.fromJson. No field is
 * set or checked at construction, so each one starts as null, 0 or false until it is assigned.
 */
public class RespAdhocSurveyOut {

    @SerializedName("DeviceId")
    private String DeviceId;
    @SerializedName("DeviceToken")
    private String DeviceToken;
    /**
     * Primitive fields such as this int cannot hold null. When the key is missing from the JSON,
     * Gson leaves the default 0, and on output the number is always written.
     */
    @SerializedName("DeviceType")
    private int DeviceType;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("AuthenticationToken")
    private String AuthenticationToken;
    @SerializedName("InternetType")
    private String InternetType;
    @SerializedName("OSVersion")
    private String OSVersion;
    @SerializedName("AppVersion")
    private String AppVersion;
    @SerializedName("DeviceName")
    private String DeviceName;
    /**
     * Storage sizes travel as strings, so Gson copies whatever text is set without parsing or
     * checking it as a number.
     */
    @SerializedName("AvailableStorage")
    private String AvailableStorage;
    @SerializedName("TotalStorage")
    private String TotalStorage;
    @SerializedName("Username")
    private String Username;
    /**
     * Nested survey records. The list stays null when the key is absent or JSON null; when Gson
     * fills it for a List declaration, it creates an ArrayList.
     */
    @SerializedName("SurveyItemResponseSurvey")
    private List<SurveyItemResponseSurveyEntity> SurveyItemResponseSurvey;

    public String getTotalStorage() {
        return TotalStorage;
    }

    public void setTotalStorage(String totalStorage) {
        TotalStorage = totalStorage;
    }

    public String getAvailableStorage() {
        return AvailableStorage;
    }

    public void setAvailableStorage(String availableStorage) {
        AvailableStorage = availableStorage;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getInternetType() {
        return InternetType;
    }

    public void setInternetType(String internetType) {
        InternetType = internetType;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(int deviceType) {
        DeviceType = deviceType;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getAuthenticationToken() {
        return AuthenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        AuthenticationToken = authenticationToken;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    /**
     * Returns the held list itself, so changes the caller makes to it also change this payload.
     */
    public List<SurveyItemResponseSurveyEntity> getSurveyItemResponseSurvey() {
        return SurveyItemResponseSurvey;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up when this
     * object is serialized.
     */
    public void setSurveyItemResponseSurvey(List<SurveyItemResponseSurveyEntity> SurveyItemResponseSurvey) {
        this.SurveyItemResponseSurvey = SurveyItemResponseSurvey;
    }

    /**
     * One survey record inside the envelope. It is static so that Gson and callers can create it
     * without an outer RespAdhocSurveyOut instance.
     */
    public static class SurveyItemResponseSurveyEntity {
        @SerializedName("LocationLabel")
        private String LocationLabel;
        /**
         * Booleans default to false when the key is missing, so a missing IsPublic reads the same
         * as an explicit false.
         */
        @SerializedName("IsPublic")
        private boolean IsPublic;
        @SerializedName("LocationID")
        private int LocationID;
        /**
         * Coordinates at this level are strings, whereas the item level below uses doubles for
         * keys of the same names. Values moved between the two levels need explicit conversion.
         */
        @SerializedName("Latitude")
        private String Latitude;
        @SerializedName("Longitude")
        private String Longitude;
        @SerializedName("LocalLocationID")
        private String LocalLocationID;
        @SerializedName("LocalCompanyID")
        private String LocalCompanyID;
        @SerializedName("IsAdHoc")
        private boolean IsAdHoc;
        @SerializedName("SurveyTemplateName")
        private String SurveyTemplateName;
        /**
         * The AssignedUsers text and the AssignedUserIDs list are separate fields. Setting one
         * never updates the other, and both are serialized.
         */
        @SerializedName("AssignedUsers")
        private String AssignedUsers;
        @SerializedName("LocalSurveyID")
        private String LocalSurveyID;
        @SerializedName("CompanyID")
        private int CompanyID;
        @SerializedName("CompanyName")
        private String CompanyName;
        /**
         * IsSync is an int, not a boolean, so any integer value set here passes through unchanged.
         */
        @SerializedName("IsSync")
        private int IsSync;
        @SerializedName("Location")
        private String Location;
        @SerializedName("SurveyID")
        private int SurveyID;
        @SerializedName("AssignedUserIDs")
        private List<Integer> AssignedUserIDs;
        /**
         * List of integer IDs under its own key. If it is never set it stays null, and a default
         * Gson instance then leaves the key out of its output.
         */
        @SerializedName("DeleteItemResponseIDs")
        private List<Integer> DeleteItemResponseIDs;
        /**
         * Item responses for this survey, each mapped to SurveyItemResponseEntity below.
         */
        @SerializedName("SurveyItemResponse")
        private List<SurveyItemResponseEntity> SurveyItemResponse;

        public String getLocationLabel() {
            return LocationLabel;
        }

        public void setLocationLabel(String locationLabel) {
            LocationLabel = locationLabel;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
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


        /**
         * Accessor names such as isIsPublic only mirror the field. Because Gson works on fields,
         * renaming accessors leaves the JSON untouched.
         */
        public boolean isIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(boolean isPublic) {
            IsPublic = isPublic;
        }

        public int getLocationID() {
            return LocationID;
        }

        public void setLocationID(int locationID) {
            LocationID = locationID;
        }

        public boolean isIsAdHoc() {
            return IsAdHoc;
        }

        public void setIsAdHoc(boolean IsAdHoc) {
            this.IsAdHoc = IsAdHoc;
        }

        public String getSurveyTemplateName() {
            return SurveyTemplateName;
        }

        public void setSurveyTemplateName(String SurveyTemplateName) {
            this.SurveyTemplateName = SurveyTemplateName;
        }

        public String getAssignedUsers() {
            return AssignedUsers;
        }

        public void setAssignedUsers(String AssignedUsers) {
            this.AssignedUsers = AssignedUsers;
        }

        public String getLocalSurveyID() {
            return LocalSurveyID;
        }

        public void setLocalSurveyID(String LocalSurveyID) {
            this.LocalSurveyID = LocalSurveyID;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public int getIsSync() {
            return IsSync;
        }

        public void setIsSync(int IsSync) {
            this.IsSync = IsSync;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public int getSurveyID() {
            return SurveyID;
        }

        public void setSurveyID(int SurveyID) {
            this.SurveyID = SurveyID;
        }

        public List<Integer> getDeleteItemResponseIDs() {
            return DeleteItemResponseIDs;
        }

        public void setDeleteItemResponseIDs(List<Integer> DeleteItemResponseIDs) {
            this.DeleteItemResponseIDs = DeleteItemResponseIDs;
        }

        public List<SurveyItemResponseEntity> getSurveyItemResponse() {
            return SurveyItemResponse;
        }

        public void setSurveyItemResponse(List<SurveyItemResponseEntity> SurveyItemResponse) {
            this.SurveyItemResponse = SurveyItemResponse;
        }

        public List<Integer> getAssignedUserIDs() {
            return AssignedUserIDs;
        }

        public void setAssignedUserIDs(List<Integer> AssignedUserIDs) {
            this.AssignedUserIDs = AssignedUserIDs;
        }

        /**
         * One answered item of a survey, with photo limits, location, category, area and range
         * data plus a list of image records. It is static like its parent, so Gson can instantiate
         * it directly.
         */
        public static class SurveyItemResponseEntity {
            @SerializedName("DataType")
            private String DataType;
            @SerializedName("ItemTypeID")
            private int ItemTypeID;
            /**
             * MinimumPhotos and MaximumPhotos are plain ints. Nothing in this class compares them
             * with each other or with the size of ItemResponseImage.
             */
            @SerializedName("MinimumPhotos")
            private int MinimumPhotos;
            @SerializedName("ItemInstructions")
            private String ItemInstructions;
            @SerializedName("ItemText")
            private String ItemText;
            @SerializedName("SurveyAssignedItemID")
            private int SurveyAssignedItemID;
            @SerializedName("ItemCategoryID")
            private int ItemCategoryID;
            @SerializedName("LocalItemID")
            private String LocalItemID;
            @SerializedName("Response")
            private String Response;
            /**
             * Image records for this item. Like the other lists, it is null until it is set or
             * read from JSON.
             */
            @SerializedName("ItemResponseImage")
            private List<ItemResponseImageEntity> ItemResponseImage;
            @SerializedName("ItemRangeID")
            private int ItemRangeID;
            @SerializedName("ItemAreaID")
            private int ItemAreaID;
            @SerializedName("ItemAreaName")
            private String ItemAreaName;
            @SerializedName("IsAdHoc")
            private boolean IsAdHoc;
            /**
             * Item coordinates are doubles. A missing key leaves 0.0, which cannot be told apart
             * from a real zero coordinate.
             */
            @SerializedName("Longitude")
            private double Longitude;
            @SerializedName("DataTypeID")
            private int DataTypeID;
            /**
             * NoPicture and NoEntry are independent booleans. This class does not clear the images
             * or Response when either one is true.
             */
            @SerializedName("NoPicture")
            private boolean NoPicture;
            @SerializedName("ItemID")
            private int ItemID;
            @SerializedName("LocalSurveyAssignedItemID")
            private String LocalSurveyAssignedItemID;
            /**
             * Gson serializes this list under the key SurveyResponseAttention. getSurveyResponse
             * and setSurveyResponse offer the same data as a JSON array string. No field named
             * SurveyResponse exists, so those two methods never add a key of their own.
             */
            @SerializedName("SurveyResponseAttention")
            private List<Integer> SurveyResponseAttention;
            @SerializedName("MaximumPhotos")
            private int MaximumPhotos;
            @SerializedName("NoEntry")
            private boolean NoEntry;
            @SerializedName("IsSync")
            private int IsSync;
            @SerializedName("Latitude")
            private double Latitude;
            @SerializedName("ItemRangeName")
            private String ItemRangeName;
            @SerializedName("ItemType")
            private String ItemType;
            @SerializedName("ItemCategoryName")
            private String ItemCategoryName;
            @SerializedName("Comments")
            private String Comments;

            public String getDataType() {
                return DataType;
            }

            public void setDataType(String DataType) {
                this.DataType = DataType;
            }

            public int getItemTypeID() {
                return ItemTypeID;
            }

            public void setItemTypeID(int ItemTypeID) {
                this.ItemTypeID = ItemTypeID;
            }

            public int getMinimumPhotos() {
                return MinimumPhotos;
            }

            public void setMinimumPhotos(int MinimumPhotos) {
                this.MinimumPhotos = MinimumPhotos;
            }

            public String getItemInstructions() {
                return ItemInstructions;
            }

            public void setItemInstructions(String ItemInstructions) {
                this.ItemInstructions = ItemInstructions;
            }

            public String getItemText() {
                return ItemText;
            }

            public void setItemText(String ItemText) {
                this.ItemText = ItemText;
            }

            public int getSurveyAssignedItemID() {
                return SurveyAssignedItemID;
            }

            public void setSurveyAssignedItemID(int SurveyAssignedItemID) {
                this.SurveyAssignedItemID = SurveyAssignedItemID;
            }

            public int getItemCategoryID() {
                return ItemCategoryID;
            }

            public void setItemCategoryID(int ItemCategoryID) {
                this.ItemCategoryID = ItemCategoryID;
            }

            public String getLocalItemID() {
                return LocalItemID;
            }

            public void setLocalItemID(String LocalItemID) {
                this.LocalItemID = LocalItemID;
            }

            public String getResponse() {
                return Response;
            }

            public void setResponse(String Response) {
                this.Response = Response;
            }

            public int getItemRangeID() {
                return ItemRangeID;
            }

            public void setItemRangeID(int ItemRangeID) {
                this.ItemRangeID = ItemRangeID;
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

            public boolean isIsAdHoc() {
                return IsAdHoc;
            }

            public void setIsAdHoc(boolean IsAdHoc) {
                this.IsAdHoc = IsAdHoc;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
            }

            public int getDataTypeID() {
                return DataTypeID;
            }

            public void setDataTypeID(int DataTypeID) {
                this.DataTypeID = DataTypeID;
            }

            public boolean isNoPicture() {
                return NoPicture;
            }

            public void setNoPicture(boolean NoPicture) {
                this.NoPicture = NoPicture;
            }

            public int getItemID() {
                return ItemID;
            }

            public void setItemID(int ItemID) {
                this.ItemID = ItemID;
            }

            public String getLocalSurveyAssignedItemID() {
                return LocalSurveyAssignedItemID;
            }

            public void setLocalSurveyAssignedItemID(String LocalSurveyAssignedItemID) {
                this.LocalSurveyAssignedItemID = LocalSurveyAssignedItemID;
            }

            /**
             * Builds the string view on each call by serializing the current list. A list holding
             * 4 and 9 gives "[4,9]", an empty list gives "[]", and a null list gives the text
             * "null".
             */
            public String getSurveyResponse() {
                return fromArrayLisr(SurveyResponseAttention);
            }

            /**
             * Replaces the list by parsing the given JSON array, so "[4,9]" stores a new ArrayList
             * holding 4 and 9. A null input stores null, and text that is not a JSON array of
             * integers makes Gson throw a JsonSyntaxException.
             */
            public void setSurveyResponse(String surveyResponse) {
                this.SurveyResponseAttention = fromString(surveyResponse);
            }

            public int getMaximumPhotos() {
                return MaximumPhotos;
            }

            public void setMaximumPhotos(int MaximumPhotos) {
                this.MaximumPhotos = MaximumPhotos;
            }

            public boolean isNoEntry() {
                return NoEntry;
            }

            public void setNoEntry(boolean NoEntry) {
                this.NoEntry = NoEntry;
            }

            public int getIsSync() {
                return IsSync;
            }

            public void setIsSync(int IsSync) {
                this.IsSync = IsSync;
            }

            public double getLatitude() {
                return Latitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }

            public String getItemRangeName() {
                return ItemRangeName;
            }

            public void setItemRangeName(String ItemRangeName) {
                this.ItemRangeName = ItemRangeName;
            }

            public String getItemType() {
                return ItemType;
            }

            public void setItemType(String ItemType) {
                this.ItemType = ItemType;
            }

            public String getItemCategoryName() {
                return ItemCategoryName;
            }

            public void setItemCategoryName(String ItemCategoryName) {
                this.ItemCategoryName = ItemCategoryName;
            }

            public String getComments() {
                return Comments;
            }

            public void setComments(String Comments) {
                this.Comments = Comments;
            }

            /**
             * Gives direct access to the same list with no JSON conversion. Mixing these accessors
             * with the string pair works because both read and write the one field.
             */
            public List<Integer> getSurveyResponseAttention() {
                return SurveyResponseAttention;
            }

            public void setSurveyResponseAttention(List<Integer> SurveyResponseAttention) {
                this.SurveyResponseAttention = SurveyResponseAttention;
            }

            /**
             * The anonymous TypeToken subclass keeps the generic type ArrayList<Integer> at run
             * time, which a plain class literal would lose to erasure. Without it, Gson would not
             * know to produce Integer elements.
             */
            public ArrayList<Integer> fromString(String value) {
                Type listType = new TypeToken<ArrayList<Integer>>() {
                }.getType();
                return new Gson().fromJson(value, listType);
            }

            /**
             * A new Gson instance is made on each call, here and in fromString, so nothing is
             * shared between calls.
             */
            public String fromArrayLisr(List<Integer> list) {
                Gson gson = new Gson();
                return gson.toJson(list);
            }

            public List<ItemResponseImageEntity> getItemResponseImage() {
                return ItemResponseImage;
            }

            public void setItemResponseImage(List<ItemResponseImageEntity> ItemResponseImage) {
                this.ItemResponseImage = ItemResponseImage;
            }

            /**
             * Image record attached to an item response, holding a file name, footer text and two
             * flags.
             */
            public static class ItemResponseImageEntity {
                @SerializedName("FooterText")
                private String FooterText;
                @SerializedName("Is360Image")
                private boolean Is360Image;
                @SerializedName("ImageName")
                private String ImageName;
                @SerializedName("IsBlurImage")
                private boolean IsBlurImage;

                public String getFooterText() {
                    return FooterText;
                }

                public void setFooterText(String footerText) {
                    FooterText = footerText;
                }

                public boolean isIs360Image() {
                    return Is360Image;
                }

                public void setIs360Image(boolean is360Image) {
                    Is360Image = is360Image;
                }

                public String getImageName() {
                    return ImageName;
                }

                public void setImageName(String ImageName) {
                    this.ImageName = ImageName;
                }

                /**
                 * The accessor pair drops the second Is from the field name (isBlurImage,
                 * setBlurImage), while the JSON key stays IsBlurImage.
                 */
                public boolean isBlurImage() {
                    return IsBlurImage;
                }

                public void setBlurImage(boolean blurImage) {
                    IsBlurImage = blurImage;
                }
            }
        }
    }
}
