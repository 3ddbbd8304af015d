// Stand-in for 1C:EDT: the FQN of a V8 file: src/Catalogs/Products/Products.mdo -> Catalog.Products.
package com._1c.g5.v8.dt.core.filesystem;

import com.google.inject.ImplementedBy;

import org.eclipse.core.resources.IFile;
import org.eclipse.xtext.naming.QualifiedName;

@ImplementedBy(IQualifiedNameFilePathConverter.Default.class)
public interface IQualifiedNameFilePathConverter
{
    QualifiedName getFqn(IFile file);

    class Default
        implements IQualifiedNameFilePathConverter
    {
        @Override
        public QualifiedName getFqn(IFile file)
        {
            String[] segments = file.getProjectRelativePath().segments();
            return segments.length != 4 || !"src".equals(segments[0]) ? null //$NON-NLS-1$
                : QualifiedName.create(segments[1].substring(0, segments[1].length() - 1), segments[2]);
        }
    }
}
