/*
 * Drives the image scaler screen under Robolectric as a user would. Images are written to the
 * cache directory and handed back through the album picker. A batch is then started with a format
 * button, a scaling mode and typed sizes. The batch finishes asynchronously, so runBatch polls the
 * main looper until the start button is enabled again before the status text, the t_task rows and
 * the written files are checked. setUp waits for app initialisation and replaces the config with
 * an empty object before building the activity.
 */
package com.obvonor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.activity.AdAlbumPickerActivity;
import com.garrolix.libs.android.plugins.ad.activity.AppRecommendActivity;
import com.obvonor.tools.activity.ImageScalerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.AppInfo;
import unnamed.StringUtils;

/**
 * Native graphics mode makes compress, decode and getPixel work on real pixel data, which the size
 * and colour checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScalerTest {

    /**
     * Cast to ISApp for its config, database and recommendApps list.
     */
    private ISApp app;
    /**
     * Built in setUp; the more-apps test builds it again after filling the recommended apps.
     */
    private ImageScalerActivity activity;

    @Before
    public void openMainScreen() throws Exception {
        app = (ISApp) RuntimeEnvironment.getApplication();
        // Initialisation is awaited before the config is replaced and the activity built, so the
        // screen starts from a finished app.
        ISAppInitTest.awaitInit(app);
        // The local config that the encoded asset would give.
        app.config = new JSONObject();
        // setup() runs create, start and resume, so the views are laid out and respond to clicks.
        activity = Robolectric.buildActivity(ImageScalerActivity.class, new Intent(app, ImageScalerActivity.class)).setup().get();
    }

    @Test
    public void scalesPickedImagesToTheAskedSizesAndFormats() throws Exception {
        TextView status = activity.findViewById(R.id.tv_status);
        // With nothing picked, start only shows a toast asking for a file.
        click(R.id.btn_start);
        assertEquals(app.getString(R.string.msg_please_select_file), ShadowToast.getTextOfLatestToast());

        // Each image has a blue top half and a red-orange bottom half; c.xyz holds valid PNG
        // bytes, so only its extension sets it apart.
        Uri png = writeImage("a.png", 80, 60, Bitmap.CompressFormat.PNG);
        Uri jpg = writeImage("b.jpg", 100, 50, Bitmap.CompressFormat.JPEG);
        Uri unknown = writeImage("c.xyz", 10, 10, Bitmap.CompressFormat.PNG);

        // PNG to JPG at width 40, the height derived: 40x30.
        pick(png);
        click(R.id.rb_jpg);
        // Width scaling at 40 on an 80x60 image keeps the ratio: height 60 * 40 / 80 = 30; the row
        // check below expects format 1 and restrict 2 for this task.
        click(R.id.rb_scale_width);
        setSizes("40", "");
        runBatch();
        // One image in total, one success and no failure; blue marks this all-success result.
        assertEquals(resultText(1, 1, 0), status.getText().toString());
        assertEquals(Color.BLUE, status.getCurrentTextColor());

        // JPG to BMP with both sizes typed: 30x20.
        pick(jpg);
        click(R.id.rb_bmp);
        // The row check expects format 3 and restrict 1 for this batch and a 30x20 file.
        click(R.id.rb_scale_percent);
        setSizes("30", "20");
        runBatch();

        // The original format with empty sizes keeps PNG at its own size; an unknown extension fails.
        pick(png, unknown);
        click(R.id.rb_original);
        setSizes("", "");
        runBatch();
        // Two images, one success and one failure; the .xyz image adds no t_task row, so three
        // rows remain after four images.
        assertEquals(resultText(2, 1, 1), status.getText().toString());
        // Orange is the colour shown for this batch, where one of the two images failed.
        assertEquals(app.getResources().getColor(R.color.orange), status.getCurrentTextColor());

        // A size over 2048 asks first and starts nothing before the answer.
        setSizes("3000", "");
        // 3000 is over 2048, so a confirmation dialog opens; the start button stays enabled
        // because nothing has started, and the dialog is left unanswered.
        click(R.id.btn_start);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.findViewById(R.id.btn_start).isEnabled());

        // Ordering by id lines the rows up with the three batches above.
        Cursor rows = app.getDatabase().rawQuery("select src_file, target_file, format, restrict, width, height from t_task order by id");
        assertEquals(3, rows.getCount());
        String[] ends = {".jpg", ".bmp", ".png"};
        // Per row: format, restrict, expected width and expected height, in batch order.
        int[][] sizes = {{1, 2, 40, 30}, {3, 1, 30, 20}, {2, 1, 80, 60}};
        for (int i = 0; i < 3; i++) {
            rows.moveToNext();
            // Only the second row came from the JPG; the first and third came from the PNG.
            assertEquals(i == 1 ? jpg.toString() : png.toString(), rows.getString(0));
            // target_file holds a URI string, so its path is taken before the file is read.
            String target = Uri.parse(rows.getString(1)).getPath();
            assertTrue(target, target.endsWith(ends[i]));
            assertEquals(sizes[i][0], rows.getInt(2));
            assertEquals(sizes[i][1], rows.getInt(3));
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Only the header is read, filling outWidth and outHeight without decoding pixels.
            opts.inJustDecodeBounds = true;
            decode(target, opts);
            assertEquals(sizes[i][2], opts.outWidth);
            assertEquals(sizes[i][3], opts.outHeight);
            // The stored width must match the width of the written file.
            assertEquals(sizes[i][2], rows.getInt(4));
        }
        rows.close();
        // The BMP keeps its JPG source's colours (close to those written), top half up.
        rows = app.getDatabase().rawQuery("select target_file from t_task where format = 3");
        rows.moveToNext();
        Bitmap bmp = decode(Uri.parse(rows.getString(0)).getPath(), null);
        rows.close();
        // In a 30x20 image, y=3 lies in the blue top half and y=16 in the red-orange bottom half;
        // the tolerance in assertColor absorbs JPEG colour shifts.
        assertColor(10, 40, 200, bmp.getPixel(15, 3));
        assertColor(200, 40, 10, bmp.getPixel(15, 16));
    }

    @Test
    public void undecodableImageFailsAloneAndTheRestOfTheBatchIsScaled() throws Exception {
        Uri png = writeImage("a.png", 80, 60, Bitmap.CompressFormat.PNG);
        File broken = new File(app.getCacheDir(), "broken.png");
        // Four arbitrary bytes cannot be decoded; the broken file is picked first, so the PNG
        // after it shows the batch goes on.
        Files.write(broken.toPath(), new byte[]{1, 2, 3, 4});
        pick(Uri.fromFile(broken), png);
        click(R.id.rb_original);
        setSizes("", "");
        runBatch();
        // Two images, one success and one failure.
        assertEquals(resultText(2, 1, 1), ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void tooLongSizeStartsNothingAndDoesNotCrash() throws Exception {
        Uri png = writeImage("a.png", 80, 60, Bitmap.CompressFormat.PNG);
        pick(png);
        // 99999999999 does not fit in an int; the start button must stay enabled, with no batch
        // begun and no exception.
        setSizes("99999999999", "");
        click(R.id.btn_start);
        assertTrue(activity.findViewById(R.id.btn_start).isEnabled());
    }

    @Test
    public void moreAppsListsTheRecommendedAppsButThisOne() {
        // This entry carries the app's own package name and must be left out of the list.
        app.recommendApps.add(new AppInfo(JSONObject.parseObject("{\"type\":1,\"packageName\":\"" + app.getPackageName() + "\",\"name\":\"Image Scaler\"}")));
        app.recommendApps.add(new AppInfo(JSONObject.parseObject("{\"type\":1,\"packageName\":\"com.example.notes\",\"name\":\"Notes\"}")));
        // Rebuilt because the screen from setUp was created before these entries were added.
        activity = Robolectric.buildActivity(ImageScalerActivity.class, new Intent(app, ImageScalerActivity.class)).setup().get();
        click(R.id.btn_more_apps);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppRecommendActivity.class.getName(), started.getComponent().getClassName());
        AppRecommendActivity recommend = Robolectric.buildActivity(AppRecommendActivity.class, started).setup().get();
        // Only Notes remains once the app's own package is dropped.
        assertEquals(1, recommend.adapter.getItemCount());
        assertEquals("Notes", ((AppInfo) recommend.adapter.items.get(0)).name);
    }

    /**
     * Fills the image red-orange (200,40,10), paints rows 0 to height/2 - 1 blue (10,40,200) and
     * saves it at quality 100. It returns a file URI. For an odd height the integer division gives
     * the blue half one row less.
     */
    private Uri writeImage(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 10));
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, width, height / 2);
        canvas.drawColor(Color.rgb(10, 40, 200));
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * With inJustDecodeBounds set, only the options are filled and the returned bitmap is null.
     */
    private static Bitmap decode(String path, BitmapFactory.Options opts) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    /**
     * Passes when the red, green and blue values each differ from the expected ones by less than
     * 8; the pixel's hex form is the failure message.
     */
    private static void assertColor(int red, int green, int blue, int pixel) {
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - red) < 8
                && Math.abs(Color.green(pixel) - green) < 8 && Math.abs(Color.blue(pixel) - blue) < 8);
    }

    private void click(int id) {
        // Idling the main looper afterwards runs whatever the click posted, so toasts, dialogs and
        // started activities are visible to the next assertion.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An empty string leaves that size unset, as in the batch that keeps the original size.
     */
    private void setSizes(String width, String height) {
        ((EditText) activity.findViewById(R.id.et_width)).setText(width);
        ((EditText) activity.findViewById(R.id.et_height)).setText(height);
    }

    /**
     * Picks as the user would: the select button opens the album picker, which hands back what
     * was picked.
     */
    private void pick(Uri... uris) {
        click(R.id.btn_select);
        ShadowActivity shadow = shadowOf(activity);
        // The select button must have started the album picker for a result; its intent is used to
        // build the picker.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(AdAlbumPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        AdAlbumPickerActivity picker = Robolectric.buildActivity(AdAlbumPickerActivity.class, request.intent).setup().get();
        // The picker's result is set here and then delivered to the main screen as if the picker
        // had finished.
        picker.returnPickedFiles(Arrays.asList(uris));
        shadow.receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The count label confirms the screen took every picked URI.
        assertEquals(app.getString(R.string.lab_image_count, uris.length), ((TextView) activity.findViewById(R.id.tv_image_count)).getText().toString());
    }

    /**
     * Starts the batch and waits until the controls are enabled again.
     */
    private void runBatch() throws Exception {
        View start = activity.findViewById(R.id.btn_start);
        click(R.id.btn_start);
        // At most 200 polls of 20 ms, about 4 seconds, each idling the main looper so results
        // posted from the batch are processed.
        for (int i = 0; i < 200 && !start.isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(start.isEnabled());
    }

    /**
     * The expected completion message is formed from the total, success and failure counts and the
     * formatted output directory path.
     */
    private String resultText(int total, int success, int fail) {
        return app.getString(R.string.msg_operation_completed, total, success, fail,
                StringUtils.formatPath(OutputFileFactory.getOutputDir(app).toString()));
    }
}
