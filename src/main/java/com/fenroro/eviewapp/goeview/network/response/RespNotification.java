/*
 * Carries a page of notification log entries decoded by Gson, with username, password, company and
 * parent company IDs, and a raw service timestamp. It also holds page values and two counters.
 * Fields are filled from the JSON keys in their annotations, and missing keys leave ints 0 and
 * references null. Accessors only read and write fields. Page and PageSize are untyped, so readers
 * must handle whatever JSON type the server sends.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.NotificationLogsList;

import java.util.List;

public class RespNotification extends Common {
@SerializedName("Username")
private String Username;

    public int getParentCompanyId() {
        return ParentCompanyId;
    }

    public void setParentCompanyId(int parentCompanyId) {
        ParentCompanyId = parentCompanyId;
    }

    @SerializedName("ParentCompanyID")
    public int ParentCompanyId;
    /**
     * Read from the Password key as text and returned unchanged by getPassword.
     */
    @SerializedName("Password")
    private String Password;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;
    /**
     * Page and PageSize are typed Object, so Gson stores whatever JSON value arrives; under its
     * default handling a number becomes a Double and a string a String, so callers must check the
     * runtime type before casting.
     */
    @SerializedName("Page")
    private Object Page;
    @SerializedName("PageSize")
    private Object PageSize;

    /**
     * TotalCounts and TotalIsNotViewedCounts are ints taken as sent; nothing here ties them to the
     * size of NotificationLogsList.
     */
    @SerializedName("TotalCounts")
    private int TotalCounts;
    @SerializedName("TotalIsNotViewedCounts")
    private int TotalIsNotViewedCounts;


    @SerializedName("NotificationLogsList")
    private List<NotificationLogsList> NotificationLogsList;


    public List<NotificationLogsList> getNotificationLogsList() {
        return NotificationLogsList;
    }

    public void setNotificationLogsList(List<NotificationLogsList> NotificationLogsList) {
        this.NotificationLogsList = NotificationLogsList;
    }

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public Object getPage() {
        return Page;
    }

    public void setPage(Object Page) {
        this.Page = Page;
    }

    public Object getPageSize() {
        return PageSize;
    }

    public void setPageSize(Object PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalCounts() {
        return TotalCounts;
    }

    public void setTotalCounts(int TotalCounts) {
        this.TotalCounts = TotalCounts;
    }

    public int getTotalIsNotViewedCounts() {
        return TotalIsNotViewedCounts;
    }

    public void setTotalIsNotViewedCounts(int TotalIsNotViewedCounts) {
        this.TotalIsNotViewedCounts = TotalIsNotViewedCounts;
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

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String serviceDateTime) {
        ServiceDateTime = serviceDateTime;
    }
}
