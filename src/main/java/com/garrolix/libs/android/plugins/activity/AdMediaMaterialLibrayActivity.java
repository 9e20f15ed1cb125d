/*
 * Lets the user browse and pick media materials listed by the server. initActivity builds the
 * adapter over materials and posts the material type to /api/app/mediamaterial through
 * requestTask, whose ApiCallback handles the reply. refreshList filters materials by filterType
 * and inserts ad slots before handing the list to the UI thread. toggleSelection and the done menu
 * item enforce maxSelectCount on selectedMaterials. Playing or confirming a pick goes through
 * downloadMaterial, which reuses files cached at getStreamFile paths and otherwise downloads them,
 * trying the backup URL when the main one is empty.
 */
package com.garrolix.libs.android.plugins.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garrolix.libs.android.common.widgets.PinnedSectionListView;
import com.garrolix.libs.android.plugins.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionTask;
import unnamed.AdEvent;
import unnamed.ApiCallback;
import unnamed.App;
import unnamed.CheckedChangeListener;
import unnamed.ColorStops;
import unnamed.DownloadCallback;
import unnamed.DownloadListener;
import unnamed.ExportProgressCallback;
import unnamed.FileUtils;
import unnamed.HashUtils;
import unnamed.HttpClient;
import unnamed.ListUpdateTask;
import unnamed.MaterialListPresenter;
import unnamed.MediaItem;
import unnamed.MediaLibraryAdapter;
import unnamed.MenuItemClickListener;
import unnamed.MultiTaskRunnable;
import unnamed.PickCallback;
import unnamed.PickListener;
import unnamed.SearchClearListener;
import unnamed.StringUtils;

public class AdMediaMaterialLibrayActivity extends AdEvent {
    public static final int defaultMaterialType;
    public TextView emptyView;
    public ViewGroup adContainer;
    public TextView selectedInfoView;
    public TextView copyrightView;
    public RadioGroup subtypeGroup;
    public PinnedSectionListView materialList;
    public MediaLibraryAdapter materialAdapter;
    /**
     * Declared as a MaterialListPresenter, but used as the ColorStops that supplies the headers
     * and device info for the list request.
     */
    public MaterialListPresenter requestTask;
    /**
     * Full material list; initActivity gives the adapter this same list object.
     */
    public final ArrayList materials;
    public final ArrayList selectedMaterials;
    /**
     * Subtype filter for refreshList; 0 keeps every material.
     */
    public int filterType;
    /**
     * Selection cap; only values above 0 are enforced, so the default of -1 means no limit.
     */
    public int maxSelectCount;

    static {
        defaultMaterialType = 0;
    }

    public AdMediaMaterialLibrayActivity() {
        this.adContainer = null;
        this.emptyView = null;
        this.selectedInfoView = null;
        this.copyrightView = null;
        this.subtypeGroup = null;
        this.materialList = null;
        this.materialAdapter = null;
        this.requestTask = null;
        this.materials = new ArrayList<>();
        this.selectedMaterials = new ArrayList<>();
        this.filterType = 0;
        this.maxSelectCount = -1;
    }

    @Override
    public final void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.lib_plugins_activity_material);
        initAd();

        this.setTitle(R.string.lib_plugins_zxsck);
        this.adContainer = this.findViewById(R.id.ll_ad);
        this.emptyView = this.findViewById(R.id.tv_empty);
        this.selectedInfoView = this.findViewById(R.id.tv_selected_info);
        this.subtypeGroup = this.findViewById(R.id.rg_subtypes);
        this.materialList = this.findViewById(R.id.lv_materials);
        this.copyrightView = this.findViewById(R.id.tv_copyright);
        this.copyrightView.getPaint().setFlags(8);
        this.copyrightView.setOnClickListener(new SearchClearListener(0, this));
        // MATERIAL_TYPE defaults to 3 and is sent as the request's type; when
        // KEY_REQUEST_MAX_FILES is absent, the cap stays -1.
        int materialType = this.getIntent().getIntExtra("MATERIAL_TYPE", 3);
        this.maxSelectCount = this.getIntent().getIntExtra("KEY_REQUEST_MAX_FILES", this.maxSelectCount);
        this.materialAdapter = new MediaLibraryAdapter(this, this, materialType);
        // View type 0 uses the material item layout and view type 1 uses the list ad layout.
        this.materialAdapter.bindLayout(0, R.layout.lib_plugins_activity_material_item, false);
        this.materialAdapter.bindLayout(1, R.layout.lib_plugins_list_ad_item, false);
        this.materialAdapter.items = this.materials;
        this.materialList.setAdapter(this.materialAdapter);
        this.materialList.setEmptyView(this.emptyView);
        this.subtypeGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        this.requestTask = new MaterialListPresenter(3, app, this);
        this.requestTask.activity = this;
        // refreshList and showErrorDialog both hide this loading indicator.
        this.showLoading(R.string.lib_common_jzz);
        ColorStops request = this.requestTask;
        String url = StringUtils.concat(((App) request.application).getServerUrl(), "/api/app/mediamaterial");
        HashMap params = new HashMap<>();
        params.put("deviceInfo", request.getDeviceInfo());
        params.put("type", materialType);
        HttpClient.post(url, request.getHeaders(), params, new ApiCallback(1, request));
        // Shows "0", or "0/N" with a cap, before anything is selected.
        this.updateSelectedInfo();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume posts an ActionTask 6 on the ad container two seconds later.
        this.adContainer.postDelayed(new ActionTask(6, this), 2 * 1000L);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.plugins_menu_media_material, menu);

        // Items with a custom action view get their own click listener, because taps on such a
        // view do not reach onOptionsItemSelected on their own.
        for (int i = 0; i < menu.size(); ++i) {
            final MenuItem item = menu.getItem(i);
            View actionView = item.getActionView();
            if (actionView != null) {
                actionView.setOnClickListener(new MenuItemClickListener(0, this, item));
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            this.updateSelectedInfo();
            // With no selection a toast is shown; with more than maxSelectCount, such as four
            // picks and a cap of three, the limit toast is shown and nothing is downloaded.
            if (this.selectedMaterials.size() <= 0) {
                this.showToast(R.string.lib_common_nmyxzrhtp);
            } else {
                if (this.maxSelectCount > 0 && this.selectedMaterials.size() > this.maxSelectCount) {
                    this.showToast(1, this.getString(R.string.lib_common_nzdxzjztp, new Object[]{this.maxSelectCount}));
                    return super.onOptionsItemSelected(item);
                }

                this.showLoading(R.string.lib_common_jzz);
                PickCallback callback = new PickCallback(this, 1);
                if (this.selectedMaterials.size() <= 0) {
                    callback.onSuccess(null);
                } else {
                    // Only the first material is downloaded here; the PickListener receives the
                    // whole selection and the final callback.
                    MediaItem first = (MediaItem) this.selectedMaterials.get(0);
                    PickListener listener = new PickListener(this, 0, this.selectedMaterials, callback);
                    this.downloadMaterial(first, false, listener);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public static void handleItemClick(AdMediaMaterialLibrayActivity activity, MediaItem item, TextView progressView) {
        // Downloaded materials of type 3 or 4 open in the player, and type 5 with a progress view
        // goes to a MultiTaskRunnable on that view; other types do nothing. A missing local file
        // is first downloaded with an ExportProgressCallback.
        if (FileUtils.isValidFile(item.localFile)) {
            if (item.type.intValue() != 4 && item.type.intValue() != 3) {
                if (item.type.intValue() == 5 && progressView != null) {
                    progressView.post(new MultiTaskRunnable(0, activity, progressView, item));
                }
            } else {
                AdMediaPlayerActivity.startPlayer(activity, item.name, item.localFile.getAbsolutePath());
            }
        } else {
            activity.showLoading(R.string.lib_common_jzz);
            ExportProgressCallback callback = new ExportProgressCallback(activity, item, progressView);
            activity.downloadMaterial(item, false, callback);
        }
    }

    // Downloads the material, falling back to its second url when the first one is missing
    public final void downloadMaterial(MediaItem material, boolean useFallback, DownloadCallback callback) {
        // There are at most two attempts: an empty streamUrl retries once with streamBackupUrl,
        // and an empty backup URL ends in failure code -1.
        String url = useFallback ? material.streamBackupUrl : material.streamUrl;
        if (StringUtils.isEmpty(url)) {
            if (!useFallback) {
                downloadMaterial(material, true, callback);
            } else {
                callback.onFailure(-1, null, "download errr");
            }
            return;
        }

        File file = getStreamFile(this, url);
        // A non-empty cached file counts as downloaded and is returned without a network call; a
        // zero-length file is downloaded again to the same path.
        if (file.exists() && file.length() > 0) {
            callback.onSuccess(file);
        } else {
            // The listener receives the material and useFallback, so it knows which URL this
            // download used.
            DownloadListener listener = new DownloadListener(this, callback, material, useFallback);
            HttpClient.downloader.download(url, new HashMap<>(), file, false, listener);
        }
    }

    public static File getStreamFile(Context context, String url) {
        // Files live in media_materials/streams under the app's private files directory, which is
        // created on first use.
        String streamsDir = context.getFilesDir().getAbsolutePath() + "/media_materials/streams";
        File file = new File(streamsDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String extention = FileUtils.getExtension(url);
        // The file name is the URL's hash followed by its extension, so the same URL always maps
        // to the same cache file.
        return new File(file.getAbsolutePath() + "/" + HashUtils.hash(url) + extention);
    }

    public final void refreshList() {
        ArrayList filteredMaterials = new ArrayList<>();
        for (int i = 0; i < this.materials.size(); ++i) {
            MediaItem material = (MediaItem) this.materials.get(i);
            if (this.filterType == 0 || material.subType.intValue() == this.filterType) {
                filteredMaterials.add(material);
            }
        }
        // An empty item after every sixth entry is used as an ad slot
        for (int i = filteredMaterials.size() - 1; i >= 0; --i) {
            if ((i + 1) % 6 == 0) {
                filteredMaterials.add(i + 1, new MediaItem(1));
            }
        }
        // A list that still has fewer than six items, including an empty one, gets a single ad
        // slot at the end.
        if (filteredMaterials.size() < 6) {
            filteredMaterials.add(new MediaItem(1));
        }
        this.hideProgress();
        // The filtered copy goes to a ListUpdateTask on the UI thread; materials itself is left
        // unchanged.
        this.runOnUi(new ListUpdateTask(1, this, filteredMaterials));
    }

    public final void toggleSelection(MediaItem material) {
        // Membership uses the list's contains and remove, so it follows MediaItem equality.
        if (this.selectedMaterials.contains(material)) {
            this.selectedMaterials.remove(material);
            this.updateSelectedInfo();
        } else if (!this.selectedMaterials.contains(material)) {
            // At the cap, the limit toast is shown and the material is not added, for example on a
            // third pick with a cap of two.
            if (this.maxSelectCount > 0) {
                if (this.selectedMaterials.size() >= this.maxSelectCount) {
                    this.showToast(1, this.getString(com.garrolix.libs.android.common.R.string.lib_common_nzdxzjztp, new Object[]{this.maxSelectCount}));
                } else {
                    this.selectedMaterials.add(material);

                }
            } else {
                this.selectedMaterials.add(material);
            }
            this.updateSelectedInfo();
        } else {
            this.updateSelectedInfo();

        }
    }

    public final void updateSelectedInfo() {
        if (this.maxSelectCount > 0) {
            // With a cap of 5 and two picks the label reads "2/5"; without a cap it reads "2".
            this.selectedInfoView.setText(this.selectedMaterials.size() + "/" + this.maxSelectCount);
        } else {
            this.selectedInfoView.setText("" + this.selectedMaterials.size());
        }

    }

    public final void showErrorDialog(int code, String message) {
        this.hideProgress();
        // The code follows the message in brackets, for example "timeout[-1]".
        this.showDialog(app.getString(R.string.lib_plugins_czcxcw), message + "[" + code + "]", this.app.getString(R.string.lib_common_qd), null);

    }
}
