/*
 * Exercises one Editor's commands from the event thread and checks caret, selection, line text,
 * font, highlights, menus, print pages and file contents. The program is started once on an empty
 * ini file; each test writes a file into the temporary folder and opens a new Editor on it.
 * Commands are sent as ActionEvents with the editor's command strings, and dialog fields and
 * buttons are found by type, order, text or action command. After each test every print preview is
 * disposed and the editor is closed if it is still displayable. Lines are addressed from 1,
 * columns from 0.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The editor's own functions, each run through an Editor as the program opens it: goto line,
 * select method, indent lines, font size, bookmarks and checkpoints, getter/setter generation,
 * print preview paging and Exit/Quit; then the rules of the method list, indentation, bookmarks
 * and single-page printing.
 */
public class EditorFunctionsTest {

   /**
    * Temporary folder holding the ini file and every file the tests open.
    */
   private static File dir;
   /**
    * Lines: 1 package, 3 class Demo, 4 field name, 6 getTotal, 7 return, 8 closing brace, 10 class
    * Inner, 11 work, 14 last, 15 closing brace; the tests' line numbers refer to these.
    */
   private static final String SRC = "package demo;\n\npublic class Demo {\n  private String name;\n\n"
         + "  public String getTotal(int a) {\n    return name + a;\n  }\n\n"
         + "  static class Inner {\n    protected void work() { }\n  }\n\n  public void last() { }\n}\n";
   private File src;
   private Editor ed;

   @BeforeClass
   public static void startProgram() throws Exception {
      dir = Files.createTempDirectory("jadeedf").toFile();
      // An empty ini file, so the program starts without saved parameters.
      new File(dir, "jadeide.ini").createNewFile();
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
   }

   @After
   public void closeEditor() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         for (Window w : Window.getWindows()) if (w instanceof PrintPreview) w.dispose();
         // handleExitEditor is called only on an editor still displayable, since several tests
         // close theirs.
         if (ed.isDisplayable()) ed.handleExitEditor(2);
      });
   }

   private void open(String text) throws Exception {
      src = new File(dir, "Demo.java");
      // Writes the text as UTF-8 and opens a new Editor on it on the event thread, replacing ed.
      Files.write(src.toPath(), text.getBytes(StandardCharsets.UTF_8));
      SwingUtilities.invokeAndWait(() -> ed = new Editor(src.getPath(), 1));
   }

   private void run(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

   /**
    * Pre-order list of components of the kind, the start component included.
    */
   private static <T> List<T> all(Component c, Class<T> k) {
      List<T> l = new ArrayList<>();
      if (k.isInstance(c)) l.add(k.cast(c));
      if (c instanceof Container) for (Component x : ((Container) c).getComponents()) l.addAll(all(x, k));
      return l;
   }

   /**
    * Matches the visible text or the action command, so buttons labelled by either can be found.
    */
   private static AbstractButton button(Component c, String label) {
      for (AbstractButton b : all(c, AbstractButton.class))
         if (label.equals(b.getText()) || label.equals(b.getActionCommand())) return b;
      throw new AssertionError("no button " + label);
   }

   /**
    * Offset is the start of the 1-based line plus the column; a bad line fails the test.
    */
   private void caretTo(int line, int col) {
      try { ed.taSrcText.setCaretPosition(ed.taSrcText.getLineStartOffset(line - 1) + col); }
      catch (Exception ex) { throw new AssertionError(ex); }
   }

   /**
    * Returns the line with its trailing newline, as the expected strings show.
    */
   private String line(int line) {
      try {
         return ed.taSrcText.getText(ed.taSrcText.getLineStartOffset(line - 1),
               ed.taSrcText.getLineEndOffset(line - 1) - ed.taSrcText.getLineStartOffset(line - 1));
      } catch (Exception ex) { throw new AssertionError(ex); }
   }

   private void cmd(String c) { ed.actionPerformed(new ActionEvent(ed, 0, c)); }

   @Test
   public void gotoLineMovesTheCaretToTheLine() throws Exception {
      open(SRC);
      run(() -> {
         cmd(Editor.mGoto);
         all(ed.aSelectLineDialog, JTextComponent.class).get(0).setText("6");
         button(ed.aSelectLineDialog, SelectLine.blEnter).doClick();
         assertEquals(SRC.indexOf("  public String getTotal"), ed.getCurrentCaretPos());
         // the line count is that of the text as it stands, with 20 lines typed in
         ed.taSrcText.insert("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n", 0);
         all(ed.aSelectLineDialog, JTextComponent.class).get(0).setText("30");
         button(ed.aSelectLineDialog, SelectLine.blEnter).doClick();
         assertEquals(20 + SRC.indexOf("  static class Inner"), ed.getCurrentCaretPos());
      });
   }

   @Test
   public void selectMethodListsTheStructureAndLocatesAnEntry() throws Exception {
      open(SRC);
      run(() -> {
         cmd(Editor.mMeth);
         cmd(Editor.mMeth);
         SelectMethodDialog d = ed.aSelectMethodDialog;
         JTree tree = all(d, JTree.class).get(0);
         TreeModel m = tree.getModel();
         // The root holds class Demo, whose three entries are getTotal, class Inner (index 1,
         // holding void work()) and last.
         assertEquals(1, m.getChildCount(m.getRoot()));
         Object demo = m.getChild(m.getRoot(), 0);
         assertEquals("class Demo", demo.toString());
         assertEquals(3, m.getChildCount(demo));
         assertEquals("void work()", m.getChild(m.getChild(demo, 1), 0).toString());
         // Row 1 is class Demo; once expanded, row 2 is getTotal, whose signature Locate selects
         // before the dialog field is cleared.
         tree.expandRow(1);
         tree.setSelectionRow(2);
         button(d, SelectMethodDialog.mLoc).doClick();
         assertEquals("String getTotal(int a)", ed.taSrcText.getSelectedText());
         assertEquals(null, ed.aSelectMethodDialog);
      });
   }

   @Test
   public void indentLinesInsertsRemovesAndComments() throws Exception {
      open(SRC);
      run(() -> {
         cmd(Editor.mInd);
         IndentLinesDialog d = ed.aIndentLinesDialog;
         List<JTextComponent> f = all(d, JTextComponent.class);
         f.get(0).setText("6");
         f.get(1).setText("8");
         f.get(2).setText("3");
         button(d, IndentLinesDialog.mCom).doClick();
         assertEquals("       return name + a;\n", line(7));
         f.get(2).setText("-2");
         button(d, IndentLinesDialog.mCom).doClick();
         assertEquals("   public String getTotal(int a) {\n", line(6));
         f.get(2).setText("1");
         all(d, javax.swing.JCheckBox.class).get(0).setSelected(true);
         button(d, IndentLinesDialog.mCom).doClick();
         assertEquals("//    }\n", line(8));
      });
   }

   @Test
   public void fontSizeIsAppliedAndResetToTheDefault() throws Exception {
      open(SRC);
      run(() -> {
         cmd(Editor.mFont);
         SetEditorFont d = ed.aSetFontSizeDialog;
         all(d, JTextComponent.class).get(0).setText("20");
         button(d, SetEditorFont.blEnter).doClick();
         assertEquals(20, ed.taSrcText.getFont().getSize());
         button(d, SetEditorFont.blQuit).doClick();
         // Quit resets the font to 13 and clears the dialog field.
         assertEquals(13, ed.taSrcText.getFont().getSize());
         assertEquals(null, ed.aSetFontSizeDialog);
      });
   }

   @Test
   public void bookmarksAndCheckpointsAreSetVisitedAndRemoved() throws Exception {
      open(SRC);
      run(() -> {
         // Menu 3 holds the bookmarks: three fixed items, and a set bookmark adds a fourth at
         // index 3.
         JMenu marks = ed.getJMenuBar().getMenu(3);
         caretTo(6, 4);
         cmd(Editor.mSBM);
         assertEquals(4, marks.getItemCount());
         caretTo(1, 0);
         marks.getItem(3).doClick();
         assertEquals("  public String getTotal(int a) {\n", ed.taSrcText.getSelectedText());
         cmd(Editor.mRBM);
         assertEquals(3, marks.getItemCount());

         caretTo(7, 4);
         ed.taSrcText.select(ed.getCurrentCaretPos() + 7, ed.getCurrentCaretPos() + 11);
         cmd(Editor.mAdPb);
         assertEquals("/* CKPT */ System.out.println(\" Var = name : \"+name);\n", line(8));
         assertEquals(1, ed.lineNrHighlighter.getHighlights().length);
         // The first command leaves the one highlight, the second clears it.
         cmd(Editor.mCpHl);
         assertEquals(1, ed.lineNrHighlighter.getHighlights().length);
         cmd(Editor.mCpHl);
         assertEquals(0, ed.lineNrHighlighter.getHighlights().length);
         caretTo(8, 2);
         cmd(Editor.mRemP);
         assertEquals("  }\n", line(8));
         caretTo(2, 0);
         cmd(Editor.mAdPa);
         caretTo(5, 0);
         cmd(Editor.mAdPb);
         // Two more checkpoints are added and all are removed at once, giving back the exact text
         // and no highlights.
         cmd(Editor.mRAll);
         assertEquals(SRC, ed.taSrcText.getText());
         assertEquals(0, ed.lineNrHighlighter.getHighlights().length);
      });
   }

   @Test
   public void getterAndSetterAreGeneratedForTheSelectedField() throws Exception {
      open(SRC);
      run(() -> {
         caretTo(4, 17);
         ed.taSrcText.moveCaretPosition(ed.getCurrentCaretPos() + 4);
         cmd(Editor.mGSM);
         String t = ed.taSrcText.getText();
         // inside the class, in front of its closing brace
         assertTrue(t.startsWith(SRC.substring(0, SRC.lastIndexOf('}'))));
         assertEquals("   public String getName() \n   {  /* start of method */ \n      return(name);\n"
               + "   }  /* end of method */ \n \n   public void setName(final String aName) \n"
               + "   {  /* start of method */ \n      name = aName; \n   }  /* end of method */ \n \n}\n",
               t.substring(SRC.lastIndexOf('}')));
      });
   }

   @Test
   public void printPreviewStartsOnPageOneAndPagesOnAndBack() throws Exception {
      StringBuilder sb = new StringBuilder();
      // 150 short lines, enough for several pages.
      for (int i = 1; i <= 150; i++) sb.append("  // line ").append(i).append('\n');
      open(sb.toString());
      // all pages printed first, as a print job asks for them; the preview still starts on page one
      int[] n = {0};
      run(() -> {
         ed.saveCurrentText();
         java.awt.Graphics2D g = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB).createGraphics();
         // Pages are printed until NO_SUCH_PAGE, so n[0] ends as the page count.
         try { while (ed.print(g, ed.defPageFormat, n[0]) == Printable.PAGE_EXISTS) n[0]++; }
         catch (Exception ex) { throw new AssertionError(ex); }
         cmd(Editor.mPpvw);
      });
      // Gives the preview window time to appear before it is looked up.
      Thread.sleep(1500);
      run(() -> {
         for (Window w : Window.getWindows()) if (w instanceof PrintPreview && w.isShowing()) preview = (PrintPreview) w;
      });
      assertPage("1 of " + n[0] + " ");
      // Next pages through 2 to n, and one more press wraps to page 1.
      for (int page = 2; page <= n[0] + 1; page++) {
         run(() -> button(preview, PrintPreview.mNext).doClick());
         assertPage((page > n[0] ? 1 : page) + " of ");
      }
      // Prev from page 1 wraps to page n, then counts down to 1.
      for (int page = n[0]; page > 0; page--) {
         run(() -> button(preview, PrintPreview.mPrev).doClick());
         assertPage(page + " of ");
      }
      // back on page one its lines are printed
      assertTrue(ed.lastPrintedLine > 0 && ed.lastPrintedLine < 150);
   }

   /**
    * Set on the event thread, read by assertPage.
    */
   private PrintPreview preview;

   private void assertPage(String page) throws Exception {
      // The sleep and an empty event-thread task let a page change finish; "1 of 3 " is compared
      // as mC02 + "1" + mC01 + "3 ".
      Thread.sleep(300);
      run(() -> { });
      String title = preview.getTitle();
      assertTrue(title, title.startsWith(PrintPreview.mC02 + page.replace(" of ", PrintPreview.mC01)));
   }

   @Test
   public void quitKeepsTheFileAndExitSavesIt() throws Exception {
      open(SRC);
      run(() -> {
         ed.taSrcText.insert("// a\n", 0);
         // Quit discards the inserted line: the window closes, testIfOpen no longer finds it and
         // the file keeps SRC.
         cmd(Editor.mQuit);
         assertFalse(ed.isDisplayable());
         assertEquals(null, Editor.testIfOpen(src.getPath()));
      });
      assertEquals(SRC, new String(Files.readAllBytes(src.toPath()), StandardCharsets.UTF_8));
      open(SRC);
      // Exit without a change leaves the file as it was; Exit after a change writes it.
      run(() -> cmd(Editor.mExit));
      assertEquals(SRC, new String(Files.readAllBytes(src.toPath()), StandardCharsets.UTF_8));
      open(SRC);
      run(() -> {
         ed.taSrcText.insert("// a\n", 0);
         cmd(Editor.mExit);
         assertFalse(ed.isDisplayable());
      });
      assertEquals("// a\n" + SRC, new String(Files.readAllBytes(src.toPath()), StandardCharsets.UTF_8));
   }

   @Test
   public void aNameWithoutADotIsSavedAndAFailedSaveKeepsTheWindowOpen() throws Exception {
      File notes = new File(dir, "NOTES");
      Files.write(notes.toPath(), "one\n".getBytes(StandardCharsets.UTF_8));
      run(() -> {
         ed = new Editor(notes.getPath(), 1);
         ed.taSrcText.insert("zero\n", 0);
         // A name without a dot is still saved: "zero\n" in front of "one\n".
         cmd(Editor.mExit);
      });
      assertEquals("zero\none\n", new String(Files.readAllBytes(notes.toPath()), StandardCharsets.UTF_8));
      // the file's folder is gone, so saving fails when the window is closed
      File gone = Files.createTempDirectory(dir.toPath(), "gone").toFile();
      File file = new File(gone, "Demo.java");
      Files.write(file.toPath(), SRC.getBytes(StandardCharsets.UTF_8));
      run(() -> ed = new Editor(file.getPath(), 1));
      // File and folder are deleted after opening, so the save at close cannot succeed.
      file.delete();
      gone.delete();
      run(() -> {
         ed.taSrcText.insert("// a\n", 0);
         ed.dispatchEvent(new WindowEvent(ed, WindowEvent.WINDOW_CLOSING));
         // The window stays visible and keeps the unsaved text.
         assertTrue(ed.isVisible());
         assertEquals("// a\n" + SRC, ed.taSrcText.getText());
      });
   }

   @Test
   public void rulesOfMethodListIndentBookmarksAndSinglePagePrint() throws Exception {
      open(SRC);
      run(() -> {
         // methods after the last ";" of the text, a method after an inner class; comments and
         // a "{" inside a string or an initialiser are no entries
         Vector v = new Vector();
         ed.findMethods(v, ed.eliminateComments("class A { // a { comment\n  String s = \"x { y\";\n"
               + "  int[] n = {1};\n  public void a() { }\n  class B {\n    public void b() { }\n  }\n"
               + "  public void c() { }\n}\n"));
         // The number after C or M follows the nesting: class B and b() are one level deeper, and
         // c() after B's closing brace is back at level 1.
         assertEquals("[C1 class A, M1 void a(), C2 class B, M2 void b(), M1 void c()]", v.toString());

         // de-indenting removes only where the line starts with the blanks; lines past the end
         // are left out
         ed.performIndentation(false, 3, 4, "  ");
         assertEquals("public class Demo {\n", line(3));
         assertEquals("private String name;\n", line(4));
         ed.performIndentation(true, 14, 99, "  ");
         assertEquals("  }\n", line(15));

         // a bookmark whose text is gone leaves the caret where it was
         ed.setCurrentCaretPos(5);
         ed.actionPerformed(new ActionEvent(ed, 0, "BM: no such line"));
         assertEquals(5, ed.getCurrentCaretPos());
      });

      // printing the first page alone stops after that page
      StringBuilder sb = new StringBuilder();
      for (int i = 1; i <= 150; i++) sb.append("  // line ").append(i).append('\n');
      run(() -> {
         ed.taSrcText.setText(sb.toString());
         ed.saveCurrentText();
         java.awt.Graphics2D g = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB).createGraphics();
         // The single page index and the print state are set before printing so the run starts at
         // the first line with only page 0 wanted.
         ed.indexOfSinglePage = 0;
         ed.oldPageIndex = -1;
         ed.lastPrintedLine = 0;
         try {
            assertEquals(Printable.PAGE_EXISTS, ed.print(g, ed.defPageFormat, 0));
            assertEquals(Printable.NO_SUCH_PAGE, ed.print(g, ed.defPageFormat, 1));
         } catch (Exception ex) { throw new AssertionError(ex); }
         ed.indexOfSinglePage = -1;
      });
   }
}
