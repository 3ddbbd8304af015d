/*
 * Bundle activator whose start and stop set and clear the static instance returned by getDefault,
 * which is null outside that span; it also builds one Guice injector lazily, with no modules.
 */
package com.e1c.langtool.v8.dt.ls.importer.internal;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator of the LS import plug-in.
 */
public class LsPlugin
    implements BundleActivator
{
    private static LsPlugin plugin;

    private Injector injector;

    public static LsPlugin getDefault()
    {
        return plugin;
    }

    @Override
    public void start(BundleContext context)
    {
        plugin = this;
    }

    @Override
    public void stop(BundleContext context)
    {
        plugin = null;
    }

    public synchronized Injector getInjector()
    {
        if (injector == null)
        {
            injector = Guice.createInjector();
        }
        return injector;
    }
}
