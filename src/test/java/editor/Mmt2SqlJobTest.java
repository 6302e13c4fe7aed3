/*
 * Checks the translation of migration scripts into SQL in three ways: the editor-mmt2sql builder
 * on a throwaway project copied from the example folder, the program's main run in a child JVM
 * that reads a (script, model) pair from a file, and mmt2sql invoked directly on a single
 * transformation against the local MODEL. Builder and direct runs swap System.err for a buffer and
 * restore it in finally, so failures are judged from their reports. The builder needs the old data
 * model under .webdsl-datamodel in the project; project() writes it only when asked, which the
 * missing-old-version case relies on.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import workbench.Workbench;

/** The migration-script-to-SQL job (editor-mmt2sql), its command-line form and its rules. */
public class Mmt2SqlJobTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Resolved against the working directory, so these tests must run from the folder that holds
   * example.
   */
  private static final File EXAMPLE = new File("example");
  /**
   * Expected opening of the SQL for the example script; it is only ever checked as a prefix, which
   * is why the last line stops at the start of the CREATE TABLE statement.
   */
  private static final String EXAMPLE_SQL = String.join("\n",
      "ALTER TABLE `_Person` DROP COLUMN _birthday;",
      "ALTER TABLE `_Book` ADD `_pages` int(11) DEFAULT NULL;",
      "ALTER TABLE `_Book` DROP COLUMN _title;",
      "ALTER TABLE `_Book` ADD `_title` longtext COLLATE utf8_bin;",
      "DROP TABLE `_Publisher`;",
      "CREATE TABLE `_Press` (");
  /** Person, its subtype Author, Book with a single and a plural reference to Author, Shelf. */
  private static final String MODEL = "MM([Type(Name(\"Person\"), [], [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])]),"
      + " Type(Name(\"Author\"), [Name(\"Person\")], [Att(Name(\"pseudonym\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])]),"
      + " Type(Name(\"Book\"), [], [Att(Name(\"title\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]),"
      + " Att(Name(\"writer\"), DeclType(Name(\"Author\")), [Optional()]), Att(Name(\"editors\"), DeclType(Name(\"Author\")), [Plural()])]),"
      + " Type(Name(\"Shelf\"), [], [Att(Name(\"label\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])])])";

  /**
   * Whole file as UTF-8 text.
   */
  private static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), "UTF-8");
  }

  /** A project with the example's properties and migration script and, if asked, its stored old data model. */
  private File project(String script, boolean oldVersion) throws Exception {
    // Each call gets a new folder from the rule, so several projects in one test do not clash.
    File project = dir.newFolder();
    Files.copy(new File(EXAMPLE, "application.ini").toPath(), new File(project, "application.ini").toPath());
    // The script text is written exactly as given, so a caller can pass a script naming a type the
    // model lacks.
    Files.write(new File(project, "migration.mmt.aterm").toPath(), script.getBytes("UTF-8"));
    if (oldVersion) {
      // Without this folder and file, the build reports that it cannot open the data model file.
      File stored = new File(project, ".webdsl-datamodel");
      stored.mkdir();
      Files.copy(new File(EXAMPLE, "datamodel.aterm").toPath(), new File(stored, "datamodel.aterm").toPath());
    }
    return project;
  }

  /** The builder's exit code; its report (stderr) goes to the given buffer. */
  private static int build(File project, ByteArrayOutputStream report) throws Exception {
    // stderr is put back in finally, so a build that throws does not leave later tests writing
    // into the buffer.
    PrintStream err = System.err;
    System.setErr(new PrintStream(report, true));
    try {
      return Workbench.build("editor-mmt2sql", project, "migration.mmt");
    } finally {
      System.setErr(err);
    }
  }

  /** The SQL of one transformation against MODEL, through mmt2sql's direct form; null on failure. */
  private static String sql(String transformation) {
    Context context = Workbench.newContext(new File("."));
    // mmt2sql takes a pair of the transformation list and the model; an empty transformation
    // string makes the list empty.
    IStrategoTerm input = context.getFactory().parseFromString("(TransformationList([" + transformation + "]), " + MODEL + ")");
    PrintStream err = System.err;
    // The report is thrown away here, since callers only compare the returned string or null.
    System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
    try {
      IStrategoTerm result = Workbench.invoke(context, mmt2sql_0_0.instance, input);
      // A failed strategy gives null; on success the result is cast, so a non-string result would
      // throw ClassCastException.
      return result == null ? null : ((IStrategoString) result).stringValue();
    } finally {
      System.setErr(err);
    }
  }

  @Test
  public void builderTranslatesTheExampleScriptHeadFirstAgainstTheTransformedModel() throws Exception {
    // The true flag gives the project the old example model the builder needs.
    File project = project(read(new File(EXAMPLE, "migration.mmt.aterm")), true);
    assertEquals(0, build(project, new ByteArrayOutputStream()));
    // The builder writes its output into the project as example.migration.sql.
    String written = read(new File(project, "example.migration.sql"));
    // the fourth transformation finds Book.pages, which only the second one added
    assertTrue(written, written.startsWith(EXAMPLE_SQL));
    // A column definition further on, beyond the checked prefix.
    assertTrue(written, written.contains("`_city` varchar(255) COLLATE utf8_bin DEFAULT NULL,"));
  }

  /** The program's main run as users run it, in a child JVM with the test's class path; returns its exit code. */
  private static int runMain(String... args) throws Exception {
    // Uses the running JVM's java binary and class path, so the child sees the same compiled
    // classes, with editor.editor_2 as its main class.
    List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), "editor.editor_2"));
    command.addAll(List.of(args));
    // Output is merged and discarded, so only the exit code counts and the child never blocks on a
    // full pipe.
    Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    process.getOutputStream().close(); // no standard input
    // Blocks until the child exits; there is no timeout.
    return process.waitFor();
  }

  @Test
  public void commandLineReadsThePairAndWritesTheSqlAndFailsOnAnythingElse() throws Exception {
    File in = dir.newFile("in.aterm");
    File out = new File(dir.getRoot(), "out.sql");
    // The input holds the tuple (script, old model), in that order, built from the example files.
    Files.write(in.toPath(), ("(" + read(new File(EXAMPLE, "migration.mmt.aterm")) + ", " + read(new File(EXAMPLE, "datamodel.aterm")) + ")").getBytes("UTF-8"));
    assertEquals(0, runMain("-i", in.getPath(), "-o", out.getPath()));
    assertTrue(read(out).startsWith(EXAMPLE_SQL));
    // The second run feeds the model alone instead of a pair and must exit with 1.
    Files.write(in.toPath(), read(new File(EXAMPLE, "datamodel.aterm")).getBytes("UTF-8"));
    assertEquals(1, runMain("-i", in.getPath(), "-o", new File(dir.getRoot(), "none.sql").getPath()));
  }

  /**
   * In the second case the path 1, 4, 2 picks MODEL's type list, its fourth type Shelf, and that
   * type's second child, the super type slot, which the substitution fills with Person.
   */
  @Test
  public void typesAreAddedAsSubtypesOrMadeSubtypes() {
    // a subtype's columns go to its root type's table, a plural attribute gets a connection table
    String sub = sql("Transformation(APath(AbbrEntityStep(Name(\"Shelf\"))), Addition(Type(Name(\"Editor\"), Some(Name(\"Person\")),"
        + " [Att(Name(\"salary\"), PrimType(Name(\"Int\")), [MinCard(0), MaxCard(1)]), Att(Name(\"shelves\"), DeclType(Name(\"Shelf\")), [MinCard(0), MaxCard(-1)])])), [])");
    // MaxCard(-1) makes shelves plural, and the connection table's name joins the declaring type,
    // the attribute and the target: Editor_shelves_Shelf.
    assertTrue(sub, sub.startsWith("ALTER TABLE `_Person` ADD `_salary` int(11) DEFAULT NULL;\nCREATE TABLE `Editor_shelves_Shelf` (\n  `_Editor_id` binary(16) NOT NULL,"));
    // a root type that gets a super type: its columns and rows move to the super type's table
    assertEquals("ALTER TABLE `_Person` ADD `_label` varchar(255) COLLATE utf8_bin DEFAULT NULL;\n"
        + "INSERT INTO `_Person` (id, DISCRIMINATOR, version_opt_lock, _label) SELECT id, DISCRIMINATOR, version_opt_lock, _label FROM _Shelf;\n"
        + "DELETE FROM _Shelf;\n",
        sql("Transformation(APath(AbsPath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(4), AbbrIndexStep(2))))), Substitution(Some(Name(\"Person\"))), [])"));
  }

  @Test
  public void attributesAreRenamedAndGeneralizedToASuperType() {
    // The placeholders take the attribute to rename and its new name; the path ends at the
    // attribute's name.
    String name = "Transformation(APath(Step(AbbrEntityStep(Name(\"Book\")), Step(AbbrAttStep(Name(\"%s\")), AbbrNameStep()))), Substitution(\"%s\"), [])";
    // Ends at the name inside the attribute's DeclType, so the substitution changes which type a
    // reference points to.
    String type = "Transformation(APath(Step(AbbrEntityStep(Name(\"Book\")), Step(AbbrAttStep(Name(\"%s\")),"
        + " Step(AbbrFwdStep(NameTest(\"DeclType\")), AbbrNameStep())))), Substitution(\"%s\"), [])";
    // A single-valued attribute is renamed in place with CHANGE and keeps its column definition.
    assertEquals("ALTER TABLE `_Book` CHANGE _title `_heading` varchar(255) COLLATE utf8_bin DEFAULT NULL;\n", sql(String.format(name, "title", "heading")));
    // A plural attribute lives in its connection table, so both that table and its id column are
    // renamed.
    assertEquals("ALTER TABLE `Book_editors_Author` RENAME TO `Book_reviewers_Author`;\n"
        + "ALTER TABLE `Book_reviewers_Author` CHANGE `_editors_id` `_reviewers_id` binary(16) NOT NULL;\n", sql(String.format(name, "editors", "reviewers")));
    // Generalizing the single-valued writer to Person gives no statement, only a newline, while
    // the plural editors renames its connection table to end in the new target.
    assertEquals("\n", sql(String.format(type, "writer", "Person")));
    assertEquals("RENAME TABLE Book_editors_Author TO Book_editors_Person;\n", sql(String.format(type, "editors", "Person")));
    // Shelf is no super type of Author: no translation
    assertNull(sql(String.format(type, "writer", "Shelf")));
  }

  @Test
  public void globalizedPathsAndTheEmptyListAreTranslated() {
    // The inner path names only the attribute; the Book prefix from Globalization locates it, and
    // the removal drops that column.
    assertEquals("ALTER TABLE `_Book` DROP COLUMN _title;\n",
        sql("Globalization(APath(AbbrEntityStep(Name(\"Book\"))), Transformation(APath(AbbrAttStep(Name(\"title\"))), Removal(), []))"));
    // An empty transformation list translates to an empty string, not a failure.
    assertEquals("", sql(""));
  }

  @Test
  public void anUnknownTypeIsReportedAndTheBuilderFails() throws Exception {
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    // Magazine is not in the example's old model, so the builder must exit with 1, name rule
    // 'mmt2sql' and the type in its report, and write no SQL file.
    File project = project("TransformationList([Transformation(APath(Step(AbbrEntityStep(Name(\"Magazine\")), AbbrAttStep(Name(\"title\")))), Removal(), [])])", true);
    assertEquals(1, build(project, report));
    assertTrue(report.toString(), report.toString().contains("rule 'mmt2sql'") && report.toString().contains("Magazine"));
    assertFalse(new File(project, "example.migration.sql").exists());
  }

  @Test
  public void aMissingOldVersionIsReportedAndTheBuilderFails() throws Exception {
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    // Without the stored old model the report names the outer editor-mmt2sql rule, not mmt2sql.
    assertEquals(1, build(project(read(new File(EXAMPLE, "migration.mmt.aterm")), false), report));
    assertTrue(report.toString(), report.toString().contains("Cannot open data model file") && report.toString().contains("rule 'editor-mmt2sql'"));
  }
}
