/*
 * Base for one row of the collect list. The constructor inflates the subclass's content layout
 * into the row's fragme_layout container. bind then formats the collect time into tv_time and
 * hands the bean to showContentView, whose views subclasses look up with findViewById over the
 * whole row.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.http.api.JCGetCollectMessageApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 收藏列表的一行（jc_item_collect_msg）：内容布局 getContentResId 放进 fragme_layout，下面显示收藏时间
 */
public abstract class JCCollectMsgBaseViewHolder extends RecyclerView.ViewHolder {
    protected final Context mContext;

    public JCCollectMsgBaseViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        // getContentResId runs from the constructor before subclass fields are initialised, so it
        // must return a constant and not depend on instance state.
        LayoutInflater.from(context).inflate(getContentResId(), (ViewGroup) itemView.findViewById(R.id.fragme_layout), true);
    }

    protected abstract int getContentResId();

    protected abstract void showContentView(JCGetCollectMessageApi.ColloctBean colloctBean);

    protected View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void bind(JCGetCollectMessageApi.ColloctBean colloctBean) {
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        // createTime 为毫秒时间戳
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(Long.parseLong(colloctBean.getCreateTime()))));
        showContentView(colloctBean);
    }
}
