package app.testing;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/**
 * A second user on the replacement server, driven over plain HTTP: the other side of a stranger
 * match, a friendship or a search.
 */
public final class Peer {

    public final String id;
    public final String username;
    private final String token;

    private Peer(String id, String username, String token) {
        this.id = id;
        this.username = username;
        this.token = token;
    }

    /** Registers a new user and signs it in. */
    public static Peer register(String name) throws Exception {
        String username = name.toLowerCase() + Long.toHexString(System.nanoTime());
        String secret = "secret" + username;
        JSONObject user = call("POST", "/api/user/register", null, "application/json",
                new JSONObject().put("username", username).put("name", name)
                        .put("access_token", secret).put("registrar", "test").toString())
                .getJSONObject("payload");
        JSONObject token = call("POST", "/api/token", null, "application/x-www-form-urlencoded",
                "grant_type=password&username=" + URLEncoder.encode(username, "UTF-8")
                        + "&password=" + URLEncoder.encode(secret, "UTF-8"));
        return new Peer(user.getString("id"), username, token.getString("access_token"));
    }

    /** Matches and so clears away any searcher an earlier test left waiting, then stops searching. */
    public void clearWaitingStrangers() throws Exception {
        while (!"searching".equals(post("/api/test/stranger/Balanced/Global/search").getString("payload"))) {
            continue;
        }
        post("/api/stranger/stop/search");
    }

    /**
     * Searches for a stranger until the app, already searching, has its match (a searcher an
     * earlier test left waiting may be matched first).
     */
    public void searchUntil(BooleanSupplier matched) throws Exception {
        for (int tries = 0; tries < 4; tries++) {
            post("/api/test/stranger/Balanced/Global/search");
            if (Host.waitFor(matched, 5000)) {
                return;
            }
        }
        throw new AssertionError("no match");
    }

    /** POSTs with no body as this user; the server's envelope. */
    public JSONObject post(String path) throws Exception {
        return call("POST", path, token, null, null);
    }

    public JSONObject get(String path) throws Exception {
        return call("GET", path, token, null, null);
    }

    private static JSONObject call(String method, String path, String token, String type, String body)
            throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.url") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        } else if ("POST".equals(method)) {
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                data.write(buffer, 0, n);
            }
            return new JSONObject(data.toString("UTF-8"));
        }
    }
}
