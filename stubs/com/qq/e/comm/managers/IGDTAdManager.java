// Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here: its ad manager.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public interface IGDTAdManager {
    /** 0 no dialog, 1 the install reminder shown, 2 the open reminder shown. */
    int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener);
}
