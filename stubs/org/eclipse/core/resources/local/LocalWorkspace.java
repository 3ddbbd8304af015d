// Stand-in for the Eclipse workspace: a folder as an IProject of its files.
package org.eclipse.core.resources.local;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

public final class LocalWorkspace
{
    public static IProject getProject(File folder)
    {
        return (IProject)resource(IProject.class, folder, null, null);
    }

    private static Object resource(Class<?> type, File file, IProject project, IPath path)
    {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
            (self, method, args) -> switch (method.getName())
            {
                case "getFile" -> resource(IFile.class, new File(file, args[0].toString()), (IProject)self, //$NON-NLS-1$
                    (IPath)args[0]);
                // On the project, getProject and getProjectRelativePath give null here; Eclipse
                // gives the project itself and an empty path.
                case "getProject" -> project; //$NON-NLS-1$
                case "getProjectRelativePath" -> path; //$NON-NLS-1$
                case "getContents" -> new FileInputStream(file); //$NON-NLS-1$
                default -> File.class.getMethod(method.getName(), method.getParameterTypes()).invoke(file, args);
            });
    }
}
