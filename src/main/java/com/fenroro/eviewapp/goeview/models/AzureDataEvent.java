/*
 * Carries one string, and the field starts as a non-null empty string, so getAzureData returns
 * null only after setAzureData(null).
 */
package com.fenroro.eviewapp.goeview.models;

public class AzureDataEvent {
    private String azureData = "";

    public AzureDataEvent() {
    }

    public String getAzureData() {
        return azureData;
    }

    public void setAzureData(String azureData) {
        this.azureData = azureData;
    }
}
