package com.garrolix.libs.android.common.graphics;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The library's in-memory cache of decoded images, an eighth of the heap in kilobytes.
 */
public final class ImageCache {

    public static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount() / 1024;
        }
    };

    public static void clear() {
        cache.evictAll();
    }
}
