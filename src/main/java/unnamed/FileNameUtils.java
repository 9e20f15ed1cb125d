package unnamed;

public final class FileNameUtils {

    /**
     * The name with each character that file systems forbid (\ / : * ? " < > |) turned into "_",
     * e.g. "http://host/a.apk" gives "http___host_a.apk".
     */
    public static String sanitizeName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
