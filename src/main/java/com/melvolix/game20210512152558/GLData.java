/*
 * Sends a request to the content server by HTTP POST and lets a subclass fill itself from the
 * reply. requestDataFromServer works as a template: it asks the subclass for the port name and for
 * the request body. It then posts the body as JSON, reads the whole response and parses it with
 * JSONTokener. A JSONObject or a JSONArray goes to the subclass hook, with the other argument
 * null. serverURL is static, so every instance shares it, and it must be set before any request; a
 * failure at any step is logged and gives false.
 */
package com.melvolix.game20210512152558;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A data object that is requested from a port of the content server. Subclasses name the port,
 * give the POST parameters and take the response.
 */
public class GLData extends GSBaseData
{
    /**
     * Where the content server is, for example http://127.0.0.1:8080/. Ports are appended to it.
     */
    public static String serverURL;

    public String id;

    public GLData(String id)
    {
        this.id = id;
    }

    /**
     * 子类重写返回服务器接口的名字
     */
    protected String didGetServerDataPort()
    {
        return null;
    }

    /**
     * 子类重写 返回请求的参数
     */
    protected String didGetRequestParamsForPOST()
    {
        return null;
    }

    /**
     * 子类重写 处理服务器返回的JSON数据
     */
    protected void didReciveJSONObjectFromServer(JSONObject jsonObject, JSONArray jsonArray)
    {
    }

    /**
     * POSTs didGetRequestParamsForPOST() to serverURL + didGetServerDataPort() and hands the
     * JSON response to didReciveJSONObjectFromServer. It blocks: callers run it off the main thread.
     * @return              false when the request fails or the response isn't JSON
     */
    public boolean requestDataFromServer()
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverURL + didGetServerDataPort()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");

            OutputStream output = connection.getOutputStream();
            // The body is encoded as UTF-8 to match the JSON content type; a subclass that leaves
            // the params null throws here, which ends as false.
            output.write(didGetRequestParamsForPOST().getBytes("UTF-8"));
            output.close();

            // An HTTP error status makes getInputStream throw, so a 404 also returns false.
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count = input.read(buffer); count != -1; count = input.read(buffer))
            {
                body.write(buffer, 0, count);
            }
            input.close();

            // Decoding only after the whole body is buffered keeps a multi-byte character that is
            // split across two 4096-byte reads intact.
            Object value = new JSONTokener(body.toString("UTF-8")).nextValue();
            if (value instanceof JSONArray)
            {
                didReciveJSONObjectFromServer(null, (JSONArray) value);
            }
            else if (value instanceof JSONObject)
            {
                didReciveJSONObjectFromServer((JSONObject) value, null);
            }
            else
            {
                throw new JSONException("服务器返回的不是JSON数据: " + value);
            }
            return true;
        }
        catch (Exception e)
        {
            GSBaseLog.error("请求服务器数据失败:\n" + e.toString());
        }

        return false;
    }
}
