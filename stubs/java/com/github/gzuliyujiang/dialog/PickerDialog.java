/*
 * Stand-in for AndroidPicker's dialog base (com.github.gzuliyujiang.dialog), which no registry
 * serves: a dialog with a cancel and a confirm button above the picker's own view.
 */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class PickerDialog extends Dialog {

    protected PickerDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons);
        root.addView(createBody(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (240 * getContext().getResources().getDisplayMetrics().density)));
        setContentView(root);
    }

    /** The view the user picks with, shown under the buttons. */
    protected abstract View createBody();

    /** Hands the picked values to the caller's listener. */
    protected abstract void onConfirm();
}
