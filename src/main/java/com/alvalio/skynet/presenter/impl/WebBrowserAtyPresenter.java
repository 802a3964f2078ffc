package com.alvalio.skynet.presenter.impl;

import com.alvalio.skynet.dependencies.http.model.DownloadProgressListener;
import com.alvalio.skynet.model.api.FileDownloadService;
import com.alvalio.skynet.presenter.IWebBrowserAtyPresenter;
import com.alvalio.skynet.util.FileUtil;
import com.alvalio.skynet.util.global.Constant;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Downloads a file (an update package, a document from a page) into Constant.TEMP_PATH under the
 * name its address ends with. The listener hears, on the download thread, the bytes written so
 * far and the full length after every chunk, and once more with done set at the end.
 */
public class WebBrowserAtyPresenter extends IWebBrowserAtyPresenter {

    /**
     * Progress is reported at most once per 8192-byte read, so a 1 MB body gives at least 128
     * update calls.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    @Inject
    public WebBrowserAtyPresenter() {
    }

    @Override
    public void download(final String url, final DownloadProgressListener listener) {
        // A client of its own: the body is streamed to the file, not read whole into memory by a
        // logging interceptor. The address is absolute (@Url), so the base is only a formality.
        FileDownloadService service = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl(Constant.HttpInfo.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FileDownloadService.class);

        // The body is written to disk inside map, and that runs on the io thread set by the second
        // observeOn. Only the finished File reaches the main thread. Events after DESTROY are
        // dropped, so a closed screen is not touched.
        service.download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(RxLifecycle.<ResponseBody, ActivityEvent>bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY))
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody body) throws Exception {
                        return save(body, url, listener);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    // Nothing to do on success: progress and completion reach the caller only
                    // through the listener.
                    @Override
                    public void accept(File file) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // mView can be null once the view has been detached.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.toast("文件下载失败");
                        }
                    }
                });
    }

    /**
     * An existing file with the same name is overwritten. Each progress call passes contentLength
     * as it is, which is -1 when the server sends no length.
     */
    private File save(ResponseBody body, String url, DownloadProgressListener listener) throws Exception {
        File dir = new File(Constant.TEMP_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, FileUtil.getFileNameFromUrl(url));
        long contentLength = body.contentLength();
        long read = 0;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                read += count;
                listener.update(read, contentLength, false);
            }
            out.flush();
        } finally {
            // These closes run even when a read or write throws. In that case the done call below
            // is skipped and the error goes to the error consumer.
            out.close();
            in.close();
            body.close();
        }
        // An unknown length (-1) is reported as the size actually written.
        listener.update(read, contentLength < 0 ? read : contentLength, true);
        return file;
    }
}
