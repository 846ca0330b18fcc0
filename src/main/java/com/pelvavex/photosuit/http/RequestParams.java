/*
 * Collects form fields in insertion order and encodes them as the URL-encoded body that
 * MetaRequest.send posts as UTF-8.
 */
package com.pelvavex.photosuit.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** The form fields of a POST request. */
public class RequestParams {
    /**
     * LinkedHashMap keeps insertion order. Putting a key again replaces its value but keeps its
     * first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    /** The fields as an application/x-www-form-urlencoded body. */
    String encode() throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // '&' goes only between pairs: {a=1, b="x y"} becomes "a=1&b=x+y", since URLEncoder
            // writes a space as '+'.
            if (body.length() > 0) {
                body.append('&');
            }
            // A null value is sent as an empty one, for example "key=".
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return body.toString();
    }
}
