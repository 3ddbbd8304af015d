// Stand-in for 1C:EDT: a language of the configuration.
package com._1c.g5.v8.dt.metadata.mdclass;

import com._1c.g5.v8.bm.core.IBmObject;

public interface Language
    extends IBmObject
{
    String getName();

    String getLanguageCode();
}
