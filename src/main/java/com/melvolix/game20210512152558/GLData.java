package com.melvolix.game20210512152558;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A data object that is requested from a port of the content server. Subclasses name the port,
 * give the POST parameters and take the response.
 */
public class GLData extends GSBaseData
{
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
}
