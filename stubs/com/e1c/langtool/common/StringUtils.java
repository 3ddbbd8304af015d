// Stand-in for 1C:Language Tool: checks of strings.
package com.e1c.langtool.common;

public final class StringUtils
{
    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value)
    {
        return !isNullOrEmpty(value);
    }
}
