/*
 * Gson data model for one file entry in a service reply. Each field is bound to a capitalized JSON
 * key through @SerializedName, and the getters and setters read and replace values with no checks
 * or conversion. @Expose only matters when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; every field here carries it, so all ten are handled either
 * way. Boxed types are used throughout, so a key missing from the JSON leaves its field null
 * rather than zero or false.
 */
package com.fenroro.eviewapp.goeview.models.FileHandler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FileDetail {

        /**
         * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double for
         * numbers, a List, a LinkedTreeMap for an object, or null. Callers must check the runtime
         * type before casting.
         */
        @SerializedName("File")
        @Expose
        private Object file;
        @SerializedName("FileName")
        @Expose
        private String fileName;
        @SerializedName("FileAzureName")
        @Expose
        private String fileAzureName;
        @SerializedName("FileTypeID")
        @Expose
        private Integer fileTypeID;
        /**
         * Boolean, not boolean, so an absent Status key stays null, and unboxing it in a condition
         * throws NullPointerException.
         */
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
        @SerializedName("FooterText")
        @Expose
        private String FooterText;

        public Object getFile() {
                return file;
        }

        public void setFile(Object file) {
                this.file = file;
        }

        public String getFileName() {
                return fileName;
        }

        public void setFileName(String fileName) {
                this.fileName = fileName;
        }

        public String getFileAzureName() {
                return fileAzureName;
        }

        public void setFileAzureName(String fileAzureName) {
                this.fileAzureName = fileAzureName;
        }

        public Integer getFileTypeID() {
                return fileTypeID;
        }

        public void setFileTypeID(Integer fileTypeID) {
                this.fileTypeID = fileTypeID;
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

        public String getFooterText() {
                return FooterText;
        }

        public void setFooterText(String footerText) {
                FooterText = footerText;
        }

        /**
         * Builds a debug string by concatenation, so null fields print as the word null. String
         * fields other than FooterText are wrapped in single quotes, and file is printed through
         * its own toString.
         */
        @Override
        public String toString() {
                return "FileDetail{" +
                        "file=" + file +
                        ", fileName='" + fileName + '\'' +
                        ", fileAzureName='" + fileAzureName + '\'' +
                        ", fileTypeID=" + fileTypeID +
                        ", status=" + status +
                        ", errorCode=" + errorCode +
                        ", errorMessage='" + errorMessage + '\'' +
                        ", serviceDateTime='" + serviceDateTime + '\'' +
                        ", parentCompanyID=" + parentCompanyID +
                        ", FooterText=" + FooterText +
                        '}';
        }
}
