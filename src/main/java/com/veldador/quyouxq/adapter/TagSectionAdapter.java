package com.veldador.quyouxq.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.bean.MySection;
import com.veldador.quyouxq.bean.TagBean;

import java.util.List;

/**
 * Sectioned tag picker. Header rows show a group name and item rows show one option, both read
 * through getObject.
 */
public class TagSectionAdapter extends BaseSectionQuickAdapter<MySection<TagBean.Option>, BaseViewHolder> {

    public TagSectionAdapter(int layoutResId, int sectionHeadResId, List<MySection<TagBean.Option>> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder baseViewHolder, MySection<TagBean.Option> pickContactBeMySection) {
        baseViewHolder.setText(R.id.tv_title_event, pickContactBeMySection.getObject().getName());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MySection<TagBean.Option> pickContactBeMySection) {
        baseViewHolder.setText(R.id.tv_label, pickContactBeMySection.getObject().getName());
        // The selected state is set on every bind, so a recycled label never keeps another
        // option's selection.
        baseViewHolder.getView(R.id.tv_label).setSelected(pickContactBeMySection.getObject().isSelect());
    }
}
