// Stands in for the Xiaomi weather API (/wtr-v3/weather/all), which can't be reached from here.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WeatherServer {
    /** weather.com.cn city code -> {temperature in whole degrees C, CO in mg/m3}. */
    static final Map<String, String[]> DATA = Map.of(
            "101010100", new String[]{"23", "0.6"},  // Beijing
            "101020100", new String[]{"26", "0.5"},  // Shanghai
            "101030100", new String[]{"21", "0.8"},  // Tianjin
            "101040100", new String[]{"29", "0.7"},  // Chongqing
            "101050101", new String[]{"12", "0.9"},  // Harbin
            "101270101", new String[]{"24", "0.6"},  // Chengdu
            "101280101", new String[]{"31", "0.4"},  // Guangzhou
            "101280601", new String[]{"30", "0.4"}); // Shenzhen

    public static HttpServer start(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", WeatherServer::handle);
        s.start();
        return s;
    }

    static void handle(HttpExchange ex) throws IOException {
        if (!"/wtr-v3/weather/all".equals(ex.getRequestURI().getPath())) {
            send(ex, 404, "{\"status\":404,\"desc\":\"no such path\"}");
            return;
        }
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, "{\"status\":405,\"desc\":\"use GET\"}");
            return;
        }
        String key = query(ex.getRequestURI().getRawQuery()).getOrDefault("locationKey", "");
        // Only the eight codes in DATA are answered, and any other code gets a 404, while the real
        // service answers for far more locations.
        String[] d = key.startsWith("weathercn:") ? DATA.get(key.substring(10)) : null;
        if (d == null) {
            send(ex, 404, "{\"status\":404,\"desc\":\"unknown locationKey\"}");
            return;
        }
        int t = Integer.parseInt(d[0]); // feels-like is 2 degrees below; unit is the degrees-C sign
        send(ex, 200, "{\"current\":{\"temperature\":{\"value\":\"" + t + "\",\"unit\":\"\u2103\"},"
                + "\"feelsLike\":{\"value\":\"" + (t - 2) + "\",\"unit\":\"\u2103\"}},"
                + "\"aqi\":{\"co\":\"" + d[1] + "\"}}");
    }

    static Map<String, String> query(String raw) {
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
        System.out.println("WeatherServer on 127.0.0.1:" + s.getAddress().getPort());
    }
}
