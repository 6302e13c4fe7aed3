// Stands in for the Stratego library strategy new-temp-file: ignores its input, creates a new empty
// temporary file and gives (path, fd), fd being the number of the file open for writing (a stream
// for fputs and fclose).
package org.strategoxt.stratego_lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy {
  public static new_temp_file_0_0 instance = new new_temp_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    try {
      File file = File.createTempFile("StrategoXT", null);
      int fd = fopen_0_0.register(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
      return context.getFactory().makeTuple(context.getFactory().makeString(file.getPath()), context.getFactory().makeInt(fd));
    } catch (IOException e) {
      return null;
    }
  }
}
