package com.fenroro.eviewapp.goeview.models;

/**
 * Image upload progress event: whether it runs, and the text to show.
 */
public class IsImageUploadProgress {

    private boolean isStart;
    private String message;

    public IsImageUploadProgress(boolean isStart, String message) {
        this.isStart = isStart;
        this.message = message;
    }

    public boolean isStart() {
        return isStart;
    }

    public String getMessage() {
        return message;
    }
}
