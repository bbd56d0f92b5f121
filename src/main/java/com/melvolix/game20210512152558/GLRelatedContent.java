/*
 * Represents the related items for one content id: it fetches them from a server endpoint and
 * turns them back into JSON. didGetServerDataPort and didGetRequestParamsForPOST supply the
 * endpoint name and a POST body built from id and relatedContentType.
 * didReciveJSONObjectFromServer rebuilds relatedContentElements from the returned array, and
 * toJSON serializes whatever that list holds.
 */
package com.melvolix.game20210512152558;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GLRelatedContent extends GLData
{
    public enum kGLRelatedContentType
    {
        news,
        game,

    }

    /**
     * The constructor overwrites this, and it decides the contentType sent in the POST body.
     */
    public kGLRelatedContentType relatedContentType = kGLRelatedContentType.news;
    /**
     * Stays null until a response is handled; afterwards it is a list, which may be empty.
     */
    public ArrayList<GLRelatedContentElement> relatedContentElements = null;

    public GLRelatedContent (String contentId, kGLRelatedContentType relatedContentType)
    {
        super(contentId);

        this.relatedContentType = relatedContentType;
    }

    @Override
    public String toJSON()
    {
        String relatedContentJSON = null;

        // A null or empty list yields null rather than an empty array; two elements A and B give
        // {"relatedContentElements":[A, B]}.
        if (this.relatedContentElements != null && this.relatedContentElements.size() > 0)
        {
            for (GLRelatedContentElement element : this.relatedContentElements)
            {
                if (relatedContentJSON == null)
                {
                    relatedContentJSON = "{\"relatedContentElements\":[";
                    relatedContentJSON += element.toJSON();
                }
                else
                {
                    relatedContentJSON += ", ";
                    relatedContentJSON += element.toJSON();
                }
            }
            if (relatedContentJSON != null)
            {
                relatedContentJSON += "]}";
            }
        }

        return relatedContentJSON;
    }

    /**
     * 子类重写返回服务器接口的名字，
     * @return              返回类实体在服务器的接口的名字
     */
    @Override
    protected String didGetServerDataPort()
    {
        return "TwoCorrelation";
    }

    /**
     * 子类重写 返回请求的参数
     * @return              返回POST请求的参数JSON数据
     */
    @Override
    protected String  didGetRequestParamsForPOST()
    {
        String contentId = "";
        String contentType = "news";

        // A null id is sent as an empty string.
        if (this.id != null)
        {
            contentId = this.id;
        }

        // Only game changes the value, to "shouyou"; news keeps "news".
        switch (this.relatedContentType)
        {
            case game: contentType = "shouyou"; break;
            default: break;
        }

        // Always asks for page 1 with 20 elements per page.
        return "{\"contentId\":\"" + contentId +  "\", \"contentType\":\"" + contentType + "\", \"pageIndex\":1, \"elementsCountPerPage\":20}";
    }

    @Override
    protected void didReciveJSONObjectFromServer(JSONObject jsonObject, JSONArray jsonArray)
    {
        super.didReciveJSONObjectFromServer(jsonObject,jsonArray);

        // The list is replaced before the empty check, so an empty or missing array leaves an
        // empty list instead of earlier results.
        this.relatedContentElements = new ArrayList<GLRelatedContentElement>();

        if (jsonArray == null || jsonArray.length() < 1)
        {
            return;
        }

        try
        {
            int count = jsonArray.length();
            for (int index = 0; index < count; index++)
            {
                GLRelatedContentElement element = GLRelatedContentElement.relatedContentElementFromJSONObject(jsonArray.getJSONObject(index));
                // Entries that fail to parse come back null and are skipped.
                if (element != null)
                {
                    this.relatedContentElements.add(element);
                }
            }
        }
        catch(Exception e)
        {
            // A failure stops the loop but keeps the elements added before it.
            GSBaseLog.log("GLRelatedContent从JSON中建立出错:\n" + e.toString());
        }
    }
}
