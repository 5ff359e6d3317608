/*
 * Starts the app through the splash and shows every control listed in config.json in turn. It then
 * makes one purchase, printing the logs and each ad result to standard output.
 */
package com.pritatec.sdk.m4399;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStreamReader;

/** The start command's example, not part of the test run: the app starts, then the game's calls. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ImplMainActivity game = AppTest.main().get();
        InputStreamReader config = new InputStreamReader(game.getAssets().open("config.json"));
        for (String id : JsonParser.parseReader(config).getAsJsonObject().getAsJsonObject("controls").keySet()) {
            game.ShowAd(id, result -> System.out.println("game: " + id + " " + result));
            // Six seconds per ad outlast the 3-second splash and 5-second video timers.
            AppTest.idle(6);
        }
        game.Buyiap("p01", "Shop", "OnBuy");
        AppTest.idle(1);
    }
}
