/*
 * Base RecyclerView adapter that inflates every row from one layout and passes each bound item,
 * with its position and whether the list is currently scrolling, to the abstract convertadapter.
 * The constructor subscribes to the list's scroll state and turns off change animations, and
 * onCreateViewHolder captures the Context and inflater that later inflation relies on.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class JCbaseAdapter<T, K extends JCbaseViewHolder> extends RecyclerView.Adapter<K> {


    /**
     * Never null after construction, because a null list argument is swapped for an empty
     * ArrayList.
     */
    protected List<T> mData;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected Context mContext;
    protected RecyclerView mRecyclerView;
    /**
     * True while the list is dragging or settling, false once it is idle; each bind reads the
     * value current at that moment.
     */
    private boolean isScrolling = false;//是否正在滑动


    public JCbaseAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        mRecyclerView = recyclerView;
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = RecyclerView.SCROLL_STATE_IDLE != newState;
            }
        });
        // Turning off change animations means notifyItemChanged rebinds a row in place instead of
        // cross-fading it.
        changeItemAnimation(recyclerView, false);
    }

    /**
     * 设置Item的改变动画是否开启
     *
     * @param recyclerView 列表
     * @param isOpen       是否开启
     */
    public static void changeItemAnimation(RecyclerView recyclerView, boolean isOpen) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(isOpen);
        }
    }

    @NonNull
    @NotNull
    @Override
    public K onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // mContext and mLayoutInflater are only set here, so getItemView needs at least one
        // onCreateViewHolder call before it can inflate.
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);

        // viewType is ignored, so every row uses the same mLayoutResId, which stays 0 when 0 is
        // passed.
        return createBaseViewHolder(parent, mLayoutResId);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This unchecked cast only holds when K is JCbaseViewHolder itself; a subclass with a
        // narrower K must override this method.
        return (K) new JCbaseViewHolder(view);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull K holder, int position) {
        convertadapter(holder, mData.get(position), position, isScrolling);

    }

    protected abstract void convertadapter(K holder, T data, int position, boolean isScrolling);

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }
}
