/*
 * Stand-in for the app's HTTP back end (it can't be had here): a JDK HTTP server on a loopback port
 * that answers the paths the api classes call (ApiUrls) with the JSON their beans read, computed
 * from the requests it got and kept in State. Every answer is {"code", "msg", "data"}: code 200 is
 * success, 4007 a missing or stale session (a wrong request signature), other codes a refusal with
 * the reason in msg. Requests of a user are checked against the signature DeviceParamBuilder puts
 * under "key". SMS codes are not sent: the server logs each one ("[stub] SMS code for ...") on
 * standard output. It also takes file uploads (the storage service's form upload, with a token from
 * user/get_qiniu_token) and serves the files back, and answers the chatbot's graph-state query.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenranor.im.core.Auxiliary;
import com.zenranor.im.core.ConversationOuterClass;
import com.zenranor.im.core.MsgOuterClass.AuxiliaryMsg;
import com.zenranor.im.core.MsgOuterClass.CardMsg;
import com.zenranor.im.core.MsgOuterClass.CardState;
import com.zenranor.im.core.MsgOuterClass.CardType;
import com.zenranor.im.core.MsgOuterClass.Msg;
import com.zenranor.im.core.MsgOuterClass.MsgType;
import com.zenranor.im.core.MsgOuterClass.Role;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import stub.State.Agent;
import stub.State.Item;
import stub.State.SchoolClass;
import stub.State.Student;
import stub.State.User;
import stub.State.Visitor;

import static stub.State.map;

public final class BackendServer {
    /** A refusal: code and msg go back to the app. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request's fields (query, form or multipart), with who sent it once checked. */
    public static final class Req {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final String path;
        public User user;
        public Visitor visitor;

        Req(String path) {
            this.path = path;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误: " + key);
            }
        }
    }

    /** What a path answers with: data, and msg when it is not the plain success text. */
    public static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    interface Route {
        Object handle(Req req);
    }

    static final int EXPIRED = 4007;
    static final Gson GSON = new Gson();

    public final State state;
    private final Map<String, Route> routes = new HashMap<>();
    /** device_id -> uid of the last user who logged in on that device */
    private final Map<String, String> deviceOwners = new ConcurrentHashMap<>();
    private HttpServer server;
    private ImServer im;

    public BackendServer(State state) {
        this.state = state;
        userRoutes();
        friendRoutes();
        agentRoutes();
        schoolRoutes();
        otherRoutes();
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    /** The base URL the app's setting takes (qzhuli.server), ending in "/". */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The IM server beside it: conversations made here and assistants switched here reach it. */
    public void setImServer(ImServer im) {
        this.im = im;
        if (im != null) {
            im.state = state;
        }
        for (State.Conversation conversation : state.conversations.values()) {
            publish(conversation);
        }
    }

    // ---- plumbing

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] answer;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req req = read(exchange, path);
            if (path.startsWith("files/")) {
                byte[] file = state.files.get(path.substring("files/".length()));
                if (file == null) {
                    status = 404;
                    answer = new byte[0];
                } else {
                    answer = file;
                    type = "application/octet-stream";
                }
            } else {
                Route route = routes.get(path);
                if (route == null && PAGES.containsKey(path)) {
                    String[] page = PAGES.get(path);
                    answer = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h1>"
                            + page[0] + "</h1><p>" + page[1] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else if (route == null && path.startsWith("chatbot/graph-state/")) {
                    answer = GSON.toJson(graphState(path.substring("chatbot/graph-state/".length()))).getBytes(StandardCharsets.UTF_8);
                } else if (route == null) {
                    status = 404;
                    answer = GSON.toJson(map("code", 404, "msg", "no such path: " + path)).getBytes(StandardCharsets.UTF_8);
                } else {
                    Object result = route.handle(req);
                    Object body = result;
                    if (!(result instanceof RawJson)) {
                        Reply reply = result instanceof Reply ? (Reply) result : new Reply("成功", result);
                        body = map("code", 200, "msg", reply.msg, "data", reply.data);
                    }
                    answer = (body instanceof RawJson ? ((RawJson) body).value : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (ApiError e) {
            answer = GSON.toJson(map("code", e.code, "msg", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = GSON.toJson(map("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The pages the app opens on its web base (this server when qzhuli.server is set): path -> title and text. */
    static final Map<String, String[]> PAGES = Map.of(
            "", new String[] {"首页", "个人 AI 助理：用你的经历和知识训练它，让它在聊天中替你回答。"},
            "about/help.html", new String[] {"帮助", "在“我的”页创建助理，在训练页添加问答、经历和文档，助理就能在对话中回答。"},
            "about/terms.html", new String[] {"用户协议", "使用本应用即表示你同意遵守本协议。"},
            "about/privacy.html", new String[] {"隐私政策", "我们只收集提供服务所必需的信息，不会出售你的个人信息。"},
            "about/llm.html", new String[] {"模型服务协议", "助理的回答由模型生成，仅供参考。"},
            "about/thanks.html", new String[] {"致谢", "感谢本应用所用开源软件的作者。"});

    /** A body sent as it is, not wrapped in code/msg/data (the update check reads a bare object). */
    static final class RawJson {
        final String value;

        RawJson(String value) {
            this.value = value;
        }
    }

    private static Req read(HttpExchange exchange, String path) throws IOException {
        Req req = new Req(path);
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(key, value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            if (regionMatches(body, i, delimiter)) {
                starts.add(i);
                i += delimiter.length - 1;
            }
        }
        for (int k = 0; k + 1 < starts.size(); k++) {
            int from = starts.get(k) + delimiter.length + 2;
            int to = starts.get(k + 1) - 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headerEnd < 0 || headerEnd > to) {
                continue;
            }
            String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, to);
            if (headers.contains("filename=")) {
                req.files.put(name.group(1), content);
            } else {
                req.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static boolean regionMatches(byte[] body, int at, byte[] what) {
        for (int j = 0; j < what.length; j++) {
            if (body[at + j] != what[j]) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] body, byte[] what, int from) {
        for (int i = from; i + what.length <= body.length; i++) {
            if (regionMatches(body, i, what)) {
                return i;
            }
        }
        return -1;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The signature DeviceParamBuilder makes: the non-empty fields but key and base, sorted by
     * name, as "name=value&", then "token=" and the session token, through MD5.
     */
    static String sign(Map<String, String> params, String token) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("key") && !entry.getKey().equals("base") && !entry.getValue().isEmpty()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        return md5(sb.append("token=").append(token).toString());
    }

    /** The logged-in user that sent req: its uid, a live session and a matching signature. */
    User user(Req req) {
        User user = state.usersByUid.get(req.get("uid"));
        if (user == null || user.status == -4 || user.token.isEmpty() || !sign(req.params, user.token).equalsIgnoreCase(req.get("key"))) {
            throw new ApiError(EXPIRED, "登录已失效，请重新登录");
        }
        if (user.status == -1) {
            throw new ApiError(403, "账号已被封禁");
        }
        req.user = user;
        return user;
    }

    /**
     * A user (uid) or, on the paths that allow it, a visitor with its token: the one of visitor_id,
     * else the one made for the request's device (the app sends no visitor_id on some paths). 4007
     * is for a user's session only: it makes the app log out, which drops a guest's visitor.
     */
    void userOrVisitor(Req req) {
        if (!req.get("uid").isEmpty()) {
            user(req);
            return;
        }
        Visitor visitor = req.get("visitor_id").isEmpty() ? state.visitorOnDevice(deviceId(req)) : state.visitorsById.get(req.get("visitor_id"));
        if (visitor == null || !sign(req.params, visitor.token).equalsIgnoreCase(req.get("key"))) {
            throw new ApiError(401, "访客身份无效");
        }
        req.visitor = visitor;
    }

    private String deviceId(Req req) {
        try {
            JsonObject base = JsonParser.parseString(req.get("base")).getAsJsonObject();
            return base.has("device_id") ? base.get("device_id").getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private String baseField(Req req, String name) {
        try {
            JsonObject base = JsonParser.parseString(req.get("base")).getAsJsonObject();
            return base.has(name) ? base.get(name).getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Object login(User user, Req req, String adminUid) {
        if (user.token.isEmpty()) {
            user.token = state.newToken();
        }
        String device = deviceId(req);
        if (!device.isEmpty()) {
            deviceOwners.put(device, user.uid);
        }
        return map("id", String.valueOf(user.id), "uid", user.uid, "cid", user.cid, "token", user.token,
                "nickname", user.nickname, "avatar", user.avatar, "admin_uid", adminUid);
    }

    private static String phone(Req req, String key) {
        String phone = req.get(key).trim();
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        return phone;
    }

    private void checkCaptcha(Req req, String phone) {
        if (!state.takeCaptcha(phone, req.get("captcha"))) {
            throw new ApiError(400, "验证码错误");
        }
    }

    // ---- users, sessions, profiles

    private void userRoutes() {
        routes.put("user/get_captcha", req -> {
            String phone = phone(req, "phone");
            String code = state.newCaptcha(phone);
            System.out.println("[stub] SMS code for " + phone + ": " + code);
            return new Reply("验证码已发送", null);
        });
        routes.put("user/check_captcha", req -> {
            String phone = phone(req, "phone");
            String expected = state.captchas.get(phone);
            if (expected == null || !expected.equals(req.get("captcha"))) {
                throw new ApiError(400, "验证码错误");
            }
            return new Reply("验证通过", null);
        });
        routes.put("user/is_register", req -> state.userByPhone(phone(req, "phone")) == null ? "0" : "1");
        routes.put("user/register", req -> {
            String phone = phone(req, "phone");
            if (state.userByPhone(phone) != null) {
                throw new ApiError(400, "该手机号已注册");
            }
            checkCaptcha(req, phone);
            String nickname = req.get("nickname");
            User user = state.addUser(phone, nickname.isEmpty() ? "用户" + phone.substring(7) : nickname, req.get("password"));
            return new Reply("注册成功", login(user, req, ""));
        });
        routes.put("user/login_by_password", req -> {
            User user = state.userByPhone(req.get("phone").trim());
            if (user == null || user.password.isEmpty() || !user.password.equals(req.get("password"))) {
                throw new ApiError(400, "账号或密码错误");
            }
            if (user.status == -1) {
                throw new ApiError(403, "账号已被封禁");
            }
            return new Reply("登录成功", login(user, req, ""));
        });
        routes.put("user/login_by_sms", req -> {
            String phone = phone(req, "phone");
            checkCaptcha(req, phone);
            User user = state.userByPhone(phone);
            if (user == null) {
                user = state.addUser(phone, "用户" + phone.substring(7), "");
            }
            return new Reply("登录成功", login(user, req, ""));
        });
        routes.put("user/login_user_by_phone_4_admin", req -> {
            User admin = user(req);
            if (!admin.admin) {
                throw new ApiError(403, "没有管理员权限");
            }
            User target = state.userByPhone(req.get("user_phone").trim());
            if (target == null) {
                throw new ApiError(404, "用户不存在");
            }
            return new Reply("登录成功", login(target, req, admin.uid));
        });
        routes.put("user/logout", req -> {
            user(req).token = "";
            return new Reply("已退出登录", null);
        });
        routes.put("user/unregister", req -> {
            User user = user(req);
            user.status = -4;
            user.token = "";
            return new Reply("账号已注销", null);
        });
        routes.put("user/get_profile", req -> {
            userOrVisitor(req);
            return req.user != null ? profile(req.user, null) : visitorProfile(req.visitor);
        });
        routes.put("user/update_profile", req -> {
            String nickname = req.get("nickname").trim();
            if (nickname.isEmpty()) {
                throw new ApiError(400, "昵称不能为空");
            }
            user(req).nickname = nickname;
            return new Reply("修改成功", null);
        });
        routes.put("user/upload_avatar", req -> {
            User user = user(req);
            user.avatar = req.get("avatar");
            return user.avatar;
        });
        Route byCid = req -> {
            userOrVisitor(req);
            List<String> cids = new ArrayList<>();
            String raw = req.get("cids").trim();
            if (raw.startsWith("[")) {
                for (JsonElement cid : JsonParser.parseString(raw).getAsJsonArray()) {
                    cids.add(cid.getAsString());
                }
            } else {
                cids.add(raw);
            }
            List<Object> users = new ArrayList<>();
            List<Object> visitors = new ArrayList<>();
            for (String cid : cids) {
                User user = state.userByCid(cid);
                Visitor visitor = state.visitorByCid(cid);
                if (user != null) {
                    users.add(profile(user, req.user));
                } else if (visitor != null) {
                    visitors.add(visitorProfile(visitor));
                } else {
                    for (Agent agent : state.agents.values()) {
                        if (agent.cid.equals(cid)) {
                            users.add(map("id", String.valueOf(agent.id), "uid", agent.ownerUid, "cid", agent.cid,
                                    "nickname", agent.title, "avatar", agent.avatar));
                        }
                    }
                }
            }
            return map("users", users, "visitors", visitors);
        };
        routes.put("user/get_profile_by_cid", byCid);
        routes.put("user/v/get_profile_by_cid", byCid);
        routes.put("user/change_user_push_status", req -> {
            user(req).pushStatus = req.getInt("push_status");
            return new Reply("设置成功", null);
        });
        routes.put("user/chang_user_suggest_status", req -> {
            user(req).suggestStatus = req.getInt("suggest_status");
            return new Reply("设置成功", null);
        });
        routes.put("user/chang_user_parent_status", req -> {
            User user = user(req);
            int on = req.getInt("in_parent");
            String password = req.get("parent_password");
            if (on == 1 && user.parentPassword.isEmpty()) {
                if (password.length() < 4) {
                    throw new ApiError(400, "请设置家长密码");
                }
                user.parentPassword = password;
            }
            // switching back on, the app only asks to confirm and sends no password: the stored one stands
            boolean checked = on == 1 ? !password.isEmpty() : user.inParent == 1;
            if (checked && !user.parentPassword.equals(password)) {
                throw new ApiError(400, "家长密码错误");
            }
            // off keeps the password, and -1 tells the app that switching on needs no new one
            user.inParent = on == 1 ? 1 : user.parentPassword.isEmpty() ? 0 : -1;
            return new Reply(on == 1 ? "青少年模式已开启" : "青少年模式已关闭", null);
        });
        routes.put("user/install_end", req -> {
            String device = req.get("device_id");
            if (!device.isEmpty() && deviceOwners.containsKey(device)) {
                throw new ApiError(4009, "该设备已登录过账号");
            }
            Visitor visitor = state.visitorOnDevice(device);
            return visitorInfo(visitor != null ? visitor : state.addVisitor(device));
        });
        Route device = req -> {
            userOrVisitor(req);
            String token = baseField(req, "device_token");
            if (req.user != null) {
                req.user.deviceToken = token;
            } else {
                req.visitor.deviceToken = token;
            }
            return new Reply("设备已注册", null);
        };
        routes.put("user/device_register", device);
        routes.put("user/v/device_register", device);
        routes.put("user/add_complaint", req -> {
            User user = user(req);
            if (req.get("value").trim().isEmpty()) {
                throw new ApiError(400, "请填写投诉内容");
            }
            state.complaints.add(new State.Complaint(user.uid, req.get("type"), req.get("value"), req.get("images")));
            return new Reply("提交成功，我们会尽快处理", null);
        });
        routes.put("user/get_qiniu_token", req -> {
            userOrVisitor(req);
            String token = state.newToken();
            state.uploadTokens.put(token, req.get("bucket"));
            return map("token", token, "expired", System.currentTimeMillis() / 1000 + 3600);
        });
    }

    private static Object visitorInfo(Visitor visitor) {
        return map("visitor_id", visitor.visitorId, "uid", "", "cid", visitor.cid, "token", visitor.token);
    }

    private static Object visitorProfile(Visitor visitor) {
        return map("id", visitor.visitorId, "uid", "", "cid", visitor.cid, "nickname", "访客" + visitor.visitorId);
    }

    /** A user's profile; remark is the name the viewer gave the user (user/update_link_name). */
    Map<String, Object> profile(User user, User viewer) {
        Agent agent = state.agentOf(user.uid);
        State.Link link = viewer == null ? null : viewer.links.get(user.uid);
        // in_parent_message_num is teen mode's daily cap (80, as the mode's dialog says), whatever the mode
        return map("id", String.valueOf(user.id), "uid", user.uid, "cid", user.cid, "nickname", user.nickname,
                "avatar", user.avatar, "remark", link == null ? "" : link.name,
                "agent", agent == null ? map() : map("id", String.valueOf(agent.id), "title", agent.title, "avatar", agent.avatar),
                "contact_num", user.contacts.size(), "push_status", user.pushStatus, "suggest_status", user.suggestStatus,
                "status", user.status, "link_num", user.links.size(), "use_contact", user.contactsUploaded ? 1 : 0,
                "in_parent", user.inParent, "in_parent_message_num", 80);
    }

    // ---- friends, contacts, conversations

    private void friendRoutes() {
        routes.put("user/find_user_by_id", req -> {
            user(req);
            User found = state.usersByUid.get(req.get("id").trim());
            if (found == null || found.status == -4) {
                throw new ApiError(404, "未找到该用户");
            }
            return map("uid", found.uid, "nickname", found.nickname, "avatar", found.avatar);
        });
        Route friendProfile = req -> {
            userOrVisitor(req);
            User friend = state.usersByUid.get(req.get("friend_uid"));
            if (friend == null) {
                throw new ApiError(404, "用户不存在");
            }
            State.Link link = req.user == null ? null : req.user.links.get(friend.uid);
            Agent agent = state.agentOf(friend.uid);
            return map("id", String.valueOf(friend.id), "uid", friend.uid, "nickname", friend.nickname, "avatar", friend.avatar,
                    "title", agent == null ? "" : agent.title, "address", agent == null ? "" : agent.single.getOrDefault(5, ""),
                    "sex", agent == null ? 0 : parseInt(agent.single.get(3)), "status", friend.status,
                    "link_type", link == null ? 0 : link.type,
                    "agent", agent == null ? null : map("id", agent.id, "title", agent.title, "avatar", agent.avatar,
                            "notes", agent.notes, "about_ai", agent.description));
        };
        routes.put("user/user_agent_profile", friendProfile);
        routes.put("user/v/user_agent_profile", friendProfile);
        routes.put("user/create_conversation", req -> {
            userOrVisitor(req);
            User friend = state.usersByUid.get(req.get("friend_uid"));
            if (friend == null || friend.status == -4) {
                throw new ApiError(404, "用户不存在");
            }
            Agent agent = req.get("friend_agent_id").isEmpty() ? state.agentOf(friend.uid) : state.agents.get(req.getInt("friend_agent_id"));
            String uid = req.user != null ? req.user.uid : "v" + req.visitor.visitorId;
            String cid = req.user != null ? req.user.cid : req.visitor.cid;
            State.Conversation conversation = state.conversationBetween(uid, cid, friend.uid, friend.cid, agent);
            if (req.user != null) {
                req.user.links.computeIfAbsent(friend.uid, k -> new State.Link());
                friend.links.computeIfAbsent(req.user.uid, k -> new State.Link());
            }
            publish(conversation);
            return map("conversation_id", conversation.id);
        });
        Route workStatus = req -> {
            userOrVisitor(req);
            State.Conversation conversation = conversationOf(req);
            return map("is_work", conversation.agent != null && conversation.agentWorking ? 1 : -1);
        };
        routes.put("user/check_conversation_agent_work_status", workStatus);
        routes.put("user/v/check_conversation_agent_work_status", workStatus);
        routes.put("agent/update_conversation_agent_work_status", req -> {
            user(req);
            State.Conversation conversation = conversationOf(req);
            if (conversation.agent == null) {
                throw new ApiError(400, "该会话没有助理");
            }
            conversation.agentWorking = req.getInt("status") == 1;
            if (im != null) {
                im.setAssistant(conversation.id, conversation.agent.cid, conversation.agentWorking);
            }
            return new Reply(conversation.agentWorking ? "助理已开启" : "助理已关闭", null);
        });
        routes.put("user/get_links_contacts", req -> {
            User user = user(req);
            List<Object> links = new ArrayList<>();
            for (Map.Entry<String, State.Link> entry : user.links.entrySet()) {
                User friend = state.usersByUid.get(entry.getKey());
                if (friend != null && friend.status != -4) {
                    links.add(map("link_id", friend.id, "friend_name", entry.getValue().name, "uid", friend.uid,
                            "nickname", friend.nickname, "avatar", friend.avatar));
                }
            }
            List<Object> contacts = new ArrayList<>();
            for (State.Contact contact : user.contacts) {
                contacts.add(map("contact_id", contact.id, "name", contact.name, "phone", contact.phone,
                        "status", state.userByPhone(contact.phone) == null ? 0 : 1));
            }
            List<Object> classes = new ArrayList<>();
            for (SchoolClass schoolClass : state.classes.values()) {
                Student student = state.studentIn(schoolClass.id, user.uid);
                if (student != null && student.status == 1) {
                    classes.add(classData(schoolClass, user));
                }
            }
            return map("links", links, "contacts", contacts, "classes", classes);
        });
        routes.put("user/get_link_name_type", req -> link(req, null));
        routes.put("user/update_link_name", req -> link(req, l -> l.name = req.get("link_name")));
        routes.put("user/update_link_type", req -> link(req, l -> l.type = req.getInt("link_type")));
        routes.put("contact/batch_upload", req -> {
            User user = user(req);
            JsonElement parsed = JsonParser.parseString(req.get("contacts").isEmpty() ? "[]" : req.get("contacts"));
            JsonArray list = parsed.isJsonArray() ? parsed.getAsJsonArray() : parsed.getAsJsonObject().getAsJsonArray("data");
            user.contacts.clear();
            for (JsonElement element : list) {
                JsonObject contact = element.getAsJsonObject();
                user.contacts.add(new State.Contact(state.nextId(), contact.get("name").getAsString(), contact.get("phone").getAsString()));
            }
            user.contactsUploaded = true;
            return new Reply("通讯录已上传", null);
        });
        routes.put("contact/invite", req -> {
            User user = user(req);
            String phone = phone(req, "phone");
            // The invite goes only to standard output, like the SMS codes, so no message leaves
            // the server even though the reply says one was sent.
            System.out.println("[stub] SMS invite to " + phone + ": " + inviteText(user));
            return new Reply("邀请短信已发送", null);
        });
        routes.put("contact/get_invite_message", req -> map("message", inviteText(user(req))));
        routes.put("message/check_status", req -> {
            user(req);
            int messageId = req.getInt("message_id");
            for (Student student : state.students.values()) {
                if (student.messageId == messageId) {
                    return student.status;
                }
            }
            throw new ApiError(404, "消息不存在");
        });
    }

    private String inviteText(User user) {
        return user.nickname + "邀请你一起使用助理，注册时填写邀请码 " + user.uid;
    }

    private State.Conversation conversationOf(Req req) {
        State.Conversation conversation = state.conversations.get(req.get("conversation_id"));
        String member = req.user != null ? req.user.uid : "v" + req.visitor.visitorId;
        if (conversation == null || !conversation.members.contains(member)) {
            throw new ApiError(404, "会话不存在");
        }
        return conversation;
    }

    private Object link(Req req, java.util.function.Consumer<State.Link> change) {
        User user = user(req);
        User friend = state.usersByUid.get(req.get("friend_uid"));
        if (friend == null) {
            throw new ApiError(404, "用户不存在");
        }
        State.Link link = user.links.computeIfAbsent(friend.uid, k -> new State.Link());
        if (change != null) {
            change.accept(link);
        }
        return map("name", link.name, "type", link.type);
    }

    /** Hands a conversation to the IM server, with its members' cids. */
    void publish(State.Conversation conversation) {
        if (im == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (String uid : conversation.members) {
            User user = state.usersByUid.get(uid);
            names.add(user == null ? uid : user.nickname);
        }
        im.putConversation((ConversationOuterClass.Conversation) ConversationOuterClass.Conversation.newBuilder()
                .setId(conversation.id)
                .setName(String.join("、", names))
                .setType(ConversationOuterClass.ConversationType.Single)
                .addAllCids(conversation.cids)
                .addAllMembers(conversation.members)
                .setCreator(conversation.creatorUid)
                .build());
        if (conversation.agent != null) {
            im.setAssistant(conversation.id, conversation.agent.cid, conversation.agentWorking);
        }
    }

    // ---- assistants

    private void agentRoutes() {
        routes.put("agent/create_agent", req -> {
            User user = user(req);
            String title = req.get("title").trim();
            if (title.isEmpty()) {
                throw new ApiError(400, "请填写助理名称");
            }
            Agent agent = state.addAgent(user.uid, title);
            if (!req.get("attributes").isEmpty()) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(req.get("attributes")).getAsJsonObject().entrySet()) {
                    if (!entry.getValue().isJsonNull() && entry.getKey().matches("\\d+")) {
                        agent.single.put(Integer.parseInt(entry.getKey()), entry.getValue().getAsString());
                    }
                }
            }
            return new Reply("助理创建成功", agentInfo(agent));
        });
        routes.put("agent/agents", req -> {
            List<Object> list = new ArrayList<>();
            for (Agent agent : state.agentsOf(user(req).uid)) {
                list.add(agentInfo(agent));
            }
            return list;
        });
        routes.put("user/match_agent", req -> {
            User user = user(req);
            List<Agent> others = new ArrayList<>();
            for (Agent agent : state.agents.values()) {
                if (!agent.ownerUid.equals(user.uid)) {
                    others.add(agent);
                }
            }
            if (others.isEmpty()) {
                throw new ApiError(404, "暂时没有可匹配的助理");
            }
            return agentInfo(others.get((int) (Math.random() * others.size())));
        });
        routes.put("agent/agent/update", req -> {
            Agent agent = ownAgent(req, "id");
            String title = req.get("title").trim();
            if (title.isEmpty()) {
                throw new ApiError(400, "请填写助理名称");
            }
            agent.title = title;
            return new Reply("修改成功", null);
        });
        routes.put("agent/upload_avatar", req -> {
            Agent agent = ownAgent(req, "id");
            agent.avatar = req.get("avatar");
            return agent.avatar;
        });
        routes.put("agent/upload_notes", req -> {
            ownAgent(req, "id").notes = req.get("notes");
            return new Reply("保存成功", null);
        });
        routes.put("agent/attributes", req -> {
            user(req);
            List<Object> definitions = new ArrayList<>();
            for (int i = 0; i < ATTRIBUTES.length; i++) {
                definitions.add(map("id", i + 1, "title", ATTRIBUTES[i], "multi", multi(i + 1) ? 1 : 0));
            }
            return GSON.toJson(definitions);
        });
        routes.put("agent/single_attributes", req -> {
            Agent agent = ownAgent(req, "agent_id");
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : new TreeMap<>(agent.single).entrySet()) {
                list.add(map("id", agent.id * 100 + entry.getKey(), "agent_id", agent.id, "attribute_id", entry.getKey(), "value", entry.getValue()));
            }
            return list;
        });
        routes.put("agent/single_attribute/save", req -> {
            Agent agent = ownAgent(req, "agent_id");
            agent.single.put(req.getInt("attribute_id"), req.get("value"));
            return new Reply("保存成功", null);
        });
        routes.put("agent/get_user_multi_attribute_count", req -> {
            Agent agent = ownAgent(req, "agent_id");
            Map<Integer, Integer> counts = new TreeMap<>();
            for (int id = 1; id <= ATTRIBUTES.length; id++) {
                if (multi(id)) {
                    counts.put(id, 0);
                }
            }
            for (Item item : agent.items) {
                counts.merge(item.attributeId, 1, Integer::sum);
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
                list.add(map("id", agent.id * 100 + entry.getKey(), "agent_id", agent.id, "attribute_id", entry.getKey(), "count", String.valueOf(entry.getValue())));
            }
            return list;
        });
        routes.put("agent/attribute_multis", req -> {
            Agent agent = ownAgent(req, "agent_id");
            int attributeId = req.getInt("attribute_id");
            List<Object> list = new ArrayList<>();
            for (Item item : agent.items) {
                if (item.attributeId == attributeId) {
                    list.add(itemInfo(agent, item));
                }
            }
            return list;
        });
        routes.put("agent/attribute_multi/add", req -> {
            Agent agent = ownAgent(req, "agent_id");
            if (req.get("value").trim().isEmpty()) {
                throw new ApiError(400, "内容不能为空");
            }
            agent.items.add(new Item(state.nextId(), req.getInt("attribute_id"), req.get("title"), req.get("value"), ""));
            return new Reply("添加成功", null);
        });
        routes.put("agent/attribute_file_multi/add", req -> {
            Agent agent = ownAgent(req, "agent_id");
            String path = req.get("file_path");
            if (path.isEmpty()) {
                throw new ApiError(400, "请先上传文件");
            }
            agent.items.add(new Item(state.nextId(), req.getInt("attribute_id"), path.substring(path.lastIndexOf('/') + 1), "", path));
            return new Reply("上传成功", null);
        });
        routes.put("agent/attribute_multi/update", req -> {
            Agent agent = ownAgent(req, "agent_id");
            Item item = item(agent, req.getInt("id"));
            item.title = req.get("title");
            item.value = req.get("value");
            return new Reply("修改成功", null);
        });
        routes.put("agent/attribute_multi/delete", req -> {
            // the app sends the attribute's id under agent_id here: the item is looked up among all
            // of the user's assistants
            User user = user(req);
            int id = req.getInt("id");
            for (Agent agent : state.agentsOf(user.uid)) {
                for (Item item : agent.items) {
                    if (item.id == id) {
                        agent.items.remove(item);
                        return new Reply("删除成功", null);
                    }
                }
            }
            throw new ApiError(404, "内容不存在");
        });
        routes.put("agent/change_multi_order_num", req -> {
            User user = user(req);
            List<Integer> order = new ArrayList<>();
            for (JsonElement id : JsonParser.parseString(req.get("multi_ids")).getAsJsonArray()) {
                order.add(id.isJsonNull() ? -1 : id.getAsInt());
            }
            for (Agent agent : state.agentsOf(user.uid)) {
                List<Item> items = new ArrayList<>(agent.items);
                items.sort((a, b) -> Integer.compare(rank(order, a), rank(order, b)));
                agent.items.clear();
                agent.items.addAll(items);
            }
            return new Reply("排序已保存", null);
        });
    }

    /** The attributes an assistant is trained with, by id from 1; the documents and the lists are multi-valued. */
    static final String[] ATTRIBUTES = {"上传文档", "真实姓名", "性别", "生日", "地址", "人生经历", "性格特点", "擅长能力", "观点理念", "问答", "语音笔记"};

    static boolean multi(int attributeId) {
        return attributeId == 1 || attributeId >= 6;
    }

    private static int rank(List<Integer> order, Item item) {
        int at = order.indexOf(item.id);
        return at < 0 ? Integer.MAX_VALUE : at;
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Agent ownAgent(Req req, String key) {
        User user = user(req);
        Agent agent = state.agents.get(req.getInt(key));
        if (agent == null || !agent.ownerUid.equals(user.uid)) {
            throw new ApiError(404, "助理不存在");
        }
        return agent;
    }

    private static Item item(Agent agent, int id) {
        for (Item item : agent.items) {
            if (item.id == id) {
                return item;
            }
        }
        throw new ApiError(404, "内容不存在");
    }

    private static Object itemInfo(Agent agent, Item item) {
        return map("id", item.id, "title", item.title, "value", item.value, "agent_id", agent.id, "file_path", item.filePath,
                "attribute_id", item.attributeId);
    }

    private static Object agentInfo(Agent agent) {
        int words = agent.notes.length();
        for (String value : agent.single.values()) {
            words += value.length();
        }
        for (Item item : agent.items) {
            words += (item.title == null ? 0 : item.title.length()) + (item.value == null ? 0 : item.value.length());
        }
        return map("id", agent.id, "title", agent.title, "avatar", agent.avatar, "word_num", words,
                "description", agent.description, "type", 0, "notes", agent.notes);
    }

    // ---- schools and classes

    private void schoolRoutes() {
        routes.put("school/search", req -> {
            user(req);
            String name = req.get("name").trim();
            int type = req.getInt("type");
            List<Object> list = new ArrayList<>();
            for (State.School school : new TreeMap<>(state.schools).values()) {
                if (school.type == type && school.name.contains(name)
                        && (req.get("province").isEmpty() || req.get("province").equals(school.province))
                        && (req.get("city").isEmpty() || req.get("city").equals(school.city))) {
                    int classCount = 0;
                    int studentCount = 0;
                    for (SchoolClass schoolClass : state.classes.values()) {
                        if (schoolClass.schoolId == school.id) {
                            classCount++;
                            for (Student student : state.studentsOf(schoolClass.id)) {
                                studentCount += student.status == 1 ? 1 : 0;
                            }
                        }
                    }
                    list.add(map("school_id", school.id, "name", school.name, "classes_num", classCount, "student_num", studentCount));
                }
            }
            int limit = req.get("limit").isEmpty() ? 100 : req.getInt("limit");
            int page = req.get("page").isEmpty() ? 1 : req.getInt("page");
            return list.subList(Math.min(list.size(), (page - 1) * limit), Math.min(list.size(), page * limit));
        });
        routes.put("school/create", req -> {
            user(req);
            String name = req.get("name").trim();
            if (name.isEmpty()) {
                throw new ApiError(400, "请填写学校名称");
            }
            for (State.School school : state.schools.values()) {
                if (school.name.equals(name) && school.city.equals(req.get("city"))) {
                    throw new ApiError(400, "该学校已存在");
                }
            }
            State.School school = new State.School(state.nextId(), name, req.getInt("type"), req.get("province"), req.get("city"));
            state.schools.put(school.id, school);
            return new Reply("学校创建成功", map("id", school.id));
        });
        routes.put("school/classes/search", req -> {
            User user = user(req);
            int schoolId = req.getInt("school_id");
            String value = req.get("search_value").trim();
            List<Object> list = new ArrayList<>();
            for (SchoolClass schoolClass : new TreeMap<>(state.classes).values()) {
                if (schoolClass.schoolId == schoolId && (schoolClass.name.contains(value) || schoolClass.year.contains(value))) {
                    list.add(classData(schoolClass, user));
                }
            }
            return list;
        });
        routes.put("school/classes/create", req -> {
            User user = user(req);
            State.School school = state.schools.get(req.getInt("school_id"));
            if (school == null) {
                throw new ApiError(404, "学校不存在");
            }
            if (req.get("name").trim().isEmpty() || req.get("year").trim().isEmpty()) {
                throw new ApiError(400, "请填写班级名称和入学年份");
            }
            SchoolClass schoolClass = new SchoolClass(state.nextId(), school.id, user.uid);
            fill(schoolClass, req);
            state.classes.put(schoolClass.id, schoolClass);
            Student creator = new Student(state.nextId(), schoolClass.id, user.uid);
            creator.name = req.get("student_name").isEmpty() ? user.nickname : req.get("student_name");
            creator.role = req.get("role").isEmpty() ? 1 : req.getInt("role");
            creator.num = "";
            creator.status = 1;
            state.students.put(creator.id, creator);
            return new Reply("班级创建成功", map("id", schoolClass.id));
        });
        routes.put("school/classes/update", req -> {
            User user = user(req);
            SchoolClass schoolClass = schoolClass(req);
            if (!schoolClass.creatorUid.equals(user.uid)) {
                throw new ApiError(403, "只有创建者可以修改班级信息");
            }
            fill(schoolClass, req);
            return new Reply("修改成功", map("id", schoolClass.id));
        });
        routes.put("school/classes/get", req -> classData(schoolClass(req), user(req)));
        routes.put("school/classes/quit", req -> {
            User user = user(req);
            Student student = state.studentIn(schoolClass(req).id, user.uid);
            if (student == null) {
                throw new ApiError(400, "你不在该班级中");
            }
            state.students.remove(student.id);
            return new Reply("已退出班级", map("id", student.classId));
        });
        routes.put("school/classes/invite_message", req -> {
            User user = user(req);
            SchoolClass schoolClass = schoolClass(req);
            State.School school = state.schools.get(schoolClass.schoolId);
            return map("message", user.nickname + "邀请你加入" + (school == null ? "" : school.name) + schoolClass.year + "级" + schoolClass.name
                    + "，班级号 " + schoolClass.id);
        });
        routes.put("school/student/get", req -> {
            User user = user(req);
            Student student = state.studentIn(schoolClass(req).id, user.uid);
            return student == null ? null : studentData(student);
        });
        routes.put("school/student/gets", req -> {
            User user = user(req);
            SchoolClass schoolClass = schoolClass(req);
            Student me = state.studentIn(schoolClass.id, user.uid);
            if (me == null || me.status != 1) {
                throw new ApiError(403, "加入班级后才能查看同学");
            }
            List<Object> list = new ArrayList<>();
            for (Student student : state.studentsOf(schoolClass.id)) {
                if (student.status == 1) {
                    list.add(studentData(student));
                }
            }
            return list;
        });
        routes.put("school/student/save", req -> {
            User user = user(req);
            SchoolClass schoolClass = schoolClass(req);
            if (req.get("name").trim().isEmpty()) {
                throw new ApiError(400, "请填写姓名");
            }
            Student student = state.studentIn(schoolClass.id, user.uid);
            if (student != null && student.status == 1) {
                throw new ApiError(400, "你已在该班级中");
            }
            if (student == null) {
                student = new Student(state.nextId(), schoolClass.id, user.uid);
                state.students.put(student.id, student);
            }
            student.name = req.get("name").trim();
            student.num = req.get("num");
            student.role = req.get("role").isEmpty() ? 1 : req.getInt("role");
            student.status = 0;
            User creator = state.usersByUid.get(schoolClass.creatorUid);
            student.messageId = im == null || creator == null ? 0 : (int) im.sendNotice(creator, joinCard(schoolClass, student, user, creator)).getId();
            return new Reply("申请已提交，等待审核", map("student_id", student.id, "status", student.status));
        });
        routes.put("school/student/change_status", req -> {
            User user = user(req);
            SchoolClass schoolClass = schoolClass(req);
            if (!schoolClass.creatorUid.equals(user.uid)) {
                throw new ApiError(403, "只有创建者可以审核");
            }
            Student student = state.students.get(req.getInt("student_id"));
            // a card of an earlier request of the same student names another message
            if (student == null || student.classId != schoolClass.id
                    || !req.get("message_id").isEmpty() && parseInt(req.get("message_id")) != student.messageId) {
                throw new ApiError(404, "申请不存在");
            }
            if (student.status != 0) {
                throw new ApiError(400, "该申请已处理");
            }
            student.status = req.getInt("status") == 1 ? 1 : -1;
            return new Reply(student.status == 1 ? "已同意" : "已拒绝", null);
        });
    }

    /** The request as the card the class's creator gets among its system notices (a ClassJoinApply, pending), sent under the applicant's cid. */
    private static Msg joinCard(SchoolClass schoolClass, Student student, User applicant, User creator) {
        CardMsg card = (CardMsg) CardMsg.newBuilder().setType(CardType.CardAuxiliary).setTitle("入班申请")
                .setDesc(student.name + "申请加入" + schoolClass.name).setState(CardState.Pending)
                .setAuxMsg(AuxiliaryMsg.newBuilder().setType(Auxiliary.AuxiliaryType.ClassJoinApply)
                        .setClassJoinApply(Auxiliary.ClassJoinApplyMsg.newBuilder().setClassId(schoolClass.id)
                                .setStudentId(student.id).setStudentName(student.name).setOwnerCid(creator.cid)))
                .build();
        return (Msg) Msg.newBuilder().setCid(applicant.cid).setRole(Role.Third).setType(MsgType.Card)
                .setJetTs(System.currentTimeMillis()).setBlob(card.toByteString()).build();
    }

    private static void fill(SchoolClass schoolClass, Req req) {
        schoolClass.name = req.get("name").trim();
        schoolClass.year = req.get("year").trim();
        schoolClass.adviser = req.get("adviser");
        schoolClass.monitor = req.get("monitor");
    }

    private SchoolClass schoolClass(Req req) {
        SchoolClass schoolClass = state.classes.get(req.getInt("classes_id"));
        if (schoolClass == null) {
            throw new ApiError(404, "班级不存在");
        }
        return schoolClass;
    }

    private Object classData(SchoolClass schoolClass, User user) {
        State.School school = state.schools.get(schoolClass.schoolId);
        User creator = state.usersByUid.get(schoolClass.creatorUid);
        Student me = user == null ? null : state.studentIn(schoolClass.id, user.uid);
        int count = 0;
        for (Student student : state.studentsOf(schoolClass.id)) {
            count += student.status == 1 ? 1 : 0;
        }
        return map("classes_id", schoolClass.id, "name", schoolClass.name, "year", schoolClass.year, "adviser", schoolClass.adviser,
                "monitor", schoolClass.monitor, "creator_name", creator == null ? "" : creator.nickname, "student_num", count,
                "role", me == null ? 1 : me.role, "type", school == null ? 0 : school.type, "in_classes", me == null ? 0 : me.status == 1 ? 1 : 2,
                "school_id", schoolClass.schoolId, "school_name", school == null ? "" : school.name, "creator_uid", schoolClass.creatorUid);
    }

    private Object studentData(Student student) {
        User user = state.usersByUid.get(student.uid);
        Agent agent = state.agentOf(student.uid);
        return map("student_id", student.id, "classes_id", String.valueOf(student.classId), "name", student.name, "role", student.role,
                "num", parseInt(student.num), "status", student.status,
                "word_num", agent == null ? 0 : ((Map<?, ?>) agentInfo(agent)).get("word_num"), "uid", student.uid,
                "avatar", user == null ? "" : user.avatar);
    }

    // ---- update check, uploads, chatbot

    private void otherRoutes() {
        // the version on offer is the server's setting -Dstub.update=VERSION,FORCE,URL,MESSAGE (unset: none)
        routes.put("sys/update_config", req -> {
            String[] update = System.getProperty("stub.update", "").split(",", 4);
            int version = parseInt(update[0]);
            return new RawJson(GSON.toJson(map("ver", version, "force", update.length > 1 && parseInt(update[1]) == 1 ? 1 : 0,
                    "title", version == 0 ? "" : "发现新版本", "url", update.length > 2 ? update[2] : "", "msg", update.length > 3 ? update[3] : "")));
        });
        // the storage service's form upload: token, key and file; answers {"key", "hash"} bare
        routes.put("upload", req -> {
            // Any token this server has handed out is accepted for as long as the server runs.
            // Neither the expiry that user/get_qiniu_token reports nor the bucket stored with the
            // token is checked. The storage service itself refuses a token past its deadline.
            if (!state.uploadTokens.containsKey(req.get("token"))) {
                throw new ApiError(401, "bad token");
            }
            byte[] file = req.files.get("file");
            if (file == null) {
                throw new ApiError(400, "no file");
            }
            // With no key given, the file is stored under the MD5 hex of its bytes, each byte read
            // as one ISO-8859-1 char. The storage service instead names such a file by its own
            // SHA-1 based hash.
            String key = req.get("key").isEmpty() ? md5(new String(file, StandardCharsets.ISO_8859_1)) : req.get("key");
            state.files.put(key, file);
            // The hash sent back is the same MD5 hex, not the storage service's SHA-1 based file
            // hash.
            return new RawJson(GSON.toJson(map("key", key, "hash", md5(new String(file, StandardCharsets.ISO_8859_1)))));
        });
    }

    /**
     * What the chatbot holds for a conversation: the assistant's character and documents, the
     * prompt made from what its owner trained it with, and the messages the IM server stored.
     */
    Object graphState(String conversationId) {
        State.Conversation conversation = state.conversations.get(conversationId);
        if (conversation == null) {
            throw new ApiError(404, "会话不存在");
        }
        Agent agent = conversation.agent;
        List<String> documents = new ArrayList<>();
        StringBuilder prompt = new StringBuilder();
        if (agent != null) {
            prompt.append("你是").append(agent.title).append("。");
            for (Map.Entry<Integer, String> entry : new TreeMap<>(agent.single).entrySet()) {
                prompt.append(entry.getValue()).append("；");
            }
            prompt.append(agent.notes);
            for (Item item : agent.items) {
                if (!item.filePath.isEmpty()) {
                    documents.add(item.title);
                } else {
                    prompt.append("\n").append(item.title).append("：").append(item.value);
                }
            }
        }
        List<Object> messages = new ArrayList<>();
        if (im != null) {
            for (Msg msg : im.messages.getOrDefault(conversationId, List.of())) {
                messages.add(map("content", msg.getBlob().toStringUtf8(), "type", msg.getRole().name()));
            }
        }
        return map("character", agent == null ? "" : agent.title, "documents", documents, "messages", messages, "prompt", prompt.toString());
    }
}
