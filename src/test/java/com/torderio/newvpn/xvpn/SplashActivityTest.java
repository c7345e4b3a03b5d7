/*
 * Tests SplashActivity against a local ConfigServer. The fetched config lands in ConfigAcivity's
 * static fields, a failed request reveals a retry view, and after four seconds of looper time the
 * splash routes by the isFirstRun preference. Before a fetch, app_config is pointed at the server
 * and version is reset to 0; await then polls until version changes, which marks the config as
 * applied.
 */
package com.torderio.newvpn.xvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void fetchedConfigFillsFieldsAndVersionGatesAppUrl() throws Exception {
        // stubs/config.json supplies the baseline values; version is overwritten per case and the
        // other keys are compared after the fetch.
        JSONObject config = new JSONObject(Files.readString(Path.of("stubs/config.json")));
        SplashActivity splash = fetch(config.put("version", 9));
        // The JSON key wsRoom fills the field wsUrl.
        assertEquals(config.getString("wsRoom"), ConfigAcivity.wsUrl);
        assertEquals(config.getString("rewordvideoad"), ConfigAcivity.rewordvideoad);
        assertEquals(config.getInt("percent"), ConfigAcivity.percent);
        assertEquals(config.getBoolean("video_call"), ConfigAcivity.video_call);
        // With version 9, the splash starts an ACTION_VIEW intent for the config's appurl.
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(config.getString("appurl"), view.getDataString());

        // Version 8 is the only change from the first case, and with it the splash starts no
        // activity.
        splash = fetch(config.put("version", 8));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedRequestShowsRetryThatSendsItAgain() throws Exception {
        int port;
        // Binding port 0 and then closing the socket yields a port where nothing listens, so the
        // splash's request fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ConfigAcivity.app_config = "http://localhost:" + port + "/config";
        ConfigAcivity.version = 0;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        await(() -> splash.internet.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, splash.progressBar.getVisibility());

        // The server now listens on the address the failed request used, so a request sent now is
        // answered.
        HttpServer server = ConfigServer.start(Files.readString(Path.of("stubs/config.json")), URI.create(ConfigAcivity.app_config));
        try {
            splash.internet.performClick();
            // stubs/config.json carries version 1, so reaching 1 shows that the retried request
            // was applied.
            await(() -> ConfigAcivity.version == 1);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void firstRunOpensPrivacyScreenAfterFourSecondsElseCallConnect() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // idleFor advances the main looper's clock by 4 s, which runs the splash's delayed
        // hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        splash.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
        splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Call_Connect_Ashish.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts a splash against a config server serving config and waits until it is applied. */
    private SplashActivity fetch(JSONObject config) throws Exception {
        int version = config.getInt("version");
        // Port 0 lets the server bind a free port, which is read back below to build app_config.
        HttpServer server = ConfigServer.start(config.toString(), URI.create("http://localhost:0/config"));
        try {
            ConfigAcivity.app_config = "http://localhost:" + server.getAddress().getPort() + "/config";
            // Resetting version to 0 lets await tell when the new config has arrived.
            ConfigAcivity.version = 0;
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            await(() -> ConfigAcivity.version == version);
            return splash;
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper's due tasks until done holds, while Volley works on its own threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 20 ms, about 10 s, before the final assert fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
