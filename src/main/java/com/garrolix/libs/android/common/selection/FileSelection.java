package com.garrolix.libs.android.common.selection;

import com.garrolix.libs.android.common.storage.StorageFile;

/**
 * File picking as the library's pickers report it.
 */
public final class FileSelection {

    /**
     * Gets the picked files: isGallery for images from the gallery, multi when more than one
     * could be picked.
     */
    public interface Callback {
        void onFilesPicked(boolean isGallery, boolean multi, StorageFile[] files);
    }
}
