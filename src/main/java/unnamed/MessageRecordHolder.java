package unnamed;

import java.util.List;

/**
 * A row of the push message list: a message of t_message (itemType 0) or an ad slot (1).
 */
public final class MessageRecordHolder extends ViewItem {
    public long id;
    public String title;
    public String content;
    public String iconUrl;
    public List imageUrls;
    public Integer actionType;
    public String actionUrl;
    public String pkgName;
    public String rawData;
    public boolean isRead;
    public long msgTime;
}
