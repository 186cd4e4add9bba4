// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry here serves.
// Why a download failed (the app reads nothing from it).
package com.downloader;

public class Error {
    Error() {
    }
}
