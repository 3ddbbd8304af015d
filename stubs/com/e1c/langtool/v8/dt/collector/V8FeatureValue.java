// Stand-in for 1C:Language Tool: a feature value with its key and file.
package com.e1c.langtool.v8.dt.collector;

import com.e1c.langtool.collector.FeatureKey;
import com.e1c.langtool.collector.FeatureValue;
import com.e1c.langtool.emf.settings.EFeatureSettings;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;

public record V8FeatureValue(FeatureKey getFeatureKey, IFile getFile)
    implements FeatureValue
{
    public static class Builder
    {
        private FeatureKey featureKey;

        private IFile file;

        public Builder setFeatureKey(FeatureKey featureKey)
        {
            this.featureKey = featureKey;
            return this;
        }

        /**
         * setFeatureSettings, setValue and setObjectUri drop their argument here; the library's
         * built value carries them too.
         */
        public Builder setFeatureSettings(EFeatureSettings settings)
        {
            return this;
        }

        public Builder setValue(String value)
        {
            return this;
        }

        public Builder setFile(IFile file)
        {
            this.file = file;
            return this;
        }

        public Builder setObjectUri(URI objectUri)
        {
            return this;
        }

        public V8FeatureValue build()
        {
            return new V8FeatureValue(featureKey, file);
        }
    }
}
