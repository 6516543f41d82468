package com.fenroro.eviewapp.goeview.models;

/**
 * Event telling the survey lists to reload.
 */
public class RefreshData {

    private boolean completed;

    public RefreshData(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }
}
