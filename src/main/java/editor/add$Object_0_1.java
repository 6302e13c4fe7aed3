/*
 * Adds the object passed as objectTerm to the input term, trying alternatives in a fixed order
 * inside the labelled block done and returning the first result that succeeds. A ModelDatabase/3
 * whose third subterm is None goes straight to update$Object_1_1. For any other third subterm and
 * an object with exactly two arguments, execute$Update_0_1 first runs on the database, then
 * update$Object_1_1 runs on that same input database. A list gets the object consed onto its
 * front. Otherwise on$Bundle_1_1 or $Model_1_0 handle the term, and after $Model_1_0 the strategy
 * calls itself on the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class add$Object_0_1 extends Strategy 
{ 
  /**
   * Shared instance that callers use; the strategy keeps no per-call state in fields.
   */
  public static add$Object_0_1 instance = new add$Object_0_1();

  /**
   * Returns the term with the object added, or null when no alternative succeeds. term is
   * reassigned by each step, so originalTerm keeps the input for backtracking.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm objectTerm)
  { final ITermFactory termFactory = context.getFactory();
    // Wraps the object so the closures built below for on$Bundle_1_1 and $Model_1_0 share this
    // same reference through their b_681 field.
    final TermReference object = new TermReference(objectTerm);

    // Pushes a frame onto the context's trace stack; both return paths below pop it once, with
    // popOnSuccess or with popOnFailure.
    context.push("addObject_0_1");
    IStrategoTerm originalTerm = term;
    // Read once from the input. A non-application gives null, so every
    // ModelDatabase alternative is skipped for lists and other terms.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Alternatives are tried in order; the first one that succeeds ends the strategy.
    done: {
      // First ModelDatabase alternative: it applies only when the third subterm is the None
      // constructor, and it hands the whole database and the object to update$Object_1_1 with a
      // failing strategy argument.
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm thirdArg = term.getSubterm(2);
        if (thirdArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) thirdArg).getConstructor()) {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if (term != null) {
            break done;
          }
        }
        // update$Object_1_1 returned null, so term is reset to the input before the next
        // alternative reads getSubterm(2) from it.
        term = originalTerm;
      }
      // Second ModelDatabase alternative, the complement of the first: it runs only when the third
      // subterm is anything other than None.
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm current = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objectConstructor = null;
        IStrategoTerm database = null;
        IStrategoTerm databaseCopy = null;
        IStrategoTerm updateTarget = null;
        current = term.getSubterm(2);
        database = term;
        databaseCopy = term;
        term = current;
        IStrategoTerm savedTerm = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) term).getConstructor()) {
          term = savedTerm;
          // A null object skips this alternative, because the two primitives below need a term to
          // inspect.
          if (object.value != null) {
            term = object.value;
            // SSL_get_constructor gives the object's constructor name, and SSL_get_arguments gives
            // its subterms as a list.
            IStrategoTerm constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            objectConstructor = constructorTerm;
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            // The nested tests accept exactly two arguments. For Foo(a, b) the list is [a, b]: the
            // head is a, the tail [b] is non-empty and its own tail is empty, so all three tests
            // pass. Foo(a) stops at the second test and Foo(a, b, c) stops at the third.
            if (objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) objectArgs).isEmpty()) {
              firstArg = ((IStrategoList) objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList) objectArgs).tail();
              if (argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argsTail).isEmpty()) {
                IStrategoTerm argsRest = ((IStrategoList) argsTail).tail();
                if (argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argsRest).isEmpty()) {
                  updateTarget = databaseCopy;
                  // Builds const25, the object's first argument, const24 and the constructor name
                  // in front of constCons8, then runs execute$Update_0_1 with that list against
                  // the database.
                  term = termFactory.makeListCons(editor_2.const25,
                          termFactory.makeListCons(firstArg,
                          termFactory.makeListCons(editor_2.const24,
                          termFactory.makeListCons(objectConstructor, editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
                  if (term != null) {
                    // The result of execute$Update_0_1 is only tested for success;
                    // update$Object_1_1 then runs on the unchanged input database, not on that
                    // result.
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if (term != null) {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        // Any failure in this alternative, including the object-shape tests, resets term so the
        // next alternative starts from the input.
        term = originalTerm;
      }
      // Same None test and update$Object_1_1 call as the first alternative, applied again to the
      // restored input.
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm thirdArg = term.getSubterm(2);
        if (thirdArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) thirdArg).getConstructor()) {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if (term != null) {
            break done;
          }
        }
        term = originalTerm;
      }
      // Same two-argument object path as the second alternative, again starting from the restored
      // input.
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm current = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objectConstructor = null;
        IStrategoTerm database = null;
        IStrategoTerm databaseCopy = null;
        IStrategoTerm updateTarget = null;
        current = term.getSubterm(2);
        database = term;
        databaseCopy = term;
        term = current;
        IStrategoTerm savedTerm = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) term).getConstructor()) {
          term = savedTerm;
          if (object.value != null) {
            term = object.value;
            IStrategoTerm constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            objectConstructor = constructorTerm;
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            if (objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) objectArgs).isEmpty()) {
              firstArg = ((IStrategoList) objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList) objectArgs).tail();
              if (argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argsTail).isEmpty()) {
                IStrategoTerm argsRest = ((IStrategoList) argsTail).tail();
                if (argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argsRest).isEmpty()) {
                  updateTarget = databaseCopy;
                  term = termFactory.makeListCons(editor_2.const25,
                          termFactory.makeListCons(firstArg,
                          termFactory.makeListCons(editor_2.const24,
                          termFactory.makeListCons(objectConstructor, editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
                  if (term != null) {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if (term != null) {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = originalTerm;
      }
      // Again the None test and the update$Object_1_1 call on the restored input.
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm thirdArg = term.getSubterm(2);
        if (thirdArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) thirdArg).getConstructor()) {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if (term != null) {
            break done;
          }
        }
        term = originalTerm;
      }
      // Again the two-argument path through execute$Update_0_1 and update$Object_1_1.
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm current = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objectConstructor = null;
        IStrategoTerm database = null;
        IStrategoTerm databaseCopy = null;
        IStrategoTerm updateTarget = null;
        current = term.getSubterm(2);
        database = term;
        databaseCopy = term;
        term = current;
        IStrategoTerm savedTerm = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) term).getConstructor()) {
          term = savedTerm;
          if (object.value != null) {
            term = object.value;
            IStrategoTerm constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            objectConstructor = constructorTerm;
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            if (objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) objectArgs).isEmpty()) {
              firstArg = ((IStrategoList) objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList) objectArgs).tail();
              if (argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argsTail).isEmpty()) {
                IStrategoTerm argsRest = ((IStrategoList) argsTail).tail();
                if (argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argsRest).isEmpty()) {
                  updateTarget = databaseCopy;
                  term = termFactory.makeListCons(editor_2.const25,
                          termFactory.makeListCons(firstArg,
                          termFactory.makeListCons(editor_2.const24,
                          termFactory.makeListCons(objectConstructor, editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
                  if (term != null) {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if (term != null) {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = originalTerm;
      }
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm thirdArg = term.getSubterm(2);
        if (thirdArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) thirdArg).getConstructor()) {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if (term != null) {
            break done;
          }
        }
        term = originalTerm;
      }
      // Last of these ModelDatabase pairs before the list alternative.
      if (constructor == editor_2._consModelDatabase_3) {
        IStrategoTerm current = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objectConstructor = null;
        IStrategoTerm database = null;
        IStrategoTerm databaseCopy = null;
        IStrategoTerm updateTarget = null;
        current = term.getSubterm(2);
        database = term;
        databaseCopy = term;
        term = current;
        IStrategoTerm savedTerm = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) term).getConstructor()) {
          term = savedTerm;
          if (object.value != null) {
            term = object.value;
            IStrategoTerm constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            objectConstructor = constructorTerm;
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            if (objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) objectArgs).isEmpty()) {
              firstArg = ((IStrategoList) objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList) objectArgs).tail();
              if (argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argsTail).isEmpty()) {
                IStrategoTerm argsRest = ((IStrategoList) argsTail).tail();
                if (argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argsRest).isEmpty()) {
                  updateTarget = databaseCopy;
                  term = termFactory.makeListCons(editor_2.const25,
                          termFactory.makeListCons(firstArg,
                          termFactory.makeListCons(editor_2.const24,
                          termFactory.makeListCons(objectConstructor, editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
                  if (term != null) {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if (term != null) {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = originalTerm;
      }
      // A list gets the object prepended.
      IStrategoTerm beforeListCheck = term;
      IStrategoTerm list = null;
      IStrategoTerm listCopy = null;
      list = term;
      listCopy = term;
      // is_list_0_0 returns the term on success and null on failure, so listCopy puts the list
      // back before the cons.
      term = is_list_0_0.instance.invoke(context, term);
      if (term != null) {
        term = listCopy;
        if (object.value != null) {
          // checkListTail gives the input as an IStrategoList; if it gives null, the alternative
          // fails. Example: [x, y] with object o becomes [o, x, y].
          IStrategoList tail = Term.checkListTail(list);
          if (tail != null) {
            term = termFactory.makeListCons(object.value, tail);
            break done;
          }
        }
      }
      // After a failed list check term may be null, so the input is put back before the
      // ModelDatabase alternatives run once more.
      term = beforeListCheck;
      IStrategoTerm beforeSecondCheck = term;
      // Recomputed from term, which here is the input restored by every earlier alternative, so it
      // holds the same constructor as constructor.
      IStrategoConstructor secondConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
      if (secondConstructor == editor_2._consModelDatabase_3) {
        IStrategoTerm thirdArg = term.getSubterm(2);
        if (thirdArg.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) thirdArg).getConstructor()) {
          term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
          if (term != null) {
            break done;
          }
        }
        term = beforeSecondCheck;
      }
      if (secondConstructor == editor_2._consModelDatabase_3) {
        IStrategoTerm current = null;
        IStrategoTerm firstArg = null;
        IStrategoTerm objectConstructor = null;
        IStrategoTerm database = null;
        IStrategoTerm databaseCopy = null;
        IStrategoTerm updateTarget = null;
        current = term.getSubterm(2);
        database = term;
        databaseCopy = term;
        term = current;
        IStrategoTerm savedTerm = term;
        if (term.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) term).getConstructor()) {
          term = savedTerm;
          if (object.value != null) {
            term = object.value;
            IStrategoTerm constructorTerm = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            objectConstructor = constructorTerm;
            IStrategoTerm objectArgs = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{term});
            if (objectArgs.getTermType() == IStrategoTerm.LIST && !((IStrategoList) objectArgs).isEmpty()) {
              firstArg = ((IStrategoList) objectArgs).head();
              IStrategoTerm argsTail = ((IStrategoList) objectArgs).tail();
              if (argsTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) argsTail).isEmpty()) {
                IStrategoTerm argsRest = ((IStrategoList) argsTail).tail();
                if (argsRest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) argsRest).isEmpty()) {
                  updateTarget = databaseCopy;
                  term = termFactory.makeListCons(editor_2.const25,
                          termFactory.makeListCons(firstArg,
                          termFactory.makeListCons(editor_2.const24,
                          termFactory.makeListCons(objectConstructor, editor_2.constCons8))));
                  term = execute$Update_0_1.instance.invoke(context, updateTarget, term);
                  if (term != null) {
                    term = database;
                    term = update$Object_1_1.instance.invoke(context, term, _Fail.instance, object.value);
                    if (term != null) {
                      break done;
                    }
                  }
                }
              }
            }
          }
        }
        term = beforeSecondCheck;
      }
      // Bundle alternative: get_constructor_0_0 gives the object's constructor, which is passed as
      // the term argument of on$Bundle_1_1 along with a closure holding the object reference.
      IStrategoTerm beforeBundle = term;
      IStrategoTerm bundleConstructor = null;
      IStrategoTerm bundleTarget = null;
      bundleTarget = term;
      if (object.value != null) {
        term = get_constructor_0_0.instance.invoke(context, object.value);
        if (term != null) {
          bundleConstructor = term;
          term = bundleTarget;
          lifted184 onBundle = new lifted184();
          onBundle.b_681 = object;
          term = on$Bundle_1_1.instance.invoke(context, term, onBundle, bundleConstructor);
          if (term != null) {
            break done;
          }
        }
      }
      // Last alternative: $Model_1_0 runs with a closure that holds the object reference, and this
      // strategy is then applied to its result with the same object.
      term = beforeBundle;
      lifted189 inModel = new lifted189();
      inModel.b_681 = object;
      term = $Model_1_0.instance.invoke(context, term, inModel);
      // The recursive call runs only when $Model_1_0 succeeded, and it pushes and pops its own
      // frame. A null from either call makes this strategy fail after popping its frame.
      if (term == null || (term = invoke(context, term, object.value)) == null) {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only through break done, where term holds the result of the alternative that
    // succeeded.
    context.popOnSuccess();
    return term;
  }
}
