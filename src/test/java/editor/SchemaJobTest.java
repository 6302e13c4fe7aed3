/*
 * Builds the example schema once per class from a copy of the example project in a class-wide
 * temporary folder, keeps the generated SQL in the static schema field, and lets most tests
 * inspect single CREATE TABLE statements cut out of it by table(). Two tests do their own runs:
 * the integrity check works directly on the example's parsed data models, and the missing-app-name
 * case builds a second copy with a broken ini in the per-test folder.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import workbench.Workbench;

/** The schema job (editor-wdl2schema) and the integrity check, on the README's example. */
public class SchemaJobTest {
  /**
   * Class-wide so the single build in buildTheExampleSchema serves every test.
   */
  @ClassRule public static TemporaryFolder shared = new TemporaryFolder();
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  private static final File EXAMPLE = new File("example");
  /**
   * Both are set once before any test and only read afterwards; table() depends on schema being
   * set.
   */
  private static File project;
  private static String schema;

  /** A copy of the example project, so that the job writes its schema outside the repository. */
  private static File copyOfExample(File target, String ini) throws Exception {
    // The ini text is passed in so a caller can supply a broken one; only these two files are
    // placed, which the file count in the last test relies on.
    Files.write(new File(target, "application.ini").toPath(), ini.getBytes("UTF-8"));
    Files.copy(new File(EXAMPLE, "example.app.aterm").toPath(), new File(target, "example.app.aterm").toPath());
    return target;
  }

  @BeforeClass
  public static void buildTheExampleSchema() throws Exception {
    project = copyOfExample(shared.getRoot(), new String(Files.readAllBytes(new File(EXAMPLE, "application.ini").toPath()), "UTF-8"));
    // Exit code 0 is required before reading the schema, which the build writes next to its input.
    assertEquals(0, Workbench.build("editor-wdl2schema", project, "example.app"));
    schema = new String(Files.readAllBytes(new File(project, "example.schema.sql").toPath()), "UTF-8");
  }

  /** The statement that creates the table, up to its closing semicolon. */
  private static String table(String name) {
    // The closing backquote makes the match exact, so a longer table name sharing the same start
    // is not picked.
    int start = schema.indexOf("CREATE TABLE `" + name + "`");
    assertTrue("no table " + name + " in\n" + schema, start >= 0);
    // Cuts at the first semicolon after the start, so a semicolon inside the body would cut the
    // statement short.
    return schema.substring(start, schema.indexOf(';', start));
  }

  @Test
  public void wdl2schemaWritesOneTablePerRootEntity() {
    // With limit -1 split keeps trailing empty pieces, so the piece count minus one is exactly the
    // number of CREATE TABLE statements.
    assertEquals(schema, 4, schema.split("CREATE TABLE ", -1).length - 1);
  }

  @Test
  public void integritycheckGivesOneQueryPerReferenceAndReportsAnUnknownType() throws Exception {
    Context context = Workbench.newContext(EXAMPLE);
    IStrategoTerm model = Workbench.parse(context, new File(EXAMPLE, "datamodel.aterm"));
    IStrategoTerm checks = Workbench.invoke(context, integritycheck_0_0.instance, model);
    assertNotNull(checks);
    String[] queries = ((IStrategoString) checks).stringValue().split("\n");
    assertEquals(2, queries.length);
    assertTrue(queries[0], queries[0].contains("Author_books_Book") && queries[0].contains("_Book"));
    assertTrue(queries[1], queries[1].contains("Book_publisher") && queries[1].contains("_Publisher"));
    // The faulty model refers to Printer; integritycheck reports it under foreign-key-check on
    // stderr and leaves the publisher query out of its result.
    IStrategoTerm fault = Workbench.parse(context, new File(EXAMPLE, "datamodel-fault.aterm"));
    java.io.PrintStream err = System.err;
    java.io.ByteArrayOutputStream report = new java.io.ByteArrayOutputStream();
    System.setErr(new java.io.PrintStream(report, true));
    try {
      checks = Workbench.invoke(Workbench.newContext(EXAMPLE), integritycheck_0_0.instance, fault);
    } finally {
      System.setErr(err);
    }
    assertTrue(report.toString(), report.toString().contains("foreign-key-check") && report.toString().contains("Printer"));
    assertFalse(((IStrategoString) checks).stringValue(), ((IStrategoString) checks).stringValue().contains("Book_publisher"));
  }

  @Test
  public void subTypeAttributesAreInlinedIntoTheRootTable() {
    // Author gets no table of its own; its pseudonym and a DISCRIMINATOR column sit in _Person.
    assertFalse(schema, schema.contains("`_Author`"));
    assertTrue(table("_Person"), table("_Person").contains("`_pseudonym` varchar(255)"));
    assertTrue(table("_Person"), table("_Person").contains("`DISCRIMINATOR`"));
  }

  @Test
  public void aReferenceIsAColumnAndACollectionAJoinTable() {
    // A single reference is a binary(16) column on the owner's table, while a collection gets its
    // own table whose owner column is named after the root table _Person, not Author.
    assertTrue(table("_Book"), table("_Book").contains("`Book_publisher` binary(16)"));
    String join = table("Author_books_Book");
    assertTrue(join, join.contains("`_Person_id` binary(16) NOT NULL") && join.contains("`_books_id` binary(16) NOT NULL"));
    assertFalse(table("_Person"), table("_Person").contains("books"));
  }

  @Test
  public void keysIndexesAndLengthsComeFromTheAnnotations() {
    // Expected here: a primary key on id, a unique key on email, length 100 for name with no index
    // on it, a plain index on Book's title and a unique key on Publisher's name.
    String person = table("_Person");
    assertTrue(person, person.contains("PRIMARY KEY (`id`)"));
    assertTrue(person, person.contains("UNIQUE KEY `_email` (`_email`)"));
    assertTrue(person, person.contains("`_name` varchar(100)"));
    assertFalse(person, person.contains("KEY `_name`"));
    assertTrue(table("_Book"), table("_Book").contains("KEY `_title` (`_title`)"));
    assertTrue(table("_Publisher"), table("_Publisher").contains("UNIQUE KEY `_name` (`_name`)"));
  }

  @Test
  public void aMissingAppNameFailsTheJobWithItsReport() throws Exception {
    // The ini lacks appname, so the build must fail.
    File broken = copyOfExample(dir.getRoot(), "dbname=editor_example\n");
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    int code;
    try {
      code = Workbench.build("editor-wdl2schema", broken, "example.app");
    } finally {
      System.setErr(err);
    }
    assertEquals(1, code);
    assertTrue(out.toString(), out.toString().contains("editor-wdl2schema"));
    // Only the two inputs were placed in the folder, so a count of two means the failed build
    // wrote no output.
    assertEquals(2, broken.list().length); // nothing written beside the two inputs
  }
}
