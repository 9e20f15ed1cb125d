// Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here: the reminder's button listener.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
