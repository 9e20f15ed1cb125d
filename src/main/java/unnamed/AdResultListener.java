/*
 * Callback contract for an ad request: onSuccess receives the AdResult and onFailure receives the
 * AdFailure.
 */
package unnamed;

public interface AdResultListener {
    void onSuccess(AdResult ad);

    void onFailure(AdFailure error);
}
