package com.fenroro.eviewapp.goeview.camera360.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fenroro.eviewapp.goeview.camera360.PreviewListener;

import java.io.IOException;

/**
 * Shows the camera's live preview. While playing, a thread reads the frames of the source and
 * shows each one; when the source breaks it is dropped and the PreviewListener told.
 */
public class MJpegView extends ImageView {
    private static final long WAIT_FOR_SOURCE_MS = 50;
    private MJpegInputStream mSource;
    private Thread mPlayThread;
    private PreviewListener mPreviewListener;

    public MJpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPreviewListener(PreviewListener previewListener) {
        mPreviewListener = previewListener;
    }

    /**
     * Replaces the shown stream and closes the previous one; null shows nothing.
     */
    public synchronized void setSource(MJpegInputStream source) {
        if (mSource != null) {
            try {
                mSource.close();
            } catch (IOException ignored) {
            }
        }
        mSource = source;
    }

    public synchronized void play() {
        if (mPlayThread == null) {
            mPlayThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    playFrames(Thread.currentThread());
                }
            });
            mPlayThread.start();
        }
    }

    /**
     * Stops reading and closes the source.
     */
    public synchronized void stopPlay() {
        if (mPlayThread != null) {
            mPlayThread.interrupt();
            mPlayThread = null;
        }
        setSource(null);
    }

    private synchronized boolean isPlaying(Thread thread) {
        return mPlayThread == thread;
    }

    private synchronized MJpegInputStream getSource() {
        return mSource;
    }

    /**
     * Drops the source if this thread still plays it, so that a stream closed on purpose is not
     * taken for a failure.
     */
    private synchronized boolean dropBrokenSource(Thread thread, MJpegInputStream source) {
        if (mPlayThread != thread || mSource != source) {
            return false;
        }
        setSource(null);
        return true;
    }

    private void playFrames(Thread thread) {
        while (isPlaying(thread)) {
            MJpegInputStream source = getSource();
            try {
                if (source == null) {
                    Thread.sleep(WAIT_FOR_SOURCE_MS);
                    continue;
                }
                final Bitmap frame = source.readMJpegFrame();
                post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(frame);
                    }
                });
            } catch (InterruptedException e) {
                return;
            } catch (IOException e) {
                if (dropBrokenSource(thread, source)) {
                    mPreviewListener.failed();
                }
            }
        }
    }
}
