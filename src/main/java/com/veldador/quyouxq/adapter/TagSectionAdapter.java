/*
 * Lists selectable tag options grouped under section headers. Entries marked as headers use the
 * header layout, and options use the item layout. Both kinds wrap a TagBean.Option whose name is
 * shown.
 */
package com.veldador.quyouxq.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.MySection;
import com.veldador.quyouxq.bean.TagBean;

import java.util.List;

public class TagSectionAdapter extends BaseSectionQuickAdapter<MySection<TagBean.Option>, BaseViewHolder> {

    public TagSectionAdapter(int sectionHeadResId, int layoutResId, List<MySection<TagBean.Option>> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder baseViewHolder, MySection<TagBean.Option> section) {
        // For a header entry, the wrapped option's name serves as the section title.
        baseViewHolder.setText(R.id.tv_title_event, section.getObject().getName());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MySection<TagBean.Option> section) {
        baseViewHolder.setText(R.id.tv_label, section.getObject().getName());
        // Setting the selected state on the label lets drawables or colors that react to that
        // state mark chosen options. A change to isSelect shows only after the item is bound
        // again.
        baseViewHolder.getView(R.id.tv_label).setSelected(section.getObject().isSelect());
    }
}
