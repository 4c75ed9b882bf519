package com.ixtalio.qzhuli.api;

import static org.junit.Assert.assertEquals;

import com.ixtalio.common.bean.LoginData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account calls: log in by password, read and change the profile, log out; a stale session comes back as 4007. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    @BeforeClass
    public static void servers() throws Exception {
        StubBackend.start();
    }

    @Test
    public void logInReadProfileChangeItLogOut() {
        StubBackend.state.addUser("13800000101", "Ann", "secret123");

        assertEquals(400, LoginByAdminApi.INSTANCE.login("13800000101", "wrong-pass").getCode());
        LoginData login = StubBackend.logIn("13800000101", "secret123");
        assertEquals(200, login.getCode());
        assertEquals("Ann", ClientProfileApi.INSTANCE.queryProfile().getData().getNickname());

        assertEquals(200, ClientProfileApi.INSTANCE.updateProfile("Annie").getCode());
        assertEquals("Annie", ClientProfileApi.INSTANCE.queryProfile().getData().getNickname());

        assertEquals(200, FactoryApi.INSTANCE.logout().getCode());
        assertEquals(4007, ClientProfileApi.INSTANCE.queryProfile().getCode());
    }
}
