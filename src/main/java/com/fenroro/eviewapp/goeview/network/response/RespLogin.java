package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;
import com.fenroro.eviewapp.goeview.models.Companies;

import java.util.List;

/**
 * Holds the login reply: Common's status fields, plus the user's id, email, password, name parts,
 * image, authentication token and companies. Gson fills each field from the key named in its
 * SerializedName. There are no setters, so the values change only if the reply is deserialized
 * again. Any key missing from the reply leaves its field at 0 or null.
 */
public class RespLogin extends Common {

    @SerializedName("UserID")
    private int UserID;
    @SerializedName("Email")
    private String Email;
    @SerializedName("Password")
    private String Password;
    @SerializedName("FirstName")
    private String FirstName;
    @SerializedName("MiddleName")
    private String MiddleName;
    @SerializedName("LastName")
    private String LastName;
    @SerializedName("Image")
    private String Image;
    @SerializedName("AuthenticationToken")
    private String AuthenticationToken;
    /**
     * This list is null, not empty, when the reply has no Companies key.
     */
    @SerializedName("Companies")
    private List<Companies> Companies;

    public int getUserID() {
        return UserID;
    }

    public String getEmail() {
        return Email;
    }

    public String getPassword() {
        return Password;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getImage() {
        return Image;
    }

    public String getAuthenticationToken() {
        return AuthenticationToken;
    }

    public List<Companies> getCompanies() {
        return Companies;
    }
}
