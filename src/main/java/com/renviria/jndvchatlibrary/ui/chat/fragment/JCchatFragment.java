/*
 * Runs the chat screen for one session: it loads the newest page of stored messages, pages older
 * ones in when the list reaches the top, and sends text, voice and action messages. Outgoing
 * messages are saved to ObjectBox, appended to the list and then sent through SipServiceCommand.
 * Incoming messages arrive through the listener registered in onResume and are saved and appended.
 * Their send states come back as an EventBus event that replaces the matching row. The messages
 * list is shared by the adapter, the paging code and every add and update path, and the
 * JCcontainer built in init wraps this fragment as the panel the shared actions call into.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ehome.sipservice.SipServiceCommand;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.databinding.FragmentJcchatBinding;
import com.renviria.jndvchatlibrary.databinding.JcChatBottomActionsBinding;
import com.renviria.jndvchatlibrary.databinding.JcItemActionsBinding;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseIMMessage;
import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseMsgAdapter;
import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseViewHolder;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean_;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCsessionChatInfoBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgTextContentBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgVoiceContentBean;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCbaseActions;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCFilesUpUtils;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCSessionUtil;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCcontainer;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCmessageStatusType;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCviewPanelInterface;
import com.renviria.jndvchatlibrary.ui.chat.utils.listener.JCMessageListener;
import com.renviria.jndvchatlibrary.ui.chat.utils.listener.JCmessageListenerManager;
import com.renviria.jndvchatlibrary.utils.JCSessionType;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

/**
 * 聊天页：显示会话的本地消息（最新一页，滑到顶部再加载更早的一页），发送文字、语音与扩展功能的消息，
 * 以 otherId_type_address 监听该会话收到的消息与发送状态。
 * 参数（JCChatActivity 放入）：sessionOtherId、sessionAddress、sessionAddressJava、sessionType、crowdId、
 * sessionId、sessionNotLineMsgNum、sessionReadLastTime。
 */
public class JCchatFragment extends JCbaseFragment implements JCviewPanelInterface {
    /**
     * 扩展功能面板每页个数
     */
    private static final int ACTIONS_PAGE_SIZE = 8;

    private FragmentJcchatBinding binding;
    private JcChatBottomActionsBinding actionsBinding;

    private String sessionOtherId;
    private String sessionAddress;
    private String sessionAddressJava;
    private int sessionType;
    /**
     * Local session id, separate from sessionOtherId; it keys the group-state check and the update
     * events this page accepts.
     */
    private int sessionId;
    private int sessionNotLineMsgNum;

    private JCchatViewModel viewModel;
    /**
     * Built around this fragment as the panel and handed to every action in onResume.
     */
    private JCcontainer container;
    private List<JCbaseActions> actions;
    /**
     * Displayed messages, oldest first; the adapter holds this same list, so every change here is
     * followed by the matching notify call.
     */
    private final List<JCimMessageBean> messages = new ArrayList<>();
    private JCchatMsgAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 已加载的页数
     */
    private int page = 1;
    /**
     * Built as otherId_type_address: peer 1001 with type 2 at address host gives 1001_2_host.
     */
    private String listenerKey;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentJcchatBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // getArguments must not be null here; missing ints read as 0 and missing strings as null.
        Bundle bundle = getArguments();
        sessionOtherId = bundle.getString("sessionOtherId");
        sessionAddress = bundle.getString("sessionAddress");
        sessionAddressJava = bundle.getString("sessionAddressJava");
        sessionType = bundle.getInt("sessionType");
        sessionId = bundle.getInt("sessionId");
        sessionNotLineMsgNum = bundle.getInt("sessionNotLineMsgNum");

        // The view model must exist before initMessageList reads page 1 from it.
        viewModel = new JCchatViewModel(sessionOtherId, sessionType);
        container = new JCcontainer(getActivity(), sessionId + "", sessionType, this, viewModel,
                new JCsessionChatInfoBean(sessionOtherId, sessionAddress, sessionAddressJava), sessionNotLineMsgNum);

        initMessageList();
        initInput();
        initActions();

        listenerKey = sessionOtherId + "_" + sessionType + "_" + sessionAddress;
        // Registration is paired with the unregister in onDestroyView, so events only reach a page
        // whose binding is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 转发等页面会以同一 key 注册，回到本页时重新注册
        JCmessageListenerManager.addMessageListener(listenerKey, messageListener);
        // 功能列表为各聊天页共用：回到前台的聊天页把每个功能绑定到自己的 container 与序号
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setContainer(container);
            actions.get(i).setIndex(i);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener by the same key and instance that onResume added.
        JCmessageListenerManager.removeMessageListener(listenerKey, messageListener);
        EventBus.getDefault().unregister(this);
    }

    private void initMessageList() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(layoutManager);
        adapter = new JCchatMsgAdapter(binding.recycleView, messages);
        binding.recycleView.setAdapter(adapter);
        // Page 1 is already oldest first, so appending it and scrolling to the last index shows
        // the newest message.
        messages.addAll(viewModel.getMessages(page));
        adapter.notifyDataSetChanged();
        scrollToBottom();

        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滑到顶部停下时加载更早的一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadMoreMessages();
                }
                // Once the bottom is reached, the new-message hint is hidden whatever the scroll
                // state.
                if (!recyclerView.canScrollVertically(1)) {
                    binding.llDragBtnBtm.setVisibility(View.GONE);
                }
            }
        });
        binding.llDragBtnBtm.setOnClickListener(v -> scrollToBottom());
    }

    /**
     * 加载更早的一页；期间新增的消息使分页后移，已显示的不再加入
     */
    private void loadMoreMessages() {
        // Rows added since paging started push older pages back. Example: with pageSize 20 and ids
        // 1..100, page 1 shows 81..100; if 101..103 then arrive, page 2 returns 64..83, and
        // dropping ids at or above 81 leaves 64..80.
        List<JCimMessageBean> older = viewModel.getMessages(page + 1);
        if (!messages.isEmpty()) {
            long oldestId = messages.get(0).getId();
            older.removeIf(m -> m.getId() >= oldestId);
        }
        // When nothing older remains, page is left unchanged, so the next scroll to the top
        // queries the same page again.
        if (older.isEmpty()) {
            return;
        }
        page++;
        messages.addAll(0, older);
        adapter.notifyItemRangeInserted(0, older.size());
    }

    private void initInput() {
        binding.layoutInput.buttonSendMessage.setOnClickListener(v -> sendTextMessage());
        binding.layoutInput.buttonAudioMessage.setOnClickListener(v -> switchAudioText(true));
        binding.layoutInput.buttonTextMessage.setOnClickListener(v -> switchAudioText(false));
        binding.layoutInput.audioRecord.setOnFinishedRecordListener(this::sendVoiceMessage);
        // Toggles the actions panel, which initActions leaves hidden at the start.
        binding.layoutInput.buttonMoreFuntionInText.setOnClickListener(v ->
                actionsBinding.getRoot().setVisibility(actionsBinding.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * With audio true the recorder and the switch-to-text button show and the text field and send
     * area hide; with false it is the reverse.
     */
    private void switchAudioText(boolean audio) {
        binding.layoutInput.buttonAudioMessage.setVisibility(audio ? View.GONE : View.VISIBLE);
        binding.layoutInput.buttonTextMessage.setVisibility(audio ? View.VISIBLE : View.GONE);
        binding.layoutInput.audioRecord.setVisibility(audio ? View.VISIBLE : View.GONE);
        binding.layoutInput.textMessageLayout.setVisibility(audio ? View.GONE : View.VISIBLE);
        binding.layoutInput.sendLayout.setVisibility(audio ? View.GONE : View.VISIBLE);
    }

    /**
     * 扩展功能：按页显示在功能面板中（onResume 时绑定到本页的 container 与序号）
     */
    private void initActions() {
        // This list is shared by every chat page (see onResume), and the pager reads it each time
        // a page is built.
        actions = JCchatFactory.getActions();
        actionsBinding = JcChatBottomActionsBinding.inflate(getLayoutInflater(), binding.messageToolBox, true);
        actionsBinding.getRoot().setVisibility(View.GONE);
        actionsBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 9 actions with a page size of 8 give 2 pages, and 0 actions
                // give 0.
                return (actions.size() + ACTIONS_PAGE_SIZE - 1) / ACTIONS_PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                GridLayout grid = new GridLayout(pager.getContext());
                grid.setColumnCount(4);
                // Page position covers indices from position * 8 up to the smaller of the list
                // size and the next page start, so with 9 actions page 1 holds only index 8.
                for (int i = position * ACTIONS_PAGE_SIZE; i < Math.min(actions.size(), (position + 1) * ACTIONS_PAGE_SIZE); i++) {
                    JCbaseActions action = actions.get(i);
                    JcItemActionsBinding item = JcItemActionsBinding.inflate(getLayoutInflater(), grid, false);
                    item.imageView.setImageResource(action.getIconResId());
                    item.textView.setText(action.getTitleId());
                    item.getRoot().setOnClickListener(v -> action.onClick());
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                    // Weight 1 with width 0 splits each four-column row into equal cells.
                    params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                    params.width = 0;
                    grid.addView(item.getRoot(), params);
                }
                // The grid is added to the pager and returned as the page key, which
                // isViewFromObject compares by identity.
                pager.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every action whose request code matches gets the result, so a shared code reaches
        // several actions.
        for (JCbaseActions action : actions) {
            if (action.actionRequestCode() == requestCode) {
                action.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 发送输入框中的文字：内容为文本内容 JSON 的 Base64
     */
    private void sendTextMessage() {
        String text = binding.layoutInput.editTextMessage.getText().toString();
        // Empty or whitespace-only input is ignored, but text that passes is sent untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // Content is the text bean's JSON in Base64 without line breaks, sent with msgType 1.
        String content = Base64.encodeToString(new Gson().toJson(new JCMsgTextContentBean(text)).getBytes(), Base64.NO_WRAP);
        // The field is cleared only when sendMessage reports success, so a failed send keeps the
        // typed text.
        if (sendMessage(creatMessage(content, "1"))) {
            binding.layoutInput.editTextMessage.setText("");
        }
    }

    /**
     * 发送录音：先显示为发送中，上传录音文件后发送
     */
    private void sendVoiceMessage(String audioPath, long seconds) {
        String content = Base64.encodeToString(new Gson().toJson(new JCMsgVoiceContentBean(audioPath, seconds)).getBytes(), Base64.NO_WRAP);
        // The message is built with msgType 3 and handed, with the local file path, to
        // JCFilesUpUtils along with this fragment as the panel.
        JCFilesUpUtils.upFileMessage(this, creatMessage(content, "3"), audioPath);
    }

    private JCimMessageBean creatMessage(String content, String msgType) {
        // Sender number and addresses come from preferences; the string default is only what the
        // read returns when pjsip_number is unset.
        return JCchatFactory.creatIMMessage(content, msgType, sessionOtherId,
                JCSpUtils.getString(requireActivity(), "pjsip_number", "1031"), JCpreferenceSaves.getSipAddress(),
                sessionOtherId, sessionAddress, sessionType + "", JCpreferenceSaves.getJavaAddress(), sessionAddressJava);
    }

    @Override
    public void addDragBtmView() {
        binding.llDragBtnBtm.setVisibility(View.VISIBLE);
    }

    /**
     * 保存并显示消息，再经 SIP 发出（已读回执 type 7 只发不存）
     */
    @Override
    public boolean sendMessage(JCbaseIMMessage baseMessage) {
        JCimMessageBean message = (JCimMessageBean) baseMessage;
        // Type 7 is neither saved nor shown, but still goes to SIP.
        if (!TextUtils.equals("7", message.getMsgType())) {
            JCobjectBox.get().boxFor(JCimMessageBean.class).put(message);
            addMessage(message, true);
        }
        // Returns only the outcome of the send attempt; the delivery state arrives later through
        // onSendMessageState.
        return sendToSip(message);
    }

    /**
     * 带文件的消息：type 0 上传中，保存并显示；type 1 已上传，保存新内容并发出
     */
    @Override
    public boolean sendFileMessage(JCbaseIMMessage baseMessage, int type) {
        JCimMessageBean message = (JCimMessageBean) baseMessage;
        // Stored in both phases; for type 1 the visible row is replaced by msgID instead of being
        // appended a second time.
        JCobjectBox.get().boxFor(JCimMessageBean.class).put(message);
        if (type == 0) {
            addMessage(message, true);
            return true;
        }
        updateRow(message);
        return sendToSip(message);
    }

    private boolean sendToSip(JCimMessageBean message) {
        // 已解散、已退出、被踢出的群不能发送
        if (!JCSessionUtil.isGroupStateOk(sessionId)) {
            // The failure is written to storage and to the row, and the false result lets callers
            // such as sendTextMessage keep their input.
            updateMessageState(message.getMsgID(), JCmessageStatusType.sendFail);
            return false;
        }
        try {
            String userID = JCSpUtils.getString(requireActivity(), "myAccount", "1031");
            // The buddy URI is sip:<otherId>@<sessionAddress>, for example sip:1001@host.
            String uri = "sip:" + sessionOtherId + "@" + sessionAddress;
            String contentType;
            if (TextUtils.equals("7", message.getMsgType())) {
                // Read receipts use an ack content type chosen by group versus one-to-one; other
                // messages take the type mapped from the session type.
                contentType = sessionType == JCSessionType.CHAT_GROUP ? "text/groupmsgack+json" : "text/p2pmsgack+json";
            } else {
                contentType = JCSessionType.getTypeSIP(sessionType);
            }
            // The whole message bean is sent as JSON.
            SipServiceCommand.sendMessageToBuddy(getActivity(), new Gson().toJson(message), userID, uri, contentType, false);
            return true;
        } catch (Exception e) {
            JCLogUtil.e("==JCChatFragment==sendMessage==", e);
            updateMessageState(message.getMsgID(), JCmessageStatusType.sendFail);
            return false;
        }
    }

    @Override
    public boolean updateMessageState(String oldMsgId, int state) {
        Box<JCimMessageBean> box = JCobjectBox.get().boxFor(JCimMessageBean.class);
        // Only rows saved by the current user are matched.
        JCimMessageBean stored = box.query()
                .equal(JCimMessageBean_.msgID, oldMsgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(JCimMessageBean_.saveUserId, JCpreferenceSaves.getUserSipId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
        // With no stored row nothing changes and false is returned.
        if (null == stored) {
            return false;
        }
        stored.setStatus(state + "");
        box.put(stored);
        updateRow(stored);
        return true;
    }

    /**
     * 把消息加到列表末尾；在底部或自己发的消息滚到底部，否则显示新消息提示
     */
    private void addMessage(JCimMessageBean message, boolean scroll) {
        // Measured before inserting, because after an add the list can always scroll further down
        // and a later check would never find the bottom.
        boolean atBottom = !binding.recycleView.canScrollVertically(1);
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        if (scroll || atBottom) {
            scrollToBottom();
        } else {
            // The hint tells the user that newer messages are below.
            addDragBtmView();
        }
    }

    /**
     * 用同一 msgID 的消息替换列表中的那一行
     */
    private void updateRow(JCimMessageBean message) {
        // Linear scan that replaces only the first row with that msgID and ignores unknown ones;
        // two null msgIDs count as equal.
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getMsgID(), message.getMsgID())) {
                messages.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void scrollToBottom() {
        // Hides the hint even when the list is empty.
        binding.llDragBtnBtm.setVisibility(View.GONE);
        if (!messages.isEmpty()) {
            binding.recycleView.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * 发送状态事件（JCCodeEvent 5，msg 为会话 id，data 为消息）更新该消息的行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void codeEvent(JCCodeEvent codeEvent) {
        // Events for other sessions are ignored, because msg must equal this page's sessionId as
        // text.
        if (codeEvent.getCode() == JCEventBusType.CODE_SESSION_LIST_UPDATE_MSG && TextUtils.equals(sessionId + "", codeEvent.getMsg())) {
            updateRow((JCimMessageBean) codeEvent.getData());
        }
    }

    private final JCMessageListener messageListener = new JCMessageListener() {
        @Override
        public void onReceiveMessage(JCbaseIMMessage message, int type) {
            JCimMessageBean jCimMessageBean = (JCimMessageBean) message;
            // The receive time is the local clock at the moment of delivery.
            jCimMessageBean.setReceiveTime("" + System.currentTimeMillis());
            // 已读回执不存储不显示，通知只显示
            if (TextUtils.equals("7", jCimMessageBean.getMsgType())) {
                return;
            }
            // Type 9 is shown but not stored, so it is gone when the page is reopened.
            if (!TextUtils.equals("9", jCimMessageBean.getMsgType())) {
                JCobjectBox.get().boxFor(JCimMessageBean.class).put(jCimMessageBean);
            }
            // Received messages scroll the list only when it is already at the bottom; otherwise
            // the hint appears.
            addMessage(jCimMessageBean, false);
        }

        @Override
        public void onSendMessageState(JCbaseIMMessage message, int state) {
            // Read receipts have no stored row to update.
            if (TextUtils.equals("7", message.getMsgType())) {
                return;
            }
            Box<JCimMessageBean> box = JCobjectBox.get().boxFor(JCimMessageBean.class);
            JCimMessageBean stored = box.query()
                    .equal(JCimMessageBean_.msgID, message.getMsgID(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(JCimMessageBean_.saveUserId, JCpreferenceSaves.getUserSipId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst();
            // The stored copy carries the new status; the fallback posts the incoming message
            // unchanged. In both cases codeEvent replaces the row by msgID on the main thread.
            if (null != stored) {
                stored.setStatus(state + "");
                box.put(stored);
                EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_SESSION_LIST_UPDATE_MSG, sessionId + "", stored));
            } else {
                EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_SESSION_LIST_UPDATE_MSG, sessionId + "", message));
            }
        }
    };

    /**
     * 消息列表适配器：按消息类型选 ViewHolder，按 msgID 复用
     */
    private static class JCchatMsgAdapter extends JCbaseMsgAdapter<JCimMessageBean, JCbaseViewHolder> {

        JCchatMsgAdapter(RecyclerView recyclerView, List<JCimMessageBean> data) {
            super(recyclerView, R.layout.jc_msg_item, data);
        }

        @Override
        protected int getViewType(JCimMessageBean message) {
            // The numeric message type picks the layout; a null or non-numeric type falls back to
            // 0.
            try {
                return Integer.parseInt(message.getMsgType());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        @Override
        protected String getItemKey(JCimMessageBean message) {
            return message.getMsgID();
        }
    }
}
