/*
 * Fallback chat message holder that inflates the default layout, looks up its text, picture,
 * voice, card and file sub-views, and binds only a fixed placeholder text for an unknown message
 * type. It adds no popup menu items and reports itself as a middle item.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认消息ViewHolder
 */
public class JCmsgViewHolderDefault extends JCmsgViewHolderBase {
    private TextView tvMessage;
    private ImageView ivPic;
    private TextView tvVoice;
    private LinearLayout llCard;
    private TextView tvCardName;
    private ImageView ivCardHead;
    private LinearLayout llFile;
    private TextView tvFileName;
    private ImageView ivFileType;

    //尽量只做初始化操作
    public JCmsgViewHolderDefault() {
    }

    @Override
    protected int getContentResId() {
        // bindContentView needs R.id.tv_msg_text in this layout; without it tvMessage is null when
        // the text is set.
        return R.layout.jc_msg_viewholder_default;
    }

    @Override
    protected void inflateContentView() {
        // Each lookup depends on the layout returned by getContentResId, so an id missing from
        // that layout leaves its field null.
        tvMessage = (TextView) findViewById(R.id.tv_msg_text);
        ivPic = (ImageView) findViewById(R.id.iv_msg_pic);
        tvVoice = (TextView) findViewById(R.id.tv_msg_voice);
        llCard = (LinearLayout) findViewById(R.id.ll_msg_card);
        ivCardHead = (ImageView) findViewById(R.id.iv_msg_card_head);
        tvCardName = (TextView) findViewById(R.id.tv_msg_card_name);
        llFile = (LinearLayout) findViewById(R.id.ll_msg_file);
        ivFileType = (ImageView) findViewById(R.id.iv_msg_file_type);
        tvFileName = (TextView) findViewById(R.id.tv_msg_file_name);
    }

    @Override
    protected void bindContentView() {
        //todo 不同消息类型交给子类实现展示
        tvMessage.setText("未知消息类型!");
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        // Returns a new empty list on each call, so this holder contributes no popup menu entries.
        return new ArrayList<>();
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    //根据消息类型，显示出对应的布局
    private void showView(int state) {
        tvMessage.setVisibility(View.VISIBLE);
    }

}
