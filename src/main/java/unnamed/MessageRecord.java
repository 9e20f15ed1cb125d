package unnamed;

import java.util.List;

/**
 * A row of t_message, the pushed messages (PushMessageLoader reads them).
 */
public final class MessageRecord {
    public long id;
    public String title;
    public String content;
    public String iconUrl;
    public List<String> imageUrls;
    public Integer actionType;
    public String pkgName;
    public String actionUrl;
    public String rawData;
    public boolean isRead;
    public long msgTime;
}
