/*
 * Finds every feature under a model object that holds localized-string map entries and groups
 * those features by the object that owns them.
 */
package com.e1c.langtool.v8.dt.ls.importer;

import com._1c.g5.v8.dt.mcore.impl.LocalStringMapEntryImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility functions for LS import module.
 */
public final class Utils
{
    private Utils()
    {
        // Nothing
    }

    /**
     * @param obj EObject for searching LocalString-s.
     * @return Mapping from source object to listed LocalString-s.
     */
    public static Map<EObject, Collection<EStructuralFeature>> getAllLocalStrings(EObject obj)
    {
        Map<EObject, Collection<EStructuralFeature>> result = new HashMap<>();

        EObject parent;
        // eAllContents visits every descendant but not obj itself; entries held directly by obj
        // are still found, because they are descendants with obj as their container.
        for (TreeIterator<EObject> iterator = obj.eAllContents(); iterator.hasNext();)
        {
            EObject child = iterator.next();

            if (child instanceof LocalStringMapEntryImpl
                && (parent = child.eContainer()) != null)
            {
                // Each entry sits in its owner's map feature, so the set holds that feature once
                // even when it has many entries. For example, a map with two entries gives one
                // feature. Empty maps have no entries and are never returned.
                result.computeIfAbsent(parent, k -> new HashSet<>()).add(child.eContainingFeature());
            }
        }
        return result;
    }

}
