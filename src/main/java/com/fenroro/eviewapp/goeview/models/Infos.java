package com.fenroro.eviewapp.goeview.models;

/**
 * One row of the info legend: a status icon code with its title and description.
 */
public class Infos {

    private int infoStatus;
    private String infoTitle;
    private String infoDescription;

    public Infos(int infoStatus, String infoTitle, String infoDescription) {
        this.infoStatus = infoStatus;
        this.infoTitle = infoTitle;
        this.infoDescription = infoDescription;
    }

    public int getInfoStatus() {
        return infoStatus;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoDescription() {
        return infoDescription;
    }
}
