// Branches of unnamed/AdCallbackListener kept out of the build (see README: "Out of the build").

// --- from void onAdDismissedFullScreenContent() ---
            default:
                ((MediationInterstitialListener) this.callback).onAdClosed((AbstractAdViewAdapter) this.context);
                return;

// --- from void onAdFailedToShowFullScreenContent(AdError ---
            default:
                // Kind 3 falls back to the base class handling.
                super.onAdFailedToShowFullScreenContent(adError);
                return;

// --- from void onAdShowedFullScreenContent() ---
            default:
                ((MediationInterstitialListener) this.callback).onAdOpened((AbstractAdViewAdapter) this.context);
                return;

// --- members of AdCallbackListener (library or not-yet-joined roles) ---

    /**
     * Kind 3 is the only one whose context is an adapter rather than an Activity.
     */
    public AdCallbackListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 3;
        this.context = abstractAdViewAdapter;
        this.callback = mediationInterstitialListener;
    }

// --- imports ---
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
