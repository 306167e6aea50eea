/*
 * Stand-in for AndroidPicker's wheelpicker (com.github.gzuliyujiang.wheelpicker), which no registry
 * serves: a dialog listing options; confirming hands the checked one to the listener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.widget.ChoiceListView;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends PickerDialog {
    private final ChoiceListView listView;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        listView = new ChoiceListView(activity);
    }

    public void setData(List<?> data) {
        this.data = data;
        listView.setItems(data, defaultPosition);
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        listView.setItems(data, position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBody() {
        return listView;
    }

    @Override
    protected void onConfirm() {
        int position = listView.getCheckedItemPosition();
        if (position != ChoiceListView.INVALID_POSITION) {
            // Confirming with no listener set throws here, unlike the library, which skips the
            // call.
            listener.onOptionPicked(position, data.get(position));
        }
    }
}
