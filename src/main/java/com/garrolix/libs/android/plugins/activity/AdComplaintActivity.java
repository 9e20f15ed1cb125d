/*
 * Builds the complaint form for logged-in users. initActivity binds the form views and applies the
 * preferred reason index and save directory from the intent. It also wires the add-image and
 * submit buttons to ClickListener slots 0 and 1. onResume sends the user to login and finishes
 * when a login is needed; otherwise it loads the ad. Picked image paths arrive through
 * onActivityResult and are kept sorted and unique in selectedFiles, at most five of them.
 * uploadImages takes one path from such a set per call and reports the collected results through a
 * CallbackTask.
 */
package com.garrolix.libs.android.plugins.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obvonor.tools.ISApp;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.widgets.ClearEditText;
import com.garrolix.libs.android.plugins.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import unnamed.AccountLoginManager;
import unnamed.AdEvent;
import unnamed.App;
import unnamed.AppUtils2;
import unnamed.CallbackTask;
import unnamed.ClickListener;
import unnamed.ColorStops;
import unnamed.HttpClient;
import unnamed.ItemSelectedListener;
import unnamed.LogHolder;
import unnamed.Logger4;
import unnamed.SplashHolder;
import unnamed.StringResultCallback;
import unnamed.StringUtils;
import unnamed.TaskRunnable;
import unnamed.UploadCallback;
import unnamed.UrlBuilder;

public class AdComplaintActivity extends AdEvent {
    public static final Logger4 logger = Logger4.getLogger(AdComplaintActivity.class);

    public ViewGroup adContainer = null;
    public AppCompatSpinner reasonSpinner = null;
    public ClearEditText reasonEdit = null;
    public ClearEditText detailEdit = null;
    public ClearEditText contactEdit = null;
    public ClearEditText accountIdEdit = null;
    public LinearLayoutCompat imageContainer = null;
    public View addImageView = null;
    public View submitView = null;

    public String savePath = null;
    /**
     * Sorted, duplicate-free image paths; onActivityResult never lets this set grow past five
     * entries.
     */
    public final TreeSet selectedFiles = new TreeSet<>();

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_complaint);
        initAd();
        setTitle(R.string.lib_plugins_jbhts);

        adContainer = findViewById(R.id.ll_ad);
        reasonSpinner = findViewById(R.id.acs_reason);
        reasonEdit = findViewById(R.id.acet_reason);
        detailEdit = findViewById(R.id.acet_detail);
        contactEdit = findViewById(R.id.acet_contact);
        accountIdEdit = findViewById(R.id.acet_account_id);
        imageContainer = findViewById(R.id.llc_imgs);
        addImageView = findViewById(R.id.itv_add_img);
        submitView = findViewById(R.id.btn_submit);

        // PREFER_ITEM_INDEX defaults to 0 and is applied only when it is below the spinner's item
        // count, so an index of 7 on a five-item spinner keeps the default selection.
        int preferIndex = getIntent().getIntExtra("PREFER_ITEM_INDEX", 0);
        savePath = getIntent().getStringExtra("SAVE_PATH_ROOT");
        // An absent or empty SAVE_PATH_ROOT falls back to the app's bulk resize directory.
        if (StringUtils.isEmpty(savePath)) {
            savePath = AppUtils2.getBulkResizeDir((ISApp) app);
        }
        if (preferIndex < reasonSpinner.getCount()) {
            reasonSpinner.setSelection(preferIndex);
        }
        reasonSpinner.setOnItemSelectedListener(new ItemSelectedListener(0, this));
        addImageView.setOnClickListener(new ClickListener(this, 0));
        submitView.setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The login check runs on every resume, so coming back without a session starts the
        // unified login and closes this screen before any ad is loaded.
        if (app.needLogin()) {
            AccountLoginManager.getInstance().startUnifyLogin(this);
            finish();
        } else {
            loadAd(adContainer);
        }
    }

    // Uploads the remaining files one by one, collecting the results in finishedFiles
    public final void uploadImages(TreeSet remain, ArrayList finishedFiles, CallbackTask callback) {
        // An empty set ends the chain and passes finishedFiles to the callback with success true;
        // this also happens when the method is first called with no files.
        if (remain.size() > 0) {
            // The first path in TreeSet order is removed from remain before any request, so each
            // call shrinks the set by one; with {"/b.jpg", "/a.jpg"} the first call handles
            // "/a.jpg".
            String path = (String) remain.iterator().next();
            remain.remove(path);
            App app = this.app;
            File file = new File(path);
            // The holder receives finishedFiles, remain and the callback, which ties the result
            // for this file to the rest of the queue.
            SplashHolder holder = new SplashHolder(this, finishedFiles, remain, callback, 1);
            Logger4 logger = LogHolder.logger;
            // When a login is needed, the holder is completed with null and false and no request
            // is sent.
            if (app.needLogin()) {
                holder.onCompleted(null, false);
            } else {
                StringResultCallback stringCallback = new StringResultCallback(1, holder, file);
                if (app.needLogin()) {
                    stringCallback.onResult(false, null, null);
                } else {
                    // The request is a POST to /api/infra/bucket/tx/config with the device info
                    // and the ColorStops headers; UploadCallback passes the response to
                    // stringCallback, which holds the file.
                    String url = UrlBuilder.build(app, new StringBuilder(), "/api/infra/bucket/tx/config");
                    ColorStops colorStops = new ColorStops(3, app, null);
                    HashMap params = new HashMap<>();
                    params.put("deviceInfo", colorStops.getDeviceInfo());
                    UploadCallback uploadCallback = new UploadCallback(stringCallback, app);
                    HttpClient.post(url, colorStops.getHeaders(), params, uploadCallback);
                }
            }
        } else {
            callback.onCompleted(finishedFiles, true);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1001 with RESULT_OK (-1) are handled.
        if (requestCode == 1001 && resultCode == -1) {
            for (String path : FileLibraryActivity.readSelectedFiles(data)) {
                // Paths already chosen are skipped, and all picks are ignored once five are held:
                // with four selected and three new picks, only the first new unique path is added.
                if (selectedFiles.contains(path) || selectedFiles.size() >= 5) {
                    continue;
                }
                selectedFiles.add(path);
                // Each accepted file gets its own task, which adds its thumbnail on the UI thread.
                TaskRunnable task = new TaskRunnable(2, this, path);
                runOnUi(task);
            }
        }
    }
}
