/*
 * Shows the crowd page: it inflates the layout, mirrors the view model's text into a label, and
 * wires four buttons, one of which scans a QR code to join a group. A scan starts only once camera
 * permission is held, either at once or after the permission reply, and goes through one result
 * launcher registered in onCreateView. A successful type-1 result string is parsed as JSON and
 * sent to the view model's join request, whose reply either opens the group detail screen or just
 * shows a toast. The binding is shared by every listener and is cleared when the view is
 * destroyed.
 */
package com.renviria.jndvchatlibrary.ui.crowd;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipTestActivity;
import com.renviria.jndvchatlibrary.databinding.FragmentCrowdBinding;
import com.renviria.jndvchatlibrary.ui.crowd.activity.JCCrowdCreateActivity;
import com.renviria.jndvchatlibrary.ui.crowd.activity.JCCrowdDetailActivity;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCQrResult;
import com.renviria.jndvchatlibrary.ui.crowd.viewmodel.JCCrowdViewModel;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class JCCrowdFragment extends Fragment {

    private static final String TAG = "JCCrowdFragment";
    /**
     * Holds the inflated views only between onCreateView and onDestroyView; it is null outside
     * that span.
     */
    private FragmentCrowdBinding binding;
    private JCCrowdViewModel jcCrowdViewModel;
    //Activity的调用者
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model instance survives view re-creation while
        // the fragment lives.
        jcCrowdViewModel =
                new ViewModelProvider(this).get(JCCrowdViewModel.class);

        binding = FragmentCrowdBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        jcCrowdViewModel.initData(getActivity());
        // Bound to the view's lifecycle owner, so updates stop when the view is destroyed even if
        // the fragment remains.
        jcCrowdViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                binding.textGroup.setText(s);
            }
        });
        // Registered here, before the fragment reaches STARTED, as the Activity Result API
        // requires; the launcher is reused by both scan paths below.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts
                .StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                //处理扫描结果（在界面上显示）
                if (null != result.getData()) {
                    // A result is used only when it carries data and reports RESULT_OK; a
                    // cancelled scan does nothing.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Bundle bundle = result.getData().getExtras();
                        // getInt yields 0 when the key is absent, so only an explicit type of 1 is
                        // treated as a readable scan.
                        int type = bundle.getInt("result_type");
                        if (type == 1) {
                            String scanResult = bundle.getString("result_string");
                            Toast.makeText(getContext(), scanResult, Toast.LENGTH_SHORT)
                                    .show();
                            parseQrResult(scanResult);
                        }

                    }
                }
            }
        });

        binding.textGroup.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), JCCrowdDetailActivity.class);
            // Always opens the detail screen with the fixed id 60, not an id taken from the page
            // data.
            intent.putExtra("crowdId", 60);
            startActivity(intent);
        });
        binding.btnQrScaner.setOnClickListener(v -> {
            // Runtime permission checks exist only from API 23; on older devices camera access is
            // granted at install, so the scanner opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the check in onRequestPermissionsResult, which is
                    // what launches the scanner after a grant.
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA}, 1);
                    // Disabled so repeated taps cannot stack permission requests; it is re-enabled
                    // when the permission reply arrives.
                    binding.btnQrScaner.setClickable(false);
                } else {
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    intentActivityResultLauncher.launch(intent);//启动扫描界面
                }
            } else {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                intentActivityResultLauncher.launch(intent);//启动扫描界面
            }
        });

        binding.btnCreateCrowd.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), JCCrowdCreateActivity.class);
            startActivity(intent);
        });

        binding.btnSipChat.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), JCPjSipTestActivity.class);
            startActivity(intent);
        });
        return root;
    }


    private void parseQrResult(String result) {
        try {
            // Gson throws on malformed JSON and returns null for a null string; both cases end in
            // the catch below, the null case through a NullPointerException on apiBean.
            JCQrResult apiBean = new Gson().fromJson(result, JCQrResult.class);
            jcCrowdViewModel.scanQRCodeIntoGroup(apiBean.getGroupId(), apiBean.getGroupDomainAddr(), apiBean.getGroupDomainAddrUser());
            // Observed for the page's view only: a reply that comes after the page has gone opens
            // nothing.
            jcCrowdViewModel.getScanQRCodeIntoGroupData().observe(getViewLifecycleOwner(), jcRespondBean -> {
                // The reply data is expected to be a Boolean; true means the join succeeded, and
                // any other value shows the server message only.
                if (jcRespondBean.getData() != null && (Boolean) jcRespondBean.getData()) {
                    showToast(jcRespondBean.getMsg());
                    // 进群成功后跳转群聊详情
                    Intent intent = new Intent(getActivity(), JCCrowdDetailActivity.class);
                    // Opens the joined group using the id read from the QR payload.
                    intent.putExtra("crowdId", apiBean.getGroupId());
                    startActivity(intent);
                } else {
                    showToast(jcRespondBean.getMsg());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "parseQrResult json format error: " + result);
        }
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    // 相机权限申请结果
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // One iteration per requested permission; with the single camera request this either
            // toasts a refusal or starts the scanner.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(),"对不起，没有权限，无法正常使用相机", Toast.LENGTH_SHORT ).show();
                } else {
                    //用户授权成功后可直接跳出二维码扫描界面
                    Intent intent = new Intent(getContext(), CaptureActivity.class);
                    intentActivityResultLauncher.launch(intent);
                }
            }
            // Re-enabled whatever the outcome, so the user can retry after a refusal.
            binding.btnQrScaner.setClickable(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment.
        binding = null;
    }
}
