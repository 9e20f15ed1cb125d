/*
 * Sorts file items newest first by modification time.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders the file library's items newest first (kind 0).
 */
public final class FileComparator implements Comparator<FileItem> {
    public final int kind;
    public final Object owner;

    public FileComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(FileItem a, FileItem b) {
        // Swapping the arguments puts a later lastModified first; kind and owner do not affect the
        // order.
        return Long.compare(b.file.lastModified(), a.file.lastModified());
    }
}
