/*
 * Gson-mapped model that holds, in one object, the keys Username, AuthenticationToken, CompanyID,
 * SurveyIDs and ParentCompanyID alongside Status, ErrorCode, ErrorMessage, ServiceDateTime and a
 * list of per-survey entries. Gson reads or writes the fields by their @SerializedName keys, and
 * the getters and setters only read and write those fields, with no checks. The nested SurveysList
 * type repeats the status and error fields for each survey and adds signing and completion
 * details. No method depends on another, so fields can be set in any order.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkAsCompleteSurvey {

    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("AuthenticationToken")
    @Expose
    private String AuthenticationToken;
    @SerializedName("CompanyID")
    @Expose
    private Integer companyID;
    @SerializedName("SurveyIDs")
    @Expose
    private List<Integer> surveyIDs = null;
    @SerializedName("SurveysList")
    @Expose
    private List<SurveysList> surveysList = null;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrorCode")
    @Expose
    private Integer errorCode;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("ServiceDateTime")
    @Expose
    private String serviceDateTime;

    @SerializedName("ParentCompanyID")
    @Expose
    private Integer parentCompanyID;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAuthenticationToken() {
        return AuthenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        // The parameter differs from the field only in the case of its first letter, so the plain
        // assignment writes the field without needing this.
        AuthenticationToken = authenticationToken;
    }

    public Integer getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }

    public List<Integer> getSurveyIDs() {
        // Returns the stored list itself, so changes made through it are seen by this object.
        return surveyIDs;
    }

    public void setSurveyIDs(List<Integer> surveyIDs) {
        this.surveyIDs = surveyIDs;
    }

    public List<SurveysList> getSurveysList() {
        return surveysList;
    }

    public void setSurveysList(List<SurveysList> surveysList) {
        this.surveysList = surveysList;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getServiceDateTime() {
        return serviceDateTime;
    }

    public void setServiceDateTime(String serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }


    public Integer getParentCompanyID() {
        return parentCompanyID;
    }

    public void setParentCompanyID(Integer parentCompanyID) {
        this.parentCompanyID = parentCompanyID;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing MarkAsCompleteSurvey
     * instance, as in outer.new SurveysList().
     */
    public class SurveysList {

        @SerializedName("SurveyID")
        @Expose
        private Integer surveyID;
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("ErrorCode")
        @Expose
        private Integer errorCode;
        @SerializedName("ErrorMessage")
        @Expose
        private String errorMessage;
        @SerializedName("ServiceDateTime")
        @Expose
        private String serviceDateTime;
        @SerializedName("ParentCompanyID")
        @Expose
        private Integer parentCompanyID;

        /**
         * The dates and the signature are kept as raw strings; no parsing or format check happens
         * in this class.
         */
        @SerializedName("SurveyStatusID")
        @Expose
        private Integer SurveyStatusID;


        @SerializedName("SignedDate")
        @Expose
        private String SignedDate;


        @SerializedName("Signature")
        @Expose
        private String Signature;


        @SerializedName("CompletedDate")
        @Expose
        private String CompletedDate;


        @SerializedName("SignedBy")
        @Expose
        private String SignedBy;


        @SerializedName("Designation")
        @Expose
        private String Designation;


        public Integer getSurveyStatusID() {
            return SurveyStatusID;
        }

        public void setSurveyStatusID(Integer surveyStatusID) {
            SurveyStatusID = surveyStatusID;
        }




        public Integer getSurveyID() {
            return surveyID;
        }

        public void setSurveyID(Integer surveyID) {
            this.surveyID = surveyID;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public Integer getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getServiceDateTime() {
            return serviceDateTime;
        }

        public void setServiceDateTime(String serviceDateTime) {
            this.serviceDateTime = serviceDateTime;
        }

        public Integer getParentCompanyID() {
            return parentCompanyID;
        }

        public void setParentCompanyID(Integer parentCompanyID) {
            this.parentCompanyID = parentCompanyID;
        }

        public String getCompletedDate() {
            return CompletedDate;
        }

        public void setCompletedDate(String completedDate) {
            CompletedDate = completedDate;
        }

        public String getSignedBy() {
            return SignedBy;
        }

        public void setSignedBy(String signedBy) {
            SignedBy = signedBy;
        }

        public String getSignature() {
            return Signature;
        }

        public void setSignature(String signature) {
            Signature = signature;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }

        public String getSignedDate() {
            return SignedDate;
        }

        public void setSignedDate(String signedDate) {
            SignedDate = signedDate;
        }
    }
}
