// Branches of unnamed/ClickListener kept out of the build (see README: "Out of the build").
// Kind 0 opens the file library (AdFileLibraryActivity, not in the build yet) for up to five
// screenshots; they come back in AdComplaintActivity.onActivityResult (request 1001, also aside).

// --- from public void onClick(View view) ---
            case 0: {
                AdFileLibraryActivity.openFileLibrary(activity, activity.savePath,
                        new String[]{"jpg", "jpeg", "png", "webp", "gif", "bmp"}, 5 - activity.selectedFiles.size(), 1001);
                return;
            }

// --- imports ---
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
