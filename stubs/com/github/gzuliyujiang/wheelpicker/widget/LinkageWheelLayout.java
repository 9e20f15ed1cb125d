// Stand-in for the wheel-picker library's linked wheels (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Provinces, cities and counties side by side: choosing a province lists its cities, choosing a
 * city its counties; after each change the listener is told the three chosen items.
 */
public class LinkageWheelLayout extends LinearLayout {
    public final WheelView first;
    public final WheelView second;
    public final WheelView third;
    public final OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context, OnLinkageSelectedListener listener) {
        super(context);
        this.listener = listener;
        first = addWheel(context);
        second = addWheel(context);
        third = addWheel(context);
        // The following wheels refill only when an item is clicked here, whereas the library's
        // LinkageWheelLayout refills them when a wheel is scrolled to a new item.
        first.setOnItemClickListener((parent, view, position, id) -> showCities());
        second.setOnItemClickListener((parent, view, position, id) -> showCounties());
        third.setOnItemClickListener((parent, view, position, id) -> selected());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setData(List<ProvinceEntity> provinces) {
        first.setData(provinces);
        showCities();
    }

    private void showCities() {
        ProvinceEntity province = (ProvinceEntity) first.getCurrentItem();
        second.setData(province == null ? new ArrayList<>() : province.cityList);
        showCounties();
    }

    private void showCounties() {
        CityEntity city = (CityEntity) second.getCurrentItem();
        third.setData(city == null ? new ArrayList<>() : city.countyList);
        selected();
    }

    private void selected() {
        listener.onLinkageSelected(first.getCurrentItem(), second.getCurrentItem(), third.getCurrentItem());
    }

    public WheelView getFirstWheelView() {
        return first;
    }

    public WheelView getSecondWheelView() {
        return second;
    }

    public WheelView getThirdWheelView() {
        return third;
    }
}
