// Stands in for the app's backend (every server behind app.config.ServerUrls): an HTTP server on 127.0.0.1 answering from a data file.
package stub.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import app.proto.RecycleGamesRequest;
import app.proto.RecycleProto;
import app.proto.ApiResponse;
import app.proto.ImageResult;
import app.proto.ImageUploadRequest;
import app.proto.CommunityProto;
import app.proto.AccountExchangeProto;
import app.proto.CommentRequest;
import app.proto.CounterOfferRequest;
import app.proto.FavoriteAccountsReply;
import app.proto.FavoriteAccountsRequest;
import app.proto.FavoriteChangeRequest;
import app.proto.ProductItem;
import app.proto.GameAccountsReply;
import app.proto.LikeCommentActionProto;
import app.proto.LikeCommentListProto;
import app.proto.LikeRequest;
import app.proto.LikeStrategyProto;
import app.proto.MainConfigProto;
import app.proto.OpenNotificationRequest;
import app.proto.OpenServerNotificationProto;
import app.proto.PayRechargeState;
import app.proto.PayRequest;
import app.proto.PayResult;
import app.proto.PlayingGameProto;
import app.proto.IncomeRequest;
import app.proto.ProductRequest;
import app.proto.SaleChangeRequest;
import app.proto.SaleItem;
import app.proto.SaleRecordRequest;
import app.proto.SaleSubmitRequest;
import app.proto.SellableAccountsRequest;
import app.proto.ServerNameRequest;
import app.proto.VerifyCodeRequest;
import app.proto.RemindReadRequest;
import app.proto.ReservationProto;
import app.proto.ReserveRequest;
import app.proto.UpdateRequest;
import app.proto.TaskListRequest;
import app.proto.TaskProto;
import app.proto.UserDataProto;
import app.proto.VoucherListRequest;
import app.proto.VoucherProto;
import app.proto.WelfarePostRequest;
import app.proto.model.ActivityResponseProto;
import app.proto.model.AdProto;
import app.proto.model.DiscoverProto;
import app.proto.model.GameBoardProto;
import app.proto.model.GameDetailRequest;
import app.proto.model.GameProto;
import app.proto.model.GameRequest;
import app.proto.model.RecommendRequest;
import app.proto.model.PageRequest;
import app.proto.model.XGameProto;
import app.proto.net.NetClient;
import app.proto.message.SearchProto;
import app.proto.message.SearchRequest;
import app.proto.net.WireReply;
import app.proto.net.WireRequest;
import core.protocol.message.AccountRequest;

/**
 * The backend's stand-in. It listens on 127.0.0.1 and answers:
 * <ul>
 * <li>POST (any path): a {@code WireRequest}; the reply is a {@code WireReply} built from the data
 * file's entry for the request's type: {@code "replies": {"<type>": {"code": 0, "body": {...}}}}.
 * "body" holds the fields of the reply message, named as the app's getters name them; a type
 * without an entry gets code 0 and an empty message.</li>
 * <li>POST of search.tips / search.list without an entry in "replies": the games of the data
 * file's {@code "games"} list whose name or package name holds the keyword (and, for tips, the
 * words of {@code "searchWords"} that hold it); search.list answers the page asked for.</li>
 * <li>POST of an "account.*" type: answered by {@link AccountDesk} from the data file's "accounts".</li>
 * <li>POST of type "pay.center" (the pay center): answered by {@link PayDesk}; every order is not paid.</li>
 * <li>GET {@code /api/tf_flash_ad.php}: the data file's {@code "splashAd"} object as JSON ({} when
 * there is none).</li>
 * <li>GET {@code /files/NAME}: the file NAME from the folder {@code files} beside the data file.</li>
 * <li>any other GET (the H5 pages): the data file's {@code "pages": {"<path>": "<html>"}}, else a
 * plain page naming the path.</li>
 * </ul>
 * In every string of the data file, {base} stands for this server's base URL. The server keeps
 * every request it receives ({@link #getReceived()}), the reminders reported as read and the
 * open-server reminders cancelled, which later lists leave out, and the accounts favoured or
 * unfavoured, which the favourite list shows or leaves out, with the remarks set on them; the
 * open-server list, the recommended games and a game's posts are answered page by page.
 * <p>
 * Run: {@code java stub.server.BackendServer PORT DATA_FILE} (port 0: a free one); the base URL it
 * prints is the value of the app's setting {@code app.server.url}.
 */
public final class BackendServer implements Closeable {

    /** The reply message of each request type. */
    private static final Map<String, Class<?>> REPLIES = new HashMap<>();
    /** The request message of the request types that carry one. */
    private static final Map<String, Class<?>> REQUESTS = new HashMap<>();

    static {
        REPLIES.put("main.config", MainConfigProto.class);
        // the main screen's find-game and account-exchange tabs
        REPLIES.put("main.findGame", app.proto.FindGameProto.class);
        REPLIES.put("main.exchangeEntrance", app.proto.ExchangeEntranceProto.class);
        REPLIES.put("reservation.remindList", ReservationProto.class);
        REPLIES.put("reservation.remindRead", ReservationProto.class);
        REPLIES.put("reservation.reserve", ReservationProto.class);
        REPLIES.put("discover.header", DiscoverProto.class);
        REPLIES.put("discover.list", DiscoverProto.class);
        REPLIES.put("recommend.ai", XGameProto.class);
        REPLIES.put("user.data", UserDataProto.class);
        REPLIES.put("mine.playingGames", PlayingGameProto.class);
        REPLIES.put("open.notificationList", OpenServerNotificationProto.class);
        REPLIES.put("open.cancelNotification", OpenServerNotificationProto.class);
        REQUESTS.put("open.notificationList", OpenNotificationRequest.class);
        REQUESTS.put("open.cancelNotification", OpenNotificationRequest.class);
        REQUESTS.put("reservation.remindRead", RemindReadRequest.class);
        REQUESTS.put("reservation.reserve", ReserveRequest.class);
        REQUESTS.put("recommend.ai", PageRequest.class);
        for (String type : new String[] {"exchange.product", "exchange.buy", "exchange.sellableAccounts", "exchange.serverName", "exchange.orderDetail", "exchange.comment", "exchange.verifyCode",
                "exchange.saleSubmit", "exchange.saleRecords", "exchange.saleChange", "exchange.pay", "exchange.counterOffers", "exchange.income"}) {
            REPLIES.put(type, AccountExchangeProto.class);
        }
        REQUESTS.put("exchange.product", ProductRequest.class);
        REQUESTS.put("exchange.buy", ProductRequest.class);
        REQUESTS.put("exchange.sellableAccounts", SellableAccountsRequest.class);
        REQUESTS.put("exchange.serverName", ServerNameRequest.class);
        REQUESTS.put("exchange.orderDetail", ProductRequest.class);
        REQUESTS.put("exchange.comment", CommentRequest.class);
        REQUESTS.put("exchange.verifyCode", VerifyCodeRequest.class);
        REQUESTS.put("exchange.saleSubmit", SaleSubmitRequest.class);
        REQUESTS.put("exchange.saleRecords", SaleRecordRequest.class);
        REQUESTS.put("exchange.saleChange", SaleChangeRequest.class);
        REQUESTS.put("exchange.pay", PayRequest.class);
        REQUESTS.put("exchange.income", IncomeRequest.class);
        REPLIES.put("favorite.accounts", FavoriteAccountsReply.class);
        REQUESTS.put("favorite.accounts", FavoriteAccountsRequest.class);
        REPLIES.put("favorite.change", FavoriteAccountsReply.class);
        REQUESTS.put("favorite.change", FavoriteChangeRequest.class);
        REPLIES.put("favorite.remark", FavoriteAccountsReply.class);
        REQUESTS.put("favorite.remark", app.proto.FavoriteRemarkRequest.class);
        REQUESTS.put("exchange.counterOffers", CounterOfferRequest.class);
        REPLIES.put("exchange.purchaseRecords", AccountExchangeProto.class);
        REQUESTS.put("exchange.purchaseRecords", app.proto.PurchaseRecordRequest.class);
        REPLIES.put("game.accounts", GameAccountsReply.class);
        REPLIES.put("search.accounts", GameAccountsReply.class);
        REQUESTS.put("search.accounts", app.proto.AccountSearchRequest.class);
        REQUESTS.put("game.accounts", GameRequest.class);
        REPLIES.put("recycle.games", RecycleProto.class);
        REQUESTS.put("recycle.games", RecycleGamesRequest.class);
        REPLIES.put("recycle.detail", RecycleProto.class);
        REQUESTS.put("recycle.detail", app.proto.RecycleAccountRequest.class);
        REPLIES.put("recycle.submit", RecycleProto.class);
        REPLIES.put("recycle.records", RecycleProto.class);
        REQUESTS.put("recycle.records", RecycleGamesRequest.class);
        REQUESTS.put("recycle.submit", app.proto.RecycleAccountRequest.class);
        // game detail: answered from the data file's "games" list (see gameReply)
        REPLIES.put("game.detail", GameProto.class);
        REPLIES.put("game.softData", GameProto.class);
        REPLIES.put("game.floatPoint", AdProto.class);
        REQUESTS.put("game.detail", GameDetailRequest.class);
        REQUESTS.put("game.softData", GameDetailRequest.class);
        REQUESTS.put("game.floatPoint", GameRequest.class);
        REPLIES.put("open.remind", OpenServerNotificationProto.class);
        REQUESTS.put("open.remind", OpenNotificationRequest.class);
        REPLIES.put("activity.list", ActivityResponseProto.class);
        REPLIES.put("game.board", GameBoardProto.class);
        REPLIES.put("recommend.game", GameProto.class);
        REQUESTS.put("activity.list", GameRequest.class);
        REQUESTS.put("game.board", GameRequest.class);
        REQUESTS.put("recommend.game", RecommendRequest.class);
        REPLIES.put("update.check", ApiResponse.class);
        REQUESTS.put("update.check", UpdateRequest.class);
        REPLIES.put("image.upload", ImageResult.class);
        REQUESTS.put("image.upload", ImageUploadRequest.class);
        REPLIES.put("comment.likedList", LikeCommentListProto.class);
        REPLIES.put("like.strategyList", LikeStrategyProto.class);
        REPLIES.put("like.comment", LikeCommentActionProto.class);
        REPLIES.put("like.strategy", LikeStrategyProto.class);
        REQUESTS.put("like.comment", LikeRequest.class);
        REQUESTS.put("like.strategy", LikeRequest.class);
        // a game's welfare: posts, tasks and vouchers
        REPLIES.put("community.postList", CommunityProto.class);
        REPLIES.put("task.list", TaskProto.class);
        REPLIES.put("voucher.list", VoucherProto.class);
        REQUESTS.put("community.postList", WelfarePostRequest.class);
        REQUESTS.put("task.list", TaskListRequest.class);
        REQUESTS.put("voucher.list", VoucherListRequest.class);
        for (String type : new String[] {"search.result", "search.tips", "search.hotGames", "search.historyRecommend", "search.list"}) {
            REPLIES.put(type, SearchProto.class);
            REQUESTS.put(type, SearchRequest.class);
        }
        REPLIES.put("game.recentQqMinGames", app.proto.message.GameProto.class);
        REQUESTS.put("game.recentQqMinGames", SearchRequest.class);
        // the user's own pages: reserved games, try-play task, bill, feedback, reports, comments, help
        REPLIES.put("reservation.myList", ReservationProto.class);
        REPLIES.put("task.tryPlay", app.proto.TryPlayTaskProto.class);
        REQUESTS.put("task.tryPlay", app.proto.TryPlayTaskRequest.class);
        REPLIES.put("bill.list", app.proto.BillProto.class);
        REPLIES.put("feedback.submit", app.proto.FeedbackProto.class);
        REQUESTS.put("feedback.submit", app.proto.FeedbackRequest.class);
        REPLIES.put("report.list", app.proto.message.ReportResult.class);
        REPLIES.put("report.submit", app.proto.message.ReportResult.class);
        REQUESTS.put("report.submit", app.proto.message.ReportRequest.class);
        REPLIES.put("comment.list", app.proto.GameCommentProto.class);
        REQUESTS.put("comment.list", app.proto.GameCommentRequest.class);
        REPLIES.put("help.list", app.proto.HelpProto.class);
    }

    /** One request the app sent: its path, type and message (the raw bytes when the type carries none). */
    public static final class Received {
        public final String path;
        public final String type;
        public final Object message;

        Received(String path, String type, Object message) {
            this.path = path;
            this.type = type;
            this.message = message;
        }
    }

    private final HttpServer http;
    private final File filesDir;
    private final String baseUrl;
    private final JSONObject data;
    private final AccountDesk accounts;
    private final PayDesk pay = new PayDesk();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Set<Long> readReminders = new HashSet<>();
    private final Set<Long> cancelledNotifications = new HashSet<>();
    /** The comment and strategy ids the app has liked, which later liked lists include. */
    private final Set<Long> likedComments = new java.util.LinkedHashSet<>();
    private final Set<Long> likedStrategies = new java.util.LinkedHashSet<>();
    private boolean allRemindersRead;
    /** The accounts the app put on sale, newest first, with their later price/state changes. */
    private final List<SaleItem> saleItems = new ArrayList<>();
    /** The accounts on sale (favourite type 2) the app favoured (true) or unfavoured (false), and the products it was shown. */
    private final Map<Long, Boolean> favorites = new java.util.LinkedHashMap<>();
    private final Map<Long, ProductItem> products = new HashMap<>();
    /** The remarks the app set on favourite accounts (favorite.remark), by account id. */
    private final Map<Long, String> remarks = new HashMap<>();
    /** Orders the buyer has commented on (exchange.comment); the purchase records mark them commented. */
    private final Set<String> commentedOrders = new HashSet<>();

    private BackendServer(HttpServer http, File dataFile) throws IOException, JSONException {
        this.http = http;
        this.filesDir = new File(dataFile.getAbsoluteFile().getParentFile(), "files");
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        this.data = new JSONObject(text.replace("{base}", baseUrl));
        this.accounts = new AccountDesk(data.optJSONObject("accounts"));
    }

    /** Starts the server on 127.0.0.1:port (0: a free port) with the data of dataFile. */
    public static BackendServer start(int port, File dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server;
        try {
            server = new BackendServer(http, dataFile);
        } catch (JSONException e) {
            http.stop(0);
            throw new IOException(dataFile + ": " + e.getMessage(), e);
        }
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value for the app's setting app.server.url, e.g. http://127.0.0.1:8080. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** Every request received so far, oldest first. */
    public List<Received> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                answerRequest(exchange, path);
            } else if (path.equals("/api/tf_flash_ad.php")) {
                JSONObject ad = data.optJSONObject("splashAd");
                send(exchange, 200, "application/json", (ad == null ? "{}" : ad.toString()).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                answerFile(exchange, path.substring("/files/".length()));
            } else {
                answerPage(exchange, path);
            }
        } catch (RuntimeException | JSONException | InvalidProtocolBufferException e) {
            System.err.println("backend stand-in: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerRequest(HttpExchange exchange, String path) throws IOException, JSONException {
        WireRequest request = WireRequest.parseFrom(readAll(exchange.getRequestBody()));
        String type = request.getType();
        if (type.startsWith("account.")) {
            AccountRequest message = AccountRequest.parseFrom(request.getBody());
            received.add(new Received(path, type, message));
            byte[] bytes = MessageJson.toBytes(accounts.answer(type, message));
            send(exchange, 200, "application/x-protobuf",
                    WireReply.newBuilder().setBody(ByteString.copyFrom(bytes)).build().toByteArray());
            return;
        }
        if (type.equals(NetClient.TYPE_PAY_CENTER)) {
            answerPay(exchange, path, request);
            return;
        }
        Class<?> replyClass = REPLIES.get(type);
        if (replyClass == null) {
            send(exchange, 404, "text/plain", ("unknown request type " + type).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object message = request.getBody().toByteArray();
        Class<?> requestClass = REQUESTS.get(type);
        if (requestClass != null) {
            message = parse(requestClass, (byte[]) message);
        }
        received.add(new Received(path, type, message));
        if (message instanceof RemindReadRequest) {
            markRead((RemindReadRequest) message);
        }
        if (type.equals("open.cancelNotification")) {
            synchronized (this) {
                cancelledNotifications.add(((OpenNotificationRequest) message).getId());
            }
        }
        if (message instanceof LikeRequest) {
            keepLike(type, (LikeRequest) message);
        }
        if (message instanceof FavoriteChangeRequest && ((FavoriteChangeRequest) message).getType() == 2) {
            synchronized (this) {
                favorites.put(((FavoriteChangeRequest) message).getItemId(), ((FavoriteChangeRequest) message).getFavorite());
            }
        }
        if (message instanceof app.proto.FavoriteRemarkRequest) {
            synchronized (this) {
                remarks.put(((app.proto.FavoriteRemarkRequest) message).getItemId(), ((app.proto.FavoriteRemarkRequest) message).getRemark());
            }
        }

        JSONObject entry = data.optJSONObject("replies") == null ? null : data.getJSONObject("replies").optJSONObject(type);
        if (type.equals("comment.likedList") || type.equals("like.strategyList")) {
            entry = withLikes(type, entry);
        }
        if (entry == null && message instanceof GameDetailRequest) {
            entry = gameReply(type, (GameDetailRequest) message);
        }
        if (entry == null && (type.equals("search.tips") || type.equals("search.list"))) {
            entry = searchReply(type, (SearchRequest) message);
        }
        WireReply.Builder reply = WireReply.newBuilder();
        if (entry != null) {
            reply.setCode(entry.optInt("code", 0));
            JSONObject body = entry.optJSONObject("body");
            if (body != null) {
                if (type.equals("reservation.remindList")) {
                    body = withoutReadReminders(body);
                }
                if (type.equals("open.notificationList")) {
                    body = notificationPage(body, (OpenNotificationRequest) message);
                }
                if (type.equals("search.accounts")) {
                    body = accountSearchPage(body, (app.proto.AccountSearchRequest) message);
                }
                if (type.equals("recommend.game")) {
                    RecommendRequest page = (RecommendRequest) message;
                    body = slice(body, "aiRecommendRes", "games", page.getStartIndex(), page.getPageSize());
                }
                if (type.equals("community.postList")) {
                    WelfarePostRequest page = (WelfarePostRequest) message;
                    body = slice(body, "postListRes", "infos", page.getPage() * page.getPageSize(), page.getPageSize());
                }
                byte[] bytes = MessageJson.toBytes(MessageJson.build(replyClass, body));
                reply.setBody(ByteString.copyFrom(bytes));
            }
        }
        if (type.startsWith("exchange.") && reply.getCode() == 0) {
            reply.setBody(ByteString.copyFrom(exchangeReply(message, reply.getBody().toByteArray())));
        }
        if (type.equals("favorite.accounts") && reply.getCode() == 0 && ((FavoriteAccountsRequest) message).getPage() <= 1) {
            reply.setBody(ByteString.copyFrom(withFavorites(reply.getBody().toByteArray())));
        }
        send(exchange, 200, "application/x-protobuf", reply.build().toByteArray());
    }

    private void answerPay(HttpExchange exchange, String path, WireRequest request) throws IOException {
        app.proto.Request message = app.proto.Request.parseFrom(request.getBody().toByteArray());
        received.add(new Received(path, request.getType(), message));
        PayDesk.Answer answer = pay.answer(message);
        WireReply.Builder reply = WireReply.newBuilder().setCode(answer.code);
        if (answer.message != null) {
            reply.setBody(ByteString.copyFrom(answer.message.toByteArray()));
        }
        send(exchange, 200, "application/x-protobuf", reply.build().toByteArray());
    }

    /** For tests only: the state the pay center reports for this order (otherwise not paid). */
    public void setOrderStateForTest(String orderId, PayRechargeState state) {
        pay.setOrderStateForTest(orderId, state);
    }

    /**
     * The reply to game.softData / game.detail when the data file gives no fixed one: the game of the
     * data file's {@code "games"} list with the requested id (or, for id 0, package name), as
     * softDataGroup.game, or its softDataEx as softDataPair.primary; code 1 when the list
     * has no such game.
     */
    private JSONObject gameReply(String type, GameDetailRequest request) throws JSONException {
        JSONArray games = data.optJSONArray("games");
        JSONObject game = null;
        for (int i = 0; games != null && i < games.length(); i++) {
            JSONObject candidate = games.getJSONObject(i);
            JSONObject base = candidate.optJSONObject("base");
            boolean match = request.getGameId() != 0
                    ? candidate.optLong("gameId") == request.getGameId()
                    : base != null && request.getPkgName().equals(base.optString("pkgName"));
            if (match) {
                game = candidate;
                break;
            }
        }
        JSONObject body = new JSONObject();
        if (game == null) {
            return new JSONObject().put("code", 1).put("body", body.put("code", 1).put("errorMsg", "没有这个游戏"));
        }
        if (type.equals("game.detail")) {
            JSONObject ex = game.optJSONObject("softDataEx");
            body.put("softDataPair", new JSONObject().put("primary", ex == null ? new JSONObject() : ex));
        } else {
            body.put("softDataGroup", new JSONObject().put("game", new JSONArray().put(game)));
        }
        return new JSONObject().put("body", body);
    }

    /**
     * The games of the data file whose appName or pkgName holds the request's keyword (case ignored):
     * for search.tips all of them as networkInfo.soft, with the matching "searchWords" as
     * networkInfo.keyword; for search.list the page from begin (count games) as hardwareInfo.gameList.
     */
    private JSONObject searchReply(String type, SearchRequest request) throws JSONException {
        String keyword = request.getKeyword().toLowerCase();
        JSONArray games = data.optJSONArray("games");
        List<Object> matches = new ArrayList<>();
        for (int i = 0; games != null && i < games.length() && !keyword.isEmpty(); i++) {
            JSONObject game = games.getJSONObject(i);
            JSONObject base = game.optJSONObject("base");
            if (base != null && (base.optString("appName").toLowerCase().contains(keyword)
                    || base.optString("pkgName").toLowerCase().contains(keyword))) {
                matches.add(game);
            }
        }
        JSONObject body = new JSONObject();
        if (type.equals("search.tips")) {
            JSONArray words = new JSONArray();
            JSONArray all = data.optJSONArray("searchWords");
            for (int i = 0; all != null && i < all.length() && !keyword.isEmpty(); i++) {
                if (all.getString(i).toLowerCase().contains(keyword)) {
                    words.put(all.getString(i));
                }
            }
            body.put("networkInfo", new JSONObject().put("soft", new JSONArray(matches)).put("keyword", words));
        } else {
            int from = Math.min(matches.size(), Math.max(0, request.getBegin()));
            int to = request.getCount() > 0 ? Math.min(matches.size(), from + request.getCount()) : matches.size();
            body.put("hardwareInfo", new JSONObject().put("gameList", new JSONArray(matches.subList(from, to))));
        }
        return new JSONObject().put("body", body);
    }

    private synchronized void keepLike(String type, LikeRequest request) {
        (type.equals("like.comment") ? likedComments : likedStrategies).add(request.getId());
    }

    /** The liked list of the data file (a code-0 one when it has none) with the ids liked since added. */
    private synchronized JSONObject withLikes(String type, JSONObject entry) throws JSONException {
        JSONObject copy = entry == null ? new JSONObject() : new JSONObject(entry.toString());
        if (copy.optInt("code", 0) != 0) {
            return copy;
        }
        JSONObject body = copy.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
            copy.put("body", body);
        }
        JSONObject list = body.optJSONObject("list");
        if (list == null) {
            list = new JSONObject();
            body.put("list", list);
        }
        JSONArray items = list.optJSONArray("items");
        if (items == null) {
            items = new JSONArray();
            list.put("items", items);
        }
        for (Long id : type.equals("comment.likedList") ? likedComments : likedStrategies) {
            items.put(id);
        }
        return copy;
    }

    private synchronized void markRead(RemindReadRequest request) {
        if (request.getAll()) {
            allRemindersRead = true;
        }
        readReminders.addAll(request.getIdsList());
    }

    /** The reminder list of the data file less the reminders the app has reported as read. */
    private synchronized JSONObject withoutReadReminders(JSONObject body) throws JSONException {
        JSONObject remindData = body.optJSONObject("remindData");
        JSONArray items = remindData == null ? null : remindData.optJSONArray("items");
        if (items == null) {
            return body;
        }
        JSONArray unread = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (!allRemindersRead && !readReminders.contains(item.optLong("id"))) {
                unread.put(item);
            }
        }
        JSONObject copy = new JSONObject(body.toString());
        copy.getJSONObject("remindData").put("items", unread);
        return copy;
    }

    /**
     * Adds what the app sent to the reply of a trading request: a submitted sale is kept and listed
     * first in the sale records (state 3, in review); a price change or a cancel updates it; a payment
     * is answered unpaid (the pay services are outside); a commented order shows as commented in the
     * purchase records (the data file's buyItems, one page).
     */
    private synchronized byte[] exchangeReply(Object message, byte[] body) throws IOException {
        AccountExchangeProto.Builder reply = AccountExchangeProto.parseFrom(body).toBuilder();
        if (message instanceof SaleSubmitRequest && ((SaleSubmitRequest) message).hasItem()) {
            long id = System.currentTimeMillis() * 10 + saleItems.size();
            saleItems.add(0, SaleItem.newBuilder().setId(id).setState(3).setTime(System.currentTimeMillis() / 1000)
                    .setItem(((SaleSubmitRequest) message).getItem().toBuilder().setId(id)).build());
        } else if (message instanceof SaleChangeRequest) {
            SaleItem changed = ((SaleChangeRequest) message).getSaleItem();
            for (int i = 0; i < saleItems.size(); i++) {
                if (saleItems.get(i).getId() == changed.getId()) {
                    saleItems.set(i, changed);
                }
            }
        } else if (message instanceof SaleRecordRequest && ((SaleRecordRequest) message).getBeginId() == 0) {
            List<SaleItem> all = new ArrayList<>(saleItems);
            all.addAll(reply.getSaleItemsList());
            reply.clearSaleItems().addAllSaleItems(all);
        } else if (message instanceof SaleRecordRequest) {
            reply.clearSaleItems();
        } else if (message instanceof PayRequest) {
            reply.setPayResult(PayResult.newBuilder().setOrderNumber(((PayRequest) message).getBuyItemId()).setPaid(false));
        } else if (message instanceof ProductRequest && reply.hasProduct()) {
            products.put(reply.getProduct().getId(), reply.getProduct());
        } else if (message instanceof app.proto.CommentRequest) {
            commentedOrders.add(((app.proto.CommentRequest) message).getOrderNumber());
        } else if (message instanceof app.proto.PurchaseRecordRequest && ((app.proto.PurchaseRecordRequest) message).getPage() > 0) {
            reply.clearBuyItems();
        } else if (message instanceof app.proto.PurchaseRecordRequest) {
            for (int i = 0; i < reply.getBuyItemsCount(); i++) {
                if (commentedOrders.contains(reply.getBuyItems(i).getId())) {
                    reply.setBuyItems(i, reply.getBuyItems(i).toBuilder().setCommented(true));
                }
            }
        }
        return reply.build().toByteArray();
    }

    /** The first page of favourite accounts: the data file's less those unfavoured, then those favoured since, with their remarks. */
    private synchronized byte[] withFavorites(byte[] body) throws IOException {
        FavoriteAccountsReply.Builder reply = FavoriteAccountsReply.parseFrom(body).toBuilder();
        Map<Long, ProductItem> items = new java.util.LinkedHashMap<>();
        for (ProductItem item : reply.getItemsList()) {
            if (favorites.get(item.getId()) != Boolean.FALSE) {
                items.put(item.getId(), item);
            }
        }
        for (Map.Entry<Long, Boolean> favorite : favorites.entrySet()) {
            if (favorite.getValue() && !items.containsKey(favorite.getKey())) {
                items.put(favorite.getKey(), products.getOrDefault(favorite.getKey(),
                        ProductItem.newBuilder().setId(favorite.getKey()).build()));
            }
        }
        for (Map.Entry<Long, String> remark : remarks.entrySet()) {
            items.computeIfPresent(remark.getKey(), (id, item) -> item.toBuilder().setRemark(remark.getValue()).build());
        }
        int total = reply.getTotal() + items.size() - reply.getItemsCount();
        return reply.clearItems().addAllItems(items.values()).setTotal(total).build().toByteArray();
    }

    /**
     * The page the request asks for of the data file's accounts on sale whose title or game name
     * (softData.base.appName) holds the keyword (case ignored).
     */
    private static JSONObject accountSearchPage(JSONObject body, app.proto.AccountSearchRequest request) throws JSONException {
        JSONArray items = body.optJSONArray("items");
        if (items == null) {
            return body;
        }
        String keyword = request.getKeyword().toLowerCase();
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < items.length() && !keyword.isEmpty(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject base = item.optJSONObject("softData") == null ? null
                    : item.getJSONObject("softData").optJSONObject("base");
            String game = base == null ? "" : base.optString("appName");
            if (item.optString("title").toLowerCase().contains(keyword) || game.toLowerCase().contains(keyword)) {
                found.add(item);
            }
        }
        int size = request.getPageSize() > 0 ? request.getPageSize() : found.size();
        int from = Math.min(found.size(), request.getPage() * size);
        JSONObject copy = new JSONObject(body.toString());
        copy.put("items", new JSONArray(found.subList(from, Math.min(found.size(), from + size))));
        return copy;
    }

    /**
     * A page of a list reply: size entries of the body's res.list from index from (recommend.game's "换一批",
     * community.postList's pages).
     */
    private static JSONObject slice(JSONObject body, String res, String list, int from, int size) throws JSONException {
        JSONObject inner = body.optJSONObject(res);
        JSONArray items = inner == null ? null : inner.optJSONArray(list);
        if (items == null) {
            return body;
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < items.length() && page.length() < size; i++) {
            page.put(items.get(i));
        }
        return new JSONObject(body.toString()).put(res, new JSONObject(inner.toString()).put(list, page));
    }

    /** The page the request asks for of the data file's reminders, less those the app has cancelled. */
    private synchronized JSONObject notificationPage(JSONObject body, OpenNotificationRequest request) throws JSONException {
        JSONArray items = body.optJSONArray("items");
        if (items == null) {
            return body;
        }
        List<Object> kept = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (!cancelledNotifications.contains(item.optLong("id"))) {
                kept.add(item);
            }
        }
        int size = request.getPageSize() > 0 ? request.getPageSize() : kept.size();
        int from = Math.min(kept.size(), request.getPage() * size);
        JSONObject copy = new JSONObject(body.toString());
        copy.put("items", new JSONArray(kept.subList(from, Math.min(kept.size(), from + size))));
        return copy;
    }

    private void answerFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(filesDir, name);
        if (name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String contentType = Files.probeContentType(file.toPath());
        send(exchange, 200, contentType == null ? "application/octet-stream" : contentType, Files.readAllBytes(file.toPath()));
    }

    private void answerPage(HttpExchange exchange, String path) throws IOException {
        JSONObject pages = data.optJSONObject("pages");
        String body = pages == null ? null : pages.optString(path, null);
        if (body == null) {
            body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head>"
                    + "<body><h1>" + path + "</h1></body></html>";
        }
        send(exchange, 200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Object parse(Class<?> messageClass, byte[] bytes) {
        try {
            return messageClass.getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("unreadable " + messageClass.getSimpleName(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: BackendServer PORT DATA_FILE");
            System.exit(2);
        }
        BackendServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println(server.getBaseUrl());
    }
}
