/*
 * Describes one menu entry with an ID, a title, a sort position and a content string. Gson reads
 * it from JSON, and Android components pass it between each other as a Parcelable. writeToParcel
 * and the Parcel constructor handle the four fields in the same order, and CREATOR links the two.
 */
package com.fenroro.eviewapp.goeview.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileMenu implements Parcelable {
    @Expose
    @SerializedName("MenuID")
    private int menuID;
    @Expose
    @SerializedName("MenuTitle")
    private String menuTitle;
    /**
     * SortOrder is stored as given; nothing here sorts menus by it.
     */
    @Expose
    @SerializedName("SortOrder")
    private int sortOrder;
    @Expose
    @SerializedName("ContentData")
    private String contentData;

    /**
     * This is the only constructor. Because there is no no-argument constructor, Gson creates
     * instances without running any constructor, so the fields hold 0 and null until the JSON
     * values are set.
     */
    protected MobileMenu(Parcel in) {
        menuID = in.readInt();
        menuTitle = in.readString();
        sortOrder = in.readInt();
        contentData = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the constructor above (int, string, int, string), or the values
     * are read back into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(menuID);
        dest.writeString(menuTitle);
        dest.writeInt(sortOrder);
        dest.writeString(contentData);
    }

    public static final Creator<MobileMenu> CREATOR = new Creator<MobileMenu>() {
        @Override
        public MobileMenu createFromParcel(Parcel in) {
            return new MobileMenu(in);
        }

        @Override
        public MobileMenu[] newArray(int size) {
            return new MobileMenu[size];
        }
    };

    public int getMenuID() {
        return menuID;
    }

    public void setMenuID(int menuID) {
        this.menuID = menuID;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getContentData() {
        return contentData;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }
}
