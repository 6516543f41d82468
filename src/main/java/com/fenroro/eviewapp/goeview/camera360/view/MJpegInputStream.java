package com.fenroro.eviewapp.goeview.camera360.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the frames of the camera's Motion-JPEG live preview: multipart, each part a JPEG with a
 * Content-Length header.
 */
public class MJpegInputStream extends DataInputStream {
    private static final String CONTENT_LENGTH = "content-length:";

    public MJpegInputStream(InputStream in) {
        super(new BufferedInputStream(in));
    }

    /**
     * Blocks until the next frame; the end of the stream throws EOFException.
     */
    @SuppressWarnings("deprecation")
    public Bitmap readMJpegFrame() throws IOException {
        int length = -1;
        String line;
        do {
            line = readLine();
            if (line == null) {
                throw new EOFException();
            }
            if (line.toLowerCase().startsWith(CONTENT_LENGTH)) {
                length = Integer.parseInt(line.substring(CONTENT_LENGTH.length()).trim());
            }
        } while (length < 0 || !line.isEmpty());
        byte[] frame = new byte[length];
        readFully(frame);
        return BitmapFactory.decodeByteArray(frame, 0, length);
    }
}
