// Stand-in for 1C:Language Tool: the key of a feature in the storage.
package com.e1c.langtool.collector;

public record FeatureKey(String key)
{
}
