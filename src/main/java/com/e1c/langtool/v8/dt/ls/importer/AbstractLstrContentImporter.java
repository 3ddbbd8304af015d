/*
 * Imports translations for the localized-string maps of a model object from the project's
 * translation storage, writing them straight into those maps. Subclasses find the object and call
 * getCurrentStorage, then importInterfaces. For each map found by Utils.getAllLocalStrings and
 * each requested language, importInterfaces stores the translation from storage, or falls back to
 * the matching interface language's own map, or removes the entry. When the project's translation
 * properties ask for it, fillupEmptyInterface then fills empty entries along a chain of fallback
 * languages. The resource handlers in this base class import nothing and return an empty array.
 */
package com.e1c.langtool.v8.dt.ls.importer;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.core.filesystem.IQualifiedNameFilePathConverter;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com._1c.g5.v8.dt.core.platform.IDtProject;
import com._1c.g5.v8.dt.core.provider.TransactionalBmContentImporter;
import com._1c.g5.v8.dt.metadata.mdclass.Language;
import com._1c.g5.v8.dt.metadata.mdclass.ScriptVariant;
import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.common.StringUtils;
import com.e1c.langtool.emf.naming.ITranslationFeatureKeyProvider;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.e1c.langtool.emf.settings.IFeatureSettingsService;
import com.e1c.langtool.platform.ITranslatingProject;
import com.e1c.langtool.platform.ITranslatingProjectManager;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.storage.IStorageSettingsManager;
import com.e1c.langtool.storage.ITranslationStorageManager;
import com.e1c.langtool.storage.ITranslationStorageProvider;
import com.e1c.langtool.storage.StorageID;
import com.e1c.langtool.v8.dt.TranslationPreferences;
import com.e1c.langtool.v8.dt.TranslationProperties;
import com.e1c.langtool.v8.dt.collector.V8FeatureValue;
import com.e1c.langtool.v8.dt.format.FormatInternalizeTokenProvider;
import com.e1c.langtool.v8.dt.format.FormatUtils;
import com.e1c.langtool.v8.dt.lang.model.V8TranslateLanguage;
import com.e1c.langtool.v8.dt.settings.DtFeatureSettings;
import com.google.common.collect.Sets;
import com.google.inject.Inject;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

@SuppressWarnings("restriction")
public abstract class AbstractLstrContentImporter
    extends TransactionalBmContentImporter
{
    // Filename extension
    public static final String LSTR_EXT = "lstr"; //$NON-NLS-1$

    @Inject
    private ITranslatingProjectManager translatingProjectManager;

    @Inject
    private ITranslationFeatureKeyProvider featureKeyProvider;

    @Inject
    private IFeatureSettingsService featureSettingsService;

    @Inject
    private IStorageSettingsManager storageSettingsManager;

    @Inject
    private ITranslationStorageManager storageManager;

    @Inject
    private TranslationPreferences preferences;

    @Inject
    private FormatInternalizeTokenProvider formatTokenProvider;

    @Inject
    public AbstractLstrContentImporter(IBmModelManager bmModelManager,
        @SuppressWarnings("unused") IQualifiedNameFilePathConverter qualifiedNameFilePathConverter)
    {
        super(bmModelManager);
    }

    @Override
    public String getPipelineSegment()
    {
        // Name under which this importer is registered in the content import pipeline.
        return "IMP_LSTR"; //$NON-NLS-1$
    }

    @Override
    public Set<String> dependsOn()
    {
        // Places this segment after the segment named IMP_OTHER in the import pipeline.
        return Collections.singleton("IMP_OTHER"); //$NON-NLS-1$
    }

    @Override
    public boolean supports(IPath path)
    {
        String ext = path.getFileExtension();

        // The comparison is case-sensitive, so "LSTR" is not accepted, and a path with no
        // extension gives null and returns false.
        if (ext != null && LSTR_EXT.equals(ext))
        {
            return true;
        }

        return false;
    }

    protected ITranslationStorageProvider.Storage getCurrentStorage(IProject project)
    {
        // The storage is chosen by the storage ID in the edit section of the project's storage
        // settings; callers check the result for null.
        StorageID storageID = storageSettingsManager.getSettingsOrDefault(project).getEdit().getStorageId();
        return storageManager.getStorage(project, storageID);
    }

    /**
     * Set translated values for properties <code>LocalString</code>
     * in new resource from translation storage.
     *
     * @param obj EObject in the new resource.
     * @param path Path to new resource.
     * @param project Project.
     * @param storage Translation storage for project.
     * @param languages Set of languages to be translated.
     */
    protected void importInterfaces(EObject obj, IPath path, IProject project,
        ITranslationStorageProvider.Storage storage, Collection<TranslateLanguage> languages)
    {
        // The path is project-relative; the file is only recorded as the origin in each feature
        // value built below.
        IFile file = project.getFile(path);

        TranslationProperties properties = preferences.getTranslationProperties(project);
        ITranslatingProject translating = translatingProjectManager.getProject(project);
        TranslateLanguage sourceLanguage = translating.getDefaultLanguage();
        // Without a default language an empty code is used instead of null, so the source text
        // lookup below still runs.
        String sourceLanguageCode = sourceLanguage == null ? "" : sourceLanguage.getLanguageCode(); //$NON-NLS-1$

        Map<EObject, Collection<EStructuralFeature>> allLocalStrings = Utils.getAllLocalStrings(obj);
        for (Map.Entry<EObject, Collection<EStructuralFeature>> entry : allLocalStrings.entrySet())
        {
            URI objectUri = EcoreUtil.getURI(entry.getKey());
            // Only Language objects get the fallback to an interface language's own map; for other
            // owners lang and v8Lang stay null.
            Language lang =
                entry.getKey() instanceof Language ? (Language)entry.getKey() : null;

            // Takes the first V8TranslateLanguage among the interface languages whose name equals
            // the Language object's name, or null if none match.
            V8TranslateLanguage v8Lang = lang == null
                ? null
                : translating.getInterfaceLanguages().stream()
                    .filter(V8TranslateLanguage.class::isInstance)
                    .filter(l -> lang.getName().equals(l.getName()))
                    .map(V8TranslateLanguage.class::cast)
                    .findFirst().orElse(null);

            for (EStructuralFeature feature : entry.getValue())
            {
                EFeatureSettings settings = featureSettingsService.getSettings(feature, entry.getKey());
                @SuppressWarnings("unchecked")
                EMap<String, String> values = (EMap<String, String>)entry.getKey().eGet(feature);
                FeatureKey featureKey = featureKeyProvider.getFeatureKey(entry.getKey(), settings);
                // The feature value identifies this string for the storage lookup: feature key,
                // settings, source-language text, file and object URI.
                FeatureValue featureValue = new V8FeatureValue.Builder()
                    .setFeatureKey(featureKey)
                    .setFeatureSettings(settings)
                    .setValue(values.get(sourceLanguageCode))
                    .setFile(file)
                    .setObjectUri(objectUri)
                    .build();

                for (TranslateLanguage language : languages)
                {
                    String translation = storage.getTranslation(featureValue, language);
                    // For format-string features, the stored translation is passed through
                    // FormatUtils with the English script variant before use.
                    if (settings instanceof DtFeatureSettings && ((DtFeatureSettings)settings).isFormat())
                    {
                        translation = FormatUtils.processFormatContent(translation,
                            ScriptVariant.ENGLISH, formatTokenProvider);
                    }

                    // Order of precedence per language: a non-empty stored translation; else, for
                    // a Language object, the text that the matching interface language holds for
                    // the same feature and code; else the entry is removed, so no earlier text
                    // survives. For example, with nothing stored for "de" and the interface
                    // language's map holding "de", that text is copied in.
                    if (StringUtils.isNotEmpty(translation))
                    {
                        values.put(language.getLanguageCode(), translation);
                    }
                    else if (v8Lang != null && lang != null
                        && ((EMap<?, ?>)v8Lang.eGet(feature)).containsKey(language.getLanguageCode()))
                    {
                        values.put(language.getLanguageCode(),
                            (String)((EMap<?, ?>)v8Lang.eGet(feature)).get(language.getLanguageCode()));
                    }
                    else
                    {
                        values.removeKey(language.getLanguageCode());
                    }
                }

                // Filling runs only after every requested language is set, so a fallback can use a
                // value imported in the loop above.
                if (properties.fillEmptyInterfaceTranslation())
                {
                    for (TranslateLanguage language : languages)
                    {
                        // Languages that already have non-empty text are left as they are.
                        if (values.containsKey(language.getLanguageCode())
                            && !StringUtils.isNullOrEmpty(values.get(language.getLanguageCode())))
                        {
                            continue;
                        }

                        fillupEmptyInterface(properties, values, language);
                    }
                }
            }
        }
    }

    /**
     * Walks the chain of fallback languages given by the properties and copies the first non-empty
     * value found into the entry for language; if the chain yields no value, the map is left
     * unchanged.
     */
    protected static void fillupEmptyInterface(TranslationProperties properties,
        EMap<String, String> values, TranslateLanguage language)
    {
        TranslateLanguage newLang = properties.getLanguageToFillEmptyInterfaceTranslation(language);
        if (newLang == null)
        {
            return;
        }

        // The checked set stops cycles: with de falling back to fr and fr to de, checked starts as
        // {de}, fr is tried and added, the next step gives de, which is already checked, and the
        // loop ends.
        Set<String> checked = Sets.newHashSet(language.getLanguageCode());
        while (newLang != null && !checked.contains(newLang.getLanguageCode()))
        {
            String value = values.get(newLang.getLanguageCode());
            if (!StringUtils.isNullOrEmpty(value))
            {
                values.put(language.getLanguageCode(), value);
                return;
            }
            checked.add(newLang.getLanguageCode());
            newLang = properties.getLanguageToFillEmptyInterfaceTranslation(newLang);
        }
    }

    @Override
    protected byte[] handleResourceCreationOrModification(IBmPlatformTransaction transaction,
        IBmNamespace namespace, IDtProject project, IPath path, InputStream content,
        @SuppressWarnings("unused") boolean fullOverride)
    {
        // Returns an empty array rather than a content hash; LsDataContentImporter overrides this
        // to do the import.
        return new byte[] { };
    }

    /**
     * Deletion is ignored: no import and no cleanup.
     */
    @Override
    protected void handleResourceDeletion(IBmPlatformTransaction transaction, IBmNamespace namespace,
        IDtProject project, IPath path)
    {
    }

}
