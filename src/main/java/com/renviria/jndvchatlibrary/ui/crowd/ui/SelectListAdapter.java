/*
 * Fills a list of address-book members for choosing group members. Each row's checkbox mirrors the
 * item's selection flag. To change what a row shows, change its JCNumbersData, then refresh the
 * adapter.
 */
package com.renviria.jndvchatlibrary.ui.crowd.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renviria.jndvchatlibrary.databinding.GroupChatCreateListItemBinding;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCNumbersData;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群组时的通讯录列表：每行一个勾选框、头像和名称
 */
public class SelectListAdapter extends BaseAdapter {
    private final Context mContext;
    private List<JCNumbersData> mList = new ArrayList<>();

    public SelectListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only the reference is stored and no refresh is triggered, so the caller must call
     * notifyDataSetChanged. Later edits to the same list also appear after a refresh.
     */
    public void setmList(List<JCNumbersData> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public JCNumbersData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow rows rather than members when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again instead of inflated anew. Checkbox, name and icon are all
        // reset below, so nothing carries over from the row's previous position.
        GroupChatCreateListItemBinding binding = convertView == null
                ? GroupChatCreateListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : GroupChatCreateListItemBinding.bind(convertView);
        JCNumbersData data = mList.get(position);
        binding.groupChatCreateListItemCb.setChecked(data.isGroupChatSelectState());
        binding.groupChatCreateListItemName.setText(data.getNickname());
        // The avatar loads without a transformation, unlike the circle-cropped icons in
        // TransmitSelectAdapter.
        JCglideUtils.loadImageToView(mContext, data.getAvatarUrl(), binding.groupChatCreateListItemIcon);
        return binding.getRoot();
    }
}
