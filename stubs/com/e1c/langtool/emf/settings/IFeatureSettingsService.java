// Stand-in for 1C:Language Tool: feature settings; format is a format.
package com.e1c.langtool.emf.settings;

import com.e1c.langtool.v8.dt.settings.DtFeatureSettings;
import com.google.inject.ImplementedBy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@ImplementedBy(IFeatureSettingsService.Default.class)
public interface IFeatureSettingsService
{
    EFeatureSettings getSettings(EStructuralFeature feature, EObject object);

    class Default
        implements IFeatureSettingsService
    {
        @Override
        public EFeatureSettings getSettings(EStructuralFeature feature, EObject object)
        {
            return new DtFeatureSettings(feature, "format".equals(feature.getName())); //$NON-NLS-1$
        }
    }
}
