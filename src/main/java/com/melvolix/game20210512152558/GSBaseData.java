/*
 * Gives data objects a toJSON, which GSBase builds from their fields.
 */
package com.melvolix.game20210512152558;

/**
 * Base class of data objects. GSBase.getObjectFields stops walking the superclasses here.
 */
public class GSBaseData
{
    public String toJSON()
    {
        return GSBase.convertObjectToJSON(this);
    }
}
