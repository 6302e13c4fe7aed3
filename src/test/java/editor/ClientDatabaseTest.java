/*
 * Both tests hand a list of SQL strings to execute$Sqls_0_1 with the same store term. On success
 * the rows sit in the first child of the result. A failing statement makes the call return null
 * after the error text reaches stderr.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import workbench.Workbench;

/**
 * Queries through MariaDB's command-line client (a ClientDatabase store), against the server that
 * .ci/mariadb.sh starts: database editor_test, user editor, password editor.
 */
public class ClientDatabaseTest {
  private final Context context = Workbench.newContext(new java.io.File("."));
  private final ITermFactory f = context.getFactory();

  private IStrategoTerm store() {
    // Server, database, user and password are the ones in the class comment, followed by the int
    // 1.
    IStrategoTerm client = f.makeAppl(editor_2._consClientDatabase_5, f.makeString("localhost"),
        f.makeString("editor_test"), f.makeString("editor"), f.makeString("editor"), f.makeInt(1));
    // The client is the store's first child, with an empty list and None as the other two.
    return f.makeAppl(editor_2._consModelDatabase_3, client, f.makeList(), editor_2.constNone0);
  }

  @Test
  public void eachQueryOfABatchGivesItsRowsOfFields() {
    IStrategoTerm queries = f.makeList(f.makeString("SELECT 1, 'a' UNION ALL SELECT 2, 'b';"), f.makeString("SELECT 'c';"));
    IStrategoTerm result = execute$Sqls_0_1.instance.invoke(context, store(), queries);
    assertNotNull(result);
    // Each query gives one list of rows and each row a list of strings, so the numbers come back
    // as "1" and "2".
    assertEquals("[[[\"1\",\"a\"],[\"2\",\"b\"]],[[\"c\"]]]", result.getSubterm(0).toString());
  }

  @Test
  public void aBatchWithAFailingStatementIsReportedAndFails() {
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The autoflushing stream captures the error text; the finally block restores stderr even if
    // invoke throws.
    System.setErr(new PrintStream(out, true));
    IStrategoTerm result;
    try {
      result = execute$Sqls_0_1.instance.invoke(context, store(), f.makeList(f.makeString("SELECT * FROM no_such_table;")));
    } finally {
      System.setErr(err);
    }
    assertNull(result);
    assertTrue(out.toString(), out.toString().contains("no_such_table"));
  }
}
