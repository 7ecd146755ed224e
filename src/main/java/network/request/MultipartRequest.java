/*
 * Builds and sends a multipart/form-data request. m() assembles the body in memory: text fields
 * from q(), then file parts from buildFileParts(), each opened by a boundary delimiter, and
 * finally the closing delimiter. n() advertises the same boundary in the content type, so the two
 * must agree; the boundary is fixed in the constructor. Successful responses are passed through
 * unparsed to the listener, and errors go to the error listener.
 */
package network.request;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.callbacks.JsonResponseParser;
import app.callbacks.ResultForwarderB;

import z5.l_2;
import z5.n_2;
import z5.o_2;
import z5.q_2;
import z5.u_2;

public class MultipartRequest extends o_2 {
    /**
     * Set once per request from the clock, and shared by n() and every delimiter that m() writes.
     */
    public final String boundary;
    public q_2.b_2<l_2> listener;
    public q_2.a_2 errorListener;
    public Map<String, String> headers;

    @Override
    public final void b(u_2 error) {
        this.errorListener.a(error);
    }

    @Override
    public final void g(Object response) {
        l_2 networkResponse = (l_2) response;
        this.listener.a(networkResponse);
    }

    @Override
    public final byte[] m() throws com.android.volley.AuthFailureError {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            Map params = q();
            // q() must return a HashMap, because the cast here would fail on any other Map.
            if (((HashMap) params).size() > 0) {
                writeParams(dataOutputStream, (HashMap) params);
            }
            Map buildFileParts = buildFileParts();
            // Absent or empty file maps are skipped, so a request can carry text fields only.
            if (buildFileParts != null && ((HashMap) buildFileParts).size() > 0) {
                writeFileParts(dataOutputStream, (HashMap) buildFileParts);
            }
            // The closing delimiter adds a trailing "--". For example, boundary "apiclient-123"
            // ends the body with "--apiclient-123--".
            dataOutputStream.writeBytes("--" + this.boundary + "--\r\n");
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public final String n() {
        StringBuilder builder = android.support.v4.media.c_2.c("multipart/form-data;boundary=");
        builder.append(this.boundary);
        return builder.toString();
    }

    @Override
    public final Map<String, String> p() throws com.android.volley.AuthFailureError {
        Map<String, String> map = this.headers;
        return map == null ? Collections.emptyMap() : map;
    }

    /**
     * ProfilePicUpload overrides this to supply file parts keyed by form field name.
     */
    public Map<String, FilePart> buildFileParts() throws com.android.volley.AuthFailureError {
        throw null;
    }

    @Override
    public final q_2 v(l_2 networkResponse) {
        try {
            // The raw response is handed on unchanged, together with the cache entry derived from
            // it, and any exception becomes an error result.
            return new q_2(networkResponse, a6.f_2.a(networkResponse));
        } catch (Exception e) {
            return new q_2(new n_2(e));
        }
    }

    public MultipartRequest(String url, HashMap headers, JsonResponseParser jsonResponseParser, ResultForwarderB resultForwarderB) {
        super(1, url, resultForwarderB);
        StringBuilder builder = android.support.v4.media.c_2.c("apiclient-");
        // The boundary is "apiclient-" followed by the current time in milliseconds, so two
        // requests built in the same millisecond share a boundary.
        builder.append(System.currentTimeMillis());
        this.boundary = builder.toString();
        this.listener = jsonResponseParser;
        this.errorListener = resultForwarderB;
        this.headers = headers;
    }

    public final class FilePart {
        public String fileName;
        public String contentType;
        public byte[] content;

        public FilePart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
            // Every part gets this content type. writeFileParts omits the header only when the
            // type is null or blank.
            this.contentType = "img/png";
        }
    }

    public final void writeParams(DataOutputStream dataOutputStream, HashMap params) throws IOException {
        try {
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                writeTextPart(dataOutputStream, (String) entry.getKey(), (String) entry.getValue());
            }
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown unchecked, while other IOExceptions still
            // propagate to m().
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    /**
     * Names and values are written as UTF-8 bytes. Part layout: delimiter, header, blank line,
     * value, CRLF.
     */
    public final void writeTextPart(DataOutputStream dataOutputStream, String name, String value) throws IOException {
        dataOutputStream.writeBytes(android.support.v4.media.c_2.c("--").append(this.boundary).append("\r\n").toString());
        dataOutputStream.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n").getBytes("UTF-8"));
        dataOutputStream.writeBytes("\r\n");
        dataOutputStream.write((value + "\r\n").getBytes("UTF-8"));
    }

    public final void writeFileParts(DataOutputStream dataOutputStream, HashMap map) throws IOException {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            FilePart filePart = (FilePart) entry.getValue();
            String name = (String) entry.getKey();
            dataOutputStream.writeBytes(android.support.v4.media.c_2.c("--").append(this.boundary).append("\r\n").toString());
            // writeBytes keeps only the low eight bits of each char, so this header is not UTF-8
            // encoded the way writeTextPart's headers are.
            dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + filePart.fileName + "\"\r\n");
            String contentType = filePart.contentType;
            if (contentType != null && !contentType.trim().isEmpty()) {
                StringBuilder builder = android.support.v4.media.c_2.c("Content-Type: ");
                builder.append(filePart.contentType);
                builder.append("\r\n");
                dataOutputStream.writeBytes(builder.toString());
            }
            dataOutputStream.writeBytes("\r\n");
            // copy the file bytes in chunks of at most 1 MiB
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(filePart.content);
            int min = Math.min(byteArrayInputStream.available(), 1048576);
            byte[] buffer = new byte[min];
            // The buffer is sized for the first chunk, and later chunks are never larger because
            // available() only shrinks. read always returns min here, so writing min bytes matches
            // what was read. For 2.5 MiB of content, the chunks are 1 MiB, 1 MiB and 0.5 MiB; then
            // min becomes 0, read returns 0, and the loop ends. Empty content writes nothing.
            for (int read = byteArrayInputStream.read(buffer, 0, min); read > 0; read = byteArrayInputStream.read(buffer, 0, min)) {
                dataOutputStream.write(buffer, 0, min);
                min = Math.min(byteArrayInputStream.available(), 1048576);
            }
            // The CRLF ends the part's content before the next delimiter or the closing one.
            dataOutputStream.writeBytes("\r\n");
        }
    }
}
