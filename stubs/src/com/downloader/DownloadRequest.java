// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry here serves.
// One download: fetched over HTTP with OkHttp on a background thread into dirPath/fileName; every callback runs
// on the main thread, as PRDownloader's do. A failed or cancelled download leaves no partial file.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs each download on a shared cached thread pool with one OkHttpClient and keeps running
 * requests by id so the static cancel can reach them. Ids here come from a counter starting at 1,
 * whereas the real library derives the id from the url, directory and file name, so starting the
 * same download twice gives two ids here.
 */
public class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;
    private volatile Call call;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id (for PRDownloader.cancel). */
    public int start(OnDownloadListener listener) {
        int id = NEXT_ID.getAndIncrement();
        RUNNING.put(id, this);
        EXECUTOR.execute(() -> {
            File file = new File(dirPath, fileName);
            boolean done = false;
            try {
                if (onStartOrResumeListener != null) main.post(onStartOrResumeListener::onStartOrResume);
                call = CLIENT.newCall(new Request.Builder().url(url).build());
                if (cancelled) call.cancel();
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
                    long total = body.contentLength();
                    long current = 0;
                    long lastReport = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            if (cancelled) throw new java.io.IOException("cancelled");
                            out.write(buffer, 0, n);
                            current += n;
                            if (onProgressListener != null && (current - lastReport >= 64 * 1024 || current == total)) {
                                lastReport = current;
                                Progress progress = new Progress(current, total);
                                main.post(() -> onProgressListener.onProgress(progress));
                            }
                        }
                    }
                }
                done = !cancelled;
            } catch (Exception e) {
                done = false;
            } finally {
                RUNNING.remove(id);
            }
            if (done) {
                main.post(listener::onDownloadComplete);
            } else {
                file.delete();
                if (cancelled) {
                    if (onCancelListener != null) main.post(onCancelListener::onCancel);
                } else {
                    // The Error passed here carries no detail, unlike the real library's, which
                    // tells server errors from connection errors.
                    main.post(() -> listener.onError(new Error()));
                }
            }
        });
        return id;
    }

    static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) {
            request.cancelled = true;
            Call running = request.call;
            if (running != null) running.cancel();
        }
    }
}
