/*
 * Sends one or more picked files into the current chat, showing each in the list at once and then
 * uploading it. onClick opens the file picker and, for each returned file, builds a Base64-encoded
 * JSON file bean and a message with type code 6. It adds that message to the panel in state 0 and
 * then starts the upload. On success it rewrites the same message's content with the server URL
 * and posts it again in state 1; otherwise it marks the message sendFail. The message object built
 * for each file is shared by the list and its upload callback, so later updates reach the entry
 * added first.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.http.api.JCFilesUpApi;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.thraed.JCThreadManager;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgFileContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCFilesUpUtils;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCmessageStatusType;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.wgd.wgdfilepickerlib.BaseFragment;
import com.wgd.wgdfilepickerlib.FilePickerActivity;
import com.wgd.wgdfilepickerlib.bean.FileEntity;

import java.util.List;

/**
 * 发送文件
 */
public class JCFileAction extends JCbaseActions {

    public JCFileAction() {
        super(R.string.action_file, R.drawable.jc_chat_action_file);
    }

    @Override
    public void onClick() {
        JCLogUtil.e("JCFileAction", "++++");
        FilePickerActivity.start(getActivity(), "文件选择", new BaseFragment.FragmentSelect() {
            public void onSelecte(int type, List<FileEntity> fileEntities, Object... objects) {
                // Only picker result type 1 with at least one file is handled, and a null or empty
                // list does nothing. Each file gets its own message and its own upload, so several
                // uploads can be in flight at once.
                if (type == 1 && null != fileEntities && fileEntities.size() > 0) {
                    for (int i = 0; i < fileEntities.size(); i++) {
                        FileEntity fileEntity = fileEntities.get(i);

                        JCLogUtil.e("JCFileAction", "====getName==" + fileEntity.getName());
                        JCLogUtil.e("JCFileAction", "====getPath==" + fileEntity.getPath());
                        JCLogUtil.e("JCFileAction", "====getSize==" + fileEntity.getSize());

                        //创建文件消息
                        JCMsgFileContentBean msgEntity = new JCMsgFileContentBean(fileEntity.getName(), fileEntity.getPath(), fileEntity.getSize(), fileEntity.getFileType());
                        String connentfile = new Gson().toJson(msgEntity);
                        // NO_WRAP keeps the Base64 on one line, and the decode in onSucceed uses
                        // the same flag, so the round trip returns the same JSON.
                        String connentfileBase64 = Base64.encodeToString(connentfile.getBytes(), Base64.NO_WRAP);

                        // The sender id is read from the pjsip_number preference, with the fixed
                        // default shown used when it is absent. Receiver fields come straight from
                        // the container's session bean and equal what getOtherId,
                        // getOtherSipAddress and getOtherJavaAddress return.
                        JCimMessageBean jCimMessageBean = JCchatFactory.creatIMMessage(connentfileBase64, "6", getOtherId(),
                                JCSpUtils.getString(getContainer().activity, "pjsip_number", "1031"), JCpreferenceSaves.getSipAddress(),
                                getContainer().jCsessionChatInfoBean.getSessionChatId(),
                                getContainer().jCsessionChatInfoBean.getSessionaddress(), getContainer().sessionType + "",
                                JCpreferenceSaves.getJavaAddress(), getContainer().jCsessionChatInfoBean.getSessionaddressJava());

                        // This must run before the upload starts, so that the entry already exists
                        // when a success or failure update arrives for its msgID.
                        getContainer().jcviewPanelInterface.sendFileMessage(jCimMessageBean, 0);//将文件消息填充到列表，上传中状态

                        //上传文件到服务器
                        JCFilesUpUtils.upFilesAll((LifecycleOwner) getContainer().activity, fileEntity.getPath(), new OnHttpListener<JCFilesUpApi.Bean>() {
                            @Override
                            public void onSucceed(JCFilesUpApi.Bean result) {
                                // A null result, or one with a null or empty urlArr, posts state 4.
                                // An exception caught here posts nothing, and the message then
                                // stays at state 0.
                                try {
                                    if (null != result && null != result.getUrlArr() && result.getUrlArr().size() > 0) {
                                        if (null != result.getUrlArr() && result.getUrlArr().size() > 0) {
                                            // Only the first urlArr entry is read, and the upload
                                            // counts as done only when its upload field is exactly
                                            // "success".
                                            if (TextUtils.equals("success", result.getUrlArr().get(0).getUpload())) {
                                                //上传成功，重新解析消息，修改url，并更新列表消息状态为成功
                                                JCMsgFileContentBean msgEntity = new Gson().fromJson(new String(Base64.decode(jCimMessageBean.getContent(), Base64.NO_WRAP)), JCMsgFileContentBean.class);
                                                //替换地址
                                                msgEntity.setUrl(JCChatManager.getFilesServerUrl() + result.getUrlArr().get(0).getUrl());
                                                //把新消息再次封装进bean
                                                String msgEntityJson = new Gson().toJson(msgEntity);
                                                // The content is replaced in place on the bean the
                                                // list already holds, before the state-1 post, so
                                                // the bean passed with state 1 carries the URL.
                                                jCimMessageBean.setContent(Base64.encodeToString(msgEntityJson.getBytes(), Base64.NO_WRAP));


                                                // List updates from the upload callback are handed
                                                // to JCThreadManager.onMainHandler rather than run
                                                // inline.
                                                JCThreadManager.onMainHandler(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getContainer().jcviewPanelInterface.sendFileMessage(jCimMessageBean, 1);//将文件消息填充到列表，上传成功状态
                                                    }
                                                });
                                            } else {
                                                // A response whose first entry is not "success"
                                                // marks the message failed, identified by its msgID.
                                                JCThreadManager.onMainHandler(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        getContainer().jcviewPanelInterface.updateMessageState(jCimMessageBean.getMsgID(), JCmessageStatusType.sendFail);
                                                    }
                                                });
                                            }
                                        }
                                    } else {
                                        JCThreadManager.onMainHandler(new Runnable() {
                                            @Override
                                            public void run() {
                                                getContainer().jcviewPanelInterface.updateMessageState(jCimMessageBean.getMsgID(), JCmessageStatusType.sendFail);
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                JCLogUtil.e("JCFileAction", "==upFilesAll==onFail==01==");
                                // A failed request ends in sendFail through the same handler path
                                // as a rejected upload.
                                JCThreadManager.onMainHandler(new Runnable() {
                                    @Override
                                    public void run() {
                                        getContainer().jcviewPanelInterface.updateMessageState(jCimMessageBean.getMsgID(), JCmessageStatusType.sendFail);
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }


    private void upFiles(FileEntity fileEntity) {
        if (TextUtils.equals("IMG", fileEntity.getFileType().getTitle())) {
            //发送图片

        } else if (TextUtils.equals("AUDIO", fileEntity.getFileType().getTitle())) {

        } else if (TextUtils.equals("VIDEO", fileEntity.getFileType().getTitle())) {

        } else {
            //发送文件

        }
    }

}
