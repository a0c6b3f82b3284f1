package com.elvito.ide;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The start with the language alone: the ini file is read from the home folder, and its last
 * active project is opened there even when its Java library lacks the API documentation.
 */
public class ControlDefaultStartTest {

   @Test
   public void startWithoutIniLocationReadsTheHomeFolder() throws Exception {
      File home = Files.createTempDirectory("jadehome").toFile();
      File lib = Files.createTempDirectory("jadelib").toFile();
      new File(lib, "demo").mkdirs();
      String noDocs = Files.createTempDirectory("nodocs").toFile().getPath() + "/";
      Control.lineSep = System.lineSeparator();
      Control.definedParmChain = new ObjectChain();
      Control.definedProjChain = new ObjectChain();
      new Parameter("BC_EDIT", "*", "JadeEdit");
      new Project("demo", "*", lib.getPath() + "/<>" + noDocs + "<><>-classpath<>-classpath<>Main<><>");
      ParameterFile file = new ParameterFile(home.getPath());
      file.openFile();
      Parameter.saveParameters(file);
      file.closeFile();

      System.setProperty("user.home", home.getPath());
      Control.main(new String[] {"LANG=E"});
      SwingUtilities.invokeAndWait(() -> { });

      assertEquals(home.getPath(), Control.iniDir);
      assertEquals(noDocs + "docs/api/index.html", Control.theControl.erronousParm);
      Control.theControl.dispose();
   }
}
