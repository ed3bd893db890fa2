/*
 * Builds and runs one HTTPS GET call from a base URL and query parameters given at construction,
 * plus headers added through addHeader. execute() appends the encoded query with appendQuery and
 * buildQuery, then opens the connection with fixed timeouts. It reads the whole body as UTF-8
 * through readStream and wraps the status code and body in an HttpResponse. Headers must be added
 * before execute(), because the header map is read only while the connection is set up.
 */
package app.http;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final String _url;
    private final Map<String, String> _params;
    private final Map<String, String> _headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        _url = url;
        _params = params;
        _headers = new HashMap();
    }

    /**
     * Keys are appended without encoding, and values are UTF-8 form-encoded; a null value gives
     * "key=". Pairs follow the map's iteration order. For example, {q: "a b"} gives q=a+b, and an
     * empty map gives an empty string.
     */
    private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> i = params.entrySet().iterator();
        if (!i.hasNext()) {
            return "";
        }
        Map.Entry<String, String> param = i.next();
        query.append(param.getKey())
                .append("=")
                .append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        while (i.hasNext()) {
            Map.Entry<String, String> next = i.next();
            query.append("&")
                    .append(next.getKey())
                    .append("=")
                    .append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        }
        return query.toString();
    }

    private String appendQuery(String urlString, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQuery(params);
        if (query.isEmpty()) {
            return urlString;
        }

        if (urlString.contains("?")) {
            return urlString + (urlString.endsWith("&") ? query : "&" + query);
        } else {
            return urlString + "?" + query;
        }
    }

    private String readStream(InputStream is) throws IOException {
        Reader reader;
        reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        char[] rawBuffer = new char[8192];
        int readSize;
        StringBuilder buffer = new StringBuilder();
        while ((readSize = reader.read(rawBuffer)) != -1) {
            buffer.append(rawBuffer, 0, readSize);
        }

        return buffer.toString();
    }


    public HttpResponse execute() throws IOException {
        URL obj;

        HttpsURLConnection conn = null;
        InputStream is = null;
        String body = null;
        int responseCode;

        try {

            // prepare the URL
            String url = appendQuery(_url, _params);
            Logger.getLogger().v("GET Request URL: " + url);
            obj = new URL(url);

            // The cast needs an https URL; any other scheme fails here with ClassCastException.
            // Both timeouts are 10 seconds.
            conn = (HttpsURLConnection) obj.openConnection();
            conn.setReadTimeout(10_000);
            conn.setConnectTimeout(10_000);
            conn.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : _headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }
            conn.connect();
            responseCode = conn.getResponseCode();

            is = conn.getInputStream();
            if (is != null) {
                body = readStream(is);
            }
        } finally {
            // The stream is closed before the connection is dropped, on both the success path and
            // the exception path.
            if (is != null)
                is.close();
            if (conn != null)
                conn.disconnect();
        }

        return new HttpResponse(responseCode, body);
    }

    /**
     * Returns this for chaining. A repeated key replaces the earlier value.
     */
    public HttpGetRequest addHeader(String key, String value) {
        _headers.put(key, value);
        return this;
    }
}
