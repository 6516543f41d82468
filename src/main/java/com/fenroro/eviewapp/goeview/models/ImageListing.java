package com.fenroro.eviewapp.goeview.models;

/**
 * A file to upload: its name and path. Sent to workers as JSON.
 */
public class ImageListing {

    private String title;
    private String path;

    public ImageListing(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
