/*
 * Stand-in for the app's backend (http://www.cookbook.example:443/, http/RetrofitManager.java),
 * which can't be had here. It is a small working HTTP server on 127.0.0.1 that answers the
 * endpoints of http/app/CookbookApi.java and http/user/UserApi.java in the app's envelope
 * {sta, msg, data} (sta 1 success, 0 refused with a message, -1 not logged in), built from the
 * app's own bean classes. Its answers are computed from cookbook.json beside it and from the state
 * it keeps in memory: users, access tokens, sms codes, collections and uploaded files. Pictures
 * are the placeholder PNGs in img/, served by the server itself.
 *
 * There is no SMS gateway: each code it issues is printed on System.out, and lastSmsCode(phone)
 * hands it to a test.
 *
 * From a test: CookbookServer server = CookbookServer.start(0);
 * System.setProperty("cookbook.base_url", server.getBaseUrl()); ... server.stop();
 * From a shell: main(), with an optional port (0, a free port, by default).
 */
package com.ixrerix.cookbook.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerix.cookbook.bean.app.ShareInfo;
import com.ixrerix.cookbook.bean.cookbook.Cookbook;
import com.ixrerix.cookbook.bean.cookbook.QuicklyEntry;
import com.ixrerix.cookbook.bean.user.UserInfo;
import com.ixrerix.cookbook.http.ResponseWrapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class CookbookServer {

    /**
     * Items in a page of every paged list; a page shorter than this is the last one.
     */
    private static final int PAGE_SIZE = 6;
    /**
     * Cookbooks in the homepage's hot list and in a detail's "guess you like" list.
     */
    private static final int HOT_COUNT = 6;
    private static final int GUESS_COUNT = 4;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final HttpServer httpServer;
    private final String baseUrl;
    private final Data data;
    /**
     * Parent id of each second-level category.
     */
    private final Map<Integer, Integer> parents = new HashMap<>();

    private final Map<String, UserInfo> users = new LinkedHashMap<>();
    private final Map<String, String> userIdsByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> smsCounts = new HashMap<>();
    /**
     * Collected cookbook ids of each user id, the newest first.
     */
    private final Map<String, List<Integer>> collections = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserId = 10001;

    /**
     * The shape of cookbook.json.
     */
    private static class Data {
        List<Category> categories;
        List<Recipe> cookbooks;
        List<Cookbook> banners;
    }

    private static class Category {
        int id;
        String name;
        String pic;
        String sousuo;
        List<Category> children = new ArrayList<>();
    }

    private static class Recipe {
        int id;
        String title;
        int fenlei_id;
        String pic;
        String zuo_num;
        int sc_num;
        String createtime;
        int jingxuan;
        List<Cookbook.Ingredient> yongliao;
        List<String> buzhou;
    }

    private CookbookServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(CookbookServer.class.getResourceAsStream("cookbook.json"),
                StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        for (Category top : data.categories) {
            for (Category child : top.children) {
                parents.put(child.id, top.id);
            }
        }
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        httpServer.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    /**
     * Starts a server on the given port of 127.0.0.1; port 0 takes a free one.
     */
    public static CookbookServer start(int port) throws IOException {
        CookbookServer server = new CookbookServer(port);
        server.httpServer.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        CookbookServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Cookbook stand-in server at " + server.getBaseUrl()
                + " (run the app with -Dcookbook.base_url=" + server.getBaseUrl() + ")");
    }

    /**
     * "http://127.0.0.1:PORT/", the value for the app's base URL setting.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        httpServer.stop(0);
    }

    /**
     * The last code issued for the phone and not yet used to log in, or null.
     */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery(),
                    multipart ? null : new String(body, StandardCharsets.UTF_8));
            if (path.startsWith("img/") || path.startsWith("upload/")) {
                byte[] file = path.startsWith("img/") ? picture(path.substring(4)) : uploads.get(path.substring(7));
                String type = URLConnection.guessContentTypeFromName(path);
                send(exchange, file == null ? 404 : 200, type == null ? "application/octet-stream" : type, file);
            } else if (path.startsWith("web/")) {
                String page = webPage(path, form);
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                        page == null ? null : page.getBytes(StandardCharsets.UTF_8));
            } else {
                ResponseWrapper<Object> answer = answer(path, form, exchange.getRequestHeaders().getFirst("access-token"),
                        multipart ? contentType : null, body);
                send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8",
                        answer == null ? null : gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", null);
        } finally {
            exchange.close();
        }
    }

    private ResponseWrapper<Object> answer(String path, Map<String, String> form, String token,
                                           String multipartType, byte[] body) {
        UserInfo user = token == null ? null : users.get(userIdsByToken.get(token));
        switch (path) {
            case "api/index/index":
                // CookbookApi.sendException posts here too, with an "exception" field.
                if (form.containsKey("exception")) {
                    System.out.println("Exception reported by the app: " + form.get("exception"));
                    return envelope(1, "", null);
                }
                return envelope(1, "", homepage());
            case "api/index/jingxuan":
                return envelope(1, "", cookbookList(recipes(recipe -> recipe.jingxuan == 1), page(form)));
            case "api/index/sousuo":
                return envelope(1, "", cookbookList(search(form.get("fenlei_id"), form.get("keyword")), page(form)));
            case "api/index/fenlei_list":
                return envelope(1, "", classifyList(form.get("pid"), page(form)));
            case "api/index/detail":
                return detail(form.get("id"), user);
            case "api/tourist/send_sms_code":
                return sendSmsCode(form.get("phone"));
            case "api/tourist/login":
                return login(form.get("phone"), form.get("sms_code"));
            case "api/tourist/logout":
                userIdsByToken.remove(token);
                return envelope(1, "已退出登录", null);
            default:
                break;
        }
        if (!path.startsWith("api/user/") && !path.equals("api/tourist/zhuxiao")) {
            return null;
        }
        if (user == null) {
            // The app shows its own "please log in" message for -1.
            return envelope(-1, "", null);
        }
        List<Integer> collected = collections.computeIfAbsent(user.id, id -> new ArrayList<>());
        switch (path) {
            case "api/user/shoucang":
            case "api/user/qxshoucang": {
                Recipe recipe = recipe(form.get("id"));
                if (recipe == null) {
                    return envelope(0, "菜谱不存在", null);
                }
                collected.remove(Integer.valueOf(recipe.id));
                if (path.endsWith("/shoucang")) {
                    collected.add(0, recipe.id);
                    return envelope(1, "收藏成功", null);
                }
                return envelope(1, "已取消收藏", null);
            }
            case "api/user/shoucang_list":
                return envelope(1, "", cookbookList(recipes(recipe -> collected.contains(recipe.id)).stream()
                        .sorted(Comparator.comparingInt(recipe -> collected.indexOf(recipe.id)))
                        .collect(Collectors.toList()), page(form)));
            case "api/user/get_info":
                return envelope(1, "", userData(user, token));
            case "api/user/plupload": {
                String key = keepUpload(multipartType, body);
                if (key == null) {
                    return envelope(0, "请选择图片", null);
                }
                UserInfo.UploadPictureData picture = new UserInfo.UploadPictureData();
                picture.key = key;
                picture.url = baseUrl + "upload/" + key;
                return envelope(1, "", picture);
            }
            case "api/user/update_info": {
                String key = form.get("touxiang");
                if (key == null || !uploads.containsKey(key)) {
                    return envelope(0, "头像上传失败，请重试", null);
                }
                user.touxiang = baseUrl + "upload/" + key;
                return envelope(1, "头像已更新", null);
            }
            case "api/tourist/zhuxiao":
                users.remove(user.id);
                collections.remove(user.id);
                userIdsByToken.values().removeIf(user.id::equals);
                return envelope(1, "", null);
            default:
                return null;
        }
    }

    private static ResponseWrapper<Object> envelope(int sta, String msg, Object data) {
        ResponseWrapper<Object> wrapper = new ResponseWrapper<>();
        wrapper.sta = sta;
        wrapper.msg = msg;
        wrapper.data = data;
        return wrapper;
    }

    /**
     * Top categories as quick entries, the most collected cookbooks, and the banners.
     */
    private Cookbook.HomepageData homepage() {
        Cookbook.HomepageData home = new Cookbook.HomepageData();
        home.fenleis = data.categories.stream().map(category -> entry(category, 0)).collect(Collectors.toList());
        home.remens = data.cookbooks.stream()
                .sorted(Comparator.comparingInt(this::collectors).reversed())
                .limit(HOT_COUNT).map(this::summary).collect(Collectors.toList());
        home.banners = new ArrayList<>();
        for (Cookbook banner : data.banners) {
            Cookbook item = new Cookbook();
            item.title = banner.title;
            item.type = banner.type;
            // type 1 opens param as a web page, type 2 opens the cookbook whose id is param.
            item.param = banner.type == 1 ? baseUrl + banner.param : banner.param;
            item.pic_url = baseUrl + "img/" + banner.pic_url;
            home.banners.add(item);
        }
        return home;
    }

    /**
     * Without pid, every top category; with pid, one page of its children ("0": the top
     * categories).
     */
    private QuicklyEntry.ClassifyList classifyList(String pid, int page) {
        QuicklyEntry.ClassifyList list = new QuicklyEntry.ClassifyList();
        List<QuicklyEntry> entries = new ArrayList<>();
        for (Category top : data.categories) {
            if (pid == null || pid.equals("0")) {
                entries.add(entry(top, 0));
            } else if (pid.equals(String.valueOf(top.id))) {
                top.children.forEach(child -> entries.add(entry(child, top.id)));
            }
        }
        list.fenleis = pid == null ? entries : pageOf(entries, page);
        return list;
    }

    /**
     * erji 1 marks a category whose cookbooks are listed at once; a top category with children
     * (erji 0) opens the list of its children. A sousuo category runs that search instead.
     */
    private QuicklyEntry entry(Category category, int pid) {
        QuicklyEntry entry = new QuicklyEntry();
        entry.id = category.id;
        entry.pid = pid;
        entry.name = category.name;
        entry.erji = category.children.isEmpty() ? 1 : 0;
        entry.sousuo = category.sousuo;
        entry.pic = entry.pic_url = entry.big_pic = baseUrl + "img/" + category.pic;
        return entry;
    }

    /**
     * Cookbooks of the category (a top category takes its children's too) whose title or an
     * ingredient holds the keyword; an empty filter is left out.
     */
    private List<Recipe> search(String categoryId, String keyword) {
        int category = categoryId == null || categoryId.isEmpty() ? 0 : Integer.parseInt(categoryId);
        String word = keyword == null ? "" : keyword.trim();
        return recipes(recipe -> (category <= 0 || recipe.fenlei_id == category
                || parents.getOrDefault(recipe.fenlei_id, 0) == category)
                && (word.isEmpty() || recipe.title.contains(word)
                || recipe.yongliao.stream().anyMatch(ingredient -> ingredient.name.contains(word))));
    }

    private List<Recipe> recipes(Predicate<Recipe> filter) {
        return data.cookbooks.stream().filter(filter).collect(Collectors.toList());
    }

    private Recipe recipe(String id) {
        return recipes(recipe -> String.valueOf(recipe.id).equals(id)).stream().findFirst().orElse(null);
    }

    private Cookbook.CookbookList cookbookList(List<Recipe> recipes, int page) {
        Cookbook.CookbookList list = new Cookbook.CookbookList();
        list.list = pageOf(recipes, page).stream().map(this::summary).collect(Collectors.toList());
        list.page_size = PAGE_SIZE;
        return list;
    }

    private static <T> List<T> pageOf(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static int page(Map<String, String> form) {
        try {
            return Math.max(1, Integer.parseInt(form.get("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Collectors of a cookbook: the count in the data plus this server's users who collected it.
     */
    private int collectors(Recipe recipe) {
        return recipe.sc_num + (int) collections.values().stream().filter(ids -> ids.contains(recipe.id)).count();
    }

    private Cookbook summary(Recipe recipe) {
        Cookbook cookbook = new Cookbook();
        cookbook.id = String.valueOf(recipe.id);
        cookbook.title = recipe.title;
        cookbook.pic_url = baseUrl + "img/" + recipe.pic;
        cookbook.zuo_num = recipe.zuo_num;
        cookbook.sc_num = String.valueOf(collectors(recipe));
        cookbook.createtime = recipe.createtime;
        cookbook.jingxuan = recipe.jingxuan;
        cookbook.status = 1;
        return cookbook;
    }

    private ResponseWrapper<Object> detail(String id, UserInfo user) {
        Recipe recipe = recipe(id);
        if (recipe == null) {
            return envelope(0, "菜谱不存在", null);
        }
        Cookbook cookbook = summary(recipe);
        cookbook.yongliao = recipe.yongliao;
        cookbook.buzhou = stepsHtml(recipe);
        cookbook.yishoucang = user != null && collections.getOrDefault(user.id, new ArrayList<>()).contains(recipe.id);
        // Guesses: other cookbooks under the same top category.
        int top = parents.getOrDefault(recipe.fenlei_id, recipe.fenlei_id);
        cookbook.cainixihuan = recipes(other -> other != recipe
                && parents.getOrDefault(other.fenlei_id, other.fenlei_id) == top).stream()
                .limit(GUESS_COUNT).map(this::summary).collect(Collectors.toList());
        cookbook.share_info = shareInfo(recipe.title, recipe.title + "的做法，" + recipe.buzhou.size() + "步就能学会",
                baseUrl + "web/detail?id=" + recipe.id, cookbook.pic_url);
        return envelope(1, "", cookbook);
    }

    private String stepsHtml(Recipe recipe) {
        StringBuilder html = new StringBuilder("<p><img src=\"" + baseUrl + "img/" + recipe.pic + "\"/></p>");
        for (int i = 0; i < recipe.buzhou.size(); i++) {
            html.append("<p>").append(i + 1).append(". ").append(recipe.buzhou.get(i)).append("</p>");
        }
        return html.toString();
    }

    private static ShareInfo shareInfo(String title, String descr, String url, String logo) {
        ShareInfo share = new ShareInfo();
        share.title = title;
        share.descr = descr;
        share.url = url;
        share.logo = logo;
        return share;
    }

    /**
     * The pages that share links and web banners point at: web/index lists the cookbooks,
     * web/detail?id= shows one.
     */
    private String webPage(String path, Map<String, String> form) {
        StringBuilder body = new StringBuilder();
        if (path.equals("web/index")) {
            data.cookbooks.forEach(recipe -> body.append("<p><a href=\"detail?id=").append(recipe.id).append("\">")
                    .append(recipe.title).append("</a></p>"));
        } else if (path.equals("web/detail") && recipe(form.get("id")) != null) {
            Recipe recipe = recipe(form.get("id"));
            body.append("<h3>").append(recipe.title).append("</h3>").append(stepsHtml(recipe));
        } else {
            return null;
        }
        return "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }

    private byte[] picture(String name) throws IOException {
        try (InputStream in = CookbookServer.class.getResourceAsStream("img/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private ResponseWrapper<Object> sendSmsCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return envelope(0, "请输入正确的手机号", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        UserInfo.SmssCode sent = new UserInfo.SmssCode();
        sent.second = "60";
        sent.cishu = smsCounts.merge(phone, 1, Integer::sum);
        return envelope(1, "验证码已发送", sent);
    }

    private ResponseWrapper<Object> login(String phone, String smsCode) {
        if (phone == null || smsCode == null || !smsCode.equals(smsCodes.get(phone))) {
            return envelope(0, "验证码错误", null);
        }
        smsCodes.remove(phone);
        UserInfo user = users.values().stream().filter(known -> known.phone.equals(phone)).findFirst().orElse(null);
        if (user == null) {
            user = new UserInfo();
            user.id = String.valueOf(nextUserId++);
            user.phone = phone;
            user.name = "用户" + phone.substring(7);
            user.touxiang = baseUrl + "img/avatar.png";
            users.put(user.id, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        userIdsByToken.put(token, user.id);
        return envelope(1, "登录成功", userData(user, token));
    }

    private UserInfo.UserData userData(UserInfo user, String token) {
        UserInfo.UserData userData = new UserInfo.UserData();
        userData.user_info = user;
        userData.access_token = token;
        userData.share_info = shareInfo("菜谱", "家常菜、烘焙、主食和饮品的做法", baseUrl + "web/index",
                baseUrl + "img/logo.png");
        return userData;
    }

    /**
     * Keeps the first file part of a multipart body and returns its key.
     */
    private String keepUpload(String contentType, byte[] body) {
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            return null;
        }
        String boundary = "--" + contentType.substring(boundaryAt + 9).split(";")[0].replace("\"", "");
        // ISO-8859-1 keeps every byte as one char, so the file's bytes come back unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
            if (fileName.find() && part.endsWith("\r\n")) {
                String name = fileName.group(1);
                String key = "touxiang/" + UUID.randomUUID().toString().replace("-", "")
                        + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
                uploads.put(key, part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return key;
            }
        }
        return null;
    }

    private static Map<String, String> parseForm(String... encodedForms) {
        Map<String, String> form = new HashMap<>();
        for (String encoded : encodedForms) {
            if (encoded == null || encoded.isEmpty()) {
                continue;
            }
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                form.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
    }
}
