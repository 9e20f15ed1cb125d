package unnamed;

import java.io.File;

/**
 * A row of the material library (AdMediaMaterialLibrayActivity): a material of the server's list
 * (itemType 0; type 3 audio, 4 video, 5 font, in a subType category) or an ad slot (itemType 1).
 * localFile is the downloaded stream, once there.
 */
public final class MediaItem extends ViewItem {
    public int state;
    public Object tag;
    public Long id;
    public Integer type;
    public Integer subType;
    public String name;
    public String iconUrl;
    public String iconBackupUrl;
    public String streamUrl;
    public String streamBackupUrl;
    public String author;
    public File localFile;

    public MediaItem(int itemType) {
        this.itemType = itemType;
    }
}
