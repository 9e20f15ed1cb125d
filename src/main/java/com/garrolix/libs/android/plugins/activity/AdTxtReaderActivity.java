/*
 * Adds nothing to AdXgmTxtViewerActivity; AdFileLibraryActivity passes this class when it opens
 * text files.
 */
package com.garrolix.libs.android.plugins.activity;

import com.garrolix.libs.android.txtreader.ui.AdXgmTxtViewerActivity;

public class AdTxtReaderActivity extends AdXgmTxtViewerActivity {
}
