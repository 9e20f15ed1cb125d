/*
 * Appends separator, name and extension to the caller's builder, which keeps them, and returns its
 * text.
 */
package unnamed;

public final class PathBuilder {

    public static String join(StringBuilder builder, String separator, String name, String extension) {
        return builder.append(separator).append(name).append(extension).toString();
    }
}
