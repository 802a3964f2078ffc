package com.alvalio.skynet.util;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and stream helpers.
 */
public class FileUtil {

    /**
     * @return the last path segment of the URL, e.g. "app.apk" for "http://h/d/app.apk?v=2"
     */
    public static String getFileNameFromUrl(String url) {
        // The query and fragment are not part of the last segment.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.length() == 0) {
            name = String.valueOf(url.hashCode());
        }
        return name;
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String stream2String(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        // The whole stream is buffered in memory before it is decoded.
        return out.toString("UTF-8");
    }

    /**
     * Writes the stream to the file (making its folder) and closes it.
     */
    public static void streamToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            copy(in, out);
        } finally {
            out.close();
        }
    }

    /**
     * Only the input is closed here; each caller closes its own output.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
