// Stand-in for 1C:Language Tool: storage settings; every project edits in LSTR.
package com.e1c.langtool.storage;

import com.google.inject.ImplementedBy;

import org.eclipse.core.resources.IProject;

@ImplementedBy(IStorageSettingsManager.Default.class)
public interface IStorageSettingsManager
{
    Settings getSettingsOrDefault(IProject project);

    interface Settings
    {
        Edit getEdit();
    }

    interface Edit
    {
        StorageID getStorageId();
    }

    class Default
        implements IStorageSettingsManager
    {
        @Override
        public Settings getSettingsOrDefault(IProject project)
        {
            return () -> () -> ITranslationStorageManager.LSTR;
        }
    }
}
