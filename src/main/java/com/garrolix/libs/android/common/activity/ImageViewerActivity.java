/*
 * Shows a swipeable pager of images whose URIs arrive as the path of a JSON file rather than
 * inline in the intent. writeUrisToJsonFile serializes URIs into a cache file and returns its
 * path. onCreate reads the file named by the IMAGE_URIS_JSON_FILES extra, fills the shared pager
 * adapter, and then posts a deferred task carrying the SELECTED_INDEX extra. Without that extra
 * the screen shows a toast and closes.
 */
package com.garrolix.libs.android.common.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.common.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHost;
import unnamed.DeferredActivityTask;
import unnamed.FileUtils;
import unnamed.ImagePagerAdapter;
import unnamed.PageChangeListener;
import unnamed.StringUtils;

public class ImageViewerActivity extends ActivityHost {
    public ViewGroup topAdLayout;
    public ViewGroup bottomAdLayout = null;
    public ViewPager viewPager = null;
    public final ImagePagerAdapter imagePagerAdapter;

    public ImageViewerActivity() {
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        // Gives the adapter an empty list before any view exists, so it has a list to report even
        // before onCreate replaces it.
        adapter.imageUris = new ArrayList<>();
        imagePagerAdapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_common_activity_image_viewer);
        initToolbar();

        topAdLayout = findViewById(R.id.ll_ad_top);
        bottomAdLayout = findViewById(R.id.ll_ad_bottom);

        viewPager = findViewById(R.id.vp_images);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        viewPager.setAdapter(imagePagerAdapter);

        // Defaults to page 0 when the extra is absent.
        int selectedIndex = getIntent().getIntExtra("SELECTED_INDEX", 0);
        String imageUrisJsonFile = getIntent().getStringExtra("IMAGE_URIS_JSON_FILES");
        if (StringUtils.isNotBlank(imageUrisJsonFile)) {
            List<String> urisStrList = JSON.parseArray(FileUtils.readString(new File(imageUrisJsonFile)), String.class);
            ArrayList<Uri> uris = new ArrayList<>();
            for (String uriStr : urisStrList) {
                uris.add(Uri.parse(uriStr));
            }
            // The list is swapped after setAdapter, so notifyDataSetChanged is what makes the
            // pager show the parsed pages; an empty JSON array leaves the pager empty without
            // closing the screen.
            imagePagerAdapter.imageUris = uris;
            imagePagerAdapter.notifyDataSetChanged();
            runOnSafeUiThread(new DeferredActivityTask(this, selectedIndex, 2));
        } else {
            showToast(R.string.lib_common_cscw);
            finish();
        }
    }

    public static String writeUrisToJsonFile(Context context, Uri[] uris) {
        List<String> uriStrings = new ArrayList<>();
        for (Uri uri : uris) {
            uriStrings.add(uri.toString());
        }
        // Names the file tmp_iva_<millis>.js in the app cache directory; two calls in the same
        // millisecond get the same path, and the second write replaces the first.
        String filePath = context.getCacheDir().getAbsolutePath() + "/tmp_iva_" + System.currentTimeMillis() + ".js";
        String jsons = JSON.toJSONString(uriStrings);
        // The file holds a JSON array of URI strings, the same shape onCreate parses back into a
        // list of strings.
        FileUtils.writeBytes(jsons.getBytes(Charset.forName("UTF-8")), new File(filePath));
        return filePath;
    }
}
