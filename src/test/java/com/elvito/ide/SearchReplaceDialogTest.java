/*
 * Starts the program once on an empty jadeide.ini for both tests. Each test opens editors on files
 * in the temporary folder and drives the dialog inside a single invokeAndWait, pressing its
 * buttons by label and reading results from the editor's text, selection and highlights and from
 * the main window's message line. The second test walks through direction, ignoring case, an empty
 * search string and undo on one line with three matches.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The find/replace job: the editor opens the dialog with its selected text, the dialog finds in
 * the editor and in all open editors and replaces with a count; then the branches for the way,
 * ignoring case, an empty search string and undoing the last replacement.
 */
public class SearchReplaceDialogTest {

   private static File dir;
   /**
    * Set by each test and read by the click and field helpers.
    */
   private Editor ed, ed2;
   private SearchReplaceDialog dlg;

   @BeforeClass
   public static void startProgram() throws Exception {
      dir = Files.createTempDirectory("jadesrd").toFile();
      new File(dir, "jadeide.ini").createNewFile();
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
   }

   @Test
   public void findsAndReplacesThroughTheEditor() throws Exception {
      File other = write("Other.java", "// alpha beta\n");
      File src = write("Main.java", "// alpha Alpha\nint alpha = 1;\n");
      SwingUtilities.invokeAndWait(() -> {
         ed2 = new Editor(other.getPath(), 1);
         ed = new Editor(src.getPath(), 1);
         // Offsets 3 to 8 of "// alpha Alpha" select "alpha", which the dialog takes as its search
         // string.
         ed.taSrcText.select(3, 8);
         ed.handleFindReplace();
         dlg = ed.aSearchReplaceDialog;
         assertEquals("alpha", field(0).getText());

         click(SearchReplaceDialog.mFndA);
         // Two highlights, both lower-case "alpha": the match is case-sensitive by default, so
         // "Alpha" is not highlighted.
         assertEquals(2, ed.taSrcText.getHighlighter().getHighlights().length);
         click(SearchReplaceDialog.mFndO);
         assertEquals(1, ed2.taSrcText.getHighlighter().getHighlights().length);

         field(1).setText("omega");
         click(SearchReplaceDialog.mRepA);
         // Replace-all changes both lower-case matches and leaves "Alpha"; both strings are then
         // kept in Control's lists.
         assertEquals("// omega Alpha\nint omega = 1;\n", ed.taSrcText.getText());
         assertEquals("Number of replacements = 2", message());
         assertTrue(Control.searchStrings.findElementName("alpha"));
         assertTrue(Control.replaceStrings.findElementName("omega"));

         ed2.handleExitEditor(2);
         ed.handleExitEditor(2);
         // Closing the editor clears its dialog reference.
         assertEquals(null, ed.aSearchReplaceDialog);
      });
   }

   @Test
   public void wayIgnoreCaseEmptyStringAndUndo() throws Exception {
      File src = write("Ways.java", "x alpha ALPHA alpha\n");
      SwingUtilities.invokeAndWait(() -> {
         ed = new Editor(src.getPath(), 1);
         ed.setCurrentCaretPos(0);
         ed.handleFindReplace();
         dlg = ed.aSearchReplaceDialog;

         // With an empty search field Find Next only reports the missing string.
         click(SearchReplaceDialog.mFnxt);
         assertEquals("No search string provided !", message());
         field(0).setText("alpha");
         // In "x alpha ALPHA alpha" the matches start at 2, 8 and 14; case-sensitive, the first
         // find selects 2 and the second skips ALPHA to 14.
         click(SearchReplaceDialog.mFnxt);
         click(SearchReplaceDialog.mFnxt);
         assertEquals(14, ed.taSrcText.getSelectionStart());
         // Searching up from 14 finds alpha at 2, again skipping ALPHA.
         click(SearchReplaceDialog.mUp);
         click(SearchReplaceDialog.mFnxt);
         assertEquals("alpha", ed.taSrcText.getSelectedText());
         assertEquals(2, ed.taSrcText.getSelectionStart());
         click(SearchReplaceDialog.mDwn);
         // Down and ignoring case from caret 7 now reach ALPHA at 8.
         click(SearchReplaceDialog.mSmal);
         ed.setCurrentCaretPos(7);
         click(SearchReplaceDialog.mFnxt);
         assertEquals("ALPHA", ed.taSrcText.getSelectedText());

         click(SearchReplaceDialog.mUndL);
         assertEquals("Undo last. No previous replace action. Nothing to undo!", message());
         field(1).setText("be");
         // The selected ALPHA stays; the next match after it, alpha at 14, becomes "be".
         click(SearchReplaceDialog.mRepl);
         assertEquals("x alpha ALPHA be\n", ed.taSrcText.getText());
         assertEquals("String >alpha< replacd by String >be< !", message());
         // Undo restores the text, and a second undo finds nothing left to undo.
         click(SearchReplaceDialog.mUndL);
         assertEquals("x alpha ALPHA alpha\n", ed.taSrcText.getText());
         assertEquals("String >be< replacd by String >alpha< ! Last replace action reset !", message());
         click(SearchReplaceDialog.mUndL);
         assertEquals("Undo last. No previous replace action. Nothing to undo!", message());
         // A search after a replacement makes the following undo do nothing.
         click(SearchReplaceDialog.mRepl);
         click(SearchReplaceDialog.mFnxt);
         click(SearchReplaceDialog.mUndL);
         assertEquals("Undo last. No undo action performed !", message());

         click(SearchReplaceDialog.mCler);
         assertEquals("", field(0).getText());
         ed.handleExitEditor(2);
      });
   }

   private File write(String name, String text) throws Exception {
      File f = new File(dir, name);
      Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
      return f;
   }

   /** presses the dialog's button or option with that label */
   private void click(String label) {
      // Every matching component is pressed, the dialog itself included in the list searched.
      for (Component c : components(dlg))
         if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText()))
            ((AbstractButton) c).doClick();
   }

   /** the n-th text field of the dialog: 0 search string, 1 replace string */
   private JTextField field(int n) {
      List<JTextField> l = new ArrayList<>();
      for (Component c : components(dlg))
         if (c instanceof JTextField && c.getParent() == dlg.getContentPane()) l.add((JTextField) c);
      return l.get(n);
   }

   /** the program's message line, the first text field of the main window */
   private static String message() {
      // Components are searched depth first and the first text field found is taken.
      for (Component c : components(Control.theControl))
         if (c instanceof JTextField) return ((JTextField) c).getText();
      return null;
   }

   private static List<Component> components(Component c) {
      List<Component> l = new ArrayList<>();
      // The root is listed before its descendants, which fixes the order other helpers rely on.
      l.add(c);
      if (c instanceof Container)
         for (Component k : ((Container) c).getComponents()) l.addAll(components(k));
      return l;
   }
}
