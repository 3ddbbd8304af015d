// Stand-in for 1C:Language Tool: a language that a project is translated to.
package com.e1c.langtool.platform;

public interface TranslateLanguage
{
    String getLanguageCode();

    String getName();
}
