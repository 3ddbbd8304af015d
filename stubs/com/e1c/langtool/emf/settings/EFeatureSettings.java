// Stand-in for 1C:Language Tool: the translation settings of a feature.
package com.e1c.langtool.emf.settings;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface EFeatureSettings
{
    EStructuralFeature getFeature();
}
