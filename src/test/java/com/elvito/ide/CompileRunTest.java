/*
 * Drives the started program end to end against a real project. A class setup writes a parameter
 * file, starts the program on it, writes a three-class package into a temporary library and opens
 * a project there. Each test then clicks menu items or dialog buttons and checks files, message
 * windows or the status field. Helpers walk Swing component trees to find items, buttons and
 * fields by text or by position, and wait on the action thread that jobs run on. All tests share
 * the program, the project and the package folder, and a @Before step recompiles the class files
 * whenever one of them is missing.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarFile;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Highlighter;
import javax.tools.ToolProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of an open project with the JDK home stubs/jdk/: compile, lint, run and cancel, applet
 * page and viewer, jar, JavaDoc, archive and restore, each through the program's menus and
 * dialogs with the real JDK tools; then the error paths of compile and run.
 */
public class CompileRunTest {

   /**
    * Absolute path with a trailing separator, so tool paths such as jdk + "bin/java" are joined
    * without another separator.
    */
   static String jdk = new File("stubs/jdk").getAbsolutePath() + File.separator;
   /**
    * Temporary library root; the package folder and the jar, docs and resources are all placed
    * below it.
    */
   static File lib;
   /**
    * The package folder lib/demo/crt, where sources, class files, pages and archives of the
    * project live.
    */
   static File pack;
   /**
    * Project parameter text with one %s for the main class name, so tests can switch the main
    * class and switch it back.
    */
   static String parms;

   @BeforeClass
   public static void start() throws Exception {
      // Folder that holds the parameter file; the program is pointed at it through INILOC below.
      File dir = Files.createTempDirectory("jadecrt").toFile();
      // Both chains are replaced before any parameter or project is created here, so
      // saveParameters works on fresh chains.
      Control.definedParmChain = new ObjectChain();
      Control.definedProjChain = new ObjectChain();
      new Parameter("BC_EDIT", "*", "JadeEdit");
      new Parameter("BC_JCK", "*", "/bin/echo");     // any program stands in for the lint program
      ParameterFile file = new ParameterFile(dir.getPath());
      file.openFile();
      Parameter.saveParameters(file);
      file.closeFile();
      // Starts the program in English on the folder whose parameter file was just closed.
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});

      lib = Files.createTempDirectory("crt.lib").toFile();     // a dot in a library folder's name
      pack = new File(lib, "demo/crt");
      pack.mkdirs();
      // Main prints Helper's greeting of its joined arguments, then sleeps 60 seconds while a file
      // named hold exists in the package folder; the cancel test relies on that sleep.
      write("Main.java", "package demo.crt;\n/** Main class. */\npublic class Main {\n"
            + "   /** Starts.\n     * @param args words\n     * @throws Exception never */\n"
            + "   public static void main(String[] args) throws Exception {\n"
            + "      System.out.println(new Helper().greet(String.join(\" \", args)));\n"
            + "      if (new java.io.File(\"" + pack + "/hold\").exists()) Thread.sleep(60000);\n   }\n}\n");
      write("Helper.java", "package demo.crt;\n/** Helper. */\npublic class Helper {\n"
            + "   /** Greets.\n     * @param who whom\n     * @return greeting */\n"
            + "   public String greet(String who) { return \"Hello \" + who; }\n}\n");
      // An applet class, used for the generated page and the applet viewer.
      write("Hello.java", "package demo.crt;\n/** Applet. */\npublic class Hello extends java.applet.Applet {\n"
            + "   /** Paints.\n     * @param g graphics */\n"
            + "   public void paint(java.awt.Graphics g) { g.drawString(\"Hello\", 10, 20); }\n}\n");
      // Fields are separated by "<>"; with main class Main and the words "hello world", a run
      // prints "Hello " + "hello world", the text the run test looks for.
      parms = lib.getPath() + "/<>" + jdk + "<><> -classpath<> -classpath<>%s<>hello world<>-author";
      new Project("demo.crt", " ", String.format(parms, "Main"));
      // openProject returns 0 on success, which the later steps need.
      assertEquals(0, Project.openProject("demo.crt", null, null));
      SwingUtilities.invokeAndWait(() -> Control.theControl.buildFileMenuItems());
   }

   /** The class files the jobs after compile work on, made here when a test has removed them. */
   @Before
   public void classes() {
      // If any of the three class files is missing, all three sources are compiled with the system
      // compiler; without -d the class files land beside the sources, and -cp lib lets the package
      // demo.crt resolve. The compiler's result code is not checked here.
      if (!file("Main.class").isFile() || !file("Helper.class").isFile() || !file("Hello.class").isFile())
         ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-cp", lib.getPath(),
               file("Main.java").getPath(), file("Helper.java").getPath(), file("Hello.java").getPath());
   }

   static File file(String name) {
      return new File(pack, name);
   }

   static void write(String name, String text) throws Exception {
      Files.writeString(file(name).toPath(), text);
   }

   /**
    * Searches each menu of the window's menu bar in turn and clicks the first item whose trimmed
    * text matches, on the event thread; the window must be a JFrame with a menu bar.
    */
   static void menu(Window w, String text) throws Exception {
      JMenuBar bar = ((javax.swing.JFrame) w).getJMenuBar();
      for (int i = 0; i < bar.getMenuCount(); i++) {
         JMenuItem m = find(bar.getMenu(i), text);
         if (m != null) {
            SwingUtilities.invokeAndWait(m::doClick);
            return;
         }
      }
      throw new AssertionError("no menu item " + text);
   }

   /**
    * Depth-first search: an item matches on its trimmed text, and a JMenu searches its menu
    * components recursively, returning the first match found.
    */
   static JMenuItem find(JMenuItem m, String text) {
      if (text.equals(m.getText().trim())) return m;
      if (m instanceof javax.swing.JMenu)
         for (Component c : ((javax.swing.JMenu) m).getMenuComponents())
            if (c instanceof JMenuItem && find((JMenuItem) c, text) != null) return find((JMenuItem) c, text);
      return null;
   }

   /** Clicks a menu item of the main window and waits for the job it started. */
   static void job(String text) throws Exception {
      menu(Control.theControl, text);
      await();
   }

   /**
    * Joins the program's current action thread for at most 60 seconds; with no thread it returns
    * at once, and a timeout returns without failing.
    */
   static void await() throws Exception {
      Thread t = Control.theIDEActions.actThread;
      if (t != null) t.join(60000);
   }

   /**
    * Returns the n-th (counted from 0) component of the given kind in pre-order, or null; e.g. n =
    * 3 with JTextField is the fourth text field met.
    */
   static <T extends Component> T comp(Component c, Class<T> k, int n) {
      java.util.List<Component> l = new java.util.ArrayList<>();
      all(c, l);
      for (Component x : l) if (k.isInstance(x) && n-- == 0) return k.cast(x);
      return null;
   }

   /**
    * Pre-order walk that adds the component itself before its children, so order follows the
    * container nesting.
    */
   static void all(Component c, java.util.List<Component> l) {
      l.add(c);
      if (c instanceof Container) for (Component k : ((Container) c).getComponents()) all(k, l);
   }

   /**
    * A button matches on its text or its tooltip; String.valueOf turns a null text or tooltip into
    * "null", so buttons without them are skipped instead of throwing.
    */
   static void click(Component w, String text) throws Exception {
      java.util.List<Component> l = new java.util.ArrayList<>();
      all(w, l);
      for (Component c : l)
         if (c instanceof AbstractButton && (text.equals(String.valueOf(((AbstractButton) c).getText()).trim())
               || text.equals(String.valueOf(((AbstractButton) c).getToolTipText()).trim()))) {
            SwingUtilities.invokeAndWait(((AbstractButton) c)::doClick);
            return;
         }
      throw new AssertionError("no button " + text);
   }

   /** The last opened window of a kind whose title holds the given text. */
   static <T extends Window> T window(Class<T> k, String title) throws Exception {
      // Polls up to 100 times, 50 ms apart, and keeps the last showing match of each scan; a title
      // filter casts to Dialog, so it is only used with dialog kinds.
      T found = null;
      for (int i = 0; i < 100 && found == null; i++, Thread.sleep(50))
         for (Window w : Window.getWindows())
            if (k.isInstance(w) && w.isShowing() && (title == null || ((java.awt.Dialog) w).getTitle().contains(title)))
               found = k.cast(w);
      assertNotNull(k.getSimpleName() + " " + title, found);
      return found;
   }

   /** The text a message window shows, after one of its buttons (Messages or Errors). */
   static String messages(String title, String button) throws Exception {
      // The named button selects which text the window's first text area shows, and that text is
      // returned.
      CompMsgDialog d = window(CompMsgDialog.class, title);
      click(d, button);
      return comp(d, JTextArea.class, 0).getText();
   }

   static String status() throws Exception {
      // The main window's first text field is read as the status line.
      return comp(Control.theControl, JTextField.class, 0).getText();
   }

   @Test
   public void compileSelectedFileEditorAndProject() throws Exception {
      // All class files are deleted so each compile step below must produce its own.
      for (File f : pack.listFiles()) if (f.getName().endsWith(".class")) f.delete();
      Control.theControl.setSelFile("Helper . java");
      job("Compile selected File");
      assertTrue(file("Helper.class").isFile());

      // Opens Main.java through the editor action named by BC_EDIT in the setup.
      SwingUtilities.invokeAndWait(() -> Control.theIDEActions.actionPerformed("JadeEdit", "Main.java"));
      Editor ed = Editor.testIfOpen("Main.java");
      SwingUtilities.invokeAndWait(() -> ed.taSrcText.setText(ed.taSrcText.getText().replace("Starts.", "Starts it.")));
      // The button saves the changed text and starts a compile, which await then waits for.
      click(ed, "Save all and Compile this");
      await();
      assertTrue(Files.readString(file("Main.java").toPath()).contains("Starts it."));
      assertTrue(file("Main.class").isFile());

      file("Main.class").delete();
      file("Helper.class").delete();
      // Hello.class was deleted at the start and not rebuilt since, so finding all three proves
      // the project compile covers every source.
      job("Compile active Project");
      assertTrue(file("Main.class").isFile() && file("Helper.class").isFile() && file("Hello.class").isFile());
   }

   @Test
   public void lintOfTheEditorsFileShowsTheProgramsOutput() throws Exception {
      File conf = new File(Control.userDir, "jconfig.txt");     // the start folder's config file is passed
      conf.createNewFile();
      SwingUtilities.invokeAndWait(() -> Control.theIDEActions.actionPerformed("JadeEdit", "Helper.java"));
      menu(Editor.testIfOpen("Helper.java"), "check with JiveLint");
      await();
      // Deleted only after the job, so the file existed while the command line was built.
      conf.delete();
      // The lint program set as BC_JCK in the setup is /bin/echo, which prints its arguments, so
      // Messages shows the command line built: the start folder's config file and the editor's
      // file.
      assertTrue(messages("JiveLint", "Messages").contains("-config " + conf + " -files " + file("Helper.java")));
   }

   @Test
   public void runShowsTheOutputAndCancelEndsALongRun() throws Exception {
      job("Run Application");
      assertTrue(messages("Run", "Messages").contains("Hello hello world"));

      // With this file present Main sleeps 60 seconds, which keeps the run alive for the cancel.
      file("hold").createNewFile();
      menu(Control.theControl, "Run Application");
      Process p = null;
      // Polls up to 200 times, 50 ms apart, until the program reports the started process.
      for (int i = 0; i < 200 && p == null; i++, Thread.sleep(50)) p = Control.theIDEActions.getActProcess();
      menu(Control.theControl, "Cancel active action");
      // Removed after the cancel so later runs end at once.
      file("hold").delete();
      // The process must end within 10 seconds, far earlier than Main's 60 second sleep.
      assertTrue(p.waitFor(10, java.util.concurrent.TimeUnit.SECONDS));
      assertFalse(p.isAlive());
   }

   @Test
   public void appletPageIsGeneratedAndShownByTheAppletViewer() throws Exception {
      // The modal dialog keeps its opening call from returning, so it is opened with invokeLater
      // and found by polling.
      SwingUtilities.invokeLater(() -> Control.theIDEActions.actionPerformed("GenHTML", "Hello"));     // modal
      GenHtmlDialog h = window(GenHtmlDialog.class, null);
      // The first combo box gets "bottom"; the dialog opened again must show it.
      SwingUtilities.invokeAndWait(() -> comp(h, JComboBox.class, 0).setSelectedItem("bottom"));
      click(h, "Save and Exit");
      assertTrue(Files.readString(file("Hello.html").toPath()).contains("<applet code=\"Main.class\""));
      // opened again on the page, the dialog shows the page's alignment
      SwingUtilities.invokeLater(() -> Control.theIDEActions.actionPerformed("GenHTML", "Hello"));
      GenHtmlDialog again = window(GenHtmlDialog.class, null);
      assertEquals("bottom", comp(again, JComboBox.class, 0).getSelectedItem());
      click(again, "Save and Exit");

      // The generated page is selected, so the applet viewer is given Hello.html.
      Control.theControl.setSelFile("Hello . html");
      job("Run Applet");
      // the stand-in viewer ends with 1 when the page it was given is not there
      assertTrue(status(), status().contains("RC= 0"));
   }

   @Test
   public void jarHoldsThePackageAndChosenFilesAndRuns() throws Exception {
      File jar = new File(lib, "crtJAR.jar");
      // Two resources are written, but only the txt type is chosen, so b.dat must stay out of the
      // jar.
      new File(lib, "res").mkdir();
      Files.writeString(new File(lib, "res/a.txt").toPath(), "a");
      Files.writeString(new File(lib, "res/b.dat").toPath(), "b");
      menu(Control.theControl, "Generate JAR Archive File");
      // a folder chosen with the file type txt, as Find Folders lists it
      SwingUtilities.invokeAndWait(() -> GenJarDialog.actDialog.resetAddFileField("res/*.txt"));
      // Start builds the jar as a job, which await waits for.
      click(GenJarDialog.actDialog, "Start");
      await();
      menu(Control.theControl, "Generate JAR Archive File");     // a re-opened dialog shows the saved input
      // The second list (index 1) holds the chosen file entries.
      assertEquals("res/*.txt", comp(GenJarDialog.actDialog, JList.class, 1).getModel().getElementAt(0));
      click(GenJarDialog.actDialog, "Return");
      try (JarFile j = new JarFile(jar)) {
         assertEquals("demo.crt.Main", j.getManifest().getMainAttributes().getValue("Main-Class"));
         assertNotNull(j.getEntry("demo/crt/Helper.class"));
         assertNotNull(j.getEntry("res/a.txt"));
         assertEquals(null, j.getEntry("res/b.dat"));
      }
      // Runs the jar with the stubs JDK's java; the words "in jar" give "Hello in jar".
      Process p = new ProcessBuilder(jdk + "bin/java", "-jar", jar.getPath(), "in", "jar").start();
      assertEquals("Hello in jar", new String(p.getInputStream().readAllBytes()).trim());
   }

   @Test
   public void javaDocStandardAndModifiedWriteTheDocumentation() throws Exception {
      job("Generate Java Doc (standard)");
      assertTrue(new File(lib, "crtDoc/demo/crt/Main.html").isFile());

      menu(Control.theControl, "Generate Java Doc (modified)");
      // Text field 0 is the taglet and field 3 the output folder, by their order in the component
      // tree.
      StartJavaDocDialog d = window(StartJavaDocDialog.class, null);
      SwingUtilities.invokeAndWait(() -> {
         comp(d, JTextField.class, 0).setText("");     // no taglet
         comp(d, JTextField.class, 3).setText(lib + "/modDoc");
      });
      click(d, "Generate");
      await();
      // the default user tags hold blanks: they stay one argument
      assertTrue(new File(lib, "modDoc/demo/crt/Helper.html").isFile());
   }

   @Test
   public void archiveRestoreAndDeleteAnArchive() throws Exception {
      menu(Control.theControl, "Archive current project");
      // The package folder has no subfolders but the archive, so exactly one directory is found.
      File[] archives = pack.listFiles(File::isDirectory);
      assertEquals(1, archives.length);
      assertTrue(new File(archives[0], "Helper.java").isFile());
      String kept = Files.readString(file("Helper.java").toPath());
      // The source is overwritten so the restore can be seen.
      write("Helper.java", "changed");

      menu(Control.theControl, "Restore from archive");
      RestoreArchive r = window(RestoreArchive.class, "Restore");
      click(r, "Restore");     // none selected: nothing is restored
      // Message 130 appears in the first text field when Restore is pressed without a selection.
      assertEquals(Message.getMessage(130), comp(r, JTextField.class, 0).getText());
      assertEquals("changed", Files.readString(file("Helper.java").toPath()));
      // Selecting the first archive makes Restore bring the kept text back.
      SwingUtilities.invokeAndWait(() -> comp(r, JList.class, 0).setSelectedIndex(0));
      click(r, "Restore");
      assertEquals(kept, Files.readString(file("Helper.java").toPath()));

      menu(Control.theControl, "Maintain Archives");
      // The same dialog class is shown with another title for archive maintenance; Delete removes
      // the selected archive folder.
      RestoreArchive m = window(RestoreArchive.class, "Maintain");
      SwingUtilities.invokeAndWait(() -> comp(m, JList.class, 0).setSelectedIndex(0));
      click(m, "Delete");
      assertFalse(archives[0].exists());
   }

   @Test
   public void compileErrorLeadsToItsLineAndAMissingMainClassIsReported() throws Exception {
      write("Broken.java", "package demo.crt;\npublic class Broken {\n   int x = 1\n}\n");
      try {
         Control.theControl.setSelFile("Broken . java");
         job("Compile selected File");
         CompMsgDialog d = window(CompMsgDialog.class, "Compile");
         JTextArea errors = comp(d, JTextArea.class, 0);
         assertTrue(errors.getText().contains("Broken.java:3: error"));
         SwingUtilities.invokeAndWait(() -> {
            // Caret at 0 puts the first error line under it; the handler opens the file and marks
            // the reported line.
            errors.setCaretPosition(0);
            d.handleGotoError();
         });
         Editor ed = Editor.testIfOpen("Broken.java");
         int line3 = ed.taSrcText.getLineStartOffset(2);
         boolean marked = false;
         for (Highlighter.Highlight h : ed.taSrcText.getHighlighter().getHighlights())
            marked |= h.getStartOffset() == line3;
         assertTrue(marked);
      } finally {
         // Deleted in finally so later project compiles do not meet the broken source.
         file("Broken.java").delete();
      }

      String javac = Control.basCmdComp;
      Control.basCmdComp = "/no/such/javac -classpath";     // a compiler that cannot be started
      try {
         Control.theControl.setSelFile("Helper . java");
         job("Compile selected File");
         // The start failure is reported under Errors with the command path.
         assertTrue(messages("Compile", "Errors").contains("/no/such/javac"));
      } finally {
         Control.basCmdComp = javac;
      }

      // Main class Missing is set and the project reopened, so the run reports a class without
      // main or init.
      Project.testExistence("demo.crt").setParmValue(String.format(parms, "Missing"));
      assertEquals(0, Project.openProject("demo.crt", null, null));
      try {
         job("Run Application");
         assertTrue(messages("Run", "Errors").contains("demo.crt.Missing"));
         assertTrue(status().contains("main() or init() method missing"));
      } finally {
         // Main is set back and the project reopened for the other tests.
         Project.testExistence("demo.crt").setParmValue(String.format(parms, "Main"));
         Project.openProject("demo.crt", null, null);
      }
   }
}
