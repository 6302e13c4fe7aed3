// Stand-in for the Stratego runtime's strategy base class: every invoke shape the code uses.
// A shape that a strategy does not declare is an error in the caller.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * Every invoke shape throws UnsupportedOperationException, naming the class and the shape as
 * (strategy arguments, term arguments). A subclass overrides the shapes it supports, and a call of
 * any other shape fails at run time rather than returning null for failure.
 */
public abstract class Strategy {
  private UnsupportedOperationException shape(String s) {
    return new UnsupportedOperationException(getClass().getName() + " has no invoke of shape " + s);
  }

  public IStrategoTerm invoke(Context c, IStrategoTerm t) { throw shape("(0,0)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1) { throw shape("(0,1)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2) { throw shape("(0,2)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) { throw shape("(0,3)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) { throw shape("(0,4)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5) { throw shape("(0,5)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1) { throw shape("(1,0)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, IStrategoTerm t1) { throw shape("(1,1)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, IStrategoTerm t1, IStrategoTerm t2) { throw shape("(1,2)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3) { throw shape("(1,3)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) { throw shape("(1,4)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, Strategy s2) { throw shape("(2,0)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2) { throw shape("(2,2)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, Strategy s2, Strategy s3) { throw shape("(3,0)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4) { throw shape("(4,4)"); }

  public IStrategoTerm invoke(Context c, IStrategoTerm t, Strategy s1, Strategy s2, Strategy s3, Strategy s4, Strategy s5, IStrategoTerm t1) { throw shape("(5,1)"); }
}
