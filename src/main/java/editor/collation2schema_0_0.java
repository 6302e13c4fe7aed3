/*
 * Maps one of three collation name strings to its schema constant: "binary" to const321, "unicode"
 * to const322 and "unicode_limited" to const323. Any other term, including a non-string, makes the
 * strategy return null. The three string tests run twice in the same order, and the second pass
 * can only reach the same outcome. The context stack is touched only on the failure path, where a
 * frame is pushed and immediately popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final IStrategoTerm originalTerm = term;
    // The term type is checked before the cast, so a non-string input just moves on to the next
    // test.
    if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue())) {
      term = editor_2.const321;
    } else {
      term = originalTerm;
      final IStrategoTerm secondTerm = term;
      if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue())) {
        term = editor_2.const322;
      } else {
        term = secondTerm;
        final IStrategoTerm thirdTerm = term;
        if (term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString)term).stringValue())) {
          term = editor_2.const323;
        } else {
          term = thirdTerm;
          final IStrategoTerm fourthTerm = term;
          if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue())) {
            term = editor_2.const321;
          } else {
            term = fourthTerm;
            final IStrategoTerm fifthTerm = term;
            if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue())) {
              term = editor_2.const322;
            } else {
              term = fifthTerm;
              // Only a string equal to "unicode_limited" passes here. Every other input, e.g. the
              // string "ascii" or an application term, fails.
              if (term.getTermType() != IStrategoTerm.STRING
                  || !"unicode_limited".equals(((IStrategoString)term).stringValue())) {
                // The frame is pushed and popped at once so that the failure is recorded with this
                // strategy's name; success returns without touching the stack.
                context.push("collation2schema_0_0");
                context.popOnFailure();
                return null;
              }
              term = editor_2.const323;
            }
          }
        }
      }
    }
    return term;
  }
}
