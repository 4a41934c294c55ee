// Stands in for the app's backend (its /IFS/... server): an HTTP server on loopback.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The app's server as a small HTTP server on 127.0.0.1 at a free port. It reads the posted form
 * (application/x-www-form-urlencoded, UTF-8), hands it to the route registered for the path (paths
 * match without regard to case, as on the real server; a folder's route, registered as "/folder/",
 * answers the files under it, in its subfolders too) and writes the route's answer as JSON, a
 * String as an HTML page, or as it is when it is bytes (a file; null: no such file, HTTP 404). A
 * HEAD request gets the headers alone, with the length. A path nobody registered gets HTTP 404,
 * and a line on standard error naming it.
 * <p>
 * The routes come from the {@link Paths} classes of this package, one file per part of the app.
 */
public class Backend {

    /**
     * Answers one path: returns what is written back as JSON (usually a {@link Reply}), or a
     * String written back as an HTML page.
     */
    public interface Route {
        Object answer(Call call);
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final State state = new State();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public Backend() {
        for (String name : pathsClassNames()) {
            try {
                Class<?> type = Class.forName("backend." + name, true, Backend.class.getClassLoader());
                if (Paths.class.isAssignableFrom(type) && !type.isInterface()
                        && Modifier.isPublic(type.getModifiers()) && !Modifier.isAbstract(type.getModifiers())) {
                    ((Paths) type.getConstructor().newInstance()).register(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("backend: can't register " + name, e);
            }
        }
    }

    public void on(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    public State state() {
        return state;
    }

    /**
     * One line per request answered so far: the path and the status (or HTTP code) answered.
     */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::handle);
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend");
                thread.setDaemon(true);
                return thread;
            });
            server.setExecutor(executor);
            server.start();
        }
        return url();
    }

    /**
     * Its address, e.g. http://127.0.0.1:40123 (the app's "baseurl" setting).
     */
    public synchronized String url() {
        if (server == null) {
            throw new IllegalStateException("backend: not started");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object answer;
        String path = exchange.getRequestURI().getPath();
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (!header.getValue().isEmpty()) {
                    headers.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
                }
            }
            Route route = routes.get(path.toLowerCase(Locale.ROOT));
            for (int end = path.lastIndexOf('/'); route == null && end >= 0; end = path.lastIndexOf('/', end - 1)) {
                route = routes.get(path.substring(0, end + 1).toLowerCase(Locale.ROOT));
            }
            if (route == null) {
                System.err.println("backend: no path " + path + " " + params.keySet());
                code = 404;
                answer = Reply.fail(404, "no such path: " + path);
            } else {
                synchronized (state) {
                    answer = route.answer(new Call(this, path, params, headers));
                }
                if (answer == null) {
                    code = 404;
                    answer = Reply.fail(404, "no such file: " + path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = Reply.fail(500, String.valueOf(e));
        }
        synchronized (log) {
            Object status = answer instanceof Map ? ((Map<?, ?>) answer).get("status") : null;
            log.add(path + " -> " + (code != 200 ? "HTTP " + code : "status " + status));
        }
        boolean file = answer instanceof byte[];
        boolean page = answer instanceof String;
        byte[] body = file ? (byte[]) answer : (page ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        String type = file ? URLConnection.guessContentTypeFromName(path)
                : page ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        if ("HEAD".equalsIgnoreCase(exchange.getRequestMethod())) {
            // the length a GET would get, with no body (sendResponseHeaders drops a HEAD answer's length)
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /**
     * The top-level classes of package backend, read from the folder or jar that holds this class.
     */
    private static List<String> pathsClassNames() {
        List<String> names = new ArrayList<>();
        URL self = Backend.class.getResource("Backend.class");
        try {
            if ("file".equals(self.getProtocol())) {
                File[] files = new File(self.toURI()).getParentFile().listFiles();
                if (files != null) {
                    for (File file : files) {
                        addClassName(file.getName(), names);
                    }
                }
            } else if ("jar".equals(self.getProtocol())) {
                JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith("backend/") && entry.indexOf('/', "backend/".length()) < 0) {
                        addClassName(entry.substring("backend/".length()), names);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend: can't list its classes from " + self, e);
        }
        java.util.Collections.sort(names);
        return names;
    }

    private static void addClassName(String fileName, List<String> names) {
        if (fileName.endsWith(".class") && fileName.indexOf('$') < 0) {
            names.add(fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
