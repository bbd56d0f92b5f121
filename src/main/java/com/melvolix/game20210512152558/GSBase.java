/*
 * Turns Java objects into JSON text without a JSON library. convertObjectToJSON lists an object's
 * fields, by key for a Map and by reflection otherwise, and formats each value with
 * conertObjectJSONValue. That method writes strings, numbers, booleans and characters directly and
 * formats arrays and collections element by element. It hands anything else back to
 * convertObjectToJSON, so nested objects recurse through both methods. Both return null rather
 * than throwing on null input.
 */
package com.melvolix.game20210512152558;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class GSBase {

    /**
     * 通过反射机制获取对象内的属性
     */
    public static ArrayList<GSBaseObjectField> getObjectFields(Object entity)
    {
        if (entity == null)
        {
            // A null entity gives null.
            return null;
        }

        ArrayList<Field> fields = null;
        Class entityClass = entity.getClass();

        // Walks from the runtime class up through its superclasses, listing subclass fields first.
        // It stops before GSBaseData, so the fields of GSBaseData and of classes above it are left
        // out; an entity whose class is GSBaseData itself gets null.
        while (true)
        {
            if (entityClass == null || entityClass == GSBaseData.class)
            {
                break;
            }

            if (fields == null)
            {
                fields = new ArrayList<Field>();
            }

            // getDeclaredFields includes private and static fields as well.
            for (Field field : entityClass.getDeclaredFields())
            {
                fields.add(field);
            }

            entityClass = entityClass.getSuperclass();
        }

        ArrayList<GSBaseObjectField> baseFields = null;

        // When no fields were found the result is null, not an empty list.
        if (fields != null && fields.size() > 0)
        {
            baseFields = new ArrayList<GSBaseObjectField>();
            for (Field field : fields)
            {
                String fieldName = field.getName();
                Class fieldType = field.getType();
                Object fieldValue = null;

                try
                {
                    // Without setAccessible, reading a field the caller cannot access throws; the
                    // exception is dropped and the field is kept with a null value.
                    fieldValue = field.get(entity);
                }
                catch (Exception e)
                {

                }

                baseFields.add(new GSBaseObjectField(fieldName, fieldType, fieldValue));
            }
        }

        return baseFields;
    }

    /**
     * 将Map中以字符串为键的键值对作为属性
     */
    public static ArrayList<GSBaseObjectField> getMapObjectFields(Map map)
    {
        // A null or empty map gives null.
        if (map == null)
        {
            return null;
        }

        ArrayList<GSBaseObjectField> baseFields = null;
        if (map != null && map.size() > 0 )
        {
            baseFields = new ArrayList<GSBaseObjectField>();
            Set set = map.keySet();
            for (Object key: set)
            {
                // Keys that are not Strings are skipped.
                if (key instanceof String)
                {
                    Object value = map.get(key);

                    String fieldName = (String)key;
                    // The type comes from the value's runtime class, and is null when the value is
                    // null.
                    Class fieldType = value == null ? null : value.getClass();

                    baseFields.add(new GSBaseObjectField(fieldName, fieldType, value));
                }
            }
        }

        return baseFields;
    }

    /**
     * Null input returns null, which callers that concatenate the result print as null.
     */
    public static String conertObjectJSONValue(Object value)
    {
        if (value == null)
        {
            return null;
        }


        String jsonStr = null;

        if (value instanceof String)
        {
            String propervalue = (String)value;
            // Backslashes are escaped first, so the backslashes added for quotes are not doubled;
            // CR and LF are dropped, not escaped. For a"b followed by a newline, the result is
            // "a\"b".
            propervalue = propervalue.replace("\\","\\\\");
            propervalue = propervalue.replace("\"","\\\"");
            propervalue = propervalue.replace("\r","");
            propervalue = propervalue.replace("\n","");

            jsonStr = "\"" + propervalue + "\"";
        }
        else if (value instanceof Boolean)
        {
            jsonStr = String.valueOf(value);
        }
        else if (value instanceof Integer)
        {
            jsonStr = String.valueOf(value);
        }
        else if (value instanceof Float)
        {
            jsonStr = String.valueOf(value);
        }
        else if (value instanceof Double)
        {
            jsonStr = String.valueOf(value);
        }
        else if (value instanceof Long || value instanceof Short || value instanceof Byte)
        {
            jsonStr = String.valueOf(value);
        }
        else if (value instanceof Character)
        {
            // Goes through the String branch, so 'x' becomes "x".
            jsonStr = conertObjectJSONValue(String.valueOf(value));
        }
        else if (value instanceof Object[])
        {
            Object[] objects = (Object[])value;

            if (objects != null && objects.length >= 1)
            {
                jsonStr = "[";
                for (Object obj : objects)
                {
                    String strIntenal = conertObjectJSONValue(obj);
                    // Elements that format to null, such as null entries, are dropped, so [null,
                    // 1] becomes [1].
                    if (strIntenal != null && strIntenal.length() > 0)
                    {
                        jsonStr += strIntenal + ", ";
                    }
                }
                // Removes the trailing ", ", so "[1, 2, " becomes "[1, 2]". When no element was
                // kept the text is just "[" and is left alone, giving "[]".
                if (jsonStr.length() >= 3)
                {
                    jsonStr = jsonStr.substring(0,jsonStr.length()-2);
                }
                jsonStr += "]";
            }
            else
            {
                jsonStr = "[]";
            }
        }
        else if (value instanceof ArrayList)
        {
            ArrayList objects = (ArrayList)value;

            if (objects != null && objects.size() >= 1)
            {
                jsonStr = "[";
                for (Object obj : objects)
                {
                    String strIntenal = conertObjectJSONValue(obj);
                    if (strIntenal != null && strIntenal.length() > 0)
                    {
                        jsonStr += strIntenal + ", ";
                    }
                }

                if (jsonStr.length() >= 3)
                {
                    jsonStr = jsonStr.substring(0,jsonStr.length()-2);
                }

                jsonStr += "]";
            }
            else
            {
                jsonStr = "[]";
            }
        }
        else if (value instanceof Collection)
        {
            Collection objects = (Collection)value;

            if (objects != null && objects.size() >= 1)
            {
                jsonStr = "[";
                for (Object obj : objects)
                {
                    String strIntenal = conertObjectJSONValue(obj);
                    if (strIntenal != null && strIntenal.length() > 0)
                    {
                        jsonStr += strIntenal + ", ";
                    }
                }

                if (jsonStr.length() >= 3)
                {
                    jsonStr = jsonStr.substring(0,jsonStr.length()-2);
                }

                jsonStr += "]";
            }
            else
            {
                jsonStr = "[]";
            }
        }
        else
        {
            // Maps and all other remaining objects are written as objects with named fields.
            jsonStr = convertObjectToJSON(value);
        }

        return jsonStr;
    }


    /**
     * Returns null for null input or when no fields are listed.
     */
    public static String convertObjectToJSON(Object entity)
    {
        String jsonStr = null;

        if (entity != null)
        {
            ArrayList<GSBaseObjectField> fields = null;

            if (entity instanceof Map)
            {
                 fields = GSBase.getMapObjectFields((Map)entity);
            }
            else
            {
                 fields = GSBase.getObjectFields(entity);
            }

            if (fields != null)
            {
                int len = fields.size();

                if (len >= 1)
                {
                    String tmpJsonStr = "{";
                    for (int index = 0; index < len; index++)
                    {
                        GSBaseObjectField field = fields.get(index);

                        // 跳过编译器生成的字段（如 this$0）
                        if (field != null &&  field.name.indexOf( "$") < 0)
                        {
                            // A null value is written here as the literal null, unlike a null
                            // array element, which is dropped.
                            String jsonValue = conertObjectJSONValue(field.value);
                            tmpJsonStr += "\"" + field.name + "\"" + ":" + jsonValue + ", ";
                        }
                    }

                    // Trims the last ", "; if every field was skipped, the text stays "{" and
                    // becomes "{}".
                    if (tmpJsonStr.length() >= 3)
                    {
                        tmpJsonStr = tmpJsonStr.substring(0,tmpJsonStr.length()-2);
                    }

                    tmpJsonStr += "}";

                    jsonStr = tmpJsonStr;
                }
            }
        }

        return jsonStr;
    }
}
