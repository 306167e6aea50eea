/*
 * Stand-in for AndroidPicker's wheelview (com.github.gzuliyujiang.wheelview), which no registry
 * serves: one wheel, here a single-choice list.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class ChoiceListView extends ListView {

    public ChoiceListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /**
     * Lists the items by their TextProvider text, else toString(), with the one at position
     * (kept within the list) checked.
     */
    public void setItems(List<?> items, int position) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item));
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, texts));
        clearChoices();
        if (!texts.isEmpty()) {
            int checked = Math.max(0, Math.min(position, texts.size() - 1));
            setItemChecked(checked, true);
            setSelection(checked);
        }
    }
}
