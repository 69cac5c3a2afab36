package com.zensaria;

import static org.robolectric.Shadows.shadowOf;

import configserver.ConfigServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Iterator;

/**
 * The start, run under Robolectric as the host: does the embedding app's part. Serves the JSON
 * file named by -Dconfig.json with the config server stand-in, starts the library, lets its
 * scheduled refresh run once, and prints the log lines and what ConfigStore then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Path file = Path.of(System.getProperty("config.json"));
        ConfigServer server = new ConfigServer(file);
        System.setProperty("config.url", server.url());
        AppHolder holder = new AppHolder(RuntimeEnvironment.getApplication());
        holder.start();
        ShadowLooper looper = shadowOf(holder.handler.getLooper());
        looper.idle();
        looper.idleFor(Duration.ofMinutes(30));
        server.stop();

        JSONObject json = new JSONObject(Files.readString(file));
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            System.out.println(key + " = " + ConfigStore.getValue(key, null));
        }
    }
}
