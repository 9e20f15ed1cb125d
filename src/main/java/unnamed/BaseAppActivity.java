package unnamed;

import android.os.Bundle;

/**
 * Base of the app's about screen: the common screen base with the app at hand, handing the
 * created screen to onCreateContent.
 */
public abstract class BaseAppActivity extends ActivityHost {

    public App app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplication();
        onCreateContent(savedInstanceState);
    }

    public abstract void onCreateContent(Bundle savedInstanceState);
}
