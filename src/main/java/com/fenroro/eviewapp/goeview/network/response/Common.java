package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the status fields that API replies share. Reply classes that extend Common inherit Status,
 * ErrorCode and ErrorMessage. When a key is missing, Status stays false, ErrorCode stays 0 and
 * ErrorMessage stays null.
 */
public class Common {
    @SerializedName("Status")
    private boolean Status;
    @SerializedName("ErrorCode")
    private int ErrorCode;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
