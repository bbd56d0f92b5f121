/*
 * Holds one related-content entry: relatedContentElementFromJSONObject reads it from a server
 * object, and toJSON writes it back out with some keys renamed.
 */
package com.melvolix.game20210512152558;

import org.json.JSONObject;

public class GLRelatedContentElement
{
    public String id = null;
    public String contentType = null;
    public String title = null;
    public String thumbnailURL = null;
    public String adId = null;

    public static GLRelatedContentElement relatedContentElementFromJSONObject(JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return null;
        }

        // getString throws when a key is missing, so all five keys are required; any failure is
        // swallowed and null is returned.
        try {
            GLRelatedContentElement relatedContent = new GLRelatedContentElement();
            relatedContent.id = jsonObject.getString("contentId");
            relatedContent.contentType = jsonObject.getString("contentType");
            relatedContent.title = jsonObject.getString("title");
            relatedContent.thumbnailURL = jsonObject.getString("thumbnailUrl");
            relatedContent.adId = jsonObject.getString("adId");
            return relatedContent;

        } catch (Exception e) { }

        return null;
    }

    /**
     * Keys change on output: contentId becomes id, contentType becomes type and thumbnailUrl
     * becomes thumbnailURL. For a null field conertObjectJSONValue returns null, which
     * concatenates as the JSON literal null.
     */
    public String toJSON()
    {
        return "{\"id\":" + GSBase.conertObjectJSONValue(this.id) + ", "
                + "\"type\":" + GSBase.conertObjectJSONValue(this.contentType) + ","
                + " \"title\":" + GSBase.conertObjectJSONValue(this.title) + ","
                + " \"thumbnailURL\":" + GSBase.conertObjectJSONValue(this.thumbnailURL) + ","
                + " \"adId\":" + GSBase.conertObjectJSONValue(this.adId) + "}";
    }
}
