// Stand-in for 1C:EDT: the BM model manager.
package com._1c.g5.v8.dt.core.platform;

import com.google.inject.ImplementedBy;

@ImplementedBy(IBmModelManager.Default.class)
public interface IBmModelManager
{
    class Default
        implements IBmModelManager
    {
    }
}
