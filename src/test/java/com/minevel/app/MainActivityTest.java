/*
 * Robolectric test that starts MainActivity and checks its bridge WebView URL and app name string.
 */
package com.minevel.app;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsWebApp() {
        // setup() runs the activity through create, start and resume, so the bridge exists before
        // assertions.
        var a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Assert.assertEquals("http://localhost", a.getBridge().getWebView().getUrl());
        Assert.assertEquals("App", a.getString(R.string.app_name));
    }
}
