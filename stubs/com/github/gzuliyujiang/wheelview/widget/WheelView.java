// Stand-in for the wheel-picker library's wheel (com.github.gzuliyujiang.wheelview, not served here): a plain list, one item chosen.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    public List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /**
     * Lists the items with the first one chosen.
     */
    public void setData(List<?> data) {
        this.data = data;
        List<String> texts = new ArrayList<>();
        for (Object item : data) {
            texts.add(h(item));
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, texts));
        if (!data.isEmpty()) {
            setItemChecked(0, true);
        }
    }

    /**
     * The chosen item; null when the list is empty.
     */
    public Object getCurrentItem() {
        int position = getCheckedItemPosition();
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * The text an item shows; "" for none.
     */
    public String h(Object item) {
        return item == null ? "" : item.toString();
    }
}
