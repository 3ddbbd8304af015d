// Stand-in for 1C:Language Tool: a provider of translation storages.
package com.e1c.langtool.storage;

import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.platform.TranslateLanguage;

public interface ITranslationStorageProvider
{
    interface Storage
    {
        String getTranslation(FeatureValue value, TranslateLanguage language);
    }
}
