/*
 * Checks the file library's upload-from-computer server over real HTTP on the loopback address.
 * The library's import dialog starts the server screen with port 8888, and the test swaps in a
 * free port before building it. It then lists, downloads and uploads a file, and stops the server.
 * The http helper asserts a 200 status, so any other reply fails the test instead of returning a
 * body.
 */
package com.garrolix.libs.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
import com.garrolix.libs.android.plugins.activity.AdWebFileServerActivity;
import com.obvonor.tools.ISApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebFileServerTest {

    /**
     * Sends a body only when one is given, with its Content-Type. It asserts status 200 and
     * returns the whole response decoded as UTF-8.
     */
    static String http(String url, String method, byte[] body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The file library's "upload from a computer" serves its folder over HTTP. */
    @Test
    public void servesAndReceivesTheLibraryFilesOverHttp() throws Exception {
        ISApp app = (ISApp) RuntimeEnvironment.getApplication();
        app.config = new JSONObject();
        File root = new File(app.getFilesDir(), "served");
        FileLibraryTest.write(new File(root, "hello.txt"), "hello", 0);
        Intent open = new Intent(app, AdFileLibraryActivity.class);
        open.putExtra("ROOT_PATH", root.getAbsolutePath());
        AdFileLibraryActivity library = Robolectric.buildActivity(AdFileLibraryActivity.class, open).setup().get();
        library.importButton.performClick();
        // Item 3 of the import dialog starts the web file server screen.
        FileLibraryTest.chooseListItem(3);
        Intent started = shadowOf(library).getNextStartedActivity();
        assertEquals(AdWebFileServerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(8888, started.getIntExtra("PORT", 0));
        // A free port here rather than 8888, which may be taken on this machine.
        int port;
        // Port 0 makes the system pick a free port; the port is read and the socket closed so the
        // server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        started.putExtra("PORT", port);
        AdWebFileServerActivity server = Robolectric.buildActivity(AdWebFileServerActivity.class, started).setup().get();
        // The shown address ends with the port actually used, not the 8888 from the library.
        assertTrue(server.urlText.getText().toString().endsWith(":" + port));

        String base = "http://127.0.0.1:" + port + "/";
        assertTrue(http(base, "GET", null, null).contains("hello.txt"));
        assertEquals("hello", http(base + "hello.txt", "GET", null, null));
        // An upload of a name that is taken gets the next free one.
        String boundary = "xyz";
        // One multipart part named file, with filename hello.txt and body "again". It is opened by
        // --xyz and closed by --xyz--, with the CRLF line ends that multipart framing requires.
        byte[] form = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"hello.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nagain\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        http(base, "POST", form, "multipart/form-data; boundary=" + boundary);
        // The existing hello.txt keeps its content, and the upload lands as hello_1.txt, the same
        // _n numbering the library's imports use.
        assertEquals("hello", new String(Files.readAllBytes(new File(root, "hello.txt").toPath())));
        assertEquals("again", new String(Files.readAllBytes(new File(root, "hello_1.txt").toPath())));

        server.stopButton.performClick();
        assertEquals(View.VISIBLE, server.retryButton.getVisibility());
        // Once stopped, the connection itself must throw IOException; a 200 reply would reach
        // fail.
        try {
            http(base, "GET", null, null);
            fail("still serving");
        } catch (IOException expected) {
        }
    }
}
