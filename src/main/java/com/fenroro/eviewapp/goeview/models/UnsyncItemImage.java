/*
 * Pairs an ItemImage with a SurveySelectedItems entry, stored as given with no null check and
 * exposed only through getters, so the pairing is fixed after construction.
 */
package com.fenroro.eviewapp.goeview.models;

public class UnsyncItemImage {

    private ItemImage itemImage;
    private SurveySelectedItems surveySelectedItems;

    public UnsyncItemImage(ItemImage itemImage, SurveySelectedItems surveySelectedItems) {
        this.itemImage = itemImage;
        this.surveySelectedItems = surveySelectedItems;
    }

    public ItemImage getItemImage() {
        return itemImage;
    }

    public SurveySelectedItems getSurveySelectedItems() {
        return surveySelectedItems;
    }
}
