/*
 * Drives the migration job end to end: each test builds a script from path-addressed
 * transformations of MODEL, runs it by name through Workbench.run with both standard streams
 * captured, and parses the last printed line back into a term. The helpers chain as change (one
 * transformation), then list (several), then migrate (run and parse), then assertMigrates (match
 * against an expected store). migrate leaves the captured error text in the errors field, so any
 * later check on errors reads what the most recent run reported. The database test instead
 * rebuilds two tables on a local server and reads their rows after the run.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import workbench.Workbench;

/**
 * The job migrate_internal_0_2 (store, with the migration script and the old data model as term
 * arguments), run by name through the start on an in-memory store and on the MariaDB server that
 * .ci/mariadb.sh starts (database editor_test, user editor, password editor), then the rules it
 * rests on, one transformation at a time on a small store of the example application's types.
 */
public class MigrateJobTest {
  /**
   * A fresh folder for each test, handed to Workbench.run as its folder argument.
   */
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Old data model in term form: four types, where Author names Person in its Some(...) super type
   * slot and each attribute carries cardinality bounds and, for Person.email and Publisher.name, a
   * Unique() marker.
   */
  static final String MODEL = "MM(["
      + "Type(Name(\"Person\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]),"
      + "  Att(Name(\"email\"), PrimType(Name(\"Email\")), [MinCard(1), MaxCard(1), Unique()])]),"
      + "Type(Name(\"Author\"), Some(Name(\"Person\")), [Att(Name(\"pseudonym\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])]),"
      + "Type(Name(\"Book\"), None(), [Att(Name(\"title\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)]),"
      + "  Att(Name(\"publisher\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1)])]),"
      + "Type(Name(\"Publisher\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1), Unique()])])])";
  /**
   * Objects have the form Type("id", [attribute(value), ...]); the Author object also carries name
   * and email, which its super type Person declares.
   */
  static final String PERSON = "Person(\"p1\", [name(\"Ann\"), email(\"ann@example.org\")])";
  static final String AUTHOR = "Author(\"a1\", [name(\"Bob\"), email(\"bob@example.org\"), pseudonym(\"B.\")])";
  static final String BOOKS = "Book(\"b1\", [title(\"Stratego\"), publisher(\"Acme\")]), Book(\"b2\", [title(\"Java\"), publisher(\"Acme\")])";
  /**
   * One object list per type in MODEL's order, with no list for Publisher; the reference test
   * below expects the migration to add a fourth list for it.
   */
  static final String STORE = "Model([Person([" + PERSON + "]), Author([" + AUTHOR + "]), Book([" + BOOKS + "])])";

  // transformations of MODEL; the path goes from the model's root by child numbers
  static final String RENAME_AUTHOR = change("Substitution(\"Writer\")", 1, 2, 1, 1);
  /**
   * Trace: 1 picks MM's type list, 1 the Person type, 3 its attribute list, 1 the name Att, 1 its
   * Name term and 1 the string inside, which the substitution replaces.
   */
  static final String RENAME_NAME = change("Substitution(\"fullName\")", 1, 1, 3, 1, 1, 1);
  /**
   * Path 1, 3, 3 is Book's attribute list; the expected stores show every existing Book object
   * gaining year(0) at the end of its attributes.
   */
  static final String ADD_YEAR = change("Addition(Att(Name(\"year\"), PrimType(Name(\"Int\")), [MinCard(1), MaxCard(1)]))", 1, 3, 3);
  /**
   * Path 1, 3, 3, 2 is the second Att in Book's list, publisher.
   */
  static final String REMOVE_PUBLISHER = change("Removal()", 1, 3, 3, 2);

  /**
   * Standard error text of the latest migrate call; used as the failure message of assertNotNull
   * and searched by the impossible-migration test.
   */
  private String errors;

  /**
   * Builds the path innermost first: the last step becomes a bare AbbrIndexStep and each earlier
   * step wraps the path so far, so change(c, 1, 3, 3) gives Step(RootPath(),
   * Step(AbbrIndexStep(1), Step(AbbrIndexStep(3), AbbrIndexStep(3)))). At least one step is
   * needed, since steps[steps.length - 1] throws on an empty array.
   */
  static String change(String change, int... steps) {
    String path = "AbbrIndexStep(" + steps[steps.length - 1] + ")";
    for (int i = steps.length - 2; i >= 0; i--) path = "Step(AbbrIndexStep(" + steps[i] + "), " + path + ")";
    return "Transformation(APath(Step(RootPath(), " + path + ")), " + change + ", [])";
  }

  /**
   * Joins already-built transformation terms into one TransformationList; the order given is the
   * order the tests expect them applied in.
   */
  static String list(String... transformations) {
    return "TransformationList([" + String.join(", ", transformations) + "])";
  }

  /**
   * Parses with a fresh factory; used both for printed results and for the expected patterns
   * handed to match.
   */
  static IStrategoTerm term(String text) {
    return new TermFactory().parseFromString(text);
  }

  /** Runs migrate_internal_0_2 by name as the start does; its printed result, or null on failure. */
  private IStrategoTerm migrate(String store, String script) throws Exception {
    // Both streams are swapped before the run and restored in finally, so a job that throws cannot
    // leave later tests printing into these buffers.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream(), reported = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    System.setErr(new PrintStream(reported, true, "UTF-8"));
    int code;
    try {
      // Arguments in the job's order: the store term text, then the script, then the old model.
      code = Workbench.run("migrate_internal_0_2", dir.getRoot(), store, script, MODEL);
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    errors = reported.toString("UTF-8");
    String[] lines = printed.toString("UTF-8").trim().split("\n");
    // Only the final printed line is parsed, so anything printed before it does not matter; a
    // nonzero exit code yields null even if something was printed.
    return code == 0 ? term(lines[lines.length - 1]) : null;
  }

  /**
   * Always migrates STORE; the captured error text becomes the failure message, and match compares
   * the whole parsed result against the expected term.
   */
  private void assertMigrates(String script, String expected) throws Exception {
    IStrategoTerm result = migrate(STORE, script);
    assertNotNull(errors, result);
    assertTrue(result.toString(), term(expected).match(result));
  }

  @Test
  public void migratesAnInMemoryStore() throws Exception {
    // Renaming Author changes both its list constructor and each of its objects to Writer, and the
    // later addition gives every Book year(0).
    assertMigrates(list(RENAME_AUTHOR, ADD_YEAR), "Model([Person([" + PERSON + "]), Writer([" + AUTHOR.replace("Author", "Writer")
        + "]), Book([Book(\"b1\", [title(\"Stratego\"), publisher(\"Acme\"), year(0)]), Book(\"b2\", [title(\"Java\"), publisher(\"Acme\"), year(0)])])])");
  }

  @Test
  public void migratesTheDatabase() throws Exception {
    String url = "jdbc:mariadb://localhost/editor_test";
    try (Connection c = DriverManager.getConnection(url, "editor", "editor"); Statement sql = c.createStatement()) {
      // Dropping and recreating both tables makes every run start from the same two objects,
      // whatever an earlier run left behind.
      sql.execute("DROP TABLE IF EXISTS objects, attributes");
      sql.execute("CREATE TABLE objects (id varchar(255) PRIMARY KEY, type varchar(255))");
      sql.execute("CREATE TABLE attributes (id varchar(255), name varchar(255), value text)");
      sql.execute("INSERT INTO objects VALUES ('a1', 'Author'), ('b1', 'Book')");
      // The doubled quote stores the title O'Reilly, and the expected rows show that value
      // surviving the migration unchanged.
      sql.execute("INSERT INTO attributes VALUES ('a1', 'name', 'Bob'), ('a1', 'pseudonym', 'B.'), ('b1', 'title', 'O''Reilly'), ('b1', 'publisher', 'Acme')");
      // The store term points the job at the same database; the script renames Author, removes
      // Book.publisher and adds Book.year, in that order.
      IStrategoTerm db = migrate("ModelDatabase(JDBCDatabase(\"" + url + "\", \"editor_test\", \"editor\", \"editor\", 1), [], None())",
          list(RENAME_AUTHOR, REMOVE_PUBLISHER, ADD_YEAR));
      assertNotNull(errors, db);
      // The job answers with the database store itself, whose second child must be the empty list.
      assertEquals("ModelDatabase", ((org.spoofax.interpreter.terms.IStrategoAppl) db).getConstructor().getName());
      assertEquals("[]", db.getSubterm(1).toString());
      List<String> rows = new ArrayList<>();
      // Sorting by id, then by attribute name fixes the row order the expected string depends on.
      try (ResultSet r = sql.executeQuery("SELECT o.id, type, name, value FROM objects o JOIN attributes a ON a.id = o.id ORDER BY o.id, name")) {
        while (r.next()) rows.add(r.getString(1) + " " + r.getString(2) + " " + r.getString(3) + "=" + r.getString(4));
      }
      // a1 keeps its rows under the new type name Writer, b1's publisher row is gone and a year
      // row with value 0 appears.
      assertEquals("[a1 Writer name=Bob, a1 Writer pseudonym=B., b1 Book title=O'Reilly, b1 Book year=0]", rows.toString());
    }
  }

  @Test
  public void eachKindOfTransformationChangesTheObjects() throws Exception {
    // Removing an attribute strips it from every object of the type; the next line removes the
    // whole Book type (path 1, 3) along with its object list.
    assertMigrates(REMOVE_PUBLISHER, STORE.replace(", publisher(\"Acme\")", ""));
    assertMigrates(change("Removal()", 1, 3), "Model([Person([" + PERSON + "]), Author([" + AUTHOR + "])])");
    // Path 1, 3, 3, 1, 2, 1, 1 ends at the String inside title's PrimType; renaming that type to
    // Text leaves the stored values untouched.
    assertMigrates(change("Substitution(\"Text\")", 1, 3, 3, 1, 2, 1, 1), STORE);
    // a String attribute becomes a reference to a Publisher found by its unique name, made once
    IStrategoTerm result = migrate(STORE, change("Substitution(DeclType(Name(\"Publisher\")))", 1, 3, 3, 2, 2));
    assertNotNull(errors, result);
    // Publisher's list is read as the store's fourth child although STORE has only three, so the
    // migration must have added it; both names hold the object lists inside.
    IStrategoTerm books = result.getSubterm(0).getSubterm(2).getSubterm(0), publishers = result.getSubterm(0).getSubterm(3).getSubterm(0);
    // Both books name Acme, yet exactly one Publisher object is expected.
    assertEquals(result.toString(), 1, publishers.getSubtermCount());
    IStrategoTerm acme = publishers.getSubterm(0), id = acme.getSubterm(0);
    assertTrue(result.toString(), term("[name(\"Acme\")]").match(acme.getSubterm(1)));
    for (int i = 0; i < 2; i++) {
      // Each book's second attribute, publisher, must now hold the new Publisher's id instead of
      // the string.
      assertTrue(result.toString(), id.match(books.getSubterm(i).getSubterm(1).getSubterm(1).getSubterm(0)));
    }
  }

  @Test
  public void addingARequiredReferenceIsReportedAsImpossible() throws Exception {
    // The job still succeeds and leaves STORE unchanged, but its error stream must mention an
    // impossible migration.
    assertMigrates(change("Addition(Att(Name(\"owner\"), DeclType(Name(\"Person\")), [MinCard(1), MaxCard(1)]))", 1, 3, 3), STORE);
    assertTrue(errors, errors.contains("Impossible migration"));
  }

  @Test
  public void renamingAnAttributeKeepsTheValuesOfTypeAndSubTypes() throws Exception {
    // replace rewrites every name( in STORE, including the name attribute of the Author object,
    // whose type inherits it from Person.
    assertMigrates(RENAME_NAME, STORE.replace("name(", "fullName("));
  }

  /**
   * Both changes use the path of Book.title's name string, and the expected store has only title(
   * replaced by label(, with the name attributes of Person and Author untouched.
   */
  @Test
  public void aTransformationListIsAppliedInOrderAgainstTheChangedModel() throws Exception {
    // the second rename finds Book.name only in the model the first one changed
    assertMigrates(list(change("Substitution(\"name\")", 1, 3, 3, 1, 1, 1), change("Substitution(\"label\")", 1, 3, 3, 1, 1, 1)),
        STORE.replace("title(", "label("));
  }
}
