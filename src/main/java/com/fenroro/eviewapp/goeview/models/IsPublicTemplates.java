/*
 * Carries one public-templates flag. It is given at construction and can be changed later through
 * setPublicTemplates, so readers see the value set most recently.
 */
package com.fenroro.eviewapp.goeview.models;

public class IsPublicTemplates {

    private boolean isPublicTemplates;

    public IsPublicTemplates(boolean isPublicTemplates) {
        this.isPublicTemplates = isPublicTemplates;
    }

    public boolean isPublicTemplates() {
        return isPublicTemplates;
    }

    public void setPublicTemplates(boolean publicTemplates) {
        isPublicTemplates = publicTemplates;
    }
}
