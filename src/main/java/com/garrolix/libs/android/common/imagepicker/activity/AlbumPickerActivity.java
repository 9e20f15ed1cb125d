/*
 * Shows media files grouped into folders, lets the user collect a selection in a horizontal strip,
 * and returns the chosen URIs to the caller. onCreate binds the views and reads the intent extras
 * (selection limit, extensions, deep-search root and excludes). It restores the grid or list
 * preference, then either starts the background scan or requests permission;
 * onRequestPermissionsResult starts the same scan once access is granted. The current selection
 * lives in selectedAdapter.items, while gridAdapter and listAdapter share one displayed list, so
 * every selection change refreshes the matching cell in both. loadStorageFolders chooses a root
 * for deep search from mounted volumes, and returnPickedFiles writes the result to a cache file
 * before finishing with RESULT_OK.
 */
package com.garrolix.libs.android.common.imagepicker.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.HackSearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.garrolix.libs.android.common.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityHost;
import unnamed.MediaScanner;
import unnamed.ActivityAction;
import unnamed.DeferredItemUpdate;
import unnamed.MenuItemClickListener;
import unnamed.DialogItemClickListener;
import unnamed.AppContext;
import unnamed.AppPrefs;
import unnamed.ResultListener;
import unnamed.SearchClearListener;
import unnamed.DialogCancelListener;
import unnamed.StringUtils;
import unnamed.ActivityResultDispatcher;
import unnamed.FolderItemClickListener;
import unnamed.PickItemAdapter;
import unnamed.SpaceItemDecoration;
import unnamed.ItemSpacingDecoration;
import unnamed.TaskRunnable;
import unnamed.AlbumFolderAdapter;
import unnamed.DialogButtonListener;
import unnamed.TypedHolder;
import unnamed.FileItem;
import unnamed.AnimationEndListener;
import unnamed.TaskExecutor;
import unnamed.FileUtils;
import unnamed.SwitchComparator;
import unnamed.StorageEntry;
import unnamed.FolderInfo;
import unnamed.ReflectUtils;
import unnamed.CompletionCallback2;
import unnamed.DialogBuilder;

/**
 * Helper types are built here with different integer codes: ActivityAction with 0, 1 and 3,
 * DialogButtonListener with 0 through 5, and DeferredItemUpdate with 0 through 3. Within this
 * class those codes are the only thing that tells the instances apart.
 */
public class AlbumPickerActivity extends ActivityHost
        implements View.OnClickListener, CompletionCallback2, ResultListener
{
    public static final int DEFAULT_MODE = 0;
    /**
     * It is assigned in the static initializer rather than inline, so it is not a compile-time
     * constant even though its value is 0, like DEFAULT_MODE.
     */
    public static final int NO_REQUEST_CODE;

    /**
     * Selection limit read from the intent. A value of zero or below, including the default -1,
     * means no limit; a positive value also hides the all and reverse buttons.
     */
    public int maxFiles = -1;

    /**
     * Created in onCreate with back-references to the application and to this activity; the
     * startup scan calls showLoading through scanner.activity.
     */
    public MediaScanner scanner = null;

    public RecyclerView itemsView = null;
    /**
     * The grid and list adapters receive the same items list in setDisplayedItems. Only one is
     * attached to itemsView at a time, but both are notified on every change.
     */
    public PickItemAdapter gridAdapter = null;
    public PickItemAdapter listAdapter = null;

    public RecyclerView selectedView = null;
    /**
     * Its items list is the only record of the current selection. addSelectedItem and
     * removeSelectedItem edit it in place, and the finish menu passes that same list to a
     * background task.
     */
    public PickItemAdapter selectedAdapter = null;

    public ListView folderListView = null;
    public AlbumFolderAdapter folderAdapter = null;

    public TextView foldersButton = null;
    public TextView allButton = null;
    public TextView reverseButton = null;
    public TextView selectedInfoView = null;
    public TextView viewTypeButton = null;

    public View foldersPanel = null;
    public SwipeRefreshLayout refreshLayout = null;
    public HackSearchView searchView = null;
    public View emptyView = null;

    public ViewGroup adContainer = null;

    /**
     * currentFolder changes only when showFolder gets a non-null folder. searchFolder shows
     * defaultFolder before filtering; while defaultFolder is null, a search just clears the
     * display.
     */
    public FolderInfo currentFolder = null;
    public FolderInfo defaultFolder = null;

    /**
     * These are read from the intent in onCreate and are null when the caller omits the extra.
     * They are passed unchanged to the scan and deep-search calls.
     */
    public String[] extensions = null;
    public String searchRootPath = null;
    public String[] excludePaths = null;

    /**
     * Persisted under KEY_USE_LIST_VIEW, so the chosen layout survives restarts.
     */
    public boolean useListView = false;

    /**
     * Every result that onActivityResult receives is forwarded here, with this activity set as its
     * listener.
     */
    public ActivityResultDispatcher activityResultHandler = null;

    static
    {
        NO_REQUEST_CODE = 0;
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void initActivity(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lib_common_activity_pick_image);
        this.maxFiles = getIntent().getIntExtra("KEY_REQUEST_MAX_FILES", maxFiles);
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        this.initActivity(savedInstanceState);
        this.initToolbar();
        this.setTitle(R.string.lib_common_tpxzt);

        itemsView = (RecyclerView) findViewById(R.id.rv_items);
        foldersButton = (TextView) findViewById(R.id.btn_folders);
        foldersPanel = findViewById(R.id.ll_folders);
        folderListView = (ListView) findViewById(R.id.lv_folders);
        allButton = (TextView) findViewById(R.id.btn_all);
        selectedInfoView = (TextView) findViewById(R.id.tv_selected_info);
        reverseButton = (TextView) findViewById(R.id.btn_reverse);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        adContainer = findViewById(R.id.ll_ad);
        viewTypeButton = findViewById(R.id.itv_view_type);
        emptyView = findViewById(R.id.tv_empty_view);
        selectedView = findViewById(R.id.rv_selected);
        // The selected items are shown as a horizontal row, separate from the main grid or list.
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);

        selectedView.setLayoutManager(lm);
        int pickSelectedItemSpace = getResources().getDimensionPixelSize(R.dimen.lib_common_pick_selected_item_space);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(pickSelectedItemSpace);
        spaceItemDecoration.includeEdge = true;
        spaceItemDecoration.reverseLayout = false;
        selectedView.addItemDecoration(spaceItemDecoration);
        int folderItemSizePx = getResources().getDimensionPixelOffset(R.dimen.lib_common_pick_folder_item_size);
        // The selected-strip adapter is built with mode 0, whereas the grid and list adapters use
        // mode 1, each with its own item layout.
        selectedAdapter = new PickItemAdapter(this, new ItemSpacingDecoration(folderItemSizePx, folderItemSizePx,
                2), 0);
        selectedAdapter.setItemLayout(1, R.layout.lib_common_activity_pick_image_selected_item);
        selectedView.setAdapter(selectedAdapter);

        foldersButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
        reverseButton.setOnClickListener(this);
        viewTypeButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        folderListView.setOnItemClickListener(new FolderItemClickListener(this, 0));

        extensions = getIntent().getStringArrayExtra("KEY_EXTENTIONS");
        searchRootPath = getIntent().getStringExtra("DEEP_SEARCH_ROOT_PATH");
        excludePaths = getIntent().getStringArrayExtra("DEEP_SEARCH_EXCLUDE_PATHS");

        SharedPreferences sp = AppPrefs.getPreferences((AppContext) getApplication());
        useListView = sp.getBoolean("KEY_USE_LIST_VIEW", false);

        gridAdapter = new PickItemAdapter(this, new ItemSpacingDecoration(folderItemSizePx, folderItemSizePx,
                2), 1);
        gridAdapter.setItemLayout(1, R.layout.lib_common_activity_pick_image_grid_item);
        listAdapter = new PickItemAdapter(this, new ItemSpacingDecoration(folderItemSizePx, folderItemSizePx,
                2), 1);
        listAdapter.setItemLayout(1, R.layout.lib_common_activity_pick_image_list_item);

        // With no item animator, the notifyItemChanged calls made on selection changes redraw
        // cells without a change animation.
        itemsView.setItemAnimator(null);
        // toggleViewType flips the flag, so invert it first to apply the stored mode
        useListView ^= true;
        // This first call also attaches the initial adapter and layout manager, and writes the
        // unchanged flag back to preferences.
        toggleViewType();
        // The folder list gets its own spacing decoration built from the same folder item size
        // dimension.
        int folderSizePx = getResources().getDimensionPixelOffset(R.dimen.lib_common_pick_folder_item_size);
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(folderSizePx, folderSizePx, 2);

        folderAdapter = new AlbumFolderAdapter(this, this, R.layout.lib_common_activity_pick_folder_item,
                itemSpacingDecoration);
        folderListView.setAdapter(folderAdapter);

        // When a positive limit is set, the bulk all and reverse actions are hidden, so only
        // single picks can add to the selection.
        if (maxFiles > 0)
        {
            allButton.setVisibility(View.GONE);
            reverseButton.setVisibility(View.GONE);
        }

        activityResultHandler = new ActivityResultDispatcher();
        activityResultHandler.listener = this;

        AppContext application = (AppContext) getApplication();
        MediaScanner mediaScanner = new MediaScanner();
        mediaScanner.application = application;
        mediaScanner.activity = this;
        scanner = mediaScanner;
        // On API 33 and above, the three media read permissions gate the scan. If any is missing,
        // a request with a rationale is shown and onCreate returns, so the scan then starts only
        // from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33)
        {
            if (lacksPermission("android.permission.READ_MEDIA_IMAGES")
                    || lacksPermission("android.permission.READ_MEDIA_VIDEO")
                    || lacksPermission("android.permission.READ_MEDIA_AUDIO"))
            {
                ActivityHost.requestPermissionsWithTip(this, new String[]{"android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"},
                        getString(R.string.lib_common_wjcc), getString(R.string.lib_common_wjccqxmd));
                return;
            }
        } else
        {
            // Below API 33, WRITE_EXTERNAL_STORAGE alone gates the scan, and the same rationale
            // strings are passed to requestStoragePermission.
            boolean checkStoragePermission = lacksPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (checkStoragePermission)
            {
                String rationale = getString(R.string.lib_common_wjcc);
                String rationaleDetail = getString(R.string.lib_common_wjccqxmd);
                requestStoragePermission(rationale, rationaleDetail);
                return;
            }
        }
        // With access held, it shows loading, queues the scan task with the extension filter on
        // TaskExecutor, and posts ActivityAction code 1 to the UI thread.
        // onRequestPermissionsResult repeats this exact sequence, so any change here must be made
        // there too.
        scanner.activity.showLoading();
        TaskExecutor.execute(new TaskRunnable(25, scanner, extensions));
        runOnUi(new ActivityAction(this, 1));
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public void onClick(View view)
    {
        // Toggles the folder panel. When the panel is visible, it goes through hideFolderPanel;
        // otherwise the panel is made visible before the slide-in starts, so the animation runs on
        // a shown view.
        if (view == foldersButton)
        {
            if (foldersPanel.getVisibility() == View.VISIBLE)
            {
                hideFolderPanel();
            } else
            {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.lib_common_slide_in_from_bottom);
                foldersPanel.setVisibility(View.VISIBLE);
                foldersPanel.startAnimation(animation);
            }
        } else if (view == allButton)
        {
            // The all and reverse buttons each show loading first, then run ActivityAction codes 0
            // and 3 on TaskExecutor instead of on the UI thread.
            showLoading();
            TaskExecutor.execute(new ActivityAction(this, 0));
        } else if (view == reverseButton)
        {
            showLoading();
            TaskExecutor.execute(new ActivityAction(this, 3));
        } else if (view == viewTypeButton)
        {
            toggleViewType();
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void toggleViewType()
    {
        useListView = !useListView;
        viewTypeButton.setText(useListView ? R.string.ion_ios_keypad : R.string.ion_ios_menu);
        itemsView.setAdapter(useListView ? listAdapter : gridAdapter);
        // Both adapters are refreshed because they share one items list, and the one just detached
        // may be attached again later.
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();

        SharedPreferences.Editor editor = AppPrefs.getPreferences((AppContext) getApplication()).edit();
        editor.putBoolean("KEY_USE_LIST_VIEW", useListView);
        // apply() writes the preference in the background without blocking the UI thread.
        editor.apply();

        if (useListView)
        {
            LinearLayoutManager lm = new LinearLayoutManager(this);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            itemsView.setLayoutManager(lm);
        } else
        {
            GridLayoutManager glm = new GridLayoutManager(this, 3);
            itemsView.setLayoutManager(glm);
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void setDisplayedItems(ArrayList<FileItem> items)
    {
        gridAdapter.items = items;
        listAdapter.items = items;
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
        emptyView.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void showFolder(FolderInfo folder)
    {
        // A null folder only clears the items, leaving currentFolder, the title and the folders
        // button label as they were.
        if (folder == null)
        {
            setDisplayedItems(new ArrayList<FileItem>());
            return;
        }

        // A real folder becomes current, supplies the shown items and names both the button and
        // the title. The folder adapter is refreshed as well.
        currentFolder = folder;
        setDisplayedItems(currentFolder.items);
        folderAdapter.notifyDataSetChanged();
        foldersButton.setText(folder.name);
        setTitle(folder.name);
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void hideFolderPanel()
    {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.lib_common_slide_out_to_bottom);
        foldersPanel.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new AnimationEndListener(this, 2));
        foldersPanel.startAnimation(animation);
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final void onRefresh()
    {
        boolean checkStoragePermission;
        if (Build.VERSION.SDK_INT <= 29)
        {
            checkStoragePermission = true;
        } else
        {
            checkStoragePermission = ReflectUtils.canDeepSearch(scanner.application);
        }

        // The list holds three labels when the first option is offered and two when it is not. The
        // same list goes to DialogItemClickListener code 1, so item positions shift by one when
        // the first option is absent.
        ArrayList<String> optionStrList = new ArrayList<String>();
        if (checkStoragePermission)
        {
            optionStrList.add(getString(R.string.lib_common_sdsswj));
        }
        optionStrList.add(getString(R.string.lib_common_syxtwjxzq));
        optionStrList.add(getString(R.string.lib_common_qx));

        final DialogBuilder ab = new DialogBuilder(this);
        ab.setTitle(R.string.lib_common_zbdwj);
        ab.setItems(optionStrList.toArray(new String[0]), new DialogItemClickListener(this, optionStrList, 1));
        ab.show();
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final void onPickResult(List<Uri> files, boolean success)
    {
        // Only a successful, non-null, non-empty list is returned as a result. A failure or an
        // empty list finishes as RESULT_CANCELED, with the same two flags that onBack sets.
        if (success && files != null && files.size() > 0)
        {
            returnPickedFiles(files);
        } else
        {
            Intent intent = new Intent();
            intent.putExtra("KEY_IS_PICK_FILE_FLAG", true);
            intent.putExtra("KEY_PICK_FOLDER", false);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final void onBack()
    {
        // Back closes an open folder panel first; only when the panel is not visible does it
        // cancel and finish the activity.
        if (foldersPanel.getVisibility() == View.VISIBLE)
        {
            hideFolderPanel();
        } else
        {
            Intent intent = new Intent();
            intent.putExtra("KEY_IS_PICK_FILE_FLAG", true);
            intent.putExtra("KEY_PICK_FOLDER", false);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the dispatcher after the base class has handled it.
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.lib_common_menu_pick_image, menu);
        boolean b = super.onCreateOptionsMenu(menu);

        // Each menu item with an action view gets its own MenuItemClickListener with code 3. A
        // custom action view takes taps itself instead of going through onOptionsItemSelected.
        for (int i = 0; i < menu.size(); i++)
        {
            MenuItem menuItem = menu.getItem(i);
            View actionView = menuItem.getActionView();
            if (actionView != null)
            {
                actionView.setOnClickListener(new MenuItemClickListener(3, this, menuItem));
            }
        }

        SearchManager sm = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.menu_search);
        searchView = (HackSearchView) item.getActionView();
        // Without a search action view, the method returns early and searchView stays null;
        // loadStorageFolders checks for that before using it.
        if (searchView == null)
        {
            return b;
        }
        searchView.setSearchableInfo(sm.getSearchableInfo(getComponentName()));
        // Clearing the search text and changing the query are handled by SearchClearListener code
        // 1 and TypedHolder code 6.
        searchView.setOnClearTextButtonListener(new SearchClearListener(1, this));
        searchView.setOnQueryTextListener(new TypedHolder(6, this));

        return b;
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Finishing with nothing selected only shows a toast. Otherwise loading is shown and the
        // live selection list is handed to TaskRunnable code 7 on TaskExecutor. super is called in
        // every case.
        if (item.getItemId() == R.id.menu_finish)
        {
            List<FileItem> selectedItems = selectedAdapter.items;
            if (selectedItems.size() <= 0)
            {
                showToast(R.string.lib_common_nmyxzrhtp);
            } else
            {
                showLoading();
                TaskExecutor.execute(new TaskRunnable(7, this, selectedItems));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void addSelectedItem(FileItem item)
    {
        List<FileItem> selectedItems = selectedAdapter.items;
        if (!selectedItems.contains(item))
        {
            if (maxFiles > 0)
            {
                if (selectedItems.size() >= maxFiles)
                {
                    showTypedToast(1, getString(R.string.lib_common_nzdxzjztp, maxFiles));
                } else
                {
                    selectedItems.add(item);
                    selectedAdapter.notifyItemInserted(selectedItems.size() - 1);
                }
            } else
            {
                selectedItems.add(item);
                selectedAdapter.notifyItemInserted(selectedItems.size() - 1);
            }
        }

        // The strip is shown whenever the selection is non-empty, including after an ignored
        // duplicate.
        if (selectedItems.size() > 0)
        {
            selectedView.setVisibility(View.VISIBLE);
        }

        runOnUi(new ActivityAction(this, 1));

        // After setDisplayedItems, both adapters hold the same list, so the index is the same in
        // each. Both are refreshed because the detached one may be shown again.
        int idx = gridAdapter.items.indexOf(item);
        if (idx >= 0)
        {
            // RecyclerView rejects change notifications while it is computing layout, so the
            // update is posted to run after the layout pass. The posted codes are 2 and 3 here,
            // and 0 and 1 in removeSelectedItem.
            if (itemsView.isComputingLayout())
            {
                itemsView.post(new DeferredItemUpdate(this, idx, 2));
            } else
            {
                gridAdapter.notifyItemChanged(idx);
            }
        }

        idx = listAdapter.items.indexOf(item);
        if (idx >= 0)
        {
            if (itemsView.isComputingLayout())
            {
                itemsView.post(new DeferredItemUpdate(this, idx, 3));
            } else
            {
                listAdapter.notifyItemChanged(idx);
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void removeSelectedItem(FileItem item)
    {
        List<FileItem> selectedItems = selectedAdapter.items;
        int idx = selectedItems.indexOf(item);
        if (idx >= 0)
        {
            selectedItems.remove(item);
            selectedAdapter.notifyItemRemoved(idx);
        }

        runOnUi(new ActivityAction(this, 1));

        if (selectedItems.size() <= 0)
        {
            selectedView.setVisibility(View.GONE);
        }

        // The cells are refreshed in both adapters, with the same deferral during layout as in
        // addSelectedItem.
        idx = gridAdapter.items.indexOf(item);
        if (idx >= 0)
        {
            if (itemsView.isComputingLayout())
            {
                itemsView.post(new DeferredItemUpdate(this, idx, 0));
            } else
            {
                gridAdapter.notifyItemChanged(idx);
            }
        }

        idx = listAdapter.items.indexOf(item);
        if (idx >= 0)
        {
            if (itemsView.isComputingLayout())
            {
                itemsView.post(new DeferredItemUpdate(this, idx, 1));
            } else
            {
                listAdapter.notifyItemChanged(idx);
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    public static void searchFolder(AlbumPickerActivity ap, String query)
    {
        ap.showFolder(ap.defaultFolder);
        if (!StringUtils.isEmpty(query) && ap.defaultFolder != null)
        {
            ap.setDisplayedItems(new ArrayList<FileItem>());
            TaskExecutor.execute(new TaskRunnable(6, ap, query));
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 1001 is handled here; any other code goes to the base class.
        switch (requestCode)
        {
            case 1001:
            {
                int targetSdkVersion = getApplicationInfo().targetSdkVersion;
                // The grant check runs when results are present or the target SDK is below M.
                // Otherwise an alert is shown with DialogButtonListener code 0.
                if ((permissions != null && permissions.length > 0)
                        || targetSdkVersion < Build.VERSION_CODES.M)
                {
                    boolean grantedWriteStorage = false;
                    boolean grantedReadImages = false;
                    boolean grantedReadVideo = false;
                    boolean grantedReadAudios = false;
                    for (int i = 0; i < permissions.length; i++)
                    {
                        if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE")
                                && grantResults[i] == PackageManager.PERMISSION_GRANTED)
                        {
                            grantedWriteStorage = true;
                        }

                        // Media permissions are read only on API 33 and above. On older releases
                        // they stay false and are never consulted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        {
                            if (permissions[i].equals("android.permission.READ_MEDIA_IMAGES")
                                    && grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            {
                                grantedReadImages = true;
                            }
                            if (permissions[i].equals("android.permission.READ_MEDIA_VIDEO")
                                    && grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            {
                                grantedReadVideo = true;
                            }
                            if (permissions[i].equals("android.permission.READ_MEDIA_AUDIO")
                                    && grantResults[i] == PackageManager.PERMISSION_GRANTED)
                            {
                                grantedReadAudios = true;
                            }
                        }
                    }

                    boolean allowPermission;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    {
                        // All three media permissions must be granted. For example, images and
                        // video granted but audio denied gives false, which leads to the confirm
                        // dialog when targeting M or later.
                        allowPermission = grantedReadImages && grantedReadVideo && grantedReadAudios;
                    } else
                    {
                        allowPermission = grantedWriteStorage;
                    }
                    // 如果拒绝了权限
                    if (!allowPermission && targetSdkVersion >= Build.VERSION_CODES.M)
                    {
                        showConfirmDialog(R.string.lib_common_ts, R.string.lib_common_njjlsqdqgnwfsy,
                                R.string.lib_common_qsq, new DialogButtonListener(this, 1), R.string.lib_common_qd);
                    } else
                    {
                        // 用户允许了权限
                        scanner.activity.showLoading();
                        // Same start sequence as in onCreate: loading, scan task code 25, then
                        // ActivityAction code 1 on the UI thread.
                        TaskExecutor.execute(new TaskRunnable(25, scanner, extensions));
                        runOnUi(new ActivityAction(this, 1));
                    }
                } else
                {
                    showAlertDialog(R.string.lib_common_ts, R.string.lib_common_myfwccqx, R.string.lib_common_qd,
                            new DialogButtonListener(this, 0));
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void loadStorageFolders()
    {
        SharedPreferences sp = AppPrefs.getPreferences((AppContext) getApplication());

        boolean deepSearching = sp.getBoolean("KEY_AUTH_DEEP_SEARCHING", false);

        if (deepSearching)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R
                    && !Environment.isExternalStorageManager())
            {
                showChoiceDialog(R.string.lib_common_ts, R.string.lib_common_cczxyswjqfwqx, R.string.lib_common_qd,
                        new DialogButtonListener(this, 4),
                        R.string.lib_common_qx, new DialogButtonListener(this, 5));
                return;
            }

            showToast(R.string.lib_common_zzsdsstp);

            // Any open search view is collapsed before the deep search starts.
            if (searchView != null)
            {
                searchView.onActionViewCollapsed();
            }

            // A root path supplied by the caller is searched directly, skipping volume discovery.
            if (StringUtils.isNotEmpty(searchRootPath))
            {
                scanner.deepSearch(searchRootPath, extensions, excludePaths);
            } else
            {
                Context context = getApplicationContext();
                Object storageManager = context.getSystemService(Context.STORAGE_SERVICE);
                ArrayList<StorageEntry> storageEntries = new ArrayList<StorageEntry>();
                List<StorageVolume> storageVolumes = null;
                // getSystemService may return null; in that case the volume list stays null and
                // the fallback entry below is used.
                if (storageManager != null)
                {
                    storageVolumes = ((StorageManager) storageManager).getStorageVolumes();
                }
                if (storageVolumes != null && storageVolumes.size() > 0)
                {
                    for (Object storageVolume : storageVolumes)
                    {
                        String label;
                        try
                        {
                            //noinspection JavaReflectionMemberAccess
                            label = (String) storageVolume.getClass()
                                    .getMethod("getDescription", Context.class)
                                    .invoke(storageVolume, context);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            label = context.getString(R.string.lib_common_wz);
                        }
                        // Boolean.TRUE.equals turns a null reflective result into false.
                        boolean isPrimary = Boolean.TRUE.equals(ReflectUtils.invoke(storageVolume, "isPrimary"));
                        boolean isEmulated = Boolean.TRUE.equals(ReflectUtils.invoke(storageVolume, "isEmulated"));
                        boolean isRemovable = Boolean.TRUE.equals(ReflectUtils.invoke(storageVolume, "isRemovable"));
                        String path = null;
                        // On API 30 and above, for an object whose simple class name is
                        // StorageVolume, the path comes from getDirectory and stays null when the
                        // directory is missing. Otherwise the path comes from getPath via
                        // reflection.
                        if (Build.VERSION.SDK_INT >= 30 && storageVolume.getClass()
                                .getSimpleName()
                                .equalsIgnoreCase("StorageVolume"))
                        {
                            StorageVolume sv30 = (StorageVolume) storageVolume;
                            File directory = sv30.getDirectory();
                            if (directory != null && directory.exists())
                            {
                                path = directory.getAbsolutePath();
                            }
                        } else
                        {
                            path = (String) ReflectUtils.invoke(storageVolume, "getPath");
                        }

                        // The volume's state string decides later whether it is kept.
                        String state = (String) ReflectUtils.invoke(storageVolume, "getState");

                        StorageEntry storageEntry = new StorageEntry();
                        storageEntry.label = label;
                        storageEntry.path = path;
                        storageEntry.primary = isPrimary;
                        storageEntry.state = state;
                        storageEntries.add(storageEntry);
                    }
                }
                // When no volume is found, one primary entry for the external storage directory is
                // added, marked as mounted.
                if (storageEntries.size() <= 0)
                {
                    StorageEntry storageEntry = new StorageEntry();
                    storageEntry.label = context.getString(R.string.lib_common_nbcc);
                    storageEntry.path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    storageEntry.state = Environment.MEDIA_MOUNTED;
                    storageEntry.primary = true;
                    storageEntries.add(storageEntry);
                }
                // Entries are sorted with SwitchComparator code 17 before filtering, so the dialog
                // order follows that comparator.
                Collections.sort(storageEntries, new SwitchComparator(17));
                ArrayList<StorageEntry> storageEntryList = new ArrayList<StorageEntry>();
                for (StorageEntry storageEntry : storageEntries)
                {
                    // Both mounted and mounted read-only count, with case ignored; every other
                    // state, including null, is dropped.
                    boolean mounted = Environment.MEDIA_MOUNTED.equalsIgnoreCase(storageEntry.state)
                            || Environment.MEDIA_MOUNTED_READ_ONLY.equalsIgnoreCase(storageEntry.state);
                    if (mounted)
                    {
                        storageEntryList.add(storageEntry);
                    }
                }
                // With more than one mounted volume, the user picks from a dialog whose labels
                // follow storageEntryList order. That list goes to DialogItemClickListener code 0,
                // and a cancel goes to DialogCancelListener code 0.
                if (storageEntryList.size() > 1)
                {
                    String[] storageLabels = new String[storageEntryList.size()];
                    for (int i = 0; i < storageEntryList.size(); i++)
                    {
                        storageLabels[i] = storageEntryList.get(i).label;
                    }
                    final DialogBuilder ab = new DialogBuilder(this);
                    ab.setTitle(R.string.lib_common_ccwz);
                    ab.setItems(storageLabels, new DialogItemClickListener(this, storageEntryList, 0));
                    ab.setOnCancelListener(new DialogCancelListener(0, this));
                    ab.create().show();
                } else
                {
                    String rootPath;
                    // A single mounted volume is searched at its own path. With none, the external
                    // storage directory is used.
                    if (storageEntryList.size() == 1)
                    {
                        StorageEntry storageEntry = storageEntryList.get(0);
                        rootPath = storageEntry.path;
                    } else
                    {
                        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    }
                    scanner.deepSearch(rootPath, extensions, excludePaths);
                }
            }
        } else
        {
            showChoiceDialog(R.string.lib_common_ts, R.string.lib_common_ssts, R.string.lib_common_ty,
                    new DialogButtonListener(this, 2),
                    R.string.lib_common_bty, new DialogButtonListener(this, 3));
        }
    }

    //-----------------------------------------------------------------------------------------------------------
    public final void returnPickedFiles(List<Uri> files)
    {
        JSONArray picked = new JSONArray();
        for (Uri uri : files)
        {
            picked.add(uri.toString());
        }

        String resultJsonFile = getCacheDir().getAbsolutePath() + "/tmp_" + System.currentTimeMillis() + ".js";

        FileUtils.writeBytes(picked.toJSONString().getBytes(Charset.forName("UTF-8")), new File(resultJsonFile));
        Intent intent = new Intent();
        intent.putExtra("KEY_SELECTED_FILES", resultJsonFile);
        intent.putExtra("KEY_IS_PICK_FILE_FLAG", true);
        intent.putExtra("KEY_PICK_FOLDER", false);
        setResult(RESULT_OK, intent);
        finish();
    }
}
