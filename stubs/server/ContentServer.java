// Stand-in for the app's content server: a small HTTP server over a data folder.
// - POST / answers the meta request with the folder's settings.json.
// - GET <folder>/index.json, where no such file exists, lists the lesson folders of <folder> as
//   {"statuscode":1,"categoryMainInfoClass":{"categoryInfoClasses":[{"name":..,"steps":{"thumb_image":..,"images":[..]}}]}}
//   (a lesson's thumbnail is its file named thumb.*, its steps the other files in name order).
// - GET or HEAD of a file serves it with Content-Length; of NAME.zip, where only the folder NAME
//   exists, a zip archive built from that folder.
// Start: java stubs/server/ContentServer.java DATA_FOLDER PORT
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ContentServer {
    private final HttpServer server;
    private final File data;

    public ContentServer(File data, int port) throws IOException {
        this.data = data.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public ContentServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(new File(args[0]), Integer.parseInt(args[1])).start();
        System.out.println("Content server on http://localhost:" + server.port() + "/ serving " + server.data);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getPath(), "UTF-8").replaceFirst("^/+", "");
            String method = exchange.getRequestMethod();
            File file = new File(data, path).getCanonicalFile();
            if (!file.toPath().startsWith(data.toPath())) {
                send(exchange, 403, new byte[0]);
            } else if (method.equals("POST") && path.isEmpty()) {
                exchange.getRequestBody().readAllBytes();
                send(exchange, 200, Files.readAllBytes(new File(data, "settings.json").toPath()));
            } else if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else if (path.endsWith("/index.json") && file.getParentFile().isDirectory()) {
                send(exchange, 200, lessons(file.getParentFile()).getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".zip") && new File(data, path.substring(0, path.length() - 4)).isDirectory()) {
                send(exchange, 200, zip(new File(data, path.substring(0, path.length() - 4))));
            } else {
                send(exchange, 404, new byte[0]);
            }
        } catch (IOException | RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    private static File[] sorted(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    private static String lessons(File folder) {
        StringBuilder json = new StringBuilder("{\"statuscode\":1,\"categoryMainInfoClass\":{\"categoryInfoClasses\":[");
        String separator = "";
        for (File lesson : sorted(folder)) {
            if (!lesson.isDirectory()) {
                continue;
            }
            String thumb = "";
            StringBuilder images = new StringBuilder();
            for (File step : sorted(lesson)) {
                if (step.getName().startsWith("thumb.")) {
                    thumb = step.getName();
                } else if (step.isFile()) {
                    images.append(images.length() == 0 ? "" : ",").append(quote(step.getName()));
                }
            }
            json.append(separator).append("{\"name\":").append(quote(lesson.getName()))
                    .append(",\"steps\":{\"thumb_image\":").append(quote(thumb))
                    .append(",\"images\":[").append(images).append("]}}");
            separator = ",";
        }
        return json.append("]}}").toString();
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            add(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, File folder, String prefix) throws IOException {
        for (File file : sorted(folder)) {
            if (file.isDirectory()) {
                zip.putNextEntry(new ZipEntry(prefix + file.getName() + "/"));
                zip.closeEntry();
                add(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }
}
