// Stand-in for 1C:Language Tool: plain, gives format strings back as they are.
package com.e1c.langtool.v8.dt.format;

import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;

public final class FormatUtils
{
    public static String processFormatContent(String content, ScriptVariant variant,
        FormatInternalizeTokenProvider provider)
    {
        return content;
    }
}
