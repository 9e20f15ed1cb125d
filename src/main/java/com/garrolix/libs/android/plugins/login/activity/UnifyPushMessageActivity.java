/*
 * Lists stored push messages in a pinned-section list that mixes in ad rows, loads them with a
 * background task and shows the swipe-refresh spinner while loading. The adapter reads the
 * messages list directly, so the screen is emptied by clearing that list and calling
 * notifyDataSetChanged. The menu marks every row read or deletes every row in the SQLCipher
 * message table, then resets lastTimestamp, clears the list, refreshes the badge and reloads.
 * While the screen is resumed, two delayed loaders are posted on the footer view; onPause removes
 * them.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrolix.libs.android.common.widgets.PinnedSectionListView;
import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import unnamed.AdEvent;
import unnamed.App;
import unnamed.CallbackAdapter;
import unnamed.FolderItemClickListener;
import unnamed.ListItemBinder;
import unnamed.MessageStore;
import unnamed.PushMessageLoader;
import unnamed.PushMessageLongClickListener;
import unnamed.TaskExecutor;

public class UnifyPushMessageActivity extends AdEvent {
    public static final int defaultCode = 0;
    public PinnedSectionListView listView = null;
    public ListItemBinder messageAdapter = null;
    public View emptyView = null;
    public LinearLayout footerLayout = null;
    public SwipeRefreshLayout refreshLayout = null;
    /**
     * The adapter uses this same list as its items, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    public final ArrayList messages = new ArrayList();
    /**
     * Set back to this same starting value whenever the menu clears the list, so the next load
     * starts from the same state as the first one.
     */
    public long lastTimestamp = 9718024546000L;
    public boolean refreshing = false;
    private Runnable firstLoader = null;
    private Runnable secondLoader = null;

    @Override
    public final void initActivity(Bundle bundle) {
        setContentView(R.layout.lib_plugins_activity_unify_push_message);
        initToolbar();
        setTitle(R.string.lib_plugins_xxzx);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        this.listView = (PinnedSectionListView) findViewById(R.id.lv_message);
        this.emptyView = findViewById(R.id.tv_empty);
        this.footerLayout = new LinearLayout(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and orientation 1 is vertical. The footer
        // is added before setAdapter, which older Android list views required.
        this.footerLayout.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        this.footerLayout.setOrientation(1);
        this.listView.addFooterView(this.footerLayout);
        ListItemBinder listItemBinder = new ListItemBinder(this, this, 1);
        this.messageAdapter = listItemBinder;
        // View type 0 uses the message item layout and type 1 the ad item layout.
        listItemBinder.bindLayout(0, R.layout.lib_plugins_activity_unify_push_message_item, false);
        this.messageAdapter.bindLayout(1, R.layout.lib_plugins_list_ad_item, false);
        ListItemBinder adapter = this.messageAdapter;
        adapter.items = this.messages;
        this.listView.setAdapter(adapter);
        this.listView.setEmptyView(this.emptyView);
        this.listView.setOnItemClickListener(new FolderItemClickListener(this, 1));
        this.listView.setOnItemLongClickListener(new PushMessageLongClickListener(this));
        this.refreshLayout.setOnRefreshListener(new CallbackAdapter(3, this));
        this.refreshLayout.setRefreshing(true);
        loadMessages();
    }

    public final void loadMessages() {
        showRefreshing();
        TaskExecutor.execute(new PushMessageLoader(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.plugins_menu_push_message, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        App app = App.instance;
        MessageStore databaseWrapper = app.messageStore;
        // Mark-all sets is_read to 1 for every row with a positive id, then drops the in-memory
        // rows and reloads them so they show the new state.
        if (menuItem.getItemId() == R.id.action_mark_all_readed) {
            ((SQLiteDatabase) databaseWrapper.database).execSQL("update t_message set is_read=?  where id>0", new Object[]{1});
            this.lastTimestamp = 9718024546000L;
            this.messages.clear();
            this.messageAdapter.notifyDataSetChanged();
            app.refreshBadge();
            loadMessages();
            return true;
        }
        // Clear-all deletes those same rows and then follows the same reset, badge and reload
        // steps.
        if (menuItem.getItemId() == R.id.action_clear_all) {
            ((SQLiteDatabase) databaseWrapper.database).execSQL("delete from t_message where id>0", new Object[0]);
            this.lastTimestamp = 9718024546000L;
            this.messages.clear();
            this.messageAdapter.notifyDataSetChanged();
            app.refreshBadge();
            loadMessages();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Each resume creates two new loaders and posts them on the footer 2 s and 30 s later. The
     * fields keep those exact instances so that onPause can remove them.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.firstLoader = new PushMessageLoader(this, 1);
        this.secondLoader = new PushMessageLoader(this, 2);
        this.footerLayout.postDelayed(this.firstLoader, 2000L);
        this.footerLayout.postDelayed(this.secondLoader, 30000L);
    }

    /**
     * Removes both pending loaders before pausing, so neither one runs later; a loader that has
     * already run is not affected.
     */
    @Override
    public void onPause() {
        this.footerLayout.removeCallbacks(this.firstLoader);
        this.footerLayout.removeCallbacks(this.secondLoader);
        super.onPause();
    }

    /** The list's spinner turns while messages load. */
    public final void showRefreshing() {
        runOnUi(() -> refreshLayout.setRefreshing(true));
    }

    /** Loaded messages may change the unread count. */
    public final void onMessagesLoaded() {
        app.refreshBadge();
    }

    /**
     * Hides the given footer by posting the change through runOnUi, so a caller on a background
     * thread can use it.
     */
    public final void hideFooter(View footer) {
        runOnUi(() -> footer.setVisibility(View.GONE));
    }
}
