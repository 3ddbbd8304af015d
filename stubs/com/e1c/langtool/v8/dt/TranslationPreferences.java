// Stand-in for 1C:Language Tool: preferences from .settings/com.e1c.langtool.prefs.
package com.e1c.langtool.v8.dt;

import com.e1c.langtool.platform.ITranslatingProjectManager;
import com.e1c.langtool.storage.ITranslationStorageManager;
import com.google.inject.Inject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Path;

public class TranslationPreferences
{
    @Inject
    private ITranslatingProjectManager projectManager;

    public TranslationProperties getTranslationProperties(IProject project)
    {
        return new TranslationProperties(ITranslationStorageManager.read(project.getFile(
            new Path(".settings/com.e1c.langtool.prefs"))), projectManager.getProject(project)); //$NON-NLS-1$
    }
}
