/*
 * Robolectric tests that run the app from the splash through the stub SDKs. They advance the main
 * looper by hand so that posted ad and recharge callbacks fire at known points. Ad tests assert
 * the exact order of AdResult values. Purchase tests check what reached UnityPlayer, the recharge
 * log, toasts and TalkingData records.
 */
package com.pritatec.sdk.m4399;

import static com.pritatec.sdk.AdResult.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.m4399.operate.SingleOperateCenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritatec.sdk.AdResult;
import com.pritatec.sdk.control.Config;
import com.pritatec.sdk.m4399.ad.R;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Every ShowAd callback in a test lands here, so assertions see the full order of results.
     */
    private final List<AdResult> results = new ArrayList<>();

    /** Starts the app as a user does: the splash, its ad run out, then the activity it asked for. */
    static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds cover init, the splash load and its 3-second countdown, after which the
        // splash starts the main activity.
        idle(5);
        return splash;
    }

    static ActivityController<ImplMainActivity> main() {
        // Building from the intent the splash sent means the splash ran first and registered the
        // ad handler.
        return Robolectric.buildActivity(ImplMainActivity.class, shadowOf(splash()).getNextStartedActivity()).setup();
    }

    static void idle(int seconds) {
        // idleFor runs every main-looper task due within the span; idle(0) runs only those already
        // due, such as posted loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<String> logs(String tag, String prefix) {
        // E.g. "splash ad: close" with prefix "splash ad: " gives "close"; messages without the
        // prefix are dropped.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(prefix))
                .map(item -> item.msg.substring(prefix.length())).toList();
    }

    private static JsonObject config(String section) throws Exception {
        Field root = Config.class.getDeclaredField("root");
        root.setAccessible(true);
        // Reaches Config's private cached tree, so edits to the returned section change what the
        // app reads next.
        return ((JsonObject) root.get(Config.GetInstance(RuntimeEnvironment.getApplication()))).getAsJsonObject(section);
    }

    private ImplMainActivity show(String controlId, String json) throws Exception {
        ImplMainActivity game = main().get();
        if (json != null) {
            config("controls").add(controlId, JsonParser.parseString(json));
        }
        game.ShowAd(controlId, results::add);
        idle(0);
        return game;
    }

    private static ViewGroup top(ImplMainActivity game) {
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        // cover() adds the ad to the decor view last, so the last child is the ad on top.
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    private static void close(View ad) {
        ((ViewGroup) ad).getChildAt(1).performClick();
        idle(0);
    }

    @Test
    public void splashShowsItsAdThenOpensTheGame() throws Exception {
        SplashActivity splash = splash();
        assertEquals(List.of("create", "loaded", "open", "close"), logs("MiliLog", "splash ad: "));
        assertEquals(3, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(ImplMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        JsonObject m4399 = config("custom").getAsJsonObject("m4399");
        // Without ad_app_id the splash must still finish; the key goes back in finally so the
        // shared config is left as found.
        JsonElement appId = m4399.remove("ad_app_id");
        try {
            assertTrue(splash().isFinishing());
        } finally {
            m4399.add("ad_app_id", appId);
        }
    }

    @Test
    public void mainActivityInitsTheCenterWithTheGameKeyThenDestroysIt() {
        main().destroy();
        assertEquals(List.of("init game key 115716, game com.cbest.cqgs.m4399", "destroyed"),
                logs("SingleOperateCenter", ""));
    }

    @Test
    public void bannerSitsInItsContainerUntilClickedOrClosed() throws Exception {
        ImplMainActivity game = show("banner", null);
        ViewGroup container = game.findViewById(R.id.m4399_banner_container);
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        game.ShowAd("banner", results::add);
        idle(0);
        close(container.getChildAt(0));
        // Each banner reports complete before open; the first ends with click, the second with
        // close.
        assertEquals(List.of(create, loaded, complete, open, click, create, loaded, complete, open, close), results);
        assertEquals(0, container.getChildCount());
        assertEquals(1, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void insertShowsOnLoadAndCloses() throws Exception {
        close(top(show("insert", null)));
        assertEquals(List.of(create, loaded, open, complete, close), results);
    }

    @Test
    public void videoCompletesOnlyWhenWatchedAndIsNotShownAgainWhileLoading() {
        ImplMainActivity game = main().get();
        List<AdResult> second = new ArrayList<>();
        game.ShowAd("video", results::add);
        // Made while the first ad is still loading, this call must get create then error.
        game.ShowAd("video", second::add);
        idle(0);
        // With the first video on screen, this call adds only create to second, and results gets a
        // second open.
        game.ShowAd("video", second::add);
        // Closed before its 5-second timer, the first video never reports complete.
        close(top(game));
        game.ShowAd("video", second::add);
        // Six seconds let the fourth call's ad load, show and pass its 5-second mark.
        idle(6);
        assertEquals(List.of(create, loaded, open, open, close), results);
        assertEquals(List.of(create, error, create, create, loaded, open, complete), second);
    }

    @Test
    public void nativeBannerSitsInTheBannerContainer() throws Exception {
        ViewGroup container = show("native_banner", null).findViewById(R.id.m4399_banner_container);
        // Unlike the banner, a click leaves it in place, so child 0 is still there to close.
        container.getChildAt(0).performClick();
        close(container.getChildAt(0));
        assertEquals(List.of(create, loaded, complete, open, click, close), results);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeInsertCoversTheGameUntilClosed() throws Exception {
        ImplMainActivity game = show("native_insert", null);
        ViewGroup root = top(game);
        assertEquals(R.id.m4399_insert_root, root.getId());
        close(((ViewGroup) root.findViewById(R.id.m4399_layout_container)).getChildAt(0));
        assertEquals(List.of(create, loaded, open, complete, close), results);
        assertNull(game.findViewById(R.id.m4399_insert_root));
    }

    @Test
    public void nativeInsertFallsBackToItsOwnLayoutForAnUnknownName() throws Exception {
        // The lenient parser takes unquoted names and values.
        ImplMainActivity game = show("other", "{type: native_insert, ad_id: n, layout: no_such_layout}");
        assertEquals(1, ((ViewGroup) game.findViewById(R.id.m4399_layout_container)).getChildCount());
    }

    @Test
    public void anEmptyAdIdReportsAnError() throws Exception {
        for (String type : List.of("splash", "banner", "insert", "video", "native_banner", "native_insert")) {
            results.clear();
            // Each type gets its own control, e.g. banner_empty, whose empty ad_id makes the load
            // fail.
            show(type + "_empty", "{type: " + type + ", ad_id: '', layout: ''}");
            assertEquals(type, List.of(create, error), results);
        }
    }

    private static String buy(String billingPoint) {
        main().get().Buyiap(billingPoint, "Shop", "OnBuy");
        idle(0);
        // Takes the one message sent to the game, or null when none came.
        return UnityPlayer.messages.isEmpty() ? null : UnityPlayer.messages.remove(0);
    }

    @Test
    public void anUnpaidPurchaseTellsTheGameItFailed() {
        // An unpaid purchase must reach the game as p01 with 1; the paid test below expects 0.
        assertEquals("Shop.OnBuy(p01|1)", buy("p01"));
        assertTrue(logs("SingleOperateCenter", "recharge ").get(0).endsWith(" p01 6"));
        assertEquals("not paid p01", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidPurchaseIsReportedThenDelivered() throws Exception {
        Field paid = SingleOperateCenter.class.getDeclaredField("paid");
        paid.setAccessible(true);
        // paid is static, so it is reset in finally for the tests that follow.
        paid.set(null, true);
        try {
            assertEquals("Shop.OnBuy(p01|0)", buy("p01"));
            String orderId = logs("SingleOperateCenter", "recharge ").get(0).split(" ")[0];
            // The charge request carries price 6.0 in CNY and no virtual currency.
            assertEquals(List.of("request " + orderId + " p01 6.0 CNY 0.0 "), TDGAVirtualCurrency.records);
            // Success is reported only after a delay, within one second of looper time.
            idle(1);
            assertEquals("success " + orderId, TDGAVirtualCurrency.records.get(1));
        } finally {
            paid.set(null, false);
        }
    }

    @Test
    public void aBillingPointWithNoPriceIsRefused() {
        // With no price, nothing reaches the game and the purchase ends in a toast.
        assertNull(buy("p99"));
        assertEquals("no price for p99", ShadowToast.getTextOfLatestToast());
    }
}
