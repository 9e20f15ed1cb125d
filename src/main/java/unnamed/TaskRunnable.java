/*
 * Runs one of several deferred jobs on whatever thread executes it, chosen by the integer type
 * given at construction, with two untyped arguments cast inside each branch. The jobs are:
 * preparing a record's output file for preview, building a date-grouped record list, guarding a
 * callback against a dead activity, importing a shared or viewed file with progress text, waiting
 * for app start-up, scanning the media store into album folders, firing a once-only position
 * callback, and several picker and attachment list updates. Some branches re-post new instances of
 * this class or sibling tasks to the UI thread, for example the import branch posting type 20
 * updates while it copies.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import com.obvonor.tools.activity.ISRecordActivity;
import com.obvonor.tools.activity.ISWelcomeActivity;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableCollection;
import com.garrolix.libs.android.common.activity.ImageViewerActivity;
import com.garrolix.libs.android.common.storage.StorageFile;
import com.garrolix.libs.android.common.util.UriUtils;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.ad.AdmobAd;
import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;
import com.garrolix.libs.android.plugins.activity.AdImageViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #type}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; a value with no matching case makes run do nothing.
     */
    public final int type;
    /**
     * First argument, usually the owning activity or helper; its expected class depends on type
     * and a wrong class fails with ClassCastException in run.
     */
    public final Object first;
    /**
     * Second argument; its meaning and class also depend on type.
     */
    public final Object second;

    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a type 4 task, the once-only callback; the ad argument is not stored, only the flag
     * and the callback are.
     */
    public TaskRunnable(AdmobAd ad, AtomicBoolean done, PositionListener callback) {
        this.type = 4;
        this.first = done;
        this.second = callback;
    }

    public final void run() {
        switch (this.type) {
            // Resolves a readable local file for a record, then opens it for preview; every path
            // ends with dismissLoading so the loading indicator never stays up.
            case 24: {
                ShareClickListener shareClickListener = (ShareClickListener) this.first;
                TaskRecord taskRecord = (TaskRecord) this.second;
                BaseActivity activity = shareClickListener.context;
                File file;
                if (taskRecord != null) {
                    file = taskRecord.file;
                    if (!FileUtils.isValidFile(file)) {
                        // The record's own file is unusable, so its output is cached under
                        // cacheDir/<hash of source URI>/<source name>; hashing the URI keeps
                        // same-named outputs from different sources apart.
                        StorageFile source = taskRecord.outputFile;
                        String hash = HashUtils.hash(source.uri.toString());
                        String path = StorageDirs.getCacheDir(activity).getAbsolutePath() + "/" + hash + "/"
                                + source.name;
                        file = new File(path);
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        // An existing cached copy is reused as is, so a second preview skips the
                        // copy.
                        if (!file.exists()) {
                            boolean copied;
                            try {
                                copied = UriUtils.copyToFile(activity, source.uri, file);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                copied = false;
                            }
                            // A failed copy may leave a partial file, so it is deleted before the
                            // branch gives up with a null file.
                            if (!copied) {
                                file.delete();
                                file = null;
                            }
                        }
                    }
                } else {
                    file = null;
                }
                if (file == null) {
                    activity.dismissLoading();
                    return;
                }
                // Other apps and the viewer can only read the file through a content URI from the
                // FileProvider authority, not through the raw path.
                Uri uriForFile = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authorities), file);
                // Files ending in .bmp, matched case-insensitively after trimming, go to an
                // external app; everything else opens in the in-app viewer.
                if (file.getName().toLowerCase().trim().endsWith(".bmp")) {
                    DeviceUtils.openExternally(FileUtils.getMimeType(uriForFile.toString()), uriForFile, activity);
                } else {
                    Uri[] uris = {uriForFile};
                    Intent intent = new Intent(activity, AdImageViewerActivity.class);
                    // The viewer receives the URI list through a JSON file rather than directly,
                    // and starts at index 0, the only entry.
                    intent.putExtra("IMAGE_URIS_JSON_FILES", ImageViewerActivity.writeUrisToJsonFile(activity, uris));
                    intent.putExtra("SELECTED_INDEX", 0);
                    activity.startActivity(intent);
                }
                activity.onPreviewOpened();
                activity.dismissLoading();
                return;
            }
            // Rebuilds the adapter rows from records in list order, inserting a date header
            // whenever the day changes and a placeholder row before every third record.
            case 18: {
                ISRecordActivity iSRecordActivity = (ISRecordActivity) this.first;
                ArrayList<TaskRecord> arrayList = (ArrayList<TaskRecord>) this.second;
                RecordAdapter recordAdapter = iSRecordActivity.recordAdapter;
                ArrayList<TaskRecord> items = new ArrayList<>();
                String lastDate = "";
                for (int index = 0; index < arrayList.size(); ++index) {
                    TaskRecord record = arrayList.get(index);
                    String date = StringUtils.formatDate("yyyy-MM-dd", record.createTime);
                    // lastDate only advances when a header is emitted, so consecutive records on
                    // the same yyyy-MM-dd day share one header; records are assumed already
                    // grouped by date.
                    String currentDate = lastDate;
                    // The first record always gets a header, since no formatted date equals the
                    // empty starting value.
                    if (!date.equalsIgnoreCase(lastDate)) {
                        TaskRecord header = new TaskRecord();
                        header.status = 0;
                        header.progress = 0;
                        header.label = date;
                        header.itemType = 1;
                        items.add(header);
                        currentDate = date;
                    }
                    // For records at index 0..5 the placeholder (itemType 2) goes in before the
                    // records at index 2 and 5, so rows run header, r0, r1, placeholder, r2, r3,
                    // r4, placeholder, r5 when all share one date.
                    if ((index + 1) % 3 == 0) {
                        TaskRecord placeholder = new TaskRecord();
                        placeholder.status = 0;
                        placeholder.progress = 0;
                        placeholder.label = null;
                        placeholder.itemType = 2;
                        items.add(placeholder);
                    }
                    // Each record is copied into a fresh object so the adapter rows do not share
                    // instances with the input list.
                    TaskRecord copy = new TaskRecord();
                    copy.status = 0;
                    copy.progress = 0;
                    copy.label = null;
                    copy.itemType = 0;
                    copy.id = record.id;
                    copy.name = record.name;
                    copy.file = record.file;
                    copy.width = record.width;
                    copy.height = record.height;
                    copy.status = record.status;
                    copy.progress = record.progress;
                    copy.createTime = record.createTime;
                    copy.label = record.label;
                    copy.itemType = record.itemType;
                    items.add(copy);
                    lastDate = currentDate;
                }
                // Swapping the whole list and then notifying lets the adapter redraw from the new
                // rows in one pass; this must run on the UI thread.
                recordAdapter.items = items;
                iSRecordActivity.recordAdapter.notifyDataSetChanged();
                return;
            }
            case 10: {
                ActivityHost activityHost = (ActivityHost) this.first;
                Runnable runnable = (Runnable) this.second;
                // Runs the wrapped callback only while the host is still alive; a finishing,
                // closed or destroyed host makes the callback silently drop.
                if (activityHost.isFinishing()) return;
                if (activityHost.closed) return;
                if (activityHost.isDestroyed()) return;
                runnable.run();
                return;
            }
            case 20: {
                ISWelcomeActivity iSWelcomeActivity = (ISWelcomeActivity) this.first;
                String string = (String) this.second;
                // Visibility 0 is View.VISIBLE, so the title shows the first time a progress
                // message arrives.
                iSWelcomeActivity.titleText.setVisibility(0);
                iSWelcomeActivity.titleText.setText(iSWelcomeActivity.getString(R.string.is_import_title, new Object[]{string}));
                return;
            }
            case 19: {
                // Copies a shared or viewed file into the import directory
                ISWelcomeActivity iSWelcomeActivity = (ISWelcomeActivity) this.first;
                Intent intent = (Intent) this.second;
                String action = intent.getAction();
                String type = intent.getType();
                // Without an action there is nothing to import, so the app goes straight to the
                // main screen.
                if (StringUtils.isEmpty(action)) {
                    iSWelcomeActivity.navigateToMain();
                    return;
                }
                Uri uri = null;
                // A SEND intent carries the file in EXTRA_STREAM, a VIEW intent carries it as the
                // data URI; any other action leaves uri null and falls through to the main screen.
                if ("android.intent.action.SEND".equalsIgnoreCase(action)) {
                    uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                } else if ("android.intent.action.VIEW".equalsIgnoreCase(action)) {
                    uri = intent.getData();
                }
                if (uri == null) {
                    iSWelcomeActivity.navigateToMain();
                    return;
                }
                // An intent without a MIME type falls back to the content resolver's type for the
                // URI, lowercased so the extension lookup below matches.
                if (StringUtils.isEmpty(type)) {
                    type = iSWelcomeActivity.getContentResolver().getType(uri);
                }
                if (StringUtils.isNotEmpty(type)) {
                    type = type.toLowerCase();
                }
                // 104857600 is 100 MiB (100 × 1024 × 1024); it is only the progress denominator,
                // used when the provider reports no size.
                long totalSize = 104857600L;
                Cursor cursor = null;
                String fileName = null;
                try {
                    cursor = iSWelcomeActivity.getContentResolver().query(uri, null, null, null, null);
                    // Only the first row is read; display name and size come from the standard
                    // OpenableColumns names.
                    if (cursor != null && cursor.moveToNext()) {
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        int sizeIndex = cursor.getColumnIndex("_size");
                        fileName = cursor.getString(nameIndex);
                        totalSize = cursor.getLong(sizeIndex);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Closed outside the try so the cursor is released whether or not the query or
                // column reads threw.
                IoUtils.closeQuietly(cursor);
                // When the provider gives no display name, the name is taken from the resolved
                // file-system path, if one can be found.
                if (StringUtils.isEmpty(fileName)) {
                    try {
                        String path = FileUriUtils.getPath(iSWelcomeActivity.app, uri);
                        if (StringUtils.isNotEmpty(path)) {
                            fileName = new File(path).getName();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Keeping only the last path segment stops a provider-supplied name such as
                // "a/b/c.jpg" from escaping the import directory; "." and ".." are dropped for the
                // same reason.
                if (StringUtils.isNotEmpty(fileName)) {
                    fileName = new File(fileName).getName();
                    if (".".equals(fileName) || "..".equals(fileName)) {
                        fileName = null;
                    }
                }
                if (StringUtils.isEmpty(fileName)) {
                    fileName = "import_file";
                }
                // A name without a dot gains an extension from the MIME map, e.g. "import_file"
                // with type image/png becomes "import_file.<mapped extension>"; an unmapped type
                // leaves the name unchanged.
                if (!fileName.contains(".") && StringUtils.isNotEmpty(type)) {
                    StringBuilder builder = HashUtils.builderOf(fileName, ".");
                    String mimeExtension;
                    if (StringUtils.isEmpty(type)) {
                        mimeExtension = null;
                    } else {
                        mimeExtension = FileUtils.MIME_EXTENSIONS.get(type.toLowerCase().trim());
                    }
                    if (StringUtils.isNotEmpty(mimeExtension)) {
                        fileName = builder.append(mimeExtension).toString();
                    }
                }
                String importDir = AppUtils2.getImportsDir(iSWelcomeActivity.app).getAbsolutePath();
                String extension = FileUtils.getExtension(fileName);
                int dotIndex = fileName.lastIndexOf(".");
                String baseName = dotIndex >= 0 ? fileName.substring(0, dotIndex) : fileName;
                // Loops until a free target name exists, appending "_new" to the base on each
                // clash, so "photo.jpg" becomes "photo_new.jpg", then "photo_new_new.jpg";
                // existing files are never overwritten.
                while (true) {
                    String targetPath = PathBuilder.join(UrlBuilder.newBuilder(importDir), File.separator,
                            baseName, extension);
                    if (!new File(targetPath).exists()) {
                        // Progress is throttled: the text is rebuilt and posted at most once per
                        // 50 ms of copying rather than on every 8 KiB chunk.
                        long lastUpdate = System.currentTimeMillis();
                        long copiedBytes = 0L;
                        byte[] buffer = new byte[8192];
                        String errorMessage = "\u672a\u77e5\u9519\u8bef";
                        FileOutputStream outputStream = null;
                        InputStream inputStream = null;
                        boolean success;
                        try {
                            inputStream = iSWelcomeActivity.getContentResolver().openInputStream(uri);
                            // A null stream from the resolver counts as failure with its own
                            // message instead of an exception.
                            if (inputStream != null) {
                                outputStream = new FileOutputStream(targetPath);
                                int read;
                                while ((read = inputStream.read(buffer)) != -1) {
                                    outputStream.write(buffer, 0, read);
                                    copiedBytes += (long) read;
                                    if (System.currentTimeMillis() - lastUpdate <= 50L) continue;
                                    lastUpdate = System.currentTimeMillis();
                                    // Example: 52428800 bytes copied of the 104857600 default
                                    // gives 50.00 in the "%.2f%%" format, followed on a new line
                                    // by the target name.
                                    double percent = copiedBytes * 100.0 / totalSize;
                                    Object[] arguments = {percent, baseName + extension};
                                    String progressText = iSWelcomeActivity.getString(R.string.lib_common_zzdr,
                                            String.format(Locale.ENGLISH, "%.2f%%\n%s", arguments));
                                    // Progress text is posted as a type 20 task so the title view
                                    // is touched only on the UI thread.
                                    iSWelcomeActivity.runOnUi(new TaskRunnable(20, iSWelcomeActivity, progressText));
                                }
                                success = true;
                            } else {
                                errorMessage = "open uri error";
                                success = false;
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            errorMessage = exception.getMessage();
                            success = false;
                        } finally {
                            IoUtils.closeQuietly(inputStream);
                            IoUtils.closeQuietly(outputStream);
                        }
                        if (success) {
                            iSWelcomeActivity.showMessageDialog(iSWelcomeActivity.getString(R.string.is_import_success),
                                    iSWelcomeActivity.getString(R.string.is_import_success_msg, baseName.concat(extension)),
                                    iSWelcomeActivity.getString(R.string.lib_common_qd),
                                    new WelcomeDialogAction(iSWelcomeActivity, 1));
                            return;
                        }
                        // A failed import removes the partial target file so it does not occupy
                        // the name on the next attempt.
                        new File(targetPath).delete();
                        iSWelcomeActivity.showMessageDialog(iSWelcomeActivity.getString(R.string.lib_common_wc),
                                iSWelcomeActivity.getString(R.string.is_import_failed_msg, baseName.concat(extension), errorMessage),
                                iSWelcomeActivity.getString(R.string.lib_common_qd),
                                new WelcomeDialogAction(iSWelcomeActivity, 2));
                        return;
                    }
                    baseName = baseName.concat("_new");
                }
            }
            // Blocks its thread, polling every 200 ms, until the application reports initialized,
            // so it must not run on the UI thread; an interrupt is only logged and polling goes
            // on.
            case 3: {
                ISWelcomeActivity iSWelcomeActivity = (ISWelcomeActivity) this.first;
                WelcomeTask startupTask = (WelcomeTask) this.second;
                while (!iSWelcomeActivity.application.initialized) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException exception) {
                        exception.printStackTrace();
                    }
                }
                // The start-up work then runs on the UI thread once initialization is complete.
                iSWelcomeActivity.runOnUi(startupTask);
                return;
            }
            case 25: {
                // Groups the media store entries into album folders
                MediaScanner mediaScanner = (MediaScanner) this.first;
                String[] extensions = (String[]) this.second;
                AlbumPickerActivity picker = mediaScanner.activity;
                Context context = mediaScanner.application;
                ContentResolver contentResolver = context.getContentResolver();
                // Queries the external MediaStore Files table, which lists images, audio, video
                // and other files together, newest first by date_modified.
                Uri contentUri = MediaStore.Files.getContentUri("external");
                String selection;
                String[] selectionArgs;
                // Each extension becomes a LIKE suffix pattern; for {"jpg","PNG"} the args are
                // "%jpg" and "%png" and the selection is two "_display_name like ?" clauses joined
                // by "or", followed by COLLATE NOCASE.
                if (extensions != null && extensions.length > 0) {
                    selectionArgs = new String[extensions.length];
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < extensions.length; i++) {
                        selectionArgs[i] = "%" + extensions[i].toLowerCase();
                        buffer.append("_display_name like ? or ");
                    }
                    // Cutting at the last "or" removes the trailing joiner left by the loop.
                    selection = StringUtils.concat(buffer.substring(0, buffer.lastIndexOf("or")),
                            " COLLATE NOCASE");
                } else {
                    selection = null;
                    selectionArgs = null;
                }
                System.currentTimeMillis();
                Cursor cursor = contentResolver.query(contentUri, null, selection, selectionArgs,
                        "date_modified desc");
                System.currentTimeMillis();
                HashMap<String, FolderInfo> folderMap = new HashMap<>();
                ArrayList<FolderInfo> folders = new ArrayList<>();
                // The all-items folder is added first, so it stays at index 0 ahead of every real
                // album.
                FolderInfo allFolder = new FolderInfo();
                allFolder.name = context.getString(com.garrolix.libs.android.common.R.string.lib_common_qb);
                folders.add(allFolder);
                if (cursor != null) {
                    int idIndex = cursor.getColumnIndex("_id");
                    int mediaTypeIndex = cursor.getColumnIndex("media_type");
                    int dataIndex = cursor.getColumnIndex("_data");
                    int mimeTypeIndex = cursor.getColumnIndex("mime_type");
                    int displayNameIndex = cursor.getColumnIndex("_display_name");
                    int sizeIndex = cursor.getColumnIndex("_size");
                    int bucketIdIndex = cursor.getColumnIndex("bucket_id");
                    int bucketNameIndex = cursor.getColumnIndex("bucket_display_name");
                    int dateModifiedIndex = cursor.getColumnIndex("date_modified");
                    System.currentTimeMillis();
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String data = cursor.getString(dataIndex);
                        cursor.getString(mimeTypeIndex);
                        String displayName = cursor.getString(displayNameIndex);
                        long size = cursor.getLong(sizeIndex);
                        cursor.getLong(dateModifiedIndex);
                        Uri uri = Uri.withAppendedPath(contentUri, String.valueOf(id));
                        int mediaType = cursor.getInt(mediaTypeIndex);
                        Integer bucketId;
                        if (bucketIdIndex >= 0) {
                            bucketId = cursor.getInt(bucketIdIndex);
                        } else {
                            bucketId = null;
                        }
                        String bucketName;
                        if (bucketNameIndex >= 0) {
                            bucketName = cursor.getString(bucketNameIndex);
                        } else {
                            bucketName = null;
                        }
                        String folderKey;
                        // Albums are keyed by bucket name plus bucket id so two folders with the
                        // same name stay apart; without bucket columns the parent directory path
                        // of _data is the key.
                        if (bucketName != null && bucketId != null) {
                            folderKey = bucketName + "_" + bucketId;
                        } else {
                            folderKey = data.substring(0, data.lastIndexOf("/"));
                        }
                        // An empty bucket name falls back to the parent directory's name from
                        // _data.
                        String folderName = StringUtils.isEmpty(bucketName) && StringUtils.isNotBlank(data)
                                ? new File(data).getParentFile().getName() : bucketName;
                        // Because rows arrive newest first, a new album's cover is the newest file
                        // seen in it.
                        FolderInfo folder = folderMap.get(folderKey);
                        if (folder == null) {
                            folder = new FolderInfo();
                            folder.coverUri = uri;
                            folder.name = folderName;
                            folders.add(folder);
                            if (mediaType != 2 && (mediaType != 3 && mediaType == 1)) {
                                folder.coverUri = uri;
                            }
                            folderMap.put(folderKey, folder);
                        }
                        FileItem fileItem = new FileItem();
                        fileItem.name = displayName;
                        fileItem.uri = uri;
                        fileItem.fileSize = size;
                        fileItem.mediaType = 2;
                        // MediaStore media_type 2 is audio and 3 is video; they become item types
                        // 3 and 4, and the newest such file can become the all-items cover.
                        if (mediaType == 2) {
                            fileItem.mediaType = 3;
                            if (allFolder.items.size() == 0) {
                                fileItem.resolveThumbnail();
                                allFolder.coverUri = fileItem.uri;
                            }
                        } else if (mediaType == 3) {
                            fileItem.mediaType = 4;
                            if (allFolder.items.size() == 0) {
                                fileItem.resolveThumbnail();
                                allFolder.coverUri = fileItem.uri;
                            }
                        } else if (mediaType == 1) {
                            fileItem.mediaType = 2;
                            fileItem.image = true;
                            fileItem.thumbUri = uri;
                            if (allFolder.items.size() == 0) {
                                allFolder.coverUri = uri;
                            }
                            ItemSpacingDecoration imageSize = ImageLoader.readSize(data);
                            fileItem.width = imageSize.width;
                            fileItem.height = imageSize.height;
                        }
                        // Every row goes into both the all-items folder and its own album, so the
                        // all-items count equals the total row count.
                        allFolder.items.add(fileItem);
                        folder.items.add(fileItem);
                    }
                    cursor.close();
                }
                System.currentTimeMillis();
                // The folder list is handed to the UI thread in mode 1; this branch builds the
                // full album list.
                picker.runOnUi(new AlbumUpdateTask(picker, folders, 1));
                picker.hideProgress();
                return;
            }
            case 4: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                PositionListener callback = (PositionListener) this.second;
                // compareAndSet lets only the first of several racing tasks sharing this flag
                // invoke the callback; later ones return at once.
                if (!atomicBoolean.compareAndSet(false, true)) return;
                callback.onPositionSet(1);
                return;
            }
            // Imports the selected files before reloading the root listing, so the reload already
            // shows the new files; progress is hidden last.
            case 17: {
                FileLibraryActivity fileLibraryActivity = (FileLibraryActivity) this.first;
                HashSet hashSet = (HashSet) this.second;
                fileLibraryActivity.importFiles(hashSet);
                fileLibraryActivity.fileLoader.loadFiles(fileLibraryActivity.rootPath);
                fileLibraryActivity.hideProgress();
                return;
            }
            // Returns the picked items' URIs to the caller in the same order as the given list.
            case 7: {
                AlbumPickerActivity albumPickerActivity = (AlbumPickerActivity) this.first;
                List<FileItem> list = (List<FileItem>) this.second;
                TaggedHolder[] holders = new TaggedHolder[list.size()];
                ArrayList<Uri> arrayList = new ArrayList<>();
                for (int index = 0; index < list.size(); ++index) {
                    arrayList.add(list.get(index).uri);
                }
                albumPickerActivity.returnPickedFiles(arrayList);
                albumPickerActivity.hideProgress();
                return;
            }
            // Filters the default folder by case-insensitive substring of the item name; an empty
            // query matches every item.
            case 6: {
                AlbumPickerActivity albumPickerActivity = (AlbumPickerActivity) this.first;
                String string = (String) this.second;
                FolderInfo folder = albumPickerActivity.defaultFolder;
                if (folder == null) return;
                ArrayList items = folder.items;
                if (items == null) return;
                ArrayList<FileItem> arrayList = new ArrayList<>();
                int size = items.size();
                int index = 0;
                while (index < size) {
                    FileItem fileItem = (FileItem) items.get(index);
                    index++;
                    if (!fileItem.name.toLowerCase().contains(string.toLowerCase())) continue;
                    arrayList.add(fileItem);
                }
                // The filtered list is posted to the UI thread in mode 0, unlike the mode 1 full
                // album load.
                albumPickerActivity.runOnUi(new AlbumUpdateTask(albumPickerActivity, arrayList, 0));
                return;
            }
            // Adds one attachment thumbnail for the given image path to the container.
            case 2: {
                AdComplaintActivity adComplaintActivity = (AdComplaintActivity) this.first;
                String string = (String) this.second;
                ViewGroup viewGroup = adComplaintActivity.imageContainer;
                int count = adComplaintActivity.selectedFiles.size();
                // Visibility 8 is View.GONE, so the add control hides once 5 or more files are
                // selected and shows below that.
                int visibility = 8;
                if (count < 5) {
                    visibility = 0;
                }
                adComplaintActivity.addImageView.setVisibility(visibility);
                // Converts 52 dp to pixels with rounding; at density 2.75, 52 × 2.75 + 0.5 =
                // 143.5, truncated to 143.
                int imageSize = (int) (52.0f * adComplaintActivity.app.getResources().getDisplayMetrics().density + 0.5f);
                AppCompatImageView appCompatImageView = (AppCompatImageView) LayoutInflater.from(adComplaintActivity)
                        .inflate(R.layout.lib_plugins_activity_complaint_attach_item, viewGroup, false);
                ImageLoader.load(string, appCompatImageView, new ItemSpacingDecoration(imageSize, imageSize, 2));
                // Inserted just before the container's last existing child, so that child stays at
                // the end as thumbnails accumulate.
                adComplaintActivity.imageContainer.addView(appCompatImageView,
                        adComplaintActivity.imageContainer.getChildCount() - 1);
                // Each thumbnail gets its own click listener that knows its path and view, so a
                // tap acts on that attachment alone.
                appCompatImageView.setOnClickListener(
                        new PlayClickListener(0, adComplaintActivity, string, appCompatImageView));
                return;
            }
        }
    }

}
