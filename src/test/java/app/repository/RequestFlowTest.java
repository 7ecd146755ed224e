/*
 * Drives the request flow with a local request whose reply is parsed on a separate thread and
 * posted to the main looper. A parsed reply arrives on the main looper as a successful
 * ResultHolder. An unreadable one arrives as a failed holder that carries the parse error. A
 * request whose execute throws reaches the error consumer instead.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.JsonResponseParser;
import app.events.LoginResponse;
import app.task.RequestTask;
import app.util.event.ResultHolder;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import com.android.volley.NetworkResponse;

import network.http.RawResponse;
import network.request.DateAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.observable.RequestObservable.ResultEmitter;

/**
 * A request flow as the repository builds one: the request's callback feeds the flow's emitter,
 * the reply is parsed off the main thread with the app's Gson setup and handed back on the main
 * looper, as the network queue does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestFlowTest {
    /**
     * Parses its fixed reply text into LoginResponse, with DateAdapter passed for Date, and hands
     * the outcome to a SignalCallback3 that wraps the flow's emitter.
     */
    private static final class ReplyRequest implements RequestTask<ResultHolder> {
        private final String reply;

        ReplyRequest(String reply) {
            this.reply = reply;
        }

        @Override
        public void execute(ResultEmitter emitter) throws Exception {
            SignalCallback3 callback = new SignalCallback3(emitter);
            Handler main = new Handler(Looper.getMainLooper());
            Thread network = new Thread(() -> {
                try {
                    LoginResponse response = new vi.j_2().b(new DateAdapter(), Date.class).a().e(LoginResponse.class, reply);
                    // Success and failure are both posted to the main looper, so the callback runs
                    // only when the test idles it.
                    main.post(() -> android.support.v4.media.d_2.g(response, callback));
                } catch (vi.u_2 error) {
                    main.post(() -> android.support.v4.media.b_2.k(error, error, callback));
                }
            });
            network.start();
            // Joining makes execute return only after the post is queued, so a single idle in the
            // test delivers it.
            network.join();
        }
    }

    @Test
    public void parsedReplyReachesConsumerOnMainLooper() {
        AtomicReference<Object> received = new AtomicReference<>();
        AtomicReference<Looper> looper = new AtomicReference<>();
        // The value consumer records the looper it ran on, so delivery on main can be asserted.
        pp.e_2.b(new ReplyRequest("{\"code\":7,\"error\":false,\"message\":\"ok\",\"data\":{\"_id\":\"u1\",\"userid\":\"u2\",\"accessToken\":\"t\"}}"), pp.a_2.BUFFER)
                .e(value -> { received.set(value); looper.set(Looper.myLooper()); }, error -> received.set(error));
        shadowOf(Looper.getMainLooper()).idle();

        LoginResponse response = (LoginResponse) ((ResultHolder) received.get()).value;
        assertSame(Looper.getMainLooper(), looper.get());
        assertEquals(7, response.statusCode);
        assertEquals("t", response.data.accessToken);
        // Of two alternate names, the later one in the reply wins.
        assertEquals("u2", response.data.userId);
    }

    @Test
    public void unreadableReplyReachesConsumerAsFailure() {
        AtomicReference<ResultHolder> received = new AtomicReference<>();
        // The truncated text makes parsing throw vi.u_2. The failure still reaches the value
        // consumer, as a holder whose isSuccess is false and whose value is the error itself.
        pp.e_2.b(new ReplyRequest("{\"code\":"), pp.a_2.BUFFER).e(value -> received.set((ResultHolder) value), error -> { });
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(received.get().isSuccess());
        assertEquals(vi.u_2.class, received.get().value.getClass());
    }

    @Test
    public void unreadableProfileUpdateReplyReachesConsumerAsFailure() {
        AtomicReference<ResultHolder> received = new AtomicReference<>();
        // No extra thread here: onResult runs inside execute, and the assertion follows without
        // idling the looper, so the failed holder arrives during subscription.
        RequestTask<ResultHolder> upload = emitter -> new JsonResponseParser(new SignalCallback5(emitter), 1)
                .onResult(new RawResponse(new NetworkResponse("{\"code\":".getBytes())));
        pp.e_2.b(upload, pp.a_2.BUFFER).e(value -> received.set((ResultHolder) value), error -> { });

        assertFalse(received.get().isSuccess());
    }

    @Test
    public void requestThatCannotBeSentReachesErrorConsumer() {
        AtomicReference<Object> consumed = new AtomicReference<>();
        AtomicReference<Throwable> failed = new AtomicReference<>();
        RequestTask<ResultHolder> unsendable = emitter -> {
            throw new IllegalStateException("no queue");
        };
        // The exception thrown from execute reaches the error consumer with its message kept, and
        // nothing reaches the value consumer.
        pp.e_2.b(unsendable, pp.a_2.BUFFER).e(consumed::set, failed::set);

        assertNull(consumed.get());
        assertEquals("no queue", failed.get().getMessage());
    }
}
