/*
 * Runs GLRelatedContent against the stub content server, which is started as a separate JVM
 * process once for the whole class. The tests check the parsed elements, their JSON form, an empty
 * answer and an unreachable server. Because GLData.serverURL is static and one test points it at a
 * closed port, it is reset before every test.
 */
package com.melvolix.game20210512152558;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GLRelatedContentTest
{
    private static Process contentServer;
    private static int port;

    @BeforeClass
    public static void startContentServer() throws Exception
    {
        // The OS picks the port through freePort, and the server gets it as its only argument.
        port = freePort();
        // Runs stubs/ContentServer.java in source-file mode with the same JDK as the tests. The
        // working directory must be the project root, because both this path and the server's
        // stubs/content.tsv are relative. inheritIO puts the server's output in the test log.
        contentServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ContentServer.java", String.valueOf(port))
                .inheritIO().start();
        // Polls until a TCP connect succeeds: up to 301 tries, 100 ms apart, about 30 seconds. It
        // then rethrows the last connect error, so the class fails instead of waiting forever.
        for (int tries = 0; ; tries++)
        {
            try (Socket socket = new Socket("127.0.0.1", port))
            {
                return;
            }
            catch (Exception e)
            {
                if (tries == 300) throw e;
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopContentServer()
    {
        // Ends the server process so it doesn't outlive the test run.
        contentServer.destroy();
    }

    @Before
    public void pointAtContentServer()
    {
        // Reset before every test because JUnit doesn't promise an order, and
        // nothingRelatedOrNoServer leaves the field pointing at a closed port.
        GLData.serverURL = "http://127.0.0.1:" + port + "/";
    }

    private static int freePort() throws Exception
    {
        // Binding port 0 lets the OS pick a free port; the socket closes on leaving the block, so
        // the port is free again when it is returned.
        try (ServerSocket socket = new ServerSocket(0))
        {
            return socket.getLocalPort();
        }
    }

    @Test
    public void requestsTheOtherGamesOrTheNews()
    {
        // The server returns only rows of the requested type and leaves out the requested id g1,
        // so the two elements are the other games.
        GLRelatedContent games = new GLRelatedContent("g1", GLRelatedContent.kGLRelatedContentType.game);
        assertTrue(games.requestDataFromServer());
        assertEquals(2, games.relatedContentElements.size());
        GLRelatedContentElement element = games.relatedContentElements.get(1);
        assertEquals("g3", element.id);
        // The server filters by the exact contentType sent, so shouyou here shows that the game
        // type goes out as shouyou.
        assertEquals("shouyou", element.contentType);
        assertEquals("三国策略", element.title);
        assertEquals("https://img.example.com/g3.png", element.thumbnailURL);
        assertEquals("ad-g3", element.adId);
        // toJSON keys are the element's field names, not the server's keys: contentId becomes id,
        // contentType becomes type and thumbnailUrl becomes thumbnailURL. Elements join with ", "
        // and non-ASCII text stays as it is.
        assertEquals("{\"relatedContentElements\":["
                + "{\"id\":\"g2\", \"type\":\"shouyou\", \"title\":\"Tower Defense\", \"thumbnailURL\":\"https://img.example.com/g2.png\", \"adId\":\"ad-g2\"}, "
                + "{\"id\":\"g3\", \"type\":\"shouyou\", \"title\":\"三国策略\", \"thumbnailURL\":\"https://img.example.com/g3.png\", \"adId\":\"ad-g3\"}]}",
                games.toJSON());

        GLRelatedContent news = new GLRelatedContent("g1", GLRelatedContent.kGLRelatedContentType.news);
        assertTrue(news.requestDataFromServer());
        assertEquals(1, news.relatedContentElements.size());
        assertEquals("n1", news.relatedContentElements.get(0).id);
    }

    @Test
    public void nothingRelatedOrNoServer() throws Exception
    {
        // Asking for news related to n1 makes the server leave n1 itself out and send [], so the
        // request still succeeds, with no elements.
        GLRelatedContent news = new GLRelatedContent("n1", GLRelatedContent.kGLRelatedContentType.news);
        assertTrue(news.requestDataFromServer());
        assertEquals(0, news.relatedContentElements.size());
        // An empty result converts to null, not to an empty array.
        assertNull(news.toJSON());

        // A port that freePort has just released has no listener, so the connect is refused and
        // requestDataFromServer reports false instead of throwing.
        GLData.serverURL = "http://127.0.0.1:" + freePort() + "/";
        assertFalse(new GLRelatedContent("g1", GLRelatedContent.kGLRelatedContentType.game).requestDataFromServer());
    }

    @Test
    public void itemMissingAKeyIsSkipped() throws Exception
    {
        // These items use the server's keys, not the element's field names.
        JSONObject complete = new JSONObject("{\"contentId\":\"g2\", \"contentType\":\"shouyou\", \"title\":\"t\", \"thumbnailUrl\":\"u\", \"adId\":\"a\"}");
        JSONObject missingAdId = new JSONObject("{\"contentId\":\"g3\", \"contentType\":\"shouyou\", \"title\":\"t\", \"thumbnailUrl\":\"u\"}");
        // An item lacking adId yields null rather than a partly filled element.
        assertNull(GLRelatedContentElement.relatedContentElementFromJSONObject(missingAdId));

        GLRelatedContent games = new GLRelatedContent("g1", GLRelatedContent.kGLRelatedContentType.game);
        // Calls the hook directly, without HTTP; the item that gives null is dropped and the next
        // one is still parsed, so the order g3, g2 leaves only g2.
        games.didReciveJSONObjectFromServer(null, new JSONArray().put(missingAdId).put(complete));
        assertEquals(1, games.relatedContentElements.size());
        assertEquals("g2", games.relatedContentElements.get(0).id);

        // A quote and a backslash in the title must survive toJSON; parsing the output back with
        // org.json checks that they are escaped.
        complete.put("title", "a\"b\\c");
        GLRelatedContentElement quoted = GLRelatedContentElement.relatedContentElementFromJSONObject(complete);
        assertEquals("a\"b\\c", new JSONObject(quoted.toJSON()).getString("title"));
    }
}
