package com.prinolio.wzy;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;
import standin.Phone;

/** Base of the app's tests: a fresh backend stand-in and no stored app state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // blankj's SPUtils keeps its instances across tests: start each test logged out
        SPUtils.getInstance("sp_wzy").clear();
    }

    @After
    public void closeScreens() {
        Phone.closeAll();
    }
}
