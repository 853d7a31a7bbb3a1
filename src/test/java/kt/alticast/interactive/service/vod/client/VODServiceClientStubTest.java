/*
 * Runs the client's calls end to end against a VODServer started in the same JVM on a free
 * loopback port, with the catalog read from stubs/catalog.txt. The JVM's HTTP proxy properties
 * point at that server, so each call the client makes over plain HTTP is delivered to it. One
 * server and one client serve the whole class, and purchases, used coupons and ticket numbers
 * carry over from test to test. Each test therefore works on STB IDs of its own, so the expected
 * counts hold whatever order the tests run in. The last test points the proxy at a closed port,
 * checks that failed calls throw LrppException, and then restores the setting.
 */
package kt.alticast.interactive.service.vod.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alticast.lrpp3.exception.LrppException;
import com.sun.net.httpserver.HttpServer;

import kt.alticast.interactive.service.vod.Content;
import kt.alticast.interactive.service.vod.Package;
import kt.alticast.interactive.service.vod.Product;
import kt.alticast.interactive.service.vod.ServerMessage;
import kt.alticast.interactive.service.vod.Usage;
import kt.alticast.interactive.service.vod.VODService;
import vodserver.VODServer;

/** Every job of the library through VODServiceClientStub, against the VOD server stand-in. */
public class VODServiceClientStubTest {
    /**
     * Shared by every test. The server's state, such as purchases and spent coupons, is never
     * reset between them.
     */
    private static HttpServer server;
    private static VODServiceClientStub vod;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the port actually bound is read back from the
        // server's address below.
        server = new VODServer(Paths.get("stubs/catalog.txt")).start(0);
        // HttpURLConnection sends plain HTTP requests through the proxy that these properties
        // name, which routes the client's calls to the local server.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        vod = new VODServiceClientStub(VODService.class);
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Reduces a result array to its content IDs, keeping their order, so whole lists can be
     * compared with assertEquals.
     */
    private static List<String> ids(Content[] contents) {
        return Arrays.stream(contents).map(Content::getContsId).toList();
    }

    private static void assertCode(String code, ServerMessage message) {
        // The server's message text becomes the assertion message, so a wrong code also shows the
        // server's reason.
        assertEquals(message.getMessage(), code, message.getCode());
    }

    @Test
    public void listsCategoriesInFileOrder() throws Exception {
        assertEquals(List.of("C01", "C02"), Arrays.stream(vod.getCategories()).map(c -> c.getCategoryId()).toList());
    }

    @Test
    public void listsBestVODs() throws Exception {
        assertEquals(List.of("M001", "M004", "K001"), ids(vod.getBestVODs()));
    }

    @Test
    public void getsContentDetailOrNull() throws Exception {
        Content content = vod.getContent("M004", "STB-0009");
        assertEquals("Big Fish", content.getContsName());
        assertEquals("3500", content.getPrice());
        assertArrayEquals(new String[] {"P01", "P02"}, content.getPkgId());
        // An unknown content ID is expected to give null rather than an exception.
        assertNull(vod.getContent("X999", "STB-0009"));
    }

    @Test
    public void pagesThroughCategory() throws Exception {
        // Five contents, two per page: pages 1 and 2 are full, page 3 starts at index 4 and holds
        // only M005, and page 4 would start at index 6, is clamped to 5, and is empty.
        assertEquals(5, vod.countContents("C01"));
        assertEquals(List.of("M001", "M002"), ids(vod.getContents("C01", 1, 2)));
        assertEquals(List.of("M005"), ids(vod.getContents("C01", 3, 2)));
        assertEquals(0, vod.getContents("C01", 4, 2).length);
        assertEquals(List.of("K001", "K002"), ids(vod.getContentsByCategory("C02")));
    }

    @Test
    public void listsPackagesAndTheirContents() throws Exception {
        assertEquals(List.of("M004", "K001", "K002"), ids(vod.getContentsByPk("P02")));
        Package[] packages = vod.getPackages("C01");
        assertEquals(1, packages.length);
        assertEquals("P01", packages[0].getPkgId());
        assertEquals("Family Pack", vod.getPackage("P02").getPkgName());
        assertNull(vod.getPackage("P99"));
    }

    @Test
    public void usesCouponOnce() throws Exception {
        // The counts are absolute, so no other test may spend STB-0001's coupons. KEY-A can be
        // spent once only, and KEY-C, which STB-0001 does not hold, fails.
        assertEquals(2, vod.countCoupons("STB-0001"));
        assertCode(ServerMessage.SUCCESS, vod.useCoupon("STB-0001", "KEY-A"));
        assertEquals(1, vod.countCoupons("STB-0001"));
        assertCode(ServerMessage.FAILURE, vod.useCoupon("STB-0001", "KEY-A"));
        assertCode(ServerMessage.FAILURE, vod.useCoupon("STB-0001", "KEY-C"));
        // Coupons are kept per STB, so spending STB-0001's coupon leaves STB-0002 with its one.
        assertEquals(1, vod.countCoupons("STB-0002"));
    }

    @Test
    public void buysContentAndPackageForThatStbOnly() throws Exception {
        // A failed purchase (unknown content or package) records nothing, so STB-0101 ends with
        // exactly one usage and one package. STB-0102, which bought nothing, is expected to get
        // empty arrays rather than null.
        assertCode(ServerMessage.SUCCESS, vod.buyContent("STB-0101", "M002", "3000", "1", "2", "tv", "me", "N"));
        assertCode(ServerMessage.SUCCESS, vod.purchasePackage("STB-0101", "P01"));
        assertCode(ServerMessage.FAILURE, vod.buyContent("STB-0101", "X999", "3000", "1", "2", "tv", "me", "N"));
        assertCode(ServerMessage.FAILURE, vod.purchasePackage("STB-0101", "P99"));
        Usage[] usages = vod.getPurchased("STB-0101");
        assertEquals(1, usages.length);
        assertEquals("M002", usages[0].getContsId());
        assertEquals("P01", vod.getPurchasedPackageList("STB-0101")[0].getPkgId());
        assertEquals(1, vod.getPurchasedPackageList("STB-0101").length);
        assertEquals(0, vod.getPurchased("STB-0102").length);
        assertEquals(0, vod.getPurchasedPackageList("STB-0102").length);
    }

    @Test
    public void authorizesViewingOnlyWithinThePeriod() throws Exception {
        // M001 is bought for 2 days and M003 for 0. A 0-day period ends at the very moment of
        // purchase, which is never later than now, so only M001 stays in the repository.
        vod.buyContent("STB-0201", "M001", "3000", "1", "2", "tv", "me", "N");
        vod.buyContent("STB-0201", "M003", "2000", "1", "0", "tv", "me", "N");
        Usage[] reposited = vod.getReposited("STB-0201");
        assertEquals(1, reposited.length);
        assertEquals("M001", reposited[0].getContsId());
        Product first = vod.authorizeView("STB-0201", "M001", "0");
        assertEquals("vod1.example:554", first.getVodServer1());
        assertEquals("vod2.example:554", first.getVodServer2());
        // Each authorization issues a new ticket ID, even for the same STB and content.
        assertNotEquals(first.getTicketId(), vod.authorizeView("STB-0201", "M001", "0").getTicketId());
        // The server throws LrppException for content outside the STB's repository and for another
        // STB's purchase; the test expects null from the client in both cases.
        assertNull(vod.authorizeView("STB-0201", "M003", "0"));
        assertNull(vod.authorizeView("STB-0202", "M001", "0"));
    }

    @Test
    public void authorizesMcrViewingForMcrUsersOnly() throws Exception {
        // The catalog marks STB-MCR as an MCR user. STB-0301 is not one, so its authorizeMView is
        // refused even though it owns M004 within the period.
        assertCode(ServerMessage.SUCCESS, vod.isMCRUser("STB-MCR"));
        assertCode(ServerMessage.FAILURE, vod.isMCRUser("STB-0301"));
        vod.buyContent("STB-MCR", "M004", "3500", "1", "2", "tv", "me", "N");
        vod.buyContent("STB-0301", "M004", "3500", "1", "2", "tv", "me", "N");
        assertEquals("vod1.example:554", vod.authorizeMView("STB-MCR", "M004", "0").getVodServer1());
        assertNull(vod.authorizeMView("STB-0301", "M004", "0"));
    }

    @Test
    public void searchesByInitialLetter() throws Exception {
        // ㄱ matches titles whose first Hangul syllable has that initial consonant, while Latin
        // letters match without regard to case, so "b" and "B" both count three titles. Page 2 of
        // size 2 starts at index 2 and holds only the third match.
        assertEquals(List.of("M001", "M002"), ids(vod.searchByChar("ㄱ", 1, 10)));
        assertEquals(2, vod.cntSearchByChar("ㄱ"));
        assertEquals(3, vod.cntSearchByChar("b"));
        assertEquals(List.of("K002"), ids(vod.searchByChar("B", 2, 2)));
    }

    @Test
    public void searchesByText() throws Exception {
        // Text search uses a case-sensitive substring match. With one item per page, page 2 gives
        // the second of the three "B" matches.
        assertEquals(List.of("M001"), ids(vod.searchByStr("동화", 1, 10)));
        assertEquals(3, vod.cntSearchByStr("B"));
        assertEquals(List.of("K001"), ids(vod.searchByStr("B", 2, 1)));
    }

    @Test
    public void storesResumePosition() throws Exception {
        // buyContent returns no usage ID field, so the ID is taken from STB-0401's only purchase.
        vod.buyContent("STB-0401", "K001", "1000", "1", "2", "tv", "me", "N");
        String usageId = vod.getPurchased("STB-0401")[0].getUsageId();
        assertCode(ServerMessage.SUCCESS, vod.setPassedTime("STB-0401", usageId, "600", "20261217"));
        assertEquals("600", vod.getPurchased("STB-0401")[0].getPassedTime());
        // Usages are looked up per STB, so the same usage ID under another STB is reported as
        // unknown.
        assertCode(ServerMessage.FAILURE, vod.setPassedTime("STB-0402", usageId, "600", "20261217"));
    }

    @Test
    public void reportsAFailedCallInsteadOfNull() throws Exception {
        // Binding port 0 and closing the socket at once gives a port where nothing is expected to
        // be listening.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // With the proxy on that port every call fails to connect, and the test expects
        // LrppException from list, coupon and purchase calls alike.
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        try {
            assertThrows(LrppException.class, vod::getCategories);
            assertThrows(LrppException.class, vod::getBestVODs);
            assertThrows(LrppException.class, () -> vod.getPurchased("STB-0501"));
            assertThrows(LrppException.class, () -> vod.useCoupon("STB-0501", "KEY-X"));
            assertThrows(LrppException.class, () -> vod.buyContent("STB-0501", "M001", "3000", "1", "2", "tv", "me", "N"));
            assertThrows(LrppException.class, () -> vod.purchasePackage("STB-0501", "P01"));
        } finally {
            // Restored in finally so that tests running after this one still reach the server.
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }
}
