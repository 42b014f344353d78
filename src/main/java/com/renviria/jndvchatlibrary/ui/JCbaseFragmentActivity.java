/*
 * Hosts one fragment below a title bar. start keeps the fragment in a static map under a random
 * key and puts only the key and title in the Intent. onCreate takes the fragment out of the map
 * and shows it, or finishes the page when it is gone. The page also passes activity results on to
 * its fragment and offers title, menu, fullscreen and loading helpers.
 */
package com.renviria.jndvchatlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renviria.jndvchatlibrary.R;
import com.wega.library.loadingDialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 带标题栏的 Fragment 容器页：标题栏（返回、标题、右侧菜单）下显示一个 JCbaseFragment。
 * start(...) 打开一个新页显示给定的 fragment，参数与选择回调交给该 fragment。
 */
public class JCbaseFragmentActivity extends AppCompatActivity {
    private static final String KEY_FRAGMENT = "jc_fragment_key";
    private static final String KEY_TITLE = "jc_title";
    /**
     * 等待打开的 fragment（fragment 与回调不能放进 Intent），按 KEY_FRAGMENT 取出
     */
    private static final Map<String, JCbaseFragment> pendingFragments = new HashMap<>();

    private JCbaseFragment fragment;
    private TextView titleTv;
    private ImageView menuIv;
    private LoadingDialog loadingDialog;

    public static void start(Context context, JCbaseFragment fragment, String title) {
        start(context, fragment, title, null, null);
    }

    public static void start(Context context, JCbaseFragment fragment, String title, Bundle bundle) {
        start(context, fragment, title, bundle, null);
    }

    public static void start(Context context, JCbaseFragment fragment, String title, Bundle bundle, JCbaseFragment.JCFragmentSelect select) {
        // Arguments are replaced only when a bundle is given; otherwise the fragment keeps the
        // arguments it already has.
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        fragment.setJcFragmentSelect(select);
        // A fresh UUID for each call keeps two pages opened at once from taking each other's
        // fragment.
        String key = UUID.randomUUID().toString();
        pendingFragments.put(key, fragment);
        Intent intent = new Intent(context, JCbaseFragmentActivity.class);
        intent.putExtra(KEY_FRAGMENT, key);
        intent.putExtra(KEY_TITLE, title);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass directly because the override below inflates into fragment_msg,
        // which only exists once this base layout is set.
        super.setContentView(R.layout.jc_activity_base);
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        titleTv = findViewById(R.id.title_content);
        menuIv = findViewById(R.id.menu);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        menuIv.setOnClickListener(v -> onMenuClick());
        loadingDialog = new LoadingDialog(this);

        String key = getIntent().getStringExtra(KEY_FRAGMENT);
        if (null != key) {
            // remove rather than get, so each fragment is shown at most once and the map doesn't
            // keep it.
            JCbaseFragment given = pendingFragments.remove(key);
            if (null == given) {
                // 页面被系统重建时 fragment 已不在
                finish();
                return;
            }
            showFragment(given);
            setCenterTitle(getIntent().getStringExtra(KEY_TITLE));
        }
    }

    /**
     * 子类布局加载到标题栏下的内容区
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflates into and attaches to the content area below the title bar, so a subclass may
        // only call this after super.onCreate has set the base layout.
        View.inflate(this, layoutResID, findViewById(R.id.fragment_msg));
    }

    public void showFragment(JCbaseFragment fragment) {
        this.fragment = fragment;
        // The fragment gets the same container id that the replace below uses.
        fragment.setContainerId(R.id.fragment_msg);
        // commitNow runs the transaction at once, so the fragment's view exists when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_msg, fragment).commitNow();
    }

    public JCbaseFragment getFragment() {
        return fragment;
    }

    public void setCenterTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * 是否显示右上角菜单
     */
    public void showMenuClick(boolean show) {
        menuIv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 右上角菜单点击，由子类处理
     */
    protected void onMenuClick() {
    }

    /**
     * 隐藏标题栏（如横屏全屏播放）
     */
    public void hindTitle() {
        findViewById(R.id.top_title).setVisibility(View.GONE);
    }

    public void showTitle() {
        findViewById(R.id.top_title).setVisibility(View.VISIBLE);
    }

    /**
     * 打开或清除窗口标志 flags（如 1024 全屏）
     */
    public void setTranslucentStatus(Activity activity, boolean on, int flags) {
        // Example: on with 1024 ORs that bit into the window flags; off clears only those bits and
        // keeps the rest.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= flags;
        } else {
            winParams.flags &= ~flags;
        }
        win.setAttributes(winParams);
    }

    public void showLoadding() {
        loadingDialog.loading();
    }

    public void cancelLoadding() {
        loadingDialog.cancel();
    }

    /**
     * 页内功能（如聊天页的扩展功能）以本页 startActivityForResult，结果交给显示的 fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment is null until showFragment runs; results that arrive earlier are not passed on.
        if (null != fragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
