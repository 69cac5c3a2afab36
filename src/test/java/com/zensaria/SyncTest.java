package com.zensaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.net.ConnectException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private Path config;
    private ConfigServer server;

    @Before
    public void serve() throws Exception {
        new ConfigStoreTest().clearCache();
        config = folder.newFile().toPath();
        Files.writeString(config, "{\"level\":3,\"" + ConfigStoreTest.FLAG_KEY + "\":true,\"" + ConfigStoreTest.EXPIRY_KEY + "\":60000}");
        server = new ConfigServer(config);
        System.setProperty("config.url", server.url());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Starts the library as the app does and waits until its thread has nothing left to run now. */
    private ShadowLooper start() {
        AppHolder holder = new AppHolder(context);
        holder.start();
        ShadowLooper looper = shadowOf(holder.handler.getLooper());
        looper.idle();
        return looper;
    }

    private static long scheduledDelay(ShadowLooper looper) {
        return looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void startupSyncStoresTheServersConfig() {
        start();
        assertEquals(3, ConfigStore.getValue("level", 0));
        assertTrue(ConfigStore.isFlagSet());
    }

    @Test
    public void startupWithServerDownLogsAndStoresNothing() {
        server.stop();
        new StartupTask(new AppHolder(context)).run();
        assertNull(PrefsStore.getInstance(context).getString(ConfigSync.CONFIG_KEY, null));
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(log -> log.throwable instanceof ConnectException));
    }

    @Test
    public void refreshRunsAgainAfterThirtyMinutesAndSyncsWhenDue() throws Exception {
        ShadowLooper looper = start();
        assertEquals(1800000L, scheduledDelay(looper));

        Files.writeString(config, "{\"level\":4}");
        looper.idleFor(Duration.ofMinutes(30));
        assertEquals(4, ConfigStore.getValue("level", 0));
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }

    @Test
    public void failedSyncWithNoNetworkRetriesInTwoMinutes() {
        server.stop();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(120000L, scheduledDelay(start()));
        assertNull(PrefsStore.getInstance(context).getString(ConfigSync.CONFIG_KEY, null));
    }
}
