/*
 * Writes a parameter file with one editor entry and two browser entries, only one of them starred,
 * and starts the program on that folder. It checks the commands the start picked and its menu bar.
 * It then unstars the browser entry, saves, and reads the file back into empty chains to see that
 * the change was stored.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The start job: parameters written to jadeide.ini through ParameterFile and Parameter are read
 * back by the program's start, and saved again as File > Exit does.
 */
public class ControlStartTest {

   @Test
   public void startReadsTheIniFileAndSavesItAgain() throws Exception {
      File dir = Files.createTempDirectory("jadeini").toFile();
      Control.definedParmChain = new ObjectChain();
      Control.definedProjChain = new ObjectChain();
      new Parameter("BC_EDIT", "*", "JadeEdit");
      // The starred entry is the selected one, so the start takes /bin/echo as the help browser,
      // not the blank-marked /bin/cat.
      new Parameter("BC_BRWS", "*", "/bin/echo");
      new Parameter("BC_BRWS", " ", "/bin/cat");
      ParameterFile file = new ParameterFile(dir.getPath());
      file.openFile();
      Parameter.saveParameters(file);
      file.closeFile();

      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath(), "NEWJDK=/opt/Jdk17/"});
      // An empty task returns only after the event-thread work queued by the start has run.
      SwingUtilities.invokeAndWait(() -> { });

      assertEquals(dir.getPath(), Control.iniDir);
      assertEquals("/opt/Jdk17/", Control.newCmdJDK);
      assertEquals("JadeEdit", Control.basCmdEdit);
      assertEquals("/bin/echo", Control.basCmdHelp);
      JMenuBar bar = Control.theControl.getJMenuBar();
      // Nine menus, so the Help menu sits at index 8; the text is trimmed because the labels may
      // carry blanks.
      assertEquals(9, bar.getMenuCount());
      assertEquals("Help", bar.getMenu(8).getText().trim());

      Parameter.findSelected("BC_BRWS").setParmSelInd(" ");
      Control.saveParameters();
      // Empty chains make the reload show what the file holds, not what stayed in memory.
      Control.definedParmChain = new ObjectChain();
      Control.definedProjChain = new ObjectChain();
      file = new ParameterFile(dir.getPath());
      file.openFile();
      assertEquals(0, Parameter.instantiateParameters(file));
      file.closeFile();
      assertNotNull(Parameter.testExistence("BC_BRWS", "/bin/cat"));
      // The /bin/cat entry is still stored, but after the save no browser entry is selected.
      assertNull(Parameter.findSelected("BC_BRWS"));
      Control.theControl.dispose();
   }
}
