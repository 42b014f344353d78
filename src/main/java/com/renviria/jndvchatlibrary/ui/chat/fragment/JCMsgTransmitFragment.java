/*
 * Shows a preview of one message that is about to be forwarded and lists the user's sessions,
 * loaded page by page through JCMsgTransmitViewModel. Tapping a session toggles it into a second
 * list of chosen sessions. Confirm sends the message over SIP to each chosen session, then closes
 * the activity. Non-"7" messages are saved to ObjectBox before they are sent. A listener keyed by
 * session stores incoming messages and writes send states back to the saved copy. dataBeanList and
 * selectList are given to the two adapters, so every change to them is followed by
 * notifyDataSetChanged.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.ehome.sipservice.SipServiceCommand;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.databinding.FragmentJCMsgTransmitBinding;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseIMMessage;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean_;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgImgContentBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgLocationContentBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgTextContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCSessionUtil;
import com.renviria.jndvchatlibrary.ui.chat.utils.listener.JCMessageListener;
import com.renviria.jndvchatlibrary.ui.chat.utils.listener.JCmessageListenerManager;
import com.renviria.jndvchatlibrary.ui.crowd.ui.TransmitSelectAdapter;
import com.renviria.jndvchatlibrary.utils.JCSessionType;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//直接转发
public class JCMsgTransmitFragment extends JCbaseFragment {
    private FragmentJCMsgTransmitBinding binding;
    /**
     * Holds the raw content JSON from the arguments. It is parsed for the preview and is
     * Base64-encoded only when transmit builds the outgoing message.
     */
    private String content = "";
    /**
     * Passed unchanged into every forwarded message, so it also chooses the preview branch in
     * init.
     */
    private String msgType;

    /**
     * MSG_TYPE takes the message type code as a string; only "1", "2", "5" and "11" get a preview
     * here. CONTENT is the message content's JSON (not Base64).
     */
    public static final String MSG_TYPE = "msg_type";
    public static final String CONTENT = "content";

    /**
     * Built with this fragment in init. Its LiveData feeds dataBeanList.
     */
    JCMsgTransmitViewModel viewModel;

    /**
     * sessionListAdapter shows every loaded session with setDisplay(true). selectListAdapter shows
     * only the chosen ones with setDisplay(false).
     */
    private TransmitSelectAdapter sessionListAdapter;
    private TransmitSelectAdapter selectListAdapter;
    private List<JCSessionListBean> dataBeanList;
    private List<JCSessionListBean> selectList;

    /**
     * Filled in init for types "1" and "11". For "11" it is parsed but only a fixed label is
     * shown.
     */
    JCMsgTextContentBean textBean;
    JCMsgImgContentBean imgBean;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentJCMsgTransmitBinding.inflate(inflater, container, false);
        final View root = binding.getRoot();
        // Runs before the view is returned, so the binding, the adapters and the click handlers
        // all exist by the time the fragment is shown.
        init();
        return root;
    }

    private void init() {
        // Must come first: the observer registered below calls
        // sessionListAdapter.notifyDataSetChanged, and initView creates that adapter.
        initView();
        Bundle bundle = getArguments();
        // With no arguments, msgType stays null and content stays "". No preview branch matches,
        // and transmit would forward the empty content.
        if (bundle != null) {
            msgType = bundle.getString(MSG_TYPE);
            content = bundle.getString(CONTENT);

            if (TextUtils.equals(msgType, "1")) {//文本
                binding.tvMsgText.setVisibility(View.VISIBLE);
                binding.ivMsgImg.setVisibility(View.GONE);
                // The content must be JSON for the matching bean class. Malformed JSON makes Gson
                // throw here, inside onCreateView.
                textBean = new Gson().fromJson(content, JCMsgTextContentBean.class);
                binding.tvMsgText.setText(textBean.getText());
            } else if (TextUtils.equals(msgType, "2")) {//图片
                binding.tvMsgText.setVisibility(View.GONE);
                binding.ivMsgImg.setVisibility(View.VISIBLE);
                imgBean = new Gson().fromJson(content, JCMsgImgContentBean.class);
                // The builder made from the bean's URL is handed, together with the bean's local
                // path, to loadImage for the image view.
                RequestBuilder<Drawable> thumbnail = JCglideUtils.loadImageBuilder(getActivity(), imgBean.getUrl());
                JCglideUtils.loadImage(getActivity(), imgBean.getPath(), binding.ivMsgImg, thumbnail);
            } else if (TextUtils.equals(msgType, "11")) {//音视频
                binding.tvMsgText.setVisibility(View.VISIBLE);
                binding.ivMsgImg.setVisibility(View.GONE);
                textBean = new Gson().fromJson(content, JCMsgTextContentBean.class);
                // Call records show a fixed "audio/video call record" label instead of their text.
                binding.tvMsgText.setText("音视频通话记录");
            } else if (TextUtils.equals(msgType, "5")) {//位置
                binding.tvMsgText.setVisibility(View.VISIBLE);
                binding.ivMsgImg.setVisibility(View.GONE);
                // Location messages preview only the address field of the location bean.
                binding.tvMsgText.setText(new Gson().fromJson(content, JCMsgLocationContentBean.class).getAddress());
            }
        }
        viewModel = new JCMsgTransmitViewModel(this);
        // Requests page 1, which the observer treats as a reset of the list.
        viewModel.getChatListData(1);
        viewModel.getSessionList().observeForever(bean -> {
            // Only results with type 0 are used. Page 1 replaces the list and later pages append
            // to it: page 1 with 20 sessions gives 20 rows, and page 2 with 20 more gives 40.
            if (null != bean && bean.getType() == 0) {
                if (1 == bean.getPage()) {
                    if (null == dataBeanList) {
                        dataBeanList = new ArrayList<>();
                    }
                    // Clears and refills the same list object that initView passed to setmList,
                    // rather than making a new one.
                    dataBeanList.clear();
                    dataBeanList.addAll(bean.getDatas());
                    sessionListAdapter.notifyDataSetChanged();
                } else {
                    dataBeanList.addAll(bean.getDatas());
                    sessionListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {

        dataBeanList = new ArrayList<>();
        sessionListAdapter = new TransmitSelectAdapter(getActivity());
        sessionListAdapter.setmList(dataBeanList);
        sessionListAdapter.setDisplay(true);
        binding.lvSession.setAdapter(sessionListAdapter);
        binding.lvSession.setTextFilterEnabled(true);

        selectList = new ArrayList<>();
        selectListAdapter = new TransmitSelectAdapter(getActivity());
        selectListAdapter.setmList(selectList);
        selectListAdapter.setDisplay(false);
        binding.lvSelectSession.setAdapter(selectListAdapter);
        binding.lvSelectSession.setTextFilterEnabled(true);

        // Remark serves as the selection flag. Empty means not chosen, so the tap sets it to "1"
        // and appends the session. Any other value sets it back to "" and removes that same
        // object. Tapping one session twice therefore adds it and then removes it.
        binding.lvSession.setOnItemClickListener((parent, view, position, id) -> {
            if (TextUtils.isEmpty(dataBeanList.get(position).getRemark())) {
                dataBeanList.get(position).setRemark("1");
                selectList.add(dataBeanList.get(position));
            } else {
                dataBeanList.get(position).setRemark("");
                selectList.remove(dataBeanList.get(position));
            }
            sessionListAdapter.notifyDataSetChanged();
            selectListAdapter.notifyDataSetChanged();
        });

        // Forwards to the chosen sessions in the order they were tapped, then finishes the
        // activity. Nothing waits for send results here. With nothing chosen, it only closes.
        binding.tvMsgTransmitDetermine.setOnClickListener(v -> {
            Log.e("tvMsgTransmitDetermine", selectList.toString());
            for (int i = 0; i < selectList.size(); i++) {
                transmit(selectList.get(i));
            }
            requireActivity().finish();
        });
        // Closes without sending or storing anything.
        binding.tvMsgTransmitCancel.setOnClickListener(v -> {
            requireActivity().finish();
        });
    }

    /**
     * Builds one message for a session, sends it when JCSessionUtil.isGroupStateOk passes, and
     * always registers that session's listener.
     */
    private void transmit(JCSessionListBean bean) {
        // The content is encoded with the platform default charset and Base64 NO_WRAP, so there
        // are no line breaks. other_id fills two of the receiver arguments. The local number comes
        // from the "pjsip_number" preference, with a fallback default.
        final JCimMessageBean msg = JCchatFactory.creatIMMessage(Base64.encodeToString(content.getBytes(), Base64.NO_WRAP), msgType, bean.getOther_id() + "", JCSpUtils.getString(requireActivity(), "pjsip_number", "1031"), JCpreferenceSaves.getSipAddress(), bean.getOther_id() + "", bean.getSession_party_domain_addr(), bean.getType() + "", JCpreferenceSaves.getJavaAddress(), bean.getSession_party_domain_addr_user());
        // When this check fails, nothing is sent or stored, but setListener below still runs.
        if (JCSessionUtil.isGroupStateOk(bean.getSession_id())) {
            try {
                JCLogUtil.e("sendMessage: ======================sendMessage=======sip:" + bean.getOther_id() + "@" + bean.getSession_party_domain_addr());
                String userID = JCSpUtils.getString(requireActivity(), "myAccount", "1031");
                // A created message of type "7" is sent but never stored. Its MIME type is
                // "text/groupmsgack+json" for CHAT_GROUP sessions and "text/p2pmsgack+json"
                // otherwise.
                if (TextUtils.equals("7", msg.getMsgType())) {//这条信息不做任何存储逻辑
                    if (bean.getType() == JCSessionType.CHAT_GROUP) {
                        SipServiceCommand.sendMessageToBuddy(getActivity(), new Gson().toJson(msg), userID, "sip:" + bean.getOther_id() + "@" + bean.getSession_party_domain_addr(), "text/groupmsgack+json", false);
                    } else {
                        SipServiceCommand.sendMessageToBuddy(getActivity(), new Gson().toJson(msg), userID, "sip:" + bean.getOther_id() + "@" + bean.getSession_party_domain_addr(), "text/p2pmsgack+json", false);
                    }
                } else {
                    Log.e("sendMessage", new Gson().toJson(msg));//短消息
                    // Saved before sending, so onSendMessageState can find this copy by msgID and
                    // update its status.
                    Box<JCimMessageBean> firstDAO = JCobjectBox.get().boxFor(JCimMessageBean.class);
                    firstDAO.put(msg);
                    // For stored messages, the MIME type comes from JCSessionType.getTypeSIP for
                    // the session type.
                    SipServiceCommand.sendMessageToBuddy(getActivity(), new Gson().toJson(msg), userID, "sip:" + bean.getOther_id() + "@" + bean.getSession_party_domain_addr(), JCSessionType.getTypeSIP(bean.getType()), false);

                }
            } catch (Exception e) {
                // Any exception is logged and swallowed. The loop in the confirm handler goes on
                // with the next session.
                JCLogUtil.e("==JCChatFragment==sendFileMessage==", e);
            }
        }
        // Registered whether or not the message was sent, because it is outside the state check.
        setListener(bean.getOther_id(), bean.getType(), bean.getSession_party_domain_addr(), bean.getSession_id() + "");
    }

    /**
     * The listener key is otherId_type_address. For example, otherId=1002, type=2 and
     * addreass="example.org" give "1002_2_example.org".
     */
    private void setListener(int otherId, int type, String addreass, String sessionId) {
        String key = otherId + "_" + type + "_" + addreass;
        Log.e("JCchatFragment", "========addMessageListener=======key=" + key);
        // One listener is added per call under the key built above. Forwarding to several sessions
        // adds one listener for each session.
        JCmessageListenerManager.addMessageListener(key, new JCMessageListener() {
            // Stamps each incoming message with the current time in milliseconds as a string. It
            // stores the message unless its type is "7" or "9".
            @Override
            public void onReceiveMessage(JCbaseIMMessage message, int isLoo) {
                Log.e("JCchatFragment", "========addMessageListener====01===key=" + key);
                Log.e("JCchatFragment", "JCmyPjSipMessageListener===getMsgID=" + message.getMsgID());
                try {
                    // A message that is not a JCimMessageBean fails this cast. The exception is
                    // caught below and the message is dropped.
                    JCimMessageBean jCimMessageBean = (JCimMessageBean) message;
                    jCimMessageBean.setReceiveTime("" + System.currentTimeMillis());
                    Log.e("JCchatFragment", "========onReceiveMessage====jCimMessageBean.getMsgType()==" + jCimMessageBean.getMsgType());
                    if (!TextUtils.equals("7", jCimMessageBean.getMsgType())) {
                        if (!TextUtils.equals("9", message.getMsgType())) {//该类型不存储
                            Box<JCimMessageBean> firstDAO = JCobjectBox.get().boxFor(JCimMessageBean.class);
                            firstDAO.put(jCimMessageBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Messages of type "7" are ignored. For any other type, the stored copy matching this
            // msgID and the current user's SIP id gets the new state. A session update event is
            // then posted with that copy, or with the given message if no copy is found or an
            // error occurs.
            @Override
            public void onSendMessageState(JCbaseIMMessage message, int state) {
                Log.e("JCchatFragment", "JCmyPjSipMessageListener===onSendMessageState++ip=" + message.getMsgID());
                try {
                    if (TextUtils.equals("7", message.getMsgType())) {
                        JCLogUtil.e("===onSendMessageState====JCmessageType.READACK=======");
                        //不需要存储
                    } else {
                        QueryBuilder<JCimMessageBean> builder = JCobjectBox.get().boxFor(JCimMessageBean.class).query();
                        // Both filters are case-sensitive exact matches. findFirst yields null
                        // when nothing matches, which leads to the else branch.
                        JCimMessageBean jcIMMessageDb = builder.equal(JCimMessageBean_.msgID, message.getMsgID(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                                .equal(JCimMessageBean_.saveUserId, JCpreferenceSaves.getUserSipId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                                .build().findFirst();
                        if (null != jcIMMessageDb) {
                            // The state is stored as text: state 2 is saved as "2".
                            jcIMMessageDb.setStatus(state + "");
                            Box<JCimMessageBean> firstDAO = JCobjectBox.get().boxFor(JCimMessageBean.class);
                            firstDAO.put(jcIMMessageDb);
                            EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_SESSION_LIST_UPDATE_MSG, sessionId, jcIMMessageDb));
                        } else {
                            EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_SESSION_LIST_UPDATE_MSG, sessionId, message));
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_SESSION_LIST_UPDATE_MSG, sessionId, message));
                }


            }
        });
    }
}
