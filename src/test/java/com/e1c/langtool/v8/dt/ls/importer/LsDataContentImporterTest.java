/*
 * Builds in-memory metadata: a Products catalog containing a Price attribute, and an English
 * language object, each holding Russian text. It registers Russian, English and German for the
 * folder project and passes each listed .lstr file to the importer. Afterwards every synonym and
 * format entry is dumped as object.feature code=value lines. The test compares these lines with
 * the expected text, and main prints them for any folder and files given.
 */
package com.e1c.langtool.v8.dt.ls.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage.LanguageImpl;
import com._1c.g5.v8.dt.metadata.mdclass.MdClassPackage.MdObject;
import com.e1c.langtool.platform.ITranslatingProjectManager;
import com.e1c.langtool.platform.TranslateLanguage;
import com.e1c.langtool.v8.dt.lang.model.V8TranslateLanguage;
import com.e1c.langtool.v8.dt.ls.importer.internal.LsPlugin;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.local.LocalWorkspace;
import org.eclipse.core.runtime.Path;
import org.junit.Test;

public class LsDataContentImporterTest
{
    @Test
    public void importsTranslationsOfProjectLanguages() throws Exception
    {
        String products = "src/Catalogs/Products/Products_";
        // Russian lines come first because they are put into the maps before importing. No fr
        // lines are expected, and fr is not one of the three registered languages.
        assertEquals("""
            Products.synonym ru=Товары
            Products.synonym en=Products
            Products.synonym de=Produkte
            Price.synonym ru=Цена
            Price.format ru=ЧДЦ=2
            Price.format en=NFD=2
            Price.format de=NFD=2
            English.synonym ru=Английский
            English.synonym de=Englisch
            """, importFiles("src/test/resources/project", products + "en.lstr", products + "de.lstr",
            products + "fr.lstr", "src/Languages/English/English_de.lstr"));
        assertTrue(LsDataContentImporter.create().supports(new Path("a.lstr"))
            && !LsDataContentImporter.create().supports(new Path("a.mdo")));
    }

    /**
     * Takes the project folder first and project-relative files after it, and prints the same dump
     * the test checks.
     */
    public static void main(String[] args) throws Exception
    {
        System.out.print(importFiles(args));
    }

    private static String importFiles(String... args) throws Exception
    {
        LanguageImpl english = new LanguageImpl();
        english.map("synonym").put("ru", "Английский");
        english.map("synonym").put("de", "Englisch");
        List<TranslateLanguage> languages = List.of(language(new LanguageImpl(), "Russian", "ru"),
            language(english, "English", "en"), language(new LanguageImpl(), "Deutsch", "de"));
        MdObject price = new MdObject().set("name", "Price");
        price.map("synonym").put("ru", "Цена");
        price.map("format").put("ru", "ЧДЦ=2");
        // Setting attributes makes products the container of price, so feature keys built along
        // eContainer for price pass through products as well.
        MdObject products = new MdObject().set("name", "Products").set("attributes", List.of(price));
        products.map("synonym").put("ru", "Товары");
        IProject project = LocalWorkspace.getProject(new File(args[0]));
        // PROJECTS is static and keyed by the project name, here the folder's name, so repeated
        // calls replace the earlier entry.
        ITranslatingProjectManager.PROJECTS.put(project.getName(), () -> languages);
        // Starting the plugin sets its static default instance; start never reads the context
        // argument.
        new LsPlugin().start(null);
        for (int i = 1; i < args.length; i++)
        {
            Path path = new Path(args[i]);
            try (InputStream content = project.getFile(path).getContents())
            {
                // The first lambda serves as the transaction, giving the catalog or the language
                // for their FQNs and null for any other. The namespace is null, the second lambda
                // supplies the workspace project, and fullOverride is true.
                LsDataContentImporter.create().handleResourceCreationOrModification((namespace, fqn) ->
                    "Catalog.Products".equals(fqn) ? products : "Language.English".equals(fqn) ? english : null,
                    null, () -> project, path, content, true);
            }
        }
        StringBuilder text = new StringBuilder();
        for (MdObject object : List.of(products, price, english))
        {
            for (String feature : List.of("synonym", "format"))
            {
                object.map(feature).forEach(entry -> text.append(object.getName() + '.' + feature + ' '
                    + entry.getKey() + '=' + entry.getValue() + '\n'));
            }
        }
        return text.toString();
    }

    private static V8TranslateLanguage language(LanguageImpl language, String name, String code)
    {
        language.set("name", name).set("languageCode", code);
        return new V8TranslateLanguage(language);
    }
}
