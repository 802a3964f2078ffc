package com.alvalio.skynet.presenter.bus.utils;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies for multipart uploads.
 */
public class RxPartMapUtils {

    /**
     * The file as a body typed from its name (image/png, image/jpeg...), image/jpeg when the name
     * tells nothing.
     */
    public static RequestBody toRequestBodyOfImage(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null || !type.startsWith("image/")) {
            type = "image/jpeg";
        }
        return RequestBody.create(MediaType.parse(type), file);
    }
}
