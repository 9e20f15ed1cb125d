package com.garrolix.libs.android.plugins.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.selection.FileSelection;
import com.garrolix.libs.android.common.storage.StorageFile;
import com.garrolix.libs.android.plugins.activity.AdAlbumPickerActivity;

import java.util.List;

/**
 * Picks gallery images for a screen through the album picker (AdAlbumPickerActivity) and hands
 * them to the callback. The screen passes its onActivityResult on to this helper.
 */
public class ImagePickerHelper {

    public static final int REQUEST_CODE_PICK_IMAGES = 2001;

    /** The picture types the album picker lists. */
    public static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "bmp", "webp", "gif"};

    public FileSelection.Callback callback = null;
    public Activity activity = null;
    /**
     * The most images the album picker lets the user pick; 0 or less is no limit.
     */
    public int maxCount = -1;

    public void setCallback(FileSelection.Callback callback) {
        this.callback = callback;
    }

    public void pickImages(Activity activity, int maxCount) {
        this.activity = activity;
        this.maxCount = maxCount;
        Intent intent = new Intent(activity, AdAlbumPickerActivity.class);
        intent.putExtra("KEY_REQUEST_MAX_FILES", maxCount);
        intent.putExtra("KEY_EXTENTIONS", IMAGE_EXTENSIONS);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGES);
    }

    /**
     * The picker returns the picked URIs as a JSON file (KEY_SELECTED_FILES). A cancelled pick
     * leaves the screen's selection as it was.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK_IMAGES || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> uris = FileLibraryActivity.readSelectedFiles(data);
        if (uris == null) {
            return;
        }
        StorageFile[] files = new StorageFile[uris.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new StorageFile(activity, Uri.parse(uris.get(i)));
        }
        if (callback != null) {
            callback.onFilesPicked(true, maxCount != 1, files);
        }
    }
}
