// Stand-in for the maker's text reader library (not in the repo): the reader screen that AdTxtReaderActivity extends.
package com.garrolix.libs.android.txtreader.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

import unnamed.AccountLoginManager;
import unnamed.ActivityHost;
import unnamed.AdManager;
import unnamed.AppContext;

/**
 * The text reader: shows the text file FILE_PATH under the title TITLE, read as UTF-8 or, when it
 * is not valid UTF-8, as GBK; a banner ad sits under the text for accounts without VIP.
 */
public class AdXgmTxtViewerActivity extends ActivityHost {

    public TextView contentView = null;
    public LinearLayout adContainer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        String path = getIntent().getStringExtra("FILE_PATH");
        String title = getIntent().getStringExtra("TITLE");
        setTitle(title != null ? title : path);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        contentView = new TextView(this);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setTextIsSelectable(true);
        scroll.addView(contentView);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        adContainer = new LinearLayout(this);
        root.addView(adContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        contentView.setText(path == null ? "" : readText(new File(path)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AccountLoginManager.isVip((AppContext) getApplication())) {
            AdManager.getInstance().showBanner(adContainer, this);
        }
    }

    public static String readText(File file) {
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName("GBK"));
        }
    }
}
