package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Applies on$Att_1_1 with RebuildSingletonTerm, up to four times, all sharing the same newName
 * reference, and returns the first result that succeeds. The four attempts are identical.
 */
public class rename$Att_0_2 extends Strategy 
{ 
   public static rename$Att_0_2 instance = new rename$Att_0_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm refNewName)
   {
      TermReference newName = new TermReference(refNewName);
      context.push("renameAtt_0_2");
      // the same RebuildSingletonTerm attempt is tried up to four times until one succeeds
      {IStrategoTerm start1 = term;
      
      RebuildSingletonTerm first = new RebuildSingletonTerm();
      first.nameRef = newName;
      
      // A null result means failure. The original term is restored before the next try, so every
      // alternative sees the same input.
      term = on$Att_1_1.instance.invoke(context, term, first, attName);
      if(term == null)
      {
      term = start1;
      {IStrategoTerm start2 = term;
      
      RebuildSingletonTerm second = new RebuildSingletonTerm();
      second.nameRef = newName;
      
      term = on$Att_1_1.instance.invoke(context, term, second, attName);
      if(term == null)
      {
      term = start2;
      {IStrategoTerm start3 = term;
      
      RebuildSingletonTerm third = new RebuildSingletonTerm();
      third.nameRef = newName;
      
      term = on$Att_1_1.instance.invoke(context, term, third, attName);
      if(term == null)
      {
      term = start3;
      
      RebuildSingletonTerm fourth = new RebuildSingletonTerm();
      fourth.nameRef = newName;
      
      term = on$Att_1_1.instance.invoke(context, term, fourth, attName);
      // The frame is popped as a failure, and null returned, only when all four alternatives fail.
      if(term == null) { context.popOnFailure(); return null; }}}}}}}context.popOnSuccess();
      return term;
   }
}
