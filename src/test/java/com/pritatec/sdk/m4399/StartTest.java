package com.pritatec.sdk.m4399;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void splashShowsItsAdThenOpensTheGame() {
        SplashActivity splash = Launch.splash().get();

        List<String> events = new ArrayList<>();
        for (String message : logs("MiliLog")) {
            if (message.startsWith("splash ad: ")) {
                events.add(message.substring(11));
            }
        }
        assertEquals(List.of("create", "loaded", "open", "close"), events);
        assertTrue(logs("MiliLog").contains("adAppId = 4399-ad-app-1"));
        assertArrayEquals(new M4399AdControlHandler().getCheckPermissions(),
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertEquals(ImplMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainActivityInitsTheCenterWithTheGameKeyAndDestroysIt() {
        ActivityController<ImplMainActivity> main = Launch.main();
        assertEquals(List.of("init game key 115716, game com.cbest.cqgs.m4399"), logs("SingleOperateCenter"));

        main.destroy();
        assertEquals("destroyed", logs("SingleOperateCenter").get(1));
    }
}
