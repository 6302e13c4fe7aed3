/*
 * Each test writes application.ini, the source and its parsed syntax into a temporary project. It
 * then runs the job through Workbench.build with stdout and stderr captured, and checks the
 * database afterwards over JDBC. Even failing runs are expected to end with code 0 and the printed
 * result None(); the error text shows up only in stderr.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import workbench.Workbench;

/**
 * The job editor-createdatabase against the MariaDB server that .ci/mariadb.sh starts (database
 * editor_test, user editor, password editor), on a project the test writes.
 */
public class CreateDatabaseJobTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();

  private static final String SERVER = "localhost";
  private static final String APP = "application shop\n\nentity Person {\n  name :: String\n  age :: Int\n}\n";
  /**
   * The parsed form of APP: the one entity Person with the properties name and age.
   */
  private static final String AST = "Application(\"shop\", [Section(\"data\", [EntityNoSuper(\"Person\", ["
      + "Property(\"name\", Simple(), SimpleSort(\"String\"), []), Property(\"age\", Simple(), SimpleSort(\"Int\"), [])])])])";
  private String errors;
  private String printed;

  /**
   * Setup and checks open their own connections to the same server and database that
   * application.ini names.
   */
  private static Connection connect() throws Exception {
    return DriverManager.getConnection("jdbc:mariadb://" + SERVER + "/editor_test", "editor", "editor");
  }

  @Before
  public void emptyTheTestDatabase() throws Exception {
    try (Connection c = connect(); Statement s = c.createStatement()) {
      // Dropping and recreating the database before each test removes the tables of earlier tests;
      // DROP DATABASE without IF EXISTS fails when editor_test is missing.
      s.execute("DROP DATABASE editor_test");
      s.execute("CREATE DATABASE editor_test");
    }
  }

  private File project(String password) throws Exception {
    File p = dir.getRoot();
    // Only the password varies, so aWrongPasswordIsReported can write a wrong one while the other
    // keys stay the same.
    Files.write(new File(p, "application.ini").toPath(), ("appname=shop\ndbserver=" + SERVER
        + "\ndbname=editor_test\ndbuser=editor\ndbpassword=" + password + "\n").getBytes("UTF-8"));
    Files.write(new File(p, "shop.app").toPath(), APP.getBytes("UTF-8"));
    Files.write(new File(p, "shop.app.aterm").toPath(), AST.getBytes("UTF-8"));
    return p;
  }

  /** Runs the job as the host does; what it prints to stderr lands in errors, its printed result in printed. */
  private int build(File project) throws Exception {
    PrintStream err = System.err, out = System.out;
    ByteArrayOutputStream errBuffer = new ByteArrayOutputStream(), outBuffer = new ByteArrayOutputStream();
    System.setErr(new PrintStream(errBuffer, true, "UTF-8"));
    System.setOut(new PrintStream(outBuffer, true, "UTF-8"));
    try {
      // The finally block restores both streams before any assertion runs; printed is trimmed so a
      // trailing newline does not spoil the comparison with "None()".
      return Workbench.build("editor-createdatabase", project, "shop.app");
    } finally {
      System.setErr(err);
      System.setOut(out);
      errors = errBuffer.toString("UTF-8");
      printed = outBuffer.toString("UTF-8").trim();
    }
  }

  private static List<String> rows(String sql, String... values) throws Exception {
    List<String> rows = new ArrayList<>();
    try (Connection c = connect(); PreparedStatement s = c.prepareStatement(sql)) {
      // JDBC parameters start at 1, so values[0] fills the first question mark.
      for (int i = 0; i < values.length; i++) s.setString(i + 1, values[i]);
      try (ResultSet r = s.executeQuery()) {
        while (r.next()) rows.add(r.getString(1));
      }
    }
    return rows;
  }

  private static List<String> columns(String table) throws Exception {
    // Ordering by ordinal position makes the expected list check column order as well as names.
    return rows("SELECT column_name FROM information_schema.columns WHERE table_schema = ? AND table_name = ?"
        + " ORDER BY ordinal_position", "editor_test", table);
  }

  @Test
  public void createsTheTablesAndStoresTheDataModel() throws Exception {
    File p = project("editor");
    assertEquals(errors, 0, build(p));
    // The entity Person becomes the table _Person, with three fixed columns first and then one
    // underscore-prefixed column per property in declaration order.
    assertEquals(List.of("id", "DISCRIMINATOR", "version_opt_lock", "_name", "_age"), columns("_Person"));
    Context context = Workbench.newContext(p);
    ITermFactory f = context.getFactory();
    IStrategoTerm properties = webdsl_load_properties_0_0.instance.invoke(context, f.makeTuple());
    // The model read through the loaded properties must equal the stored datamodel.aterm, and
    // datamodel.txt must hold the application source unchanged.
    IStrategoTerm model = get_app_0_1.instance.invoke(context, properties, f.makeString(p.getPath()));
    assertNotNull(model);
    assertEquals(model, Workbench.parse(context, new File(p, ".webdsl-datamodel/datamodel.aterm")));
    assertEquals(APP, new String(Files.readAllBytes(new File(p, ".webdsl-datamodel/datamodel.txt").toPath()), "UTF-8"));
  }

  @Test
  public void aFailingStatementIsReportedAndTheJobStillEndsWithNone() throws Exception {
    File p = project("editor");
    try (Connection c = connect(); Statement s = c.createStatement()) {
      // A _Person table that already exists makes the job's CREATE TABLE fail; the report must
      // name the rule executeUpdatesNow, and the data model version is still written.
      s.execute("CREATE TABLE _Person (id int)");
    }
    assertEquals(0, build(p));
    assertEquals("None()", printed);
    assertTrue(errors, errors.contains("Table '_Person' already exists"));
    assertTrue(errors, errors.contains("rule 'executeUpdatesNow'"));
    assertTrue("the version is stored all the same", new File(p, ".webdsl-datamodel/datamodel.aterm").isFile());
  }

  @Test
  public void aWrongPasswordIsReported() throws Exception {
    assertEquals(0, build(project("wrong")));
    assertEquals("None()", printed);
    assertTrue(errors, errors.contains("Access denied for user 'editor'"));
    // When access is denied, the job must leave the database without any table at all.
    assertEquals(List.of(), rows("SELECT table_name FROM information_schema.tables WHERE table_schema = ?", "editor_test"));
  }
}
