/*
 * The test fills the database with tables shaped like entity tables: a super-type table that also
 * holds a Student row, a table without attribute columns, and a join table. It then runs six
 * passes over a ModelDatabase term bound to that database. Each pass receives the term the
 * previous one returned, so they run in the order listed. In the end only the gterm table may
 * remain, with one row per object and attribute.
 */
package editor;

import static org.junit.Assert.*;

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
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import workbench.Workbench;

public class GtermPassesTest {
  // the test database that .ci/mariadb.sh sets up; the test empties and fills it
  static final String URL = "jdbc:mariadb://localhost:3306/editor_test";

  @Rule public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Each row's columns are joined with commas; an SQL NULL is read as a null String, which
   * String.join writes as "null".
   */
  static List<String> rows(Statement sql, String query) throws Exception {
    List<String> rows = new ArrayList<>();
    try (ResultSet r = sql.executeQuery(query)) {
      while (r.next()) {
        List<String> row = new ArrayList<>();
        for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) row.add(r.getString(i));
        rows.add(String.join(",", row));
      }
    }
    return rows;
  }

  @Test
  public void thePassesMoveTypeAndReferenceTablesIntoTheGenericTermStore() throws Exception {
    try (Connection c = DriverManager.getConnection(URL, "editor", "editor"); Statement sql = c.createStatement()) {
      // Every table is dropped first, so earlier runs leave nothing behind; backticks quote each
      // name.
      for (String table : rows(sql, "SHOW TABLES")) sql.execute("DROP TABLE `" + table + "`");
      // Student is stored in its super type's table; Tag has no attribute column
      sql.execute("CREATE TABLE _Person (id varchar(32), DISCRIMINATOR varchar(255), version_opt_lock int, _name varchar(255), Person_home varchar(32))");
      // The row s1 has the type Student but lives in _Person; its Person_home column refers to p1.
      sql.execute("INSERT INTO _Person VALUES ('p1', 'Person', 0, 'Ann', NULL), ('s1', 'Student', 0, 'Bob', 'p1')");
      sql.execute("CREATE TABLE _Tag (id varchar(32), DISCRIMINATOR varchar(255), version_opt_lock int)");
      sql.execute("INSERT INTO _Tag VALUES ('t1', 'Tag', 0)");
      sql.execute("CREATE TABLE Student_friends_Person (_Student_id varchar(32), _friends_id varchar(32))");
      // The join table links s1 to p1, which the check below expects to find as the attribute
      // friends.
      sql.execute("INSERT INTO Student_friends_Person VALUES ('s1', 'p1')");

      Context context = Workbench.newContext(dir.getRoot());
      IStrategoTerm db = context.getFactory().parseFromString(
          "ModelDatabase(JDBCDatabase(\"" + URL + "\", \"editor_test\", \"editor\", \"editor\", 1), [], Some(\"fix\"))");
      for (Strategy pass : new Strategy[]{init$Gterm$Database_0_0.instance, flatten$Database$Objects_0_0.instance,
          flatten$Database$Refs_0_0.instance, delete$Restorable$Tables_0_0.instance, unfix$Ids_0_0.instance,
          flush$Update$Cache_0_0.instance}) {
        db = pass.invoke(context, db);
        // The assertion message is the class name of the pass, showing which pass returned null.
        assertNotNull(pass.getClass().getName(), db);
      }
      assertEquals(editor_2.constNone0, db.getSubterm(2));
      assertEquals(List.of("gterm"), rows(sql, "SHOW TABLES"));
      // The type Tag has no attribute column, yet t1 still gets one row, with a null name and
      // value; s1 gets rows for its column, its reference and its join-table link.
      assertEquals(List.of("p1,Person,name,Ann", "s1,Student,friends,p1", "s1,Student,home,p1", "s1,Student,name,Bob",
          "t1,Tag,null,null"), rows(sql, "SELECT id, type, name, value FROM gterm ORDER BY id, name"));
    }
  }
}
