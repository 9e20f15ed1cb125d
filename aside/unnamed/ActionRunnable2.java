// Branches of unnamed/ActionRunnable2 kept out of the build (see README: "Out of the build").

// --- from public final void run() ---
            case 0: {
                SearchBar.q((SearchBar) target);
                return;
            }
            case 1: {
                TextureHolder textureHolder = (TextureHolder) target;
                Surface surface = textureHolder.surface;
                // Listeners hear a null surface only when one exists, and they hear it before
                // either the texture or the surface is released.
                if (surface != null) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
                    // removed during a callback do not change this loop.
                    for (TextureListener listener : (CopyOnWriteArrayList<TextureListener>) textureHolder.listeners) {
                        listener.owner.onSurfaceUpdated(null);
                    }
                }
                SurfaceTexture surfaceTexture = textureHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run skip the notification and both releases.
                textureHolder.surfaceTexture = null;
                textureHolder.surface = null;
                return;
            }
            case 2: {
                TextInputLayout.a((TextInputLayout) target);
                return;
            }
            case 4: {
                ((LoadingDialog) target).dismiss();
                return;
            }
            case 11: {
                // The share callback loses its listener before it is dismissed.
                WeixinSdkHandler weixinSdkHandler = ((ShareDialogHolder) target).handler;
                weixinSdkHandler.shareCallback.setListener(null);
                weixinSdkHandler.shareCallback.dismiss();
                return;
            }
            case 13: {
                WorkInitializer workInitializer = (WorkInitializer) target;
                // The initializer's work is passed to runCriticalSection on its d field, wrapped
                // in a kind-13 CallbackAdapter.
                workInitializer.d.runCriticalSection(new CallbackAdapter(13, workInitializer));
                return;
            }
            /**
             * Every kind without its own case lands here, so its target must be a Job or the cast
             * throws ClassCastException.
             */
            default:
                Dispatcher.dispatch((Job) target);
                return;

// --- imports ---
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.search.SearchBar;
import com.sdk.core.Dispatcher;
import com.sdk.core.Job;
