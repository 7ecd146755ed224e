package com.fenmelix.proprietory.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import backend.TestBackend;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The keys the native library hands the app open the backend's config and its episode streams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class AppSecureUtilsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void configAndVideoKeysAreTheOnesTheBackendTakes() throws Exception {
        // As ConfigRequest sends it.
        JsonObject config = backend.getConfig(AppSecureUtils.getConfigAPIKey("prod"));
        assertEquals(0, config.get("code").getAsInt());
        assertEquals("api.example", backend.config.get("apiHostname"));

        // As the player's data source sends it.
        Map<String, String> headers = Map.of("Authorization", AppSecureUtils.getVideoKey());
        String stream = "https://cdn.example/vod/e-harbour/playlist.m3u8";
        assertEquals(200, TestBackend.send("GET", stream, headers, null).get("status").getAsInt());
    }
}
