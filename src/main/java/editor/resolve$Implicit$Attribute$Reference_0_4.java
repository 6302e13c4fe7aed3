/*
 * Resolves an attribute reference: given a value and a pair of an attribute term and a source
 * store, it finds the targetType object whose key attribute keyAttName equals the value, or
 * creates one, and writes that object's id into the attribute term. find$Object$With$Attribute_0_4
 * yields a (found, store) pair and getfirst takes the first entry of found. When found is empty,
 * new$Object_0_3 builds an object from the entry keyAttName(value), and the lifted strategy run
 * through _2_0 splits the result into the object and newStore. get$Object$Id_0_0 and set$Att_0_3
 * then produce the updated term, which is returned paired with the store. The same steps are tried
 * up to three times from the original input, and each return pops the frame pushed at entry
 * exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{ 

  /**
   * Shared singleton; invoke keeps all of its state in locals, so every caller can use this one
   * instance.
   */
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();


  /**
   * Resolves an attribute reference against an object store. Input is (value, (attTerm,
   * source)). On success it returns (attTerm with attribute attName set from value to the id of the
   * targetType object whose keyAttName is value, store), where the store changes only if an object
   * had to be created. Non-pair input or any failed step yields null.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm targetTypeTerm, IStrategoTerm keyAttNameTerm, IStrategoTerm model) 
  {
    ITermFactory termFactory = context.getFactory();
    // targetType and keyAttName are wrapped in TermReference so that the same references can be
    // handed to the lifted strategy object further down, which reads them through its fields.
    TermReference targetType = new TermReference(targetTypeTerm);
    TermReference keyAttName = new TermReference(keyAttNameTerm);
    // Pushes a frame named after this strategy; every path below ends with popOnSuccess or
    // popOnFailure, so the stack stays balanced whether the attempt succeeds or fails.
    context.push("resolveImplicitAttributeReference_0_4");
    // Kept so the next attempt can restart from the unchanged input after this one breaks out
    // part-way and has already overwritten term.
    IStrategoTerm initialTerm = term;
    label1:
    {
      IStrategoTerm source = null;
      IStrategoTerm found = null;
      IStrategoTerm store = null;
      IStrategoTerm newStore = null;
      // attValue starts unbound, so the first tuple element is always bound to it here; the match
      // branch would only matter if a value were already present.
      TermReference attValue = new TermReference();
      IStrategoTerm object = null;
      IStrategoTerm attTerm = null;
      IStrategoTerm target = null;
      // Only a 2-tuple whose second element is also a 2-tuple is accepted. For example, (a, (att,
      // src)) binds attValue to a, attTerm to att and source to src; any other shape skips this
      // attempt.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (attValue.value == null)
          attValue.value = term.getSubterm(0);
        else if (attValue.value != term.getSubterm(0) && !attValue.value.match(term.getSubterm(0)))
          break label1;
        IStrategoTerm pair = term.getSubterm(1);
        if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          attTerm = pair.getSubterm(0);
          source = pair.getSubterm(1);
          // The lookup searches source for a targetType object with keyAttName equal to attValue;
          // unless it returns a (found, store) pair, this attempt ends.
          term = find$Object$With$Attribute_0_4.instance.invoke(context, source, keyAttName.value, attValue.value, targetType.value, model);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            found = term.getSubterm(0);
            store = term.getSubterm(1);
            IStrategoTerm findResult = null;
            findResult = term;
            // getfirst with the identity strategy returns the first element of found, so an empty
            // match list yields null and leads to the creation branch.
            term = getfirst_1_0.instance.invoke(context, found, _Id.instance);
            if (term == null)
            {
              // no existing object: create a new one whose key attribute keyAttName holds attValue
              IStrategoTerm baseStore = null;
              term = store;
              baseStore = store;
              // SSL_mkterm needs both a constructor name and its argument, so a missing keyAttName
              // or attValue ends this attempt before any term is built.
              if (keyAttName.value == null || attValue.value == null)
                break label1;
              // Builds the key entry keyAttName(attValue), e.g. keyAttName k and attValue a give k(a).
              // In a list, it becomes the contents of the new object.
              IStrategoTerm newTerm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{keyAttName.value, termFactory.makeListCons(attValue.value, editor_2.constNil0)});
              if (newTerm == null)
                break label1;
              term = termFactory.makeListCons(newTerm, editor_2.constNil0);
              // The object is created in baseStore, the store returned by the lookup, not in the
              // original source term.
              term = new$Object_0_3.instance.invoke(context, baseStore, targetType.value, term, model);
              if (term == null)
                break label1;
              // The lifted object receives keyAttName, attValue and targetType by reference; its
              // result through _2_0 must be a pair, whose parts become the object and newStore.
              lifted809 lifted809_1 = new lifted809();
              lifted809_1.i_685 = keyAttName;
              lifted809_1.i_380 = attValue;
              lifted809_1.h_685 = targetType;
              term = _2_0.instance.invoke(context, term, lifted809_1, _Id.instance);
              if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                break label1;
              object = term.getSubterm(0);
              newStore = term.getSubterm(1);
            }
            else
            {
              // A match exists: the first one is used, and the store from the lookup passes on
              // unchanged as newStore, so nothing is created.
              object = term;
              term = findResult;
              term = store;
              newStore = store;
            }
            target = attTerm;
            // attName in attTerm is set to the object's id, not to the object itself; if either
            // call returns null, control falls out of this attempt.
            term = get$Object$Id_0_0.instance.invoke(context, object);
            if (term != null)
            {
              term = set$Att_0_3.instance.invoke(context, target, attName, attValue.value, term);
              if (term != null)
              {
                // Pairing with newStore lets the caller keep the store that may now hold a freshly
                // created object.
                term = termFactory.makeTuple(new IStrategoTerm[]{term, newStore});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt: it restores the original input and repeats the same sequence with fresh
    // locals and lifted812 in place of lifted809.
    term = initialTerm;
    IStrategoTerm initialTerm2 = term;
    label2:
    {
      IStrategoTerm source = null;
      IStrategoTerm found = null;
      IStrategoTerm store = null;
      IStrategoTerm newStore = null;
      TermReference attValue = new TermReference();
      IStrategoTerm object = null;
      IStrategoTerm attTerm = null;
      IStrategoTerm target = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        if (attValue.value == null)
          attValue.value = term.getSubterm(0);
        else if (attValue.value != term.getSubterm(0) && !attValue.value.match(term.getSubterm(0)))
          break label2;
        IStrategoTerm pair = term.getSubterm(1);
        if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        {
          attTerm = pair.getSubterm(0);
          source = pair.getSubterm(1);
          term = find$Object$With$Attribute_0_4.instance.invoke(context, source, keyAttName.value, attValue.value, targetType.value, model);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            found = term.getSubterm(0);
            store = term.getSubterm(1);
            IStrategoTerm findResult = null;
            findResult = term;
            term = getfirst_1_0.instance.invoke(context, found, _Id.instance);
            if (term == null)
            {
              IStrategoTerm baseStore = null;
              term = store;
              baseStore = store;
              if (keyAttName.value == null || attValue.value == null)
                break label2;
              IStrategoTerm newTerm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{keyAttName.value, termFactory.makeListCons(attValue.value, editor_2.constNil0)});
              if (newTerm == null)
                break label2;
              term = termFactory.makeListCons(newTerm, editor_2.constNil0);
              term = new$Object_0_3.instance.invoke(context, baseStore, targetType.value, term, model);
              if (term == null)
                break label2;
              lifted812 lifted812_1 = new lifted812();
              lifted812_1.i_685 = keyAttName;
              lifted812_1.o_379 = attValue;
              lifted812_1.h_685 = targetType;
              term = _2_0.instance.invoke(context, term, lifted812_1, _Id.instance);
              if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                break label2;
              object = term.getSubterm(0);
              newStore = term.getSubterm(1);
            }
            else
            {
              object = term;
              term = findResult;
              term = store;
              newStore = store;
            }
            target = attTerm;
            term = get$Object$Id_0_0.instance.invoke(context, object);
            if (term != null)
            {
              term = set$Att_0_3.instance.invoke(context, target, attName, attValue.value, term);
              if (term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{term, newStore});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Final attempt: the same steps again, except that each failed check now pops the frame with
    // popOnFailure and returns null instead of falling through.
    term = initialTerm2;
    IStrategoTerm source = null;
    IStrategoTerm found = null;
    IStrategoTerm store = null;
    IStrategoTerm newStore = null;
    TermReference attValue = new TermReference();
    IStrategoTerm object = null;
    IStrategoTerm attTerm = null;
    IStrategoTerm target = null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    if (attValue.value == null)
      attValue.value = term.getSubterm(0);
    else if (attValue.value != term.getSubterm(0) && !attValue.value.match(term.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm pair = term.getSubterm(1);
    if (pair.getTermType() != IStrategoTerm.TUPLE || pair.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    attTerm = pair.getSubterm(0);
    source = pair.getSubterm(1);
    term = find$Object$With$Attribute_0_4.instance.invoke(context, source, keyAttName.value, attValue.value, targetType.value, model);
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    found = term.getSubterm(0);
    store = term.getSubterm(1);
    IStrategoTerm findResult = null;
    findResult = term;
    term = getfirst_1_0.instance.invoke(context, found, _Id.instance);
    if (term == null)
    {
      IStrategoTerm baseStore = null;
      term = store;
      baseStore = store;
      if (keyAttName.value == null || attValue.value == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm newTerm = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{keyAttName.value, termFactory.makeListCons(attValue.value, editor_2.constNil0)});
      if (newTerm == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeListCons(newTerm, editor_2.constNil0);
      term = new$Object_0_3.instance.invoke(context, baseStore, targetType.value, term, model);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted815 lifted815_1 = new lifted815();
      lifted815_1.i_685 = keyAttName;
      lifted815_1.w_378 = attValue;
      lifted815_1.h_685 = targetType;
      term = _2_0.instance.invoke(context, term, lifted815_1, _Id.instance);
      if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      object = term.getSubterm(0);
      newStore = term.getSubterm(1);
    }
    else
    {
      object = term;
      term = findResult;
      term = store;
      newStore = store;
    }
    target = attTerm;
    term = get$Object$Id_0_0.instance.invoke(context, object);
    // The assignment inside the condition runs set$Att_0_3 only after an id was obtained; a null
    // from either call fails the whole strategy.
    if (term == null || (term = set$Att_0_3.instance.invoke(context, target, attName, attValue.value, term)) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, newStore});
    context.popOnSuccess();
    return term;
  }
}
