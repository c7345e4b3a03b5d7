// Stand-in for the app's config server, which can't be reached here. It answers the splash's POST
// with {"id": …}: the UTF-8 bytes of the config JSON it is given, as hex, written back to front.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class ConfigServer {
    /** Starts serving config at address, such as ConfigAcivity.app_config; port 0 takes a free one. */
    public static HttpServer start(String config, URI address) throws IOException {
        StringBuilder hex = new StringBuilder();
        for (byte b : config.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        byte[] answer = ("{\"id\":\"" + hex.reverse() + "\"}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext(address.getPath(), exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }
}
