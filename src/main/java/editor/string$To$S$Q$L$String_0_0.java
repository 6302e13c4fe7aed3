package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * A string as a quoted SQL string literal. A string whose characters all stand as they are is
 * quoted by regular$String$To$S$Q$L$String_0_0; in any other the quote, the backslash and the
 * control characters are escaped with a backslash first ("it's" gives 'it\'s'). Fails for a term
 * that is not a string.
 */
public class string$To$S$Q$L$String_0_0 extends Strategy
{
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("stringToSQLString_0_0");
    term = rm_annotations_0_0.instance.invoke(context, term);
    if (term != null && term.getTermType() == IStrategoTerm.STRING) {
      IStrategoTerm plain = term;
      term = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, plain);
      if (term == null) {
        String text = ((IStrategoString) plain).stringValue();
        StringBuilder escaped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
          char c = text.charAt(i);
          switch (c) {
            case '\'': escaped.append("\\'"); break;
            case '\\': escaped.append("\\\\"); break;
            case '\n': escaped.append("\\n"); break;
            case '\r': escaped.append("\\r"); break;
            case '\t': escaped.append("\\t"); break;
            case '\0': escaped.append("\\0"); break;
            case 26: escaped.append("\\Z"); break;
            default: escaped.append(c);
          }
        }
        term = termFactory.makeListCons(editor_2.const27,
            termFactory.makeListCons(termFactory.makeString(escaped.toString()), editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
      }
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
