/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: the conversation list screen. After its view is made it calls initView, initViewModel,
 * initListener and initData, the hooks a subclass extends; the list shows only the header adapters
 * added to getBinding().listConversation, as there are no conversations without an IM server.
 */
package com.hyphenate.easeui.feature.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.databinding.EaseFragmentConversationsBinding;

public class EaseConversationListFragment extends Fragment {
    protected Context mContext;
    private EaseFragmentConversationsBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EaseFragmentConversationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initViewModel();
        initListener();
        initData();
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void initViewModel() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /** Reloads the conversations: there are none here, so the list stays as it is. */
    public void refreshData() {
    }

    public EaseFragmentConversationsBinding getBinding() {
        return binding;
    }
}
