/*
 * Builds the forward and collect long-press items shared by message view holders. Each item is a
 * JCPopupMenuBean holding a label and a lambda that runs only when the item is tapped. Forward
 * opens JCMsgTransmitFragment with the message type and decoded JSON. Collect posts a copy of the
 * message to the collect API and shows the reply as a toast.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.http.api.JCCollectMessageApi;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCMsgTransmitFragment;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息长按菜单的公共项：转发、收藏。contentJson 为消息内容解码后的 JSON。
 */
public class JCmsgPopupMenus {

    /**
     * 转发与收藏两项；内容未能解析（contentJson 为 null）时没有菜单
     */
    public static List<JCPopupMenuBean> forwardAndCollect(Context context, JCimMessageBean message, String contentJson) {
        // View holders pass null after a parse failure, and get an empty list back.
        List<JCPopupMenuBean> menus = new ArrayList<>();
        if (null != contentJson) {
            // The add order fixes the menu order, with forward first.
            menus.add(forward(context, message, contentJson));
            menus.add(collect(context, message, contentJson));
        }
        return menus;
    }

    /**
     * 转发：打开转发页，带上消息类型与内容 JSON
     */
    public static JCPopupMenuBean forward(Context context, JCimMessageBean message, String contentJson) {
        return new JCPopupMenuBean("转发", () -> {
            Bundle bundle = new Bundle();
            // The fragment receives the decoded JSON, not its encoded form.
            bundle.putString(JCMsgTransmitFragment.MSG_TYPE, message.getMsgType());
            bundle.putString(JCMsgTransmitFragment.CONTENT, contentJson);
            JCbaseFragmentActivity.start(context, new JCMsgTransmitFragment(), "转发", bundle);
        });
    }

    /**
     * 收藏：把消息 JSON 提交到服务器，提示服务器的回答。
     * 收藏列表按 Base64 读取内容，所以提交的消息内容统一为内容 JSON 的 Base64。
     */
    public static JCPopupMenuBean collect(Context context, JCimMessageBean message, String contentJson) {
        return new JCPopupMenuBean("收藏", () -> {
            // The Gson round trip builds a separate object, so changing its content below leaves
            // the displayed message as it is.
            JCimMessageBean collectBean = new Gson().fromJson(new Gson().toJson(message), JCimMessageBean.class);
            // The content is re-encoded from contentJson, so a record message stored as plain JSON
            // is also submitted in encoded form.
            collectBean.setContent(JCContentEncryptUtils.encodeContent(contentJson));
            JCCollectMessageApi api = new JCCollectMessageApi()
                    .setDomainAddr(JCpreferenceSaves.getSipAddress())
                    .setUserId(JCpreferenceSaves.getUserSipId())
                    .setType(message.getMsgType())
                    .setMsgBody(new Gson().toJson(collectBean));
            // context must be a LifecycleOwner, such as a FragmentActivity, and the request is
            // bound to its lifecycle.
            EasyHttp.post((LifecycleOwner) context).api(api).request(new OnHttpListener<JCCollectMessageApi.Bean>() {
                @Override
                public void onSucceed(JCCollectMessageApi.Bean result) {
                    // The server's msg text is shown as it comes, whatever the outcome it reports.
                    JCChatManager.shoeToast(result.getMsg());
                }

                @Override
                public void onFail(Exception e) {
                    JCChatManager.shoeToast("收藏失败！");
                }
            });
        });
    }
}
