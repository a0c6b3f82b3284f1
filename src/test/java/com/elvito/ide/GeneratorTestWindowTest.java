package com.elvito.ide;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Compile and Test of the dialog generator: the test class is written into the IDE's class folder,
 * compiled there and shown by the test host in a process of its own.
 */
public class GeneratorTestWindowTest {
  static File classes;

  @BeforeClass
  public static void start() throws Exception {
    File dir = Files.createTempDirectory("gentest").toFile();
    new File(dir, "jadeide.ini").createNewFile();
    Control.main(new String[] {"LANG=E", "INILOC=" + dir});
    // the class folder the program was started from, holding the test hosts
    classes = Files.createTempDirectory("classes").toFile();
    File hosts = new File(com.elvito.idedt.Control.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    File idedt = new File(classes, "com/elvito/idedt");
    idedt.mkdirs();
    for (File f : new File(hosts, "com/elvito/idedt").listFiles()) {
      // Files starting with "$" are not copied, so a $TestClass.class found afterwards was
      // compiled by this run.
      if (!f.getName().startsWith("$")) Files.copy(f.toPath(), new File(idedt, f.getName()).toPath());
    }
    // The IDE writes and compiles the test class into this copy.
    Control.sysClassPath = classes.getPath();
    File lib = Files.createTempDirectory("plib").toFile();
    new File(lib, "demo").mkdirs();
    String jdk = new File("stubs/jdk").getAbsolutePath() + File.separator;
    // The "-verbose:class" option makes the host JVM print each loaded class with its source,
    // which the loop below reads.
    new Project("demo", " ", lib + "/<>" + jdk + "<><>-classpath<>-verbose:class -classpath<>Main<><>");
    Project.openProject("demo", null, null);
  }

  @Test(timeout = 60000)
  public void compileAndTestShowsTheGeneratedDialog() throws Exception {
    Control.theControl.showGenDialogWin();
    GenDialogWin w = Control.theGDWDialog;
    List<JTextField> t = all(w, JTextField.class);
    t.get(1).setText("300");
    t.get(2).setText("150");
    for (AbstractButton b : all(w, AbstractButton.class)) {
      // Clicked later on the event thread, so this thread is free to poll for the started process.
      if (GenDialogWin.blCT.equals(b.getText())) SwingUtilities.invokeLater(b::doClick);
    }
    while (Control.theControl.actTestProcess == null) Thread.sleep(100);
    Process p = Control.theControl.actTestProcess;
    // a host that does not open the dialog is ended after 30 seconds
    new Thread(() -> {
      try { if (!p.waitFor(30, TimeUnit.SECONDS)) p.destroy(); } catch (InterruptedException e) { }
    }).start();
    BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
    // the host loads the class compiled into the class folder, then opens it as an AWT dialog
    boolean loaded = false, opened = false;
    // readLine blocks, so the 30 second watchdog is what ends the output of a host that never
    // opens the dialog.
    for (String l = out.readLine(); l != null && !opened; l = out.readLine()) {
      if (l.contains(" com.elvito.idedt.$TestClass source: " + classes.toURI())) loaded = true;
      // An X11 dialog peer counts only after the test class came from the class folder; this holds
      // on the X11 toolkit only.
      if (loaded && l.contains(" sun.awt.X11.XDialogPeer ")) opened = true;
    }
    assertTrue(opened);
    // The host must still be running with the dialog open before it is ended here.
    assertTrue(p.isAlive());
    assertTrue(new File(classes, "com/elvito/idedt/$TestClass.class").exists());
    p.destroy();
  }

  static <T> List<T> all(Component c, Class<T> k) {
    List<T> l = new ArrayList<>();
    if (k.isInstance(c)) l.add(k.cast(c));
    if (c instanceof Container) for (Component x : ((Container) c).getComponents()) l.addAll(all(x, k));
    return l;
  }
}
