/*
 * Runs up to four routes in order and stops at the first that succeeds: io_wrap_1_0 around
 * lifted973, a direct translation of a 2-tuple, io_wrap_1_0 around lifted974, and the same direct
 * translation again. Only failures in the last route fail the strategy. The direct route desugars
 * the tuple's second element with desugar$M3_0_0 and its first element with desugar$Mmt_0_0, adds
 * source annotations to each, and passes both to mmt2sql_0_1. Each route restarts from the saved
 * input topTerm.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    context.push("mmt2sql_0_0");
    IStrategoTerm topTerm = current;
    // Fresh, empty references shared with lifted973, created per call so that each invocation
    // starts without bindings.
    final TermReference x_517 = new TermReference();
    final TermReference y_517 = new TermReference();
    lifted973 s2_0_0 = new lifted973();
    s2_0_0.x_517 = x_517;
s2_0_0.y_517 = y_517;
    // io_wrap_1_0 from the Stratego library drives the lifted strategy. When it fails, current is
    // null, so the next route restarts from topTerm.
    current = io_wrap_1_0.instance.invoke(context, current, s2_0_0);
    if(current == null)
    {
      current = topTerm;
      // Direct translation of a (mmt, m3) tuple
      IStrategoTerm n_517 = null;
      IStrategoTerm o_517 = null;
      IStrategoTerm p_517 = null;
      IStrategoTerm r_517 = null;
      IStrategoTerm u_517 = null;
      block835:
      {
        // Only a 2-tuple qualifies; any other shape skips straight to the second io_wrap_1_0
        // route.
        if(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2)
        {
          p_517 = current.getSubterm(0);
          n_517 = current.getSubterm(1);
          u_517 = current;
          IStrategoTerm lastTopTerm = current;
          // The second element is desugared and annotated first, giving o_517, and the first
          // element then gives r_517, so a failure in either leaves r_517 null.
          current = desugar$M3_0_0.instance.invoke(context, n_517);
          block836:
          {
            if(current != null)
            {
              current = add$Source$Annotations_0_0.instance.invoke(context, current);
              if(current != null)
              {
                o_517 = current;
                current = desugar$Mmt_0_0.instance.invoke(context, p_517);
                if(current != null)
                {
                  current = add$Source$Annotations_0_0.instance.invoke(context, current);
                  if(current != null)
                  {
                    r_517 = current;
                    break block836;
                  }
                }
              }
            }
            // Failure path: report_with_failure_0_2 gets the tuple as subject, with const331 and
            // the current stack-trace frame names as arguments. If either call fails, the route is
            // left through block835.
            current = lastTopTerm;
            IStrategoTerm s_517;IStrategoTerm t_517;IStrategoTerm w_517 = null;
            s_517 = current;
            current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(current == null)
            {
              break block835;
            }
            t_517 = current;
            w_517 = s_517;
            current = report_with_failure_0_2.instance.invoke(context, w_517, editor_2.const331, t_517);
            if(current == null)
            {
              break block835;
            }
          }
          current = u_517;
          // r_517 is set only when both desugarings succeeded. After a report that returns
          // normally, the translation is skipped and the next route runs.
          if (r_517 != null)
          {
            // mmt2sql_0_1 gets the desugared first element as its subject and the desugared second
            // element as its term argument.
            current = mmt2sql_0_1.instance.invoke(context, r_517, o_517);
            if(current != null)
            {
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
      current = topTerm;
      // The second io_wrap_1_0 attempt uses new references and lifted974, again starting from the
      // original input.
      final TermReference f_517 = new TermReference();
      final TermReference g_517 = new TermReference();
      lifted974 s2_0_0B = new lifted974();
      s2_0_0B.f_517 = f_517;
s2_0_0B.g_517 = g_517;
      current = io_wrap_1_0.instance.invoke(context, current, s2_0_0B);
      if(current == null)
      {
        current = topTerm;
        
        // From here on, every failure, including a non-tuple input, fails the whole strategy
        // instead of moving on.
        if(!(current.getTermType() == IStrategoTerm.TUPLE && current.getSubtermCount()==2))
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm w_516 = null;
        IStrategoTerm x_516 = null;
        IStrategoTerm y_516 = null;
        IStrategoTerm z_516 = null;
        IStrategoTerm c_517 = null;
        y_516 = current.getSubterm(0);
        w_516 = current.getSubterm(1);
        c_517 = current;
        IStrategoTerm lastTopTerm = current;
        current = desugar$M3_0_0.instance.invoke(context, w_516);
        block837:
        {
          if(current != null)
          {
            current = add$Source$Annotations_0_0.instance.invoke(context, current);
            if(current != null)
            {
              x_516 = current;
              current = desugar$Mmt_0_0.instance.invoke(context, y_516);
              if(current != null)
              {
                current = add$Source$Annotations_0_0.instance.invoke(context, current);
                if(current != null)
                {
                  z_516 = current;
                  break block837;
                }
              }
            }
          }
          current = lastTopTerm;
          IStrategoTerm a_517;IStrategoTerm b_517;IStrategoTerm e_517 = null;
          a_517 = current;
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null)
          {
            context.popOnFailure();
            return null;
          }
          b_517 = current;
          e_517 = a_517;
          current = report_with_failure_0_2.instance.invoke(context, e_517, editor_2.const331, b_517);
          if(current == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        current = c_517;
        // As in the first direct route, z_516 is null when a desugaring failed and the report
        // returned normally; that case fails rather than calling mmt2sql_0_1 with a missing
        // argument.
        if (z_516 == null)
        {
          context.popOnFailure();
          return null;
        }
        current = mmt2sql_0_1.instance.invoke(context, z_516, x_516);
        if(current == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return current;
  }
}
