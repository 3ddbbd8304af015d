// Stand-in for 1C:Language Tool: a project's fill preferences.
package com.e1c.langtool.v8.dt;

import com.e1c.langtool.platform.ITranslatingProject;
import com.e1c.langtool.platform.TranslateLanguage;

import java.util.Properties;

public record TranslationProperties(Properties lines, ITranslatingProject project)
{
    public boolean fillEmptyInterfaceTranslation()
    {
        return Boolean.parseBoolean(lines.getProperty("fillEmptyInterfaceTranslation")); //$NON-NLS-1$
    }

    public TranslateLanguage getLanguageToFillEmptyInterfaceTranslation(TranslateLanguage language)
    {
        String code = lines.getProperty("fillEmptyInterfaceTranslation." + language.getLanguageCode()); //$NON-NLS-1$
        return project.getInterfaceLanguages().stream().filter(l -> l.getLanguageCode().equals(code)).findFirst()
            .orElse(null);
    }
}
