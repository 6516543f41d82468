package com.fenroro.eviewapp.goeview.camera360;

/**
 * Receives preview failure notices from the view this is registered on.
 */
public interface PreviewListener {
    void failed();
}
