/*
 * Stand-in for the app's content server, which can't be had here. It answers the related-content
 * port TwoCorrelation from the items in stubs/content.tsv (contentId, contentType, title,
 * thumbnailUrl, adId, tab-separated).
 *
 * Run from the project root: java stubs/ContentServer.java PORT
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentServer
{
    public static void main(String[] args) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", ContentServer::handle);
        server.start();
    }

    static void handle(HttpExchange exchange) throws IOException
    {
        byte[] answer = new byte[0];
        int status = 404;

        if (exchange.getRequestURI().getPath().equals("/TwoCorrelation") && exchange.getRequestMethod().equals("POST"))
        {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentId = param(request, "contentId");
            String contentType = param(request, "contentType");
            int pageIndex = Integer.parseInt(param(request, "pageIndex"));
            int elementsCountPerPage = Integer.parseInt(param(request, "elementsCountPerPage"));

            ArrayList<String> elements = new ArrayList<String>();
            for (String line : Files.readAllLines(Paths.get("stubs/content.tsv"), StandardCharsets.UTF_8))
            {
                String[] item = line.split("\t");
                if (item.length == 5 && item[1].equals(contentType) && !item[0].equals(contentId))
                {
                    elements.add("{\"contentId\":" + quote(item[0]) + ", \"contentType\":" + quote(item[1])
                            + ", \"title\":" + quote(item[2]) + ", \"thumbnailUrl\":" + quote(item[3])
                            + ", \"adId\":" + quote(item[4]) + "}");
                }
            }
            int from = Math.min((pageIndex - 1) * elementsCountPerPage, elements.size());
            int to = Math.min(from + elementsCountPerPage, elements.size());
            answer = ("[" + String.join(", ", elements.subList(from, to)) + "]").getBytes(StandardCharsets.UTF_8);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }

        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    /** The value of a key in the flat JSON object of a request, a string's quotes left off. */
    static String param(String request, String key)
    {
        Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*(\"([^\"]*)\"|[-0-9]+)").matcher(request);
        if (!matcher.find())
        {
            throw new IllegalArgumentException("no " + key);
        }
        return matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
    }

    static String quote(String text)
    {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
