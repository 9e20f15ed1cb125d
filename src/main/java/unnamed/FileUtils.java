package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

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
     * The extension with its dot ("a.jpg" gives ".jpg"), or "" when the name has none.
     */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
