// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry here serves.
// Bytes received so far and the file's size (-1 when the server does not say).
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
