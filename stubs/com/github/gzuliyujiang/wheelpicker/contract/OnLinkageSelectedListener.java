// Stand-in for the wheel-picker library's linkage listener (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Told the items the three wheels show after one of them changed.
 */
public interface OnLinkageSelectedListener {

    void onLinkageSelected(Object first, Object second, Object third);
}
