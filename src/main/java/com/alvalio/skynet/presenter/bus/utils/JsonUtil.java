package com.alvalio.skynet.presenter.bus.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.alvalio.skynet.presenter.bus.thread.NLXThreadPool;
import com.alvalio.skynet.util.HttpPresenter;

/**
 * Parses a response body off the calling thread and hands one member of it to a callback.
 */
public class JsonUtil {
    private static final String TAG = JsonUtil.class.getName();
    /**
     * One Gson per JsonUtil, shared by its tasks; Gson instances are thread-safe.
     */
    private Gson gson = new Gson();

    /**
     * Parses json on the NLXThreadPool, takes the member named key (for example "data") and
     * converts it to type: a String type gets the text of a string member or the JSON text of any
     * other member. The callback runs on the pool thread, with null when the member is missing or
     * null. A body that does not parse is logged and the callback is not called.
     */
    public void fromJsonAsync(final String json, final Class<?> type, final String key, final HttpPresenter.Callback callback) {
        NLXThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    // getAsJsonObject throws for a body that is an array or a bare value, which
                    // lands in the catch.
                    JsonObject root = new JsonParser().parse(json).getAsJsonObject();
                    JsonElement element = root.get(key);
                    if (element == null || element.isJsonNull()) {
                        result = null;
                    } else if (type == String.class) {
                        // For example, "data":"abc" gives abc, and "data":{"a":1} gives {"a":1}.
                        result = element.isJsonPrimitive() ? element.getAsString() : element.toString();
                    } else {
                        result = gson.fromJson(element, type);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "parse failed: " + e.getMessage());
                    return;
                }
                // Outside the try, so an exception thrown by the callback is not caught or logged
                // here.
                callback.callback(result);
            }
        });
    }
}
