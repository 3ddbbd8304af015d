// Stand-in for 1C:Language Tool: empty, FormatUtils does not use it.
package com.e1c.langtool.v8.dt.format;

public class FormatInternalizeTokenProvider
{
}
