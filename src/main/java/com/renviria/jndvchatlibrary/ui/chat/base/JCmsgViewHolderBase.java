/*
 * Binds one chat message row in a fixed order. convert stores the holder, view, context, message,
 * position and scroll flag in fields, then swaps in a newly inflated subclass content layout. It
 * then lets the subclass find its views, fills the shared header and lets the subclass fill its
 * content. Subclass hooks can rely on these fields only after convert has set them, and
 * bindContentView can rely on inflateContentView having run first.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCmessageStatusType;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息ViewHolder基类：每行使用 jc_msg_item（时间、头像、名字、发送状态、内容区），
 * 收到的消息在左、自己发的在右，isMiddleItem 为 true 时居中且不显示头像；
 * 子类提供内容布局 getContentResId，在 inflateContentView 中查找控件，在 bindContentView 中显示 message。
 * 长按内容弹出 getPopupMenuItemList 的菜单，点击一项执行该项的 OnMenuClickListener。
 */
public abstract class JCmsgViewHolderBase extends JCbaseViewHolderManager<JCbaseViewHolder, JCimMessageBean> {

    /**
     * Each convert call overwrites these fields, so they describe only the row bound most
     * recently.
     */
    protected Context context;
    protected JCbaseViewHolder holder;
    /**
     * 整行的根布局
     */
    protected View view;
    /**
     * 子类内容布局的根
     */
    protected View contentView;
    protected JCimMessageBean message;
    protected int position;
    protected boolean isScrolling;

    /**
     * Layout id inflated into msg_item_content on each bind.
     */
    protected abstract int getContentResId();

    /**
     * Runs right after the content layout is added, so findViewById here searches the new content
     * view.
     */
    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * 长按菜单；空列表时不弹出
     */
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        // The base returns a new empty list, so a subclass that does not override this gets no
        // long-press menu.
        return new ArrayList<>();
    }

    /**
     * 居中显示（通知、撤回等）
     */
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    public void convert(JCbaseViewHolder holder, JCimMessageBean data, int position, boolean isScrolling) {
        this.holder = holder;
        this.view = holder.itemView;
        this.context = view.getContext();
        this.message = data;
        this.position = position;
        this.isScrolling = isScrolling;

        // 行会被不同类型的消息复用，内容布局每次重新加载
        FrameLayout contentLayout = view.findViewById(R.id.msg_item_content);
        contentLayout.removeAllViews();
        // Inflating with attachToRoot false and then calling addView applies the parent's layout
        // params while adding the view only once.
        contentView = LayoutInflater.from(context).inflate(getContentResId(), contentLayout, false);
        contentLayout.addView(contentView);
        inflateContentView();

        bindHead();
        bindContentView();
        // Returning true consumes the long press so no click follows. The listener is set even
        // when the menu list is empty; in that case the press does nothing.
        contentView.setOnLongClickListener(v -> {
            showPopupMenu();
            return true;
        });
    }

    /**
     * Searches only the content view, not the whole row, so header views such as msg_item_time
     * cannot be reached through it.
     */
    protected View findViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * 当前行所在的列表适配器
     */
    protected RecyclerView.Adapter<?> getAdapter() {
        // getBindingAdapter returns null when the holder is not bound to an adapter.
        return holder.getBindingAdapter();
    }

    /**
     * 是否为收到的消息（发送者不是当前用户）
     */
    protected boolean isReceivedMessage() {
        // TextUtils.equals treats two nulls as equal, so a message with no sender id counts as the
        // user's own when the saved user id is also null.
        return !TextUtils.equals(message.getFromID(), JCpreferenceSaves.getUserSipId());
    }

    /**
     * 消息内容（Base64）解码后的 JSON
     */
    protected String getContentJson() {
        return JCContentEncryptUtils.decryptContent(message.getContent());
    }

    private void bindHead() {
        TextView tvTime = view.findViewById(R.id.msg_item_time);
        ImageView ivHeadLeft = view.findViewById(R.id.msg_item_head_left);
        ImageView ivHeadRight = view.findViewById(R.id.msg_item_head_right);
        TextView tvName = view.findViewById(R.id.msg_item_name);
        TextView tvState = view.findViewById(R.id.msg_item_state);
        LinearLayout body = view.findViewById(R.id.msg_item_body);

        tvTime.setText(getTimeText(message.getSendTime()));
        // Middle rows hide both heads, the name and the state and centre the body; the time stays
        // visible in every case.
        if (isMiddleItem()) {
            ivHeadLeft.setVisibility(View.GONE);
            ivHeadRight.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
            body.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (isReceivedMessage()) {
            ivHeadLeft.setVisibility(View.VISIBLE);
            ivHeadRight.setVisibility(View.GONE);
            JCglideUtils.loadCircleImage(context, message.getFromHead(), ivHeadLeft);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(message.getFromName());
            tvState.setVisibility(View.GONE);
            body.setGravity(Gravity.START);
        } else {
            ivHeadLeft.setVisibility(View.GONE);
            ivHeadRight.setVisibility(View.VISIBLE);
            JCglideUtils.loadCircleImage(context, message.getFromHead(), ivHeadRight);
            tvName.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(getStateText(message.getStatus()));
            body.setGravity(Gravity.END);
        }
    }

    /**
     * 发送状态文字，见 JCmessageStatusType
     */
    private static String getStateText(String status) {
        // The status arrives as a string. Non-integer text, including null, gives an empty label,
        // and so does any code not listed; for example "abc" gives "".
        int state;
        try {
            state = Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return "";
        }
        switch (state) {
            case JCmessageStatusType.sendIng:
                return "发送中";
            case JCmessageStatusType.sendSuccessceS:
            case JCmessageStatusType.sendSuccessceN:
                return "已发送";
            case JCmessageStatusType.sendSuccessceY:
                return "已送达";
            case JCmessageStatusType.sendFail:
                return "发送失败";
            default:
                return "";
        }
    }

    private static String getTimeText(String sendTime) {
        try {
            // sendTime must be epoch milliseconds as decimal text. For example, "0" formats as
            // 1970-01-01 00:00 in a UTC time zone and is shifted by the device zone otherwise.
            // Null or non-numeric text gives an empty time label.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(sendTime)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private void showPopupMenu() {
        List<JCPopupMenuBean> menus = getPopupMenuItemList();
        if (menus.isEmpty()) {
            return;
        }
        // Titles are copied in list order, so the dialog's which index maps straight back to the
        // same entry of menus.
        String[] titles = new String[menus.size()];
        for (int i = 0; i < menus.size(); i++) {
            titles[i] = menus.get(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> menus.get(which).getListener().onMenuClick())
                .show();
    }
}
