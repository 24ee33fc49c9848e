// Stands in for the app's servers (the auth and service HTTPS APIs, the file host and the chat
// WebSocket server), which cannot be had: one small working replacement on loopback that keeps
// users, sign-ins, rooms, messages, friends, blocks and coins in memory and answers what the
// client's own code sends. HTTP (plain, com.sun.net.httpserver) serves api?auth, captcha_url,
// user_exists, user_avatar, restore, continue_restore, set_password, upload_file and
// new_messages, plus the uploaded files and captcha images; ChatSocket serves ws://.../server.
// Point the client at it with the system property caltario.server.host = baseUrl(); the sign-in
// reply's "s" names the WebSocket port, which the client keeps in its "server" preference.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StandInServer {
    /** Coins a public room costs (CreateRoomActivity's empty-balance dialog names 1500). */
    public static final int PUBLIC_ROOM_PRICE = 1500;

    static final class User {
        long id;
        String name, password, photo = "", status = "", gender = "", email = "", calls = "0";
        String visibility = "0", autoJoinStream = "0";
        /** Birth date in epoch milliseconds, "0" while not given; two-letter country code or "". */
        String birthdate = "0", country = "";
        boolean allowPm = true, allowInvites = true;
        /** The bought name colour ("#rrggbb", "" for none) and when it runs out (epoch milliseconds). */
        String colorHex = "";
        long colorUntil;
        int photoVersion, coins, receivedCoins, spentCoins;
        long regDate = System.currentTimeMillis(), lastSeen;
        final LinkedHashSet<String> friends = new LinkedHashSet<>(), requests = new LinkedHashSet<>();
        final LinkedHashSet<String> blocked = new LinkedHashSet<>(), favourites = new LinkedHashSet<>();
        final List<Map<String, Object>> pending = new ArrayList<>(), transactions = new ArrayList<>();
        final List<Map<String, Object>> sessions = new ArrayList<>();
    }

    static final class Room {
        String name, creator, welcome = "", password = "";
        boolean isPrivate, membersOnly, captcha;
        int maxUsers = 100, messages;
        final LinkedHashMap<String, String> roles = new LinkedHashMap<>();
        final LinkedHashSet<String> occupants = new LinkedHashSet<>(), ipBanned = new LinkedHashSet<>();
        final List<Map<String, Object>> logs = new ArrayList<>();
    }

    final Map<String, User> users = new LinkedHashMap<>();          // by lower-case name
    private final List<Map<String, Object>> newMessagesReplies = new ArrayList<>();
    /** Support requests (handler "support") as sent, with the sender's name in "from". */
    final List<Map<String, Object>> supportRequests = new ArrayList<>();
    final Map<String, String> signIns = new HashMap<>();             // sign-in id ("i") -> user name
    final Map<String, Room> rooms = new LinkedHashMap<>();          // by lower-case name
    final Map<String, String> captchas = new HashMap<>();            // captcha key -> code
    final Map<String, String[]> restores = new HashMap<>();          // session_id -> {email, pin, verified}
    final Map<String, byte[]> files = new HashMap<>();               // path -> bytes
    final Map<String, String[]> colorProducts = new LinkedHashMap<>(); // id -> {title, price, days, "#rrggbb"}
    final java.util.Set<String> creditedPurchases = new java.util.HashSet<>(); // Play purchase tokens already credited
    private final List<Map<String, Object>> reports = new ArrayList<>();  // abuse reports, oldest first
    final SecureRandom random = new SecureRandom();
    private long nextUserId = 1001;
    private int latestVersion;
    final List<RoomParts.Gift> gifts = new ArrayList<>();            // the gift catalogue

    private final int requestedHttpPort, requestedWsPort;
    private HttpServer http;
    private ExecutorService executor;
    private ChatSocket socket;

    public StandInServer() {
        this(0, 0);
    }

    /** Ports to listen on; 0 takes any free port. */
    public StandInServer(int httpPort, int wsPort) {
        this.requestedHttpPort = httpPort;
        this.requestedWsPort = wsPort;
    }

    public synchronized void start() throws IOException, InterruptedException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, requestedHttpPort), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        socket = new ChatSocket(new InetSocketAddress(loopback, requestedWsPort), this);
        socket.startAndWait();
    }

    public void stop() throws InterruptedException {
        if (socket != null) socket.stop(1000);
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** e.g. "http://127.0.0.1:41234", the value for caltario.server.host. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return socket.getPort();
    }

    /** Credits coins to a user (what a validated purchase does). */
    public synchronized void addCoins(String username, int coins) {
        credit(user(username), coins, "1", "store");
    }

    /**
     * A name colour the store sells (set by the store's operators; no screen of the app does): its
     * id, title, price in coins, the days it lasts and its colour "#rrggbb".
     */
    public synchronized void colorProduct(String id, String title, int price, int days, String hex) {
        colorProducts.put(id, new String[]{title, String.valueOf(price), String.valueOf(days), hex});
    }

    /** Creates a room for a user as a room_create request from that user would (same checks and price); its reply type. */
    public synchronized String createRoom(String creator, String name, boolean isPrivate) {
        return socket.createRoom(user(creator), Json.of("name", name, "private", isPrivate ? "1" : "0", "description", ""));
    }

    /**
     * What a room's owners set in the room's settings (some of it the app has no screen for): members
     * only, a join password ("" for none), the most occupants, and a captcha asked on every join.
     */
    public synchronized void roomSettings(String roomName, boolean membersOnly, String password, int maxUsers, boolean captcha) {
        Room room = room(roomName);
        room.membersOnly = membersOnly;
        room.password = password;
        room.maxUsers = maxUsers;
        room.captcha = captcha;
    }

    /**
     * Adds a gift to the catalogue (the gift lists): its name, price in coins, the emoji it flies
     * as (resources, e.g. "4_47,4_48") and its animation file's name (".json" for Lottie,
     * ".animation" for the video player), whose file this server then serves.
     */
    public synchronized void addGift(String name, int price, String resources, String animationFile) {
        RoomParts.Gift gift = new RoomParts.Gift();
        gift.id = String.valueOf(gifts.size() + 1);
        gift.name = name;
        gift.price = price;
        gift.resources = resources;
        gift.image = baseUrl() + "/files/gifts/" + name + ".png";
        gift.animation = baseUrl() + "/files/gifts/" + animationFile;
        files.put("/files/gifts/" + animationFile, ("{\"nm\":\"" + name + "\",\"v\":\"5.7.4\",\"layers\":[]}").getBytes(StandardCharsets.UTF_8));
        gifts.add(gift);
    }

    /** A user's coins now. */
    public synchronized int coins(String username) {
        return user(username).coins;
    }

    /** The newest app version released (0 until set): clients signing in with an older "ver" are told to update. */
    public synchronized void releaseVersion(int version) {
        latestVersion = version;
    }

    /** Whether a client of the given version (the handshake's "ver", e.g. "423") is older than the newest released. */
    synchronized boolean updateDue(String clientVersion) {
        try {
            return Integer.parseInt(clientVersion.trim()) < latestVersion;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Gives a user a role in a room (owner, admin, member, outcast), as an owner's change_role does. */
    public synchronized void setRole(String roomName, String username, String role) {
        room(roomName).roles.put(username.toLowerCase(Locale.ROOT), role);
    }

    /** A user's role in a room, or null when they hold none. */
    public synchronized String role(String roomName, String username) {
        return room(roomName).roles.get(username.toLowerCase(Locale.ROOT));
    }

    /** Whether a room admits members only, and how many accounts it has banned by address. */
    public synchronized boolean membersOnly(String roomName) {
        return room(roomName).membersOnly;
    }

    public synchronized int ipBans(String roomName) {
        return room(roomName).ipBanned.size();
    }

    /** A new captcha: its image URL on this server (the code is kept for the check). */
    synchronized String newCaptcha() {
        String key = token(16);
        captchas.put(key, String.valueOf(10000 + random.nextInt(90000)));
        return baseUrl() + "/captcha/" + key + ".png";
    }

    /** Takes a captcha answer for an issued captcha URL; true when the code matches (each captcha answers once). */
    synchronized boolean solveCaptcha(String captchaUrl, String code) {
        String wanted = captchas.remove(captchaUrl.substring(captchaUrl.lastIndexOf('/') + 1).replace(".png", ""));
        return wanted != null && wanted.equals(code.trim());
    }

    /** The code shown in a captcha image this server issued (for tests, which cannot read it). */
    public synchronized String captchaCode(String captchaUrl) {
        return captchas.get(captchaUrl.substring(captchaUrl.lastIndexOf('/') + 1).replace(".png", ""));
    }

    /** An account made by the oldest client's registration (ChatSocket checks the name first). */
    synchronized User addUser(String username, String password) {
        User user = new User();
        user.id = nextUserId++;
        user.name = username;
        user.password = password;
        users.put(username.toLowerCase(Locale.ROOT), user);
        return user;
    }

    /**
     * The oldest client's account restore by username: restore_request sends a pin to the
     * account's e-mail ("need_verification"; "error" without account or e-mail); restore_password
     * with that pin sets the new password ("success", "pin_error", "error").
     */
    private Map<String, Object> legacyRestore(String action, Map<String, Object> in) {
        User user = user(Json.str(in, "username"));
        String session = Json.str(in, "session_id");
        if (action.equals("restore_request")) {
            if (user == null || user.email.isEmpty()) return Json.of("result", "error");
            restores.put(session, new String[]{user.email, String.valueOf(100000 + random.nextInt(900000)), "0"});
            return Json.of("result", "need_verification");
        }
        String[] restore = restores.get(session);
        if (restore == null || user == null || !user.email.equalsIgnoreCase(restore[0])) return Json.of("result", "error");
        if (!restore[1].equals(Json.str(in, "pin"))) return Json.of("result", "pin_error");
        if (Json.str(in, "password").length() < 5) return Json.of("result", "error");
        user.password = Json.str(in, "password");
        restores.remove(session);
        return Json.of("result", "success");
    }

    /** Publishes a page or file of the operator's at a path (e.g. "/terms.html", the terms of service). */
    public synchronized void publish(String path, String text) {
        files.put(path, text.getBytes(StandardCharsets.UTF_8));
    }

    /** The support requests received so far, oldest first. */
    public synchronized List<Map<String, Object>> supportRequests() {
        return new ArrayList<>(supportRequests);
    }

    /** The replies given to api?new_messages so far, oldest first (the app reads and drops them). */
    public synchronized List<Map<String, Object>> newMessagesReplies() {
        return new ArrayList<>(newMessagesReplies);
    }

    /** The abuse reports taken so far (by, type report_user / report_room, value the reported name, reason code), oldest first. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    /** Keeps an abuse report for the moderators (who have no screen in the app). */
    synchronized void report(User by, String type, String target, String reason) {
        reports.add(Json.of("by", by.name, "type", type, "value", target, "reason", reason, "time", String.valueOf(System.currentTimeMillis())));
    }

    /** The PIN of a pending account restore for an e-mail address (sent by mail in real life). */
    public synchronized String restorePin(String email) {
        for (String[] restore : restores.values()) if (restore[0].equalsIgnoreCase(email)) return restore[1];
        return null;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.start();
        System.out.println("Stand-in server: -Dcaltario.server.host=" + server.baseUrl() + " (WebSocket port " + server.wsPort() + ")");
    }

    // ---------------------------------------------------------------- shared state

    User user(String name) {
        return name == null ? null : users.get(name.toLowerCase(Locale.ROOT));
    }

    Room room(String name) {
        return name == null ? null : rooms.get(name.toLowerCase(Locale.ROOT));
    }

    String token(int letters) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < letters; i++) out.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
        return out.toString();
    }

    /**
     * A balance change and its transactions_list line. type is the store's transaction code the
     * client reads (1 purchase, 16 room creation); the amount is listed unsigned, as the client
     * puts "+" or "-" before it by type.
     */
    void credit(User user, int amount, String type, String counterparty) {
        int old = user.coins;
        user.coins += amount;
        if (amount > 0) user.receivedCoins += amount;
        else user.spentCoins -= amount;
        user.transactions.add(Json.of("id", String.valueOf(user.transactions.size() + 1), "type", type,
                "amount", String.valueOf(Math.abs(amount)), "counterparty", counterparty, "old_balance", String.valueOf(old),
                "new_balance", String.valueOf(user.coins), "time", String.valueOf(System.currentTimeMillis())));
    }

    /** The user named by a sign-in token (base64 of "signInId@deviceId@time"), or null. */
    synchronized User signedIn(String token) {
        try {
            String text = new String(Base64.getDecoder().decode(token.trim()), StandardCharsets.UTF_8);
            return user(signIns.get(text.split("@", -1)[0]));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String action = exchange.getRequestURI().getRawQuery();
            byte[] body = exchange.getRequestBody().readAllBytes();
            byte[] file;
            synchronized (this) {
                file = files.get(path);
            }
            if (path.equals("/api") && action != null && exchange.getRequestMethod().equals("POST")) {
                Map<String, Object> reply;
                if (action.equals("upload_file")) {
                    reply = upload(exchange.getRequestHeaders().getFirst("Content-Type"),
                            exchange.getRequestHeaders().getFirst("x-payload"), body);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (action.equals("auth")) text = new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
                    reply = api(action, Json.object(text));
                }
                respond(exchange, 200, "application/json", Json.write(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/captcha/")) {
                String code;
                synchronized (this) {
                    code = captchas.get(path.substring(9).replace(".png", ""));
                }
                if (code == null) respond(exchange, 404, "text/plain", new byte[0]);
                else respond(exchange, 200, "image/png", captchaImage(code));
            } else if (file == null && (path.startsWith("/files/emoji/") || path.startsWith("/files/gifts/")) && path.endsWith(".png")) {
                // Emoji and gift pictures: a small square coloured after the name.
                respond(exchange, 200, "image/png", square(path));
            } else if (file != null) {
                respond(exchange, 200, "application/octet-stream", file);
            } else {
                respond(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            respond(exchange, 400, "application/json", Json.write(Json.of("result", "error", "message", String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void respond(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized Map<String, Object> api(String action, Map<String, Object> in) {
        String username = Json.str(in, "username");
        switch (action) {
            case "auth": {
                User user = user(username);
                String password = Json.str(in, "password");
                if (Json.str(in, "type").equals("register")) {
                    String key = Json.str(in, "captcha_url");
                    String code = captchas.remove(key.substring(key.lastIndexOf('/') + 1).replace(".png", ""));
                    if (user != null) return Json.of("result", "error", "message", "This username is taken");
                    if (!username.matches("[^@\\s]{1,32}")) return Json.of("result", "error", "message", "Username not valid");
                    if (password.length() < 6) return Json.of("result", "error", "message", "Password should be 6 chars length");
                    if (code == null || !code.equals(Json.str(in, "captcha_code").trim())) return Json.of("result", "error", "message", "Wrong captcha");
                    user = new User();
                    user.id = nextUserId++;
                    user.name = username;
                    user.password = password;
                    users.put(username.toLowerCase(Locale.ROOT), user);
                } else if (user == null || !user.password.equals(password)) {
                    return Json.of("result", "error", "message", "Wrong username or password");
                }
                // The client keeps "i" as its sign-in id and sends it back in every socket handshake.
                signIns.put(Json.str(in, "i"), user.name);
                return Json.of("result", "ok", "message", "", "user_id", String.valueOf(user.id), "photo_url", user.photo,
                        "photo_version", String.valueOf(user.photoVersion), "s", String.valueOf(wsPort()), "m", "n", "ping_timer", "1");
            }
            case "captcha_url":
                return Json.of("result", newCaptcha());
            case "user_exists":
                return Json.of("result", String.valueOf(user(username) != null));
            case "user_avatar":
                return Json.of("result", user(username) == null ? "" : user(username).photo);
            case "restore_request":
            case "restore_password":
                return legacyRestore(action, in);
            case "restore": {
                String email = Json.str(in, "email");
                for (User user : users.values()) {
                    if (!email.isEmpty() && user.email.equalsIgnoreCase(email)) {
                        restores.put(Json.str(in, "session_id"), new String[]{email, String.valueOf(100000 + random.nextInt(900000)), "0"});
                        return Json.of("result", "need_verification");
                    }
                }
                return Json.of("result", "error");
            }
            case "continue_restore": {
                String[] restore = restores.get(Json.str(in, "session_id"));
                if (restore == null || !restore[0].equalsIgnoreCase(Json.str(in, "email"))) return Json.of("result", "error");
                if (!restore[1].equals(Json.str(in, "pin"))) return Json.of("result", "pin_error");
                restore[2] = "1";
                StringBuilder names = new StringBuilder();
                for (User user : users.values()) if (user.email.equalsIgnoreCase(restore[0])) names.append(user.name).append('@');
                return Json.of("result", "success", "username_list", names.toString());
            }
            case "set_password": {
                String[] restore = restores.get(Json.str(in, "session_id"));
                User user = user(username);
                if (restore == null || !restore[2].equals("1") || user == null || !user.email.equalsIgnoreCase(restore[0])
                        || Json.str(in, "password").length() < 6) {
                    return Json.of("result", "error");
                }
                user.password = Json.str(in, "password");
                restores.remove(Json.str(in, "session_id"));
                return Json.of("result", "success");
            }
            case "new_messages": {
                // The push service's report that a device woke for held messages: "id" is the
                // offline user's id; the reply lists the messages the server holds for that user
                // (the socket still hands them over at the next sign-in).
                User held = null;
                for (User user : users.values()) if (String.valueOf(user.id).equals(Json.str(in, "id"))) held = user;
                Map<String, Object> reply = held == null ? Json.of("result", "error")
                        : Json.of("result", "ok", "id", Json.str(in, "id"), "messages", new ArrayList<>(held.pending));
                newMessagesReplies.add(reply);
                return reply;
            }
            default:
                return Json.of("result", "error", "message", "unknown action " + action);
        }
    }

    /** multipart/form-data with from, to, type, private and file; x-payload is the sign-in token. */
    private synchronized Map<String, Object> upload(String contentType, String payload, byte[] body) {
        if (payload == null || signedIn(payload) == null || contentType == null || !contentType.contains("boundary=")) {
            return Json.of("result", "error");
        }
        // ISO-8859-1 maps each byte to one char, so the file's bytes survive the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        Map<String, String> fields = new HashMap<>();
        String fileName = "file";
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            fields.put(name.group(1), value);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) fileName = file.group(1).replaceAll("[^A-Za-z0-9_.-]", "_");
        }
        if (!fields.containsKey("file")) return Json.of("result", "error");
        String path = "/files/" + fields.getOrDefault("type", "file") + "/" + token(12) + "_" + fileName;
        files.put(path, fields.get("file").getBytes(StandardCharsets.ISO_8859_1));
        return Json.of("result", "ok", "url", baseUrl() + path);
    }

    private static byte[] square(String name) throws IOException {
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] captchaImage(String code) throws IOException {
        BufferedImage image = new BufferedImage(160, 50, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 50);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 18, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
