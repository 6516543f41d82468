/*
 * Maps a three-level JSON tree onto plain Gson data classes. The top object carries a user name, a
 * password, a company number and a list of surveys. Each survey carries IDs, flags, assigned users
 * and a list of items, and each item carries its settings, answer, position and a list of images.
 * The @SerializedName annotations tie every field to one exact JSON key, so Gson fills the fields
 * by reflection without calling the setters. Accessors only read or write a field, with no checks
 * or copies, and each toString prints the whole tree by calling the nested lists' own toString.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also reads and writes any fields that Common declares, so those keys sit in the same JSON
 * object as the four declared here.
 */
public class RespAdhocSurvey extends Common {

    /**
     * The annotation, not the Java name, decides the JSON key, so renaming the field is harmless
     * but editing the string changes the wire format; if the key is absent the field stays null.
     */
    @SerializedName("Username")
    private String Username;
    @SerializedName("Password")
    private String Password;
    /**
     * A primitive int, so a missing or null "CompanyID" leaves 0, and 0 cannot be told apart from
     * an absent value.
     */
    @SerializedName("CompanyID")
    private int CompanyID;
    /**
     * Null when the key is missing, but empty for a JSON [] value; callers iterating it must
     * handle both cases.
     */
    @SerializedName("SurveyItemResponseSurvey")
    private List<SurveyItemResponseSurveyEntity> SurveyItemResponseSurvey;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * object's contents.
     */
    public List<SurveyItemResponseSurveyEntity> getSurveyItemResponseSurvey() {
        return SurveyItemResponseSurvey;
    }

    /**
     * Keeps the caller's list reference as given; later changes to that list show up here and in
     * toString.
     */
    public void setSurveyItemResponseSurvey(List<SurveyItemResponseSurveyEntity> SurveyItemResponseSurvey) {
        this.SurveyItemResponseSurvey = SurveyItemResponseSurvey;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and nulls print as text, for example Username null
        // and CompanyID 4 give "Username='null'" and "CompanyID=4"; the survey list prints through
        // each element's own toString.
        return "RespAdhocSurvey{" +
                "Username='" + Username + '\'' +
                ", Password='" + Password + '\'' +
                ", CompanyID=" + CompanyID +
                ", SurveyItemResponseSurvey=" + SurveyItemResponseSurvey +
                '}';
    }

    /**
     * Static, so Gson and callers can create it without an instance of the enclosing class; it
     * describes one survey in the top-level list.
     */
    public static class SurveyItemResponseSurveyEntity {
        @SerializedName("SurveyID")
        private int SurveyID;
        @SerializedName("LocalSurveyID")
        private String LocalSurveyID;
        @SerializedName("SurveyTemplateName")
        private String SurveyTemplateName;
        @SerializedName("CompanyID")
        private int CompanyID;
        @SerializedName("LocationID")
        private int LocationID;
        @SerializedName("IsPublic")
        private boolean IsPublic;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON; with default settings
         * an object becomes a map, an array a list and a number a Double.
         */
        @SerializedName("DeleteItemResponse")
        private Object DeleteItemResponse;
        /**
         * Bound to the JSON key "Status" despite the Java name; this class does not extend Common,
         * so the key lives only in each survey object, with no overlap with the top-level fields.
         */
        @SerializedName("Status")
        private boolean StatusX;
        @SerializedName("ErrorCode")
        private int ErrorCodeX;
        @SerializedName("ErrorMessage")
        private String ErrorMessageX;
        @SerializedName("AssignedUsers")
        private String AssignedUsers;
        /**
         * Each element must be a whole JSON number, for example [3, 7] gives Integers 3 and 7,
         * while a value such as 3.5 makes Gson reject the input.
         */
        @SerializedName("AssignedUserIDs")
        private List<Integer> AssignedUserIDs;
        @SerializedName("SurveyItemResponse")
        private List<SurveyItemResponseEntity> SurveyItemResponse;
        /**
         * The element type is a wildcard, so Gson reads elements as plain Objects; with default
         * settings [12] yields the Double 12.0, not the Integer 12.
         */
        @SerializedName("DeleteItemResponseIDs")
        private List<?> DeleteItemResponseIDs;
        @SerializedName("ParentCompanyID")
        private int ParentCompanyID;
        @SerializedName("LocalLocationID")
        private String LocalLocationID;
        /**
         * Kept apart from the int CompanyID and set independently; nothing in this class keeps the
         * string and int forms in step.
         */
        @SerializedName("LocalCompanyID")
        private String LocalCompanyID;
        @SerializedName("Address")
        private String Address;

        /**
         * Parameters use lower-case names here, so the bare assignment reaches the field without
         * needing this.
         */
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

        public String getAssignedUsers() {
            return AssignedUsers;
        }

        public void setAssignedUsers(String assignedUsers) {
            AssignedUsers = assignedUsers;
        }

        public int getParentCompanyID() {
            return ParentCompanyID;
        }

        public void setParentCompanyID(int parentCompanyID) {
            ParentCompanyID = parentCompanyID;
        }

        public int getSurveyID() {
            return SurveyID;
        }

        public void setSurveyID(int SurveyID) {
            this.SurveyID = SurveyID;
        }

        public String getLocalSurveyID() {
            return LocalSurveyID;
        }

        public void setLocalSurveyID(String LocalSurveyID) {
            this.LocalSurveyID = LocalSurveyID;
        }

        public String getSurveyTemplateName() {
            return SurveyTemplateName;
        }

        public void setSurveyTemplateName(String SurveyTemplateName) {
            this.SurveyTemplateName = SurveyTemplateName;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public int getLocationID() {
            return LocationID;
        }

        public void setLocationID(int LocationID) {
            this.LocationID = LocationID;
        }

        /**
         * Bean-style boolean getter for IsPublic; it returns false when the JSON lacked the key.
         */
        public boolean isIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(boolean IsPublic) {
            this.IsPublic = IsPublic;
        }

        /**
         * Returns whatever type Gson built for this key, so callers must check the runtime type
         * before casting.
         */
        public Object getDeleteItemResponse() {
            return DeleteItemResponse;
        }

        public void setDeleteItemResponse(Object DeleteItemResponse) {
            this.DeleteItemResponse = DeleteItemResponse;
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

        public List<Integer> getAssignedUserIDs() {
            return AssignedUserIDs;
        }

        public void setAssignedUserIDs(List<Integer> AssignedUserIDs) {
            this.AssignedUserIDs = AssignedUserIDs;
        }

        public List<SurveyItemResponseEntity> getSurveyItemResponse() {
            return SurveyItemResponse;
        }

        public void setSurveyItemResponse(List<SurveyItemResponseEntity> SurveyItemResponse) {
            this.SurveyItemResponse = SurveyItemResponse;
        }

        /**
         * Elements come back untyped; casting them to Integer fails when Gson stored them as
         * Double.
         */
        public List<?> getDeleteItemResponseIDs() {
            return DeleteItemResponseIDs;
        }

        public void setDeleteItemResponseIDs(List<?> DeleteItemResponseIDs) {
            this.DeleteItemResponseIDs = DeleteItemResponseIDs;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        @Override
        public String toString() {
            // Prints all eighteen fields, and the nested item list expands through
            // SurveyItemResponseEntity.toString, so one survey with many items gives a long
            // string.
            return "SurveyItemResponseSurveyEntity{" +
                    "SurveyID=" + SurveyID +
                    ", LocalSurveyID='" + LocalSurveyID + '\'' +
                    ", SurveyTemplateName='" + SurveyTemplateName + '\'' +
                    ", CompanyID=" + CompanyID +
                    ", LocationID=" + LocationID +
                    ", IsPublic=" + IsPublic +
                    ", DeleteItemResponse=" + DeleteItemResponse +
                    ", StatusX=" + StatusX +
                    ", ErrorCodeX=" + ErrorCodeX +
                    ", ErrorMessageX='" + ErrorMessageX + '\'' +
                    ", AssignedUsers='" + AssignedUsers + '\'' +
                    ", AssignedUserIDs=" + AssignedUserIDs +
                    ", SurveyItemResponse=" + SurveyItemResponse +
                    ", DeleteItemResponseIDs=" + DeleteItemResponseIDs +
                    ", ParentCompanyID=" + ParentCompanyID +
                    ", LocalLocationID='" + LocalLocationID + '\'' +
                    ", LocalCompanyID='" + LocalCompanyID + '\'' +
                    ", Address='" + Address + '\'' +
                    '}';
        }

        /**
         * Static nested type for one entry in a survey's SurveyItemResponse list, with the same
         * key-to-field binding rules as its enclosing classes.
         */
        public static class SurveyItemResponseEntity {
            @SerializedName("ItemID")
            private int ItemID;
            @SerializedName("LocalItemID")
            private String LocalItemID;
            /**
             * Int and string forms of the assigned-item ID are stored side by side, and nothing
             * here derives one from the other.
             */
            @SerializedName("SurveyAssignedItemID")
            private int SurveyAssignedItemID;
            @SerializedName("LocalSurveyAssignedItemID")
            private String LocalSurveyAssignedItemID;
            @SerializedName("ItemTypeID")
            private int ItemTypeID;
            @SerializedName("ItemAreaID")
            private int ItemAreaID;
            @SerializedName("ItemCategoryID")
            private int ItemCategoryID;
            @SerializedName("ItemRangeID")
            private int ItemRangeID;
            @SerializedName("DataTypeID")
            private int DataTypeID;
            @SerializedName("ItemText")
            private String ItemText;
            @SerializedName("ItemInstructions")
            private String ItemInstructions;
            /**
             * Stored as double although it is a count, for example JSON 2 is read as 2.0 and
             * toString prints "MinimumPhotos=2.0"; compare it with an image count only after
             * matching the numeric types.
             */
            @SerializedName("MinimumPhotos")
            private double MinimumPhotos;
            @SerializedName("MaximumPhotos")
            private double MaximumPhotos;
            /**
             * Primitive boolean, so a missing key reads as false, the same as an explicit false.
             */
            @SerializedName("NoEntry")
            private boolean NoEntry;
            /**
             * The answer is kept as a string whatever the item's data type, so numeric answers
             * need parsing by the caller.
             */
            @SerializedName("Response")
            private String Response;
            @SerializedName("NoPicture")
            private boolean NoPicture;
            @SerializedName("Comments")
            private String Comments;
            /**
             * Defaults to 0.0 when the key is missing, which cannot be told apart from a real
             * coordinate of 0.0.
             */
            @SerializedName("Latitude")
            private double Latitude;
            @SerializedName("Longitude")
            private double Longitude;
            /**
             * Bound to the JSON key "Status"; each item carries its own status, code and message
             * apart from those of the survey holding it.
             */
            @SerializedName("Status")
            private boolean StatusX;
            @SerializedName("ErrorCode")
            private int ErrorCodeX;
            @SerializedName("ErrorMessage")
            private String ErrorMessageX;
            /**
             * Like AssignedUserIDs, only whole numbers parse into these Integer elements.
             */
            @SerializedName("SurveyResponseAttention")
            private List<Integer> SurveyResponseAttention;
            /**
             * Null when the key is missing; otherwise holds one entry per JSON image object, in
             * array order.
             */
            @SerializedName("ItemResponseImage")
            private List<ItemResponseImageEntity> ItemResponseImage;
            /**
             * Nothing in these classes reorders the item list by this value, so the list keeps the
             * JSON array order and callers sort by SortOrder themselves if needed.
             */
            @SerializedName("SortOrder")
            private int SortOrder;

            public int getSortOrder() {
                return SortOrder;
            }

            public void setSortOrder(int sortOrder) {
                SortOrder = sortOrder;
            }

            public int getItemID() {
                return ItemID;
            }

            public void setItemID(int ItemID) {
                this.ItemID = ItemID;
            }

            public String getLocalItemID() {
                return LocalItemID;
            }

            public void setLocalItemID(String LocalItemID) {
                this.LocalItemID = LocalItemID;
            }

            public int getSurveyAssignedItemID() {
                return SurveyAssignedItemID;
            }

            public void setSurveyAssignedItemID(int SurveyAssignedItemID) {
                this.SurveyAssignedItemID = SurveyAssignedItemID;
            }

            public String getLocalSurveyAssignedItemID() {
                return LocalSurveyAssignedItemID;
            }

            public void setLocalSurveyAssignedItemID(String LocalSurveyAssignedItemID) {
                this.LocalSurveyAssignedItemID = LocalSurveyAssignedItemID;
            }

            public int getItemTypeID() {
                return ItemTypeID;
            }

            public void setItemTypeID(int ItemTypeID) {
                this.ItemTypeID = ItemTypeID;
            }

            public int getItemAreaID() {
                return ItemAreaID;
            }

            public void setItemAreaID(int ItemAreaID) {
                this.ItemAreaID = ItemAreaID;
            }

            public int getItemCategoryID() {
                return ItemCategoryID;
            }

            public void setItemCategoryID(int ItemCategoryID) {
                this.ItemCategoryID = ItemCategoryID;
            }

            public int getItemRangeID() {
                return ItemRangeID;
            }

            public void setItemRangeID(int ItemRangeID) {
                this.ItemRangeID = ItemRangeID;
            }

            public int getDataTypeID() {
                return DataTypeID;
            }

            public void setDataTypeID(int DataTypeID) {
                this.DataTypeID = DataTypeID;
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
             * Returns the double as stored, for example 2.0 for a JSON value of 2.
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

            /**
             * Returns 0.0 both for a true zero and for a missing key.
             */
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

            @Override
            public String toString() {
                // Lists the fields in declaration order except SortOrder, which prints last; the
                // image list expands through ItemResponseImageEntity.toString.
                return "SurveyItemResponseEntity{" +
                        "ItemID=" + ItemID +
                        ", LocalItemID='" + LocalItemID + '\'' +
                        ", SurveyAssignedItemID=" + SurveyAssignedItemID +
                        ", LocalSurveyAssignedItemID='" + LocalSurveyAssignedItemID + '\'' +
                        ", ItemTypeID=" + ItemTypeID +
                        ", ItemAreaID=" + ItemAreaID +
                        ", ItemCategoryID=" + ItemCategoryID +
                        ", ItemRangeID=" + ItemRangeID +
                        ", DataTypeID=" + DataTypeID +
                        ", ItemText='" + ItemText + '\'' +
                        ", ItemInstructions='" + ItemInstructions + '\'' +
                        ", MinimumPhotos=" + MinimumPhotos +
                        ", MaximumPhotos=" + MaximumPhotos +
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
                        ", SortOrder=" + SortOrder +
                        '}';
            }

            /**
             * Static nested type holding one image entry for an item: its name and a flag.
             */
            public static class ItemResponseImageEntity {
                @SerializedName("ImageName")
                private String ImageName;
                /**
                 * Primitive boolean, so an image object without this key reads as false.
                 */
                @SerializedName("Is360Image")
                private boolean Is360Image;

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

                @Override
                public String toString() {
                    // Gives a short form such as "ImageName='a.jpg', Is360Image=false" inside the
                    // braces, used when the enclosing item prints its image list.
                    return "ItemResponseImageEntity{" +
                            "ImageName='" + ImageName + '\'' +
                            ", Is360Image=" + Is360Image +
                            '}';
                }
            }
        }
    }
}
