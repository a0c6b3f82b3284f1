/*
 * Drives the frame and dialog generators as a user would: buttons are found by their label and
 * text fields by their place in the component tree, so a change of order in a generator dialog
 * moves the indexes used here. Generated sources land in the demo folder under the temporary
 * directory, where the system javac compiles them. A fresh class loader loads each class, and the
 * test checks the window it opens. The program is started once for all tests, and after each test
 * the generator dialogs are closed and the shared element chain is emptied.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The window frame and dialog generators: define, generate, compile with javac, open. */
public class GeneratorTest {
  static File dir;

  @BeforeClass
  public static void start() throws Exception {
    dir = Files.createTempDirectory("gen").toFile();
    new File(dir, "jadeide.ini").createNewFile();
    Control.main(new String[] {"LANG=E", "INILOC=" + dir});
    // what an opened project sets: its folder and package
    Control.path = dir + File.separator;
    Control.pack = "demo";
    new File(dir, "demo").mkdirs();
  }

  @After
  public void clear() {
    if (Control.theGWFDialog != null) Control.theGWFDialog.handleExit();
    if (Control.theGDWDialog != null) Control.theGDWDialog.handleExit();
    // Without this, the element count checked in elementKindsAndRegistry would include elements
    // left by earlier tests.
    Element.deleteAllElements();
  }

  @Test
  public void frameIsGeneratedCompiledAndOpened() throws Exception {
    Control.theControl.showGenWinFrame();
    GenWinFrame g = Control.theGWFDialog;
    // Index 0 takes the class name, 3 the name of a menu and then of its item, and 4 the item's
    // extra value.
    List<JTextField> t = all(g, JTextField.class);
    t.get(0).setText("DemoFrame");
    t.get(3).setText("File");
    click(g, GenWinFrame.c06);
    t.get(3).setText("Save As");
    t.get(4).setText("s");
    click(g, GenWinFrame.c07);
    click(g, GenWinFrame.c18);
    // showing keeps the last showing window of the class, here the content dialog that c18 has
    // just opened.
    DefPaneContent d = (DefPaneContent) showing(DefPaneContent.class);
    all(d, JTextField.class).get(0).setText("row1");
    click(d, DefPaneContent.blaC);
    click(d, DefPaneContent.blfR);
    // After these two clicks, actChild of the content dialog is the element dialog that the
    // entries below go into.
    GenDialogElem e = (GenDialogElem) d.actChild;
    addElement(e, "Name", "Label", "");
    addElement(e, "Name", "TextField", "12");
    addElement(e, "Ok", "Button", "");
    addElement(e, "Sure", "Checkbox", "1");
    click(d, DefPaneContent.blRT);
    click(g, GenWinFrame.c14);

    Class<?> c = compile("DemoFrame");
    JFrame f = (JFrame) c.getConstructor(String.class, boolean.class, Point.class)
        .newInstance("demo", false, new Point(0, 0));
    // No setVisible is called, so the generated constructor must have shown the frame itself.
    assertTrue(f.isShowing());
    JMenuItem save = f.getJMenuBar().getMenu(0).getItem(0);
    assertEquals("File", f.getJMenuBar().getMenu(0).getText());
    assertEquals("Save As", save.getText());
    // The menu action writes its label, with the blank turned into an underscore, into one text
    // field of the frame.
    SwingUtilities.invokeAndWait(save::doClick);
    assertEquals(1, all(f, JTextField.class).stream()
        .filter(x -> x.getText().startsWith("Save_As MenuItem pressed")).count());
    f.dispose();
  }

  @Test
  public void dialogIsGeneratedCompiledAndOpened() throws Exception {
    Control.theControl.showGenDialogWin();
    GenDialogWin w = Control.theGDWDialog;
    List<JTextField> t = all(w, JTextField.class);
    t.get(0).setText("DemoDialog");
    t.get(3).setText("r1");
    click(w, GenDialogWin.blaC);
    click(w, GenDialogWin.blfR);
    GenDialogElem e = (GenDialogElem) w.actChild;
    addElement(e, "City", "TextField", "15");
    addElement(e, "Go", "Button", "");
    addElement(e, "Size", "Choice/ComboBox", "");
    addElement(e, "Box", "FlowPanelRight", "");
    // blfC opens a nested element dialog for the panel; showing then returns it as the last
    // showing element dialog, so List goes into the panel.
    click(e, GenDialogElem.blfC);
    GenDialogElem p = (GenDialogElem) showing(GenDialogElem.class);
    addElement(p, "Names", "List", "");
    click(w, GenDialogWin.blGD);

    Class<?> c = compile("DemoDialog");
    Dialog dlg = (Dialog) c.getConstructor(Frame.class, String.class, boolean.class, Point.class)
        .newInstance(Control.theControl, "demo", false, new Point(0, 0));
    SwingUtilities.invokeAndWait(() -> dlg.setVisible(true));
    assertTrue(dlg.isShowing());
    Button go = all(dlg, Button.class).get(0);
    // An AWT Button has no doClick, so an action event is dispatched to it directly.
    go.dispatchEvent(new ActionEvent(go, ActionEvent.ACTION_PERFORMED, go.getLabel()));
    assertTrue(all(dlg, TextField.class).get(0).getText().startsWith("Go Button pressed"));
    dlg.dispose();
  }

  /** Only containers (any Panel, Row, Menu) hold a child chain; removal takes the children along. */
  @Test
  public void elementKindsAndRegistry() {
    Element panel = new Element("p", "GridPanel", "");
    Element child = new Element("b", "Button", "");
    panel.getElementChain().insertAsLast(child);
    assertNotNull(new Element("r", "Row", "").getElementChain());
    assertNotNull(new Element("m", "Menu", "").getElementChain());
    assertNull(new Element("i", "MenuItem", "X").getElementChain());
    assertNull(child.getElementChain());
    assertNull(Element.findElementByName("p", "FlowPanelLeft"));
    // The lookup ignores blanks around the name but needs the type to match, as the miss with
    // FlowPanelLeft shows.
    assertEquals(panel, Element.findElementByName(" p ", "GridPanel"));
    Element.deleteElement(panel);
    assertNull(Element.findElementByName("b", "Button"));
    // Five elements were made; deleting p also removed its child b, so r, m and i remain, which
    // makes 3.
    assertEquals(3, Element.getElemChain().getNrElements());
  }

  /** Field widths: a check box takes 0 or 1, text fields and areas a number; names lose blanks. */
  @Test
  public void elementWidthsAndNames() {
    ObjectChain chain = new ObjectChain();
    GenDialogElem e = new GenDialogElem(Control.theControl, new JDialog(Control.theControl), "t", "c", chain, 0);
    addElement(e, "a", "Checkbox", "2");
    addElement(e, "b", "TextArea", "x");
    addElement(e, "c", "TextField", "");
    // A check box width of 2, a text area width that is no number and an empty text field width
    // are all refused.
    assertEquals(0, chain.getNrElements());
    addElement(e, "on off", "Checkbox", "01");
    addElement(e, "on off", "Checkbox", "0");
    // Of the two entries named on off only one is kept, under the name on_off with width 1.
    assertEquals(1, chain.getNrElements());
    Element on = (Element) chain.getIdAtPos(1);
    assertEquals("on_off", on.getElemName());
    assertEquals("1", on.getFieldWidth());
    e.handleExit();
  }

  /**
   * A grid panel gets one column per element; only the last element of a row ends the row, and
   * entries after a text area stay in its row.
   */
  @Test
  public void layoutOfRowsAndPanels() throws Exception {
    Control.theControl.showGenWinFrame();
    GenWinFrame g = Control.theGWFDialog;
    // The row chain is built directly, without the definition dialogs: a text area and a text
    // field, then a grid panel holding three elements.
    g.defRowChain = new ObjectChain();
    Element row = new Element("row", "Row", "");
    g.defRowChain.insertAsLast(row);
    Element grid = new Element("grid", "GridPanel", "");
    row.getElementChain().insertAsLast(new Element("Area", "TextArea", "3"));
    row.getElementChain().insertAsLast(new Element("Field", "TextField", "5"));
    row.getElementChain().insertAsLast(grid);
    grid.getElementChain().insertAsLast(new Element("One", "Button", ""));
    grid.getElementChain().insertAsLast(new Element("Two", "Label", ""));
    grid.getElementChain().insertAsLast(new Element("Scope", "Choice/ComboBox", ""));
    Control.selGen = 2;
    Control.theIDEActions.generateJavaOutput(dir + File.separator + "demo" + File.separator, "Grid", 1);
    JFrame f = (JFrame) compile("Grid").getConstructor(String.class, boolean.class, Point.class)
        .newInstance("grid", false, new Point(0, 0));
    GridBagLayout gb = (GridBagLayout) f.getContentPane().getLayout();
    JTextField field = all(f, JTextField.class).get(1);
    JPanel panel = all(f, JPanel.class).stream().filter(x -> x.getLayout() instanceof GridLayout).findFirst().get();
    // The text field takes one column, while the grid panel, last in its row, takes the rest, and
    // the first scroll pane shares their row.
    assertEquals(1, gb.getConstraints(field).gridwidth);
    assertEquals(GridBagConstraints.REMAINDER, gb.getConstraints(panel).gridwidth);
    assertEquals(gb.getConstraints(field).gridy, gb.getConstraints(panel).gridy);
    assertEquals(gb.getConstraints(all(f, JScrollPane.class).get(0)).gridy, gb.getConstraints(field).gridy);
    // Three elements in the grid panel give three columns.
    assertEquals(3, ((GridLayout) panel.getLayout()).getColumns());
    assertEquals(3, panel.getComponentCount());
    f.dispose();
  }

  /** A new menu item goes right after the selected item of the selected menu. */
  @Test
  public void menuItemGoesAfterSelectedItem() {
    Control.theControl.showGenWinFrame();
    GenWinFrame g = Control.theGWFDialog;
    // Menus Edit and View are defined. With Edit selected, Cut and Paste go in as items 1 and 2.
    // Then, with Cut selected, Copy goes in after it, giving Cut, Copy, Paste at positions 1 to 3.
    g.maintainDefMenus(1, "Edit");
    g.maintainDefMenus(1, "View");
    List<JComboBox> cb = all(g, JComboBox.class);
    cb.get(0).setSelectedIndex(0);
    g.maintainMenuItems(1, "Cut", "");
    g.maintainMenuItems(1, "Paste", "");
    cb.get(1).setSelectedIndex(0);
    g.maintainMenuItems(1, "Copy", "");
    ObjectChain items = Element.findElementByName("Edit", "Menu").getElementChain();
    assertEquals("Copy", ((Element) items.getIdAtPos(2)).getElemName());
    assertEquals("Paste", ((Element) items.getIdAtPos(3)).getElemName());
  }

  /** Returning from the window content leaves an open dialog generator to generate with. */
  @Test
  public void paneContentReturnKeepsDialogGenerator() {
    // The dialog generator is opened first, and leaving the content dialog of the frame generator
    // must not close it.
    Control.theControl.showGenDialogWin();
    Control.theControl.showGenWinFrame();
    click(Control.theGWFDialog, GenWinFrame.c18);
    click(showing(DefPaneContent.class), DefPaneContent.blRT);
    assertNotNull(Control.theGDWDialog);
  }

  /**
   * Fills in the name, type and width of the element dialog and adds the entry with blaE.
   */
  static void addElement(GenDialogElem e, String name, String type, String width) {
    List<JTextField> t = all(e, JTextField.class);
    t.get(1).setText(name);
    all(e, JComboBox.class).get(1).setSelectedItem(type);
    t.get(2).setText(width);
    click(e, GenDialogElem.blaE);
  }

  /** Compiles the generated source of the project with javac and loads the class. */
  static Class<?> compile(String name) throws Exception {
    File src = new File(dir, "demo" + File.separator + name + ".java");
    File out = new File(dir, "out");
    out.mkdirs();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // A null input stream means System.in; output and errors both go to err, which becomes the
    // failure message if javac returns nonzero.
    int rc = ToolProvider.getSystemJavaCompiler().run(null, err, err, "-nowarn", "-d", out.getPath(), src.getPath());
    assertEquals(err.toString(StandardCharsets.UTF_8), 0, rc);
    // The generated classes are in package demo, under out.
    return new URLClassLoader(new URL[] {out.toURI().toURL()}).loadClass("demo." + name);
  }

  /**
   * Clicks the first button, in tree order, whose text matches exactly, and fails when there is
   * none.
   */
  static void click(Container w, String text) {
    for (AbstractButton b : all(w, AbstractButton.class)) {
      if (text.equals(b.getText())) {
        b.doClick();
        return;
      }
    }
    throw new AssertionError("no button " + text);
  }

  /**
   * Returns the last showing window of the class in the order Window.getWindows gives, or null.
   */
  static Window showing(Class<?> k) {
    Window last = null;
    for (Window w : Window.getWindows()) if (w.isShowing() && k.isInstance(w)) last = w;
    return last;
  }

  /**
   * Collects matching components depth first, each container before its children.
   */
  static <T> List<T> all(Component c, Class<T> k) {
    List<T> l = new ArrayList<>();
    if (k.isInstance(c)) l.add(k.cast(c));
    if (c instanceof Container) for (Component x : ((Container) c).getComponents()) l.addAll(all(x, k));
    return l;
  }
}
