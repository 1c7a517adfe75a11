/*
 * Converts between Date and an epoch-millisecond Long for Room columns, mapping null to null both
 * ways so nullable dates stay nullable.
 */
package com.fenriria.heifersolver.room;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

public class DateConverter
{
    @TypeConverter
    public Date fromTimestamp(Long value)
    {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long dateToTimestamp(Date date)
    {
        if (date == null)
        {
            return null;
        } else
            {
                return date.getTime();
            }
    }

}
