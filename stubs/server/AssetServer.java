// Stand-in for the asset server at CharListActivity's baseUrl, which can't be had here. It serves
// the files under a folder by request path, and answers 404 for any other path.
// Run: java stubs/server/AssetServer.java PORT [FOLDER], FOLDER defaulting to stubs/assets.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AssetServer {
    private AssetServer() {
    }

    public static HttpServer start(int port, String folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = Paths.get(folder, exchange.getRequestURI().getPath());
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/assets");
        System.out.println("Serving on 127.0.0.1:" + args[0]);
    }
}
