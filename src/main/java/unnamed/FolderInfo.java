package unnamed;

import android.net.Uri;

import java.util.ArrayList;

/**
 * A folder of the album picker: its name, its media items and the picture on its entry.
 */
public final class FolderInfo {
    public String name = null;
    public Uri coverUri = null;
    public final ArrayList<FileItem> items = new ArrayList<>();
}
