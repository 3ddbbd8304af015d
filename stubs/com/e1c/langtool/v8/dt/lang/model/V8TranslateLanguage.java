// Stand-in for 1C:Language Tool: a translate language on a configuration language.
package com.e1c.langtool.v8.dt.lang.model;

import com._1c.g5.v8.dt.metadata.mdclass.Language;
import com.e1c.langtool.platform.TranslateLanguage;

import org.eclipse.emf.ecore.EStructuralFeature;

public record V8TranslateLanguage(Language language)
    implements TranslateLanguage
{
    @Override
    public String getLanguageCode()
    {
        return language.getLanguageCode();
    }

    @Override
    public String getName()
    {
        return language.getName();
    }

    public Object eGet(EStructuralFeature feature)
    {
        return language.eGet(feature);
    }
}
