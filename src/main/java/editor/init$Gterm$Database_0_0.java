/*
 * Tries execute$Update_0_1 on the input with editor_2.constCons7 as its term argument and returns
 * the first result that is not null. Up to five attempts are made, and each starts again from the
 * unchanged input. If all five fail, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class init$Gterm$Database_0_0 extends Strategy 
{ 
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
	 // Every exit below pairs this push with popOnSuccess or popOnFailure, which keeps the
	 // context's frame stack balanced.
	 context.push("initGtermDatabase_0_0");
	  IStrategoTerm saved0 = term;
	$2:{
	  IStrategoTerm input0 = null;
	  input0 = term;
	  term = execute$Update_0_1.instance.invoke(context, input0, editor_2.constCons7);
	  if (term != null) { break $2; }
	  // A failed call leaves term null, so the input is restored before the next attempt.
	  term = saved0;
	  IStrategoTerm saved1 = term;
	$3:{
	  IStrategoTerm input1 = null;
	  input1 = term;
	  term = execute$Update_0_1.instance.invoke(context, input1, editor_2.constCons7);
	  if (term != null) { break $3; }
	  term = saved1;
	  IStrategoTerm saved2 = term;
	$4:{
	  IStrategoTerm input2 = null;
	  input2 = term;
	  term = execute$Update_0_1.instance.invoke(context, input2, editor_2.constCons7);
	  if (term != null) { break $4; }
	  term = saved2;
	  IStrategoTerm saved3 = term;
	$5:{
	  IStrategoTerm input3 = null;
	  input3 = term;
	  term = execute$Update_0_1.instance.invoke(context, input3, editor_2.constCons7);
	  if (term != null) { break $5; }
	  term = saved3;
	$6:{
	  IStrategoTerm input4 = null;
	  input4 = term;
	  term = execute$Update_0_1.instance.invoke(context, input4, editor_2.constCons7);
	  if (term != null) { break $6; }
	  
	  context.popOnFailure();
	  return null;
	} 
	} 
	} 
	} 
	} 
	context.popOnSuccess(); return term;
  }
}
