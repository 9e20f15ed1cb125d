/*
 * Runnable that runs one of three jobs, chosen by kind, and casts its three untyped arguments to
 * suit that job. Kind 0 shows a font preview dialog. Kind 4 scans a directory, sorts the files,
 * stores them in a FileLibraryActivity and posts a view update. Kind 2 runs an Alipay payment and
 * turns its status into PayCallback calls. The payment constructor fixes kind 2, and the
 * four-argument constructor takes any kind.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;
import com.garrolix.libs.android.common.widgets.IconTextView;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0, 2 or 4 makes run do nothing.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * helper is not stored; activity, orderInfo and callback fill the three arguments in the order
     * the payment branch reads them.
     */
    public MultiTaskRunnable(AlipayPayment helper, AdEvent activity, String orderInfo, PayCallback callback) {
        kind = 2;
        this.arg0 = activity;
        this.arg1 = orderInfo;
        this.arg2 = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // The arguments are cast to the types this branch needs, so a mismatch throws
                    // ClassCastException.
                    AdMediaMaterialLibrayActivity activity = (AdMediaMaterialLibrayActivity) this.arg0;
                    TextView fontView = (TextView) this.arg1;
                    MediaItem font = (MediaItem) this.arg2;
                    // The caller's text view gets the font here, and the file is loaded again
                    // below for the dialog's own views.
                    fontView.setTypeface(Typeface.createFromFile(font.localFile));
                    FontPreviewDialog dialog = new FontPreviewDialog(activity);
                    // The view fields are cleared and then reassigned from the newly inflated
                    // layout, so each refers to this dialog's own views.
                    dialog.rootView = null;
                    dialog.newFontView = null;
                    dialog.titleView = null;
                    dialog.closeView = null;
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Color value 0 is fully transparent, so only the inflated layout's own
                        // background shows.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // Inflated with no parent, and the root is kept in rootView so the child views
                    // can be looked up from it.
                    dialog.setContentView(dialog.rootView = LayoutInflater.from(dialog.getContext())
                            .inflate(R.layout.lib_plugins_dialog_font_preview, null));
                    TextView defaultFontView = (TextView) dialog.rootView.findViewById(R.id.tv_default_font);
                    dialog.newFontView = (TextView) dialog.rootView.findViewById(R.id.tv_new_font);
                    dialog.titleView = (TextView) dialog.rootView.findViewById(R.id.tv_title);
                    dialog.closeView = (IconTextView) dialog.rootView.findViewById(R.id.itv_close);
                    // A tap outside the dialog cancels it, and the close icon dismisses it through
                    // ClickHandler.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.closeView.setOnClickListener(new ClickHandler(4, dialog));
                    Typeface typeface = Typeface.createFromFile(font.localFile);
                    TextView titleView = dialog.titleView;
                    // The title and new-font views start on Typeface.DEFAULT and switch to the
                    // file's font only if it loaded, so a null typeface leaves both on the
                    // default.
                    Typeface defaultTypeface = Typeface.DEFAULT;
                    titleView.setTypeface(defaultTypeface);
                    dialog.newFontView.setTypeface(defaultTypeface);
                    if (typeface != null) {
                        dialog.newFontView.setTypeface(typeface);
                        dialog.titleView.setTypeface(typeface);
                    }
                    dialog.setTitle(font.name);
                    dialog.show();
                    return;
                }
            case 4:
                {
                    FileScanner scanner = (FileScanner) this.arg0;
                    File dir = (File) this.arg1;
                    ArrayList found = (ArrayList) this.arg2;
                    // found is filled from dir before sorting.
                    FileScanner.collectFiles(dir, found);
                    FileLibraryActivity activity = (FileLibraryActivity) scanner.owner;
                    // Sorting happens before copying, so fileList and the list given to
                    // FileListUpdater share the same order.
                    Collections.sort(found, new FileComparator(0, activity));
                    // fileList is cleared and refilled in place rather than replaced, so anything
                    // holding this same list object sees the new contents.
                    ArrayList list = activity.fileList;
                    list.clear();
                    list.addAll(found);
                    // The view update goes through postUi and carries the sorted found list.
                    activity.postUi(new FileListUpdater(activity, found, 0));
                    return;
                }
            case 2:
                {
                    AdEvent activity = (AdEvent) this.arg0;
                    String orderInfo = (String) this.arg1;
                    PayCallback callback = (PayCallback) this.arg2;
                    // payV2 waits for the payment flow to finish and returns its result map, so
                    // run blocks the calling thread until then.
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    String status = result.get("resultStatus");
                    String body = result.get("result");
                    String memo = result.get("memo");
                    AlipayPayment.logger.getClass();
                    // 9000: paid, 8000/6004: still processing, 6001: cancelled by the user
                    if ("9000".equalsIgnoreCase(status)) {
                        JSONObject object = JSON.parseObject(body);
                        String alipayTradeNo = object.getString("trade_no");
                        String tradeNo = object.getString("out_trade_no");
                        HashMap params = new HashMap<>();
                        params.put("ALIPAY_TRADE_NO", alipayTradeNo);
                        params.put("TRADE_NO", tradeNo);
                        callback.onSuccess("ALIPAY_APP", params);
                    } else if (!"8000".equalsIgnoreCase(status) && !"6004".equalsIgnoreCase(status)) {
                        if ("6001".equalsIgnoreCase(status)) {
                            callback.onResult(3, "ALIPAY_APP", "pay cancel");
                        } else {
                            callback.onResult(2, "ALIPAY_APP", "pay faild");
                        }
                    } else {
                        // Reached only for "8000" or "6004", which report code 5 instead of a
                        // final success or failure.
                        callback.onResult(5, "ALIPAY_APP", "paying");
                    }
                    return;
                }
        }
    }

    /**
     * General constructor: kind picks the branch, and the arguments must match the types that
     * branch casts them to.
     */
    public MultiTaskRunnable(int kind, Object arg0, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
