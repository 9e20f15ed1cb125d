// Stand-in for the wheel-picker library's AddressPicker (com.github.gzuliyujiang.wheelpicker, not served here): a plain dialog listing the provinces, cities and counties that its AddressLoader hands it.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.util.List;

import unnamed.CallbackAdapter;

/**
 * Shown, it asks its loader for the data; its OK button hands the chosen province, city and county
 * to the listener (nothing when one of them is missing) and closes.
 */
public class AddressPicker extends Dialog implements AddressReceiver {
    /** The title: the chosen province, city and county. */
    public final TextView i;
    /** The wheels. */
    public final LinkageWheelLayout n;
    public AddressLoader loader;
    public AddressParser parser;
    public OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        i = new TextView(activity);
        // The app build holds the library's title update in its CallbackAdapter (R8 merged it).
        n = new LinkageWheelLayout(activity, new CallbackAdapter(8, this));
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> pick());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(i);
        root.addView(n);
        root.addView(ok);
        setContentView(root);
    }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        this.loader = loader;
        this.parser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        loader.loadJson(this, parser);
    }

    @Override
    public void onAddressReceived(List<ProvinceEntity> data) {
        n.setData(data);
    }

    private void pick() {
        Object province = n.getFirstWheelView().getCurrentItem();
        Object city = n.getSecondWheelView().getCurrentItem();
        Object county = n.getThirdWheelView().getCurrentItem();
        dismiss();
        if (listener != null && province != null && city != null && county != null) {
            listener.onAddressPicked((ProvinceEntity) province, (CityEntity) city, (CountyEntity) county);
        }
    }
}
