// Stand-in for the Stratego runtime's term factory and term classes (no registry serves it),
// written from the callers: constructors are interned per name and arity, because the code
// compares them by identity; terms print and parse in the textual term format.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds immutable terms and interns constructors in one static map keyed by arity and name, so
 * the same name and arity give one object across all factories and constructor identity stands for
 * equality. Every new term starts with the singleton EMPTY as its annotations, and annotateTerm
 * copies a term through BaseTerm.withAnnotations, so it accepts only terms built here. match
 * compares kind, then the kind's own content, then annotations. hashCode mixes only the kind with
 * a child count, a name or a value, so unequal tuples or lists of the same length share a hash.
 */
public class TermFactory implements ITermFactory {
  private static final ConcurrentHashMap<String, IStrategoConstructor> CONSTRUCTORS = new ConcurrentHashMap<>();
  static final IStrategoTerm[] NONE = new IStrategoTerm[0];
  public static final IStrategoList EMPTY = new ListTerm(null, null, null);

  public IStrategoConstructor makeConstructor(String name, int arity) {
    return CONSTRUCTORS.computeIfAbsent(arity + "/" + name, k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args) {
    if (args.length != constructor.getArity()) throw new IllegalArgumentException("arity of " + constructor.getName());
    return new ApplTerm(constructor, args.clone(), EMPTY);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... elements) {
    return new TupleTerm(elements.clone(), EMPTY);
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail) {
    return new ListTerm(head, tail, EMPTY);
  }

  public IStrategoList makeList(IStrategoTerm... elements) {
    return makeList(Arrays.asList(elements));
  }

  public IStrategoList makeList(List<? extends IStrategoTerm> elements) {
    IStrategoList result = EMPTY;
    for (int i = elements.size() - 1; i >= 0; i--) result = makeListCons(elements.get(i), result);
    return result;
  }

  public IStrategoString makeString(String value) {
    return new StringTerm(value, EMPTY);
  }

  public IStrategoInt makeInt(int value) {
    return new IntTerm(value, EMPTY);
  }

  public IStrategoReal makeReal(double value) {
    return new RealTerm(value, EMPTY);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations) {
    return ((BaseTerm) term).withAnnotations(annotations);
  }

  public IStrategoTerm parseFromString(String text) {
    return new TextTermReader(this, text).readWhole();
  }

  /** The elements of a list term as a Java list. */
  public static List<IStrategoTerm> toJavaList(IStrategoTerm list) {
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) list; !l.isEmpty(); l = l.tail()) result.add(l.head());
    return result;
  }

  /** The subterms of an application, a tuple or a list, as an array. */
  public static IStrategoTerm[] children(IStrategoTerm t) {
    if (t.getTermType() == IStrategoTerm.LIST) return toJavaList(t).toArray(NONE);
    IStrategoTerm[] result = new IStrategoTerm[t.getSubtermCount()];
    for (int i = 0; i < result.length; i++) result[i] = t.getSubterm(i);
    return result;
  }

  /** A term of the same kind, constructor and annotations as t, with other children. */
  public IStrategoTerm replaceChildren(IStrategoTerm t, IStrategoTerm[] kids) {
    IStrategoTerm result;
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: result = makeAppl(((IStrategoAppl) t).getConstructor(), kids); break;
      case IStrategoTerm.TUPLE: result = makeTuple(kids); break;
      case IStrategoTerm.LIST: result = makeList(kids); break;
      default: return t;
    }
    return annotateTerm(result, t.getAnnotations());
  }

  static final class Constructor implements IStrategoConstructor {
    private final String name;
    private final int arity;

    Constructor(String name, int arity) {
      this.name = name;
      this.arity = arity;
    }

    public String getName() { return name; }

    public int getArity() { return arity; }

    @Override
    public String toString() { return name + "/" + arity; }
  }

  abstract static class BaseTerm implements IStrategoTerm {
    final IStrategoList annotations;

    BaseTerm(IStrategoList annotations) {
      this.annotations = annotations;
    }

    public IStrategoList getAnnotations() { return annotations == null ? EMPTY : annotations; }

    public IStrategoTerm getSubterm(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }

    public int getSubtermCount() { return 0; }

    abstract BaseTerm withAnnotations(IStrategoList annotations);

    abstract boolean matchOwn(IStrategoTerm other);

    public boolean match(IStrategoTerm other) {
      if (this == other) return true;
      if (other == null || other.getTermType() != getTermType() || !matchOwn(other)) return false;
      return getAnnotations() == other.getAnnotations() || getAnnotations().match(other.getAnnotations());
    }

    @Override
    public boolean equals(Object o) { return o instanceof IStrategoTerm && match((IStrategoTerm) o); }

    @Override
    public int hashCode() { return getTermType() * 31 + getSubtermCount(); }

    @Override
    public String toString() { return TextTermWriter.write(this); }
  }

  static final class ApplTerm extends BaseTerm implements IStrategoAppl {
    final IStrategoConstructor constructor;
    final IStrategoTerm[] args;

    ApplTerm(IStrategoConstructor constructor, IStrategoTerm[] args, IStrategoList annotations) {
      super(annotations);
      this.constructor = constructor;
      this.args = args;
    }

    public int getTermType() { return APPL; }

    public IStrategoConstructor getConstructor() { return constructor; }

    public IStrategoTerm getSubterm(int index) { return args[index]; }

    public int getSubtermCount() { return args.length; }

    BaseTerm withAnnotations(IStrategoList a) { return new ApplTerm(constructor, args, a); }

    boolean matchOwn(IStrategoTerm other) {
      IStrategoAppl o = (IStrategoAppl) other;
      return o.getConstructor() == constructor && sameChildren(this, other);
    }

    @Override
    public int hashCode() { return constructor.getName().hashCode() * 31 + args.length; }
  }

  static final class TupleTerm extends BaseTerm {
    final IStrategoTerm[] elements;

    TupleTerm(IStrategoTerm[] elements, IStrategoList annotations) {
      super(annotations);
      this.elements = elements;
    }

    public int getTermType() { return TUPLE; }

    public IStrategoTerm getSubterm(int index) { return elements[index]; }

    public int getSubtermCount() { return elements.length; }

    BaseTerm withAnnotations(IStrategoList a) { return new TupleTerm(elements, a); }

    boolean matchOwn(IStrategoTerm other) { return sameChildren(this, other); }
  }

  static boolean sameChildren(IStrategoTerm a, IStrategoTerm b) {
    int n = a.getSubtermCount();
    if (n != b.getSubtermCount()) return false;
    for (int i = 0; i < n; i++) {
      IStrategoTerm x = a.getSubterm(i), y = b.getSubterm(i);
      if (x != y && !x.match(y)) return false;
    }
    return true;
  }

  static final class ListTerm extends BaseTerm implements IStrategoList {
    final IStrategoTerm head;
    final IStrategoList tail;

    ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annotations) {
      super(annotations);
      this.head = head;
      this.tail = tail;
    }

    public int getTermType() { return LIST; }

    public IStrategoTerm head() {
      if (head == null) throw new IllegalStateException("head of an empty list");
      return head;
    }

    public IStrategoList tail() {
      if (tail == null) throw new IllegalStateException("tail of an empty list");
      return tail;
    }

    public boolean isEmpty() { return head == null; }

    public int getSubtermCount() {
      int n = 0;
      for (IStrategoList l = this; !l.isEmpty(); l = l.tail()) n++;
      return n;
    }

    public IStrategoTerm getSubterm(int index) {
      IStrategoList l = this;
      for (int i = 0; i < index; i++) l = l.tail();
      return l.head();
    }

    BaseTerm withAnnotations(IStrategoList a) {
      if (head == null && a.isEmpty()) return (BaseTerm) EMPTY;
      return new ListTerm(head, tail, a);
    }

    @Override
    public IStrategoList getAnnotations() { return annotations == null ? this : annotations; }

    boolean matchOwn(IStrategoTerm other) {
      IStrategoList a = this, b = (IStrategoList) other;
      while (!a.isEmpty() && !b.isEmpty()) {
        if (a != b && !a.head().match(b.head())) return false;
        if (a != this && a != b && !a.getAnnotations().match(b.getAnnotations())) return false;
        a = a.tail();
        b = b.tail();
      }
      return a.isEmpty() && b.isEmpty();
    }
  }

  static final class StringTerm extends BaseTerm implements IStrategoString {
    final String value;

    StringTerm(String value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() { return STRING; }

    public String stringValue() { return value; }

    BaseTerm withAnnotations(IStrategoList a) { return new StringTerm(value, a); }

    boolean matchOwn(IStrategoTerm other) { return value.equals(((IStrategoString) other).stringValue()); }

    @Override
    public int hashCode() { return value.hashCode(); }
  }

  static final class IntTerm extends BaseTerm implements IStrategoInt {
    final int value;

    IntTerm(int value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() { return INT; }

    public int intValue() { return value; }

    BaseTerm withAnnotations(IStrategoList a) { return new IntTerm(value, a); }

    boolean matchOwn(IStrategoTerm other) { return value == ((IStrategoInt) other).intValue(); }

    @Override
    public int hashCode() { return value; }
  }

  static final class RealTerm extends BaseTerm implements IStrategoReal {
    final double value;

    RealTerm(double value, IStrategoList annotations) {
      super(annotations);
      this.value = value;
    }

    public int getTermType() { return REAL; }

    public double realValue() { return value; }

    BaseTerm withAnnotations(IStrategoList a) { return new RealTerm(value, a); }

    boolean matchOwn(IStrategoTerm other) { return value == ((IStrategoReal) other).realValue(); }
  }
}
