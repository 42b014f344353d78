/*
 * onCreateView sets up the list and starts one request for the current user's saved messages. A
 * successful answer with code 200 replaces collects and refreshes CollectAdapter; any other
 * outcome shows a toast and leaves the list as it was. CollectAdapter maps each entry's type
 * string to a row style. On tap it parses the entry's body back into a message, hands it to the
 * selection callback and closes the hosting activity.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.databinding.FragmentJccollectmsgBinding;
import com.renviria.jndvchatlibrary.databinding.JcItemCollectMsgBinding;
import com.renviria.jndvchatlibrary.http.api.JCGetCollectMessageApi;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCmessageType;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.collect.JCCollectMsgBaseViewHolder;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.collect.JCCollectMsgFileViewHolder;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.collect.JCCollectMsgNameCardViewHolder;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.collect.JCCollectMsgTextViewHolder;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：列出服务端保存的收藏消息，点击一条通过选择回调（SELECTE_TYPE_MSG）交回该消息
 */
public class JCCollectMsgFragment extends JCbaseFragment {

    /**
     * Backing list for CollectAdapter; it is replaced as a whole, and only on success.
     */
    private final List<JCGetCollectMessageApi.ColloctBean> collects = new ArrayList<>();
    private CollectAdapter adapter;

    public static JCCollectMsgFragment newInstance() {
        return new JCCollectMsgFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentJccollectmsgBinding binding = FragmentJccollectmsgBinding.inflate(inflater, container, false);
        adapter = new CollectAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
        getCollectList();
        return binding.getRoot();
    }

    private void getCollectList() {
        EasyHttp.get(this)
                .api(new JCGetCollectMessageApi().setUserId(JCpreferenceSaves.getUserSipId()))
                .request(new OnHttpListener<JCGetCollectMessageApi.Bean>() {
                    @Override
                    public void onSucceed(JCGetCollectMessageApi.Bean result) {
                        // All three checks must pass. A null result, any other code or null data
                        // all show the same failure toast.
                        if (null != result && result.getCode() == 200 && null != result.getData()) {
                            collects.clear();
                            collects.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast("获取收藏失败");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showToast("获取收藏失败");
                    }
                });
    }

    private class CollectAdapter extends RecyclerView.Adapter<JCCollectMsgBaseViewHolder> {

        /**
         * 名片(4)、文件(6)各有其样式，其余按文本显示
         */
        @Override
        public int getItemViewType(int position) {
            // The type is compared as text: "4" maps to CARD, "6" to FILE and anything else,
            // including null, to TEXT. For example "2" shows as text.
            String type = collects.get(position).getType();
            return "4".equals(type) ? JCmessageType.CARD : "6".equals(type) ? JCmessageType.FILE : JCmessageType.TEXT;
        }

        @NonNull
        @Override
        public JCCollectMsgBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All three row styles share the same item layout; only the holder class differs.
            View item = JcItemCollectMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            if (viewType == JCmessageType.CARD) {
                return new JCCollectMsgNameCardViewHolder(parent.getContext(), item);
            } else if (viewType == JCmessageType.FILE) {
                return new JCCollectMsgFileViewHolder(parent.getContext(), item);
            }
            return new JCCollectMsgTextViewHolder(parent.getContext(), item);
        }

        @Override
        public void onBindViewHolder(@NonNull JCCollectMsgBaseViewHolder holder, int position) {
            JCGetCollectMessageApi.ColloctBean colloctBean = collects.get(position);
            holder.bind(colloctBean);
            holder.itemView.setOnClickListener(v -> {
                // The body is parsed only on tap, so malformed JSON throws a Gson exception at
                // that moment rather than when the list loads.
                JCimMessageBean message = new Gson().fromJson(colloctBean.getBody(), JCimMessageBean.class);
                // Without a registered selection callback the tap still closes the activity and
                // passes nothing back.
                if (null != getJcFragmentSelect()) {
                    getJcFragmentSelect().onSelecte(SELECTE_TYPE_MSG, message);
                }
                // requireActivity throws if the fragment is no longer attached.
                requireActivity().finish();
            });
        }

        @Override
        public int getItemCount() {
            return collects.size();
        }
    }
}
