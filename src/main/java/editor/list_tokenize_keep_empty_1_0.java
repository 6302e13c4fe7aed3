/*
 * Tokenizes a list by recursing on its tail first and then deciding what to do with the head. The
 * call for the empty list returns editor_2.constCons32, and each longer suffix returns a list of
 * sublists built from the result for its tail. When s succeeds on the head, editor_2.constNil0 is
 * put in front of that result; when s fails, the head is prepended to the first sublist. Each call
 * pushes its name on the context stack at entry and pops it with popOnSuccess before returning a
 * result or popOnFailure before returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

// Splits a list into sublists at the elements on which s succeeds;
// those elements are dropped and empty sublists are kept.
public class list_tokenize_keep_empty_1_0 extends Strategy 
{ 
   /**
    * Shared instance; the recursive calls go through this object's own invoke, not through the
    * field.
    */
   public static list_tokenize_keep_empty_1_0 instance = new list_tokenize_keep_empty_1_0();

   /**
    * s decides only whether an element is a separator; its output term is discarded and the
    * original head is what gets kept. Worked case for [a, sep, b] with s succeeding only on sep:
    * the call on [b] prepends b to the first sublist of editor_2.constCons32, the call on [sep, b]
    * puts editor_2.constNil0 in front of that, and the call on [a, sep, b] prepends a to that
    * constNil0 entry.
    */
   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s) {
      ITermFactory factory = context.getFactory();
      IStrategoTerm result = null;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm first = null;
      IStrategoTerm others = null;
      IStrategoTerm annos = null;
      IStrategoTerm joined = null;

      // Every exit below pairs with this push: popOnSuccess before each result, popOnFailure
      // before the final null.
      context.push("list_tokenize_keep_empty_1_0");
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
         result = editor_2.constCons32;
         if (result != null) {
            context.popOnSuccess();
            return result;
         }
      }

      // separator at the head: start a new empty sublist
      {IStrategoTerm saved = term;
      head = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         head = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         // Only success matters here; the returned term is overwritten by the recursive call
         // below.
         term = s.invoke(context, head);
         if (term != null) {
            // Recursion comes after the head test, one nested invoke per element, so the tail's
            // sublists are complete before this element is placed.
            term = invoke(context, tail, s);
            if (term != null) {
               // If checkListTail gives null for the recursive result, result stays unset and this
               // branch fails.
               IStrategoList tokens = Term.checkListTail(term);
               if (tokens != null) {
                  // The separator itself is dropped, and editor_2.constNil0 opens a new first
                  // sublist in its place. Each separator therefore adds exactly one new entry,
                  // even when the next element is also a separator.
                  result = factory.makeListCons(editor_2.constNil0, tokens);
               }
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         context.popOnSuccess();
         return result;
      }

      // ordinary element: prepend it to the first sublist of the rest
      {IStrategoTerm saved = term;
      head = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         head = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         term = s.invoke(context, head);
         // This branch requires s to fail, the opposite of the separator branch.
         if (term == null) {
            term = invoke(context, tail, s);
            // The recursive result must have a first sublist for the head to join; otherwise the
            // branch fails.
            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
               first = ((IStrategoList)term).head();
               others = ((IStrategoList)term).tail();
               // The annotations of the tail's result are carried over to the rebuilt outer list;
               // the separator branch does not copy them.
               annos = term.getAnnotations();
               IStrategoList firstTail = Term.checkListTail(first);
               if (firstTail != null) {
                  // The head is prepended, so elements keep their original order within each
                  // sublist.
                  joined = factory.makeListCons(head, firstTail);
                  IStrategoList othersTail = Term.checkListTail(others);
                  if (othersTail != null) {
                     result = factory.annotateTerm(factory.makeListCons(joined, othersTail), Term.checkListAnnos(factory, annos));
                  }
               }
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         context.popOnSuccess();
         return result;
      }

      // The blocks from here down repeat the empty, separator and ordinary cases with the same
      // tests. They are reached only after all three earlier attempts returned nothing.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()) {
         result = editor_2.constCons32;
         if (result != null) {
            context.popOnSuccess();
            return result;
         }
      }

      {IStrategoTerm saved = term;
      head = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         head = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         term = s.invoke(context, head);
         if (term != null) {
            term = invoke(context, tail, s);
            if (term != null) {
               IStrategoList tokens = Term.checkListTail(term);
               if (tokens != null) {
                  result = factory.makeListCons(editor_2.constNil0, tokens);
               }
            }
         }
      }
      term = saved;
      }
      if (result != null) {
         context.popOnSuccess();
         return result;
      }

      // Last ordinary-element attempt; term is not restored afterwards because only the failure
      // exit follows.
      head = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
         head = ((IStrategoList)term).head();
         tail = ((IStrategoList)term).tail();
         term = s.invoke(context, head);
         if (term == null) {
            term = invoke(context, tail, s);
            if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
               first = ((IStrategoList)term).head();
               others = ((IStrategoList)term).tail();
               annos = term.getAnnotations();
               IStrategoList firstTail = Term.checkListTail(first);
               if (firstTail != null) {
                  joined = factory.makeListCons(head, firstTail);
                  IStrategoList othersTail = Term.checkListTail(others);
                  if (othersTail != null) {
                     result = factory.annotateTerm(factory.makeListCons(joined, othersTail), Term.checkListAnnos(factory, annos));
                  }
               }
            }
         }
      }
      if (result != null) {
         context.popOnSuccess();
         return result;
      }
      // Reached for non-list input and for lists where every branch failed. The null result
      // signals failure to the caller, including an enclosing recursive call.
      context.popOnFailure();
      return null;
   } 
}
