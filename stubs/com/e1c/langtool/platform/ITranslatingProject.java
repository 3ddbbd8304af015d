// Stand-in for 1C:Language Tool: a translated project; its first language is the default.
package com.e1c.langtool.platform;

import java.util.List;

public interface ITranslatingProject
{
    List<TranslateLanguage> getInterfaceLanguages();

    default TranslateLanguage getDefaultLanguage()
    {
        return getInterfaceLanguages().get(0);
    }
}
