/*
 * Handles creation or modification of a localized-string data file. It always hashes the full
 * content and, when it can, applies the translation for the file's language to the model object
 * the file belongs to. It maps the file to candidate V8 files and takes the first existing one
 * whose qualified name resolves to a top object in the transaction. It gets the language from the
 * file name and passes the object, the storage and that single language to importInterfaces. Every
 * exit returns the SHA-256 hash of the content, whether or not anything was imported.
 */
package com.e1c.langtool.v8.dt.ls.importer;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.dt.core.filesystem.IQualifiedNameFilePathConverter;
import com._1c.g5.v8.dt.core.platform.IBmModelManager;
import com._1c.g5.v8.dt.core.platform.IDtProject;
import com._1c.g5.v8.dt.core.provider.BmContentImportSupport;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.storage.ITranslationStorageProvider;
import com.e1c.langtool.v8.dt.ls.importer.internal.LsPlugin;
import com.e1c.langtool.v8.dt.resourcestorage.IV8FileNameConverter;
import com.e1c.langtool.v8.dt.resourcestorage.V8FileNameConverter;
import com.google.common.hash.Hashing;
import com.google.common.io.ByteStreams;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.xtext.naming.QualifiedName;

/**
 * Content importer for data files of localized strings.
 */
@Singleton
public final class LsDataContentImporter
    extends AbstractLstrContentImporter
{
    /**
     * Gets the instance from the plugin's injector, where the class is bound as a singleton.
     */
    public static AbstractLstrContentImporter create()
    {
        return LsPlugin.getDefault().getInjector().getInstance(LsDataContentImporter.class);
    }

    @SuppressWarnings("restriction")
    @Inject
    private IQualifiedNameFilePathConverter qualifiedNameFilePathConverter;

    @Inject
    public LsDataContentImporter(IBmModelManager bmModelManager,
        IQualifiedNameFilePathConverter qualifiedNameFilePathConverter)
    {
        super(bmModelManager, qualifiedNameFilePathConverter);
    }

    /**
     * Taken from the plugin injector when the instance is built; it maps a data file to its V8
     * files and to its language.
     */
    private IV8FileNameConverter v8FileNameConverter = LsPlugin.getDefault().getInjector()
        .getInstance(V8FileNameConverter.class);

    @Override
    public byte[] handleResourceCreationOrModification(IBmPlatformTransaction transaction,
        IBmNamespace namespace, IDtProject project, IPath path, InputStream content,
        @SuppressWarnings("unused") boolean fullOverride)
    {
        // Reads the content through a SHA-256 hashing stream so the returned hash covers every
        // byte.
        @SuppressWarnings("restriction")
        BmContentImportSupport.NonCloseableHashingInputStream hashingIn =
            new BmContentImportSupport.NonCloseableHashingInputStream(Hashing.sha256(), content);
        try
        {
            // Must happen before any early return, because each return below hands back this hash;
            // an IOException is rethrown unchecked.
            ByteStreams.exhaust(hashingIn);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }

        IProject wsProject = project.getWorkspaceProject();
        // With no workspace project there is no file to resolve, so only the hash is returned.
        if (wsProject == null)
        {
            return hashingIn.hash().asBytes();
        }

        IFile file = wsProject.getFile(path);

        Set<IFile> v8files = v8FileNameConverter.getV8File(file);
        if (v8files == null || v8files.isEmpty())
        {
            return hashingIn.hash().asBytes();
        }

        IFile objectFile = null;
        IBmObject internalObject = null;
        // Skips V8 files that do not exist or have no qualified name, and stops at the first one
        // whose name resolves to a top object.
        for (IFile v8file : v8files)
        {
            if (!v8file.exists())
            {
                continue;
            }

            QualifiedName lsBaseFqn = qualifiedNameFilePathConverter.getFqn(v8file);
            if (lsBaseFqn == null)
            {
                continue;
            }

            internalObject = transaction.getTopObjectByFqn(namespace, lsBaseFqn.toString());
            if (internalObject != null)
            {
                objectFile = v8file;
                break;
            }
        }

        if (internalObject == null || objectFile == null)
        {
            return hashingIn.hash().asBytes();
        }

        // The language comes from the data file's name, not from the V8 file.
        TranslateLanguage language = v8FileNameConverter.getLanguage(file);
        if (language == null)
        {
            return hashingIn.hash().asBytes();
        }

        ITranslationStorageProvider.Storage storage = getCurrentStorage(wsProject);
        if (storage == null)
        {
            return hashingIn.hash().asBytes();
        }

        // The V8 object file's path is passed, so feature values record the object file rather
        // than the data file; only the one language from the file name is imported.
        importInterfaces(internalObject, objectFile.getProjectRelativePath(),
            wsProject, storage, Arrays.asList(language));

        return hashingIn.hash().asBytes();
    }

}
