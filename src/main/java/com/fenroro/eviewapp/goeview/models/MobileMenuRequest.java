/*
 * Holds the user name, password and authentication token for the mobile menu request. Gson writes
 * each field under the key given in its SerializedName. The class has setters only, so it is
 * filled and sent, never read back here.
 */
package com.fenroro.eviewapp.goeview.models;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of GetAllMobileMenuList.
 */
public class MobileMenuRequest {

    @SerializedName("Username")
    private String Username;
    @SerializedName("Password")
    private String Password;
    @SerializedName("AuthenticationToken")
    private String AuthenticationToken;

    public void setUsername(String username) {
        Username = username;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setAuthenticationToken(String authenticationToken) {
        AuthenticationToken = authenticationToken;
    }
}
