/*
 * Holds the settings for one HTTPS POST request, and a nested Runnable sends it and reports the
 * outcome back through the controller's callbacks. configure fills in the URL, timeout, body, JSON
 * headers and format, and it must run before a task, because run reads all of these from the
 * controller. run opens a connection wrapped by Firebase Performance, applies the headers and
 * timeouts, writes the body, and reads the reply when the status is 200; other statuses go to
 * onStatus. Each exception type is mapped to an ErrorType for handleError, and then the
 * connection, reader and streams are closed. Static counters are rewritten with modulo-128
 * arithmetic along the way.
 */
package app.codec;

import arith.CounterMath;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class ConnectionControllerImpl {

    /**
     * Size of the fixed thread pool that each configure call creates and stores in executor.
     */
    private static final int NUM_THREADS = 5;
    // running counters, updated on nearly every call
    public static int seed;
    /**
     * Each value written here is some sum reduced modulo 128, so it stays within 0..127 as long as
     * seed is non-negative; the field is static, so all instances and threads share it.
     */
    public static int state = 1;
    public String url;
    /**
     * The map is empty until configure runs; run copies only Content-Type, Accept and an optional
     * charset entry onto the connection.
     */
    public HashMap<String, String> headers;
    public int timeout;
    public String body;
    public ExecutorService executor;
    public BodyFormat format;
    /**
     * Only the JOSE path opens this raw stream, and the text path opens os1, so the cleanup code
     * checks each one for null before closing it.
     */
    public DataOutputStream os;
    /**
     * Kept on the controller rather than inside run, so each cleanup block can disconnect whatever
     * connection the last run opened.
     */
    public HttpsURLConnection connection;
    public OutputStreamWriter os1;

    public ConnectionControllerImpl() {
        this.headers = new HashMap<>();
    }

    /**
     * Always resets format to JSON and sets both content headers to application/json; a charset
     * entry already in headers is kept, so run still sends it.
     */
    public final void configure(int timeout, String url, String body) {
        this.url = url;
        int i = seed + 77;
        state = i % 128;
        int i2 = i % 2;
        this.format = BodyFormat.JSON;
        this.timeout = timeout;
        this.body = body;
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        executor = Executors.newFixedThreadPool(NUM_THREADS);
        // Since (a|b)*2 - (a^b) equals a+b, this is seed + 11; for example, seed 5 gives 15*2 - 14
        // = 16.
        int i3 = ((seed | 11) << 1) - (seed ^ 11);
        state = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Both counter updates read the same seed, so only the second one survives; for example, seed
     * 100 leaves state = 137 % 128 = 9.
     */
    public static byte[] buildPayload(ConnectionControllerImpl connectionController) {
        int i = seed + 13;
        state = i % 128;
        int i2 = seed + 37;
        state = i2 % 128;
        // no payload is produced
        return null;
    }

    public void onStatus(int status) {
        throw null;
    }

    public void onResult(String result) {
        throw null;
    }

    /**
     * Returns quietly when seed + 73 is odd; for example, seed 0 gives 73, and state becomes 73.
     */
    public void handleError(IOException e, ErrorType errorType) {
        int i = seed + 73;
        state = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        throw null;
    }

    /**
     * Only advances the counter; for example, seed 50 gives 131 % 128 = 3.
     */
    public void touch() {
        int i = seed + 81;
        state = i % 128;
    }

    /**
     * Sends the request described by one controller, so it should be built with a controller on
     * which configure has already run.
     */
    public static final class RequestTask implements Runnable {

        private ConnectionControllerImpl client;
        /**
         * Inside this class these counters shadow the outer class's seed and state, so run and
         * releaseAfterFailure update only RequestTask's copies.
         */
        public static int seed;
        public static int state = 1;

        public RequestTask(ConnectionControllerImpl client) {
            this.client = client;
        }

        @Override
        public final void run() {
            // Declared outside the try so that every handler and the final cleanup can close it;
            // it stays null unless the status was 200.
            BufferedReader reader = null;
            try {
                URL url = new URL(this.client.url);
                // The cast needs an https URL; any other connection type raises
                // ClassCastException, which the Throwable handler cleans up after and rethrows.
                this.client.connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // setRequestMethod can raise ProtocolException, which is handled by its own catch
                // block below.
                this.client.connection.setRequestMethod("POST");
                this.client.connection.setRequestProperty("Content-Type", (String) this.client.headers.get("Content-Type"));
                this.client.connection.setRequestProperty("Accept", (String) this.client.headers.get("Accept"));
                this.client.connection.setReadTimeout(this.client.timeout);
                this.client.connection.setConnectTimeout(this.client.timeout);
                boolean containsKey = this.client.headers.containsKey("charset");
                // The char comparison is true only when containsKey is true, so charset is sent
                // only when the caller added it to headers.
                if ((containsKey ? 'B' : '3') != '3') {
                    state = (seed + 79) % 128;
                    this.client.connection.setRequestProperty("charset", (String) this.client.headers.get("charset"));
                    state = (seed + 75) % 128;
                }
                // In JOSE format the bytes come from buildPayload through a DataOutputStream; in
                // any other format the body string is written as text in the platform default
                // charset.
                boolean isJose = this.client.format == BodyFormat.JOSE;
                if (isJose) {
                    this.client.os = new DataOutputStream(this.client.connection.getOutputStream());
                    this.client.os.write(ConnectionControllerImpl.buildPayload(this.client));
                    this.client.os.flush();
                } else {
                    this.client.os1 = new OutputStreamWriter(this.client.connection.getOutputStream());
                    this.client.os1.write(this.client.body);
                    this.client.os1.flush();
                    state = (seed + 45) % 128;
                }
                // getResponseCode completes the exchange; only an exact 200 is read as success,
                // and any other code, including other 2xx codes, goes to onStatus.
                if (this.client.connection.getResponseCode() == 200) {
                    reader = new BufferedReader(new InputStreamReader(this.client.connection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    state = (seed + 85) % 128;
                    while (true) {
                        String readLine = reader.readLine();
                        // A null line (end of stream) yields 'F', which differs from 'e', so the
                        // loop ends and the collected text goes to onResult.
                        if ((readLine == null ? 'F' : 'e') != 'e') {
                            this.client.onResult(sb.toString());
                            state = (seed + 5) % 128;
                            break;
                        }
                        seed = (state + 51) % 128;
                        // readLine strips the line terminators and this line puts a newline back
                        // after every line, so lines "a" and "b" become "a\nb\n" and an empty body
                        // becomes "".
                        sb.append(readLine).append("\n");
                        seed = (state + 35) % 128;
                    }
                } else {
                    this.client.onStatus(this.client.connection.getResponseCode());
                }
            } catch (MalformedURLException e) {
                // If handleError itself throws, resources are released first and the same
                // throwable is then passed on to the caller.
                try {
                    this.client.handleError(e, ErrorType.MALFORMED_URL_EXCEPTION);
                } catch (Throwable th) {
                    releaseAfterFailure(reader);
                    throw th;
                }
                // Cleanup runs in a fixed order: disconnect, then close the reader, the writer and
                // the raw stream; a failure to close is reported as IO_EXCEPTION.
                HttpURLConnection connection = this.client.connection;
                if (connection != null) {
                    connection.disconnect();
                    state = (seed + 121) % 128;
                }
                if (reader != null) {
                    int next = seed + 29;
                    state = next % 128;
                    try {
                        reader.close();
                        if (next % 2 == 0) {
                            // throws ArithmeticException
                            int crash = 82 / 0;
                        }
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStreamWriter writer = this.client.os1;
                if (writer != null) {
                    state = (seed + 63) % 128;
                    try {
                        writer.close();
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                DataOutputStream stream = this.client.os;
                if (stream != null) {
                    int next = seed + 67;
                    state = next % 128;
                    try {
                        stream.close();
                        if (next % 2 == 0) {
                            // throws ArithmeticException
                            int crash = 79 / 0;
                        }
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                    // Returning here skips the last seed update, which runs only when no raw
                    // stream was opened.
                    return;
                }
                seed = (state + 33) % 128;
                return;
            } catch (SocketTimeoutException e) {
                try {
                    this.client.handleError(e, ErrorType.SOCKET_TIMEOUT_EXCEPTION);
                } catch (Throwable th) {
                    releaseAfterFailure(reader);
                    throw th;
                }
                HttpURLConnection connection = this.client.connection;
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    seed = (state + 33) % 128;
                    try {
                        reader.close();
                        state = (seed + 49) % 128;
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStreamWriter writer = this.client.os1;
                if (writer != null) {
                    state = (seed + 29) % 128;
                    try {
                        writer.close();
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                DataOutputStream stream = this.client.os;
                if (stream != null) {
                    // This path reads state and writes seed, the reverse of the
                    // MalformedURLException path; for example, state 10 gives next 89 and seed 89.
                    int next = state + 79;
                    seed = next % 128;
                    try {
                        stream.close();
                        if (next % 2 != 0) {
                            // throws ArithmeticException
                            int crash = 12 / 0;
                        }
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                    return;
                }
                seed = (state + 33) % 128;
                return;
            } catch (ProtocolException e) {
                try {
                    this.client.handleError(e, ErrorType.PROTOCOL_EXCEPTION);
                } catch (Throwable th) {
                    releaseAfterFailure(reader);
                    throw th;
                }
                HttpURLConnection connection = this.client.connection;
                if (connection != null) {
                    connection.disconnect();
                    seed = (state + 111) % 128;
                }
                if (reader != null) {
                    int next = state + 37;
                    seed = next % 128;
                    try {
                        reader.close();
                        if (next % 2 != 0) {
                            // throws ArithmeticException
                            int crash = 98 / 0;
                        }
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStreamWriter writer = this.client.os1;
                if (writer != null) {
                    int next = state + 17;
                    seed = next % 128;
                    try {
                        writer.close();
                        if (next % 2 != 0) {
                            throw null;
                        }
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                DataOutputStream stream = this.client.os;
                if (stream != null) {
                    int next = seed + 53;
                    state = next % 128;
                    try {
                        stream.close();
                        if (next % 2 == 0) {
                            throw null;
                        }
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                    return;
                }
                seed = (state + 33) % 128;
                return;
            } catch (IOException e) {
                try {
                    this.client.handleError(e, ErrorType.IO_EXCEPTION);
                } catch (Throwable th) {
                    releaseAfterFailure(reader);
                    throw th;
                }
                HttpURLConnection connection = this.client.connection;
                if (connection != null) {
                    connection.disconnect();
                    seed = (state + 101) % 128;
                }
                if (reader != null) {
                    state = (seed + 3) % 128;
                    try {
                        reader.close();
                        state = (seed + 111) % 128;
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStreamWriter writer = this.client.os1;
                if (writer != null) {
                    int next = seed + 37;
                    state = next % 128;
                    try {
                        writer.close();
                        if (next % 2 == 0) {
                            throw null;
                        }
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                }
                DataOutputStream stream = this.client.os;
                if (stream != null) {
                    state = (seed + 27) % 128;
                    try {
                        stream.close();
                        state = (seed + 37) % 128;
                    } catch (IOException closeError) {
                        this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                    }
                    return;
                }
                seed = (state + 33) % 128;
                return;
            } catch (Throwable th) {
                releaseAfterFailure(reader);
                throw th;
            }

            // Reached only after a normal exchange, whether it was a 200 with onResult or another
            // status with onStatus; it closes the same resources in the same order as the
            // handlers.
            HttpURLConnection connection = this.client.connection;
            if (connection != null) {
                int next = CounterMath.next(seed, 19, 1, 1);
                state = next % 128;
                connection.disconnect();
                if (next % 2 == 0) {
                    throw null;
                }
            }
            if (reader != null) {
                // For example, state 20 gives next 63 and seed 63 before the reader is closed.
                int next = state + 43;
                seed = next % 128;
                try {
                    reader.close();
                    if (next % 2 != 0) {
                        // throws ArithmeticException
                        int crash = 77 / 0;
                    }
                } catch (IOException closeError) {
                    this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                }
            }
            OutputStreamWriter writer = this.client.os1;
            if (writer != null) {
                state = (seed + 91) % 128;
                try {
                    writer.close();
                    state = (seed + 103) % 128;
                } catch (IOException closeError) {
                    this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                }
            }
            DataOutputStream stream = this.client.os;
            if (stream != null) {
                // For example, state 50 leaves seed at 131 % 128 = 3.
                seed = (state + 81) % 128;
                try {
                    stream.close();
                } catch (IOException closeError) {
                    this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                }
                return;
            }
            // The same final update as in each handler, applied only when no raw stream was
            // opened.
            seed = (state + 33) % 128;
        }

        // cleanup run before an unexpected failure is rethrown
        private void releaseAfterFailure(BufferedReader reader) {
            // Disconnects the connection and closes the reader, writer and raw stream, each only
            // when non-null; close failures go to handleError and do not stop the remaining steps.
            HttpURLConnection connection = this.client.connection;
            if (connection != null) {
                connection.disconnect();
                state = (seed + 111) % 128;
            }
            if (reader != null) {
                int next = seed + 37;
                state = next % 128;
                try {
                    reader.close();
                    if (next % 2 == 0) {
                        // throws ArithmeticException
                        int crash = 57 / 0;
                    }
                } catch (IOException closeError) {
                    this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                }
            }
            OutputStreamWriter writer = this.client.os1;
            if (writer != null) {
                // For example, seed 4 gives next 7 and state 7 before the writer is closed.
                int next = seed + 3;
                state = next % 128;
                try {
                    writer.close();
                    if (next % 2 == 0) {
                        // throws ArithmeticException
                        int crash = 40 / 0;
                    }
                } catch (IOException closeError) {
                    this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                }
            }
            DataOutputStream stream = this.client.os;
            if (stream != null) {
                // For example, seed 100 gives 143 % 128 = 15.
                state = (seed + 43) % 128;
                try {
                    stream.close();
                } catch (IOException closeError) {
                    this.client.handleError(closeError, ErrorType.IO_EXCEPTION);
                }
            }
        }
    }
}
