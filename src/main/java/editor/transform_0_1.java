/*
 * Applies a transformation term to a document and returns the resulting document.
 * _consTransformation_3 applies its edit (subterm 1) at its locator (subterm 0) through
 * transform_0_2, on var_doc as annotated by annotate_identifier_0_1. _consTransformationList_1
 * unwraps its single argument. A non-empty list becomes _consConcatenation_2(head, tail). A
 * concatenation applies its first part, then its second part to the document the first part
 * produced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy
{ 
  public static transform_0_1 instance = new transform_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_doc)
  { ITermFactory termFactory = context.getFactory();
    context.push("transform_0_1");
    IStrategoTerm original = term;
    // cons is null for terms that are not applications, so such terms skip both constructor
    // branches and reach the list and concatenation handling.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consTransformation_3)
    { IStrategoTerm locator = term.getSubterm(0);
      IStrategoTerm edit = term.getSubterm(1);
      // The annotation call works on var_doc, not on the transformation term. If it returns null,
      // the labelled block is skipped and term is restored below.
      term = annotate_identifier_0_1.instance.invoke(context, var_doc, editor_2.const396);
      transformation:
      { if(term != null)
        { IStrategoTerm annotatedDoc = term;
          term = transform_0_2.instance.invoke(context, edit, annotatedDoc, locator);
          if(term == null)
          { term = errf_0_1.instance.invoke(context, edit, editor_2.const397);
            if(term == null)
            { break transformation;
            }
          }
          // The same const396 is passed here as to the annotate call, and its success is required
          // before this branch returns.
          term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const396);
          if(term != null)
          { context.popOnSuccess();
            return term;
          }
        }
      }
      // After a failed Transformation branch, cons still names that constructor. The term is an
      // application, not a list, so control reaches the concatenation test below and fails there.
      term = original;
    }
    if(cons == editor_2._consTransformationList_1)
    { term = invoke(context, term.getSubterm(0), var_doc);
      if(term != null)
      { context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // An empty list leaves the document unchanged
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    { // A non-empty list is handled as the concatenation of its head and tail
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      { IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        // For example, [a, b, c] becomes _consConcatenation_2(a, [b, c]). Its second part turns
        // into _consConcatenation_2(b, [c]), and so on until [] returns the document it was given.
        term = termFactory.makeAppl(editor_2._consConcatenation_2, new IStrategoTerm[]{head, tail});
        term = invoke(context, term, var_doc);
        if(term != null)
        { context.popOnSuccess();
          return term;
        }
      }
      // If the concatenation built from a list fails, the list itself reaches the constructor test
      // below and fails there.
      term = original;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consConcatenation_2 != ((IStrategoAppl)term).getConstructor())
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm second = term.getSubterm(1);
      // If the first part fails, it falls back to errf_0_1 with const397, the same fallback used
      // for a failed edit.
      term = invoke(context, first, var_doc);
      if(term == null)
      { term = errf_0_1.instance.invoke(context, first, editor_2.const397);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
      }
      IStrategoTerm intermediateDoc = term;
      // The order matters: the second part runs against intermediateDoc, so it sees the changes
      // made by the first part.
      term = invoke(context, second, intermediateDoc);
      if(term == null)
      { term = errf_0_1.instance.invoke(context, second, editor_2.const397);
        if(term == null)
        { context.popOnFailure();
          return null;
        }
      }
    }
    else
    { term = var_doc;
    }
    context.popOnSuccess();
    return term;
  }
}
