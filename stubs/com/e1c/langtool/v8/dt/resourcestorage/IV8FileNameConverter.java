// Stand-in for 1C:Language Tool: relates lstr files to V8 files and languages.
package com.e1c.langtool.v8.dt.resourcestorage;

import com.e1c.langtool.platform.TranslateLanguage;

import java.util.Set;

import org.eclipse.core.resources.IFile;

public interface IV8FileNameConverter
{
    Set<IFile> getV8File(IFile file);

    TranslateLanguage getLanguage(IFile file);
}
