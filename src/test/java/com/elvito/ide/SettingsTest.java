/*
 * Writes jadeide.ini by hand with RandomAccessFile, one four-string record per project with a
 * blank mark, creates each project's package folder, and starts the program once for all tests.
 * Menu items are run by building an ActionEvent with the item's command and calling the main
 * window's actionPerformed on the event thread. File choosers opened by handlers are found by
 * polling all windows and approved from the test thread. All tests share the running program, its
 * parameter and project chains and the temporary folder.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The settings jobs of the main window: basic parameters, project definitions, working on and
 * closing a project, fonts, look and feel and the display of the selected values. The program
 * starts once on a jadeide.ini that holds two projects, none of them active.
 */
public class SettingsTest {

   private static File dir;
   private static String lib;
   private static String jdk;

   @BeforeClass
   public static void start() throws Exception {
      // Canonical forms are used because later checks compare these paths as strings with what
      // dialogs store from chosen files.
      dir = Files.createTempDirectory("jadeset").toFile().getCanonicalFile();
      lib = dir.getPath() + File.separator;
      jdk = new File("stubs/jdk").getCanonicalPath() + File.separator;
      try (RandomAccessFile ini = new RandomAccessFile(new File(dir, "jadeide.ini"), "rw")) {
         for (String name : new String[] {"com.test.alpha", "com.test.beta"}) {
            new File(dir, name.replace('.', File.separatorChar)).mkdirs();
            ini.writeUTF(" ");
            ini.writeUTF(name);
            // Record value fields are joined by "<>": package root, Java library, options, and
            // Main as main class.
            ini.writeUTF(lib + "<>" + jdk + "<><>-classpath<>-classpath<>Main<><>");
            ini.writeUTF("\n");
         }
      }
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
      // Waits until the events queued during start have run.
      SwingUtilities.invokeAndWait(() -> { });
   }

   @Test
   public void basicParameterIsAddedChangedAndRefusedAsDefaultWhenNoFile() throws Exception {
      File browser = new File(dir, "browser");
      browser.createNewFile();
      new Parameter("BC_EDIT", " ", "/x/editor");
      new Parameter("BC_EDIT", " ", "JadeEdit");                  // the built-in editor listed last
      menu(Control.mMBP);
      BaseParmDialog dlg = showing(BaseParmDialog.class);
      // invokeLater keeps the event thread free while the handler's modal chooser is open.
      SwingUtilities.invokeLater(() -> dlg.actionPerformed(command(dlg, "AddBr")));
      choose(browser);
      // The chosen browser becomes the help command and its BC_BRWS entry is marked "*".
      waitFor(() -> browser.getPath().equals(Control.basCmdHelp));
      assertEquals("*", Parameter.testExistence("BC_BRWS", browser.getPath()).getParmSelInd());

      SwingUtilities.invokeAndWait(() -> {
         // The entry is edited to a path that does not exist and made the default: the old entry
         // is gone, the new one stays unmarked and basCmdHelp keeps the real browser.
         dlg.actionPerformed(command(dlg, "EditBr"));
         for (JTextField f : all(dlg, JTextField.class)) if (f.isEditable()) f.setText("/no/such/browser");
         dlg.actionPerformed(command(dlg, BaseParmDialog.bt7));
         dlg.actionPerformed(command(dlg, "DefBr"));
      });
      assertNull(Parameter.testExistence("BC_BRWS", browser.getPath()));
      assertEquals(" ", Parameter.testExistence("BC_BRWS", "/no/such/browser").getParmSelInd());
      assertEquals(browser.getPath(), Control.basCmdHelp);

      Thread reset = new Thread(() -> dlg.actionPerformed(command(dlg, BaseParmDialog.bt2)));
      reset.setDaemon(true);           // off the event thread, so that a reset that never ends fails here
      reset.start();
      reset.join(10000);
      assertFalse(reset.isAlive());
      // After the reset the editor entry and the browser entry are gone and the editor command is
      // JadeEdit.
      assertNull(Parameter.testExistence("BC_EDIT", "/x/editor"));
      assertEquals("JadeEdit", Control.basCmdEdit);
      assertNull(Parameter.testExistence("BC_BRWS", "/no/such/browser"));
   }

   @Test
   public void twoProjectsAreDefinedWithTheirOptionsAndOneDeleted() throws Exception {
      // A BC_JDK entry exists before the dialog opens, so the chooser result must replace it in
      // the project.
      new Parameter("BC_JDK", " ", "/x/jdk/");
      menu(Control.mDPr);
      DefineProjectDialog dlg = Control.theDefineProjectDialog;
      SwingUtilities.invokeLater(() -> dlg.actionPerformed(command(dlg, "FD1")));
      choose(new File(jdk));
      // The chooser's result reaches getJavaLib asynchronously, so the test polls for it.
      waitFor(() -> jdk.equals(dlg.getJavaLib()));

      SwingUtilities.invokeAndWait(() -> {
         List<JTextField> fields = all(dlg, JTextField.class);
         // Field 1 takes the package root and field 6 the main class, as the later getters show.
         fields.get(1).setText(lib);
         fields.get(6).setText("Main");
         dlg.actionPerformed(command(dlg, "CCO"));
         DefCompOptDialog comp = showing(DefCompOptDialog.class);
         // Only the box whose label ends in "(-g)" is checked, which yields "-g -classpath" as
         // compile options.
         for (JCheckBox b : all(comp, JCheckBox.class)) b.setSelected(b.getText().endsWith("(-g)"));
         comp.handleApplyButton();
         comp.handleQuitButton();
         // Both names are added with bt8, then gamma is deleted with bt7, so only delta remains.
         for (String name : new String[] {"com.test.gamma", "com.test.delta"}) {
            fields.get(0).setText(name);
            dlg.actionPerformed(command(dlg, DefineProjectDialog.bt8));
         }
         fields.get(0).setText("com.test.gamma");
         dlg.actionPerformed(command(dlg, DefineProjectDialog.bt7));
      });
      assertNull(Project.testExistence("com.test.gamma"));
      Project delta = Project.testExistence("com.test.delta");
      assertEquals(jdk, delta.getJavaLib());
      assertEquals("-g -classpath", delta.getCompOpt());
      assertEquals("Main", delta.getMainClass());
      assertTrue(new File(dir, "com/test/delta").isDirectory());
   }

   @Test
   public void projectIsSwitchedThroughSelProjDialogAndClosed() throws Exception {
      Files.write(new File(dir, "com/test/alpha/notes.txt").toPath(), "notes\n".getBytes());
      // Switching from beta to alpha leaves only alpha marked "*" and names it in the title.
      startProject("com.test.beta");
      startProject("com.test.alpha");
      assertEquals("com.test.alpha", Control.pack);
      assertEquals("*", Project.testExistence("com.test.alpha").getProjSelInd());
      assertEquals(" ", Project.testExistence("com.test.beta").getProjSelInd());
      assertTrue(Control.theControl.getTitle().endsWith("com.test.alpha"));
      assertTrue(Control.theControl.getJMenuBar().getMenu(2).isEnabled());

      menu(Control.mClP);
      // After closing no project is marked, the package name is empty and menus 2 and 7 are
      // disabled.
      assertNull(Project.findLastActiveProject());
      assertEquals("", Control.pack);
      assertFalse(Control.theControl.getJMenuBar().getMenu(2).isEnabled());
      assertFalse(Control.theControl.getJMenuBar().getMenu(7).isEnabled());   // Miscellaneous Files
   }

   @Test
   public void fontAndLookAndFeelBecomeParametersAndValuesAreDisplayed() throws Exception {
      menu(Control.mFnt);
      SwingUtilities.invokeAndWait(() -> {
         // The third text field holds the size; 14 is stored as "PLAIN-14" and applied to
         // textFont.
         all(Control.theSetFontDialog, JTextField.class).get(2).setText("14");
         Control.theSetFontDialog.handleApplyButton();
      });
      assertEquals("PLAIN-14", Parameter.findParmType("BC_TF").getParmValue());
      assertEquals(14, Control.textFont.getSize());

      // The cross-platform look and feel is installed and stored as "X".
      menu(Control.mXLF);
      assertEquals(UIManager.getCrossPlatformLookAndFeelClassName(),
         UIManager.getLookAndFeel().getClass().getName());
      assertEquals("X", Parameter.findParmType("BC_LAF").getParmValue());

      menu(Control.mDSV);
      String shown = all(Control.theCurSetDisplay, JTextArea.class).get(0).getText();
      // The display lists BC_EDIT padded to the value of basCmdEdit.
      assertTrue(shown.contains("BC_EDIT   = " + Control.basCmdEdit));
   }

   private static void startProject(String name) throws Exception {
      menu(Control.mWoP);
      SelProjDialog dlg = Control.theSelProjDialog;
      SwingUtilities.invokeAndWait(() -> {
         all(dlg, JComboBox.class).get(0).setSelectedItem(name);
         dlg.actionPerformed(command(dlg, SelProjDialog.blS));
      });
      assertEquals(name, Control.pack);
      // Starting a project closes the dialog and clears its reference.
      assertNull(Control.theSelProjDialog);
   }

   private static void menu(String item) throws Exception {
      SwingUtilities.invokeAndWait(
         () -> Control.theControl.actionPerformed(command(Control.theControl, item)));
   }

   private static ActionEvent command(Object source, String cmd) {
      return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, cmd);
   }

   /** Waits for the modal file chooser that a handler opened and approves the file. */
   private static void choose(File file) throws Exception {
      JFileChooser chooser = null;
      // Polls up to 100 times at 100 ms for a chooser in a showing window.
      for (int i = 0; i < 100 && chooser == null; i++) {
         Thread.sleep(100);
         for (Window w : Window.getWindows())
            for (JFileChooser c : all(w, JFileChooser.class)) if (w.isShowing()) chooser = c;
      }
      JFileChooser fc = chooser;
      SwingUtilities.invokeAndWait(() -> {
         fc.setSelectedFile(file);
         fc.approveSelection();
      });
   }

   private static void waitFor(BooleanSupplier done) throws Exception {
      for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(100);
      // Lets queued events run after the condition holds or the 10-second wait ends.
      SwingUtilities.invokeAndWait(() -> { });
   }

   private static <T> T showing(Class<T> kind) {
      // Returns the first showing window of that kind, or null.
      for (Window w : Window.getWindows()) if (w.isShowing() && kind.isInstance(w)) return kind.cast(w);
      return null;
   }

   /**
    * Unlike the helper of ProjectFilesTest, c itself is included when it matches.
    */
   private static <T> List<T> all(Component c, Class<T> kind) {
      List<T> found = new ArrayList<>();
      if (kind.isInstance(c)) found.add(kind.cast(c));
      if (c instanceof Container)
         for (Component k : ((Container) c).getComponents()) found.addAll(all(k, kind));
      return found;
   }
}
