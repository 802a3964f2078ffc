/*
 * Retrofit endpoint that downloads a file from any absolute URL given at call time.
 */
package com.alvalio.skynet.model.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载
 */

public interface FileDownloadService {
    /**
     * The body is streamed rather than buffered whole, so the caller must read it.
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
