// Stand-in for 1C:EDT: the namespace of a BM model.
package com._1c.g5.v8.bm.core;

public interface IBmNamespace
{
}
