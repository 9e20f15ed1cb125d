package unnamed;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

/**
 * The material library's list request; the reply goes back to activity through ApiCallback kind 1.
 */
public final class MaterialListPresenter extends ColorStops {

    public AdMediaMaterialLibrayActivity activity;

    public MaterialListPresenter(int type, Object application, Object listener) {
        super(type, application, listener);
    }
}
