/*
 * Bridges the system photo picker into the AndroidX activity-result API: createIntent builds the
 * picker request, and parseResult turns the picker's reply into a list of URIs.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The system photo picker for several pictures (at most maxItems); the input is the MIME type,
 * the result the picked URIs (empty when cancelled).
 */
public final class PickImagesContract extends ActivityResultContract<Object, List<Uri>> {
    public final int maxItems;

    public PickImagesContract(int maxItems) {
        this.maxItems = maxItems;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        // A null input falls back to all image types; otherwise its toString is used as the MIME
        // filter.
        intent.setType(input == null ? "image/*" : input.toString());
        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
        return intent;
    }

    @Override
    public List<Uri> parseResult(int resultCode, Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        // A cancel or a reply without data gives an empty list, never null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return uris;
        }
        // Several picks arrive in the ClipData, while a single pick may come only as the intent's
        // data, so both are checked, the clip first.
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        return uris;
    }
}
