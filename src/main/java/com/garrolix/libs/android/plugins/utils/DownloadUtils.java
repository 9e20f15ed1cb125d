package com.garrolix.libs.android.plugins.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import unnamed.DownloadCallback;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpHelper;
import unnamed.RequestBuilder;

/**
 * Downloads into files on the app's HTTP client (OkHttp), off the calling thread.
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
        long start = resume ? file.length() : 0;
        RequestBuilder builder = new RequestBuilder().url(url);
        new HttpHelper().applyHeaders(builder, headers);
        if (start > 0) {
            builder.builder.header("Range", "bytes=" + start + "-");
        }
        new HttpCall(HttpClient.DEFAULT, builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    if (!reply.isSuccessful()) {
                        callback.onFailure(reply.code(), null, "HTTP " + reply.code());
                        return;
                    }
                    // 206: the server sends the rest only, so it is appended.
                    boolean append = reply.code() == 206;
                    long done = append ? start : 0;
                    long total = done + reply.body().contentLength();
                    callback.onStart(total);
                    try (InputStream in = reply.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                        byte[] buffer = new byte[8192];
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            done += read;
                            callback.onProgress(done, total);
                        }
                    }
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onFailure(-1, null, String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
