// Stand-in for 1C:EDT: an entry of a LocalString map.
package com._1c.g5.v8.dt.mcore.impl;

import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;

public class LocalStringMapEntryImpl
    extends EStringToStringMapEntryImpl
{
    @Override
    protected EClass eStaticClass()
    {
        return MdClassPackage.LOCAL_STRING_MAP_ENTRY;
    }
}
