// Stand-in for 1C:EDT: the base of the content importers.
package com._1c.g5.v8.dt.core.provider;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com._1c.g5.v8.dt.core.platform.IDtProject;

import java.io.InputStream;
import java.util.Set;

import org.eclipse.core.runtime.IPath;

public abstract class TransactionalBmContentImporter
{
    protected TransactionalBmContentImporter(IBmModelManager bmModelManager)
    {
    }

    public abstract String getPipelineSegment();

    public abstract Set<String> dependsOn();

    public abstract boolean supports(IPath path);

    protected abstract byte[] handleResourceCreationOrModification(IBmPlatformTransaction transaction,
        IBmNamespace namespace, IDtProject project, IPath path, InputStream content, boolean fullOverride);

    protected abstract void handleResourceDeletion(IBmPlatformTransaction transaction, IBmNamespace namespace,
        IDtProject project, IPath path);
}
