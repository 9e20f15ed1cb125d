/*
 * Serves each request by resolving its URI under rootDir and refusing anything outside it. A POST
 * to a folder saves its multipart uploads there and then returns that folder's listing page; a
 * plain file is streamed with a MIME type taken from its name. Uploads go through freeFile, so
 * existing files are kept, and any exception during a request becomes a 500 carrying its message.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * The web file server of WebFileServerActivity: on its port it serves the folder rootDir to a
 * browser, a page per folder listing its files with links to download them and a form to upload
 * files into it (an upload never overwrites: "a.jpg" becomes "a_1.jpg" and so on).
 */
public final class FileHttpServer extends NanoHTTPD {
    public AppContext application = null;
    public File rootDir = null;

    public FileHttpServer(int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            // resolve returns null for paths outside rootDir, so those get the same 404 as missing
            // files.
            File file = resolve(session.getUri());
            if (file == null || !file.exists()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
            }
            if (session.getMethod() == Method.POST && file.isDirectory()) {
                Map<String, String> uploads = new HashMap<>();
                // parseBody stores each uploaded part in a temp file and maps the form field to
                // that path; the client's file name comes back from getParameters under the same
                // field.
                session.parseBody(uploads);
                Map<String, List<String>> names = session.getParameters();
                for (Map.Entry<String, String> upload : uploads.entrySet()) {
                    List<String> fileNames = names.get(upload.getKey());
                    // Only the last path segment of the client's name is kept, so "../x.jpg" still
                    // lands in this folder as "x.jpg"; a missing name falls back to "upload".
                    String name = fileNames == null || fileNames.isEmpty() ? "upload" : new File(fileNames.get(0)).getName();
                    copy(new File(upload.getValue()), freeFile(file, name));
                }
            }
            // After an upload the folder page is returned, so the browser shows the new file in
            // the list.
            if (file.isDirectory()) {
                return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", listPage(file, session.getUri()));
            }
            String mime = getMimeTypeForFile(file.getName());
            return newFixedLengthResponse(Response.Status.OK, mime, new FileInputStream(file), file.length());
        } catch (Exception e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    /** The file the URI path names under rootDir, or null when the path leaves rootDir. */
    public File resolve(String uri) throws IOException {
        // Both sides are canonical, so ".." segments and symlinks are resolved before the prefix
        // test; the added separator stops a sibling such as /data/rootX from passing for
        // /data/root.
        File root = rootDir.getCanonicalFile();
        File file = new File(root, uri == null ? "" : uri).getCanonicalFile();
        return file.equals(root) || file.getPath().startsWith(root.getPath() + File.separator) ? file : null;
    }

    /** A name not yet taken in dir: the name itself, else name_1, name_2... before the extension. */
    public static File freeFile(File dir, String name) {
        String ext = FileUtils.getExtension(name);
        // For "a.jpg" the stem is "a", so the tries run a.jpg, a_1.jpg, a_2.jpg; a name without a
        // dot gets plain suffixes such as readme_1.
        String stem = name.substring(0, name.length() - ext.length());
        File file = new File(dir, name);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, stem + "_" + i + ext);
        }
        return file;
    }

    public String listPage(File dir, String uri) throws IOException {
        // Links are built by appending to base, so it needs a trailing slash: "/docs" gives
        // "/docs/a.txt" rather than "/docsa.txt".
        String base = uri.endsWith("/") ? uri : uri + "/";
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(Html.escapeHtml(dir.getName())).append("</title></head><body><ul>");
        // listFiles gives null on an I/O error, which yields an empty list rather than a failure.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                String name = child.getName() + (child.isDirectory() ? "/" : "");
                // Names are percent-encoded for the href, with "+" turned into "%20" because
                // URLEncoder encodes spaces as "+"; the visible text is HTML-escaped separately.
                page.append("<li><a href=\"").append(TextUtils.htmlEncode(base)).append(URLEncoder.encode(child.getName(), "UTF-8").replace("+", "%20"))
                        .append(child.isDirectory() ? "/" : "").append("\">").append(Html.escapeHtml(name)).append("</a></li>");
            }
        }
        page.append("</ul><form method=\"post\" enctype=\"multipart/form-data\"><input type=\"file\" name=\"file\" multiple>")
                .append("<input type=\"submit\" value=\"Upload\"></form></body></html>");
        return page.toString();
    }

    public static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            FileUtils.copyStream(in, out);
        }
    }
}
