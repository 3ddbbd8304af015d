// Stand-in for 1C:EDT: an EDT project over its workspace project.
package com._1c.g5.v8.dt.core.platform;

import org.eclipse.core.resources.IProject;

public interface IDtProject
{
    IProject getWorkspaceProject();
}
