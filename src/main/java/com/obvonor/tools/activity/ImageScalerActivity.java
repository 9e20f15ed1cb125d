/*
 * Batch-resizes images picked from the gallery and writes them as JPEG, PNG or BMP. The radio
 * groups and the quality seek bar update outputFormat, scaleMode and quality on the UI thread. The
 * start button validates the size fields, then startProcessing disables the controls and hands
 * runProcessing to a background executor. processImages decodes each selected file, scales and
 * encodes it, saves a ResultRecord for each success, and posts progress and a final summary back
 * through runOnUi. The processing flag, shared with onBackPressed, stops the user leaving while a
 * batch runs, and ads are filled on resume.
 */
package com.obvonor.tools.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.OutputFileFactory;
import com.obvonor.tools.R;
import com.obvonor.tools.data.ResultStore;
import com.obvonor.tools.model.ResultRecord;
import com.garrolix.libs.android.common.graphics.BmpWriter;
import com.garrolix.libs.android.common.graphics.ImageCache;
import com.garrolix.libs.android.common.selection.FileSelection;
import com.garrolix.libs.android.common.storage.StorageFile;
import com.garrolix.libs.android.common.util.AppUtils;
import com.garrolix.libs.android.common.util.UriUtils;
import com.garrolix.libs.android.plugins.ad.activity.AppRecommendActivity;
import com.garrolix.libs.android.plugins.utils.ImagePickerHelper;

import unnamed.IoUtils;
import unnamed.StringUtils;
import unnamed.TaskExecutor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Locale;

public class ImageScalerActivity extends BaseToolActivity implements SeekBar.OnSeekBarChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, FileSelection.Callback {

    private ViewGroup adContainerTop = null;
    private ViewGroup adContainerBottom = null;
    private TextView recommendLink = null;

    private RadioGroup formatGroup = null;
    private RadioGroup scaleModeGroup = null;
    private Button selectButton = null;
    private Button startButton = null;
    private Button moreAppsButton = null;
    private SeekBar qualitySeekBar = null;
    private TextView qualityText = null;
    private TextView countText = null;
    private TextView statusText = null;
    private ProgressBar progressBar = null;
    private EditText widthEdit = null;
    private EditText heightEdit = null;

    /**
     * -1 keeps each file's own format, which detectFormat picks per file; 1, 2 and 3 select JPEG,
     * PNG and BMP, as set in onCheckedChanged.
     */
    private int outputFormat = -1;
    /**
     * 1 uses both size values as entered, 2 derives height from width and 3 derives width from
     * height, keeping the source aspect ratio; see the switch in processImages.
     */
    private int scaleMode = 1;
    /**
     * Compression quality passed to Bitmap.compress; it stays 100 until the seek bar reports a
     * change.
     */
    private int quality = 100;

    /**
     * Set only by gallery picks in onFilesPicked; during a run the select button is disabled, so
     * the worker thread reads the same array throughout.
     */
    private StorageFile[] selectedFiles = null;
    /**
     * True while runProcessing works on the background thread; onBackPressed refuses to leave
     * while it is set.
     */
    private boolean processing = false;

    private ImagePickerHelper filePicker = new ImagePickerHelper();

    private ResultStore resultStore = null;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both JPEG quality rows are shown first and hidden again only for BMP, whose writer takes
        // no quality, so the rows come out right whichever button was checked before.
        if (group == formatGroup) {
            findViewById(R.id.layout_format_param_jpg).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_format_value_jpg).setVisibility(View.VISIBLE);
            if (checkedId == R.id.rb_jpg) {
                outputFormat = 1;
            } else if (checkedId == R.id.rb_png) {
                outputFormat = 2;
            } else if (checkedId == R.id.rb_bmp) {
                outputFormat = 3;
                findViewById(R.id.layout_format_param_jpg).setVisibility(View.GONE);
                findViewById(R.id.layout_format_value_jpg).setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_original) {
                outputFormat = -1;
            }
        } else if (group == scaleModeGroup) {
            // All four size rows are reset to visible first, so a switch restores any row the
            // previous mode hid; mode 2 hides the height field and mode 3 hides the width field.
            findViewById(R.id.layout_width).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_width_val).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_height).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_height_val).setVisibility(View.VISIBLE);
            if (checkedId == R.id.rb_scale_percent) {
                scaleMode = 1;
            } else if (checkedId == R.id.rb_scale_width) {
                scaleMode = 2;
                findViewById(R.id.layout_height).setVisibility(View.GONE);
                findViewById(R.id.layout_height_val).setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_scale_width_height) {
                scaleMode = 3;
                findViewById(R.id.layout_width).setVisibility(View.GONE);
                findViewById(R.id.layout_width_val).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFilesPicked(boolean isGallery, boolean multiSelect, StorageFile[] files) {
        String text = getString(R.string.lab_image_count, 0);
        this.selectedFiles = null;
        // Only gallery picks are accepted: any other source leaves selectedFiles null and the
        // count at 0, so confirmAndStart refuses to start; a null or empty gallery result also
        // shows 0.
        if (!isGallery) {
            text = getString(R.string.lab_image_count, 0);
        } else {
            this.statusText.setText("");
            this.selectedFiles = files;
            if (this.selectedFiles != null && this.selectedFiles.length > 0) {
                text = getString(R.string.lab_image_count, this.selectedFiles.length);
            }

            ImageCache.clear();
        }
        this.countText.setText(text);
    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // Keeps the display awake while this screen is shown, including during long batches.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_image_scaler);
        initToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        resultStore = new ResultStore(context, getApp().getDatabase());

        adContainerTop = (ViewGroup) findViewById(R.id.ad_container_top);
        adContainerBottom = (ViewGroup) findViewById(R.id.ad_container_bottom);

        setTitle(R.string.app_name);

        this.initViews();
        // When shouldShowInterstitial is false, the interstitial timer is started 30 seconds later
        // instead, posted on the top ad container.
        if (shouldShowInterstitial()) {
            showInterstitial();
        } else {
            adContainerTop.postDelayed(() -> {
                showInterstitialAd();
            }, 30000);
        }
    }

    private void initViews() {
        this.qualitySeekBar = findViewById(R.id.seekbar_quality);
        this.selectButton = findViewById(R.id.btn_select);
        this.startButton = findViewById(R.id.btn_start);

        this.recommendLink = (TextView) findView(R.id.tv_recommend_link);
        this.moreAppsButton = (Button) findView(R.id.btn_more_apps);
        this.qualityText = findViewById(R.id.tv_quality_value);
        this.countText = findViewById(R.id.tv_image_count);
        this.statusText = findViewById(R.id.tv_status);
        this.formatGroup = findViewById(R.id.rg_format);
        this.scaleModeGroup = findViewById(R.id.rg_scale_mode);
        this.widthEdit = findViewById(R.id.et_width);
        this.heightEdit = findViewById(R.id.et_height);
        this.progressBar = findViewById(R.id.progress);

        // Both recommendation widgets start hidden and get shown, with click listeners, only when
        // recommendation is enabled and the recommended-app list or the config supplies content.
        this.recommendLink.setVisibility(View.GONE);
        this.moreAppsButton.setVisibility(View.GONE);

        if (getApp().isRecommendEnabled()) {
            if (getApp().getRecommendApps() != null && getApp().getRecommendApps().size() > 0) {
                moreAppsButton.setVisibility(View.VISIBLE);
                moreAppsButton.setOnClickListener(this);
            }
            // The link text comes from the title of the recommend_same_app config object; onClick
            // reads the same object again for pkg_name.
            if (getApp().getConfig() != null && getApp().getConfig().containsKey("recommend_same_app")) {
                JSONObject jsonRecommendSameApp = getApp().getConfig().getJSONObject("recommend_same_app");
                recommendLink.setText(jsonRecommendSameApp.getString("title"));
                recommendLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                recommendLink.setVisibility(View.VISIBLE);
                recommendLink.setOnClickListener(this);
            }
        }

        this.qualitySeekBar.setOnSeekBarChangeListener(this);
        this.formatGroup.setOnCheckedChangeListener(this);
        this.scaleModeGroup.setOnCheckedChangeListener(this);

        this.selectButton.setOnClickListener(this);
        this.startButton.setOnClickListener(this);

        this.statusText.setText("");
        this.filePicker.setCallback(this);

        // Starting enabled also hides the progress bar.
        this.setControlsEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the picker helper can match its own request codes and deliver
        // onFilesPicked.
        filePicker.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (this.processing) {
            toast(R.string.msg_processing_please_wait);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == this.selectButton) {
            // A missing batch_image_count in the config is passed to the picker as -1.
            Integer selectImageCount = getApp().getConfig().getInteger("batch_image_count");
            if (selectImageCount == null) {
                selectImageCount = -1;
            }
            this.filePicker.pickImages(this, selectImageCount);
        } else if (v == this.startButton) {
            // confirmAndStart runs only through runWithPermission, once the permission check lets
            // it.
            runWithPermission(() -> this.confirmAndStart());
        } else if (v == moreAppsButton) {
            Intent i = new Intent(this, AppRecommendActivity.class);
            startActivity(i);
        } else if (v == this.recommendLink) {
            JSONObject jsonRecommendSameApp = getApp().getConfig().getJSONObject("recommend_same_app");
            if (jsonRecommendSameApp != null) {
                String pkg = jsonRecommendSameApp.getString("pkg_name");
                if (StringUtils.isNotEmpty(pkg)) {
                    // First tries to launch the recommended package if it can be launched; the
                    // return keeps the store page from also opening.
                    try {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(pkg);
                        if (null != intent) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Fallback: opens the package's store details URI through a chooser; any
                    // failure here is silently ignored.
                    try {
                        String str = "market://details?id=" + pkg;
                        Intent localIntent = new Intent(Intent.ACTION_VIEW);
                        localIntent.setData(Uri.parse(str));
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent = Intent.createChooser(localIntent, getString(R.string.lab_open_with));
                        startActivity(localIntent);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // A custom action view does not route clicks to onOptionsItemSelected on its own, so each
        // such view gets a listener that forwards to it.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            View menuView = menuItem.getActionView();
            if (menuView != null) {
                menuView.setOnClickListener(v -> onMenuItemAction(menuItem, v));
            }
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar starts at 0, so quality is progress plus one with a minimum of 1; for
        // example, progress 79 gives quality 80 and shows "80%".
        this.quality = progress + 1;
        this.qualityText.setText(this.quality + "%");
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshAdState();

        // Two seconds after every resume, the banner fills the top container and the native ad
        // fills the bottom one.
        adContainerTop.postDelayed(() -> refreshAds(), 2000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private void onMenuItemAction(MenuItem menuItem, View menuView) {
        this.onOptionsItemSelected(menuItem);
    }

    private void confirmAndStart() {
        // Runs on the UI thread and refuses with a toast when no images were picked.
        if (this.selectedFiles == null || this.selectedFiles.length <= 0) {
            toast(R.string.msg_please_select_file);
            return;
        }

        // 检查尺寸
        String widthStr = widthEdit.getText().toString().trim();
        String heightStr = heightEdit.getText().toString().trim();

        // A field left empty stays -1, which processImages treats as keeping the source dimension.
        int maxWidth = -1;
        int maxHeight = -1;
        try {
            if (!StringUtils.isEmpty(widthStr)) {
                maxWidth = Integer.parseInt(widthStr);
            }
            if (!StringUtils.isEmpty(heightStr)) {
                maxHeight = Integer.parseInt(heightStr);
            }
        } catch (NumberFormatException e) {
            // Non-numeric or out-of-range input stops here without any message and without
            // starting.
            return;
        }

        // Either dimension above 2048 asks for confirmation first; for example, 3000 x 1000 shows
        // the dialog, while 2048 x 2048 starts directly.
        if (maxWidth > 2048 || maxHeight > 2048) {
            showConfirmDialog(R.string.lab_warm_prompt, R.string.msg_image_cutter_tips2,
                    R.string.lab_yes, (dialog, which) -> startProcessing(),
                    R.string.lab_cancel);
        } else {
            startProcessing();
        }
    }

    private void startProcessing() {
        // Input is disabled before the worker starts, so the size fields, format and selection
        // stay fixed for the run.
        this.setControlsEnabled(false);
        showInterstitial();

        // The bar counts files: its max is the number selected, and showProgress advances it with
        // a 1-based index.
        progressBar.setMax(this.selectedFiles.length);
        progressBar.setProgress(0);
        TaskExecutor.execute(() -> this.runProcessing());
    }

    private void setControlsEnabled(boolean enabled) {
        this.selectButton.setEnabled(enabled);
        this.startButton.setEnabled(enabled);
        this.qualitySeekBar.setEnabled(enabled);
        this.widthEdit.setEnabled(enabled);
        this.heightEdit.setEnabled(enabled);
        // Each radio button is disabled one by one, because disabling a RadioGroup does not
        // disable its children.
        for (int i = 0; i < this.formatGroup.getChildCount(); i++) {
            this.formatGroup.getChildAt(i).setEnabled(enabled);
        }

        for (int i = 0; i < this.scaleModeGroup.getChildCount(); i++) {
            this.scaleModeGroup.getChildAt(i).setEnabled(enabled);
        }

        // The progress bar is visible only while the controls are disabled, that is, during a run.
        progressBar.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void runProcessing() {
        // Throwable is caught so that any error escaping processImages still clears processing and
        // re-enables the controls on the UI thread.
        this.processing = true;
        try {
            this.processImages();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.processing = false;
        runOnUi(() -> {
            resetAfterRun();
        });
    }

    private void resetAfterRun() {
        this.setControlsEnabled(true);
    }

    private void processImages() {
        // The size fields are parsed again on the worker thread; confirmAndStart has already
        // parsed them and the fields are disabled, so the same text is read.
        String widthStr = widthEdit.getText().toString().trim();
        String heightStr = heightEdit.getText().toString().trim();

        int targetWidth = -1;
        int targetHeight = -1;

        if (!StringUtils.isEmpty(widthStr)) {
            targetWidth = Integer.parseInt(widthStr);
        }
        if (!StringUtils.isEmpty(heightStr)) {
            targetHeight = Integer.parseInt(heightStr);
        }

        // Only written files are counted; files skipped for an unknown format, a failed decode or
        // a memory error show up as failures in showResult.
        int successCount = 0;
        for (int i = 0; i < this.selectedFiles.length; i++) {
            // The index is 1-based so the last file shows as n of n.
            final int idx = i + 1;
            runOnUi(() -> {
                this.showProgress(idx);
            });

            final ResultRecord cutterRecord = new ResultRecord();
            cutterRecord.setSourceFile(selectedFiles[i]);
            cutterRecord.setScaleMode(scaleMode);

            StorageFile originFile = selectedFiles[i];

            // 获取原始图片尺寸
            int width = 0, height = 0;
            // The first pass decodes only the bounds, to learn the source width and height without
            // allocating pixels.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            InputStream is = null;
            try {
                is = getContentResolver().openInputStream(originFile.getUri());
                BitmapFactory.decodeStream(is, null, opts);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(is);
            }

            width = opts.outWidth;
            height = opts.outHeight;

            int outputFormatToUse = this.outputFormat;
            // For the original format the file name's extension decides; a name that detectFormat
            // does not recognise causes the file to be skipped.
            if (outputFormatToUse == -1) {
                // 原始格式
                outputFormatToUse = detectFormat(this.selectedFiles[i].getName());
            }

            if (outputFormatToUse != -1) {
                cutterRecord.setFormat(outputFormatToUse);

                // A field left empty (-1) or set to 0 falls back to the source size; for example,
                // an empty width on a 4000-pixel-wide image gives 4000.
                int resizeWidth = targetWidth <= 0 ? width : targetWidth;
                int resizeHeight = targetHeight <= 0 ? height : targetHeight;

                Bitmap bitmap = null;
                Bitmap processedBitmap = null;
                try {
                    try {
                        is = getContentResolver().openInputStream(originFile.getUri());
                        bitmap = BitmapFactory.decodeStream(is);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        IoUtils.closeQuietly(is);
                    }
                    // A file that fails to decode is skipped; the continue still runs the finally
                    // block that closes the stream.
                    if (bitmap == null) {
                        continue;
                    }

                    // 计算目标尺寸
                    switch (this.scaleMode) {
                        // Mode 1 uses both values as computed above, so the aspect ratio can
                        // change.
                        case 1: // 指定宽高
                            break;
                        case 2: // 指定宽
                            // Height follows width at the source ratio with integer truncation: a
                            // 4000x3000 source with width 800 gives 3000*800/4000 = 600.
                            resizeHeight = height * resizeWidth / width;
                            break;
                        case 3: // 指定高
                            // Width follows height: the same source with height 600 gives
                            // 4000*600/3000 = 800.
                            resizeWidth = width * resizeHeight / height;
                            break;
                    }

                    cutterRecord.setWidth(resizeWidth);
                    cutterRecord.setHeight(resizeHeight);

                    // 创建目标位图
                    processedBitmap = Bitmap.createScaledBitmap(bitmap, resizeWidth, resizeHeight, true);
                    // createScaledBitmap can return the source itself when the size is unchanged,
                    // so the source is recycled only when it is a different object.
                    if (bitmap != null && bitmap != processedBitmap && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } catch (OutOfMemoryError e) {
                    // An out-of-memory error alerts the user, frees both bitmaps and moves to the
                    // next file, which is left uncounted.
                    e.printStackTrace();
                    alert(R.string.msg_out_of_memory_error);
                    if (bitmap != null && bitmap != processedBitmap && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    if (processedBitmap != null && !processedBitmap.isRecycled()) {
                        processedBitmap.recycle();
                    }
                    continue;
                }

                // 准备输出
                StorageFile inputFile = selectedFiles[i];
                StorageFile outputFile = null;
                boolean success = false;
                OutputStream os = null;

                try {
                    // Each case creates an output file named from the input name with the format's
                    // extension and writes it through the content resolver, whatever kind of URI
                    // the output has.
                    switch (outputFormatToUse) {
                        case 1: // JPG
                            outputFile = OutputFileFactory.createOutputFile(getApp(), inputFile.getName(), ".jpg");
                            os = this.getContentResolver().openOutputStream(outputFile.getUri());
                            processedBitmap.compress(Bitmap.CompressFormat.JPEG, this.quality, os);
                            success = true;
                            break;

                        case 2: // PNG
                            outputFile = OutputFileFactory.createOutputFile(getApp(), inputFile.getName(), ".png");
                            os = this.getContentResolver().openOutputStream(outputFile.getUri());
                            // PNG is lossless, so the encoder ignores the quality value.
                            processedBitmap.compress(Bitmap.CompressFormat.PNG, this.quality, os);
                            success = true;
                            break;

                        case 3: // BMP
                            outputFile = OutputFileFactory.createOutputFile(getApp(), inputFile.getName(), ".bmp");
                            os = this.getContentResolver().openOutputStream(outputFile.getUri());
                            // Success comes from the BMP writer's return value.
                            success = new BmpWriter().write(processedBitmap, os);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                } finally {
                    IoUtils.closeQuietly(os);
                }

                // Only successful outputs are stored as result records, stamped with their
                // creation time.
                if (success) {
                    successCount++;
                    cutterRecord.setOutputFile(outputFile);
                    cutterRecord.setCreateTime(new Date());
                    resultStore.save(cutterRecord);

                    // File-URI outputs not yet in the MediaStore are scanned so they appear in
                    // media listings.
                    if (!outputFile.isInMediaStore(context) && UriUtils.isFileUri(outputFile.getUri())) {
                        AppUtils.scanFile(context, new File(outputFile.getUri().getPath()));
                    }
                } else {
                    // On failure, a partly written output file is deleted if one was created.
                    if (outputFile != null && outputFile.exists(context)) {
                        outputFile.delete(context);
                    }
                }

                // Recycle bitmaps to free memory
                if (!bitmap.isRecycled()) {
                    // When scaling returned the source, both names point to one bitmap; the
                    // isRecycled checks keep it from being recycled twice.
                    bitmap.recycle();
                }
                if (processedBitmap != null && !processedBitmap.isRecycled()) {
                    processedBitmap.recycle();
                }
            }
        }

        final int finalSuccessCount = successCount;
        // The summary is posted to the UI thread after every file has been tried.
        runOnUi(() -> {
            this.showResult(finalSuccessCount);
        });
    }

    private int detectFormat(String filename) {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale; GIF names map to
        // PNG output, and any other extension returns -1.
        String lowerName = filename.toLowerCase(Locale.ENGLISH);
        if (lowerName.endsWith(".png") || lowerName.endsWith(".gif")) {
            return 2; // PNG
        } else if (lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg")) {
            return 1; // JPG
        } else if (lowerName.endsWith(".bmp")) {
            return 3; // BMP
        }
        return -1; // 未知格式
    }

    private void showProgress(int current) {
        progressBar.setProgress(current);
        statusText.setTextColor(Color.GRAY);
        // lab_progress receives the 1-based current index and the total, for example 3 and 10.
        statusText.setText(getString(R.string.lab_progress, current, this.selectedFiles.length));
    }

    private void showResult(int successCount) {
        // failCount includes skipped files; for example, 10 selected with 7 written gives 3
        // failures.
        int failCount = this.selectedFiles.length - successCount;
        // The message's last argument is the formatted output directory path.
        String fileSize = StringUtils.formatPath(OutputFileFactory.getOutputDir(getApp()).toString());
        String result = getString(R.string.msg_operation_completed,
                this.selectedFiles.length, successCount, failCount, fileSize);
        statusText.setText(result);
        // Blue when every file succeeded and orange when some failed; red then overrides both when
        // none succeeded.
        statusText.setTextColor(this.selectedFiles.length == successCount ? Color.BLUE : getResources().getColor(R.color.orange));
        if (successCount == 0) {
            statusText.setTextColor(Color.RED);
        }
    }

    private void refreshAds() {
        showBanner(adContainerTop);
        showNativeAd(adContainerBottom);
    }

    private void showInterstitialAd() {
        // 150000 is passed as the length to startInterstitialTimer.
        startInterstitialTimer(150000);
    }
}
