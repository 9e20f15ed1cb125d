/*
 * Resolves content and file Uris to file system paths, classifies media and tree Uris, and copies
 * Uri content into files. getPath tries a direct file path, then the _data column, then
 * document-provider rules, and it uses getDataColumn for the last two providers. copyToFile
 * streams into a uniquely named temp file in the target's directory and moves it into place.
 * tempCounter is the state shared across copies.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileUriUtils {
    /**
     * Appended to temp file names by copyToFile and incremented after each use, so two copies
     * started in the same millisecond still get different names.
     */
    public static int tempCounter;

    static {
        Uri.parse("content://com.android.providers.downloads.documents/tree/downloads");
        tempCounter = 0;
    }

    /**
     * Queries uri for the _data column and returns the first row's value, or null when no cursor
     * or no row comes back. The cursor is closed on every path. An error from the query or from
     * the column lookup, such as a missing _data column, is rethrown after closing.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                String value = cursor.getString(columnIndexOrThrow);
                cursor.close();
                return value;
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable error) {
            if (cursor != null) {
                cursor.close();
            }
            throw error;
        }
    }

    /**
     * Tries three sources in order: the path of a file: Uri, the _data column of a content: Uri,
     * then document-provider rules for external storage, downloads and media. The first two are
     * returned only when the file exists and is readable. Any exception makes the whole method
     * return null.
     */
    public static String getPath(Context context, Uri uri) {
        try {
            // Only the file scheme yields a direct path; any other scheme leaves filePath null and
            // skips to the query.
            String filePath = "file".equals(uri.getScheme()) ? uri.getPath() : null;
            if (StringUtils.isNotEmpty(filePath)) {
                File file = new File(filePath);
                boolean canRead;
                if (file.exists()) {
                    try {
                        // canRead may throw, for example SecurityException; that case counts as
                        // unreadable.
                        canRead = file.canRead();
                    } catch (Exception e) {
                        e.printStackTrace();
                        canRead = false;
                    }
                } else {
                    canRead = false;
                }
                if (canRead) {
                    return filePath;
                }
            }
            String dataPath = null;
            if ("content".equals(uri.getScheme())) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor != null) {
                    try {
                        int columnIndex;
                        // If _data is absent, getColumnIndexOrThrow throws rather than returning
                        // -1. The cursor is still closed, and the outer catch returns null without
                        // trying the document rules.
                        if (cursor.moveToFirst() && (columnIndex = cursor.getColumnIndexOrThrow("_data")) > -1) {
                            dataPath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
            if (StringUtils.isNotEmpty(dataPath)) {
                File file = new File(dataPath);
                boolean canRead;
                if (file.exists()) {
                    try {
                        canRead = file.canRead();
                    } catch (Exception e) {
                        e.printStackTrace();
                        canRead = false;
                    }
                } else {
                    canRead = false;
                }
                if (canRead) {
                    return dataPath;
                }
            }
            String documentPath = null;
            // Document rules apply only to content Uris that DocumentsContract recognizes. A
            // readable path found earlier has already returned.
            if ("content".equals(uri.getScheme()) && DocumentsContract.isDocumentUri(context, uri)) {
                if (DocumentsContract.isDocumentUri(context, uri) && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    // Ids look like volume:relative path, and only the primary volume maps onto
                    // external storage. For example, primary:Download/a.txt gives <external
                    // storage>/Download/a.txt, while an id without a colon throws and ends in
                    // null.
                    String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                    if ("primary".equalsIgnoreCase(parts[0])) {
                        documentPath = Environment.getExternalStorageDirectory() + "/" + parts[1];
                    }
                } else if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // The document id is parsed as a number and appended to the public downloads
                    // Uri. A non-numeric id throws NumberFormatException, which the outer catch
                    // turns into null.
                    documentPath = getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null, null);
                } else if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                    String mediaType = parts[0];
                    // The prefix picks the image, video or audio collection, and the part after
                    // the colon is matched against _id. For example, image:42 queries the images
                    // collection with _id=42.
                    documentPath = getDataColumn(context, "image".equals(mediaType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(mediaType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(mediaType) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?", new String[]{parts[1]});
                }
            }
            // Unlike the first two sources, this path is returned without checking that the file
            // exists or is readable.
            if (StringUtils.isNotEmpty(documentPath)) {
                return documentPath;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the Uri string starts with the external or internal MediaStore files Uri, so item
     * Uris under them match too. Null or any exception gives false.
     */
    public static boolean isMediaUri(Uri uri) {
        if (uri != null) {
            try {
                Uri externalUri = MediaStore.Files.getContentUri("external");
                Uri internalUri = MediaStore.Files.getContentUri("internal");
                if (!uri.toString().startsWith(externalUri.toString())) {
                    if (!uri.toString().startsWith(internalUri.toString())) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static boolean isTreeUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        return pathSegments.size() >= 2 && "tree".equals(pathSegments.get(0));
    }

    /**
     * Copies the content behind uri into file through a temp file in the same directory, then
     * renames it onto file. Returns true only when both the copy and the rename succeed. The old
     * target is deleted first, so on failure no target file is left.
     */
    public static boolean copyToFile(Context context, Uri uri, File file) {
        if (file.exists()) {
            file.delete();
        }
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Gives <target dir>/tmp_<millis>_<counter>, on the same file system as the target.
        String tempPath = file.getParentFile().getAbsolutePath() + "/tmp_" + System.currentTimeMillis() + "_" + tempCounter;
        // Incremented right after use so the next call in the same millisecond builds a different
        // name.
        tempCounter++;
        File tempFile = new File(tempPath);
        if (tempFile.exists()) {
            tempFile.delete();
        }
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        // Copies in 8192-byte chunks, writing only the count each read returns until read gives
        // -1.
        byte[] buffer = new byte[8192];
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean copied = false;
        try {
            // A failure to open the stream (including a null stream, which fails at available())
            // or a failed read or write is printed and leaves copied false.
            inputStream = context.getContentResolver().openInputStream(uri);
            inputStream.available();
            outputStream = new FileOutputStream(tempFile);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            copied = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed on every path before the rename, so the temp file is fully
            // written and released before it moves.
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
        }
        // Copy into a temp file first so the target only appears once complete
        if (copied) {
            // renameTo returns false when the move fails.
            copied = tempFile.renameTo(file);
        }
        // Covers both a failed copy and a failed rename, so no temp file is left behind.
        if (!copied && tempFile.exists()) {
            tempFile.delete();
        }
        return copied;
    }
}
