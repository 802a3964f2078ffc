/*
 * Callback reporting bytes read, total length and completion of a download.
 */
package com.alvalio.skynet.dependencies.http.model;

/**
 * 文件下载进提的监听
 */
public interface DownloadProgressListener {

  void update(Long read, Long contentLength, Boolean done);
}
