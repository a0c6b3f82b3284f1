/*
 * Before each test, setUp gives the test empty parameter and project chains and the platform path
 * separator, so records from one test never reach the next. validateParm is checked kind by kind
 * with real and absent paths under a temporary folder, and prepareParm with quoted and plain
 * strings. instantiateParameters is checked by writing records into a ParameterFile with writeUTF
 * and reading them back.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules the settings jobs rest on: how Parameter validates and unquotes values, and which
 * records of jadeide.ini instantiateParameters keeps.
 */
public class ParameterRulesTest {

   private File dir;

   @Before
   public void setUp() throws Exception {
      dir = Files.createTempDirectory("jadeparm").toFile();
      Control.definedParmChain = new ObjectChain();
      Control.definedProjChain = new ObjectChain();
      // pathSep is set to the same separator the test strings below are joined with.
      Control.pathSep = File.pathSeparator;
   }

   @Test
   public void validateParmChecksEachKind() throws Exception {
      File jar = new File(dir, "lib.jar");
      jar.createNewFile();
      String d = dir.getPath();
      // 1: every part a directory; 2: directories or files
      assertTrue(Parameter.validateParm(1, d + File.pathSeparator + d + File.pathSeparator));
      assertFalse(Parameter.validateParm(1, d + File.pathSeparator + jar.getPath()));
      assertTrue(Parameter.validateParm(2, d + File.pathSeparator + jar.getPath()));
      assertFalse(Parameter.validateParm(2, d + File.pathSeparator + d + "/none"));
      // a quoted part is unquoted wherever it stands, and the parts after it are checked too
      assertFalse(Parameter.validateParm(2, "\"" + d + "\"" + File.pathSeparator + d + "/none"));
      assertTrue(Parameter.validateParm(2, d + File.pathSeparator + "\"" + jar.getPath() + "\""));
      // 3: JadeEdit, or a program followed by arguments, also quoted
      assertTrue(Parameter.validateParm(3, "JadeEdit"));
      assertTrue(Parameter.validateParm(3, jar.getPath() + " -x y"));
      assertTrue(Parameter.validateParm(3, "\"" + jar.getPath() + "\" -x"));
      assertFalse(Parameter.validateParm(3, d + "/none -x"));
   }

   @Test
   public void prepareParmTakesTheQuotedPart() {
      // A leading quoted part is returned without its quotes and the text after it is dropped; a
      // string without a quote comes back whole, arguments included.
      assertEquals("/a b/e", Parameter.prepareParm("\"/a b/e\" -x"));
      assertEquals("/a/e -x", Parameter.prepareParm("/a/e -x"));
      assertEquals("JadeEdit", Parameter.prepareParm("JadeEdit"));
      // With no closing quote, everything after the opening quote is returned.
      assertEquals("/a b/e", Parameter.prepareParm("\"/a b/e"));
   }

   @Test
   public void instantiateSkipsEmptyAndRepeatedRecordsAndMakesProjects() throws Exception {
      ParameterFile file = new ParameterFile(dir.getPath());
      file.openFile();
      // The value 4 is what the fresh file yields before any record is in it.
      assertEquals(4, Parameter.instantiateParameters(file));
      RandomAccessFile raf = file.getRandomAccessFile();
      // Each record is four writeUTF strings: selection mark, type or dotted project name, value,
      // and "\n" as its end.
      String[][] records = {
         {"*", "BC_BRWS", "/bin/sh"}, {" ", "BC_BRWS", "/bin/sh"}, {" ", "BC_HTML", " "},
         {"*", "com.test.alpha", "/p/<>/j/<><>-g<>-cp<>Main<><>"}};
      for (String[] r : records) {
         raf.writeUTF(r[0]);
         raf.writeUTF(r[1]);
         raf.writeUTF(r[2]);
         raf.writeUTF("\n");
      }
      // Rewinds to the start so the next call reads the records just written.
      raf.seek(0);
      assertEquals(0, Parameter.instantiateParameters(file));
      file.closeFile();

      // Of the four records only one is a parameter: the second BC_BRWS duplicate is dropped while
      // the first keeps its "*", BC_HTML with a blank value is dropped, and the dotted name
      // becomes a Project instead.
      assertEquals(1, Control.definedParmChain.getNrElements());
      assertEquals("*", Parameter.findSelected("BC_BRWS").getParmSelInd());
      assertNull(Parameter.findParmType("BC_HTML"));
      Project p = Project.testExistence("com.test.alpha");
      assertNotNull(p);
      assertEquals("*", p.getProjSelInd());
      assertEquals("-g", p.getCompOpt());
      assertEquals("Main", p.getMainClass());
   }
}
