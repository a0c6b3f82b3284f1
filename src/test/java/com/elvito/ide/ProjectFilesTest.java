/*
 * Builds one setup for all tests: a run folder with templates, made the working directory through
 * user.dir, a project package holding Hello.java, and a shell script that appends its arguments to
 * ext.log and is entered as the program for BC_EDIT, BC_HTML and BC_XML. Parameters and one
 * "*"-marked project are saved to jadeide.ini before Control.main, so the main window opens with
 * that project. Each test clicks menu items and buttons found by their text and checks files on
 * disk, open editors, the message field or the script's log. Helpers run UI steps on the event
 * thread and poll for work done in other threads or processes.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The project file jobs: create, delete and open the files of a project, code templates, the
 * external editors and the clipboard viewer, run through the menus of the main window.
 */
public class ProjectFilesTest {
  /**
   * Set once by start and read by all tests and helpers: run is the working folder, pkg the
   * project package, log the script's output and prog the script.
   */
  static File run, pkg, log, prog;

  @BeforeClass
  public static void start() throws Exception {
    String jdk = new File("stubs/jdk").getAbsolutePath() + File.separator;
    File dir = Files.createTempDirectory("files").toFile();
    run = new File(dir, "run");
    new File(run, "templates").mkdirs();
    pkg = new File(dir, "proj/demo/files");
    pkg.mkdirs();
    log = new File(dir, "ext.log");
    prog = new File(dir, "prog.sh");
    // Each run of the script adds one line to the log holding the arguments it got, so waitForLog
    // can look for a file path and lines can count runs.
    Files.write(prog.toPath(), ("#!/bin/sh\necho \"$@\" >> " + log + "\n").getBytes());
    prog.setExecutable(true);
    Files.write(new File(pkg, "Hello.java").toPath(), "package demo.files;\npublic class Hello {}\n".getBytes());

    Control.lineSep = System.lineSeparator();
    Control.definedParmChain = new ObjectChain();
    Control.definedProjChain = new ObjectChain();
    // The "*" mark selects JadeEdit for BC_EDIT; the script is a second, unselected BC_EDIT entry.
    new Parameter("BC_EDIT", "*", "JadeEdit");
    new Parameter("BC_EDIT", " ", prog.getPath());
    new Parameter("BC_HTML", "*", prog.getPath());
    new Parameter("BC_XML", "*", prog.getPath());
    // The project's fields are joined by "<>", with the package root first and the stubs/jdk path
    // second.
    new Project("demo.files", "*", dir + "/proj/<>" + jdk + "<><>-classpath<>-classpath<>$StartClass<><>");
    ParameterFile file = new ParameterFile(dir.getPath());
    file.openFile();
    // The chains must be in jadeide.ini before Control.main reads it from INILOC.
    Parameter.saveParameters(file);
    file.closeFile();
    System.setProperty("user.dir", run.getPath());
    Control.main(new String[] {"LANG=E", "INILOC=" + dir});   // opens the last active project
    // An empty invokeAndWait returns only after the events queued during start have run.
    SwingUtilities.invokeAndWait(() -> { });
  }

  @Test
  public void createFileDialogCreatesClassesAndTemplates() throws Exception {
    // The applet source lies outside the package and serves as the file GreetApplet is copied
    // from; only its extends clause is checked later.
    File applet = new File(run, "AppletSource.java");
    Files.write(applet.toPath(), "package demo.files;\npublic class Greeter extends java.applet.Applet {}\n".getBytes());
    click(menuItem(Control.theControl.getJMenuBar(), Control.mCNC));
    CreateFileDialog d = Control.theCreateFileDialog;
    List<JTextField> t = all(d, JTextField.class);
    edt(() -> t.get(0).setText("Greeter"));
    // With the default choice the new Greeter.java gets a class extending Object.
    click(button(d, CreateFileDialog.bl4));
    assertTrue(read(new File(pkg, "Greeter.java")).contains("public class Greeter extends Object"));
    edt(() -> { t.get(0).setText("GreetApplet"); t.get(1).setText(applet.getPath()); });
    click(button(d, CreateFileDialog.c06));                     // no template: copy from the file
    click(button(d, CreateFileDialog.bl4));
    assertTrue(read(new File(pkg, "GreetApplet.java")).contains("extends java.applet.Applet"));
    // Menu items for Java files show name and extension split by " . ".
    assertNotNull(menuItem(Control.theControl.getJMenuBar(), "GreetApplet . java"));

    click(menuItem(Control.theControl.getJMenuBar(), Control.mEJE));   // the editor of the basic parameters
    assertNotNull(Editor.testIfOpen(new File(pkg, "GreetApplet.java").getPath()));

    // a .jct file goes to the templates folder that the Code Templates menu lists
    click(button(d, ".jct"));
    edt(() -> { t.get(0).setText("snippet"); t.get(1).setText(""); });
    click(button(d, CreateFileDialog.bl4));
    assertTrue(new File(run, "templates/snippet.jct").exists());
    assertNotNull(menuItem(Control.theControl.getJMenuBar(), "snippet.jct"));
    edt(d::handleExit);
  }

  @Test
  public void deleteFileDialogDeletesTheChosenFile() throws Exception {
    File old = new File(pkg, "Old.java");
    Files.write(old.toPath(), "class Old {}\n".getBytes());
    click(menuItem(Control.theControl.getJMenuBar(), Control.mDSF));
    DeleteFileDialog d = Control.theDeleteFileDialog;
    edt(() -> all(d, JComboBox.class).get(0).setSelectedItem(old.getPath()));
    click(button(d, DeleteFileDialog.bl2));
    // Only after the second click is the file gone, and the second text field shows message 53
    // with the path inserted.
    assertTrue(old.exists());                                   // the first click only asks
    click(button(d, DeleteFileDialog.bl2));
    assertFalse(old.exists());
    assertEquals(Message.getMsgAndInsert(53, old.getPath()), all(d, JTextField.class).get(1).getText());
    edt(d::handleExit);
  }

  @Test
  public void fileMenusListThePackageFilesAndOpenThem() throws Exception {
    Files.write(new File(pkg, "page.xml").toPath(), "<a/>\n".getBytes());
    Files.write(new File(pkg, "index.html").toPath(), "<html/>\n".getBytes());
    Files.write(new File(pkg, "notes.txt").toPath(), "notes\n".getBytes());
    // The menus are rebuilt so that the three files just written appear in them.
    edt(Control.theControl::buildFileMenuItems);
    JMenuBar bar = Control.theControl.getJMenuBar();
    click(menuItem(bar, "Hello . java"));
    assertNotNull(Editor.testIfOpen(new File(pkg, "Hello.java").getPath()));
    click(menuItem(bar, "notes.txt"));
    assertNotNull(Editor.testIfOpen(new File(pkg, "notes.txt").getPath()));
    click(menuItem(bar, "page . xml"));
    click(menuItem(bar, "index . html"));
    // XML and HTML files go to the script rather than to an editor; the script runs as another
    // process, so the log is polled.
    assertTrue(waitForLog(new File(pkg, "page.xml").getPath()));
    assertTrue(waitForLog(new File(pkg, "index.html").getPath()));

    // invokeLater is used because the file dialog is modal and would block invokeAndWait; choose
    // then finds and approves it from this thread.
    SwingUtilities.invokeLater(menuItem(bar, "File Dialog (html)")::doClick);
    choose(new File(pkg, "index.html"));                        // selected as its menu item selects it
    assertEquals('h', Control.theControl.getSelFileType());
  }

  @Test
  public void selectionSavedAsTemplateIsListedAndOpened() throws Exception {
    Editor e = open("Hello.java");
    EditorTextArea ta = all(e, EditorTextArea.class).get(0);
    // Offsets 0 to 19 cover "package demo.files;", which the template must hold once trimmed.
    edt(() -> ta.select(0, 19));
    click(menuItem(e.getJMenuBar(), Editor.mSTmp));
    SaveAsTemplDialog d = e.aSaveAsTemplDialog;
    edt(() -> all(d, JTextField.class).get(0).setText("pkg"));
    click(button(d, SaveAsTemplDialog.mSave));
    assertEquals("package demo.files;", read(new File(run, "templates/pkg.jct")).trim());
    click(menuItem(Control.theControl.getJMenuBar(), "pkg.jct"));
    assertNotNull(Editor.testIfOpen(new File(run, "templates/pkg.jct").getPath()));
    edt(d::handleExit);
  }

  @Test
  public void externalEditorsRunWithTheFile() throws Exception {
    JMenuBar bar = Control.theControl.getJMenuBar();
    edt(() -> {
      Control.basCmdEdit = prog.getPath();                      // as Set Default in the basic parameters
      Control.theControl.setExtEditorMenuMode(true);
      Control.theControl.setSelFile("Hello . java");
    });
    click(menuItem(bar, Control.mSTE));
    assertTrue(waitForLog(new File(pkg, "Hello.java").getPath()));
    // The count taken after the first run lets the loop wait, for at most 5 seconds, until the two
    // other editor items have each added one line.
    long runs = lines();
    click(menuItem(bar, Control.mSHE));
    click(menuItem(bar, Control.mSXE));
    for (int i = 0; i < 50 && lines() < runs + 2; i++) Thread.sleep(100);
    assertEquals(runs + 2, lines());
  }

  @Test
  public void clipboardViewerShowsTextCopiedInTheEditor() throws Exception {
    Editor e = open("Hello.java");
    EditorTextArea ta = all(e, EditorTextArea.class).get(0);
    // Offsets 8 to 18 of "package demo.files;" select "demo.files".
    edt(() -> ta.select(8, 18));
    click(menuItem(e.getJMenuBar(), Editor.mCopy));
    click(menuItem(Control.theControl.getJMenuBar(), Control.mCli));
    JTextArea shown = all(Control.theControl.aClipboardViewer, JTextArea.class).get(0);
    assertEquals("demo.files", shown.getText());
  }

  @Test
  public void missingNamesAndFilesAreAnswered() throws Exception {
    click(menuItem(Control.theControl.getJMenuBar(), Control.mCNC));
    CreateFileDialog c = Control.theCreateFileDialog;
    List<JTextField> t = all(c, JTextField.class);
    // A blank name is answered by message 78 with the label c01 inserted, shown in the third text
    // field.
    edt(() -> t.get(0).setText("  "));
    click(button(c, CreateFileDialog.bl4));
    assertEquals(Message.getMsgAndInsert(78, CreateFileDialog.c01), t.get(2).getText());
    edt(() -> t.get(0).setText("Hello"));
    click(button(c, CreateFileDialog.bl4));                     // the file is there already
    assertEquals(Message.getMessage(123), t.get(2).getText());
    // The answer to an existing name leaves the file as it was, and so for XML with and without
    // the standard template and for a user file.
    assertEquals("package demo.files;\npublic class Hello {}\n", read(new File(pkg, "Hello.java")));
    Files.write(new File(pkg, "data.xml").toPath(), "<d/>\n".getBytes());
    click(button(c, ".xml"));
    click(button(c, CreateFileDialog.c05));
    edt(() -> t.get(0).setText("data"));
    click(button(c, CreateFileDialog.bl4));                     // the XML file is there already
    assertEquals(Message.getMessage(123), t.get(2).getText());
    assertEquals("<d/>\n", read(new File(pkg, "data.xml")));
    click(button(c, CreateFileDialog.c06));                     // and with the standard template
    click(button(c, CreateFileDialog.bl4));
    assertEquals("<d/>\n", read(new File(pkg, "data.xml")));
    Files.write(new File(pkg, "own.txt").toPath(), "n\n".getBytes());
    click(button(c, ".usr"));
    edt(() -> t.get(0).setText("own.txt"));
    click(button(c, CreateFileDialog.bl4));                     // the user file is there already
    assertEquals(Message.getMessage(123), t.get(2).getText());
    assertEquals("n\n", read(new File(pkg, "own.txt")));
    edt(c::handleExit);

    click(menuItem(Control.theControl.getJMenuBar(), Control.mDSF));
    DeleteFileDialog d = Control.theDeleteFileDialog;
    List<JTextField> f = all(d, JTextField.class);
    // A path to a file that does not exist is typed in; after both clicks the dialog shows empty
    // fields.
    edt(() -> f.get(0).setText(new File(pkg, "Gone.java").getPath()));
    click(button(d, DeleteFileDialog.bl2));
    click(button(d, DeleteFileDialog.bl2));
    assertEquals("", f.get(0).getText());
    assertEquals("", f.get(1).getText());
    edt(d::handleExit);

    Editor e = open("Hello.java");
    // With no selection the template dialog does not open and the main window's first text field
    // shows mC12.
    edt(() -> all(e, EditorTextArea.class).get(0).select(0, 0));
    click(menuItem(e.getJMenuBar(), Editor.mSTmp));
    assertNull(e.aSaveAsTemplDialog);
    assertEquals(Editor.mC12.trim(), all(Control.theControl, JTextField.class).get(0).getText().trim());
  }

  // ---------------------------------------------------------------------------------------------

  static Editor open(String name) throws Exception {
    // The editor is started on the event thread and then looked up by its full path in the
    // package; the name must be a file of pkg.
    edt(() -> Control.theControl.startJadeEditor(name));
    return Editor.testIfOpen(new File(pkg, name).getPath());
  }

  static boolean waitForLog(String text) throws Exception {
    // Polls up to 50 times at 100 ms, about 5 seconds, because the log is written by another
    // process.
    for (int i = 0; i < 50; i++) {
      if (log.exists() && read(log).contains(text)) return true;
      Thread.sleep(100);
    }
    return false;
  }

  /** Approves the file in the modal file chooser that a menu item opened. */
  static void choose(File f) throws Exception {
    // The sleep sits in the loop's update, so it runs after each pass over the windows, for at
    // most 100 passes; only showing windows are searched and the first chooser found is approved.
    // If none shows, the method returns with nothing chosen.
    for (int i = 0; i < 100; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        for (JFileChooser fc : w.isShowing() ? all(w, JFileChooser.class) : new ArrayList<JFileChooser>()) {
          edt(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
          // Lets the events queued by the approval run before the caller goes on.
          edt(() -> { });
          return;
        }
  }

  static long lines() throws Exception {
    // Each newline is one run of the script.
    return read(log).chars().filter(c -> c == '\n').count();
  }

  static String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()));
  }

  static void edt(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }

  /**
   * The assertion gives a plain failure when a lookup found nothing; the empty edt after the click
   * lets events the click posted run before the test checks results.
   */
  static void click(AbstractButton b) throws Exception {
    assertNotNull(b);
    edt(b::doClick);
    edt(() -> { });
  }

  static JMenuItem menuItem(JMenuBar bar, String text) {
    for (int i = 0; i < bar.getMenuCount(); i++) {
      // Both this text and each item's text are trimmed, so labels with padding still match.
      JMenuItem m = find(bar.getMenu(i), text.trim());
      if (m != null) return m;
    }
    return null;
  }

  static JMenuItem find(JMenuItem m, String text) {
    // String.valueOf turns a null item text into "null", so trim never meets a null.
    if (text.equals(String.valueOf(m.getText()).trim())) return m;
    // Submenus are searched depth first and the first match wins.
    if (m instanceof JMenu)
      for (Component c : ((JMenu) m).getMenuComponents())
        if (c instanceof JMenuItem) {
          JMenuItem f = find((JMenuItem) c, text);
          if (f != null) return f;
        }
    return null;
  }

  static AbstractButton button(Window w, String text) {
    for (AbstractButton b : all(w, AbstractButton.class))
      if (text.trim().equals(String.valueOf(b.getText()).trim())) return b;
    return null;
  }

  /**
   * Collects matching descendants at every depth; c itself is not tested.
   */
  static <T> List<T> all(Container c, Class<T> k) {
    List<T> l = new ArrayList<>();
    for (Component x : c.getComponents()) {
      if (k.isInstance(x)) l.add(k.cast(x));
      if (x instanceof Container) l.addAll(all((Container) x, k));
    }
    return l;
  }
}
