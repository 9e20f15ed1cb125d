package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's screens: the plug-in screens (AdEvent), the app's own and the common ones.
 */
public abstract class ActivityHost extends AppCompatActivity {
}
