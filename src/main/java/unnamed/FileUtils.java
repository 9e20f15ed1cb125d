package unnamed;

import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.io.OutputStream;

public final class FileUtils {

    /**
     * File extensions of the MIME types that shared files come with.
     */
    public static final HashMap<String, String> MIME_EXTENSIONS = new HashMap<>();

    static {
        MIME_EXTENSIONS.put("image/jpeg", "jpg");
        MIME_EXTENSIONS.put("image/png", "png");
        MIME_EXTENSIONS.put("image/gif", "gif");
        MIME_EXTENSIONS.put("image/bmp", "bmp");
        MIME_EXTENSIONS.put("image/webp", "webp");
        MIME_EXTENSIONS.put("text/plain", "txt");
        MIME_EXTENSIONS.put("application/pdf", "pdf");
        MIME_EXTENSIONS.put("application/zip", "zip");
        MIME_EXTENSIONS.put("audio/mpeg", "mp3");
        MIME_EXTENSIONS.put("video/mp4", "mp4");
    }

    /**
     * The extension with its dot ("photo.jpg" gives ".jpg"), or "" when the name has none.
     */
    public static String getExtension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String readText(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * Bytes of a file, or of all files under a folder.
     */
    public static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * A byte count for display: "512 B", "1.5 KB", "2.0 MB", "1.2 GB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, "%.1f %s", size, units[unit]);
    }

    // Extensions (with their dot, as getExtension gives them) of the media kinds a share is typed by.
    public static final HashSet<String> IMAGE_TYPES = new HashSet<>(Arrays.asList(".jpg", ".jpeg", ".png", ".bmp", ".gif", ".webp"));
    public static final HashSet<String> VIDEO_TYPES = new HashSet<>(Arrays.asList(".mp4", ".3gp", ".mkv", ".mov", ".avi", ".webm"));
    public static final HashSet<String> AUDIO_TYPES = new HashSet<>(Arrays.asList(".mp3", ".aac", ".m4a", ".wav", ".flac", ".ogg"));

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * An existing plain file (not a folder).
     */
    public static boolean isValidFile(File file) {
        return file != null && file.isFile();
    }

    /**
     * A file on this device's file system that can be read now.
     */
    public static boolean isLocalFile(File file) {
        return isValidFile(file) && file.canRead();
    }

    /**
     * Whether the chat apps' share (the share dialog) takes a file of this name: images, video,
     * audio and common documents.
     */
    public static boolean isShareable(String name) {
        String ext = getExtension(name).toLowerCase(Locale.ENGLISH);
        return IMAGE_TYPES.contains(ext) || VIDEO_TYPES.contains(ext) || AUDIO_TYPES.contains(ext)
                || Arrays.asList(".pdf", ".txt", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".zip").contains(ext);
    }

    /**
     * The MIME type of a file name or url by its extension, or the any-type wildcard when unknown.
     */
    public static String getMimeType(String url) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ENGLISH));
        return type == null ? "*/*" : type;
    }

    /**
     * The file's text as UTF-8, or null when it cannot be read.
     */
    public static String readString(File file) {
        try {
            return readText(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bytes as the whole file, making its folder when missing.
     */
    public static boolean writeBytes(byte[] bytes, File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Lower-case extensions with their dot, as getExtension gives them.
    public static final HashSet<String> imageExtensions = new HashSet<>(Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"));

    public static final HashSet<String> videoExtensions = new HashSet<>(Arrays.asList(".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov", ".flv", ".ts"));

    public static final HashSet<String> audioExtensions = new HashSet<>(Arrays.asList(".mp3", ".wav", ".aac", ".m4a", ".ogg", ".flac", ".amr", ".wma"));

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readText(File file) {
        try {
            return readText(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        out.flush();
    }
}
