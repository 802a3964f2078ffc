// Stand-in for ShareSDK's Platform (cn.sharesdk.framework; served only by Mob's own repository).
// No social network is reachable here: the stand-in plays the platform's client app, so a share
// is accepted and reported complete to the listener (on the main thread, as a client would answer).
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    /** Whether the platform's client app is there to share through: the stand-in is that client. */
    public boolean isClientValid() {
        return true;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only onComplete is ever called here; the real Platform also reports failures through onError
     * and cancellations through onCancel.
     */
    public void share(final ShareParams params) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> result = new HashMap<>();
                result.put("title", params.title);
                result.put("url", params.url != null ? params.url : params.titleUrl);
                l.onComplete(Platform.this, ACTION_SHARE, result);
            }
        });
    }

    public static class ShareParams {
        String title;
        String titleUrl;
        String text;
        String url;
        String imageUrl;
        Bitmap imageData;
        int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
