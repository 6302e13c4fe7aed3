/*
 * Turns a one- or two-element list into a term by calling the SSL_mkterm primitive. For [name,
 * arg] it passes name and a list cell holding arg in front of editor_2.constNil0; for [name] it
 * passes name and editor_2.constCons11. invoke tries these two shapes in alternating blocks. Each
 * block saves the input in saved, tests the list shape step by step, and restores the input before
 * the next block so later tests see the original list. The first non-null primitive result is
 * returned; non-lists, empty lists and lists of three or more elements fall through every block to
 * a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/* builds a term with SSL_mkterm from a list [name, arg] or [name] */ 
public class list$Attribute$To$Aterm_0_0 extends Strategy 
{ 
   /**
    * Single shared instance; the class keeps no per-call state in fields, so callers can reuse it.
    */
   public static list$Attribute$To$Aterm_0_0 instance = new list$Attribute$To$Aterm_0_0();

   /**
    * Returns the built term, or null when the input matches neither shape or SSL_mkterm yields
    * null. Worked case: for a two-element list with head name and second element x, the first
    * block calls SSL_mkterm with name and the cons of x onto editor_2.constNil0, and returns that
    * result at once.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) {
      // The factory is only needed to build the one-cell argument list in the two-element blocks.
      ITermFactory factory = context.getFactory();
      // result stays null until some block obtains a non-null primitive result; the check after
      // each block returns it.
      IStrategoTerm result = null;
      // name, tail, arg and rest are shared by all blocks and overwritten by each; name is cleared
      // at the top of each block.
      IStrategoTerm name = null;
      IStrategoTerm tail = null;
      IStrategoTerm arg = null;
      IStrategoTerm rest = null;


      {IStrategoTerm saved = term;
      // Two-element case. The list type is checked before each cast so a
      // non-list falls through instead of throwing.
      name = null;
      // The emptiness check comes before head and tail are read, so an empty list fails here
      // without touching them.
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
            arg = ((IStrategoList)tail).head();
            rest = ((IStrategoList)tail).tail();
            // Requiring an empty remainder is what rejects longer lists: for [a, b, c], rest is
            // [c] and the block yields nothing.
            if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
               // The input list itself is passed as the primitive's current term; only the
               // argument array carries name and the wrapped arg.
               term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, factory.makeListCons(arg, editor_2.constNil0)});
               // A null from the primitive counts as failure of this block, leaving result null so
               // the next block is tried.
               if (term != null) {
                  result = term;
               }
            }
         }
      }
      // Restoring the input matters because term was overwritten with the primitive's result,
      // possibly null, and the next block pattern-matches on term again.
      term = saved;
      }
      // Returning as soon as a block succeeds means later blocks run only after every earlier
      // attempt failed.
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         // One-element case: [name] has an empty tail, so it matches here rather than in the
         // previous block, which needs a second element.
         if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()) {
            // The second primitive argument is editor_2.constCons11 as it stands, not a list built
            // from the input.
            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, editor_2.constCons11});
            if (term != null) {
               result = term;
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      // Repeats the two-element test of the first block on the restored input; it is reached only
      // when both earlier blocks left result null.
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
            arg = ((IStrategoList)tail).head();
            rest = ((IStrategoList)tail).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
               term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, factory.makeListCons(arg, editor_2.constNil0)});
               if (term != null) {
                  result = term;
               }
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      // Repeats the one-element test with the same primitive arguments as the second block.
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()) {
            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, editor_2.constCons11});
            if (term != null) {
               result = term;
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
            arg = ((IStrategoList)tail).head();
            rest = ((IStrategoList)tail).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
               term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, factory.makeListCons(arg, editor_2.constNil0)});
               if (term != null) {
                  result = term;
               }
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()) {
            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, editor_2.constCons11});
            if (term != null) {
               result = term;
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
            arg = ((IStrategoList)tail).head();
            rest = ((IStrategoList)tail).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
               term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, factory.makeListCons(arg, editor_2.constNil0)});
               if (term != null) {
                  result = term;
               }
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()) {
            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, editor_2.constCons11});
            if (term != null) {
               result = term;
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      {IStrategoTerm saved = term;
      // Last saved two-element attempt, with the same steps as the first block.
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tail).isEmpty()) {
            arg = ((IStrategoList)tail).head();
            rest = ((IStrategoList)tail).tail();
            if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
               term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, factory.makeListCons(arg, editor_2.constNil0)});
               if (term != null) {
                  result = term;
               }
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         return result;
      }

      // Final one-element attempt. It runs without saving and restoring term, since nothing after
      // it reads term again.
      name = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         name = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail).isEmpty()) {
            term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{name, editor_2.constCons11});
            if (term != null) {
               result = term;
            }
         }
      }
      if (result != null) {
         return result;
      }
      // Failure path: the strategy name is pushed onto the context stack only here and popped
      // right away with popOnFailure. The success returns above never touch that stack.
      context.push("listAttributeToAterm_0_0");
      context.popOnFailure();
      // null tells the calling strategy that this one failed, so it can try its own alternatives.
      return null;
   } 
}
