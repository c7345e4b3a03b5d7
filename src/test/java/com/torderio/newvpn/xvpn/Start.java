/*
 * Launches whatever activity the app's manifest marks as its launcher, with a ConfigServer
 * answering at ConfigAcivity.app_config. It then lets four seconds pass in both wall time and
 * looper time, and prints the fetched config's version and user and the activity reached.
 */
package com.torderio.newvpn.xvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/**
 * Starts the app under Robolectric: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(Files.readString(Path.of("stubs/config.json")), URI.create(ConfigAcivity.app_config));
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the activity class is resolved from
        // it instead of being named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + launcher.getLocalClassName());
        // The splash's 4 s run in real time, so that the config request is answered meanwhile.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        server.stop(0);
        System.out.println("Config version " + ConfigAcivity.version + ", user " + ConfigAcivity.user);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // If no activity was started, the launcher itself is reported, as when the splash's delay
        // has not yet handed off.
        System.out.println("Reached " + (next == null ? launcher.getLocalClassName() : next.getComponent().getShortClassName()));
    }
}
