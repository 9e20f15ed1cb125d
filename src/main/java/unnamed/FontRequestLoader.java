/*
 * Loads a typeface for a font query and caches each success by key in a 16-entry KeyedCache, so a
 * repeated key skips the lookup. A call either hits the cache or resolves the font family, folds
 * the fetch status and per-font results into one code, and builds a typeface only when that code
 * is 0. Each outcome comes back as a TypefaceResult that holds either a typeface or a code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestLoader {
    public static final KeyedCache typefaceCache = new KeyedCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final PendingRequestMap requestLock;

    static {
        // Zero core threads and at most one worker, so an idle worker is dropped after 10 seconds
        // and tasks queue in order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new WorkerThreadFactory(0));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        requestLock = new PendingRequestMap();
    }

    /**
     * Codes: -1 if the package is not found, -2 for fetch status 1, -3 for other statuses, a
     * negative per-font result or a failed creation. A positive per-font result is returned as is.
     * For example, status 0 with font results [0, 2] gives 2.
     */
    public static TypefaceResult loadFont(String key, Context context, FontQuery query, int style) {
        KeyedCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(key);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        FontFetchResult fetchResult;
        try {
            fetchResult = AppUtils.resolveFontFamily(context, query);
        } catch (PackageManager.NameNotFoundException unused) {
            return new TypefaceResult(-1);
        }
        FontEntry[] fonts = (FontEntry[]) fetchResult.fonts;
        int statusCode = fetchResult.statusCode;
        // Starts at 1, so status 0 with a null or empty font list counts as a failure.
        int resultCode = 1;
        if (statusCode == 0) {
            if (fonts != null && fonts.length != 0) {
                resultCode = 0;
                // the first font with a non-zero result decides the outcome
                for (FontEntry font : fonts) {
                    int fontResult = font.resultCode;
                    if (fontResult != 0) {
                        if (fontResult < 0) {
                            resultCode = -3;
                        } else {
                            resultCode = fontResult;
                        }
                        break;
                    }
                }
            }
        } else if (statusCode == 1) {
            resultCode = -2;
        } else {
            resultCode = -3;
        }
        if (resultCode != 0) {
            return new TypefaceResult(resultCode);
        }
        // Reached only when every font reported 0; a null typeface yields -3 and nothing is
        // cached.
        Typeface created = TypefaceFactory.impl.createFromFonts(context, fonts, style);
        if (created != null) {
            cache.put(key, created);
            return new TypefaceResult(created);
        }
        return new TypefaceResult(-3);
    }
}
