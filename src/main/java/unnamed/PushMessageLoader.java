package unnamed;

import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Action codes: 0 loads the next page of messages, 1 hides the footer, 2 refreshes status and
 * reschedules, others stop the spinner and redraw.
 */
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
                long j = unifyPushMessageActivity.lastTimestamp;
                databaseWrapper.getClass();
                ArrayList arrayList2 = new ArrayList();
                // Pages by id. Only ids below lastTimestamp are returned, newest first, at most
                // 1000 rows.
                Cursor rawQuery = ((SQLiteDatabase) databaseWrapper.database).rawQuery("select * from t_message where id<?  order by id desc limit ?", new Object[]{Long.valueOf(j), 1000});
                while (rawQuery.moveToNext()) {
                    MessageRecord messageRecord = new MessageRecord();
                    messageRecord.id = MessageStore.getLong(rawQuery, "id");
                    messageRecord.title = MessageStore.getString(rawQuery, "title");
                    messageRecord.content = MessageStore.getString(rawQuery, "content");
                    messageRecord.iconUrl = MessageStore.getString(rawQuery, "icon_url");
                    String e = MessageStore.getString(rawQuery, "image_urls");
                    // image_urls holds a JSON string array. If it is null or empty, imageUrls
                    // stays unset.
                    if (StringUtils.isNotEmpty(e)) {
                        messageRecord.imageUrls = JSON.parseArray(e, String.class);
                    }
                    messageRecord.actionType = MessageStore.getInt(rawQuery, "action_type");
                    messageRecord.pkgName = MessageStore.getString(rawQuery, "pkg_name");
                    messageRecord.actionUrl = MessageStore.getString(rawQuery, "action_url");
                    messageRecord.rawData = MessageStore.getString(rawQuery, "raw_data");
                    // Any positive is_read value counts as read.
                    messageRecord.isRead = MessageStore.getInt(rawQuery, "is_read").intValue() > 0;
                    messageRecord.msgTime = MessageStore.getLong(rawQuery, "msg_time");
                    arrayList2.add(messageRecord);
                }
                IoUtils.closeQuietly(rawQuery);
                // A full page of 1000 rows means older messages may remain.
                unifyPushMessageActivity.refreshing = arrayList2.size() >= 1000;
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    MessageRecord messageRecord2 = (MessageRecord) it.next();
                    MessageRecordHolder messageRecordHolder = new MessageRecordHolder();
                    messageRecordHolder.itemType = 0;
                    messageRecordHolder.id = messageRecord2.id;
                    messageRecordHolder.title = messageRecord2.title;
                    messageRecordHolder.content = messageRecord2.content;
                    messageRecordHolder.iconUrl = messageRecord2.iconUrl;
                    messageRecordHolder.imageUrls = (List) messageRecord2.imageUrls;
                    messageRecordHolder.actionType = messageRecord2.actionType;
                    messageRecordHolder.actionUrl = messageRecord2.actionUrl;
                    messageRecordHolder.pkgName = messageRecord2.pkgName;
                    messageRecordHolder.rawData = messageRecord2.rawData;
                    messageRecordHolder.isRead = messageRecord2.isRead;
                    messageRecordHolder.msgTime = messageRecord2.msgTime;
                    // lastTimestamp falls to the smallest id seen, so the next query continues
                    // below it. With 5000 and rows 4999..4000, it becomes 4000.
                    long j2 = messageRecordHolder.id;
                    long j3 = unifyPushMessageActivity.lastTimestamp;
                    if (j2 < j3) {
                        j3 = messageRecordHolder.id;
                    }
                    unifyPushMessageActivity.lastTimestamp = j3;
                    messageRecordHolder.itemType = 0;
                    arrayList.add(messageRecordHolder);
                    // every fourth slot gets a placeholder item of type 1
                    if ((arrayList.size() + 1) % 4 == 0) {
                        // Uses the whole list size, including earlier pages. Placeholders land at
                        // positions 4, 8, 12 and so on.
                        MessageRecordHolder messageRecordHolder2 = new MessageRecordHolder();
                        messageRecordHolder2.itemType = 1;
                        arrayList.add(messageRecordHolder2);
                    }
                }
                // The redraw is posted to the UI as action 3. onMessagesLoaded then runs on this
                // thread.
                unifyPushMessageActivity.postToUi(() -> {
                    unifyPushMessageActivity.messages.clear();
                    unifyPushMessageActivity.messages.addAll(arrayList);
                });
                unifyPushMessageActivity.postToUi(new PushMessageLoader(unifyPushMessageActivity, 3));
                unifyPushMessageActivity.onMessagesLoaded();
                return;
            case 1:
                unifyPushMessageActivity.hideFooter(unifyPushMessageActivity.footerLayout);
                return;
            case 2:
                int i = UnifyPushMessageActivity.defaultCode;
                unifyPushMessageActivity.refreshStatus(false, false);
                // Rechecks after 180000 ms, which is 3 minutes.
                unifyPushMessageActivity.scheduleRefresh(180000L);
                return;
            default:
                unifyPushMessageActivity.refreshLayout.setRefreshing(false);
                unifyPushMessageActivity.messageAdapter.notifyDataSetChanged();
                return;
        }
    }
}
