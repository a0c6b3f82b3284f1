/*
 * Drives an editor over a small Java file through keyword highlighting, a cut, two pastes with one
 * undo, literal extraction and save, then checks the file and the clipboard. A second test checks
 * on a bare text area that modes 1, 2 and 3 mark comments, string literals and keywords exactly up
 * to their ends.
 */
package com.elvito.ide;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;
import javax.swing.text.Highlighter;

import org.junit.Test;

/**
 * The editor job on its text pane: highlights on, following an edit and off, cut and paste
 * through the system clipboard with undo, string literal extraction and save; then the rules
 * that split Java source into comments, string literals and keywords.
 */
public class EditorTextAreaTest {

   /**
    * This is a field because the editor is made in one event-thread task and used in the next,
    * which a captured local could not allow.
    */
   private Editor ed;

   @Test
   public void editorHighlightsEditsExtractsAndSaves() throws Exception {
      File dir = Files.createTempDirectory("jadeeta").toFile();
      new File(dir, "jadeide.ini").createNewFile();
      Control.main(new String[] {"LANG=E", "INILOC=" + dir.getPath()});
      File src = new File(dir, "Hello.java");
      Files.write(src.toPath(), "class Hello {\n  int a; // one\n  String s = \"x\";\n}\n".getBytes(StandardCharsets.UTF_8));
      SwingUtilities.invokeAndWait(() -> {
         ed = new Editor(src.getPath(), 1);
         ed.actionPerformed(new ActionEvent(ed, 0, Editor.mKwHl));
         // Offset 16 is the start of int on the second line: the first line is 14 characters with
         // its line end, then come two blanks.
         ed.taSrcText.insert("while ", 16);
      });
      Thread.sleep(600);  // the rescan after an edit waits for a pause in typing
      SwingUtilities.invokeAndWait(() -> {
         assertEquals("[class][while][int]", marks(ed.taSrcText));
         ed.actionPerformed(new ActionEvent(ed, 0, Editor.mKwHl));
         assertEquals("", marks(ed.taSrcText));

         // The six characters from 16 to 22 are exactly the inserted while and its blank.
         ed.taSrcText.select(16, 22);
         ed.handleCut();
         // After the cut has restored the text, two pastes at offset 0 give while while class, and
         // the undo drops the second one, which is what the saved file shows.
         ed.setCurrentCaretPos(0);
         ed.handlePaste();
         ed.handlePaste();
         ed.undoAction.actionPerformed(null);
         ed.taSrcText.extractStringLiterals();
         ed.handleSave();
      });
      assertEquals("while class Hello {\n  int a; // one\n  String s = \"x\";\n}\n",
                   new String(Files.readAllBytes(src.toPath()), StandardCharsets.UTF_8));
      // After the extraction the clipboard holds the one literal, quotes kept, on a line of its
      // own, in place of the cut text.
      assertEquals("\"x\"\n", Control.theControl.getClipboardContent());
      SwingUtilities.invokeAndWait(() -> {
         Control.theControl.aClipboardViewer.dispose();
         ed.dispose();
         Control.theControl.dispose();
      });
   }

   @Test
   public void commentsLiteralsAndKeywordsEndAtTheirBoundaries() throws Exception {
      // Each trap sits next to its counterpart: a/b is no comment, and a quote in a char literal
      // opens no string. An escaped quote and // stay inside a literal, and classic, int1 and _if
      // are no keywords. An unclosed string runs to its line end, and an unclosed comment runs to
      // the text end.
      String text = "int x = a/b; // if \"no\"\n"
                  + "/* class\n */ char c = '\"'; String s = \"a\\\"b // no\"; classic int1 _if do\n"
                  + "String t = \"\"\"\n  long \"\"\" + \"open\n"
                  + "/* open";
      SwingUtilities.invokeAndWait(() -> {
         EditorTextArea ta = new EditorTextArea(text, null);
         ta.setHighlightsOn(1);
         assertEquals("[// if \"no\"][/* class\n */][/* open]", marks(ta));
         // The previous mode is switched off first, so the marks hold only the kind now switched
         // on.
         ta.setHighlightsOff(1);
         ta.setHighlightsOn(2);
         assertEquals("[\"a\\\"b // no\"][\"\"\"\n  long \"\"\"][\"open]", marks(ta));
         ta.setHighlightsOff(2);
         ta.setHighlightsOn(3);
         assertEquals("[int][char][do]", marks(ta));
      });
   }

   /** the marked text pieces in text order, each in brackets */
   private static String marks(EditorTextArea ta) {
      StringBuilder sb = new StringBuilder();
      for (Highlighter.Highlight h : ta.getHighlighter().getHighlights())
         sb.append('[').append(ta.getText().substring(h.getStartOffset(), h.getEndOffset())).append(']');
      return sb.toString();
   }
}
