// Stand-in for 1C:EDT: an object of the BM model.
package com._1c.g5.v8.bm.core;

import org.eclipse.emf.ecore.EObject;

public interface IBmObject
    extends EObject
{
}
