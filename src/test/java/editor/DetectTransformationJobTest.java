/*
 * The tests exercise transformation derivation in two ways. One runs the job
 * editor-detect-transformation on a temporary project and reads the shop.mmt it writes. The other
 * calls weigh_and_derive_transformation_0_2 and weighed$D$T_0_3 directly on the old and current
 * models. The project helper stores an old model at the path webdsl_old_dm_name_0_0 gives, which
 * it asks for only after webdsl_load_properties_0_0 has read application.ini.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import workbench.Workbench;

public class DetectTransformationJobTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /** The stored version: Person(name, age : Int, email : Email) and Book(title). */
  private static final String OLD = "MM([Type(Name(\"Person\"),None(),["
      + "Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)]),"
      + "Att(Name(\"email\"),PrimType(Name(\"Email\")),[MinCard(1),MaxCard(1)])]),"
      + "Type(Name(\"Book\"),None(),[Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])])])";

  /** The current application: Person renamed to Customer, age now a String, email gone, orders new. */
  private static final String APP = "Application(\"shop\",[Section(\"data\",["
      + "EntityNoSuper(\"Customer\",[Property(\"name\",Simple(),SimpleSort(\"String\"),[]),"
      + "Property(\"age\",Simple(),SimpleSort(\"String\"),[]),"
      + "Property(\"orders\",Ref(),GenericSort(\"Set\",[SimpleSort(\"Book\")]),[])]),"
      + "EntityNoSuper(\"Book\",[Property(\"title\",Simple(),SimpleSort(\"String\"),[])])])])";

  /** A project with application.ini and shop.app (its syntax in shop.app.aterm); old version stored if given. */
  private File project(String oldModel) throws Exception {
    File project = dir.getRoot();
    write(new File(project, "application.ini"), "appname=shop\n");
    write(new File(project, "shop.app"), "");
    write(new File(project, "shop.app.aterm"), APP);
    if (oldModel != null) {
      Context context = Workbench.newContext(project);
      IStrategoTerm none = context.getFactory().makeTuple();
      // The properties must load before the old model's file name is asked for; the name is
      // resolved against the project, and its parent directories are created.
      assertNotNull(webdsl_load_properties_0_0.instance.invoke(context, none));
      String name = ((IStrategoString) webdsl_old_dm_name_0_0.instance.invoke(context, none)).stringValue();
      File file = context.resolve(name);
      file.getParentFile().mkdirs();
      write(file, oldModel);
    }
    return project;
  }

  private static void write(File file, String text) throws Exception {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  @Test
  public void theScriptHasEachKindOfChange() throws Exception {
    // Each of the four differences yields one line: the rename of Person, the new type of age, the
    // removal of email, and orders added with MinCard(0), MaxCard(-1) for the Set of Book.
    File project = project(OLD);
    assertEquals(0, Workbench.build("editor-detect-transformation", project, "shop.app"));
    assertEquals("/[][1]/Name/* : replace by Customer;\n"
        + "Person.age/PrimType/name : replace by String;\n"
        + "Person.email : remove;\n"
        + "Person/[] : add orders : Book (MinCard(0), MaxCard(-1));\n",
        new String(Files.readAllBytes(new File(project, "shop.mmt").toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void identicalModelsGiveTheEmptyTransformation() throws Exception {
    // No project files are needed here; with the same model as both old and current, the result is
    // TransformationList([]).
    Context context = Workbench.newContext(dir.getRoot());
    ITermFactory f = context.getFactory();
    IStrategoTerm model = f.parseFromString(OLD);
    IStrategoTerm result = weigh_and_derive_transformation_0_2.instance.invoke(context, f.makeTuple(model, model), model, model);
    assertEquals(f.parseFromString("TransformationList([])"), result);
  }

  @Test
  public void aLooserWeightBoundIsTriedUntilATransformationIsFound() throws Exception {
    Context context = Workbench.newContext(project(null));
    ITermFactory f = context.getFactory();
    IStrategoTerm old = f.parseFromString(OLD);
    // The current model is derived from APP by wdldm2m3_0_0, so it is MM of the two entity types
    // Customer and Book.
    IStrategoTerm current = wdldm2m3_0_0.instance.invoke(context, f.parseFromString(APP));
    IStrategoTerm pair = f.makeTuple(old, current);
    // four changes weigh too much for the first bound ...
    assertNull(weighed$D$T_0_3.instance.invoke(context, pair, old, current, editor_2.const438));
    // ... so the next bounds are tried, and the one that found the transformation stays set
    assertNotNull(weigh_and_derive_transformation_0_2.instance.invoke(context, pair, old, current));
    // After the successful derivation, the bound in effect is read back. It differs from const438,
    // and passing it to weighed$D$T_0_3 again succeeds, showing the search left the working bound
    // set.
    IStrategoTerm bound = get$Weight$Bound_0_0.instance.invoke(context, pair);
    assertNotEquals(editor_2.const438, bound);
    assertNotNull(weighed$D$T_0_3.instance.invoke(context, pair, old, current, bound));
  }

  @Test
  public void withoutAStoredVersionTheJobFailsWithoutAReport() throws Exception {
    File project = project(null);
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    int code;
    try {
      // Without a stored version, the job must exit with 1 and write no shop.mmt, and stderr must
      // not contain the message held in editor_2.const437.
      code = Workbench.build("editor-detect-transformation", project, "shop.app");
    } finally {
      System.setErr(err);
    }
    assertEquals(1, code);
    assertFalse(new File(project, "shop.mmt").exists());
    assertFalse(out.toString(), out.toString().contains(((IStrategoString) editor_2.const437).stringValue()));
  }
}
