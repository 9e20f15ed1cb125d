/*
 * Runnable for UnifyPushMessageActivity that does one of four jobs, chosen by its action code.
 * Action 0 reads the next page of stored messages below the lastTimestamp cursor, inserts
 * placeholders, and posts the new list and a redraw (action 3) to the UI thread. Action 1 hides
 * the footer. Action 2 resets the refresh status and schedules the next refresh.
 */
package unnamed;

import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class PushMessageLoader implements Runnable {

    public final int action;

    public final UnifyPushMessageActivity activity;

    public PushMessageLoader(UnifyPushMessageActivity unifyPushMessageActivity, int i) {
        this.action = i;
        this.activity = unifyPushMessageActivity;
    }

    @Override
    public final void run() {
        UnifyPushMessageActivity unifyPushMessageActivity = this.activity;
        switch (this.action) {
            case 0:
                // Rows are collected in a copy; the list view's own list changes on the UI thread
                // only (below), as ListView requires.
                ArrayList arrayList = new ArrayList(unifyPushMessageActivity.messages);
                MessageStore databaseWrapper = App.instance.messageStore;
                // lastTimestamp is used as an exclusive id cursor: only rows with a smaller id are
                // read.
                long j = unifyPushMessageActivity.lastTimestamp;
                databaseWrapper.getClass();
                ArrayList records = new ArrayList();
                // Newest first, at most 1000 rows per call, so repeated calls page backwards
                // through the table.
                Cursor rawQuery = ((SQLiteDatabase) databaseWrapper.database).rawQuery("select * from t_message where id<?  order by id desc limit ?", new Object[]{Long.valueOf(j), 1000});
                while (rawQuery.moveToNext()) {
                    MessageRecord messageRecord = new MessageRecord();
                    messageRecord.id = MessageStore.getLong(rawQuery, "id");
                    messageRecord.title = MessageStore.getString(rawQuery, "title");
                    messageRecord.content = MessageStore.getString(rawQuery, "content");
                    messageRecord.iconUrl = MessageStore.getString(rawQuery, "icon_url");
                    String e = MessageStore.getString(rawQuery, "image_urls");
                    // image_urls holds a JSON string array; an empty value leaves imageUrls unset.
                    if (StringUtils.isNotEmpty(e)) {
                        messageRecord.imageUrls = JSON.parseArray(e, String.class);
                    }
                    messageRecord.actionType = MessageStore.getInt(rawQuery, "action_type");
                    messageRecord.pkgName = MessageStore.getString(rawQuery, "pkg_name");
                    messageRecord.actionUrl = MessageStore.getString(rawQuery, "action_url");
                    messageRecord.rawData = MessageStore.getString(rawQuery, "raw_data");
                    // Any is_read value above 0 counts as read.
                    messageRecord.isRead = MessageStore.getInt(rawQuery, "is_read").intValue() > 0;
                    messageRecord.msgTime = MessageStore.getLong(rawQuery, "msg_time");
                    records.add(messageRecord);
                }
                IoUtils.closeQuietly(rawQuery);
                // A full page of 1000 rows sets refreshing; a shorter page clears it.
                unifyPushMessageActivity.refreshing = records.size() >= 1000;
                Iterator it = records.iterator();
                while (it.hasNext()) {
                    MessageRecord record = (MessageRecord) it.next();
                    MessageRecordHolder messageRecordHolder = new MessageRecordHolder();
                    messageRecordHolder.itemType = 0;
                    messageRecordHolder.id = record.id;
                    messageRecordHolder.title = record.title;
                    messageRecordHolder.content = record.content;
                    messageRecordHolder.iconUrl = record.iconUrl;
                    messageRecordHolder.imageUrls = (List) record.imageUrls;
                    messageRecordHolder.actionType = record.actionType;
                    messageRecordHolder.actionUrl = record.actionUrl;
                    messageRecordHolder.pkgName = record.pkgName;
                    messageRecordHolder.rawData = record.rawData;
                    messageRecordHolder.isRead = record.isRead;
                    messageRecordHolder.msgTime = record.msgTime;
                    long rowId = messageRecordHolder.id;
                    long lowestId = unifyPushMessageActivity.lastTimestamp;
                    if (rowId < lowestId) {
                        lowestId = messageRecordHolder.id;
                    }
                    // The cursor only moves down, to the smallest id seen. Rows come in descending
                    // order, so after ids 950 down to 1 it is 1, and the next call reads below
                    // that.
                    unifyPushMessageActivity.lastTimestamp = lowestId;
                    messageRecordHolder.itemType = 0;
                    // The placeholder test counts the whole combined list, including items already
                    // shown, so placeholders keep to positions 3, 7, 11 across pages. After rows
                    // at 0, 1 and 2 the size is 3, (3+1)%4 is 0, and a placeholder takes index 3.
                    arrayList.add(messageRecordHolder);
                    // every fourth slot gets a placeholder item of type 1
                    if ((arrayList.size() + 1) % 4 == 0) {
                        MessageRecordHolder placeholder = new MessageRecordHolder();
                        placeholder.itemType = 1;
                        arrayList.add(placeholder);
                    }
                }
                // Replaces the contents rather than appending, since the copy already starts with
                // the old items.
                unifyPushMessageActivity.postToUi(() -> {
                    unifyPushMessageActivity.messages.clear();
                    unifyPushMessageActivity.messages.addAll(arrayList);
                });
                // Action 3 is posted after the swap task, so the adapter is told about the change
                // once the new list is in place.
                unifyPushMessageActivity.postToUi(new PushMessageLoader(unifyPushMessageActivity, 3));
                // Called right after posting, on this thread, so it may run before the UI tasks
                // above.
                unifyPushMessageActivity.onMessagesLoaded();
                return;
            case 1:
                unifyPushMessageActivity.hideFooter(unifyPushMessageActivity.footerLayout);
                return;
            case 2:
                unifyPushMessageActivity.refreshStatus(false, false);
                // Schedules the next refresh 180000 ms (3 minutes) later.
                unifyPushMessageActivity.scheduleRefresh(180000L);
                return;
            // Reached by any code other than 0, 1 or 2; action 0 posts code 3.
            default:
                unifyPushMessageActivity.refreshLayout.setRefreshing(false);
                unifyPushMessageActivity.messageAdapter.notifyDataSetChanged();
                return;
        }
    }
}
