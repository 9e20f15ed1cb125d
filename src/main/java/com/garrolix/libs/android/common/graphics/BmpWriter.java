package com.garrolix.libs.android.common.graphics;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a Bitmap as a 24-bit Windows BMP: file and info headers, then the rows bottom-up in
 * BGR order, each padded to a multiple of 4 bytes. Transparency is dropped.
 */
public class BmpWriter {

    /**
     * False when the stream fails; the stream is left open.
     */
    public boolean write(Bitmap bitmap, OutputStream out) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowSize = (width * 3 + 3) / 4 * 4;
        int imageSize = rowSize * height;
        byte[] header = new byte[54];
        header[0] = 'B';
        header[1] = 'M';
        putInt(header, 2, 54 + imageSize);
        putInt(header, 10, 54);
        putInt(header, 14, 40);
        putInt(header, 18, width);
        putInt(header, 22, height);
        header[26] = 1;
        header[28] = 24;
        putInt(header, 34, imageSize);
        putInt(header, 38, 2835);
        putInt(header, 42, 2835);

        int[] pixels = new int[width];
        byte[] row = new byte[rowSize];
        try {
            out.write(header);
            for (int y = height - 1; y >= 0; y--) {
                bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
                for (int x = 0; x < width; x++) {
                    int color = pixels[x];
                    row[x * 3] = (byte) color;
                    row[x * 3 + 1] = (byte) (color >> 8);
                    row[x * 3 + 2] = (byte) (color >> 16);
                }
                out.write(row);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void putInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >> 8);
        bytes[offset + 2] = (byte) (value >> 16);
        bytes[offset + 3] = (byte) (value >> 24);
    }
}
