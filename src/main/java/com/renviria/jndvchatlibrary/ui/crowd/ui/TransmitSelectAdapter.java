/*
 * Lists chat sessions for choosing where to forward a message. Selection is stored in each
 * session's remark string, and the display flag decides whether checkboxes appear at all. Both
 * take effect only on the next getView, so callers change them and then refresh the adapter.
 */
package com.renviria.jndvchatlibrary.ui.crowd.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renviria.jndvchatlibrary.databinding.GroupChatCreateListItemBinding;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发选择会话的列表：每行会话头像与名称；display 为 true 时显示勾选框，备注为 "1" 即已选中
 */
public class TransmitSelectAdapter extends BaseAdapter {
    private Context mContext;
    private List<JCSessionListBean> mList = new ArrayList<>();
    private boolean display;

    public TransmitSelectAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference and no refresh is triggered here.
     */
    public void setmList(List<JCSessionListBean> mList) {
        this.mList = mList;
    }

    /**
     * Applies to every row, but only once the list is redrawn.
     */
    public void setDisplay(boolean display) {
        this.display = display;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupChatCreateListItemBinding binding;
        if (null == convertView) {
            binding = GroupChatCreateListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // 勾选由列表的点击决定，勾选框本身不接收点击
            binding.groupChatCreateListItemCb.setClickable(false);
            binding.groupChatCreateListItemCb.setFocusable(false);
            // Clears the checkbox label so only the box shows beside the name.
            binding.groupChatCreateListItemCb.setText("");
            convertView = binding.getRoot();
            // The binding is stored in the tag. The else branch reads it back by casting, which
            // works only for views created by this branch.
            convertView.setTag(binding);
        } else {
            binding = (GroupChatCreateListItemBinding) convertView.getTag();
        }
        JCSessionListBean bean = mList.get(position);
        binding.groupChatCreateListItemName.setText(bean.getOther_name());
        JCglideUtils.loadCircleImage(mContext, bean.getOther_pic(), binding.groupChatCreateListItemIcon);
        // GONE also removes the box's space, so the name shifts when checkboxes are hidden.
        binding.groupChatCreateListItemCb.setVisibility(display ? View.VISIBLE : View.GONE);
        // Any remark other than exactly "1", including null, shows unchecked, because
        // TextUtils.equals accepts null.
        binding.groupChatCreateListItemCb.setChecked(TextUtils.equals("1", bean.getRemark()));
        return convertView;
    }
}
