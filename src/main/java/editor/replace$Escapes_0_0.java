/*
 * Rewrites a list of integer character codes, replacing each two-element escape (code 92 followed
 * by 92, 114, 110 or 116) with one of the constants const378 to const381, and keeping every other
 * element. invoke walks the list by recursion. At each position it tries the four escape cases in
 * that order, then a case that keeps the head, and each case calls invoke on what remains. A list
 * input, including the empty one, comes back rewritten, and a non-list input fails with null. A
 * context frame is pushed on entry and popped on each exit, so every recursive call balances its
 * own frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Has no instance fields, so one shared instance can serve every caller, and the recursive calls
 * inside invoke simply reuse the object they run on.
 */
public class replace$Escapes_0_0 extends Strategy
{ 
  public static replace$Escapes_0_0 instance = new replace$Escapes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // This frame is matched by popOnSuccess after the labelled block or by popOnFailure just
    // before returning null, so any new exit path must also pop exactly once.
    context.push("replaceEscapes_0_0");
    // Both original and firstAttempt hold the input: original feeds the second pass and
    // firstAttempt the keep-the-head case. Both are needed because term is overwritten while cases
    // are tried.
    IStrategoTerm original = term;
    IStrategoTerm afterBackslash = null;
    IStrategoTerm firstAttempt = term;
    l1:
    {
      // a backslash followed by \, r, n or t is replaced by the matching character
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        // Escape cases apply only when the list starts with 92. A list with any other head goes
        // straight to the keep-the-head case further down.
        IStrategoTerm firstChar = ((IStrategoList)term).head();
        if(firstChar.getTermType() == IStrategoTerm.INT && ((IStrategoInt)firstChar).intValue() == 92)
        {
          afterBackslash = ((IStrategoList)term).tail();
          // The four escape cases all inspect the list that follows the backslash. Each saves it
          // first and restores it before the next case, because a failed attempt leaves term
          // holding a head or a recursion result.
          term = afterBackslash;
          IStrategoTerm beforeBackslash = term;
          IStrategoTerm backslashHead = null;
          IStrategoTerm backslashTail = null;
          IStrategoTerm backslashReplacement = null;
          IStrategoTerm backslashRest = null;
          IStrategoTerm backslashAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            backslashHead = ((IStrategoList)term).head();
            backslashTail = ((IStrategoList)term).tail();
            // Annotations are taken from the list starting after the backslash. The rebuilt list
            // therefore carries those, and any annotations on the list starting at the backslash
            // itself are dropped.
            backslashAnnos = term.getAnnotations();
            term = backslashHead;
            if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 92)
            {
              backslashReplacement = editor_2.const378;
              // Rewrites only what follows the two matched elements. If this call returns null or
              // the tail check below gives null, control falls through to the next case with the
              // saved list.
              term = invoke(context, backslashTail);
              if(term != null)
              {
                backslashRest = term;
                IStrategoList backslashRestList = Term.checkListTail(backslashRest);
                if(backslashRestList != null)
                {
                  // Two input elements become one. For [92,92,65] the tail [92,65] matches, the
                  // recursion turns [65] into [65], and the result is [const378, 65], one element
                  // shorter. break skips every remaining case and the second pass.
                  term = termFactory.annotateTerm(termFactory.makeListCons(backslashReplacement, backslashRestList), Term.checkListAnnos(termFactory, backslashAnnos));
                  break l1;
                }
              }
            }
          }
          term = beforeBackslash;
          IStrategoTerm beforeReturn = term;
          IStrategoTerm returnHead = null;
          IStrategoTerm returnTail = null;
          IStrategoTerm returnReplacement = null;
          IStrategoTerm returnRest = null;
          IStrategoTerm returnAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            returnHead = ((IStrategoList)term).head();
            returnTail = ((IStrategoList)term).tail();
            returnAnnos = term.getAnnotations();
            term = returnHead;
            // The four codes tested are distinct, so at most one escape case can match at a given
            // position.
            if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 114)
            {
              returnReplacement = editor_2.const379;
              term = invoke(context, returnTail);
              if(term != null)
              {
                returnRest = term;
                IStrategoList returnRestList = Term.checkListTail(returnRest);
                if(returnRestList != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(returnReplacement, returnRestList), Term.checkListAnnos(termFactory, returnAnnos));
                  break l1;
                }
              }
            }
          }
          term = beforeReturn;
          IStrategoTerm beforeNewline = term;
          IStrategoTerm newlineHead = null;
          IStrategoTerm newlineTail = null;
          IStrategoTerm newlineReplacement = null;
          IStrategoTerm newlineRest = null;
          IStrategoTerm newlineAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            newlineHead = ((IStrategoList)term).head();
            newlineTail = ((IStrategoList)term).tail();
            newlineAnnos = term.getAnnotations();
            term = newlineHead;
            // Worked example: for [92,110,65], term here is [110,65]. 110 matches, the recursion
            // on [65] yields [65], and the result is [const380, 65].
            if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 110)
            {
              newlineReplacement = editor_2.const380;
              term = invoke(context, newlineTail);
              if(term != null)
              {
                newlineRest = term;
                IStrategoList newlineRestList = Term.checkListTail(newlineRest);
                if(newlineRestList != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(newlineReplacement, newlineRestList), Term.checkListAnnos(termFactory, newlineAnnos));
                  break l1;
                }
              }
            }
          }
          // This is the last escape case, so its list is not saved again. If it fails, control
          // leaves the 92 branch for the keep-the-head case.
          term = beforeNewline;
          IStrategoTerm tabHead = null;
          IStrategoTerm tabTail = null;
          IStrategoTerm tabReplacement = null;
          IStrategoTerm tabRest = null;
          IStrategoTerm tabAnnos = null;
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            tabHead = ((IStrategoList)term).head();
            tabTail = ((IStrategoList)term).tail();
            tabAnnos = term.getAnnotations();
            term = tabHead;
            if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 116)
            {
              tabReplacement = editor_2.const381;
              term = invoke(context, tabTail);
              if(term != null)
              {
                tabRest = term;
                IStrategoList tabRestList = Term.checkListTail(tabRest);
                if(tabRestList != null)
                {
                  term = termFactory.annotateTerm(termFactory.makeListCons(tabReplacement, tabRestList), Term.checkListAnnos(termFactory, tabAnnos));
                  break l1;
                }
              }
            }
          }
        }
      }
      // any other element is kept and the rest of the list is processed
      term = firstAttempt;
      // Reached when the head is not 92, or when 92 is followed by none of the four codes. It
      // restarts from the whole list at this position.
      IStrategoTerm beforeCons = term;
      IStrategoTerm consHead = null;
      IStrategoTerm consTail = null;
      IStrategoTerm keptHead = null;
      IStrategoTerm consRest = null;
      IStrategoTerm consAnnos = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        consHead = ((IStrategoList)term).head();
        consTail = ((IStrategoList)term).tail();
        consAnnos = term.getAnnotations();
        keptHead = consHead;
        // A lone 92 survives here. For [92,120] every escape case fails on 120, so 92 is kept, and
        // the recursion keeps 120, giving [92,120].
        term = invoke(context, consTail);
        if(term != null)
        {
          consRest = term;
          IStrategoList consRestList = Term.checkListTail(consRest);
          if(consRestList != null)
          {
            // The rebuilt cons uses this list's own annotations, unlike the escape cases, which
            // take them from the list after the backslash.
            term = termFactory.annotateTerm(termFactory.makeListCons(keptHead, consRestList), Term.checkListAnnos(termFactory, consAnnos));
            break l1;
          }
        }
      }
      // Reached only when the keep-the-head case produced nothing. The empty list then ends in
      // success unchanged, and any other term goes on to the second pass.
      term = beforeCons;
      // the empty list is returned unchanged; otherwise all cases are tried once more
      if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
      {
        // The second pass restarts from the original input and repeats the escape cases and then
        // the keep-the-head case, in the same order, with fresh locals. A match still leaves
        // through break l1 and succeeds.
        term = original;
        IStrategoTerm afterBackslash2 = null;
        IStrategoTerm secondAttempt = term;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          IStrategoTerm firstChar2 = ((IStrategoList)term).head();
          if(firstChar2.getTermType() == IStrategoTerm.INT && ((IStrategoInt)firstChar2).intValue() == 92)
          {
            afterBackslash2 = ((IStrategoList)term).tail();
            term = afterBackslash2;
            IStrategoTerm beforeBackslash2 = term;
            IStrategoTerm backslashHead2 = null;
            IStrategoTerm backslashTail2 = null;
            IStrategoTerm backslashReplacement2 = null;
            IStrategoTerm backslashRest2 = null;
            IStrategoTerm backslashAnnos2 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              backslashHead2 = ((IStrategoList)term).head();
              backslashTail2 = ((IStrategoList)term).tail();
              backslashAnnos2 = term.getAnnotations();
              term = backslashHead2;
              if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 92)
              {
                backslashReplacement2 = editor_2.const378;
                term = invoke(context, backslashTail2);
                if(term != null)
                {
                  backslashRest2 = term;
                  IStrategoList backslashRestList2 = Term.checkListTail(backslashRest2);
                  if(backslashRestList2 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(backslashReplacement2, backslashRestList2), Term.checkListAnnos(termFactory, backslashAnnos2));
                    break l1;
                  }
                }
              }
            }
            term = beforeBackslash2;
            IStrategoTerm beforeReturn2 = term;
            IStrategoTerm returnHead2 = null;
            IStrategoTerm returnTail2 = null;
            IStrategoTerm returnReplacement2 = null;
            IStrategoTerm returnRest2 = null;
            IStrategoTerm returnAnnos2 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              returnHead2 = ((IStrategoList)term).head();
              returnTail2 = ((IStrategoList)term).tail();
              returnAnnos2 = term.getAnnotations();
              term = returnHead2;
              if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 114)
              {
                returnReplacement2 = editor_2.const379;
                term = invoke(context, returnTail2);
                if(term != null)
                {
                  returnRest2 = term;
                  IStrategoList returnRestList2 = Term.checkListTail(returnRest2);
                  if(returnRestList2 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(returnReplacement2, returnRestList2), Term.checkListAnnos(termFactory, returnAnnos2));
                    break l1;
                  }
                }
              }
            }
            term = beforeReturn2;
            IStrategoTerm beforeNewline2 = term;
            IStrategoTerm newlineHead2 = null;
            IStrategoTerm newlineTail2 = null;
            IStrategoTerm newlineReplacement2 = null;
            IStrategoTerm newlineRest2 = null;
            IStrategoTerm newlineAnnos2 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              newlineHead2 = ((IStrategoList)term).head();
              newlineTail2 = ((IStrategoList)term).tail();
              newlineAnnos2 = term.getAnnotations();
              term = newlineHead2;
              if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 110)
              {
                newlineReplacement2 = editor_2.const380;
                term = invoke(context, newlineTail2);
                if(term != null)
                {
                  newlineRest2 = term;
                  IStrategoList newlineRestList2 = Term.checkListTail(newlineRest2);
                  if(newlineRestList2 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(newlineReplacement2, newlineRestList2), Term.checkListAnnos(termFactory, newlineAnnos2));
                    break l1;
                  }
                }
              }
            }
            term = beforeNewline2;
            IStrategoTerm tabHead2 = null;
            IStrategoTerm tabTail2 = null;
            IStrategoTerm tabReplacement2 = null;
            IStrategoTerm tabRest2 = null;
            IStrategoTerm tabAnnos2 = null;
            if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
            {
              tabHead2 = ((IStrategoList)term).head();
              tabTail2 = ((IStrategoList)term).tail();
              tabAnnos2 = term.getAnnotations();
              term = tabHead2;
              if(term.getTermType() == IStrategoTerm.INT && ((IStrategoInt)term).intValue() == 116)
              {
                tabReplacement2 = editor_2.const381;
                term = invoke(context, tabTail2);
                if(term != null)
                {
                  tabRest2 = term;
                  IStrategoList tabRestList2 = Term.checkListTail(tabRest2);
                  if(tabRestList2 != null)
                  {
                    term = termFactory.annotateTerm(termFactory.makeListCons(tabReplacement2, tabRestList2), Term.checkListAnnos(termFactory, tabAnnos2));
                    break l1;
                  }
                }
              }
            }
          }
        }
        // Keep-the-head case of the second pass, again applied to the whole input.
        term = secondAttempt;
        IStrategoTerm beforeCons2 = term;
        IStrategoTerm consHead2 = null;
        IStrategoTerm consTail2 = null;
        IStrategoTerm keptHead2 = null;
        IStrategoTerm consRest2 = null;
        IStrategoTerm consAnnos2 = null;
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          consHead2 = ((IStrategoList)term).head();
          consTail2 = ((IStrategoList)term).tail();
          consAnnos2 = term.getAnnotations();
          keptHead2 = consHead2;
          term = invoke(context, consTail2);
          if(term != null)
          {
            consRest2 = term;
            IStrategoList consRestList2 = Term.checkListTail(consRest2);
            if(consRestList2 != null)
            {
              term = termFactory.annotateTerm(termFactory.makeListCons(keptHead2, consRestList2), Term.checkListAnnos(termFactory, consAnnos2));
              break l1;
            }
          }
        }
        term = beforeCons2;
        // A non-list, or a non-empty list that no case rewrote, ends here. The frame is popped as
        // failed, and null tells the caller the rewrite did not apply.
        if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Common success exit, reached by break from any case or directly for the empty list. term
    // then holds the rebuilt list or the unchanged empty list.
    context.popOnSuccess();
    return term;
  }
}
