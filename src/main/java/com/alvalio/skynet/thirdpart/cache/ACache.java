/*
 * Keeps byte values on disk, one file per key, and hands out one shared instance per cache folder
 * through get. Strings are stored as their UTF-8 bytes and objects as Java serialization output.
 * Both go through the same write and read pair, which also turn the key into a file name. Every
 * file operation runs under the instance's lock, so a read on a shared instance waits for a write
 * in progress.
 */
package com.alvalio.skynet.thirdpart.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: one file per key in the "ACache" folder of the app's cache dir, holding a
 * string or a serialized object. It lasts until the key is removed or the cache cleared.
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Keyed by the folder's absolute path, so every context of the app gets the same instance and
     * therefore the same lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        // The folder is not created here; write makes it on the first store.
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public void put(String key, String value) {
        // A null value deletes the entry instead of storing an empty one.
        if (value == null) {
            remove(key);
        } else {
            write(key, value.getBytes(UTF_8));
        }
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        write(key, bytes.toByteArray());
    }

    /**
     * @return the string stored under key, or null
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /**
     * @return the object stored under key, or null when there is none or it can't be read back
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any failure to deserialize, including a missing class, reads as an absent entry.
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        // Returns false when no file exists for the key.
        return file(key).delete();
    }

    /**
     * Removes every entry.
     */
    public synchronized void clear() {
        // Deletes every file in the folder, leftover .tmp files included; null means the folder
        // does not exist yet.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // the key's UTF-8 bytes in hex: any key makes a valid file name
        StringBuilder name = new StringBuilder();
        // For example, the key "ab" becomes the file name "6162"; two distinct keys never share a
        // name.
        for (byte b : key.getBytes(UTF_8)) {
            name.append(String.format("%02x", b));
        }
        return new File(dir, name.toString());
    }

    private synchronized void write(String key, byte[] data) {
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File target = file(key);
        // The data goes to a sibling temp file first and then replaces the entry by rename, so a
        // write that fails before the rename leaves the old entry in place.
        File tmp = new File(dir, target.getName() + ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            if (!tmp.renameTo(target)) {
                // Where rename won't replace an existing file, the old one is deleted and the
                // rename tried again.
                target.delete();
                tmp.renameTo(target);
            }
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        // A missing key, or a name that is a folder, reads as null.
        if (!f.isFile()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(f);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
