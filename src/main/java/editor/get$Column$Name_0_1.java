/*
 * Builds a column name string from an Att term by joining string pieces with concat_strings. Only
 * Att terms whose first child is Name(n) qualify, and the second child picks the case:
 * PrimType(Name("Image")), any other PrimType(Name(t)), or DeclType(_). The first two cases are
 * tried in order inside do/while(false) blocks that fall through on a mismatch, while the third
 * returns directly. In the third case the name is prefixed with the attribute's annotation value
 * looked up under const218, or with the caller's s_685 when that lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
  /**
   * Single shared instance; the class holds no per-call state.
   */
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  /**
   * s_685 is the fallback prefix for the DeclType case only; the PrimType cases ignore it. Returns
   * null on failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_685)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getColumnName_0_1");
    // Saved so each case can start from the original input after an earlier case breaks out.
    IStrategoTerm var_term_420 = term;
    // cons stays null for non-application terms such as strings or lists, so every case below
    // rejects them.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    IStrategoTerm t_685 = null;
    IStrategoTerm t_684 = null;
    IStrategoTerm t_683 = null;
    IStrategoTerm t_682 = null;

    // Att(Name(n), PrimType(Name("Image")))
    if(cons == editor_2._consAtt_3)
    {
      do
      {
        t_685 = term.getSubterm(0);
        if(!(t_685.getTermType() == IStrategoTerm.APPL &&
          ((IStrategoAppl)t_685).getConstructor() == editor_2._consName_1))
        {
          break;
        }
        t_685 = ((IStrategoAppl)t_685).getSubterm(0);
        t_684 = term.getSubterm(1);
        if(!(t_684.getTermType() == IStrategoTerm.APPL &&
          ((IStrategoAppl)t_684).getConstructor() == editor_2._consPrimType_1))
        {
          break;
        }
        t_684 = ((IStrategoAppl)t_684).getSubterm(0);
        if(!(t_684.getTermType() == IStrategoTerm.APPL &&
          ((IStrategoAppl)t_684).getConstructor() == editor_2._consName_1))
        {
          break;
        }
        t_684 = ((IStrategoAppl)t_684).getSubterm(0);
        if(!(t_684.getTermType() == IStrategoTerm.STRING &&
          "Image".equals(((IStrategoString)t_684).stringValue())))
        {
          break;
        }
        // Pieces are const89, then the name n, then the element or elements of the prebuilt list
        // constCons31, which is what sets this case apart from the next one.
        term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(t_685, editor_2.constCons31));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
      while(false);
      term = var_term_420;
    }

    // Att(Name(n), PrimType(Name(t))) with t other than "Image"
    if(cons == editor_2._consAtt_3)
    {
      do
      {
        t_685 = term.getSubterm(0);
        if(!(t_685.getTermType() == IStrategoTerm.APPL &&
          ((IStrategoAppl)t_685).getConstructor() == editor_2._consName_1))
        {
          break;
        }
        t_685 = ((IStrategoAppl)t_685).getSubterm(0);
        t_684 = term.getSubterm(1);
        if(!(t_684.getTermType() == IStrategoTerm.APPL &&
          ((IStrategoAppl)t_684).getConstructor() == editor_2._consPrimType_1))
        {
          break;
        }
        t_684 = ((IStrategoAppl)t_684).getSubterm(0);
        if(!(t_684.getTermType() == IStrategoTerm.APPL &&
          ((IStrategoAppl)t_684).getConstructor() == editor_2._consName_1))
        {
          break;
        }
        t_684 = ((IStrategoAppl)t_684).getSubterm(0);
        // Only a string equal to "Image" is rejected here; such input was already tried by the
        // first case, so reaching this point with it means that case's concat failed.
        if(t_684.getTermType() == IStrategoTerm.STRING &&
          "Image".equals(((IStrategoString)t_684).stringValue()))
        {
          break;
        }
        // Same as the first case, but the list ends after n: with n = "title" the pieces are
        // const89 followed by "title".
        term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(t_685, editor_2.constNil0));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
      while(false);
      term = var_term_420;
    }

    // Att(Name(n), DeclType(_)): prefixed by the annotation value, or by s_685 if there is none
    if(cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    // From here on failures return at once, since no further case remains to try.
    t_682 = term.getSubterm(0);
    if(!(t_682.getTermType() == IStrategoTerm.APPL &&
      ((IStrategoAppl)t_682).getConstructor() == editor_2._consName_1))
    {
      context.popOnFailure();
      return null;
    }
    t_682 = ((IStrategoAppl)t_682).getSubterm(0);
    t_683 = term.getSubterm(1);
    if(!(t_683.getTermType() == IStrategoTerm.APPL &&
      ((IStrategoAppl)t_683).getConstructor() == editor_2._consDeclType_1))
    {
      context.popOnFailure();
      return null;
    }
    // The whole Att is passed to the lookup and kept in t_683 so term can be restored afterwards.
    t_683 = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, t_683, editor_2.const218);
    if(term == null)
    {
      // A failed lookup does not fail this strategy: the caller's s_685 takes its place.
      term = s_685;
    }
    t_684 = term;
    term = t_683;
    // Fails only if the lookup failed and s_685 was null as well.
    if(t_684 == null)
    {
      context.popOnFailure();
      return null;
    }
    // With prefix "p" and n = "title", the list is ["p", const89, "title"], joined into one
    // string.
    term = termFactory.makeListCons(t_684, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(t_682, editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
