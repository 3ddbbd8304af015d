// Stand-in for 1C:EDT: a BM transaction; gives top objects by FQN.
package com._1c.g5.v8.bm.core;

public interface IBmPlatformTransaction
{
    IBmObject getTopObjectByFqn(IBmNamespace namespace, String fqn);
}
