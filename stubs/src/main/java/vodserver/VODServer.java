/*
 * Stand-in for the VOD server, which can't be had here. It reads a catalog file at start (see
 * stubs/catalog.txt) and serves the LRPP3 stand-in's calls over HTTP on /vod/VODService.spi, also
 * when they come as a proxy receives them (the absolute serviceUrl in the request line). Each call
 * is invoked by reflection on this VODService implementation, getPackage included, and answered
 * from the catalog and the calls received before: purchases, used coupons, viewing positions.
 * Start: java -cp target/classes vodserver.VODServer catalogFile port
 */
package vodserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.alticast.lrpp3.exception.LrppException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import kt.alticast.interactive.service.vod.Category;
import kt.alticast.interactive.service.vod.Content;
import kt.alticast.interactive.service.vod.Package;
import kt.alticast.interactive.service.vod.Product;
import kt.alticast.interactive.service.vod.ServerMessage;
import kt.alticast.interactive.service.vod.Usage;
import kt.alticast.interactive.service.vod.VODService;

public class VODServer implements VODService, HttpHandler {
    /** Hangul initial consonants in the order of the syllable block's initial index. */
    private static final String INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final List<String[]> catalog = new ArrayList<>();
    private final Set<List<String>> usedCoupons = new HashSet<>();
    private final Map<String, List<Usage>> purchased = new HashMap<>();
    private final Map<String, List<Package>> purchasedPackages = new HashMap<>();
    private int lastUsageId = 0;
    private int lastTicketId = 0;

    public VODServer(Path catalogFile) throws IOException {
        for (String line : Files.readAllLines(catalogFile))
            if (!line.isBlank() && !line.startsWith("#"))
                catalog.add(line.split("\\|", -1));
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = new VODServer(Paths.get(args[0])).start(Integer.parseInt(args[1]));
        System.out.println("VOD server stand-in listening on port " + server.getAddress().getPort());
    }

    /** Serves on the loopback address at the given port, 0 for any free one. */
    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/vod/VODService.spi", this);
        server.start();
        return server;
    }

    public void handle(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
            in.readObject(); // identity
            in.readObject(); // service interface name
            String methodName = (String) in.readObject();
            Class[] parameterTypes = (Class[]) in.readObject();
            answer = getClass().getMethod(methodName, parameterTypes).invoke(this, (Object[]) in.readObject());
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            answer = cause instanceof LrppException ? cause : new LrppException(cause.toString());
            status = 500;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(answer);
        }
        exchange.sendResponseHeaders(status, bytes.size());
        try (OutputStream body = exchange.getResponseBody()) {
            bytes.writeTo(body);
        }
    }

    private Stream<String[]> records(String type) {
        return catalog.stream().filter(r -> r[0].equals(type));
    }

    private String[] record(String type, String id) {
        return records(type).filter(r -> r[1].equals(id)).findFirst().orElse(null);
    }

    private static Content content(String[] r) {
        Content content = new Content();
        content.setContsId(r[1]);
        content.setContsName(r[3]);
        content.setPrice(r[4]);
        content.setPkgId(String.join("\b", r[6].split(" ")));
        content.setGenre(r[7]);
        content.setActor(r[8]);
        content.setRuntime(r[9]);
        content.setSynopsis(r[10]);
        return content;
    }

    private static Package pkg(String[] r) {
        Package pkg = new Package();
        pkg.setPkgId(r[1]);
        pkg.setPkgName(r[3]);
        return pkg;
    }

    private static ServerMessage message(String code, String message) {
        ServerMessage serverMessage = new ServerMessage();
        serverMessage.setCode(code);
        serverMessage.setMessage(message);
        return serverMessage;
    }

    private Content[] contents(Predicate<String[]> filter) {
        return records("content").filter(filter).map(VODServer::content).toArray(Content[]::new);
    }

    /** Page 1 is the first; a page past the end is empty. */
    private static Content[] page(Content[] all, int page, int cntPerPage) {
        int from = Math.min((page - 1) * cntPerPage, all.length);
        return Arrays.copyOfRange(all, from, Math.min(from + cntPerPage, all.length));
    }

    /** A Hangul initial consonant matches the syllables that start with it; else the first letter. */
    private static boolean startsWithLetter(String name, String keyword) {
        char first = name.charAt(0);
        int initial = INITIALS.indexOf(keyword.charAt(0));
        if (initial >= 0 && first >= '가' && first <= '힣')
            return (first - '가') / 588 == initial;
        return Character.toUpperCase(first) == Character.toUpperCase(keyword.charAt(0));
    }

    private static boolean inPeriod(Usage usage) {
        long end = Long.parseLong(usage.getBuyingDate()) + Long.parseLong(usage.getPeriod()) * DAY;
        return end > System.currentTimeMillis();
    }

    private List<Usage> usages(String stbId) {
        return purchased.getOrDefault(stbId, List.of());
    }

    public Category[] getCategories() {
        return records("category").map(r -> {
            Category category = new Category();
            category.setCategoryId(r[1]);
            category.setCategoryName(r[2]);
            return category;
        }).toArray(Category[]::new);
    }

    public Content[] getBestVODs() {
        return contents(r -> r[5].equals("Y"));
    }

    public Content getContent(String contsId, String stbId) {
        String[] r = record("content", contsId);
        return r == null ? null : content(r);
    }

    public Content[] getContents(String categoryId, int page, int cntPerPage) {
        return page(getContentsByCategory(categoryId), page, cntPerPage);
    }

    public int countContents(String categoryId) {
        return getContentsByCategory(categoryId).length;
    }

    public Content[] getContentsByCategory(String categoryId) {
        return contents(r -> r[2].equals(categoryId));
    }

    public Content[] getContentsByPk(String pk) {
        return contents(r -> Arrays.asList(r[6].split(" ")).contains(pk));
    }

    public int countCoupons(String stbId) {
        return (int) records("coupon")
                .filter(r -> r[1].equals(stbId) && !usedCoupons.contains(List.of(r[1], r[2]))).count();
    }

    public ServerMessage useCoupon(String stbId, String sKey) {
        boolean held = records("coupon").anyMatch(r -> r[1].equals(stbId) && r[2].equals(sKey));
        if (held && usedCoupons.add(List.of(stbId, sKey)))
            return message(ServerMessage.SUCCESS, "coupon " + sKey + " used");
        return message(ServerMessage.FAILURE, "no unused coupon " + sKey + " for " + stbId);
    }

    public Package[] getPackages(String categoryId) {
        return records("package").filter(r -> r[2].equals(categoryId)).map(VODServer::pkg).toArray(Package[]::new);
    }

    public Package getPackage(String pkgId) {
        String[] r = record("package", pkgId);
        return r == null ? null : pkg(r);
    }

    public Usage[] getPurchased(String stbId) {
        return usages(stbId).toArray(new Usage[0]);
    }

    public Package[] getPurchasedPackageList(String stbId) {
        return purchasedPackages.getOrDefault(stbId, List.of()).toArray(new Package[0]);
    }

    public Usage[] getReposited(String stbId) {
        return usages(stbId).stream().filter(VODServer::inPeriod).toArray(Usage[]::new);
    }

    public ServerMessage buyContent(String stbId, String contsId, String price, String purchMode,
            String period, String stbName, String profileName, String flag) {
        if (record("content", contsId) == null)
            return message(ServerMessage.FAILURE, "unknown content " + contsId);
        Long.parseLong(period); // a period that is no number of days fails the call, unrecorded
        Usage usage = new Usage();
        usage.setUsageId(String.valueOf(++lastUsageId));
        usage.setContsId(contsId);
        usage.setPeriod(period);
        usage.setBuyingDate(String.valueOf(System.currentTimeMillis()));
        purchased.computeIfAbsent(stbId, k -> new ArrayList<>()).add(usage);
        return message(ServerMessage.SUCCESS, "bought " + contsId + " as usage " + usage.getUsageId());
    }

    public ServerMessage purchasePackage(String stbId, String pkgId) {
        Package pkg = getPackage(pkgId);
        if (pkg == null)
            return message(ServerMessage.FAILURE, "unknown package " + pkgId);
        purchasedPackages.computeIfAbsent(stbId, k -> new ArrayList<>()).add(pkg);
        return message(ServerMessage.SUCCESS, "bought package " + pkgId);
    }

    public Product authorizeView(String stbId, String contsId, String usagePeriod) throws LrppException {
        if (Arrays.stream(getReposited(stbId)).noneMatch(u -> u.getContsId().equals(contsId)))
            throw new LrppException(contsId + " is not in the repository of " + stbId);
        String[] servers = records("server").findFirst().get();
        Product product = new Product();
        product.setTicketId(String.valueOf(++lastTicketId));
        product.setVodServer1(servers[1]);
        product.setVodServer2(servers[2]);
        return product;
    }

    public Content[] searchByChar(String keyword, int page, int cntPerPage) {
        return page(contents(r -> startsWithLetter(r[3], keyword)), page, cntPerPage);
    }

    public int cntSearchByChar(String keyword) {
        return contents(r -> startsWithLetter(r[3], keyword)).length;
    }

    public Content[] searchByStr(String keyword, int page, int itemCount) {
        return page(contents(r -> r[3].contains(keyword)), page, itemCount);
    }

    public int cntSearchByStr(String keyword) {
        return contents(r -> r[3].contains(keyword)).length;
    }

    public ServerMessage setPassedTime(String stbId, String usageId, String onTime, String curTime) {
        for (Usage usage : usages(stbId))
            if (usage.getUsageId().equals(usageId)) {
                usage.setPassedTime(onTime);
                return message(ServerMessage.SUCCESS, "usage " + usageId + " at " + onTime);
            }
        return message(ServerMessage.FAILURE, "unknown usage " + usageId);
    }

    public ServerMessage isMCRUser(String stbId) {
        return record("mcr", stbId) != null
                ? message(ServerMessage.SUCCESS, stbId + " is an MCR user")
                : message(ServerMessage.FAILURE, stbId + " is not an MCR user");
    }

    public Product authorizeMView(String stbId, String contsId, String usagePeriod) throws LrppException {
        if (record("mcr", stbId) == null)
            throw new LrppException(stbId + " is not an MCR user");
        return authorizeView(stbId, contsId, usagePeriod);
    }
}
