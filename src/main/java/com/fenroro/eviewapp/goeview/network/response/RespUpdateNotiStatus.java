/*
 * Maps a payload that pairs a single Ids string with account fields (user name, password, company
 * and parent company IDs) and a service timestamp, on top of Common's fields. Gson reads and
 * writes these fields through their @SerializedName keys.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

public class RespUpdateNotiStatus extends Common {
    /**
     * One string, not a list, so any separator or format inside it is left to the code that builds
     * or reads it.
     */
    @SerializedName("Ids")
    private String Ids;
    @SerializedName("Username")
    private String Username;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("ParentCompanyID")
    private int ParentCompanyID;
    @SerializedName("Password")
    private String Password;
    /**
     * Typed Object, so Gson decodes whatever JSON shape arrives: a string stays a String, a number
     * becomes a Double and an object becomes a map.
     */
    @SerializedName("ServiceDateTime")
    private Object ServiceDateTime;

    public int getParentCompanyID() {
        return ParentCompanyID;
    }

    public void setParentCompanyID(int parentCompanyID) {
        ParentCompanyID = parentCompanyID;
    }

    public String getIds() {
        return Ids;
    }

    public void setIds(String Ids) {
        this.Ids = Ids;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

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

    public Object getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(Object ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

}
