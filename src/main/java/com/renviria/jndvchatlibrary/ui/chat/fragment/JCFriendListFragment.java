/*
 * Shows the friends stored locally for the signed-in user in a vertical list and keeps that list
 * current. onCreateView reads the key_is_selecte argument and builds an ObjectBox query matching
 * saveUid to the current user's SIP id. It fills the shared friends list from that query, then
 * subscribes to the same query so that later changes replace the list. The adapter reads that list
 * directly. onDestroyView cancels the subscription, and in select mode a tap hands back the
 * friend's card and finishes the host activity.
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

import com.renviria.jndvchatlibrary.databinding.FragmentJcfriendlistBinding;
import com.renviria.jndvchatlibrary.databinding.JcItemFriendBinding;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.thraed.JCThreadManager;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCFriendBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCFriendBean_;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgCardContentBean;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.reactive.DataSubscription;

/**
 * 好友列表：本地保存的好友（JCFriendUtil 从服务端通讯录更新）。
 * 参数 key_is_selecte 为 true 时为选择模式，点击好友通过选择回调（SELECTE_TYPE_FRIEND）交回其名片
 */
public class JCFriendListFragment extends JCbaseFragment {

    /**
     * Backing list read by the adapter; it is filled once in onCreateView and afterwards only
     * replaced inside the main-handler callback.
     */
    private final List<JCFriendBean> friends = new ArrayList<>();
    /**
     * Held so onDestroyView can stop change notifications once the view is gone.
     */
    private DataSubscription subscription;
    private boolean isSelecte;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentJcfriendlistBinding binding = FragmentJcfriendlistBinding.inflate(inflater, container, false);
        // A missing arguments bundle, or a bundle without the key, leaves select mode off.
        isSelecte = null != getArguments() && getArguments().getBoolean("key_is_selecte");
        FriendAdapter adapter = new FriendAdapter();
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFriend.setAdapter(adapter);

        Query<JCFriendBean> query = JCobjectBox.get().boxFor(JCFriendBean.class).query()
                .equal(JCFriendBean_.saveUid, JCpreferenceSaves.getUserSipId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build();
        // The first load is synchronous so rows show at once; onlyChanges below skips the
        // subscription's initial delivery, which would repeat this same result.
        friends.addAll(query.find());
        // 好友列表更新后刷新
        subscription = query.subscribe().onlyChanges().observer(data -> JCThreadManager.onMainHandler(() -> {
            friends.clear();
            friends.addAll(data);
            adapter.notifyDataSetChanged();
        }));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        subscription.cancel();
        super.onDestroyView();
    }

    private class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final JcItemFriendBinding item;

            Holder(JcItemFriendBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(JcItemFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row shows the friend's name, the friend id beneath it and a circular avatar.
            JCFriendBean friend = friends.get(position);
            holder.item.tvUserName.setText(friend.getFriendName());
            holder.item.tvName.setText(friend.getFriendId());
            JCglideUtils.loadCircleImage(getContext(), friend.getFriendPic(), holder.item.ivUserHead);
            // Outside select mode, or when no select callback is set, a tap does nothing;
            // otherwise the card carries id, name and picture, and the activity is finished so the
            // picker closes.
            holder.itemView.setOnClickListener(v -> {
                if (isSelecte && null != getJcFragmentSelect()) {
                    getJcFragmentSelect().onSelecte(SELECTE_TYPE_FRIEND,
                            new JCMsgCardContentBean(friend.getFriendId(), friend.getFriendName(), friend.getFriendPic()));
                    requireActivity().finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }
}
