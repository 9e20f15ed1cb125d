package unnamed;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the common library's screens (web page, file library, album picker, image viewer...):
 * the back arrow in the action bar, a Back hook the screens override, and short toasts.
 */
public abstract class ActivityHost extends AppCompatActivity {

    /**
     * Shows the back arrow in the action bar; it goes back like the Back key.
     */
    public void initToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    /**
     * What Back does; by default it closes the screen.
     */
    public void onBackAction() {
        super.onBackPressed();
    }

    public void showToast(int messageId) {
        runOnUiThread(() -> Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show());
    }

    // finish() was called / the screen was destroyed; posted work and repeating ads check them.
    public boolean finished = false;
    public boolean closed = false;

    @Override
    public void finish() {
        finished = true;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        closed = true;
        super.onDestroy();
    }

    /**
     * Runs on the UI thread unless the screen is finishing or gone by then (TaskRunnable 10).
     */
    public void runOnSafeUiThread(Runnable runnable) {
        runOnUiThread(new TaskRunnable(10, this, runnable));
    }
}
