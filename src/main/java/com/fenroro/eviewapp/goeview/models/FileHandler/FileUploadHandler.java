/*
 * Gson parses a reply into a FileDetail list plus status and error fields, which are read through
 * getters and printed by toString.
 */
package com.fenroro.eviewapp.goeview.models.FileHandler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FileUploadHandler {

        @SerializedName("FileDetails")
        @Expose
        private List<FileDetail> fileDetails;
        @SerializedName("Status")
        @Expose
        private Boolean status;
        @SerializedName("ErrorCode")
        @Expose
        private Integer errorCode;
        @SerializedName("ErrorMessage")
        @Expose
        private String errorMessage;

        public List<FileDetail> getFileDetails() {
                return fileDetails;
        }

        /**
         * Boxed, so it is null when the key is absent, and unboxing it straight into a boolean
         * would throw.
         */
        public Boolean getStatus() {
                return status;
        }

        public Integer getErrorCode() {
                return errorCode;
        }

        public String getErrorMessage() {
                return errorMessage;
        }

        @Override
        public String toString() {
                return "FileUploadHandler{" +
                        "fileDetails=" + fileDetails +
                        ", status=" + status +
                        ", errorCode=" + errorCode +
                        ", errorMessage='" + errorMessage + '\'' +
                        '}';
        }
}
