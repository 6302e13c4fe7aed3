package editor;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;

/**
 * The primitives through which the strategies reach the database, registered by name in a
 * Context (editor_2.init does so):
 * <ul>
 * <li>JDBC_execute_update: current = one SQL text, term arguments (url, name, user, password) of
 * JDBCDatabase; runs it and gives the number of rows changed (an int).</li>
 * <li>JDBC_execute_query: as JDBC_execute_update; gives the rows of the query's result as a list
 * of rows, each a list of field strings (NULL as "NULL", as the command-line client prints it).</li>
 * <li>CLIENT_run: term arguments (server, database, user, password, SQL file, output file) of a
 * ClientDatabase run; runs MariaDB's command-line client mariadb in batch mode on the SQL file,
 * writing its output (tab-separated rows, no column names) to the output file, and gives the
 * current term when the client exits with 0.</li>
 * </ul>
 * Each fails (null) on an error and prints the error to stderr. A SQL text may hold several
 * statements (the schema of a type holds one per table). The URL the properties give starts with
 * jdbc:mysql:, which MariaDB's driver takes once permitMysqlScheme is set.
 */
public final class JdbcPrimitives
{
  private JdbcPrimitives() {}

  public static void register(Context context)
  {
    context.registerPrimitive("JDBC_execute_update", (c, current, sargs, targs) -> executeUpdate(c, current, targs));
    context.registerPrimitive("JDBC_execute_query", (c, current, sargs, targs) -> executeQuery(c, current, targs));
    context.registerPrimitive("CLIENT_run", (c, current, sargs, targs) -> runClient(c, current, targs));
  }

  private static String string(IStrategoTerm term)
  {
    return term != null && term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : null;
  }

  private static Connection connect(IStrategoTerm[] targs) throws SQLException
  {
    String url = string(targs[0]);
    String options = "allowMultiQueries=true" + (url.startsWith("jdbc:mysql:") ? "&permitMysqlScheme=true" : "");
    url = url + (url.contains("?") ? "&" : "?") + options;
    return DriverManager.getConnection(url, string(targs[2]), string(targs[3]));
  }

  private static boolean wellFormed(IStrategoTerm current, IStrategoTerm[] targs)
  {
    return string(current) != null && targs.length == 4 && string(targs[0]) != null && string(targs[2]) != null
        && string(targs[3]) != null;
  }

  private static IStrategoTerm executeUpdate(Context context, IStrategoTerm current, IStrategoTerm[] targs)
  {
    if (!wellFormed(current, targs)) return null;
    String sql = string(current);
    try (Connection connection = connect(targs); Statement statement = connection.createStatement()) {
      statement.execute(sql);
      int changed = 0;
      // every result of a text with several statements is read, so that a failing later statement
      // is seen
      do {
        if (statement.getUpdateCount() > 0) changed += statement.getUpdateCount();
      } while (statement.getMoreResults() || statement.getUpdateCount() != -1);
      return context.getFactory().makeInt(changed);
    } catch (SQLException e) {
      System.err.println("database update failed: " + e.getMessage() + "\n  statement: " + sql);
      return null;
    }
  }

  private static IStrategoTerm executeQuery(Context context, IStrategoTerm current, IStrategoTerm[] targs)
  {
    if (!wellFormed(current, targs)) return null;
    String sql = string(current);
    ITermFactory factory = context.getFactory();
    try (Connection connection = connect(targs); Statement statement = connection.createStatement()) {
      List<IStrategoTerm> rows = new ArrayList<>();
      if (statement.execute(sql)) {
        try (ResultSet result = statement.getResultSet()) {
          int columns = result.getMetaData().getColumnCount();
          while (result.next()) {
            IStrategoTerm[] fields = new IStrategoTerm[columns];
            for (int i = 0; i < columns; i++) {
              String value = result.getString(i + 1);
              fields[i] = factory.makeString(value == null ? "NULL" : value);
            }
            rows.add(factory.makeList(fields));
          }
        }
      }
      return factory.makeList(rows);
    } catch (SQLException e) {
      System.err.println("database query failed: " + e.getMessage() + "\n  query: " + sql);
      return null;
    }
  }

  private static IStrategoTerm runClient(Context context, IStrategoTerm current, IStrategoTerm[] targs)
  {
    if (targs.length != 6) return null;
    for (IStrategoTerm t : targs) {
      if (string(t) == null) return null;
    }
    ProcessBuilder client = new ProcessBuilder("mariadb", "--batch", "--skip-column-names",
        "--host=" + string(targs[0]), "--user=" + string(targs[2]), string(targs[1]));
    client.environment().put("MYSQL_PWD", string(targs[3]));
    client.redirectInput(context.resolve(string(targs[4])));
    client.redirectOutput(context.resolve(string(targs[5])));
    client.redirectError(ProcessBuilder.Redirect.INHERIT);
    try {
      int status = client.start().waitFor();
      if (status == 0) return current;
      System.err.println("mariadb ended with status " + status);
      return null;
    } catch (IOException e) {
      System.err.println("cannot run mariadb: " + e.getMessage());
      return null;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return null;
    }
  }
}
