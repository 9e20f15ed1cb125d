/*
 * Supplies the image viewer's pager pages. instantiateItem inflates a page, decodes that
 * position's uri at once and adds the page to the container; destroyItem removes it. The page view
 * itself is the key object, which is why isViewFromObject compares identity. decode reads only the
 * bounds first, picks a power-of-two sample size, then decodes for real.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garrolix.libs.android.common.R;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The image viewer's pages: one image per uri, decoded at most MAX_SIDE pixels on its longer
 * side.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public static final int MAX_SIDE = 2048;

    /**
     * Must be set before the pager asks for pages; getCount reads its size directly.
     */
    public ArrayList<Uri> imageUris = null;

    @Override
    public int getCount() {
        return imageUris.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.lib_common_activity_image_viewer_item, container, false);
        ImageView imageView = view.findViewById(R.id.iv_image);
        // Decoding runs on the thread the pager calls from; a null bitmap leaves the page blank.
        imageView.setImageBitmap(decode(container.getContext(), imageUris.get(position)));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The image, halved until it fits MAX_SIDE; null when it cannot be read.
     */
    public static Bitmap decode(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        options.inSampleSize = 1;
        // For 5000x3000: 5000/1 and 5000/2 exceed 2048, 5000/4 = 1250 does not, so inSampleSize is
        // 4. Unreadable bounds stay -1, so the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The stream is opened again because the bounds pass consumed the first one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
