/*
 * Wrapper that holds one TempPublicTemplatesList reference, set by the constructor and replaceable
 * through the setter. The getter returns that same object, not a copy.
 */
package com.fenroro.eviewapp.goeview.models;

/**
 * Holds a selected public template.
 */

public class SelectedPublicTemplates {

    private TempPublicTemplatesList TempPublicTemplatesList;



    /**
     * Stores the argument as given; null is accepted.
     */
    public SelectedPublicTemplates(com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList tempPublicTemplatesList) {
        TempPublicTemplatesList = tempPublicTemplatesList;
    }

    public com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList getTempPublicTemplatesList() {
        return TempPublicTemplatesList;
    }

    public void setTempPublicTemplatesList(com.fenroro.eviewapp.goeview.models.TempPublicTemplatesList tempPublicTemplatesList) {
        TempPublicTemplatesList = tempPublicTemplatesList;
    }
}
