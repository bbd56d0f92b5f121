/*
 * Plain JUnit tests of GSBase's conversion of objects to JSON. They cover fields from a subclass
 * up to but not including GSBaseData, strings with quotes and backslashes, lists, maps, boxed
 * values, null and empty input, and an inner class.
 */
package com.melvolix.game20210512152558;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;

public class GSBaseTest
{
    static class GSBaseTestParent extends GSBaseData
    {
        public Integer count = 7;
    }

    /**
     * In the expected output the child's fields come before the parent's count, so the conversion
     * walks from the object's own class upward.
     */
    static class GSBaseTestChild extends GSBaseTestParent
    {
        public String text = "a\"b\\c\nd";
        public Boolean flag = true;
        /**
         * The null entry is left out: the expected list is [1, 2].
         */
        public ArrayList<Object> list = new ArrayList<Object>(Arrays.asList(1, null, 2));
        public HashMap<String, Object> map = new HashMap<String, Object>(Collections.singletonMap("k", "v"));
    }

    class GSBaseTestInner
    {
        public String name = "inner";
    }

    @Test
    public void convertsFieldsDownToGSBaseData()
    {
        GSBaseTestChild child = new GSBaseTestChild();
        String expected = "{\"text\":\"a\\\"b\\\\cd\", \"flag\":true, \"list\":[1, 2], \"map\":{\"k\":\"v\"}, \"count\":7}";

        assertEquals(expected, GSBase.convertObjectToJSON(child));
        assertEquals(expected, child.toJSON());
        // Five fields: the child's four and count from the parent; an object with no fields gives
        // null rather than an empty list.
        assertEquals(5, GSBase.getObjectFields(child).size());
        assertNull(GSBase.getObjectFields(new GSBaseData()));
    }

    @Test
    public void innerClassObjectLeavesOutItsOuterObject()
    {
        // Only name is written; the inner object's hidden reference to its GSBaseTest instance is
        // left out.
        assertEquals("{\"name\":\"inner\"}", GSBase.convertObjectToJSON(new GSBaseTestInner()));
    }

    @Test
    public void nullAndEmptyValues()
    {
        assertNull(GSBase.convertObjectToJSON(null));
        // A map with a non-String key can't be converted and gives null.
        assertNull(GSBase.convertObjectToJSON(Collections.singletonMap(1, "v")));
        // An empty list gives [] rather than null, unlike an object with no fields.
        assertEquals("[]", GSBase.conertObjectJSONValue(new ArrayList<Object>()));
        // A null map value is written as null, unlike a null list entry, which is dropped.
        assertEquals("{\"k\":null}", GSBase.convertObjectToJSON(Collections.singletonMap("k", null)));
    }

    @Test
    public void everyBoxedPrimitiveIsAValue()
    {
        // Long, Short and Byte print as numbers and Character as a quoted string; array elements
        // join with ", ".
        assertEquals("[5, 6, 7, \"c\"]", GSBase.conertObjectJSONValue(new Object[] {5L, (short) 6, (byte) 7, 'c'}));
    }
}
