/*
 * Shows one comment as a single block of styled text: the commenter's name, an optional reply
 * target, then the message. Both names are clickable spans that open that person's profile. A
 * custom touch listener finds the span under the finger and fires it on release. It reports a
 * touch as handled only when the touch lands on a span, so other touches fall through to the row.
 */
package com.veldador.quyouxq.adapter;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.CircleBean;
import com.veldador.quyouxq.databinding.ItemCircleCommentBinding;
import com.veldador.quyouxq.ui.PersonProfileActivity;

public class CircleCommentBinder extends QuickViewBindingItemBinder<CircleBean.Comment, ItemCircleCommentBinding> {
    @Override
    public void convert(BinderVBHolder<ItemCircleCommentBinding> binderVBHolder, CircleBean.Comment comment) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Both spans draw in the primary colour without an underline, so names look like links
        // without the default link style.
        ClickableSpan nicknameSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PersonProfileActivity.skipTo(getContext(), comment.getPersonId(), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan replySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // This span is attached only in the reply branch, so `getReply()` is non-null
                // whenever it is clicked.
                PersonProfileActivity.skipTo(getContext(), comment.getReply().getPersonId(), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        if (comment.getReply() != null) {
            stringBuilder.append(comment.getNickname() + " 回复 " + comment.getReply().getNickname() + "：" + comment.getMsg());
            // The name span covers `[0, nickname length)`.
            stringBuilder.setSpan(nicknameSpan, 0, comment.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The separator `" 回复 "` is four characters: space, two characters, space. For
            // example, with nickname "Ann" (3 characters) the reply name starts at 3 + 4 = 7, and
            // for "Bob" its span covers [7, 10).
            int start = comment.getNickname().length() + 4;
            stringBuilder.setSpan(replySpan, start, start + comment.getReply().getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            stringBuilder.append(comment.getNickname() + "：" + comment.getMsg());
            stringBuilder.setSpan(nicknameSpan, 0, comment.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A new listener is set on each bind and replaces the one from the previous comment this
        // holder showed.
        binderVBHolder.getViewBinding().tvContent.setOnTouchListener((v, event) -> {
            boolean res = false;
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            // The view's current text is wrapped as a Spannable so the spans set by `setText`
            // below can be looked up by offset.
            Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
            int action = event.getAction();
            // Returning true for DOWN over a link lets the view receive the matching UP, and only
            // UP fires the click. MOVE and CANCEL return false.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // These four steps turn the touch point into text-layout coordinates by removing
                // padding and adding the scroll offset. Without them the wrong character offset
                // would be hit.
                x -= tv.getTotalPaddingLeft();
                y -= tv.getTotalPaddingTop();
                x += tv.getScrollX();
                y += tv.getScrollY();
                Layout layout = tv.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x); // 获取光标下，字符串的偏移量
                ClickableSpan[] links = stext.getSpans(off, off, ClickableSpan.class); // 获取光标处的超链接
                // Spans here never overlap, so the first span found at the offset is the only one.
                if (links.length != 0) {
                    res = true;
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(tv);
                    }
                }
            }
            return res;
        });
        binderVBHolder.getViewBinding().tvContent.setFocusable(false);
        binderVBHolder.getViewBinding().tvContent.setText(stringBuilder);
    }

    @NonNull
    @Override
    public ItemCircleCommentBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemCircleCommentBinding.inflate(layoutInflater, viewGroup, false);
    }
}
