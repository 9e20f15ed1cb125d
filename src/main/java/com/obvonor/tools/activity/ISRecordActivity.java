/*
 * Screen that lists records in a PinnedSectionListView backed by a RecordAdapter with three
 * registered row layouts: a header, a record item and a day item. initActivity builds the list,
 * attaches an empty footer and an empty-state view, and wires a RecordPresenter back to this
 * activity. Each onResume shows a loading state, queues a RunnableTask on TaskExecutor to reload
 * the records, and posts a delayed ActionTask.
 */
package com.obvonor.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.imagescaler.R;
import com.garrolix.libs.android.common.widgets.PinnedSectionListView;

import unnamed.ActionTask;
import unnamed.BaseActivity;
import unnamed.RecordAdapter;
import unnamed.RecordPresenter;
import unnamed.RunnableTask;
import unnamed.TaskExecutor;

public class ISRecordActivity extends BaseActivity {

    public ViewGroup vg_rootlayout = null;
    public LinearLayout footerLayout = null;
    public PinnedSectionListView lv_record = null;
    public View layout_empty = null;
    public RecordAdapter recordAdapter = null;
    public RecordPresenter recordPresenter = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_record);
        setupToolbar();
        setTitle(R.string.cjjl);

        /*
         * 关联对象
         */
        vg_rootlayout = (ViewGroup) findViewById(R.id.vg_rootlayout);
        lv_record = (PinnedSectionListView) findViewById(R.id.lv_record);
        layout_empty = findViewById(R.id.layout_empty);
        // The footer is added before setAdapter, which ListView requires on older Android versions
        // for footers to be shown.
        footerLayout = new LinearLayout(this);
        footerLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        footerLayout.setOrientation(LinearLayout.VERTICAL);
        lv_record.addFooterView(footerLayout);
        recordAdapter = new RecordAdapter(this, this);
        // The view-type ids 0, 1 and 2 must match the types RecordAdapter reports for its rows;
        // only type 1 passes true as the third argument.
        recordAdapter.addViewType(0, R.layout.listview_record_record_header, false);
        recordAdapter.addViewType(1, R.layout.listview_record_record_item, true);
        recordAdapter.addViewType(2, R.layout.listview_record_day_hositem, false);
        lv_record.setAdapter(recordAdapter);
        lv_record.setEmptyView(layout_empty);

        /*
         * 初始化数据
         */
        RecordPresenter presenter = new RecordPresenter((ISApp) app);
        // presenter.view must be set here because onResume calls presenter.view.showLoading before
        // any load starts.
        presenter.view = this;
        recordPresenter = presenter;
    }

    @Override
    public final void onResume() {
        super.onResume();

        RecordPresenter presenter = this.recordPresenter;
        // Loading is shown first, then RunnableTask case 20 carrying the presenter is handed to
        // TaskExecutor.
        presenter.view.showLoading();
        TaskExecutor.execute(new RunnableTask(20, presenter));

        // ActionTask case 24 runs two seconds after each resume.
        vg_rootlayout.postDelayed(new ActionTask(24, this), 2000L);
    }

}
