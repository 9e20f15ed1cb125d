package com.garrolix.libs.android.plugins.pay.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.CompletionCallback;
import unnamed.PaymentManager;

/**
 * The pay method picker of the pay screens: one choice per payment plug-in that is set up
 * (PaymentManager), the first one chosen. A change of choice hands the method's name (ALIPAY_APP,
 * WECHAT_APP, GOOGLE_PLAY) to the listener.
 */
public class PaymentsLayout extends RadioGroup {
    public CompletionCallback listener = null;

    public PaymentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayList names = PaymentManager.getInstance().listPluginNames();
        Collections.sort(names);
        for (Object name : names) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setTag(name);
            button.setText("ALIPAY_APP".equals(name) ? context.getString(R.string.lib_plugins_zfb)
                    : "WECHAT_APP".equals(name) ? context.getString(R.string.lib_plugins_wx) : "Google Play");
            addView(button);
        }
        if (getChildCount() > 0) {
            check(getChildAt(0).getId());
        }
        setOnCheckedChangeListener((group, checkedId) -> {
            if (listener != null) {
                listener.onCompleted(getPayMethod(), true);
            }
        });
    }

    public void setOnPayMethodChangedListener(CompletionCallback listener) {
        this.listener = listener;
    }

    /**
     * The chosen method's name; null when no payment plug-in is set up.
     */
    public String getPayMethod() {
        View button = findViewById(getCheckedRadioButtonId());
        return button == null ? null : (String) button.getTag();
    }
}
