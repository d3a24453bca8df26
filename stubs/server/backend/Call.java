/*
 * Part of the backend stand-in (see Backend): one request, with its form fields, uploaded files
 * and the user its token names.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Call {
    /** The header the app's RetrofitFactory sends the saved token in. */
    static final String TOKEN_HEADER = "user-token";

    final Backend backend;
    final Map<String, String> fields = new HashMap<>();
    /** Uploaded files: name and bytes, in the order sent. */
    final List<Map.Entry<String, byte[]>> files = new ArrayList<>();
    final String token;

    Call(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
        this.token = token == null ? "" : token;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query);
        }
        byte[] body = Backend.readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A field the app sent, or null when it was left out. */
    public String field(String name) {
        return fields.get(name);
    }

    /** A field that must be there and not be empty. */
    String required(String name, String msg) {
        String value = fields.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Backend.Fail(msg);
        }
        return value.trim();
    }

    int intField(String name, int fallback) {
        String value = fields.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("参数错误");
        }
    }

    /** The user of the token; without a valid token the app is sent to its login screen (-201). */
    Accounts.User user() {
        Accounts.User user = backend.accounts.byToken(token);
        if (user == null) {
            throw new Backend.Fail(-201, "请先登录");
        }
        return user;
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.add(new java.util.AbstractMap.SimpleEntry<>(fileName, bytes));
            } else if (name != null) {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
