package com.garrolix.libs.android.plugins.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.garrolix.libs.android.common.selection.FileSelection;
import com.garrolix.libs.android.common.storage.StorageFile;

import java.util.ArrayList;

/**
 * Picks gallery images for a screen through the system document picker and hands them to the
 * callback. The screen passes its onActivityResult on to this helper.
 */
public class ImagePickerHelper {

    public static final int REQUEST_CODE_PICK_IMAGES = 2001;

    public FileSelection.Callback callback = null;
    public Activity activity = null;
    /**
     * The most images kept from one pick; 0 or less keeps all.
     */
    public int maxCount = -1;

    public void setCallback(FileSelection.Callback callback) {
        this.callback = callback;
    }

    public void pickImages(Activity activity, int maxCount) {
        this.activity = activity;
        this.maxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount != 1);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGES);
    }

    /**
     * A cancelled pick leaves the screen's selection as it was.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PICK_IMAGES || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int count = maxCount > 0 ? Math.min(maxCount, uris.size()) : uris.size();
        StorageFile[] files = new StorageFile[count];
        for (int i = 0; i < count; i++) {
            files[i] = new StorageFile(activity, uris.get(i));
        }
        if (callback != null) {
            callback.onFilesPicked(true, maxCount != 1, files);
        }
    }
}
