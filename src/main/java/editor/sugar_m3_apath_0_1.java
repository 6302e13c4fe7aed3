/*
 * Tries six rewrites of an APath in order. Each one queries the model for locations tied to the
 * path, such as its own location, its parent and further ancestors, or the location of a shortened
 * path. When their shapes match, it builds a new APath of nested Step terms headed by an
 * AbbrEntityStep that names a resolved type. A successful alternative leaves the new term in s and
 * breaks to the success exit. A failed one resets s before the next alternative runs, and the
 * strategy fails only when all six fall through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

/**
 * Rewrites an APath into abbreviated step form, using locations found for the path in the
 * model. Non-APath input fails, and input fails when no alternative applies.
 */
public class sugar_m3_apath_0_1 extends Strategy 
{ 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm s, IStrategoTerm model)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm original = s;
labelSugarM3Apath0_11:
{
    IStrategoConstructor cons;
    // cons is null for any term that is not an application, so no guard below matches and control
    // reaches the failure exit.
    cons = original.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)original).getConstructor() : null;
    // Each alternative rebuilds the path from the locations found in the model; the first that succeeds wins.
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      {
        // First alternative: when type$Name_0_0 succeeds on the path's own location, the result is
        // APath(AbbrEntityStep(Name(t))), where t is that output.
        path = s;
        {
          s = get$Location_0_1.instance.invoke(context, model, path);
          if(s!=null)
          {
            s = type$Name_0_0.instance.invoke(context, s);
            if(s!=null)
            {
              s = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{s})})});
              break labelSugarM3Apath0_11;
            }
          }
        }
        // Resets s, which a failed lookup left null, so the next alternative starts from the
        // input.
        s = original;
      }
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm typeName = null;
      IStrategoTerm location = null;
      {
        // Second alternative: the entity type comes from the parent location, the path's own
        // location must be a list, and the entity step is paired with editor_2.constAbbrFwdStep0.
        path = s;
        {
          s = get$Location_0_1.instance.invoke(context, model, path);
          if(s!=null)
          {
            location = s;
            s = get$Parent$Location_0_1.instance.invoke(context, model, path);
            if(s!=null)
            {
              s = type$Name_0_0.instance.invoke(context, s);
              if(s!=null)
              {
                typeName = s;
                // The list test runs only after both lookups have succeeded; its output is
                // discarded, and location itself is not placed in the result.
                s = is_list_0_0.instance.invoke(context, location);
                if(s!=null)
                {
                  s = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{typeName})}), editor_2.constAbbrFwdStep0})});
                  break labelSugarM3Apath0_11;
                }
              }
            }
          }
        }
        s = original;
      }
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm grandParentLocation = null;
      {
        // Third alternative: the path's location must be an Att, its first subterm is the
        // attribute name, and the type comes from the grandparent location, giving
        // Step(AbbrEntityStep(Name(t)), AbbrAttStep(attName)).
        path = s;
        {
          s = get$Location_0_1.instance.invoke(context, model, path);
          if(s!=null)
          {
            location = s;
            s = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
            if(s!=null)
            {
              grandParentLocation = s;
              s = location;
              // A location that is not an Att skips to the reset below, even though the
              // grandparent lookup has already run.
              if(s.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)s).getConstructor())
              {
                attName = s.getSubterm(0);
                s = type$Name_0_0.instance.invoke(context, grandParentLocation);
                if(s!=null)
                {
                  s = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{s})}), termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
                  break labelSugarM3Apath0_11;
                }
              }
            }
          }
        }
        s = original;
      }
    }
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      IStrategoTerm parentLocation = null;
      IStrategoTerm grandParentLocation = null;
      IStrategoTerm attName = null;
      IStrategoTerm ancestorLocation = null;
      {
        // Fourth alternative: the parent location must be a Name and the grandparent an Att, and
        // the type comes from what get$Grand$Grand$Grand$Parent$Location_0_1 returns; the
        // attribute step is followed by editor_2.constAbbrNameStep0.
        path = s;
        {
          s = get$Parent$Location_0_1.instance.invoke(context, model, path);
          if(s!=null)
          {
            parentLocation = s;
            s = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
            if(s!=null)
            {
              grandParentLocation = s;
              // All three lookups must succeed before any shape is tested, so a missing ancestor
              // fails this alternative even when the parent and grandparent would match.
              s = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
              if(s!=null)
              {
                ancestorLocation = s;
                s = parentLocation;
                if(s.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s).getConstructor())
                {
                  s = grandParentLocation;
                  if(s.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)s).getConstructor())
                  {
                    attName = s.getSubterm(0);
                    s = type$Name_0_0.instance.invoke(context, ancestorLocation);
                    if(s!=null)
                    {
                      s = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{s})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), editor_2.constAbbrNameStep0})})});
                      break labelSugarM3Apath0_11;
                    }
                  }
                }
              }
            }
          }
        }
        s = original;
      }
    }
    if(cons == editor_2._consAPath_1)
    {
      // Fifth alternative: the parent must be a Name, the grandparent a PrimType or DeclType, and
      // the great-grandparent an Att. The grandparent's constructor, wrapped as NameTest inside
      // AbbrFwdStep, is placed between the attribute step and editor_2.constAbbrNameStep0.
      IStrategoTerm path = null;
      IStrategoTerm parentLocation = null;
      IStrategoTerm grandParentLocation = null;
      IStrategoTerm greatGrandParentLocation = null;
      IStrategoTerm attName = null;
      IStrategoTerm ancestorLocation = null;
      IStrategoTerm typeName = null;
      path = s;
      {
        s = get$Parent$Location_0_1.instance.invoke(context, model, path);
        if(s!=null)
        {
          parentLocation = s;
          s = get$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
          if(s!=null)
          {
            grandParentLocation = s;
            s = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
            if(s!=null)
            {
              greatGrandParentLocation = s;
              s = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, model, path);
              if(s!=null)
              {
                ancestorLocation = s;
                s = parentLocation;
                if(s.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s).getConstructor())
                {
                  s = grandParentLocation;
                  // typeCons is null for terms that are not applications, so such grandparents
                  // fail the guard below.
                  IStrategoConstructor typeCons = s.getTermType()==IStrategoTerm.APPL ? ((IStrategoAppl)s).getConstructor() : null;
                  if(typeCons == editor_2._consPrimType_1 || typeCons == editor_2._consDeclType_1)
                  {
                    s = greatGrandParentLocation;
                    if(s.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)s).getConstructor())
                    {
                      attName = s.getSubterm(0);
                      s = type$Name_0_0.instance.invoke(context, ancestorLocation);
                      if(s!=null)
                      {
                        typeName = s;
                        // get_constructor_0_0 yields the grandparent's constructor name; for a
                        // PrimType term this is PrimType, which then becomes the NameTest
                        // argument.
                        s = get_constructor_0_0.instance.invoke(context, grandParentLocation);
                        if(s!=null)
                        {
                          s = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{typeName})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{s})}), editor_2.constAbbrNameStep0})})})});
                          break labelSugarM3Apath0_11;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        s = original;
      }
    }
    if(cons == editor_2._consAPath_1)
    {
      // Sixth alternative: it works on the path's steps instead of its location. It strips two
      // steps to reach the grandparent path. That path's location must be an Att, and its
      // grandparent location gives the type. The two stripped steps are then appended after the
      // attribute step as a Step pair.
      IStrategoTerm path = null;
      IStrategoTerm parentPath = null;
      IStrategoTerm parentLastStep = null;
      IStrategoTerm lastStep = null;
      IStrategoTerm grandParentPath = null;
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm grandParentLocation = null;
      path = s;
      {
        s = remove$Last$Step_0_0.instance.invoke(context, path);
        if(s!=null)
        {
          parentPath = s;
          // Removing a step from parentPath, not from path, gives a path two steps shorter than
          // the input; if either removal fails, the alternative fails.
          s = remove$Last$Step_0_0.instance.invoke(context, s);
          if(s!=null)
          {
            grandParentPath = s;
            s = get$Last$Step_0_0.instance.invoke(context, parentPath);
            if(s!=null)
            {
              parentLastStep = s;
              s = get$Last$Step_0_0.instance.invoke(context, path);
              if(s!=null)
              {
                lastStep = s;
                // Both model lookups use grandParentPath, so the model is queried for the path two
                // steps above the input.
                s = get$Location_0_1.instance.invoke(context, model, grandParentPath);
                if(s!=null)
                {
                  location = s;
                  s = get$Grand$Parent$Location_0_1.instance.invoke(context, model, grandParentPath);
                  if(s!=null)
                  {
                    grandParentLocation = s;
                    s = location;
                    if(s.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)s).getConstructor())
                    {
                      attName = s.getSubterm(0);
                      s = type$Name_0_0.instance.invoke(context, grandParentLocation);
                      if(s!=null)
                      {
                        s = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{s})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{parentLastStep, lastStep})})})});
                        break labelSugarM3Apath0_11;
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
    // Reached when every alternative has fallen through, including when the input is not an APath.
    context.popOnFailure();
    return null;
  }
  context.popOnSuccess();
  return s;
    }
}
