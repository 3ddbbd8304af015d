// Stand-in for 1C:Language Tool: LSTR reads <name>_<code>.lstr beside the V8 file.
package com.e1c.langtool.storage;

import com.e1c.langtool.v8.dt.collector.V8FeatureValue;
import com.google.inject.ImplementedBy;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;

@ImplementedBy(ITranslationStorageManager.Default.class)
public interface ITranslationStorageManager
{
    StorageID LSTR = new StorageID("lstr"); //$NON-NLS-1$

    ITranslationStorageProvider.Storage getStorage(IProject project, StorageID storageId);

    static Properties read(IFile file)
    {
        Properties lines = new Properties();
        if (file.exists())
        {
            try (InputStreamReader reader = new InputStreamReader(file.getContents(), StandardCharsets.UTF_8))
            {
                lines.load(reader);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
        return lines;
    }

    class Default
        implements ITranslationStorageManager
    {
        @Override
        public ITranslationStorageProvider.Storage getStorage(IProject project, StorageID storageId)
        {
            return !LSTR.equals(storageId) ? null : (value, language) -> read(project.getFile(new Path(
                ((V8FeatureValue)value).getFile().getProjectRelativePath().removeFileExtension() + "_" //$NON-NLS-1$
                    + language.getLanguageCode() + ".lstr"))).getProperty(value.getFeatureKey().key()); //$NON-NLS-1$
        }
    }
}
