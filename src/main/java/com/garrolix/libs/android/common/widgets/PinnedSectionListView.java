package com.garrolix.libs.android.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The lists of the library's screens (push messages, scores, orders, materials): a ListView whose
 * adapter can mark row kinds as section headers that stay pinned on top.
 */
public class PinnedSectionListView extends ListView {

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
