package com.prinolio.wzy.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Splits a video into the chunk files UploadActivity sends one by one.
 */
public class FileUtils {

    /**
     * Writes file in pieces of chunkBytes as "&lt;path before its suffix&gt;_&lt;i&gt;.mp4" beside it (the
     * names UploadActivity reads back) and returns how many were written.
     */
    public static int getSplitFile(File file, int chunkBytes) {
        String prefix = file.getPath().split(suffixName(file))[0];
        byte[] buffer = new byte[8192];
        int count = 0;
        try (InputStream in = new FileInputStream(file)) {
            long left = file.length();
            while (left > 0) {
                long size = Math.min(left, chunkBytes);
                try (OutputStream out = new FileOutputStream(prefix + "_" + count + ".mp4")) {
                    long rest = size;
                    while (rest > 0) {
                        int read = in.read(buffer, 0, (int) Math.min(buffer.length, rest));
                        if (read < 0) {
                            return count;
                        }
                        out.write(buffer, 0, read);
                        rest -= read;
                    }
                }
                left -= size;
                count++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    /** The file's suffix with its dot, e.g. ".mp4". */
    public static String suffixName(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.'));
    }
}
