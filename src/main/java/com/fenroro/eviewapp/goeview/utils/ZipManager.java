package com.fenroro.eviewapp.goeview.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipManager {

    private static final int BUFFER = 8192;

    /**
     * Writes the given files, by their names only, into one zip file. A file that cannot be read
     * is left out; a zip file that cannot be written throws.
     */
    public void zip(String[] files, String zipFileName) throws IOException {
        byte[] data = new byte[BUFFER];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFileName))) {
            for (String file : files) {
                try (InputStream in = new FileInputStream(file)) {
                    out.putNextEntry(new ZipEntry(new File(file).getName()));
                    int count;
                    while ((count = in.read(data)) != -1) {
                        out.write(data, 0, count);
                    }
                    out.closeEntry();
                } catch (FileNotFoundException e) {
                    Utils.Log_e("ZipManager", "zip: skipped " + file + ": " + e.getMessage());
                }
            }
        }
    }
}
