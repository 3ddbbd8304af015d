// Stand-in for 1C:Language Tool: the key of a feature: names of containers and feature.
package com.e1c.langtool.emf.naming;

import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.emf.settings.EFeatureSettings;
import com.google.inject.ImplementedBy;

import org.eclipse.emf.ecore.EObject;

@ImplementedBy(ITranslationFeatureKeyProvider.Default.class)
public interface ITranslationFeatureKeyProvider
{
    FeatureKey getFeatureKey(EObject object, EFeatureSettings settings);

    class Default
        implements ITranslationFeatureKeyProvider
    {
        @Override
        public FeatureKey getFeatureKey(EObject object, EFeatureSettings settings)
        {
            String key = settings.getFeature().getName();
            for (EObject named = object; named != null; named = named.eContainer())
            {
                key = named.eGet(named.eClass().getEStructuralFeature("name")) + "." + key; //$NON-NLS-1$ //$NON-NLS-2$
            }
            return new FeatureKey(key);
        }
    }
}
