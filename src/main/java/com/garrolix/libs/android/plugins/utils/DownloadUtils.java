package com.garrolix.libs.android.plugins.utils;

import java.io.File;
import java.util.Map;

import unnamed.DownloadCallback;
import unnamed.HttpClient;

/**
 * Downloads into files through the app's downloader (HttpClient.downloader, on OkHttp).
 */
public final class DownloadUtils {

    /**
     * Saves url (sent with headers) as file. Without overwrite a file already there is kept and
     * reported as downloaded; with resume the download goes on after the bytes already in it.
     */
    public static void download(String url, Map<String, String> headers, File file, boolean overwrite, boolean resume,
                                DownloadCallback callback) {
        if (!overwrite && file.length() > 0) {
            callback.onSuccess(file);
            return;
        }
        HttpClient.downloader.download(url, headers, file, resume, callback);
    }
}
