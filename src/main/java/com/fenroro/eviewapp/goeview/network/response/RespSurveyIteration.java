/*
 * Maps a payload of account fields (user name, password, company and parent company IDs, a service
 * timestamp) plus a list of the package's top-level SurveyIterations, on top of the fields it
 * inherits from Common. Gson reads and writes the fields by their @SerializedName keys, and
 * toString gives a one-line text dump.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespSurveyIteration extends Common {
    @SerializedName("Username")
    private String Username;
    @SerializedName("Password")
    private String Password;
    @SerializedName("CompanyID")
    private int CompanyID;
    @SerializedName("ParentCompanyID")
    private int ParentCompanyID;
    /**
     * Kept as the raw string from the payload, and nothing here parses it, so its format is
     * whatever the sender used.
     */
    @SerializedName("ServiceDateTime")
    private String ServiceDateTime;
    /**
     * No nested type of this name exists here, so this is the top-level SurveyIterations, the same
     * type the fully qualified accessors below spell out.
     */
    @SerializedName("SurveyIterations")
    private List<SurveyIterations> SurveyIterations;

    public int getParentCompanyID() {
        return ParentCompanyID;
    }

    public void setParentCompanyID(int parentCompanyID) {
        ParentCompanyID = parentCompanyID;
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

    public int getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(int CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getServiceDateTime() {
        return ServiceDateTime;
    }

    public void setServiceDateTime(String ServiceDateTime) {
        this.ServiceDateTime = ServiceDateTime;
    }

    public List<com.fenroro.eviewapp.goeview.network.response.SurveyIterations> getSurveyIterations() {
        return SurveyIterations;
    }

    public void setSurveyIterations(List<com.fenroro.eviewapp.goeview.network.response.SurveyIterations> SurveyIterations) {
        this.SurveyIterations = SurveyIterations;
    }

    /**
     * Concatenates only the fields declared in this class, in a fixed order. Anything inherited
     * from Common is left out, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "RespSurveyIteration{" +
                "Username='" + Username + '\'' +
                ", Password='" + Password + '\'' +
                ", CompanyID=" + CompanyID +
                ", ServiceDateTime='" + ServiceDateTime + '\'' +
                ", SurveyIterations=" + SurveyIterations +

                ", ParentCompanyID=" + ParentCompanyID +
                '}';
    }
}
