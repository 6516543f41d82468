package com.fenroro.eviewapp.goeview.camera360.network;

/**
 * Receives the progress of a capture while the camera is polled for its status.
 */
public interface HttpEventListener {
    void onCheckStatus(boolean newStatus);

    void onObjectChanged(String latestCapturedFileId);

    void onCompleted();

    void onError(String errorMessage);
}
