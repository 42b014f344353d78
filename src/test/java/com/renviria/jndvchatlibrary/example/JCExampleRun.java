package com.renviria.jndvchatlibrary.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ehome.sipservice.SipServiceCommand;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCChatActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean_;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgTextContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCMineFragment;
import com.renviria.jndvchatlibrary.ui.crowd.JCCrowdFragment;
import com.renviria.jndvchatlibrary.ui.phone.ui.NewPhoneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The README's start command: the example host app starts the library (JCExampleApp calls
 * JCChatManager.init), then its activity shows each of the library's home screens in turn and
 * prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class JCExampleRun {

    /** The library's home screens that the host app shows. */
    static Map<String, Fragment> homeScreens() {
        Map<String, Fragment> screens = new LinkedHashMap<>();
        screens.put("Dialer", NewPhoneFragment.newInstance());
        screens.put("Groups", new JCCrowdFragment());
        screens.put("Mine", new JCMineFragment());
        return screens;
    }

    @Test
    public void run() {
        System.out.println("JCChatManager.init done: " + JCChatManager.getApplication()
                + ", back end at " + JCExampleApp.backend.getUrl());
        JCExampleHostActivity host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();
        for (Map.Entry<String, Fragment> screen : homeScreens().entrySet()) {
            host.show(screen.getValue());
            // Let the screen's first answers from the back end arrive before printing it.
            for (int i = 0; i < 10; i++) {
                try { Thread.sleep(50); } catch (InterruptedException e) { break; }
                shadowOf(Looper.getMainLooper()).idle();
            }
            StringBuilder shown = new StringBuilder();
            texts(screen.getValue().requireView(), shown);
            System.out.println(screen.getKey() + " shows:" + shown);
        }
        openChat(host);
    }

    /** Bob writes to the user over SIP; the host opens that chat as it would from its session list. */
    static void openChat(JCExampleHostActivity host) {
        JCimMessageBean message = new JCimMessageBean();
        message.setMsgID("example-1");
        message.setFromID("1002");
        message.setFromSipID("1002");
        message.setFromName("Bob");
        message.setFromRealm("sip.example.test");
        message.setToSipID(JCExampleApp.MY_SIP_ID);
        message.setSessionType("1");
        message.setMsgType("1");
        message.setContent(JCContentEncryptUtils.encodeContent(new Gson().toJson(new JCMsgTextContentBean("Hello from Bob"))));
        message.setSendTime("" + System.currentTimeMillis());
        SipServiceCommand.remoteSendMessage(host, "sip:1002@sip.example.test", "text/p2pmsg+json", new Gson().toJson(message));
        shadowOf(Looper.getMainLooper()).idle();
        JCSessionListBean session = JCobjectBox.get().boxFor(JCSessionListBean.class).query()
                .equal(JCSessionListBean_.other_id, 1002).build().findFirst();
        JCChatActivity.start(host, session);
        JCChatActivity chat = Robolectric.buildActivity(JCChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = chat.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        texts(root, shown);
        System.out.println("Chat with Bob shows:" + shown);
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
