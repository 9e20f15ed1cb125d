/*
 * Uri helpers: a scheme test for file: Uris, and a stream copy from any resolver-readable Uri into
 * a local file.
 */
package com.garrolix.libs.android.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri checks and copies.
 */
public final class UriUtils {

    public static boolean isFileUri(Uri uri) {
        // A null Uri gives false instead of throwing.
        return uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    /**
     * Copies the uri's content into the file; false when it cannot be opened.
     */
    public static boolean copyToFile(Context context, Uri uri, File file) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            // The output is opened only after the input, so an unopenable Uri leaves the target
            // untouched; an existing file is overwritten, and read or write errors propagate as
            // IOException.
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KiB chunks until read returns -1, writing only n bytes of each,
                // since the last chunk is usually short.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        }
    }
}
