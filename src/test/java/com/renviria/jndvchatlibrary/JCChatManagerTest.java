/*
 * Checks that the store and the settings are already open when a test starts. A message bean is
 * put through the ObjectBox box and read back by its msgID. A Java URL is then saved and read back
 * through the preferences helper. The test does no setup of its own.
 */
package com.renviria.jndvchatlibrary;

import static org.junit.Assert.assertEquals;

import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean_;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.objectbox.Box;

/** The start: JCChatManager.init (run by the example host app) opens the store and the settings. */
@RunWith(RobolectricTestRunner.class)
public class JCChatManagerTest {

    @Test
    public void initOpensTheStoreAndTheSettings() {
        Box<JCimMessageBean> box = JCobjectBox.get().boxFor(JCimMessageBean.class);
        JCimMessageBean message = new JCimMessageBean();
        message.setMsgID("start-test-1");
        message.setContent("aGVsbG8=");
        box.put(message);
        // The case-sensitive query matches only the msgID just put. If the put never reached the
        // store, findFirst returns null, and the next line fails with a NullPointerException
        // instead of an assertion error.
        JCimMessageBean found = box.query().equal(JCimMessageBean_.msgID, "start-test-1",
                io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        assertEquals("aGVsbG8=", found.getContent());

        JCpreferenceSaves.saveJavaUrl("java.example.test");
        assertEquals("java.example.test", JCpreferenceSaves.getJavaUrl());
    }
}
