/*
 * Shows a file library rooted at one directory taken from the launching intent, lists its files in
 * a grid or a list, lets the user collect files into a horizontal selection strip, and copies
 * files from other apps into that directory. onCreate must run first: it builds the three
 * adapters, reads the extension filter, selection cap, mode and root path from the intent, and
 * finishes at once when the root path is missing. The grid and list adapters are given the same
 * items list in setFileList, so every selection change notifies both and switching views needs no
 * reload. Picked URIs are gathered in handlePickedUris and passed to a task on TaskExecutor;
 * importFiles copies each one under a free name that must resolve inside rootPath. onRefresh
 * checks storage permissions before asking fileLoader to rescan, and onActivityResult calls it
 * after every result.
 */
package com.garrolix.libs.android.common.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.HackSearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.widgets.IconTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.ActivityHost;
import unnamed.ActivityTask;
import unnamed.AppContext;
import unnamed.App;
import unnamed.ChoiceListener;
import unnamed.CompletionCallback2;
import unnamed.ConfirmAction;
import unnamed.CancelAction;
import unnamed.DeviceUtils;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import unnamed.FileItem;
import unnamed.FileLibraryBinder;
import unnamed.FileUriUtils;
import unnamed.FileUtils;
import unnamed.ImportTask;
import unnamed.ImportUrlAction;
import unnamed.IoUtils;
import unnamed.ItemChangeTask;
import unnamed.ItemSpacingDecoration;
import unnamed.Logger4;
import unnamed.MenuItemClickListener;
import unnamed.MessageItem;
import unnamed.PickImagesContract;
import unnamed.QueryListener;
import unnamed.RefreshCallback;
import unnamed.ResultHandler;
import unnamed.SdkExtensionHelper;
import unnamed.SearchClearListener;
import unnamed.SpaceItemDecoration;
import unnamed.SplashHolder;
import unnamed.StringUtils;
import unnamed.SubmitTask;
import unnamed.FileScanner;
import unnamed.TaskDispatcher;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable;
import unnamed.UriQueryUtils;
import unnamed.ReflectUtils;
import unnamed.AppPrefs;

public class FileLibraryActivity extends ActivityHost implements //
        CompletionCallback2, View.OnClickListener, RefreshCallback {

    public static final Logger4 logger = Logger4.getLogger(FileLibraryActivity.class);

    /**
     * Created in onCreate with this activity as owner; onRefresh asks it to scan rootPath.
     */
    public FileScanner fileLoader = null;
    public ViewGroup adContainer = null;
    public TextView emptyView = null;
    public SwipeRefreshLayout refreshLayout = null;
    public RecyclerView itemsView = null;
    /**
     * Only one of gridAdapter and listAdapter is attached to itemsView at a time, chosen by
     * useListView, but both hold the same items list and both are notified on every change.
     */
    public FileLibraryBinder gridAdapter = null;
    public FileLibraryBinder listAdapter = null;
    public RecyclerView selectedView = null;
    /**
     * Its items list is the current selection; the done menu item checks its size and submits it.
     */
    public FileLibraryBinder selectedAdapter = null;

    public View importButton = null;
    public View reverseButton = null;
    public View allButton = null;
    public IconTextView viewTypeButton = null;
    public TextView selectedInfoView = null;
    public HackSearchView searchView = null;

    public String rootPath = null;
    /**
     * Defaults to whether rootPath lies under external storage and can be overridden by an intent
     * extra; when true, onRefresh checks permissions and that the root is writable before it
     * scans.
     */
    public boolean needExternalPermission = false;

    /**
     * Entries are trimmed and lower-cased in onCreate. An empty set, or one that contains "*",
     * lets every file through isAllowedFile.
     */
    public final LinkedHashSet<String> allowedExtensions = new LinkedHashSet<>();
    /**
     * Selection cap. A value of 0 or less means no cap, and a positive value also hides the all
     * and reverse buttons.
     */
    public int maxFiles = -1;
    /**
     * With 2 the menu keeps delete and drops done; with any other value it keeps done and drops
     * delete.
     */
    public int mode = 2;
    public boolean useListView = false;
    /**
     * Makes setFileList post the empty-library task at most once for each activity instance, even
     * if later scans are also empty.
     */
    public boolean emptyWarned = false;

    public final ArrayList<FileItem> fileList = new ArrayList<>();
    public final ResultHandler resultHandler = new ResultHandler();
    public ActivityResultLauncher pickImagesLauncher = null;

    @SuppressWarnings("unchecked")
    public static List<String> readSelectedFiles(Intent intent) {
        String selectedFiles = intent.getStringExtra("KEY_SELECTED_FILES");
        if (StringUtils.isEmpty(selectedFiles)) {
            return null;
        }
        File file = new File(selectedFiles);
        if (!file.exists()) {
            return null;
        }
        String text = FileUtils.readText(file);
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        return JSON.parseArray(text, String.class);
    }

    /**
     * Adds an item only if its extension passes isAllowedFile and it is not already selected. With
     * a positive maxFiles and a full strip it shows a toast instead. A rejected extension opens a
     * dialog that lists the allowed extensions. In every case both item adapters redraw the item
     * so its selection state updates.
     */
    public final void selectFile(FileItem item) {
        if (isAllowedFile(item.file.getName())) {
            List<FileItem> selectedFiles = selectedAdapter.items;
            if (!selectedFiles.contains(item)) {
                if (maxFiles > 0) {
                    if (selectedFiles.size() >= maxFiles) {
                        showToast(1, getString(R.string.lib_common_nzdxzjztp, maxFiles));
                    } else {
                        selectedFiles.add(item);
                        selectedAdapter.notifyItemInserted(selectedFiles.size() - 1);
                    }
                } else {
                    selectedFiles.add(item);
                    selectedAdapter.notifyItemInserted(selectedFiles.size() - 1);
                }
            }
            // Checked after any attempt, so the strip is also shown when a duplicate or over-cap
            // item left an earlier non-empty selection unchanged.
            if (selectedFiles.size() > 0) {
                selectedView.setVisibility(View.VISIBLE);
            }
        } else {
            Set<String> allowedExtensions = this.allowedExtensions;
            String substring = null;
            if (allowedExtensions != null) {
                // Joins the extensions with three spaces, e.g. {"jpg", "png"} gives "jpg   png",
                // which is then placed into the dialog message.
                StringBuilder exts = new StringBuilder();
                Object[] exts_array = allowedExtensions.toArray();
                if (exts_array != null) {
                    for (int i = 0; i < exts_array.length; i++) {
                        exts.append(exts_array[i]);
                        if (i < exts_array.length - 1) {
                            exts.append("   ");
                        }
                    }
                    substring = exts.toString();
                }
            }

            showDialog(getString(R.string.lib_common_ts), //
                    getString(R.string.lib_common_zyxxzsmgswj, substring),
                    getString(R.string.lib_common_qd), null);
        }

        postUi(new ActivityTask(this, 2));

        // Both adapters are refreshed because they share one list. RecyclerView throws if
        // notifyItemChanged runs while it is computing layout, so in that case the change is
        // posted to run after the current layout pass.
        int idx = gridAdapter.items.indexOf(item);
        if (idx >= 0) {
            if (itemsView.isComputingLayout()) {
                itemsView.post(new ItemChangeTask(this, idx, 2));
            } else {
                gridAdapter.notifyItemChanged(idx);
            }
        }

        idx = listAdapter.items.indexOf(item);
        if (idx >= 0) {
            if (itemsView.isComputingLayout()) {
                itemsView.post(new ItemChangeTask(this, idx, 3));
            } else {
                listAdapter.notifyItemChanged(idx);
            }
        }
    }

    /**
     * Returns true when the filter is empty or holds "*". Otherwise the lower-cased extension is
     * compared as it comes from getExtension and again with its dots removed, so a configured
     * "jpg" matches whether or not the extension carries a leading dot.
     */
    public final boolean isAllowedFile(String filename) {
        String ext = FileUtils.getExtension(filename);
        if (StringUtils.isNotEmpty(ext)) {
            ext = ext.toLowerCase(Locale.ENGLISH).trim();
        }
        Set<String> allowedExtensions = this.allowedExtensions;
        if (allowedExtensions == null || allowedExtensions.size() <= 0) {
            return true;
        }

        if (allowedExtensions.contains("*")) {
            return true;
        }

        if (allowedExtensions.contains(ext)) {
            return true;
        }

        if (allowedExtensions.contains(ext.replace(".", ""))) {
            return true;
        }

        return false;
    }

    public ResultHandler getResultHandler() {
        return resultHandler;
    }

    /**
     * Puts the single data URI and every ClipData URI into one set, so a URI delivered both ways
     * is imported once. It then shows progress with an empty counter and hands the set to a task
     * on TaskExecutor.
     */
    public final void handlePickedUris(Intent intent) {
        HashSet<Uri> ds = new HashSet<>();
        if (intent.getData() != null) {
            ds.add(intent.getData());
        }
        ClipData cd = intent.getClipData();
        if (cd != null && cd.getItemCount() > 0) {
            for (int i = 0; i < cd.getItemCount(); i++) {
                ClipData.Item item = cd.getItemAt(i);
                ds.add(item.getUri());
            }
        }
        showProgress(getString(R.string.lib_common_zzdr, ""));
        TaskExecutor.execute(new TaskRunnable(17, this, ds));
    }

    /**
     * For each URI it first resolves a display name: document URIs through a column query, other
     * content URIs through a resolver cursor, file URIs from the path, and any other scheme gives
     * null. The stream is then copied into rootPath. Failures to open or copy set error, which can
     * lead to the storage-permission prompt after the loop.
     */
    public final void importFiles(HashSet<Uri> receivedFileUris) {
        if (receivedFileUris.size() > 0) {
            boolean error = false;
            int c = 0;
            for (Uri uri : receivedFileUris) {
                c++;
                AppContext appContext = (AppContext) getApplication();
                int unusedFlags = FileUriUtils.tempCounter;
                String name;
                if (DocumentsContract.isDocumentUri(appContext, uri)) {
                    name = UriQueryUtils.queryColumn("_display_name", uri, (AppContext) getApplication());
                } else if (uri.getScheme().equalsIgnoreCase("content")) {
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            name = cursor.getString(cursor.getColumnIndex("_display_name"));
                        } else {
                            name = null;
                        }
                    } finally {
                        IoUtils.closeQuietly(cursor);
                    }
                } else if (uri.getScheme().equalsIgnoreCase("file")) {
                    name = new File(uri.getPath()).getName();
                } else {
                    name = null;
                }

                // Falls back to the last path segment, cut after its last ':' and then its last
                // '/'; e.g. "primary:Download/a.pdf" becomes "a.pdf".
                if (StringUtils.isEmpty(name)) {
                    name = uri.getLastPathSegment();
                    if (name.contains(":")) {
                        name = name.substring(name.lastIndexOf(":") + 1);
                    }
                    if (name.contains("/")) {
                        name = name.substring(name.lastIndexOf("/") + 1);
                    }
                }
                // Drops any directory part that a provider-supplied name may carry, leaving only
                // the final name component.
                name = new File(name).getName();

                // The counter shows the 1-based position of the current URI, e.g. "2/5" for the
                // second of five, even when that URI is later skipped.
                showProgress(getString(R.string.lib_common_zzdr, c + "/" + receivedFileUris.size()));

                String fileExt = FileUtils.getExtension(name);
                // Splits off the extension so that a clash adds "_1", "_2" and so on before it: if
                // "notes" plus its extension exists, "notes_1" is tried, then "notes_2", until a
                // free name is found.
                String newName = name.substring(0, name.length() - fileExt.length());
                int newId = 1;
                // 获取新的文件路径
                File newFile = new File(rootPath + "/" + newName + fileExt);
                while (newFile.exists()) {
                    String numberedName = newName + "_" + newId;
                    newFile = new File(rootPath + "/" + numberedName + fileExt);
                    newId++;
                }
                // A target whose canonical path is not below the root is skipped without copying
                // and without setting error.
                if (!isInsideRoot(newFile)) {
                    continue;
                }
                // 开始导入文档
                InputStream inputStream = null;
                // A FileNotFoundException marks the import as failed. Any other exception is only
                // printed and leaves the stream null, so that URI is skipped silently.
                try {
                    inputStream = getContentResolver().openInputStream(uri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    error = true;
                    showToast(1, "doc uri file not found");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (inputStream != null) {
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(newFile);
                        FileUtils.copyStream(inputStream, fileOutputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        error = true;
                        showToast(1, "os file not found");
                    } catch (Exception e) {
                        e.printStackTrace();
                        error = true;
                        IoUtils.closeQuietly(fileOutputStream);
                        newFile.delete();
                        showToast(1, "os file copy failed");
                    } finally {
                        IoUtils.closeQuietly(inputStream);
                        IoUtils.closeQuietly(fileOutputStream);
                    }
                }
            }

            // Only on API 30+ where the manage-storage API exists and all-files access is not yet
            // granted does a failure lead to a confirm dialog whose action is ConfirmAction mode
            // 1.
            if (error) {
                if (Build.VERSION.SDK_INT >= 30 && ReflectUtils.hasManageStorageApi(getApplicationContext())) {
                    if (!Environment.isExternalStorageManager()) {
                        showConfirmDialog(R.string.lib_common_ts,
                                R.string.lib_common_wjdrsbnkycssq, R.string.lib_common_qd,
                                new ConfirmAction(this, 1),
                                R.string.lib_common_qx);
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." parts and symbolic links are resolved first. The added
     * separator keeps a sibling such as "/data/root2" from passing for "/data/root", and it also
     * means the root itself does not count as inside. An IOException while resolving gives false.
     */
    private boolean isInsideRoot(File file) {
        try {
            String base = new File(rootPath).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Installs the same list reference in both adapters and shows the empty view only when the
     * list has no items.
     */
    public final void setFileList(ArrayList<FileItem> items) {
        gridAdapter.items = items;
        listAdapter.items = items;
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
        emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);

        if (!emptyWarned) {
            if (items.size() <= 0) {
                emptyWarned = true;
                postUi(new ActivityTask(this, 6));
            }
        }
    }

    /**
     * Builds the choice labels and their Runnables as parallel lists, so the index a user picks
     * selects the action at the same index. The yyb import entry is added only on that channel and
     * only when the app config supplies a non-empty URL. Cancel is always last.
     */
    public final void showActionMenu() {

        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.lib_common_qxz);

        ArrayList<String> choices = new ArrayList<>();
        ArrayList<Runnable> actions = new ArrayList<>();

        final String yybUrl = ((App) getApplication()).config.getString("yyb_import_file_url");
        if (DeviceUtils.isYybChannel() && StringUtils.isNotEmpty(yybUrl)) {
            choices.add(getString(R.string.lib_common_yybmnqwjdrjc));
            actions.add(new ImportUrlAction(this, yybUrl, 1));
        }

        choices.add(getString(R.string.lib_common_cnzwjglqdr));
        actions.add(new ActivityTask(this, 7));

        choices.add(getString(R.string.lib_common_cxtxcdr));
        actions.add(new ActivityTask(this, 8));

        choices.add(getString(R.string.lib_common_cxtwjglqdr));
        actions.add(new ActivityTask(this, 9));

        choices.add(getString(R.string.lib_common_cddsc));
        actions.add(new ActivityTask(this, 10));

        choices.add(getString(R.string.lib_common_qx));
        actions.add(new CancelAction(3));
        builder.setItems(choices.toArray(new String[0]), new ChoiceListener(0, actions));
        builder.create().show();
    }

    /**
     * Asks for several items of the given MIME type; the chosen URIs come back as request 101 in
     * onActivityResult. If starting the picker throws, for example because no app can handle it,
     * the message is shown in a warning posted to the UI thread.
     */
    public final void pickFiles(String type) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.printStackTrace();
            String content = getString(R.string.lib_common_xcwaz) + e.getMessage();
            String title = getString(R.string.ion_ios_warning);
            postUi(new MessageItem(this, title, content, 1, 0));
        }
    }

    /**
     * Flips useListView, swaps the adapter and layout manager to match, and stores the choice
     * under KEY_USE_LIST_VIEW. The list uses a vertical LinearLayoutManager and the grid has three
     * columns.
     */
    public final void toggleViewType() {
        useListView = !useListView;
        viewTypeButton.setText(useListView ? R.string.ion_ios_keypad : R.string.ion_ios_menu);
        itemsView.setAdapter(useListView ? listAdapter : gridAdapter);
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();

        SharedPreferences.Editor editor = AppPrefs.getPreferences((AppContext) getApplication()).edit();
        editor.putBoolean("KEY_USE_LIST_VIEW", useListView);
        editor.apply();

        if (useListView) {
            LinearLayoutManager mgr = new LinearLayoutManager(this);
            mgr.setOrientation(RecyclerView.VERTICAL);
            itemsView.setLayoutManager(mgr);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            itemsView.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * The index is taken before removal so that notifyItemRemoved points at the right row. The
     * strip hides once the selection is empty, and both item adapters redraw the item, posting the
     * change if a layout pass is in progress.
     */
    public final void deselectFile(FileItem item) {
        List<FileItem> selectedFiles = selectedAdapter.items;
        int idx = selectedFiles.indexOf(item);
        if (idx >= 0) {
            selectedFiles.remove(item);
            selectedAdapter.notifyItemRemoved(idx);
        }
        postUi(new ActivityTask(this, 2));
        if (selectedFiles.size() <= 0) {
            selectedView.setVisibility(View.GONE);
        }

        idx = gridAdapter.items.indexOf(item);
        if (idx >= 0) {
            if (itemsView.isComputingLayout()) {
                itemsView.post(new ItemChangeTask(this, idx, 0));
            } else {
                gridAdapter.notifyItemChanged(idx);
            }
        }

        idx = listAdapter.items.indexOf(item);
        if (idx >= 0) {
            if (itemsView.isComputingLayout()) {
                itemsView.post(new ItemChangeTask(this, idx, 1));
            } else {
                listAdapter.notifyItemChanged(idx);
            }
        }
    }

    /**
     * Opens an input dialog prefilled with the current name; SplashHolder receives the item
     * together with its old name and File to act on the entry.
     */
    public final void renameFile(FileItem fileItem) {
        File file = fileItem.file;
        String filename = file.getName();
        DialogHelper.showInput(this, R.string.lib_common_wjgm, fileItem.file.getName(),
                new SplashHolder(this, fileItem, filename, file, 5));
    }

    /**
     * Returns false in this class; the method is public and not final, so subclasses can override
     * it.
     */
    public boolean canSelect(FileItem fi) {
        return false;
    }

    public void playMedia(FileItem fi) {
        String title = fi.file.getName();
        String fileUrl = Uri.fromFile(new File(fi.file.getAbsolutePath())).toString();
        Intent playerIntent = new Intent(this, MediaPlayerActivity.class);
        playerIntent.putExtra("TITLE", title);
        playerIntent.putExtra("PLAY_URIS", new String[]{fileUrl});
        startActivity(playerIntent);
    }

    /**
     * The port is fixed at 8888. The server screen is started for request 103, and
     * onActivityResult rescans the library when it returns.
     */
    public void startWebServer(String rootPath) {
        Intent intent = new Intent(this, WebFileServerActivity.class);
        intent.putExtra("ROOT_PATH", rootPath);
        intent.putExtra("PORT", 8888);
        startActivityForResult(intent, 103);
    }

    /**
     * Acts only when respondTask is true and the list is not empty. The LinkedHashSet drops
     * repeated File entries but keeps their order before the import task runs.
     */
    @Override
    public final void onComplete(List<File> files, boolean respondTask) {
        if (respondTask) {
            if (files != null && files.size() > 0) {
                LinkedHashSet<File> fileOs = new LinkedHashSet<>(files);
                showProgress(getString(R.string.lib_common_zzdr, ""));
                TaskExecutor.execute(new ImportTask(this, fileOs, 1));
            }
        }
    }

    /**
     * With needExternalPermission, the spinner is stopped first and the method returns early while
     * any needed permission is missing: on API 33+ if any of the three media permissions is absent
     * it requests all three, and below that WRITE_EXTERNAL_STORAGE triggers a permission dialog.
     * Then the root is created if needed and scanned only when writable, otherwise a tip is shown.
     * Without the flag it scans directly.
     */
    @Override
    public final void onRefresh() {
        if (needExternalPermission) {
            refreshLayout.setRefreshing(false);

            if (Build.VERSION.SDK_INT >= 33) {
                if (needPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
                        || needPermission(android.Manifest.permission.READ_MEDIA_VIDEO)
                        || needPermission(android.Manifest.permission.READ_MEDIA_AUDIO)) {
                    ActivityHost.requestPermissions(this, new String[]{
                                    android.Manifest.permission.READ_MEDIA_IMAGES,
                                    android.Manifest.permission.READ_MEDIA_VIDEO,
                                    android.Manifest.permission.READ_MEDIA_AUDIO},
                            getString(R.string.lib_common_wjcc),
                            getString(R.string.lib_common_wjccqxmd));
                    return;
                }
            } else {
                if (needPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionDialog(getString(R.string.lib_common_wjcc),
                            getString(R.string.lib_common_wjccqxmd));
                    return;
                }
            }

            File file = new File(rootPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.canWrite()) {
                refreshLayout.setRefreshing(true);
                fileLoader.loadFiles(rootPath);
            } else {
                if (!file.canWrite()) {
                    showTip(getString(R.string.lib_common_myfwccqx));
                } else {
                    refreshLayout.setRefreshing(true);
                    // 刷新列表
                    fileLoader.loadFiles(rootPath);
                }
            }
        } else {
            // 刷新列表
            fileLoader.loadFiles(rootPath);
        }

    }

    /**
     * Returns RESULT_CANCELED with an empty intent so callers reading extras get no data.
     */
    @Override
    public final void onCancel() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Only RESULT_OK results are handled: picker results with request 101 go to handlePickedUris,
     * and other requests go to the shared ResultHandler. onRefresh runs after every result,
     * including cancelled ones, so the list reflects any changes made by the launched screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102 && data != null) {
                handlePickedUris(data);
            }
            if (requestCode == 101 && data != null) {
                handlePickedUris(data);
            } else {
                getResultHandler().onResult(requestCode, resultCode, data);
            }
        }
        onRefresh();
    }

    /**
     * All and reverse show loading and run ActivityTask modes 1 and 0 on the executor; these
     * buttons are hidden when a selection cap is set.
     */
    @Override
    public void onClick(View v) {
        if (v == importButton) {
            showActionMenu();
        } else if (v == allButton) {
            showLoading();
            TaskExecutor.execute(new ActivityTask(this, 1));
        } else if (v == reverseButton) {
            showLoading();
            TaskExecutor.execute(new ActivityTask(this, 0));
        } else if (v == viewTypeButton) {
            toggleViewType();
        }
    }

    /**
     * The adapters and views are built before the intent extras are read, because toggleViewType
     * and the early finish both need them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_common_activity_file_library);

        initToolbar();
        setTitle(R.string.lib_common_wjk);

        adContainer = findViewById(R.id.ll_ad);
        emptyView = findViewById(R.id.tv_empty_view);
        refreshLayout = findViewById(R.id.srl);
        itemsView = findViewById(R.id.rv_items);
        selectedView = findViewById(R.id.rv_selected);
        importButton = findViewById(R.id.btn_import);
        reverseButton = findViewById(R.id.btn_reverse);
        allButton = findViewById(R.id.btn_all);
        viewTypeButton = findViewById(R.id.itv_view_type);
        selectedInfoView = findViewById(R.id.tv_selected_info);

        importButton.setOnClickListener(this);
        allButton.setOnClickListener(this);
        reverseButton.setOnClickListener(this);
        viewTypeButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        selectedView = findViewById(R.id.rv_selected);
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectedView.setLayoutManager(mgr);
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.lib_common_pick_selected_item_space);
        SpaceItemDecoration divider = new SpaceItemDecoration(spaceSize);
        divider.includeEdge = true;
        divider.reverseLayout = false;
        selectedView.addItemDecoration(divider);

        // The strip adapter uses type 0 and the item adapters use type 1, each with its own item
        // layout.
        int imageIconSizeInPixels = getResources().getDimensionPixelOffset(R.dimen.lib_common_pick_folder_item_size);
        ItemSpacingDecoration gridSpacingDecoration = new ItemSpacingDecoration(imageIconSizeInPixels, imageIconSizeInPixels, 2);
        selectedAdapter = new FileLibraryBinder(this, gridSpacingDecoration, 0);
        selectedAdapter.setItemLayout(1, R.layout.lib_common_activity_pick_image_selected_item);
        selectedView.setAdapter(selectedAdapter);

        // Normalized the same way as isAllowedFile, with trim and an English-locale lower-case, so
        // matching does not change with the device language.
        String[] extensions = getIntent().getStringArrayExtra("KEY_EXTENTIONS");
        if (extensions != null && extensions.length > 0) {
            for (String ext : extensions) {
                ext = ext.trim().toLowerCase(Locale.ENGLISH);
                allowedExtensions.add(ext);
            }
        }
        // The current field values act as defaults when the extras are absent.
        maxFiles = getIntent().getIntExtra("KEY_REQUEST_MAX_FILES", maxFiles);
        mode = getIntent().getIntExtra("KEY_MODE", mode);
        SharedPreferences sp = AppPrefs.getPreferences((AppContext) getApplication());
        useListView = sp.getBoolean("KEY_USE_LIST_VIEW", false);

        int folder_cell_width = getResources().getDimensionPixelOffset(R.dimen.lib_common_pick_folder_item_size);
        int folder_cell_height = folder_cell_width;
        ItemSpacingDecoration vdf = new ItemSpacingDecoration(folder_cell_width, folder_cell_height, 2);
        gridAdapter = new FileLibraryBinder(this, vdf, 1);
        gridAdapter.setItemLayout(1, R.layout.lib_common_activity_file_library_grid_item);

        ItemSpacingDecoration listSpacingDecoration = new ItemSpacingDecoration(folder_cell_width, folder_cell_height, 2);
        listAdapter = new FileLibraryBinder(this, listSpacingDecoration, 1);
        listAdapter.setItemLayout(1, R.layout.lib_common_activity_file_library_list_item);

        // Turning off item animations keeps the frequent notifyItemChanged calls from selection
        // from animating.
        itemsView.setItemAnimator(null);
        // toggleViewType flips the flag back to the stored value
        useListView = !useListView;
        toggleViewType();

        if (maxFiles > 0) {
            allButton.setVisibility(View.GONE);
            reverseButton.setVisibility(View.GONE);
        }

        // 如果原生相册可以用
        if (Build.VERSION.SDK_INT >= 33 || //
                (Build.VERSION.SDK_INT >= 30 && SdkExtensionHelper.getExtensionVersionR() >= 2) || //
                getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                        PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY) != null) {
            // Caps the system photo picker at 100 items, or at the MediaStore limit when the
            // picker extension is version 2 or newer. Results go to TaskDispatcher mode 15.
            int maxItems = 100;
            if (Build.VERSION.SDK_INT >= 30 && SdkExtensionHelper.getExtensionVersionR() >= 2)
                maxItems = MediaStore.getPickImagesMaxLimit();
            pickImagesLauncher = registerForActivityResult(new PickImagesContract(maxItems),//
                    new TaskDispatcher(15, this));
        }

        refreshLayout.setOnRefreshListener(this);
        Object lock = FileScanner.LOCK;
        AppContext application = (AppContext) getApplication();
        FileScanner loader = new FileScanner();
        loader.appContext = application;
        loader.owner = this;
        fileLoader = loader;

        // 如果没有根路径返回失败
        rootPath = getIntent().getStringExtra("ROOT_PATH");
        // Without a root there is nothing to scan or import into, so the activity reports the
        // error, cancels and returns before any code uses the null path.
        if (StringUtils.isEmpty(rootPath)) {
            showError(R.string.lib_common_cscw);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }

        // The intent extra overrides the value derived from the path.
        needExternalPermission = rootPath.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath());
        needExternalPermission = getIntent().getBooleanExtra("NEED_EXTERNAL_STORAGE_PERMISSION", needExternalPermission);

        // The spinner is shown for the first scan, but onRefresh turns it off again when the
        // permission branch applies.
        refreshLayout.setRefreshing(true);
        onRefresh();

        postUi(new ActivityTask(this, 2));
    }

    /**
     * Removes done or delete according to mode. Items with custom action views do not reach
     * onOptionsItemSelected on their own, so each one gets a click listener that forwards the
     * click. Search text changes and the clear button are wired only when the search item has an
     * action view.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lib_common_menu_file_library, menu);
        boolean rst = super.onCreateOptionsMenu(menu);
        if (mode == 2) {
            menu.removeItem(R.id.menu_done);
        } else {
            menu.removeItem(R.id.menu_delete);
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem mi = menu.getItem(i);
            View actionView = mi.getActionView();
            if (actionView != null) {
                actionView.setOnClickListener(
                        new MenuItemClickListener(8, this, mi));
            }
        }
        MenuItem mi = menu.findItem(R.id.menu_search);
        searchView = (HackSearchView) mi.getActionView();
        if (searchView == null) {
            return rst;
        }
        searchView.setOnClearTextButtonListener(new SearchClearListener(3, this));
        searchView.setOnQueryTextListener(new QueryListener(this));
        return rst;
    }

    /**
     * Done warns on an empty selection, shows a toast above a positive cap, and otherwise submits
     * the selection in a background task with loading shown. Delete first asks for confirmation
     * with ConfirmAction mode 0. Both paths still fall through to the super call.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_done) {
            List<FileItem> selectedFiles = selectedAdapter.items;
            if (selectedFiles.size() <= 0) {
                showWarning(R.string.lib_common_nmyxzrhtp);
            } else if (maxFiles > 0 && selectedFiles.size() > maxFiles) {
                showToast(1, getString(R.string.lib_common_nzdxzjztp, maxFiles));
            } else {
                showLoading();
                TaskExecutor.execute(new SubmitTask(this, selectedFiles, 0));
            }
        } else if (itemId == R.id.menu_delete) {
            showConfirmDialog(R.string.lib_common_ts, R.string.lib_common_qdscxzdxmm,
                    R.string.lib_common_qd, new ConfirmAction(this, 0), R.string.lib_common_qx
            );
        }
        return super.onOptionsItemSelected(item);
    }
}
