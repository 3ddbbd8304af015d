// Stand-in for 1C:Language Tool: a translated value of a feature.
package com.e1c.langtool.collector;

public interface FeatureValue
{
    FeatureKey getFeatureKey();
}
