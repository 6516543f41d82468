/*
 * Maps a survey-answer payload: a list of surveys, each a SurveyID with its item responses,
 * alongside device and account fields. Each SurveyItemResponse holds the answer text, NoEntry and
 * NoPicture flags, comments, coordinates, a list of integer attention values and a list of
 * ItemResponseImage records. Gson fills and writes the private fields by their @SerializedName
 * keys, so field names such as Survey and ItemImage can differ from the wire keys.
 * SurveyItemResponse also offers a string view of its attention list, converting to and from JSON
 * text with a fresh Gson instance on each call.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RespSurveyOut {

    /**
     * The wire key is SurveyItemResponseSurvey while the field and accessors say Survey. The field
     * is null when the key is absent.
     */
    @SerializedName("SurveyItemResponseSurvey")
    private List<SurveyItemResponseSurvey> Survey;
    /*CommonData*/
    @SerializedName("AuthenticationToken")
    private String AuthenticationToken;
    @SerializedName("TotalStorage")
    private String TotalStorage;
    @SerializedName("AvailableStorage")
    private String AvailableStorage;
    @SerializedName("AppVersion")
    private String AppVersion;
    @SerializedName("DeviceName")
    private String DeviceName;
    @SerializedName("InternetType")
    private String InternetType;
    @SerializedName("OSVersion")
    private String OSVersion;
    @SerializedName("DeviceType")
    private int DeviceType;
    @SerializedName("DeviceId")
    private String DeviceId;
    @SerializedName("DeviceToken")
    private String DeviceToken;

    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;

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

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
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

    public List<SurveyItemResponseSurvey> getSurvey() {
        return Survey;
    }

    public void setSurvey(List<SurveyItemResponseSurvey> Survey) {
        this.Survey = Survey;
    }

     /**
      * One survey's answers. SurveyID stays 0 and the response list stays null when the payload
      * omits them.
      */
     public static class SurveyItemResponseSurvey {
        @SerializedName("SurveyID")
        private int SurveyID;
        @SerializedName("SurveyItemResponse")
        private List<SurveyItemResponse> SurveyItemResponse;

        public List<SurveyItemResponse> getSurveyItemResponse() {
            return SurveyItemResponse;
        }

        public void setSurveyItemResponse(List<SurveyItemResponse> SurveyItemResponse) {
            this.SurveyItemResponse = SurveyItemResponse;
        }

        public int getSurveyID() {
            return SurveyID;
        }

        public void setSurveyID(int SurveyID) {
            this.SurveyID = SurveyID;
        }

        /**
         * A single answer to an assigned item. The helper methods fromString and fromArrayLisr
         * further down also belong to this class.
         */
        public static class SurveyItemResponse {
            @SerializedName("SurveyAssignedItemID")
            private int SurveyAssignedItemID;
            /**
             * Primitive flags, so absent keys read as false, which looks the same as a sent false.
             */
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
             * This one list backs both its own accessors and the string pair
             * getSurveyResponse/setSurveyResponse below, so a change through either side is seen
             * by the other.
             */
            @SerializedName("SurveyResponseAttention")
            private List<Integer> SurveyResponseAttention;

            /**
             * The field ItemImage is sent under the key ItemResponseImage; the annotation, not the
             * field name, fixes the wire key.
             */
            @SerializedName("ItemResponseImage")
            private List<ItemResponseImage> ItemImage;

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

            public List<Integer> getSurveyResponseAttention() {
                return SurveyResponseAttention;
            }

            public void setSurveyResponseAttention(List<Integer> SurveyResponseAttention) {
                this.SurveyResponseAttention = SurveyResponseAttention;
            }

            public List<ItemResponseImage> getItemImage() {
                return ItemImage;
            }

            public void setItemImage(List<ItemResponseImage> ItemImage) {
                this.ItemImage = ItemImage;
            }


        /**
         * Parses JSON array text into a new ArrayList of Integers; for example, "[4,9]" gives [4,
         * 9]. A null or empty string gives null, and malformed text makes Gson throw
         * JsonSyntaxException.
         */
        public ArrayList<Integer> fromString(String value) {
            // The anonymous TypeToken subclass keeps the generic ArrayList<Integer> type at
            // runtime. Without it, Gson would see only a raw list and would build Double elements
            // instead of Integers.
            final Type type = new TypeToken<ArrayList<Integer>>() {
            }.getType();
            return new Gson().fromJson(value, type);
        }

        /**
         * Turns the list into JSON array text; for example, [4, 9] becomes "[4,9]", and a null
         * list gives the text null.
         */
        public String fromArrayLisr(List<Integer> list) {
            Gson gson = new Gson();
            return gson.toJson(list);
        }

            /**
             * Reads the attention list as one JSON string through fromArrayLisr. Because Gson maps
             * fields, not getters, this view never appears as a key in the payload.
             */
            public String getSurveyResponse() {

                return fromArrayLisr(SurveyResponseAttention);
            }

            /**
             * Replaces the attention list with a freshly parsed ArrayList, so a null or empty
             * string sets it to null. Malformed text throws inside fromString, before the field is
             * assigned, so the old list survives.
             */
            public void setSurveyResponse(String surveyResponse) {
                SurveyResponseAttention = fromString(surveyResponse);
            }


            /**
             * One image attached to an answer: its name, footer text and two flags, which are null
             * or false when absent.
             */
            public static class ItemResponseImage {

                @SerializedName("FooterText")
                private String FooterText;
                @SerializedName("ImageName")
                private String ImageName;
                @SerializedName("Is360Image")
                private boolean Is360Image;
                @SerializedName("IsBlurImage")
                private boolean IsBlurImage;

                public String getFooterText() {
                    return FooterText;
                }

                public void setFooterText(String footerText) {
                    FooterText = footerText;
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

                /**
                 * The accessor names drop the Is prefix of the field and key. Gson ignores
                 * accessors, so the wire key stays IsBlurImage.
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
