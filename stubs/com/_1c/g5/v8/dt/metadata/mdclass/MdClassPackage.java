// Stand-in for 1C:EDT: the metadata model as a dynamic EMF package.
package com._1c.g5.v8.dt.metadata.mdclass;

import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.dt.mcore.impl.LocalStringMapEntryImpl;

import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class MdClassPackage
{
    public static final EClass LOCAL_STRING_MAP_ENTRY = EcoreUtil.copy(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY);

    public static final EClass MD_OBJECT = EcoreFactory.eINSTANCE.createEClass();

    static
    {
        EPackage mdclass = EcoreFactory.eINSTANCE.createEPackage();
        mdclass.getEClassifiers().addAll(List.of(LOCAL_STRING_MAP_ENTRY, MD_OBJECT));
        mdclass.setEFactoryInstance(new EFactoryImpl()
        {
            @Override
            public EObject create(EClass eClass)
            {
                // This stub factory gives a LocalStringMapEntryImpl for every class it is asked
                // for, whatever eClass is, whereas a generated EMF factory builds an instance of
                // the requested class.
                return new LocalStringMapEntryImpl();
            }
        });
        add(EcorePackage.Literals.ESTRING, "name", "languageCode"); //$NON-NLS-1$ //$NON-NLS-2$
        add(LOCAL_STRING_MAP_ENTRY, "synonym", "format"); //$NON-NLS-1$ //$NON-NLS-2$
        add(MD_OBJECT, "attributes"); //$NON-NLS-1$
    }

    private static void add(EClassifier type, String... names)
    {
        for (String name : names)
        {
            EStructuralFeature feature = type instanceof EClass ? EcoreFactory.eINSTANCE.createEReference()
                : EcoreFactory.eINSTANCE.createEAttribute();
            feature.setName(name);
            feature.setEType(type);
            if (feature instanceof EReference reference)
            {
                reference.setContainment(true);
                reference.setUpperBound(-1);
            }
            MD_OBJECT.getEStructuralFeatures().add(feature);
        }
    }

    public static class MdObject
        extends DynamicEObjectImpl
        implements IBmObject
    {
        public MdObject()
        {
            eSetClass(MD_OBJECT);
        }

        public Object get(String feature)
        {
            return eGet(MD_OBJECT.getEStructuralFeature(feature));
        }

        public MdObject set(String feature, Object value)
        {
            eSet(MD_OBJECT.getEStructuralFeature(feature), value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public EMap<String, String> map(String feature)
        {
            return (EMap<String, String>)get(feature);
        }

        public String getName()
        {
            return (String)get("name"); //$NON-NLS-1$
        }
    }

    public static class LanguageImpl
        extends MdObject
        implements Language
    {
        @Override
        public String getLanguageCode()
        {
            return (String)get("languageCode"); //$NON-NLS-1$
        }
    }
}
