// Stand-in for the app's server (https://www.taskapp.example//app.php), compiled with the tests only. It holds users,
// tasks and user tasks (orders) in memory, seeded below, answers the app's API from that state and serves the
// uploaded images as plain one-colour PNGs. It listens on a free loopback port: a run points the app at it with the
// JVM's SOCKS proxy settings socksProxyHost/socksProxyPort (and resolves www.taskapp.example with jdk.net.hosts.file
// set to stubs/server/hosts). A connect to port 443 is tunnelled to its HTTPS side, which shows the self-signed
// certificate for www.taskapp.example in KEYSTORE (a run trusts it with javax.net.ssl.trustStore); any other goes to
// its plain HTTP side. Doubled slashes in paths are folded.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskServer implements HttpHandler {
    public static final String PLAIN_TOKEN = "token-plain";
    public static final String VIP_TOKEN = "token-vip";
    /** The server's key and certificate, also the store that a run trusts. */
    public static final String KEYSTORE = "stubs/server/taskapp.p12";
    public static final String KEYSTORE_PASSWORD = "changeit";

    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> tasks = new LinkedHashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final List<String> cleartextCalls = new ArrayList<>();
    private int nextOrderId = 200;
    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket front;

    public TaskServer() throws IOException, JSONException, GeneralSecurityException {
        user(PLAIN_TOKEN, "1", "小明", 0, "12.50");
        user(VIP_TOKEN, "2", "小红", 1, "88.00");
        task("1", "1", "下载注册送好礼", "3.00", "Y", "<p>下载<b>App</b>并注册</p>");
        task("2", "6", "会员专享：填写问卷", "8.00", "Y", "<p>填写问卷</p>");
        task("3", "2", "关注公众号", "1.50", "N", "<p>关注后截图</p>");
        order("101", "1", "1", "2", null, null, null);
        order("102", "1", "3", "3", "已完成", null, null, "/uploads/102_1.png", "/uploads/102_2.png");
        order("103", "1", "1", "4", "已完成", "审核通过", "2026-12-03 09:00:00", "/uploads/103_1.png");
        order("104", "1", "2", "5", "已完成", "截图不清晰", "2026-12-04 09:00:00");
        order("105", "2", "1", "2", null, null, null);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this);
        http.start();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        https.createContext("/", this);
        https.start();
        front = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept);
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() throws IOException {
        front.close();
        http.stop(0);
        https.stop(0);
    }

    /** What was asked so far: "c.a" for each API call, the folded path for each file. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The API calls ("c.a") that came over plain HTTP, their token readable on the way. */
    public synchronized List<String> cleartextCalls() {
        return new ArrayList<>(cleartextCalls);
    }

    /** The orders (user tasks) held now. */
    public synchronized List<JSONObject> orders() {
        return new ArrayList<>(orders.values());
    }

    /** Sets a field of a user's account summary. */
    public synchronized void update(String token, String key, Object value) throws JSONException {
        users.get(token).put(key, value);
    }

    private void user(String token, String id, String nickname, int vip, String balance) throws JSONException {
        users.put(token, new JSONObject().put("user_id", id).put("nickname", nickname).put("is_vip", vip)
                .put("avatar", "/uploads/avatar_" + id + ".png").put("invite_code", "YQ100" + id)
                .put("balance", balance).put("settle_money", "2.00").put("today_money", "1.00")
                .put("month_money", "6.00").put("last_month_money", "5.00").put("total_money", "30.00"));
    }

    private void task(String id, String catId, String title, String fee, String isRepeat, String content)
            throws JSONException {
        tasks.put(id, new JSONObject().put("task_id", id).put("cat_id", catId).put("title", title).put("fee", fee)
                .put("duration", "10分钟").put("audit_cycle", "1天").put("application_conditions", "新用户")
                .put("end_time", "2027-01-31").put("support_devices", "安卓").put("is_repeat", isRepeat)
                .put("product_name", "产品" + id).put("content", content));
    }

    private void order(String id, String userId, String taskId, String status, String isFinish,
                             String checkReason, String checkTime, String... img) throws JSONException {
        JSONObject order = new JSONObject().put("id", id).put("user_id", userId).put("task_id", taskId)
                .put("status", status).put("is_finish", orNull(isFinish)).put("check_reason", orNull(checkReason))
                .put("check_time", orNull(checkTime))
                .put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                .put("img", new JSONArray(img));
        orders.put(id, order);
    }

    private static Object orNull(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // a path that starts with "//" would parse as a host: the path is taken from the request's own text
        String path = exchange.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
        byte[] body;
        String type = "application/json; charset=utf-8";
        try (InputStream in = exchange.getRequestBody()) {
            Map<String, String> params = new HashMap<>();
            read(params, exchange.getRequestURI().getRawQuery());
            read(params, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                if (path.equals("/app.php")) {
                    String call = params.get("c") + "." + params.get("a");
                    requests.add(call);
                    if (!(exchange instanceof HttpsExchange)) {
                        cleartextCalls.add(call);
                    }
                    body = answer(params).toString().getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/uploads/") && path.endsWith(".png")) {
                    requests.add(path);
                    body = png(path);
                    type = "image/png";
                } else {
                    body = null;
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static SSLContext tls() throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keys.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, KEYSTORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        return tls;
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    /** The proxy port: each connection is routed on its own thread until the server stops. */
    private void accept() {
        while (true) {
            try {
                Socket client = front.accept();
                daemon(() -> route(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A SOCKS5 connect: one to port 443 is tunnelled to the HTTPS side, any other to the plain HTTP side. */
    private void route(Socket client) {
        try (client) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            in.readUnsignedByte(); // the version, 5
            in.readFully(new byte[in.readUnsignedByte()]); // the offered methods
            out.write(new byte[] {5, 0}); // no authentication
            byte[] head = new byte[4]; // version, command (connect), reserved, address type
            in.readFully(head);
            // the address, unused: IPv4 (type 1), IPv6 (type 4) or a name after its length (type 3)
            in.readFully(new byte[head[3] == 1 ? 4 : head[3] == 4 ? 16 : in.readUnsignedByte()]);
            int port = in.readUnsignedShort() == 443 ? https.getAddress().getPort() : http.getAddress().getPort();
            out.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0}); // succeeded
            try (Socket side = new Socket(InetAddress.getLoopbackAddress(), port)) {
                daemon(() -> {
                    try {
                        in.transferTo(side.getOutputStream());
                        side.shutdownOutput();
                    } catch (IOException e) {
                        // either end closed
                    }
                });
                side.getInputStream().transferTo(out);
            }
        } catch (IOException e) {
            // either end closed
        }
    }

    private static void read(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private JSONObject answer(Map<String, String> params) throws JSONException {
        JSONObject user = users.get(params.get("token"));
        if (user == null) {
            return fail("请先登录");
        }
        String userId = user.getString("user_id");
        switch (params.get("c") + "." + params.get("a")) {
            case "User.getUserMsg":
                return ok("获取成功", "userMsg", user);
            case "UserTask.getTaskList":
                return ok("获取成功", "list", new JSONArray(tasks.values()));
            case "UserTask.getUserTaskList": {
                JSONArray list = new JSONArray();
                for (JSONObject order : orders.values()) {
                    if (order.getString("user_id").equals(userId)) {
                        list.put(withTask(order));
                    }
                }
                return ok("获取成功", "list", list);
            }
            case "UserTask.getTaskMsg": {
                JSONObject task = tasks.get(params.get("task_id"));
                return task == null ? fail("任务不存在") : ok("获取成功", "taskMsg", task);
            }
            case "UserTask.addTask": {
                JSONObject task = tasks.get(params.get("task_id"));
                if (task == null) {
                    return fail("任务不存在");
                }
                if ("N".equals(task.getString("is_repeat"))) {
                    for (JSONObject order : orders.values()) {
                        if (order.getString("user_id").equals(userId)
                                && order.getString("task_id").equals(task.getString("task_id"))) {
                            return fail("该任务不能重复领取");
                        }
                    }
                }
                order("" + nextOrderId++, userId, task.getString("task_id"), "2", null, null, null);
                return ok("领取成功", null, null);
            }
            case "UserTask.getUserTaskMsg": {
                JSONObject order = ownOrder(userId, params.get("id"));
                return order == null ? fail("订单不存在") : ok("获取成功", "msg", withTask(order));
            }
            case "UserTask.cancel": {
                JSONObject order = ownOrder(userId, params.get("id"));
                if (order == null) {
                    return fail("订单不存在");
                }
                if (!"2".equals(order.getString("status"))) {
                    return fail("只有进行中的任务可以取消");
                }
                orders.remove(order.getString("id"));
                return ok("取消成功", null, null);
            }
            default:
                return fail("未知的接口");
        }
    }

    private JSONObject ownOrder(String userId, String id) throws JSONException {
        JSONObject order = orders.get(id);
        return order != null && order.getString("user_id").equals(userId) ? order : null;
    }

    /** The order as the app reads it: its own fields with its task's title and fee. */
    private JSONObject withTask(JSONObject order) throws JSONException {
        JSONObject task = tasks.get(order.getString("task_id"));
        return new JSONObject(order.toString()).put("task_title", task.get("title")).put("fee", task.get("fee"));
    }

    private static JSONObject ok(String msg, String key, Object value) throws JSONException {
        JSONObject data = new JSONObject();
        if (key != null) {
            data.put(key, value);
        }
        return new JSONObject().put("code", 0).put("msg", msg).put("data", data);
    }

    private static JSONObject fail(String msg) throws JSONException {
        return new JSONObject().put("code", 1).put("msg", msg);
    }

    /** A plain 8x8 PNG in one colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
