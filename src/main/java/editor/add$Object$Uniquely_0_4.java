/*
 * Walks a list of Att(Name(k), …) entries to decide whether the object n can be added to the store
 * us as a new object. For each head attribute it reads the value of k in n and searches us with
 * find$Object$With$Attribute. With no match it recurses on the rest of the list. With a match that
 * object$Equals accepts, it returns that existing object and the store. With a match that is not
 * equal, it changes n through inc$Att and restarts on the whole list. An empty list ends the walk
 * by calling add$Object. The empty case and the attribute case are tried in alternation three
 * times, and only a failure of the third copy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class add$Object$Uniquely_0_4 extends Strategy 
{ 
  public static add$Object$Uniquely_0_4 instance = new add$Object$Uniquely_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm n, IStrategoTerm us, IStrategoTerm type, IStrategoTerm tt) 
  {
    final ITermFactory factory = context.getFactory();
    // type is wrapped once so that the lifted strategies built below can read it through their
    // shared type field.
    final TermReference typeRef = new TermReference(type);

    context.push("addObjectUniquely_0_4");

    // temp_0_0 keeps the incoming attribute list, so each later alternative can restart from it
    // after a failed one.
    IStrategoTerm temp_0_0 = term;
    l1:
    {
      // no attributes left to check: add the object to the store directly
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()
          || (term = add$Object_0_1.instance.invoke(context, us, n)) == null)
      { term = temp_0_0;
        IStrategoTerm temp_0_1 = term;
        IStrategoTerm matches_1 = null;
        IStrategoTerm existing_1 = null;
        IStrategoTerm x_1 = null;
        IStrategoTerm atts_1 = null;
        IStrategoTerm incremented_1 = null;
        IStrategoTerm xs_1 = null;
        IStrategoTerm store_1 = null;
        // These references start unbound in each alternative: the head's Name binds attr_n_1 and
        // get$Att binds attr_v_1. Both are also handed to lifted1021 below.
        final TermReference attr_n_1 = new TermReference();
        final TermReference attr_v_1 = new TermReference();
        // atts_1 keeps the full list, which the clash branch needs to rescan everything after n is
        // changed.
        atts_1 = term;
        l2:
        {
          // look for an object with the same value for the first attribute
          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
          { IStrategoTerm head_1 = ((IStrategoList) term).head();
            x_1 = head_1;
            // Only a head of the form Att(Name(k), …) qualifies, where Att has three children and
            // Name has one; any other shape moves on to the next alternative.
            if (head_1.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head_1).getConstructor())
            { IStrategoTerm name_1 = head_1.getSubterm(0);
              if (name_1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name_1).getConstructor())
              { if (attr_n_1.value == null) { attr_n_1.value = name_1.getSubterm(0); }
                else if (attr_n_1.value != name_1.getSubterm(0) && !attr_n_1.value.match(name_1.getSubterm(0)))
                { break l2; }
                xs_1 = ((IStrategoList) term).tail();
                // The value of attribute k is read from the object n, not from the Att entry; if
                // get$Att fails, this alternative is abandoned.
                term = get$Att_0_1.instance.invoke(context, n, attr_n_1.value);
                if (term != null)
                { if (attr_v_1.value == null) { attr_v_1.value = term; }
                  else if (attr_v_1.value != term && !attr_v_1.value.match(term))
                  { break l2; }
                  // The result must be a two-element tuple (matches, store). The store part
                  // replaces us for every later call on this path.
                  term = find$Object$With$Attribute_0_4.instance.invoke(context, us, attr_n_1.value, attr_v_1.value, typeRef.value, tt);
                  if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                  { matches_1 = term.getSubterm(0);
                    store_1 = term.getSubterm(1);
                    IStrategoTerm found_1 = null;
                    found_1 = term;
                    // getfirst with _Id yields the first element of matches and fails on an empty
                    // list, which selects the no-clash branch.
                    term = getfirst_1_0.instance.invoke(context, matches_1, _Id.instance);
                    if (term == null)
                    { term = invoke(context, xs_1, n, store_1, typeRef.value, tt);
                      if (term != null)
                      { lifted1021 aux_541_0_1 = new lifted1021();
                        aux_541_0_1.key = attr_n_1;
                        aux_541_0_1.value = attr_v_1;
                        aux_541_0_1.type = typeRef;
                        // The recursion's pair is passed through lifted1021, which sees the
                        // attribute name, its value and typeRef. If this fails, control falls
                        // through to the next alternative.
                        term = _2_0.instance.invoke(context, term, aux_541_0_1, _Id.instance);
                        if (term != null) { break l1; }
                      }
                    }
                    else
                    { existing_1 = term;
                      term = found_1;
                      IStrategoTerm saved_1 = null;
                      saved_1 = term;
                      term = factory.makeTuple(n, existing_1);
                      // object$Equals compares n with the found object under type. A failure means
                      // a different object clashes on k.
                      term = object$Equals_0_1.instance.invoke(context, term, typeRef.value);
                      if (term == null)
                      { term = factory.makeTuple(n, existing_1);
                        // debug logs the (n, existing) pair with the message from lifted1019
                        // before the clash is handled.
                        term = debug_1_0.instance.invoke(context, term, lifted1019.instance);
                        if (term != null)
                        { term = n;
                          // inc$Att changes n using the clashing attribute x_1. If that fails,
                          // errf reports x_1 with const388 and this alternative is abandoned.
                          term = inc$Att_0_1.instance.invoke(context, term, x_1);
                          if (term == null)
                          { IStrategoTerm failed_1 = null;
                            failed_1 = x_1;
                            term = errf_0_1.instance.invoke(context, failed_1, editor_2.const388);
                            if (term == null) { break l2; }
                          }
                          // When inc$Att failed but errf succeeded, it is errf's result that
                          // becomes incremented_1.
                          incremented_1 = term;
                          term = debug_1_0.instance.invoke(context, term, lifted1020.instance);
                          if (term != null)
                          { term = invoke(context, atts_1, incremented_1, store_1, typeRef.value, tt);
                            if (term != null) { break l1; }
                          }
                        }
                      }
                      else
                      { term = saved_1;
                        if (attr_v_1.value != null)
                        { term = debug_1_0.instance.invoke(context, attr_v_1.value, lifted1018.instance);
                          if (term != null)
                          { term = factory.makeTuple(existing_1, store_1);
                            break l1;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Second copy of the two cases, reached only after the first copy failed. It starts again
        // from the restored list and uses lifted1024 to lifted1027.
        term = temp_0_1;
        IStrategoTerm temp_0_2 = term;
        if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty()
            && (term = add$Object_0_1.instance.invoke(context, us, n)) != null)
        { term = factory.makeTuple(n, term);
        }
        else
        { term = temp_0_2;
          IStrategoTerm temp_0_3 = term;
          IStrategoTerm matches_2 = null;
          IStrategoTerm existing_2 = null;
          IStrategoTerm x_2 = null;
          IStrategoTerm atts_2 = null;
          IStrategoTerm incremented_2 = null;
          IStrategoTerm xs_2 = null;
          IStrategoTerm store_2 = null;
          final TermReference attr_n_2 = new TermReference();
          final TermReference attr_v_2 = new TermReference();
          atts_2 = term;
          l3:
          {
            if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
            { IStrategoTerm head_2 = ((IStrategoList) term).head();
              x_2 = head_2;
              if (head_2.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) head_2).getConstructor())
              { IStrategoTerm name_2 = head_2.getSubterm(0);
                if (name_2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) name_2).getConstructor())
                { if (attr_n_2.value == null) { attr_n_2.value = name_2.getSubterm(0); }
                  else if (attr_n_2.value != name_2.getSubterm(0) && !attr_n_2.value.match(name_2.getSubterm(0)))
                  { break l3; }
                  xs_2 = ((IStrategoList) term).tail();
                  term = get$Att_0_1.instance.invoke(context, n, attr_n_2.value);
                  if (term != null)
                  { if (attr_v_2.value == null) { attr_v_2.value = term; }
                    else if (attr_v_2.value != term && !attr_v_2.value.match(term))
                    { break l3; }
                    term = find$Object$With$Attribute_0_4.instance.invoke(context, us, attr_n_2.value, attr_v_2.value, typeRef.value, tt);
                    if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
                    { matches_2 = term.getSubterm(0);
                      store_2 = term.getSubterm(1);
                      IStrategoTerm found_2 = null;
                      found_2 = term;
                      term = getfirst_1_0.instance.invoke(context, matches_2, _Id.instance);
                      if (term == null)
                      { term = invoke(context, xs_2, n, store_2, typeRef.value, tt);
                        if (term != null)
                        { lifted1027 aux_540_0_2 = new lifted1027();
                          aux_540_0_2.key = attr_n_2;
                          aux_540_0_2.value = attr_v_2;
                          aux_540_0_2.type = typeRef;
                          term = _2_0.instance.invoke(context, term, aux_540_0_2, _Id.instance);
                          if (term != null) { break l1; }
                        }
                      }
                      else
                      { existing_2 = term;
                        term = found_2;
                        IStrategoTerm saved_2 = null;
                        saved_2 = term;
                        term = factory.makeTuple(n, existing_2);
                        term = object$Equals_0_1.instance.invoke(context, term, typeRef.value);
                        if (term == null)
                        { term = factory.makeTuple(n, existing_2);
                          term = debug_1_0.instance.invoke(context, term, lifted1025.instance);
                          if (term != null)
                          { term = n;
                            term = inc$Att_0_1.instance.invoke(context, term, x_2);
                            if (term == null)
                            { IStrategoTerm failed_2 = null;
                              failed_2 = x_2;
                              term = errf_0_1.instance.invoke(context, failed_2, editor_2.const388);
                              if (term == null) { break l3; }
                            }
                            incremented_2 = term;
                            term = debug_1_0.instance.invoke(context, term, lifted1026.instance);
                            if (term != null)
                            { term = invoke(context, atts_2, incremented_2, store_2, typeRef.value, tt);
                              if (term != null) { break l1; }
                            }
                          }
                        }
                        else
                        { term = saved_2;
                          if (attr_v_2.value != null)
                          { term = debug_1_0.instance.invoke(context, attr_v_2.value, lifted1024.instance);
                            if (term != null)
                            { term = factory.makeTuple(existing_2, store_2);
                              break l1;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          // Third and final copy. From here on, every failed step pops the frame and returns null
          // instead of falling through.
          term = temp_0_3;
          IStrategoTerm temp_0_4 = term;
          if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty()
              || (term = add$Object_0_1.instance.invoke(context, us, n)) == null)
          { term = temp_0_4;
            IStrategoTerm matches_3 = null;
            IStrategoTerm existing_3 = null;
            IStrategoTerm x_3 = null;
            IStrategoTerm atts_3 = null;
            IStrategoTerm incremented_3 = null;
            IStrategoTerm xs_3 = null;
            IStrategoTerm store_3 = null;
            final TermReference attr_n_3 = new TermReference();
            final TermReference attr_v_3 = new TermReference();
            atts_3 = term;
            // An empty list reaches this point only if add$Object just failed on it, so it fails
            // here as well.
            if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
            { context.popOnFailure();
              return null;
            }
            IStrategoTerm head_3 = ((IStrategoList) term).head();
            x_3 = head_3;
            if (head_3.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) head_3).getConstructor())
            { context.popOnFailure();
              return null;
            }
            IStrategoTerm name_3 = head_3.getSubterm(0);
            if (name_3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) name_3).getConstructor())
            { context.popOnFailure();
              return null;
            }
            if (attr_n_3.value == null) { attr_n_3.value = name_3.getSubterm(0); }
            else if (attr_n_3.value != name_3.getSubterm(0) && !attr_n_3.value.match(name_3.getSubterm(0)))
            { context.popOnFailure();
              return null;
            }
            xs_3 = ((IStrategoList) term).tail();
            term = get$Att_0_1.instance.invoke(context, n, attr_n_3.value);
            if (term == null)
            { context.popOnFailure();
              return null;
            }
            if (attr_v_3.value == null) { attr_v_3.value = term; }
            else if (attr_v_3.value != term && !attr_v_3.value.match(term))
            { context.popOnFailure();
              return null;
            }
            term = find$Object$With$Attribute_0_4.instance.invoke(context, us, attr_n_3.value, attr_v_3.value, typeRef.value, tt);
            // Here a missing or malformed search result fails the whole strategy instead of moving
            // on.
            if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
            { context.popOnFailure();
              return null;
            }
            matches_3 = term.getSubterm(0);
            store_3 = term.getSubterm(1);
            IStrategoTerm found_3 = null;
            found_3 = term;
            term = getfirst_1_0.instance.invoke(context, matches_3, _Id.instance);
            if (term != null)
            { existing_3 = term;
              term = found_3;
              IStrategoTerm saved_3 = null;
              saved_3 = term;
              term = factory.makeTuple(n, existing_3);
              term = object$Equals_0_1.instance.invoke(context, term, typeRef.value);
              if (term == null)
              { term = factory.makeTuple(n, existing_3);
                term = debug_1_0.instance.invoke(context, term, lifted1031.instance);
                if (term == null)
                { context.popOnFailure();
                  return null;
                }
                term = n;
                term = inc$Att_0_1.instance.invoke(context, term, x_3);
                if (term == null)
                { IStrategoTerm failed_3 = null;
                  failed_3 = x_3;
                  term = errf_0_1.instance.invoke(context, failed_3, editor_2.const388);
                  if (term == null)
                  { context.popOnFailure();
                    return null;
                  }
                }
                incremented_3 = term;
                term = debug_1_0.instance.invoke(context, term, lifted1032.instance);
                // Either the debug step or the full-list rescan with the changed object failing
                // fails the call.
                if (term == null
                    || (term = invoke(context, atts_3, incremented_3, store_3, typeRef.value, tt)) == null)
                { context.popOnFailure();
                  return null;
                }
              }
              else
              { term = saved_3;
                if (attr_v_3.value == null
                    || (term = debug_1_0.instance.invoke(context, attr_v_3.value, lifted1030.instance)) == null)
                { context.popOnFailure();
                  return null;
                }
                // The existing equal object is returned paired with the store from the search.
                term = factory.makeTuple(existing_3, store_3);
              }
            }
            else
            { term = invoke(context, xs_3, n, store_3, typeRef.value, tt);
              if (term == null)
              { context.popOnFailure();
                return null;
              }
              lifted1033 aux_539_0_3 = new lifted1033();
              aux_539_0_3.key = attr_n_3;
              aux_539_0_3.value = attr_v_3;
              aux_539_0_3.type = typeRef;
              term = _2_0.instance.invoke(context, term, aux_539_0_3, _Id.instance);
              if (term == null)
              { context.popOnFailure();
                return null;
              }
            }
          }
          else
          { term = factory.makeTuple(n, term);
          }
        }
      }
      else
      { term = factory.makeTuple(n, term);
      }
    }

    // Every successful path breaks out of l1 to this point, which pops the frame pushed at entry.
    context.popOnSuccess();
    return term;
  }
}
