package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the mobile menu reply. It declares the same Status, ErrorCode and ErrorMessage keys as
 * Common instead of inheriting them, and adds MobileMenuList, which is null when the reply has no
 * such key. It has getters only.
 */
public class GetMobileMenuListResponse {

    @SerializedName("Status")
    private boolean Status;
    @SerializedName("ErrorCode")
    private int ErrorCode;
    @SerializedName("ErrorMessage")
    private String ErrorMessage;
    @SerializedName("MobileMenuList")
    private List<MobileMenu> MobileMenuList;

    public boolean getStatus() {
        return Status;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public List<MobileMenu> getMobileMenuList() {
        return MobileMenuList;
    }
}
