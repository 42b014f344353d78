/*
 * Base fragment that gives subclasses a loading dialog, a selection callback and a prompt for
 * camera, storage and audio permissions. The loading dialog is built in onViewCreated against the
 * host activity. The four dialog helpers forward to it, logging any exception instead of letting
 * it escape. The permission flow starts in initCameraPermission, which creates the RxPermissions
 * instance and checks the four permissions through hasAllPermissions. If any is missing, it opens
 * a confirm popup whose confirm button requests all four at once. The constructor also hands the
 * fragment to JCFriendUtil before any lifecycle callback runs.
 */
package com.renviria.jndvchatlibrary.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.utils.JCFriendUtil;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wega.library.loadingDialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment基类
 * 添加一些公共方法以及模块交互判断
 */
public class JCbaseFragment extends Fragment implements Serializable {

    /**
     * Created only in initCameraPermission. hasAllPermissions and the confirm action in
     * showPermissionDialog use it, so that method must run before either of them.
     */
    RxPermissions rxPermissions = null;//权限管理

    /**
     * Stored and returned as is; nothing in this class reads it.
     */
    private int containerId;

    /**
     * 选择回调
     */
    public interface JCFragmentSelect {
        /**
         * Implementations get a type code and any number of extra values, which pass through
         * untyped, so the caller and the listener must agree on their order and types.
         */
        void onSelecte(int type, Object... objects);
    }

    public static final int SELECTE_TYPE_MSG = 0;
    public static final int SELECTE_TYPE_FRIEND = 1;
    /**
     * Stays null until onViewCreated, so the four dialog helpers below do nothing if called before
     * the view exists.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * 开启等待框
     */
    public void showLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.loading();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==showLoadding==", e);
        }
    }

    /**
     * 取消等待框
     */
    public void cancelLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==cancelLoadding==", e);
        }
    }

    /**
     * 取消等待框
     */
    public void cancelSuccessLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.loadSuccess();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==cancelSuccessLoadding==", e);
        }
    }

    /**
     * 取消等待框
     */
    public void cancelFailLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.loadFail();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==cancelFailLoadding==", e);
        }
    }

    public JCFragmentSelect getJcFragmentSelect() {
        return jcFragmentSelect;
    }

    /**
     * Public and also settable through the setter; it is null until a caller assigns it, and this
     * class never invokes it itself.
     */
    public JCFragmentSelect jcFragmentSelect;

    public void setJcFragmentSelect(JCFragmentSelect jcFragmentSelect) {
        this.jcFragmentSelect = jcFragmentSelect;
    }

    public JCbaseFragment() {
        try {
            // Runs at construction, before the fragment is attached; a failure is only logged and
            // does not stop the fragment from being created.
            JCFriendUtil.initGetFriendData(this);
        } catch (Exception e) {
            JCLogUtil.e("==初始化好友列表信息==", e);
        }
    }


    /**
     * fragment创建
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new dialog replaces the previous one each time the view is recreated, and it is bound
        // to the activity the fragment is attached to at that moment.
        loadingDialog = new LoadingDialog(getActivity());
    }

    /**
     * 权限相关操作
     */
    public void initCameraPermission() {
        // A fresh instance is made on every call, replacing any earlier one.
        rxPermissions = new RxPermissions(getActivity());
        //权限分析，读写，读取，相机，录制
        JCLogUtil.e("==Permission===initCameraPermission======KEY_PERMISSION_DIALOG_CAMERA====" + JCpreferenceSaves.getInt("PERMISSION_DIALOG_CAMERA"));
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        // hasAllPermissions is evaluated here for the log and again for the decision below; both
        // calls read the current grant state.
        JCLogUtil.e("==Permission===initCameraPermission======lacksPermission()====" + hasAllPermissions(permissionList));
        // The dialog appears when at least one of the four permissions is missing.
        if (!hasAllPermissions(permissionList)) {
                //显示弹窗
                showPermissionDialog();
        }
    }

    /**
     * 判断所有权限是否都有
     */
    public boolean hasAllPermissions(List<String> permissionList) {
        // Stops at the first permission not granted, so for a list with write granted and read
        // denied it returns false after the second check; an empty list returns true.
        for (int i = 0; i < permissionList.size(); i++) {
            // Only logged; the result comes from rxPermissions.isGranted, not from this check.
            JCLogUtil.e("==Permission===initCameraPermission======checkSelfPermission()====" + ContextCompat.checkSelfPermission(getActivity(), permissionList.get(i)));
            if (!rxPermissions.isGranted(permissionList.get(i))){
                return false;
            }
        }
        return true;
    }

    BasePopupView popupView = null;

    /**
     * 权限申请弹窗
     */
    public void showPermissionDialog() {
        // The popup is stored in popupView before show is called, so the listeners, which run
        // later on a button press, can dismiss it through the field.
        popupView = new XPopup.Builder(getContext())
                .asConfirm("权限提醒", "为了能正常通话，需要您同意相关权限！",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (null != popupView) {
                                    popupView.dismiss();
                                }
                                //需要权限
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                                    @SuppressLint("CheckResult")
                                    @Override
                                    public void accept(Boolean aBoolean) {
                                        if (!aBoolean) {
                                            JCChatManager.shoeToast("您有权限未同意，将影响部分功能的使用！");
                                        }
                                    }
                                });
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancel only closes the popup; no permission is requested.
                                if (null != popupView) {
                                    popupView.dismiss();
                                }
                            }
                        }, true);
        if (null != popupView) {
            popupView.show();
        }

    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /**
     * toast
     *
     * @param content 添加内容
     */
    protected void showToast(String content) {
        // Needs the fragment to be attached, since the toast takes its context from getContext.
        Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
    }
}
