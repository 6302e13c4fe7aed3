/*
 * Applies one edit to var_doc at var_loc and returns the new document. _consIdentity_0 returns
 * var_doc unchanged. Addition, removal and substitution are passed to add$At$Locator_0_2,
 * remove$At$Locator_0_1 and substitute$At$Locator_0_2. _consMove_1 is built by calling this method
 * again for an addition and then a removal. Any other constructor, or a term that is not an
 * application, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_doc, IStrategoTerm var_loc)
  { ITermFactory termFactory = context.getFactory();
    context.push("transform_0_2");
    IStrategoTerm original = term;
    // A term that is not an application gets a null cons. Null differs from _consIdentity_0, so
    // such a term falls through every test and fails at the move check.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons != editor_2._consIdentity_0)
    { if(cons == editor_2._consAddition_1)
      { IStrategoTerm addition = term.getSubterm(0);
        term = add$At$Locator_0_2.instance.invoke(context, var_doc, var_loc, addition);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
        // After a failed delegate, term is restored. cons does not change, so the later tests
        // cannot match, and the move check then fails.
        term = original;
      }
      if(cons == editor_2._consRemoval_0)
      { term = remove$At$Locator_0_1.instance.invoke(context, var_doc, var_loc);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons == editor_2._consSubstitution_1)
      { IStrategoTerm substitute = term.getSubterm(0);
        term = substitute$At$Locator_0_2.instance.invoke(context, var_doc, var_loc, substitute);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons != editor_2._consMove_1)
      { context.popOnFailure();
        return null;
      }
      // A move adds the term found at the path at the locator, then removes it at the path
      IStrategoTerm path = term.getSubterm(0);
      // The term is read through apath_eval_0_1 from var_doc as given, before the addition changes
      // the document.
      term = apath_eval_0_1.instance.invoke(context, var_doc, path);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{term});
      // This recursive call goes through the _consAddition_1 branch with the same var_loc.
      term = invoke(context, term, var_doc, var_loc);
      // The removal runs on the document returned by the addition, with editor_2.constRemoval0 as
      // the edit and path as its locator. A failure of either step fails the move.
      if(term == null || (term = invoke(context, editor_2.constRemoval0, term, path)) == null)
      { context.popOnFailure();
        return null;
      }
    }
    else
    { term = var_doc;
    }
    context.popOnSuccess();
    return term;
  }
}
