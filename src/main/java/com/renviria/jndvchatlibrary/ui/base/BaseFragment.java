/*
 * Base for fragments that show a layout, get handler messages and broadcasts, and load data
 * lazily. onCreate builds a receiver only when the subclass adds actions. onCreateView inflates
 * and calls initView before trying the lazy load, and setUserVisibleHint tries it again;
 * isPrepared and isLoaded make lazyLoad run once per view. onDestroy clears pending messages and
 * unregisters the receiver.
 */
package com.renviria.jndvchatlibrary.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 拨号页面的基类Fragment：子类给出布局（setLayoutResourceID），在 initView 里取控件；
 * mHandler 的消息交给 receiveMessage，addBroadcast 加进过滤器的广播交给 receiveBroadcast；
 * 页面第一次对用户可见时调用一次 lazyLoad（ViewPager 里的页面在被选中时）。
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    /** 主线程Handler，收到的消息都交给 receiveMessage */
    protected final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        receiveMessage(msg);
        // Returning true marks the message as handled, so the Handler does nothing more with it.
        return true;
    });
    private BroadcastReceiver receiver;
    private boolean isPrepared;
    private boolean isLoaded;

    /** 页面布局id */
    protected abstract int setLayoutResourceID();

    /** 布局加载后取控件、初始化 */
    protected abstract void initView(View view);

    /** 页面第一次可见时加载 */
    protected abstract void lazyLoad();

    /** 往过滤器里加要接收的广播action，不加则不注册广播 */
    public abstract void addBroadcast(IntentFilter filter);

    public abstract void receiveBroadcast(Intent intent);

    public abstract void receiveMessage(Message msg);

    public Context getmContext() {
        return mContext;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onCreate registers the receiver on this context, so onDestroy unregisters from the same
        // one.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        // Runs before any view exists, so addBroadcast must not touch views.
        addBroadcast(filter);
        // With no actions no receiver is created, and onDestroy then has nothing to unregister.
        if (filter.countActions() > 0) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    receiveBroadcast(intent);
                }
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(receiver, filter);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutResourceID(), container, false);
        initView(view);
        isPrepared = true;
        // A page that is already visible when its view is created loads here; otherwise
        // setUserVisibleHint loads it once it is selected.
        tryLazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // All three checks are needed: e.g. a visible hint that arrives before onCreateView does
        // nothing, because isPrepared is still false, and the load then happens in onCreateView.
        if (isPrepared && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        // Reset so that a recreated view loads again once it is visible.
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        // Drops queued messages so that receiveMessage doesn't run after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }
}
