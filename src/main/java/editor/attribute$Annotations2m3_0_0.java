/*
 * Translates annotation terms into lists of result terms. A list input is handled by running this
 * same strategy on each element, dropping the elements it fails on, and concatenating the
 * per-element lists. Any other input, or a list on which that fails, is matched against the
 * single-annotation cases below, each of which yields a list. Input that matches no case makes the
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy 
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    {
      // x keeps the original input, because the list attempt overwrites term and the input must be
      // restored if that attempt fails.
      IStrategoTerm x = term;
      // a list of annotations is translated element by element and the results concatenated
      term = filter_1_0.instance.invoke(context, term, instance);
      // filter fails on non-list input, so term is null here for a single annotation and the cases
      // below take over.
      if(term != null) {
        term = concat_0_0.instance.invoke(context, term);
      }
      if(term == null) {
        term = x;
        IStrategoTerm t = term;
        IStrategoTerm id = null;
        IStrategoTerm a = null;
        IStrategoTerm f = null;
        IStrategoTerm g = null;
        IStrategoTerm v = null;
        if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consSimpleAnno_1))
        {
          id = t.getSubterm(0);
          // "unique" and "id" both map to the same constant editor_2.constCons34.
          if(id.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)id).stringValue()))
          {
            term = editor_2.constCons34;
            context.popOnSuccess();
            return term;
          }
        }
        if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consSimpleAnno_1))
        {
          id = t.getSubterm(0);
          if(id.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)id).stringValue()))
          {
            term = editor_2.constCons34;
            context.popOnSuccess();
            return term;
          }
        }
        if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consInverseAnno_2))
        {
          f = t.getSubterm(0);
          g = t.getSubterm(1);
          // InverseAnno(f, g) becomes a one-cell list holding Inverse(Name(f), Name(g)), with
          // editor_2.constNil0 as its tail.
          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, termFactory.makeAppl(editor_2._consName_1, f), termFactory.makeAppl(editor_2._consName_1, g)), editor_2.constNil0);
          context.popOnSuccess();
          return term;
        }
        if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consSingleParamAnno_2))
        {
          a = t.getSubterm(0);
          // A SingleParamAnno whose key is neither "length" nor "index" falls through the
          // remaining cases, matches none of them and fails.
          if(a.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)a).stringValue()))
          {
            v = t.getSubterm(1);
            // For example, SingleParamAnno("length", v) gives a list with Length(v) at its head
            // and editor_2.constNil0 as its tail.
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, v), editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consSingleParamAnno_2))
        {
          a = t.getSubterm(0);
          if(a.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)a).stringValue()))
          {
            v = t.getSubterm(1);
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, v), editor_2.constNil0);
            context.popOnSuccess();
            return term;
          }
        }
        // The last three cases only set term and leave through the shared popOnSuccess at the end,
        // the same exit the list path uses.
        if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consIndexAnno_1))
        {
          v = t.getSubterm(0);
          term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, v), editor_2.constNil0);
        } else {
          if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consIndexAnno_0))
          {
            // IndexAnno with no argument has no value to wrap and yields the fixed constant
            // editor_2.constCons35.
            term = editor_2.constCons35;
          } else {
            if((t.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)t).getConstructor() == editor_2._consCollationAnno_1))
            {
              v = t.getSubterm(0);
              term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, v), editor_2.constNil0);
            } else {
              // No case matched, so the frame pushed at entry is popped as a failure.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
