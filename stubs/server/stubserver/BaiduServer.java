// Stands in for Baidu's OAuth token API and image-classify (advanced_general) API, which can't be reached from here.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

public class BaiduServer {
    static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    static final SecureRandom RND = new SecureRandom();
    static final AtomicLong LOG_ID = new AtomicLong(System.currentTimeMillis());

    public static HttpServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", BaiduServer::handle);
        s.start();
        return s;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean token = "/oauth/2.0/token".equals(path);
        if (!token && !"/rest/2.0/image-classify/v2/advanced_general".equals(path)) {
            send(ex, 404, "{\"error_code\":404,\"error_msg\":\"no such path\"}");
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "{\"error_code\":405,\"error_msg\":\"use POST\"}");
            return;
        }
        Map<String, String> f = form(ex.getRequestURI().getRawQuery());
        f.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (token) token(ex, f); else classify(ex, f);
    }

    static void token(HttpExchange ex, Map<String, String> f) throws IOException {
        // Any non-empty client_id and client_secret get a token here, while Baidu's token endpoint
        // only issues tokens for registered application credentials.
        String why = !"client_credentials".equals(f.get("grant_type")) ? "unsupported grant_type"
                : blank(f.get("client_id")) ? "missing client_id"
                : blank(f.get("client_secret")) ? "missing client_secret" : null;
        if (why != null) {
            send(ex, 400, "{\"error\":\"invalid_client\",\"error_description\":\"" + why + "\"}");
            return;
        }
        byte[] r = new byte[16];
        RND.nextBytes(r);
        StringBuilder t = new StringBuilder("24.");
        for (byte b : r) t.append(String.format("%02x", b));
        t.append(".2592000.").append(System.currentTimeMillis() / 1000);
        // Tokens issued here stay valid until the process ends, although the reply states the
        // 30-day lifetime after which real Baidu tokens expire.
        TOKENS.add(t.toString());
        send(ex, 200, "{\"access_token\":\"" + t + "\",\"expires_in\":2592000}");
    }

    static void classify(HttpExchange ex, Map<String, String> f) throws IOException {
        if (!TOKENS.contains(f.getOrDefault("access_token", ""))) {
            send(ex, 200, "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}");
            return;
        }
        String img = f.get("image");
        if (blank(img)) {
            send(ex, 200, "{\"error_code\":216200,\"error_msg\":\"empty image\"}");
            return;
        }
        BufferedImage bi;
        try {
            // A '+' left unencoded in the form turns into a space; base64 never holds spaces.
            byte[] bytes = Base64.getMimeDecoder().decode(img.replace(' ', '+'));
            bi = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            bi = null;
        }
        if (bi == null) {
            send(ex, 200, "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
            return;
        }
        // The stub names only the average colour of the image and adds its hex value and size,
        // whereas Baidu's general recognition names the objects and scenes in a picture.
        int w = bi.getWidth(), h = bi.getHeight();
        long r = 0, g = 0, b = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = bi.getRGB(x, y);
                r += (p >> 16) & 255;
                g += (p >> 8) & 255;
                b += p & 255;
            }
        }
        long n = (long) w * h;
        int ar = (int) (r / n), ag = (int) (g / n), ab = (int) (b / n);
        int max = Math.max(ar, Math.max(ag, ab)), min = Math.min(ar, Math.min(ag, ab));
        double sat = max == 0 ? 0 : (max - min) / (double) max;
        String name; // Chinese colour names, written as unicode escapes so any locale compiles them
        double score;
        if (sat < 0.2) {
            name = max >= 200 ? "\u767d\u8272" : max < 60 ? "\u9ed1\u8272" : "\u7070\u8272"; // white, black, grey
            score = 1 - sat;
        } else {
            name = ar >= ag && ar >= ab ? "\u7ea2\u8272" : ag >= ab ? "\u7eff\u8272" : "\u84dd\u8272"; // red, green, blue
            score = sat;
        }
        send(ex, 200, String.format(Locale.ROOT, "{\"log_id\":%d,\"result_num\":1,\"result\":[{\"keyword\":\"%s\","
                + "\"root\":\"\u989c\u8272\",\"score\":%.4f,\"color\":\"#%02X%02X%02X\",\"width\":%d,\"height\":%d}]}",
                LOG_ID.incrementAndGet(), name, score, ar, ag, ab, w, h));
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) m.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
            }
        }
        return m;
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BaiduServer on 127.0.0.1:" + s.getAddress().getPort());
    }
}
