/*
 * Puts a shell script in place of the browser; the script appends the arguments of each call as
 * one line to a log. The script is registered as the starred browser parameter, and the program is
 * started on that parameter file. Each test runs a menu action on the event thread and waits for
 * the line the action added, then compares it with the expected page, address or file. The About
 * test instead checks that closing the dialog clears the program's reference, so that the menu
 * opens a new dialog.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Help, documentation and About from the menus: each hands its page or address to the browser of
 * the basic parameters, here a script that records its arguments.
 */
public class HelpDocTest {

   static File log;
   /**
    * The expected help addresses below are built on this folder.
    */
   static String help = new File("ide").getAbsolutePath();

   @BeforeClass
   public static void start() throws Exception {
      File dir = Files.createTempDirectory("jadehelp").toFile();
      log = new File(dir, "browser.log");
      File browser = new File(dir, "browser.sh");
      // echo "$@" writes all arguments on one line, so each browser start adds one line.
      Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$@\" >> " + log.getPath() + "\n");
      browser.setExecutable(true);
      Control.definedParmChain = new ObjectChain();
      Control.definedProjChain = new ObjectChain();
      new Parameter("BC_EDIT", "*", "JadeEdit");
      new Parameter("BC_BRWS", "*", browser.getPath());
      ParameterFile file = new ParameterFile(dir.getPath());
      file.openFile();
      Parameter.saveParameters(file);
      file.closeFile();
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
      Control.userDir = help;
   }

   /**
    * Searches the menu tree depth first by trimmed label and returns null if nothing matches.
    */
   static JMenuItem item(MenuElement m, String text) {
      if (m instanceof JMenuItem && text.equals(((JMenuItem) m).getText().trim())) return (JMenuItem) m;
      for (MenuElement k : m.getSubElements()) {
         JMenuItem f = item(k, text);
         if (f != null) return f;
      }
      return null;
   }

   /** Runs the action and returns the line the browser recorded for it. */
   static String browse(Runnable action) throws Exception {
      // The first line the action adds sits at the old line count.
      int before = log.exists() ? Files.readAllLines(log.toPath()).size() : 0;
      SwingUtilities.invokeAndWait(action);
      // The script runs in its own process, so the log is polled up to 100 times at 100 ms, about
      // ten seconds; an empty result makes the comparison fail.
      for (int i = 0; i < 100; i++) {
         List<String> lines = log.exists() ? Files.readAllLines(log.toPath()) : List.of();
         if (lines.size() > before) return lines.get(before);
         Thread.sleep(100);
      }
      return "";
   }

   static String menu(String text) throws Exception {
      JMenuItem m = item(Control.theControl.getJMenuBar(), text);
      return browse(() -> m.doClick());
   }

   static String anchorOf(String url) throws Exception {
      String[] p = url.split("#");
      String page = Files.readString(new File(p[0].substring("file://".length())).toPath());
      assertTrue(url, page.contains("<a name=\"" + p[1] + "\">"));
      return p[1];
   }

   @Test
   public void tableOfContentOpensTheHelpPageAtItsAnchorInEnglishAndGerman() throws Exception {
      String url = menu(Control.mIndex);
      assertEquals("file:///" + help + "/help/jidehelp_e.htm#content", url);
      assertEquals("content", anchorOf(url));

      // Language 1 turns the help page suffix from _e to _d; the finally block restores 0 so that
      // later tests see English.
      LangConst.setControlLang(1);
      try {
         url = browse(() -> Control.theControl.actionPerformed(
               new ActionEvent(Control.theControl, ActionEvent.ACTION_PERFORMED, Control.mIndex)));
      } finally {
         LangConst.setControlLang(0);
      }
      assertEquals("file:///" + help + "/help/jidehelp_d.htm#content", url);
      assertEquals("content", anchorOf(url));
   }

   @Test
   public void showJavaApiDocOpensTheIndexOfTheProjectsJdk() throws Exception {
      String jdk = new File("stubs/jdk").getAbsolutePath() + File.separator;
      File lib = Files.createTempDirectory("plib").toFile();
      // The folder demo/doc matches the project name demo.doc. The field after the library folder
      // is the JDK folder, and its docs/api/index.html is the expected page.
      new File(lib, "demo/doc").mkdirs();
      new Project("demo.doc", " ", lib.getPath() + "/<>" + jdk + "<><>-classpath<>-classpath<>Main<><>");
      SwingUtilities.invokeAndWait(() -> Control.theControl.showSelProjDialog());
      SwingUtilities.invokeAndWait(() -> ProjectOpenTest.button(Control.theSelProjDialog, "Start").doClick());

      assertEquals(jdk + "docs/api/index.html", menu(Control.mSJD));
   }

   @Test
   public void internetAndForumHandTheirAddressToTheBrowser() throws Exception {
      assertEquals("http://jadeide.example", menu(Control.mInt));
      assertEquals("http://forum.example/jadeide", menu(Control.mFor));
   }

   @Test
   public void aboutOpensClosesAndOpensAgain() throws Exception {
      JMenuItem about = item(Control.theControl.getJMenuBar(), Control.mAbt);
      SwingUtilities.invokeAndWait(() -> about.doClick());
      AboutDialog first = Control.theControl.aboutDialog;
      assertTrue(first.isShowing());

      // A WINDOW_CLOSING event is what closing the window by its title bar sends.
      SwingUtilities.invokeAndWait(() -> first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING)));
      assertNull(Control.theControl.aboutDialog);
      assertFalse(first.isDisplayable());

      SwingUtilities.invokeAndWait(() -> about.doClick());
      assertNotSame(first, Control.theControl.aboutDialog);
      assertTrue(Control.theControl.aboutDialog.isShowing());
   }
}
