/*
 * Describes one image by its name and a flag for whether it is a 360-degree image, as read by Gson
 * from the ImageName and Is360Image keys.
 */
package com.fenroro.eviewapp.goeview.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The class is package-private, so only classes in this response package can refer to it.
 */
class ItemResponseImageEntity {
    @SerializedName("ImageName")
    private String ImageName;
    @SerializedName("Is360Image")
    private boolean Is360Image;

    public ItemResponseImageEntity() {
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String ImageName) {
        this.ImageName = ImageName;
    }

    /**
     * The getter keeps the field's own Is prefix after the usual is prefix for booleans.
     */
    public boolean isIs360Image() {
        return Is360Image;
    }

    public void setIs360Image(boolean Is360Image) {
        this.Is360Image = Is360Image;
    }

    @Override
    public String toString() {
        return "ItemResponseImageEntity{" +
                "ImageName='" + ImageName + '\'' +
                ", Is360Image=" + Is360Image +
                '}';
    }

}
