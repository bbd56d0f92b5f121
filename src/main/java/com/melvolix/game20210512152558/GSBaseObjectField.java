/*
 * Plain holder: the constructor stores its three arguments unchanged, and the fields stay public
 * and can be changed later.
 */
package com.melvolix.game20210512152558;

/**
 * One named, typed value of an object or a Map, as GSBase reads it.
 */
public class GSBaseObjectField
{
    public String name;
    public Class type;
    public Object value;

    public GSBaseObjectField(String name, Class type, Object value)
    {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
