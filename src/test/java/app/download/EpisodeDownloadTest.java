/*
 * Robolectric test that serves a fixed byte pattern from a local HTTP server and downloads it
 * through the a_2 held as manager, which is built over a cache, an HTTP factory, a single-thread
 * executor and an index. It then checks the stored bytes, the signed request and the index entry,
 * removes the download and checks that everything is gone. A listener collects each reported state
 * and each removed id, and await polls those lists while idling the main looper between checks.
 * The server is stopped after every test, whether or not the test passed.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;


import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpisodeDownloadTest {

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1200 rounds of 25 ms give about 30 s before the final assertion fails; the loop
        // stops as soon as the condition holds.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void downloadFetchesTheEpisodeCompletesAndIsGoneAfterRemove() throws Exception {
        // Each byte is i*31 truncated to a byte, e.g. index 9 gives 279, which stores as 23, so
        // misplaced or missing bytes change the content.
        byte[] media = new byte[70000];
        for (int i = 0; i < media.length; i++) {
            media[i] = (byte) (i * 31);
        }
        // Synchronized because the server's handler thread adds to it while the test thread reads
        // it.
        List<String> queries = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port, which is read back from getAddress when the URI
        // is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/media/", exchange -> {
            // Each request records its query string and its Authorization header joined by a
            // space, so the assertion below can check how the request was signed.
            queries.add(exchange.getRequestURI().getQuery() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            // Declaring the body's exact length makes the server send a fixed Content-Length.
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(media);
            }
        });
        server.start();

        Application context = RuntimeEnvironment.getApplication();
        // The test expects the query to be the signature's b and c joined by &, and the
        // Authorization header to be the factory's third argument.
        BellarixHttpDataSourceFactory http = new BellarixHttpDataSourceFactory("Android", 7, "video-key");
        ib.s_2.b_2 signature = new ib.s_2.b_2();
        signature.b = "t=1";
        signature.c = "key=k&id=u1";
        // The signature is registered under /media/, the same path prefix as the server context
        // and the download URI.
        http.requestHeaders.put("/media/", signature);
        // The cache writes under the app's files dir in downloads; fileFor later locates the bytes
        // stored for an id.
        cache.SimpleCache cache = new cache.SimpleCache(new File(context.getFilesDir(), "downloads"), new cache.NoOpEvictor(), null);
        offline.DefaultDownloadIndex index = new offline.DefaultDownloadIndex(new database.DefaultDatabaseProvider(context));
        com.google.android.exoplayer2.offline.a_2 manager =
                new com.google.android.exoplayer2.offline.a_2(context, cache, http, Executors.newSingleThreadExecutor(), index);
        List<Integer> states = new ArrayList<>();
        List<String> removed = new ArrayList<>();
        // b records the state field of each reported download and g the id of each removed one;
        // the other callbacks do nothing.
        manager.e.add(new com.google.android.exoplayer2.offline.a_2.c_2() {
            public void a(com.google.android.exoplayer2.offline.a_2 m, boolean waiting) {}
            public void b(ma.e_2 download) { states.add(download.b); }
            public void c() {}
            public void d() {}
            public void e() {}
            public void f(com.google.android.exoplayer2.offline.a_2 m) {}
            public void g(ma.e_2 download) { removed.add(download.a.a); }
        });

        Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/media/ep1.mp4");
        manager.addDownload(new ma.n_2("ep1", uri, "video/mp4", Collections.emptyList(), null, "{}".getBytes()));
        // Blocks until some reported state equals 3; the checks below would otherwise race the
        // executor.
        await(() -> states.contains(3));

        assertArrayEquals(media, Files.readAllBytes(cache.fileFor("ep1").toPath()));
        // Only the first request is inspected, so retries or later range requests are not checked.
        assertEquals("t=1&key=k&id=u1 video-key", queries.get(0));
        assertEquals(3, index.getAction("ep1").state);
        // Zero tolerance means the recorded progress must be exactly 100.
        assertEquals(100f, index.getAction("ep1").progress.percentDownloaded, 0f);

        // After removal, once g has reported the id, the file, the index entry and the manager's
        // current list must all be gone.
        manager.removeDownload("ep1");
        await(() -> removed.contains("ep1"));
        assertFalse(cache.fileFor("ep1").exists());
        assertNull(index.getAction("ep1"));
        assertTrue(manager.getCurrentDownloads().isEmpty());
    }
}
