package unnamed;

/**
 * Text checks used when building URLs and messages.
 */
public final class UrlBuilder {

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * The app's API base url followed by path.
     */
    public static String build(App app, StringBuilder builder, String path) {
        builder.append(app.getServerUrl());
        builder.append(path);
        return builder.toString();
    }

    /** The text behind its separator, as messages append a detail: join(": ", "busy") is ": busy". */
    public static String join(String separator, String text) {
        return separator + text;
    }

    /** Appends one form field: name= (with its "="), value and the separator. */
    public static void appendParam(StringBuilder builder, String name, String value, String separator) {
        builder.append(name).append(value).append(separator);
    }
}
