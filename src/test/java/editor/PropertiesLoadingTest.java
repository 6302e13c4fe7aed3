/*
 * Loads application.ini through webdsl_load_properties in a context on a project folder, then
 * reads single keys through their own strategies. The cases cover a key that is present, a key
 * that is absent but answers with a default, one that is absent and fails, a file one folder above
 * the project, and no file at all.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import workbench.Workbench;

public class PropertiesLoadingTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /** Writes the properties into the temporary folder and loads them in a context on the given project folder. */
  private Context load(String ini, File project) throws Exception {
    // The file always goes to the temporary root; passing a subfolder as the project checks the
    // lookup one level up.
    Files.write(new File(dir.getRoot(), "application.ini").toPath(), ini.getBytes());
    Context context = Workbench.newContext(project);
    // Fails the test at once when loading fails, so callers always get a loaded context.
    assertNotNull(webdsl_load_properties_0_0.instance.invoke(context, context.getFactory().makeTuple()));
    return context;
  }

  /**
   * Throws ClassCastException if the strategy's result is not a string term.
   */
  private static String string(IStrategoTerm t) {
    return ((IStrategoString) t).stringValue();
  }

  @Test
  public void keysAreReadBackFromTheProjectsPropertiesFile() throws Exception {
    Context context = load("appname=shop\n", dir.getRoot());
    IStrategoTerm none = context.getFactory().makeTuple();
    assertEquals("shop", string(webdsl_app_name_0_0.instance.invoke(context, none)));
    // dbserver is not in the file, yet it answers localhost.
    assertEquals("localhost", string(webdsl_dbserver_0_0.instance.invoke(context, none)));
    // a second load finds the properties loaded and answers with the application root
    assertEquals(IStrategoTerm.STRING, webdsl_load_properties_0_0.instance.invoke(context, none).getTermType());
  }

  @Test
  public void aMissingKeyIsReportedAndFails() throws Exception {
    Context context = load("appname=shop\n", dir.getRoot());
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    try {
      // dbname has no entry: the strategy fails with null and names the key on stderr.
      assertNull(webdsl_dbname_0_0.instance.invoke(context, context.getFactory().makeTuple()));
    } finally {
      System.setErr(err);
    }
    assertTrue(out.toString(), out.toString().contains("dbname"));
  }

  @Test
  public void aPropertiesFileOneFolderUpIsFound() throws Exception {
    Context context = load("appname=shop\n", dir.newFolder("src"));
    assertEquals("shop", string(webdsl_app_name_0_0.instance.invoke(context, context.getFactory().makeTuple())));
  }

  @Test
  public void noPropertiesFileFailsTheLoad() throws Exception {
    // No application.ini is written anywhere in this test, so loading must fail.
    Context context = Workbench.newContext(dir.newFolder("a", "b", "c"));
    assertNull(webdsl_load_properties_0_0.instance.invoke(context, context.getFactory().makeTuple()));
  }
}
