/*
 * Evaluates path expressions and applies transformation scripts to the model in example/transform,
 * calling the apath_eval and transform strategies directly, and once running the whole script by
 * name through Workbench.run. setUp gives every test a fresh context and a freshly parsed model;
 * eval reads the model field at call time, so a test may replace it before evaluating. Results are
 * compared as printed term text, which is why the expected strings have no space after commas.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import workbench.Workbench;

public class TransformJobTest {
  /**
   * Relative to the working directory.
   */
  private static final File EXAMPLE = new File("example/transform");
  private Context context;
  private IStrategoTerm model;

  @Before
  public void setUp() throws Exception {
    context = Workbench.newContext(EXAMPLE);
    model = term(read("model.aterm"));
  }

  private static String read(String name) throws Exception {
    return new String(Files.readAllBytes(new File(EXAMPLE, name).toPath()), StandardCharsets.UTF_8);
  }

  private IStrategoTerm term(String text) {
    return context.getFactory().parseFromString(text);
  }

  /** The nodes a path finds in the example model, as term text; "null" when it finds nothing. */
  private String eval(String path) {
    // Wraps the text in APath(...), so callers pass only the inner expression.
    return String.valueOf(apath_eval_0_1.instance.invoke(context, model, term("APath(" + path + ")")));
  }

  private IStrategoTerm transform(String script) {
    // transform takes a pair of script, then model, and returns null on failure, as the locator
    // case expects.
    return transform_0_0.instance.invoke(context, context.getFactory().makeTuple(term(script), model));
  }

  private static final String PERSON = "Type(Name(\"Person\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
      + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)])])";
  private static final String BOOK = "Type(Name(\"Book\"),None(),[Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])])";
  /**
   * Child 1 of MM is its type list; the forward step then keeps the children that are Type terms.
   */
  private static final String TYPES = "Step(AbbrIndexStep(1), AbbrFwdStep(NameTest(\"Type\")))";

  @Test
  public void theExampleScriptRenamesAddsAndRemovesThroughTheStart() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    int code;
    try {
      // The start gets a single argument, the (script, model) pair as term text, and prints the
      // resulting model to stdout.
      code = Workbench.run("transform_0_0", EXAMPLE, "(" + read("script.aterm") + ", " + read("model.aterm") + ")");
    } finally {
      System.setOut(out);
    }
    assertEquals(0, code);
    // Book is unchanged, while Person becomes Author, loses age and gains an optional String
    // email.
    assertEquals("MM([Type(Name(\"Author\"),None(),[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
        + "Att(Name(\"email\"),PrimType(Name(\"String\")),[MinCard(0),MaxCard(1)])])," + BOOK + "])", printed.toString().trim());
  }

  @Test
  public void eachAxisFindsItsNodes() {
    // The context step returns the whole model wrapped in a list.
    assertEquals("[" + model + "]", eval("AbbrContextStep()"));
    assertEquals("[" + PERSON + "," + BOOK + "]", eval(TYPES));
    String atts = "[Att(Name(\"name\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)]),"
        + "Att(Name(\"age\"),PrimType(Name(\"Int\")),[MinCard(1),MaxCard(1)]),Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])]";
    // Three spellings of descendant search give the same attributes in document order, Person's
    // two before Book's title.
    assertEquals(atts, eval("Step(AbbrIndexStep(1), FwdStep(AxisDescendant(), NameTest(\"Att\")))"));
    assertEquals(atts, eval("AbbrPath(AbbrFwdStep(NameTest(\"Att\")))"));
    assertEquals(atts, eval("FwdStep(AxisDescendant(), NameTest(\"Att\"))"));
    assertEquals("[" + PERSON + "," + BOOK + "]", eval("FwdStep(AxisDescendantOrSelf(), NameTest(\"Type\"))"));
    model = term("Name(\"x\"){Weight(1)}");
    // The wildcard annotation step returns the Name term's annotation list, itself inside the list
    // of results.
    assertEquals("[[Weight(1)]]", eval("AnnoAbbrFwdStep(Wildcard())"));
  }

  @Test
  public void anIndexStepCountsFromOneAndAComparisonFiltersNodes() {
    // Index 2 of the type list is Book, so counting starts at one.
    assertEquals("[" + BOOK + "]", eval("Step(AbbrIndexStep(1), AbbrIndexStep(2))"));
    // From a Type, 1 then 1 reaches its Name and then the string, which is compared with a
    // one-element literal list.
    String nameIsBook = "Step(AbbrIndexStep(1), AbbrIndexStep(1)), Literal([\"Book\"])";
    assertEquals("[" + BOOK + "]", eval("Predicate(" + TYPES + ", Eq(" + nameIsBook + "))"));
    assertEquals("[" + PERSON + "]", eval("Predicate(" + TYPES + ", Neq(" + nameIsBook + "))"));
    // From a Type, 3, 1, 1, 1 walks its attribute list, the first Att, its Name and the string.
    String firstAttIsTitle = "Step(AbbrIndexStep(3), Step(AbbrIndexStep(1), Step(AbbrIndexStep(1), AbbrIndexStep(1)))), Literal([\"title\"])";
    assertEquals("[" + BOOK + "]", eval("Predicate(" + TYPES + ", And(Eq(" + nameIsBook + "), Eq(" + firstAttIsTitle + ")))"));
    // A comparison that holds returns its evaluated operands as a pair, here (4,3); one that fails
    // gives null, printed as "null".
    assertEquals("(4,3)", eval("Gt(Plus(Numeric(\"2\"), Numeric(\"2\")), Numeric(\"3\"))"));
    assertEquals("null", eval("Lt(Plus(Numeric(\"2\"), Numeric(\"2\")), Numeric(\"3\"))"));
  }

  @Test
  public void aLocatorThatFindsNothingFailsTheTransformationWithItsReport() {
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    try {
      // The model has no node named Model, so the locator finds nothing and the transformation
      // fails.
      assertNull(transform("Transformation(APath(Step(NameTest(\"Model\"), AbbrIndexStep(1))), Substitution(Name(\"X\")), [])"));
    } finally {
      System.setErr(err);
    }
    assertTrue(printed.toString(), printed.toString().contains("Locator not found"));
    assertTrue(printed.toString(), printed.toString().contains("Cannot apply transformation"));
  }

  @Test
  public void aListOfTransformationsIsAppliedInOrder() {
    // Path 1, 2, 3 is Book's attribute list.
    String bookAtts = "APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3))))";
    String title = "Att(Name(\"title\"),PrimType(Name(\"String\")),[MinCard(1),MaxCard(1)])";
    // the removal finds the title the addition made (second position), and of the two equal
    // titles only that one goes; in the other order it would find nothing and two titles stay
    String script = "[Transformation(" + bookAtts + ", Addition(" + title + "), []),"
        + " Transformation(APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), Step(AbbrIndexStep(3), AbbrIndexStep(2))))), Removal(), []),"
        + " Transformation(APath(Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(1)))), Substitution(Name(\"Novel\")), [])]";
    // The third change replaces Book's Name term, so the type comes out as Novel with its single
    // title.
    assertEquals("MM([" + PERSON + ",Type(Name(\"Novel\"),None(),[" + title + "])])", transform(script).toString());
  }
}
