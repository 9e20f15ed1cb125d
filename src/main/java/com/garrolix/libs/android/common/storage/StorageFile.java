/*
 * Wraps a Uri with a display name and answers existence, MediaStore membership and deletion by
 * branching on the Uri scheme: file: Uris go through java.io.File, and all other Uris go through
 * the ContentResolver. The name is fixed once, at construction.
 */
package com.garrolix.libs.android.common.storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.InputStream;

/**
 * A file the app reads or writes, named by its Uri: a file: Uri for a path, or a content: Uri
 * from a picker or MediaStore.
 */
public class StorageFile {

    public final Uri uri;
    public final String name;

    public StorageFile(File file) {
        this.uri = Uri.fromFile(file);
        this.name = file.getName();
    }

    /**
     * The name is the content's display name, or the last path segment when it has none.
     */
    public StorageFile(Context context, Uri uri) {
        this.uri = uri;
        String displayName = null;
        if ("content".equals(uri.getScheme())) {
            // Only the DISPLAY_NAME column is requested, so index 0 is that column; a null cursor
            // or an empty result leaves displayName null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(0);
                }
            } catch (Exception e) {
                // A failed query is logged and not rethrown, so construction still succeeds with
                // the fallback name.
                e.printStackTrace();
            }
        }
        this.name = displayName != null ? displayName : uri.getLastPathSegment();
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public boolean isInMediaStore(Context context) {
        // The context is unused; only the authority is compared, so file: Uris and Uris of any
        // other authority give false.
        return MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public boolean exists(Context context) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).exists();
        }
        // For non-file Uris, existence means the resolver can open a stream, which
        // try-with-resources closes at once; any exception counts as absent.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean delete(Context context) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).delete();
        }
        try {
            // Storage-access-framework document Uris are deleted through their provider; other
            // content Uris use a plain resolver delete, true only if at least one row went.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
            }
            return context.getContentResolver().delete(uri, null, null) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
