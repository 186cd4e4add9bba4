// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry here serves.
// Entry point: download(url, dirPath, fileName) builds a request, cancel(id) stops a running one.
package com.downloader;

import android.content.Context;

public class PRDownloader {
    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        DownloadRequest.cancel(downloadId);
    }
}
