// Stand-in for Tencent Cloud's object storage SDK (COS), which can't be had here. It keeps the one
// call the feedback screenshots upload makes, putObject: a plain HTTP PUT of the file to
// <host>/<bucket>/<cosPath>, carrying the temporary key and session token of the bucket config,
// answering the object's address.
package com.tencent.cos.xml;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public final class CosXmlSimpleService {
    public final String host;
    public final String bucket;
    public final String region;
    public final String secretId;
    public final String secretKey;
    public final String sessionToken;

    public CosXmlSimpleService(String host, String bucket, String region, String secretId, String secretKey, String sessionToken) {
        this.host = host;
        this.bucket = bucket;
        this.region = region;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
    }

    public String putObject(String cosPath, File file) throws IOException {
        URL url = new URL(host + "/" + bucket + "/" + cosPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "q-ak=" + secretId);
        connection.setRequestProperty("x-cos-security-token", sessionToken);
        try (OutputStream out = connection.getOutputStream()) {
            Files.copy(file.toPath(), out);
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code != 200) {
            throw new IOException("COS upload failed: HTTP " + code);
        }
        return url.toString();
    }
}
