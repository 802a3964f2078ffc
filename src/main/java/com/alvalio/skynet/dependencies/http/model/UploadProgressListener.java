/*
 * Callback reporting total and current byte counts while an upload runs.
 */
package com.alvalio.skynet.dependencies.http.model;

/**
 * 文件上传进度监听
 */
public interface UploadProgressListener {

	public void onProgress(long total, long current);

}
