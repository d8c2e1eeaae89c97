/*
 * Stand-in for the shop's server and for the Maxmind geo-IP service, the servers outside the app: a small HTTP
 * server (the JDK's) that the app reaches through the JVM's http.proxyHost / http.proxyPort. It works out each
 * answer from the request and the files of its data folder: init.json (the init call's data), categories.json
 * (the category tree), customers.json (the customers that the Google and Facebook login checks know),
 * contents.json (the content pages by id) and geoip.json (the country of each client address).
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ShopServer {

    private final Path data;
    private final HttpServer server;

    private ShopServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public static ShopServer start(Path data) throws IOException {
        return new ShopServer(data);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonElement answer;
        if ("geoip.vendor.example".equals(uri.getHost())) {
            answer = geoIp(exchange.getRemoteAddress().getAddress().getHostAddress());
        } else if ("/mobile/init".equals(uri.getPath())) {
            answer = success(read("init.json"));
        } else if ("/mobile/categories".equals(uri.getPath())) {
            answer = categories(read("categories.json").getAsJsonArray(), form.getOrDefault("parent_id", "0"));
        } else if (uri.getPath().startsWith("/mobile/login/")) {
            answer = login(uri.getPath().substring("/mobile/login/".length()), form.getOrDefault("data", "[{}]"));
        } else if ("/mobile/content".equals(uri.getPath())) {
            JsonElement page = read("contents.json").getAsJsonObject().get(form.getOrDefault("content_id", ""));
            answer = page == null ? failure("no such content") : success(page);
        } else {
            answer = null;
        }
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The country of the caller's address, as Maxmind answers it; an address the table lacks is not found. */
    private JsonElement geoIp(String address) throws IOException {
        JsonElement code = read("geoip.json").getAsJsonObject().get(address);
        if (code == null) {
            return null;
        }
        JsonObject country = new JsonObject();
        country.add("iso_code", code);
        JsonObject found = new JsonObject();
        found.add("country", country);
        JsonObject answer = new JsonObject();
        answer.add("data", found);
        return answer;
    }

    /** The children of the category (the tree's top for "0"), each with its parent's id and whether it is a leaf. */
    private JsonElement categories(JsonArray level, String parentId) {
        JsonArray children = "0".equals(parentId) ? level : childrenOf(level, parentId);
        if (children == null) {
            return failure("no such category");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : children) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            JsonElement grandchildren = category.remove("children");
            category.addProperty("parent_id", parentId);
            category.addProperty("is_leaf", grandchildren == null || grandchildren.getAsJsonArray().size() == 0);
            answer.add(category);
        }
        return success(answer);
    }

    private JsonArray childrenOf(JsonArray level, String id) {
        for (JsonElement element : level) {
            JsonObject category = element.getAsJsonObject();
            JsonArray children = category.has("children") ? category.getAsJsonArray("children") : new JsonArray();
            JsonArray found = id.equals(category.get("id").getAsString()) ? children : childrenOf(children, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Accepts a known customer of the provider (by the id that the app sends) with a new mobile token; refuses any other. */
    private JsonElement login(String provider, String data) throws IOException {
        JsonObject asked = new JsonParser().parse(data).getAsJsonArray().get(0).getAsJsonObject();
        String id = asked.has("id") ? asked.get("id").getAsString() : "";
        for (JsonElement element : read("customers.json").getAsJsonArray()) {
            JsonObject customer = element.getAsJsonObject().deepCopy();
            if (provider.equals(customer.remove("provider").getAsString()) && id.equals(customer.remove("provider_id").getAsString())) {
                customer.addProperty("mobile_token", UUID.randomUUID().toString());
                JsonArray answer = new JsonArray();
                answer.add(customer);
                return success(answer);
            }
        }
        return failure("unknown customer");
    }

    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    private JsonElement read(String file) throws IOException {
        return new JsonParser().parse(Files.readString(data.resolve(file)));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String field : body.split("&")) {
            int equals = field.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(field.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(field.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
