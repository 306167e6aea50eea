/*
 * Shows tag options fetched through MainViewModel as a four-column grid of category headers and
 * selectable options, and returns the user's choice in one of two modes. skipToForResult packs the
 * mode, a token and the already selected ids; initData reads them, sets the mode's title, button
 * text and selection limit, and rebuilds the shared section list whenever the tag list arrives.
 * Item clicks toggle options in that list under the mode's rule. The confirm button then either
 * saves the ids through changeUserInfo in person mode or hands ids and names back in the result
 * intent in event mode.
 */
package com.veldador.quyouxq.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.veldador.quyouxq.R;
import com.veldador.quyouxq.adapter.TagSectionAdapter;
import com.veldador.quyouxq.base.BaseActivity;
import com.veldador.quyouxq.base.SystemConst;
import com.veldador.quyouxq.bean.MySection;
import com.veldador.quyouxq.bean.TagBean;
import com.veldador.quyouxq.databinding.ActivityTagBinding;
import com.veldador.quyouxq.utils.ClickUtils;
import com.veldador.quyouxq.viewModel.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagActivity extends BaseActivity<MainViewModel, ActivityTagBinding> {

    private static final String TAG = "TagActivity";

    /**
     * Backing list shared with the adapter, holding each category header followed by its options;
     * clicks, selection checks and the join helpers all read it by position.
     */
    private List<MySection<TagBean.Option>> mTagSectionList;

    public static final String TYPE_PERSON = "person";

    public static final String TYPE_EVENT = "event";

    /**
     * Private extra keys, written only by skipToForResult and read only by initData.
     */
    private static final String TOKEN = "token";

    private static final String TYPE = "type";

    /**
     * Used both as the incoming extra key for an ArrayList of preselected ids and as the result
     * key for the comma-joined id String.
     */
    public static final String SELECT = "select";

    public static final String SELECT_NAME = "selectName";

    /**
     * 6 in person mode, 1 in event mode, and 0 for any other type.
     */
    private int mMaxSelect;

    private String mType;

    private String mToken;

    private TagSectionAdapter mTagSectionAdapter;

    private ArrayList<String> mSelectIds;

    /**
     * Starts this screen for a result; options whose ids are in selectIds start out selected when
     * the list loads.
     */
    public static void skipToForResult(BaseActivity activity, String type, String token, ArrayList<String> selectIds, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(TOKEN, token);
        bundle.putStringArrayList(SELECT, selectIds);
        activity.skipIntentForResult(TagActivity.class, bundle, requestCode);
    }

    @Override
    protected ActivityTagBinding getViewBinding() {
        return ActivityTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleBar = binding.titleBar;
        mBottomView = binding.btConfirm;
        mSwipeRefreshLayout = binding.srl;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString(TYPE);
            mToken = bundle.getString(TOKEN);
            mSelectIds = bundle.getStringArrayList(SELECT);
        }
        // Without a type no mode rule applies, so the screen shows an error toast and closes
        // before any view setup.
        if (TextUtils.isEmpty(mType)) {
            ToastUtils.showShort("参数错误");
            finish();
            return;
        }
        switch (mType) {
            case TYPE_PERSON:
                binding.titleBar.setTitle("个性标签");
                binding.btConfirm.setText("保存");
                mMaxSelect = 6;
                break;
            case TYPE_EVENT:
                // Event mode ignores the passed token and uses the one stored under
                // SystemConst.TOKEN.
                mToken = SystemConst.getString(SystemConst.TOKEN);

                binding.titleBar.setTitle("活动类型");
                binding.btConfirm.setText("确定");
                mMaxSelect = 1;
                break;
            default:
                break;
        }
        // Pull-to-refresh is turned off, so the list is loaded only by the request at the end of
        // this method.
        mSwipeRefreshLayout.setEnabled(false);

        mTagSectionList = new ArrayList<>();
        binding.rl.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets the same list instance that onSuccess refills, so click positions index
        // straight into mTagSectionList.
        mTagSectionAdapter = new TagSectionAdapter(R.layout.item_tag_title, R.layout.item_tag_label, mTagSectionList);
        binding.rl.setAdapter(mTagSectionAdapter);

        mViewModel.getTagListLiveData().observe(this, resource -> resource.handler(new OnCallback<List<TagBean>>() {
            @Override
            public void onSuccess(List<TagBean> data) {
                // Clearing first keeps a repeated delivery from adding duplicate sections.
                mTagSectionList.clear();
                for (TagBean tagBean : data) {
                    mTagSectionList.add(new MySection<>(true, new TagBean.Option("", tagBean.getCategory(), false)));
                    for (TagBean.Option option : tagBean.getOption()) {
                        // Preselection is by id, so an option whose id is in mSelectIds starts
                        // selected.
                        option.setSelect(mSelectIds.contains(option.getId()));
                        mTagSectionList.add(new MySection<>(false, option));
                    }
                }
                mTagSectionAdapter.setList(mTagSectionList);//刷新
            }
        }));

        // Only person mode calls changeUserInfo, so this success path closes the screen with
        // RESULT_OK and no data.
        mViewModel.getChangeUserInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("保存成功");
                setResult(Activity.RESULT_OK);
                finish();
            }
        }));

        // Observers are registered before the request so its result is handled when it arrives.
        mViewModel.getTagList();
    }

    @Override
    protected void setListener() {
        mTagSectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            MySection<TagBean.Option> item = mTagSectionList.get(position);
            // Header rows ignore clicks.
            if (!item.isHeader()) {
                switch (mType) {
                    case TYPE_PERSON:
                        // Blocks a new selection once the limit is reached but lets an already
                        // selected option through so it can be unselected. For example, with 6
                        // selected, tapping a seventh shows the limit toast, while tapping one of
                        // the six unselects it.
                        if (getSelectTags().size() >= mMaxSelect && !isContainItem(getSelectTags(), item.getObject())) {
                            ToastUtils.showShort("最多只能选" + mMaxSelect + "个");
                            return;
                        }
                        break;
                    case TYPE_EVENT:
                        // Selecting an unselected option clears all others first, giving a single
                        // choice. Tapping the selected option skips the clear and just unselects
                        // it, leaving none selected.
                        if (!item.getObject().isSelect()) {
                            clearAllSelect();
                        }
                        break;
                    default:
                        break;
                }
                // Toggles the option once the mode check has passed; setList redraws the grid from
                // the same list.
                mTagSectionList.get(position).getObject().setSelect(!item.getObject().isSelect());
                mTagSectionAdapter.setList(mTagSectionList);
            }
        });
        binding.btConfirm.setOnClickListener(view -> {
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            switch (mType) {
                case TYPE_PERSON:
                    // Person mode needs between 1 and mMaxSelect selections before saving.
                    if (getSelectTags().isEmpty()) {
                        ToastUtils.showShort("请至少选择1个标签");
                        return;
                    }
                    if (getSelectTags().size() > mMaxSelect) {
                        ToastUtils.showShort("最多只能选" + mMaxSelect + "个");
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    // Sends the selection as one comma-joined id string under the "tag" key.
                    params.put("tag", getSelectTagsIdStr());
                    mViewModel.changeUserInfo(mToken, params);
                    break;
                case TYPE_EVENT:
                    // The result reuses the launching intent, so its original extras travel back
                    // too, with SELECT now holding a String.
                    Intent intent = getIntent();
                    intent.putExtra(SELECT, getSelectTagsIdStr());
                    intent.putExtra(SELECT_NAME, getSelectTagsNamesStr());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Unselects every option, skipping headers, and redraws the grid.
     */
    public void clearAllSelect() {
        for (MySection<TagBean.Option> section : mTagSectionList) {
            if (!section.isHeader()) {
                section.getObject().setSelect(false);
            }
        }
        mTagSectionAdapter.setList(mTagSectionList);
    }

    /**
     * Builds a new list of the selected options in display order on each call.
     */
    public List<TagBean.Option> getSelectTags() {
        List<TagBean.Option> selectList = new ArrayList<>();
        for (MySection<TagBean.Option> section : mTagSectionList) {
            if (!section.isHeader() && section.getObject().isSelect()) {
                selectList.add(section.getObject());
            }
        }
        return selectList;
    }

    /**
     * Joins the selected option ids with commas in display order, so ids 3 and 7 give "3,7". With
     * nothing selected it returns an empty string.
     */
    public String getSelectTagsIdStr() {
        String ids = "";
        for (MySection<TagBean.Option> section : mTagSectionList) {
            if (!section.isHeader() && section.getObject().isSelect()) {
                if (TextUtils.isEmpty(ids)) {
                    ids = section.getObject().getId();
                } else {
                    ids = ids + "," + section.getObject().getId();
                }
            }
        }
        return ids;
    }

    /**
     * Uses the same walk as getSelectTagsIdStr but joins option names with the enumeration comma
     * 、.
     */
    public String getSelectTagsNamesStr() {
        String names = "";
        for (MySection<TagBean.Option> section : mTagSectionList) {
            if (!section.isHeader() && section.getObject().isSelect()) {
                if (TextUtils.isEmpty(names)) {
                    names = section.getObject().getName();
                } else {
                    names = names + "、" + section.getObject().getName();
                }
            }
        }
        return names;
    }

    /**
     * Matches by id rather than by reference and scans the whole list; returns true if any entry
     * has the same id.
     */
    public boolean isContainItem(List<TagBean.Option> selectTags, TagBean.Option option) {
        boolean result = false;
        for (TagBean.Option selected : selectTags) {
            if (selected.getId().equals(option.getId())) {
                result = true;
            }
        }
        return result;
    }

}
