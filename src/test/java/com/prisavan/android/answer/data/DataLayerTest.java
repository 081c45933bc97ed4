/*
 * Drives the login repository and the URL setting directly, with no screen in between, against the
 * stub server that AppTestCase provides. The first test shows that a request is refused while no
 * one is logged in and accepted once a login reply has been saved. The second test points the URL
 * setting at a second stub server. It then checks that RetrofitClient and NetUtils both send their
 * calls there.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.AppTestCase;
import com.prisavan.android.answer.app.factoty.Injection;
import com.prisavan.android.answer.data.source.http.service.LoginApiService;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.RetrofitClient;
import com.prisavan.android.answer.wxapi.MD5;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The data layer against the server stand-in: the login repository and the URL setting. */
public class DataLayerTest extends AppTestCase {

    @Test
    public void savedLoginReplySendsItsTokenOnTheNextCall() {
        String phone = "13800010041";
        server().state.newStudent(phone, MD5.MD5Encode("secret1"));
        LoginRepository repository = Injection.provideLoginRepository();
        // Before any login, the answer list comes back with the server's not-logged-in message, so
        // the success asserted at the end can only come from the saved login.
        assertEquals("1002:用户未登录", repository.getAnswerList("1").blockingFirst().getMsg());

        LoginReq req = new LoginReq();
        req.setTelephoneCode(phone);
        req.setPassword(MD5.MD5Encode("secret1"));
        LoginRsp reply = repository.login(req).blockingFirst().getData();
        UserInfo user = new UserInfo();
        user.setAccount(phone);
        user.setUserId(String.valueOf(reply.getUserId()));
        user.setToken(reply.getToken());
        // The user is stored through the repository and also through updateNativeData; both steps
        // run before the repeat call, and the final assertion covers the pair.
        repository.saveUser(user).blockingAwait();
        AppDataUtils.updateNativeData(RuntimeEnvironment.getApplication(), user);

        assertTrue(repository.getAnswerList("1").blockingFirst().isOk());
    }

    @Test
    public void urlSettingRedirectsRetrofitClientAndNetUtils() throws Exception {
        // A second stub server, separate from server(), receives the calls once the setting is
        // redirected.
        StubServer other = StubServer.start(0);
        try {
            SPUtils.getInstance().put("kaifaqingqiuurl", other.baseUrl());
            GetSmsCodeReq req = new GetSmsCodeReq();
            req.setTelphoneCode("13800010042");
            assertTrue(RetrofitClient.getInstance().create(LoginApiService.class).getSmsCode(req).blockingFirst().isOk());

            // The code is recorded only on the second server, and NetUtils' login URL is rebuilt
            // from the new base, so both clients read the same setting.
            assertNotNull(other.lastSmsCode("13800010042"));
            assertNull(server().lastSmsCode("13800010042"));
            assertEquals(other.baseUrl() + "home/loginByPhoneAndPassword.do", NetUtils.loginByPhoneAndPassword);
        } finally {
            SPUtils.getInstance().put("kaifaqingqiuurl", server().baseUrl());
            other.stop();
        }
    }
}
