// Stand-in for 1C:Language Tool: <name>_<code>.lstr translates <name>.mdo to <code>.
package com.e1c.langtool.v8.dt.resourcestorage;

import com.e1c.langtool.platform.ITranslatingProject;
import com.e1c.langtool.platform.ITranslatingProjectManager;
import com.e1c.langtool.platform.TranslateLanguage;
import com.google.inject.Inject;

import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;

public class V8FileNameConverter
    implements IV8FileNameConverter
{
    @Inject
    private ITranslatingProjectManager projectManager;

    @Override
    public Set<IFile> getV8File(IFile file)
    {
        String path = file.getProjectRelativePath().toString();
        int index = path.lastIndexOf('_');
        return index <= path.lastIndexOf('/') ? Set.of()
            : Set.of(file.getProject().getFile(new Path(path.substring(0, index) + ".mdo"))); //$NON-NLS-1$
    }

    @Override
    public TranslateLanguage getLanguage(IFile file)
    {
        ITranslatingProject project = projectManager.getProject(file.getProject());
        String path = file.getProjectRelativePath().removeFileExtension().toString();
        return project == null ? null : project.getInterfaceLanguages().stream()
            .filter(l -> path.endsWith('_' + l.getLanguageCode())).findFirst().orElse(null);
    }
}
