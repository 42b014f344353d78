package com.renviria.jndvchatlibrary.http;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.EasyConfig;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.backend.JCBackendServer;
import com.renviria.jndvchatlibrary.http.api.JCCollectMessageApi;
import com.renviria.jndvchatlibrary.http.model.JCRequestServer;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCconstants;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCAddressBookApi;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EasyHttpStandInTest {
    private JCBackendServer server;
    private final AtomicReference<Object> answer = new AtomicReference<>();

    @Before
    public void setUp() {
        server = JCBackendServer.start();
        server.route("GET", "/address-book/getAddressBook", req -> JCBackendServer.ok(req.params()));
        server.route("POST", "/msgCollect/create", req -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("code", 200);
            bean.put("msg", req.param("type") + ":" + req.param("msgBody"));
            return bean;
        });
        JCconstants.setHostUrl(server.getUrl());
        EasyConfig.with(new OkHttpClient()).setServer(new JCRequestServer()).into();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Object await() throws InterruptedException {
        for (int i = 0; i < 250 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void getSendsFieldsAsQueryAndParsesGenericType() throws Exception {
        EasyHttp.get(null).api(new JCAddressBookApi().setUserId("1031"))
                .request(new OnHttpListener<JCRespondBean<Map<String, String>>>() {
                    @Override public void onSucceed(JCRespondBean<Map<String, String>> result) { answer.set(result); }
                    @Override public void onFail(Exception e) { answer.set(e); }
                });
        JCRespondBean<Map<String, String>> bean = (JCRespondBean<Map<String, String>>) await();
        assertEquals(200, bean.getCode());
        assertEquals("1031", bean.getData().get("userId"));
    }

    @Test
    public void postSendsFieldsAsForm() throws Exception {
        EasyHttp.post(null).api(new JCCollectMessageApi().setType("1").setMsgBody("hi"))
                .request(new OnHttpListener<JCCollectMessageApi.Bean>() {
                    @Override public void onSucceed(JCCollectMessageApi.Bean result) { answer.set(result); }
                    @Override public void onFail(Exception e) { answer.set(e); }
                });
        assertEquals("1:hi", ((JCCollectMessageApi.Bean) await()).getMsg());
    }

    @Test
    public void unknownPathFails() throws Exception {
        EasyHttp.get(null).api(new JCCollectMessageApi()).request(new OnHttpListener<JCCollectMessageApi.Bean>() {
            @Override public void onSucceed(JCCollectMessageApi.Bean result) { answer.set(result); }
            @Override public void onFail(Exception e) { answer.set(e); }
        });
        assertTrue(await() instanceof Exception);
    }
}
