package com.obvonor.tools;

import com.garrolix.libs.android.common.storage.StorageFile;

import java.io.File;

import unnamed.AppUtils2;

/**
 * Where scaled images go: the bulk-resize folder (in-app or Downloads, as the settings say), one
 * sub-folder per day, the source's name with the time appended when that setting is on.
 */
public final class OutputFileFactory {

    /**
     * ext is the new extension, such as ".jpg"; the file itself is not created.
     */
    public static StorageFile createOutputFile(ISApp app, String name, String ext) {
        return new StorageFile(AppUtils2.createTimestampedFile(app, name, ext));
    }

    public static File getOutputDir(ISApp app) {
        return new File(AppUtils2.getBulkResizeDir(app));
    }
}
