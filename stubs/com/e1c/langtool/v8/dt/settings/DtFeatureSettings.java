// Stand-in for 1C:Language Tool: the settings of a V8 feature.
package com.e1c.langtool.v8.dt.settings;

import com.e1c.langtool.emf.settings.EFeatureSettings;

import org.eclipse.emf.ecore.EStructuralFeature;

public record DtFeatureSettings(EStructuralFeature getFeature, boolean isFormat)
    implements EFeatureSettings
{
}
