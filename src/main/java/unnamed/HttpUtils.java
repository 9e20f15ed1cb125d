package unnamed;

public final class HttpUtils {

    /**
     * The system's own user agent (http.agent, e.g. "Dalvik/2.1.0 (Linux; U; Android 14; ...)");
     * null where the system sets none, and the header is then left out.
     */
    public static String userAgent() {
        return System.getProperty("http.agent");
    }
}
