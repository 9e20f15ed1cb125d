/*
 * Copies three consent values captured at construction into the Bundle given to zza, under the
 * keys consent_string, fc_consent and iab_consent_info.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzfdg;

public final class ConsentInfoSetter implements zzfdg {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentInfoSetter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override
    public final void zza(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        Bundle bundle2 = this.iabConsentInfo;
        // Without an IAB bundle the iab_consent_info key is left as it was, whereas null strings
        // above are still stored.
        if (bundle2 != null) {
            bundle.putBundle("iab_consent_info", bundle2);
        }
    }
}
