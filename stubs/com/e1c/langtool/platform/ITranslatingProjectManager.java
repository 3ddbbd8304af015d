// Stand-in for 1C:Language Tool: the projects that the host puts in PROJECTS.
package com.e1c.langtool.platform;

import com.google.inject.ImplementedBy;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;

@ImplementedBy(ITranslatingProjectManager.Default.class)
public interface ITranslatingProjectManager
{
    Map<String, ITranslatingProject> PROJECTS = new HashMap<>();

    ITranslatingProject getProject(IProject project);

    class Default
        implements ITranslatingProjectManager
    {
        @Override
        public ITranslatingProject getProject(IProject project)
        {
            return PROJECTS.get(project.getName());
        }
    }
}
