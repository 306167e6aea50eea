/*
 * A bottom popup with one text field and a confirm button. Its configuration comes from a
 * constructor or the setters and is stored in fields, and onCreate copies those fields onto the
 * views of popup_bottom_input. The setters only change fields, so a text, hint, type, filter or
 * label set after onCreate does not reach the views. The listener and hint are read again on each
 * click. On confirm, the trimmed text goes to the listener and the popup dismisses, while empty
 * text shows the hint as a toast and keeps the popup open.
 */
package com.veldador.quyouxq.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.utils.BottomNavBarUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class BottomInputPopup extends BottomPopupView {

    private EditText etContent;
    private Button btConfirm;

    private String content;
    private String hint;
    /**
     * The value 0 means keep the input type declared in the layout, because onCreate skips
     * setInputType for 0.
     */
    private int inputType;
    private InputFilter inputFilter;
    private String confirmText;
    private OnInputConfirmListener inputConfirmListener;
    /**
     * When true, onCreate passes the text field to
     * BottomNavBarUtils.addMarginBottomEqualNavBarHeight.
     */
    private boolean isNavBarVisible;


    /**
     * Leaves every field at its default, so the layout's own text, hint and label stay, and clicks
     * do nothing until setListener supplies a listener.
     */
    public BottomInputPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Same as the eight-argument constructor with isNavBarVisible set to false.
     */
    public BottomInputPopup(@NonNull Context context, String content, String hint, int inputType, InputFilter inputFilter, String confirmText,  OnInputConfirmListener inputConfirmListener) {
        super(context);
        this.content = content;
        this.inputType = inputType;
        this.inputFilter = inputFilter;
        this.hint = hint;
        this.confirmText = confirmText;
        this.inputConfirmListener = inputConfirmListener;
        this.isNavBarVisible = false;
    }

    public BottomInputPopup(@NonNull Context context, String content, String hint, int inputType, InputFilter inputFilter, String confirmText,  OnInputConfirmListener inputConfirmListener,boolean isNavBarVisible) {
        super(context);
        this.content = content;
        this.inputType = inputType;
        this.inputFilter = inputFilter;
        this.hint = hint;
        this.confirmText = confirmText;
        this.inputConfirmListener = inputConfirmListener;
        this.isNavBarVisible = isNavBarVisible;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_input;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_content);
        btConfirm = findViewById(R.id.bt_confirm);
        if (isNavBarVisible) {
            BottomNavBarUtils.addMarginBottomEqualNavBarHeight(etContent);
        }
        if (inputType != 0) {
            etContent.setInputType(inputType);
        }
        if (inputFilter != null) {
            // setFilters replaces any filters declared in the layout with this single one.
            etContent.setFilters(new InputFilter[]{inputFilter});
        }
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            // Moves the cursor to the end of the prefilled text so typing appends.
            etContent.setSelection(content.length());
        }
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            btConfirm.setText(confirmText);
        }
        btConfirm.setOnClickListener(view -> {
            // Without a listener the click is ignored and the popup stays open.
            if (inputConfirmListener != null) {
                String stringContent = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(stringContent)) {
                    // The hint doubles as the error message for empty or whitespace-only input.
                    ToastUtils.showShort(hint);
                    return;
                }
                inputConfirmListener.onConfirm(stringContent);
                // Dismisses only after the listener has returned.
                dismiss();
            }
        });
    }

    /**
     * Returns null until onCreate has bound the views.
     */
    public EditText getEtContent() {
        return etContent;
    }

    public Button getBtConfirm() {
        return btConfirm;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setInputFilter(InputFilter inputFilter) {
        this.inputFilter = inputFilter;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnInputConfirmListener listener) {
        this.inputConfirmListener = listener;
    }

}
