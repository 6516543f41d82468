/*
 * Holds one ItemImage reference, given at construction and replaceable through setImage; the same
 * object is kept, not a copy.
 */
package com.fenroro.eviewapp.goeview.models;

public class BlurImage {
    private ItemImage image;

    public BlurImage(ItemImage image) {
        this.image = image;
    }

    public ItemImage getImage() {
        return image;
    }

    public void setImage(ItemImage image) {
        this.image = image;
    }
}
